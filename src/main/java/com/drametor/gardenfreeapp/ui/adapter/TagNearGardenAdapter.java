/*
 * Shows each Garden as one tag holding its site name, inflating adapter_tag_garden once per tag
 * view and keeping the holder in the view's tag. New results go through replace, which swaps the
 * content of the same list, so the caller must notify afterwards.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.garden.Garden;

import java.util.List;

/**
 * 附近产业园标签(FlowTagLayout), 显示园区名; 新数据经 replace 放入.
 */
public class TagNearGardenAdapter extends SimpleBaseAdapter<Garden> {


    public TagNearGardenAdapter(List<Garden> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TagViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_tag_garden, null);
            holder = new TagViewHolder(convertView);
            // Keeping the holder in the tag is what lets the else branch read it back.
            convertView.setTag(holder);
        } else {
            holder = (TagViewHolder) convertView.getTag();
        }
        // Only the site name is shown; other Garden fields are not read here.
        holder.tvTag.setText(mList.get(position).getSite_name());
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
