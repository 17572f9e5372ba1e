/*
 * Binds ConfigBean items into adapter_garden_type rows. Each row shows the item's name, and its
 * colour and background depend on the item's check flag.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.config.ConfigBean;

public class TagTypeAdapter extends BaseQuickAdapter<ConfigBean, BaseViewHolder> {

    public TagTypeAdapter() {
        super(R.layout.adapter_garden_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfigBean item) {
        helper.setText(R.id.tv_type,item.getName());
        // Both the colour and the background are set for checked and unchecked items alike, so a
        // reused row never keeps the previous item's look.
        helper.setTextColor(R.id.tv_type, ContextCompat.getColor(mContext,item.isCheck()?R.color.white:R.color.c_6b6b6b));
        helper.setBackgroundRes(R.id.tv_type,item.isCheck()?R.drawable.shape_blue_12:R.drawable.shape_white_2);
    }
}
