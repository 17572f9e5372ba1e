/*
 * RecyclerView adapter that shows each Order's cover image as a circle, its shop name, and its
 * reservation time formatted by TimeUtils and placed after a fixed prefix by String.format.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.order.Order;
import com.drametor.gardenfreeapp.utils.GlideUtils;
import com.drametor.gardenfreeapp.utils.TimeUtils;

import io.rong.imkit.widget.AsyncImageView;

public class OrderAdapter extends BaseQuickAdapter<Order, BaseViewHolder> {
    public OrderAdapter() {
        super(R.layout.adapter_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Order item) {
        // The view is cast to AsyncImageView, so iv_order_logo in the layout must be of that type.
        AsyncImageView imgView=helper.getView(R.id.iv_order_logo);
        GlideUtils.loadCircle(mContext,imgView,item.getCover_img());
        helper.setText(R.id.tv_order_name,item.getShop_name());
        helper.setText(R.id.tv_order_time,String.format("预约时间：%s", TimeUtils.getYYMMDDHHMM(item.getReservation_time())));
    }
}
