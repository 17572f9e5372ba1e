/*
 * Lists the user's rent or buy requests, each with a swipe menu holding delete and a button for
 * the state. The two menu buttons post DemandEvent codes on the default EventBus for a listener to
 * handle. A row tap opens DemandInfoActivity with the item. The remove and recover flags, set by
 * the caller, control whether swiping is allowed and whether open menus close on rebind.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.DemandBean;
import com.drametor.gardenfreeapp.event.DemandEvent;
import com.drametor.gardenfreeapp.ui.activity.demand.DemandInfoActivity;
import com.drametor.gardenfreeapp.utils.UIUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import org.greenrobot.eventbus.EventBus;

public class DemandAdapter extends BaseQuickAdapter<DemandBean, BaseViewHolder> {

    private boolean isUpdate = false;
    private boolean recover = false;
    /**
     * Enables swiping on each bound row. While false, the delete and state buttons cannot be
     * revealed.
     */
    private boolean remove = false;

    public DemandAdapter() {
        super(R.layout.adapter_demand);
    }

    public boolean isRemove() {
        return remove;
    }

    public void setRemove(boolean remove) {
        this.remove = remove;
    }

    public boolean isRecover() {
        return recover;
    }

    public void setRecover(boolean recover) {
        this.recover = recover;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    @Override
    protected void convert(BaseViewHolder holder, DemandBean item) {
        // Type 0 picks the first label of each pair, and any other type picks the second. The name
        // line joins site_type with that label.
        holder.setText(R.id.tv_demand_type, item.getType() == 0 ? "租": "购");
        holder.setText(R.id.tv_demand_name, item.getSite_type() + (item.getType() == 0 ? "求租": "求购"));
        holder.setText(R.id.tv_demand_title, item.getNeed_title());
        holder.setText(R.id.tv_demand_content, item.getNeed_desc());
        SwipeMenuLayout view = holder.getView(R.id.swipe);
        view.setSwipeEnable(isRemove());
        // Rows rebound while recover is true close their open menu, for example after the list is
        // refreshed.
        if(recover){
            view.smoothClose();
        }
        // State 0 shows the "下架" label, and any other state shows "上架".
        holder.setText(R.id.btn_down, item.getState() == 0 ? "下架" : "上架");
        holder.setOnClickListener(R.id.btn_delete, v ->{
            // Code 2 comes from the delete button and code 1 from the state button. The listener
            // tells them apart by this code and gets the item with it.
            EventBus.getDefault().post(new DemandEvent(2, item));
        });

        holder.setOnClickListener(R.id.btn_down, v -> {
            EventBus.getDefault().post(new DemandEvent(1, item));
        });

        holder.setOnClickListener(R.id.ll_demand, v -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra", item);
            UIUtils.jumpToPage(DemandInfoActivity.class, bundle);
        });
    }
}
