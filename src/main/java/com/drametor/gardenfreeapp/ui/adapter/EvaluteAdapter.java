/*
 * Lists reviews with a round avatar, name, formatted time, star rating, score text and content.
 * Each review also gets a grid of its images, and the showImage flag decides whether that grid is
 * visible.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.evalute.CommentBean;
import com.drametor.gardenfreeapp.utils.GlideUtils;
import com.drametor.gardenfreeapp.utils.TimeUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;
import com.drametor.gardenfreeapp.widget.MyGridView;

import io.rong.imkit.widget.AsyncImageView;

public class EvaluteAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {

    /**
     * Read on every bind, so the caller must refresh the list after changing it for the change to
     * show on rows already drawn.
     */
    private boolean showImage = false;

    public EvaluteAdapter() {
        super(R.layout.adapter_evalute);
    }

    public boolean isShowImage() {
        return showImage;
    }

    public void setShowImage(boolean showImage) {
        this.showImage = showImage;
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentBean item) {
        AsyncImageView head = holder.getView(R.id.iv_evalute_head);
        GlideUtils.loadCircle(mContext, head, item.getImg());

        holder.setText(R.id.tv_evalute_username, item.getName());
        holder.setText(R.id.tv_evalute_time, TimeUtils.getYYMMDDHHMM(item.getPublish_time()));
        holder.setRating(R.id.rt_evalute_score, item.getStar());
        // The star value gets the "分" suffix, so 5 shows as "5分".
        holder.setText(R.id.tv_evalute_score, String.format("%s分", item.getStar()));
        holder.setText(R.id.tv_evalute_content, item.getContent());

        MyGridView gridView = holder.getView(R.id.gv_evalute_image);

        if(isShowImage()){
            gridView.setVisibility(View.VISIBLE);
        }else{
           gridView. setVisibility(View.GONE);
        }

        // A new grid adapter is built on every bind, even when the grid is hidden. It takes the
        // list that UIUtils.getListStringSplitValue splits out of the com_img string.
        gridView.setAdapter(new ImageItemAdapter(UIUtils.getListStringSplitValue(item.getCom_img()), mContext));
    }
}
