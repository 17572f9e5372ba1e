/*
 * Displays GardenSelectBean entries as plain rows in adapter_select_garden and writes only the
 * site name into the tv_graden_name view. It sets no click listener itself.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.garden.GardenSelectBean;

public class GardenSelectAdapter extends BaseQuickAdapter<GardenSelectBean, BaseViewHolder> {

    public GardenSelectAdapter() {
        super(R.layout.adapter_select_garden);
    }

    @Override
    protected void convert(BaseViewHolder helper, GardenSelectBean item) {
       helper.setText(R.id.tv_graden_name,item.getSite_name());
    }
}
