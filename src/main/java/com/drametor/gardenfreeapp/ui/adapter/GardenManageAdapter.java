/*
 * Binds each Garden's logo, name and address into an adapter_garden_manage row. A tap anywhere on
 * the row always opens AddGardenActivity with the Garden under the "extra" key, unlike
 * GardenAdapter, which checks state and admin first.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.garden.Garden;
import com.drametor.gardenfreeapp.ui.activity.me.garden.AddGardenActivity;
import com.drametor.gardenfreeapp.utils.GlideUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;

import io.rong.imkit.widget.AsyncImageView;

public class GardenManageAdapter extends BaseQuickAdapter<Garden, BaseViewHolder> {

    public GardenManageAdapter() {
        super(R.layout.adapter_garden_manage);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Garden item) {
        // Here iv_garden_logo is an AsyncImageView from the Rong IM kit, but the image still loads
        // through GlideUtils like the other adapters.
        AsyncImageView ivLogo = helper.getView(R.id.iv_garden_logo);
        GlideUtils.load(mContext, ivLogo, item.getLogo_img());

        helper.setText(R.id.tv_garden_name, item.getSite_name());
        helper.setText(R.id.tv_garden_address, item.getLoc_address());
        // The listener is replaced on each bind, so the parcelable sent is the Garden currently
        // shown in this row.
        helper.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra", item);
            UIUtils.jumpToPage(AddGardenActivity.class, bundle);
        });
    }
}
