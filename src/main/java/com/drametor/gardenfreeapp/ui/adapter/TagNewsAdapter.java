/*
 * Shows a list of strings as blue tag labels in a list. Each row view carries its holder in its
 * view tag. getView inflates and binds a holder only for a new row, but it sets the text and style
 * on every call, because a recycled row still holds the previous item's content.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drametor.gardenfreeapp.R;

import java.util.List;

public class TagNewsAdapter extends SimpleBaseAdapter<String> {


    public TagNewsAdapter(List<String> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TagViewHolder viewHolder;
        if (convertView==null){
            convertView=mInflater.inflate(R.layout.adapter_tag_news,null);
            viewHolder=new TagViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            // A recycled view already holds the TagViewHolder set when it was inflated, so this
            // cast relies on convertView coming from this adapter.
            viewHolder= (TagViewHolder) convertView.getTag();
        }
        // A position outside the inherited mList makes get throw IndexOutOfBoundsException.
        viewHolder.tvTag.setText(mList.get(position));
        viewHolder.tvTag.setTextColor(ContextCompat.getColor(context,R.color.blue));
        viewHolder.tvTag.setBackgroundResource(R.drawable.lable_blue);
        // Alpha runs from 0 to 255, so 30 makes the label background about 12% opaque while the
        // text stays fully opaque.
        viewHolder.tvTag.getBackground().setAlpha(30);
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
