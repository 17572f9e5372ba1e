/*
 * Draws comment labels as chips whose text color and rounded background depend on isCheck. Checked
 * labels are white on blue and others black on grey, recomputed on every bind.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.order.CommentLable;

public class CommentLableAdapter extends BaseQuickAdapter<CommentLable, BaseViewHolder> {

    public CommentLableAdapter() {
        super(R.layout.adapter_comment_lable);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentLable item) {
        holder.setTextColor(R.id.tv_lable, ContextCompat.getColor(mContext, item.isCheck() ? R.color.white : R.color.black));
        holder.setBackgroundRes(R.id.tv_lable, item.isCheck() ? R.drawable.shape_blue_12 : R.drawable.shape_grey_12);
        holder.setText(R.id.tv_lable, item.getLable());
    }
}
