/*
 * Each item is an image URL string. convert loads it into the row's AsyncImageView through
 * GlideUtils, so rows carry no text and no click handling.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.utils.GlideUtils;

import io.rong.imkit.widget.AsyncImageView;

public class GoodsImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GoodsImageAdapter() {
        super(R.layout.adapter_goods_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        AsyncImageView ivImage = helper.getView(R.id.iv_image);
        GlideUtils.load(mContext,ivImage,item);
    }
}
