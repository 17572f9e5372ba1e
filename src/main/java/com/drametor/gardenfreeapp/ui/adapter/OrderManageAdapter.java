/*
 * RecyclerView adapter for order management rows. Each row shows the order's image as a circle,
 * its name, the reservation time after a fixed prefix, and a status text that OrderConfig.getSttus
 * derives from the order's state.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.config.OrderConfig;
import com.drametor.gardenfreeapp.entity.order.Order;
import com.drametor.gardenfreeapp.utils.GlideUtils;
import com.drametor.gardenfreeapp.utils.TimeUtils;

import io.rong.imkit.widget.AsyncImageView;

public class OrderManageAdapter extends BaseQuickAdapter<Order, BaseViewHolder> {
    public OrderManageAdapter() {
        super(R.layout.adapter_order_manage);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Order item) {
        AsyncImageView imgView=helper.getView(R.id.iv_user_head);
        GlideUtils.loadCircle(mContext,imgView,item.getImg());
        helper.setText(R.id.tv_user_name,item.getName());
        helper.setText(R.id.tv_order_time,String.format("预约时间：%s", TimeUtils.getYYMMDDHHMM(item.getReservation_time())));
        // The status text is not stored on the Order. It is worked out from item.getState() again
        // on every bind.
        helper.setText(R.id.tv_order_status, OrderConfig.getSttus(item.getState()));
    }
}
