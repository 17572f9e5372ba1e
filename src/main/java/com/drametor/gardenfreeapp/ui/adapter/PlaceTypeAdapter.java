/*
 * RecyclerView adapter that shows each ConfigBean as a place-type checkbox, setting its checked
 * state and then its text. With no listener, toggling the box leaves the bean unchanged.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.config.ConfigBean;

public class PlaceTypeAdapter extends BaseQuickAdapter<ConfigBean, BaseViewHolder> {
    public PlaceTypeAdapter() {
        super(R.layout.adapter_place_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ConfigBean item) {
        helper.setChecked(R.id.cb_place_type, item.isCheck());
        helper.setText(R.id.cb_place_type,item.getName());
    }
}
