/*
 * Shows each SearchGardenModel as one tag holding its keyword, inflating adapter_tag_history once
 * per tag view. The holder is kept in the view's tag for reuse, and because the list is the
 * caller's own, positions here are the same as in the caller's list.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.sql.SearchGardenModel;

import java.util.List;

/**
 * 产业园搜索历史关键字标签(FlowTagLayout); 列表与页面的 histories 是同一个, 点击下标直接取 histories.
 */
public class TagGardenAdapter extends SimpleBaseAdapter<SearchGardenModel> {


    public TagGardenAdapter(List<SearchGardenModel> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TagViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_tag_history, null);
            holder = new TagViewHolder(convertView);
            // Keeping the holder in the tag is what lets the else branch read it back.
            convertView.setTag(holder);
        } else {
            holder = (TagViewHolder) convertView.getTag();
        }
        // Position i shows the keyword at index i of the shared list, so a clicked position maps
        // straight to that entry.
        holder.tvTag.setText(mList.get(position).getKeyword());
        return convertView;
    }

    static class TagViewHolder {

        @BindView(R.id.tv_tag)
        TextView tvTag;

        public TagViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
