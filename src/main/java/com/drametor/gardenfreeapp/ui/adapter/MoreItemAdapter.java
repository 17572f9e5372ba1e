/*
 * List adapter that renders each TypeBean as an image-and-name row from the item_more layout and
 * opens BusinessActivity on tap. It builds the same bundle as MenuItemAdapter except that the
 * "type" flag is false. Row views are reused through a MenuViewHolder stored in each view's tag.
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

public class MoreItemAdapter extends SimpleBaseAdapter<TypeBean> {
    /**
     * Parent type sent as "extra" on every click. It is read at click time, so it is null in the
     * bundle if setTypeBean was never called.
     */
    private TypeBean typeBean;

    public TypeBean getTypeBean() {
        return typeBean;
    }

    public void setTypeBean(TypeBean typeBean) {
        this.typeBean = typeBean;
    }

    public MoreItemAdapter(List<TypeBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        MenuViewHolder viewHolder;
        // Inflating only when convertView is null keeps one holder per row view. The else branch
        // depends on the tag set here.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_more, null);
            viewHolder = new MenuViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else
            viewHolder = (MenuViewHolder) convertView.getTag();
        final TypeBean bean = mList.get(position);

        GlideUtils.load(context, viewHolder.ivMenuLogo,bean.getImg());
        viewHolder.tvMenuName.setText(bean.getType_name());
        convertView.setOnClickListener(v -> {
            Bundle b = new Bundle();
            b.putParcelable("extra", getTypeBean());
            // This is the only bundle entry that differs from MenuItemAdapter, which puts true
            // under the same key.
            b.putBoolean("type", false);
            b.putParcelable("contact", bean);
            UIUtils.jumpToPage(BusinessActivity.class, b);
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
