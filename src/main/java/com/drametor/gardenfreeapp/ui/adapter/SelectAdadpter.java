/*
 * Shows each ConfigBean as one option whose name, text colour and background follow its isCheck
 * flag.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.config.ConfigBean;

/**
 * 选择弹窗里的选项, 选中项蓝框蓝字(与弹窗里自填框的选中样式一致).
 */
public class SelectAdadpter extends BaseQuickAdapter<ConfigBean, BaseViewHolder> {
    public SelectAdadpter() {
        super(R.layout.adapter_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfigBean item) {
        helper.setText(R.id.tv_select_name, item.getName());
        // Colour and background are both set on every bind from the same flag, so after the flag
        // changes a notify redraws the option with the matching style.
        helper.setTextColor(R.id.tv_select_name, ContextCompat.getColor(mContext, item.isCheck() ? R.color.blue : R.color.c_333333));
        helper.setBackgroundRes(R.id.tv_select_name, item.isCheck() ? R.drawable.stoken_blue_10 : R.drawable.shape_grey_10);
    }
}
