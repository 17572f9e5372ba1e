/*
 * Lists Know articles with a rounded thumbnail, a title, an optional label badge and a formatted
 * publish time. Tapping a row opens H5Activitys with a fixed title string under "extra" and the
 * Know item under "contact".
 */
package com.drametor.gardenfreeapp.ui.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.home.Know;
import com.drametor.gardenfreeapp.ui.H5Activitys;
import com.drametor.gardenfreeapp.utils.GlideUtils;
import com.drametor.gardenfreeapp.utils.TimeUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;

public class KnowAdapter extends BaseQuickAdapter<Know, BaseViewHolder> {
    public KnowAdapter() {
        super(R.layout.adapter_know);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Know item) {
        //背景透明度41
        helper.getView(R.id.tv_know_lable).getBackground().setAlpha(41);
        ImageView ivLogo = helper.getView(R.id.iv_know_logo);
        GlideUtils.loadRadio(mContext, ivLogo, item.getImg(), 5);
        helper.setText(R.id.tv_know_title, item.getTitle());
        // The label view is shown only when TextUtils.isEmpty finds the label non-null and
        // non-empty. BaseViewHolder.setVisible hides it as INVISIBLE, so its space stays reserved.
        helper.setVisible(R.id.tv_know_lable, !TextUtils.isEmpty(item.getLabel()));
        helper.setText(R.id.tv_know_lable, item.getLabel());
        helper.setText(R.id.tv_know_time, TimeUtils.getYYMMDDHHMM(item.getPublish_time()));
        // The anonymous listener captures the final item bound at this moment, and each rebind
        // installs a new listener.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("extra","资讯详情");
                bundle.putParcelable("contact",item);
                UIUtils.jumpToPage(H5Activitys.class,bundle);
            }
        });
    }
}
