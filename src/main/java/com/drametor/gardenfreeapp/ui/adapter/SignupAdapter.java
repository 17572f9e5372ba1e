/*
 * Shows each Active with cover image, name, time range and address, and makes the whole row open
 * ActiveInfoActivity for that activity's id.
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

/**
 * 我的报名: 报名过的活动, 点击进活动详情(非发布者模式).
 */
public class SignupAdapter extends BaseQuickAdapter<Active, BaseViewHolder> {

    public SignupAdapter() {
        super(R.layout.adapter_signup);
    }

    @Override
    protected void convert(BaseViewHolder helper, Active item) {
        ImageView imageView = helper.getView(R.id.iv_signup_logo);
        GlideUtils.load(mContext, imageView, item.getCover_img());
        helper.setText(R.id.tv_signup_name, item.getActivity_name());
        // Either time that is null or empty leaves its side blank; with only an end time the text
        // begins with "至" followed by the formatted end.
        helper.setText(R.id.tv_signup_time, String.format("%s至%s",
                TextUtils.isEmpty(item.getActivity_time()) ? "" : TimeUtils.getYYMMDDHHMM(item.getActivity_time()),
                TextUtils.isEmpty(item.getEnd_time()) ? "" : TimeUtils.getYYMMDDHHMM(item.getEnd_time())));
        // A null address is shown as empty text rather than passed to setText.
        helper.setText(R.id.tv_signup_address, TextUtils.isEmpty(item.getAddress()) ? "" : item.getAddress());

        // The listener is set again on each bind and captures this item, so a recycled row always
        // opens the activity it now shows.
        helper.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("type", false);
            // ActiveInfoActivity receives the id under "id" and the boolean under "type".
            bundle.putInt("id", item.getId());
            UIUtils.jumpToPage(ActiveInfoActivity.class, bundle);
        });
    }
}
