/*
 * Shows each string as one tag, inflating adapter_tag_lable once per tag view and keeping its
 * holder in the view's tag so a reused view skips the lookup.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drametor.gardenfreeapp.R;

import java.util.List;

/**
 * 场地/土地特色标签(FlowTagLayout), 样式在 adapter_tag_lable 里.
 */
public class TagLableAdapter extends SimpleBaseAdapter<String> {


    public TagLableAdapter(List<String> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TagViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_tag_lable, null);
            holder = new TagViewHolder(convertView);
            // Keeping the holder in the tag is what lets the else branch read it back.
            convertView.setTag(holder);
        } else {
            holder = (TagViewHolder) convertView.getTag();
        }
        // The string is shown as it stands; a null entry shows an empty tag.
        holder.tvTag.setText(mList.get(position));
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
