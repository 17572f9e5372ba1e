/*
 * List adapter that shows each TypeBean as a menu row with an image and a name, and opens
 * BusinessActivity when the row is tapped. The bundle carries the parent TypeBean set through
 * setTypeBean under "extra", the tapped item under "contact" and a true "type" flag. Rows are
 * recycled through a MenuViewHolder kept in each view's tag.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.type.TypeBean;
import com.drametor.gardenfreeapp.ui.activity.home.BusinessActivity;
import com.drametor.gardenfreeapp.utils.GlideUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;

import java.util.List;

public class MenuItemAdapter extends SimpleBaseAdapter<TypeBean> {
    /**
     * Parent type shared by every row. It is read when a row is clicked, not when the row is
     * bound, so a later setTypeBean call also changes clicks on rows already on screen.
     */
    private TypeBean typeBean;

    public TypeBean getTypeBean() {
        return typeBean;
    }

    public void setTypeBean(TypeBean typeBean) {
        this.typeBean = typeBean;
    }

    public MenuItemAdapter(List<TypeBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        MenuViewHolder viewHolder;
        // A new row is inflated and its holder stored as the tag. A recycled row takes its holder
        // back from the tag, so that tag must always be a MenuViewHolder.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_menu, null);
            viewHolder = new MenuViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else
            viewHolder = (MenuViewHolder) convertView.getTag();
        final TypeBean bean = mList.get(position);
        viewHolder.tvMenuName.setText(bean.getType_name());
        GlideUtils.load(context, viewHolder.ivMenuLogo, bean.getImg());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                b.putParcelable("extra", getTypeBean());
                b.putBoolean("type", true);
                b.putParcelable("contact", bean);
                UIUtils.jumpToPage(BusinessActivity.class, b);
            }
        });
        return convertView;
    }


    public class MenuViewHolder {
        @BindView(R.id.iv_menu_logo)
        ImageView ivMenuLogo;
        @BindView(R.id.tv_menu_name)
        TextView tvMenuName;

        public MenuViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
