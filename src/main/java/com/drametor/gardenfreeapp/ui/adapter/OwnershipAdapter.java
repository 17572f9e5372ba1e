/*
 * RecyclerView adapter that renders each ConfigBean in the shared sort-item layout. It sets the
 * option's text and checked state from the bean and does not listen for changes.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.config.ConfigBean;

public class OwnershipAdapter extends BaseQuickAdapter<ConfigBean, BaseViewHolder> {
    public OwnershipAdapter() {
        super(R.layout.adapter_item_sort);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ConfigBean item) {
        helper.setText(R.id.cb_sort, item.getName());
        helper.setChecked(R.id.cb_sort,item.isCheck());
    }
}
