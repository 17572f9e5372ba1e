/*
 * Lists strings as plain tag rows built from adapter_tag_store. It reuses rows through a holder
 * kept in each view's tag, so getView inflates and binds only when convertView is null. After that
 * it just replaces the text.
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

public class TagStoreAdapter extends SimpleBaseAdapter<String> {


    public TagStoreAdapter(List<String> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TagViewHolder holder;
        if (convertView==null){
            // Inflating with a null parent means the layout parameters declared on the row's root
            // view are not applied.
            convertView=mInflater.inflate(R.layout.adapter_tag_store,null);
            holder=new TagViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (TagViewHolder) convertView.getTag();
        }
        // Only the text is set per row, so every row keeps the styling from its layout.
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
