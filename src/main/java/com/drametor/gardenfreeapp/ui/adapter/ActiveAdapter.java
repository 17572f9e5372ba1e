/*
 * Binds each Active item to an adapter_active row showing its cover image, name, start-to-end time
 * range, distance, address and price; tapping the row opens ActiveInfoActivity with the item's id.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.home.Active;
import com.drametor.gardenfreeapp.ui.activity.me.active.ActiveInfoActivity;
import com.drametor.gardenfreeapp.utils.GlideUtils;
import com.drametor.gardenfreeapp.utils.TimeUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;

public class ActiveAdapter extends BaseQuickAdapter<Active, BaseViewHolder> {

    /**
     * Passed to the detail page under the "type" key; it is read when the row is tapped, not when
     * it is bound.
     */
    public boolean use;

    public boolean isUse() {
        return use;
    }

    public void setUse(boolean use) {
        this.use = use;
    }

    public ActiveAdapter() {
        super(R.layout.adapter_active);
    }

    @Override
    protected void convert(BaseViewHolder helper, Active item) {
        ImageView imageView = helper.getView(R.id.iv_active_logo);
        GlideUtils.load(mContext, imageView, item.getCover_img());
        helper.setText(R.id.tv_active_name, item.getActivity_name());
        // Each missing time becomes an empty string, so an item with no end time shows only the
        // start followed by 至.
        helper.setText(R.id.tv_active_time, String.format("%s至%s",
                TextUtils.isEmpty(item.getActivity_time()) ? "" : TimeUtils.getYYMMDDHHMM(item.getActivity_time()),
                TextUtils.isEmpty(item.getEnd_time()) ? "" : TimeUtils.getYYMMDDHHMM(item.getEnd_time())));
        helper.setText(R.id.tv_active_distance, UIUtils.getDistance(item.getDistance() + ""));
        helper.setText(R.id.tv_active_address, TextUtils.isEmpty(item.getAddress()) ? "" : item.getAddress());
        // A price equal to zero shows 免费; any other price is formatted by UIUtils.getMoney.
        helper.setText(R.id.tv_active_price, item.getPrice() == 0.00 ? "免费" : UIUtils.getMoney(item.getPrice()));

        helper.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("type", isUse());
            bundle.putInt("id", item.getId());
            UIUtils.jumpToPage(ActiveInfoActivity.class, bundle);
        });
    }
}
