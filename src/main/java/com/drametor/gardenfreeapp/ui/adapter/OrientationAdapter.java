/*
 * RecyclerView adapter that shows each ConfigBean as one checkable control, taking its text and
 * checked state from the bean. No listener is set, so taps never write back to the bean here.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.config.ConfigBean;

public class OrientationAdapter extends BaseQuickAdapter<ConfigBean, BaseViewHolder> {
    public OrientationAdapter() {
        super(R.layout.adapter_orientation);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ConfigBean item) {
        helper.setChecked(R.id.cb_orientation, item.isCheck());
        helper.setText(R.id.cb_orientation,item.getName());
    }
}
