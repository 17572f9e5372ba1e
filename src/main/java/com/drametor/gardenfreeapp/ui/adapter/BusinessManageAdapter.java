/*
 * Lists a business's goods with image, name, description and price. A tap opens the edit page for
 * that item unless the click flag has been turned off.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import android.app.Activity;
import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.business.Business;
import com.drametor.gardenfreeapp.ui.activity.me.service.AddBusinessActivity;
import com.drametor.gardenfreeapp.utils.GlideUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;

import io.rong.imkit.widget.AsyncImageView;

public class BusinessManageAdapter extends BaseQuickAdapter<Business, BaseViewHolder> {

    /**
     * When false, row taps are ignored. It is read at tap time, so changing it needs no refresh.
     */
    private boolean click = true;

    public BusinessManageAdapter() {
        super(R.layout.adapter_business_manage);
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    @Override
    protected void convert(BaseViewHolder helper, Business item) {
        AsyncImageView logo = helper.getView(R.id.iv_business_logo);
        GlideUtils.load(mContext, logo, item.getImg());

        helper.setText(R.id.tv_business_name, item.getGoods_name());
        helper.setText(R.id.tv_business_des, item.getDescribe());
        helper.setText(R.id.tv_business_price, UIUtils.getMoneys(item.getPrice()));

        helper.itemView.setOnClickListener(v -> {
            if(!isClick()) return;
            Bundle bundle = new Bundle();
            // The whole item is passed as a Parcelable under "extra", so the edit page can start
            // out filled in.
            bundle.putParcelable("extra", item);
            // For a result, so that BusinessManageActivity reloads the edited item.
            UIUtils.jumpToPage(bundle, (Activity) mContext, AddBusinessActivity.class, 1001);
        });
    }
}
