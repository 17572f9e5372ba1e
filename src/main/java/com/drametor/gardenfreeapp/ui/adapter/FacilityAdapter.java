/*
 * Binds each FacilityBean to an adapter_facility row. Its image URL is loaded into iv_img through
 * GlideUtils, and its name goes into tv_name.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.FacilityBean;
import com.drametor.gardenfreeapp.utils.GlideUtils;

public class FacilityAdapter extends BaseQuickAdapter<FacilityBean, BaseViewHolder> {
    public FacilityAdapter() {
        super(R.layout.adapter_facility);
    }

    @Override
    protected void convert(BaseViewHolder helper, FacilityBean item) {
        // mContext is the context field inherited from BaseQuickAdapter, and GlideUtils needs it
        // for the load.
        ImageView ivLogo = helper.getView(R.id.iv_img);
        GlideUtils.load(mContext, ivLogo, item.getImg());
        helper.setText(R.id.tv_name, item.getName());
    }
}
