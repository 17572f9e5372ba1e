/*
 * Lists businesses with a cover image, star rating, score text, distance and address. The is_show
 * value decides both the address field shown and the page a tap opens.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.BusinessBean;
import com.drametor.gardenfreeapp.ui.activity.home.BusinessInfoActivity;
import com.drametor.gardenfreeapp.ui.activity.home.OnlineStoreActivity;
import com.drametor.gardenfreeapp.utils.GlideUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;

import io.rong.imkit.widget.AsyncImageView;

public class BusinessAdapter extends BaseQuickAdapter<BusinessBean, BaseViewHolder> {


    public BusinessAdapter() {
        super(R.layout.adapter_busness);
    }

    @Override
    protected void convert(BaseViewHolder holder, BusinessBean item) {
        AsyncImageView logo = holder.getView(R.id.iv_business_logo);
        GlideUtils.load(mContext, logo, item.getCover_img());
        holder.setText(R.id.tv_business_name, item.getShop_name());
        holder.setRating(R.id.rt_business, item.getStar_number());
        // The raw star value gets the "分" suffix, so 4.5 shows as "4.5分".
        holder.setText(R.id.tv_business_score, String.format("%s分", item.getStar_number()));
        // The distance is turned into a string before UIUtils.getDistance formats it.
        holder.setText(R.id.tv_business_distance, UIUtils.getDistance(item.getDistance() + ""));
        // An is_show of 0 shows loc_address. Any other value shows address.
        holder.setText(R.id.tv_business_address, item.getIs_show() == 0 ? item.getLoc_address() : item.getAddress());

        // An is_show of 0 opens BusinessInfoActivity and 1 opens OnlineStoreActivity, each passed
        // the id under "id". Any other value makes the tap do nothing.
        holder.itemView.setOnClickListener(v -> {
            if(item.getIs_show() == 0){
                Bundle bundle = new Bundle();
                bundle.putInt("id", item.getId());
                UIUtils.jumpToPage(BusinessInfoActivity.class, bundle);
            }else if(item.getIs_show() == 1){
                Bundle bundle = new Bundle();
                bundle.putInt("id", item.getId());
                UIUtils.jumpToPage(OnlineStoreActivity.class, bundle);
            }
        });
    }
}
