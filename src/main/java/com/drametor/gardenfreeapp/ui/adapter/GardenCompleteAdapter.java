/*
 * Shows only each Garden's site name. Tapping anywhere on the row opens AddGardenActivity with
 * that Garden as the "extra" parcelable, with no state or ownership check first.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.garden.Garden;
import com.drametor.gardenfreeapp.ui.activity.me.garden.AddGardenActivity;
import com.drametor.gardenfreeapp.utils.UIUtils;

public class GardenCompleteAdapter extends BaseQuickAdapter<Garden, BaseViewHolder> {
    public GardenCompleteAdapter() {
        super(R.layout.adapter_garden_complete);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Garden item) {
        helper.setText(R.id.tv_garden_name, item.getSite_name());
        // The listener is set on every bind, so the lambda captures the item now bound to this
        // recycled view.
        helper.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra",item);
            UIUtils.jumpToPage(AddGardenActivity.class,bundle);
        });
    }
}
