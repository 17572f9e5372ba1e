/*
 * Renders Garden search results with the shared item_area row layout, showing only the site name
 * in tv_area_name. It sets no click handling of its own.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.garden.Garden;

public class GardenSearchAdapter extends BaseQuickAdapter<Garden, BaseViewHolder> {
    public GardenSearchAdapter() {
        super(R.layout.item_area);
    }

    @Override
    protected void convert(BaseViewHolder helper, Garden item) {
        helper.setText(R.id.tv_area_name,item.getSite_name());
    }
}
