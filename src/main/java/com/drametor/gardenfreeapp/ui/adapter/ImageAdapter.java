/*
 * Shows a grid of images, one per cell, each loaded from the address string at its position.
 * getView inflates adapter_image once per cell, keeps the holder in the view's tag and reuses both
 * when the GridView recycles the cell.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.utils.GlideUtils;

import java.util.List;

/**
 * 园区荣誉图片网格(GridView), 每格一张图, 数据是图片地址.
 */
public class ImageAdapter extends SimpleBaseAdapter<String> {

    public ImageAdapter(List<String> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_image, null);
            holder = new ViewHolder(convertView);
            // Storing the holder in the tag lets a recycled cell skip the view lookup.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every bind loads again into the reused ImageView, so a recycled cell gets the image of
        // its new position.
        GlideUtils.load(context, holder.ivImage, mList.get(position));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_image)
        ImageView ivImage;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
