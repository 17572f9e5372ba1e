/*
 * Binds sort options into a shared checkbox row layout, with the label from the name and the
 * checked state taken from the item's flag on every bind.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.sort.HouseSortBean;

public class AreaAdapter extends BaseQuickAdapter<HouseSortBean, BaseViewHolder> {

    public AreaAdapter() {
        super(R.layout.adapter_item_sort);
    }

    @Override
    protected void convert(BaseViewHolder holder, HouseSortBean item) {
        holder.setText(R.id.cb_sort, item.getName());
        holder.setChecked(R.id.cb_sort, item.isCheck());
    }
}
