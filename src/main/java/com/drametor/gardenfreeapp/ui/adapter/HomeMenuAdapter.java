/*
 * Builds the home menu grid from TypeBean items, where the layout position, not the item, decides
 * the icon. Positions 0 to 4 show fixed local icons, position 14 is turned into a fixed "more"
 * entry, and every other position loads the item's own image URL. A tap at position 14 opens
 * MoreActivity; a tap anywhere else opens BusinessActivity with the TypeBean.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.type.TypeBean;
import com.drametor.gardenfreeapp.ui.activity.MoreActivity;
import com.drametor.gardenfreeapp.ui.activity.home.BusinessActivity;
import com.drametor.gardenfreeapp.utils.GlideUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;

public class HomeMenuAdapter extends BaseQuickAdapter<TypeBean, BaseViewHolder> {

    public HomeMenuAdapter() {
        super(R.layout.adapter_home_menu);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TypeBean item) {
        final ImageView ivLogo = helper.getView(R.id.iv_menu_logo);
        final ImageView ivMore = helper.getView(R.id.ic_menu_more);
        helper.setText(R.id.tv_menu_name, item.getType_name());

        // Every branch sets the visibility of both views because rows are recycled. Without this,
        // a row reused from position 0 would keep ivLogo hidden.
        if (helper.getLayoutPosition() == 0) {
            ivLogo.setVisibility(View.GONE);
            ivMore.setVisibility(View.VISIBLE);
            ivMore.setImageResource(R.mipmap.ic_home_2);

        } else if (helper.getLayoutPosition() == 1) {
            ivLogo.setVisibility(View.GONE);
            ivMore.setVisibility(View.VISIBLE);
            ivMore.setImageResource(R.mipmap.ic_home_1);

        } else if (helper.getLayoutPosition() == 2) {
            ivLogo.setVisibility(View.GONE);
            ivMore.setVisibility(View.VISIBLE);
            ivMore.setImageResource(R.mipmap.ic_home_3);

        } else if (helper.getLayoutPosition() == 3) {
            ivLogo.setVisibility(View.GONE);
            ivMore.setVisibility(View.VISIBLE);
            ivMore.setImageResource(R.mipmap.ic_home_4);

        } else if (helper.getLayoutPosition() == 4) {
            ivLogo.setVisibility(View.GONE);
            ivMore.setVisibility(View.VISIBLE);
            ivMore.setImageResource(R.mipmap.ic_home_5);

        } else if (helper.getLayoutPosition() == 14) {
            ivLogo.setVisibility(View.GONE);
            ivMore.setVisibility(View.VISIBLE);
            ivMore.setImageResource(R.mipmap.ic_more);
            // This overrides the name set above, so the item at position 14 never shows its own
            // type_name.
            helper.setText(R.id.tv_menu_name, "更多");
        } else {
            ivLogo.setVisibility(View.VISIBLE);
            ivMore.setVisibility(View.GONE);
            GlideUtils.load(mContext, ivLogo, item.getImg());
        }


        helper.itemView.setOnClickListener(view -> {
            // The position is read again at tap time, not captured at bind, so it reflects the
            // holder's current layout position.
            if (helper.getLayoutPosition() == 14) {
                UIUtils.jumpToPage(MoreActivity.class);
            } else {
                Bundle bundle = new Bundle();
                // The same TypeBean is put under both the "extra" and "contact" keys.
                bundle.putParcelable("extra",item);
                bundle.putParcelable("contact",item);
                UIUtils.jumpToPage(BusinessActivity.class, bundle);
            }

        });
    }
}
