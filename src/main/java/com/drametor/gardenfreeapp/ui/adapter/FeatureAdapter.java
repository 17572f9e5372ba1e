/*
 * Shows each ConfigBean as one checkable row in adapter_item_sort, where the single cb_sort view
 * carries both the name text and the checked state.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.config.ConfigBean;

public class FeatureAdapter extends BaseQuickAdapter<ConfigBean, BaseViewHolder> {

    public FeatureAdapter() {
        super(R.layout.adapter_item_sort);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfigBean item) {
        helper.setText(R.id.cb_sort, item.getName());
        // The checked state is set again on every bind, so a recycled row takes the current item's
        // isCheck value instead of keeping the previous row's.
        helper.setChecked(R.id.cb_sort, item.isCheck());
    }
}
