/*
 * A publish menu with five actions (demand, garden, activity, land and news) plus a cancel row.
 * The role set through setRole is checked only inside the click handlers, so it may be set at any
 * time before the user taps. Demand and garden are open to every role, land needs a worker,
 * manager or employee, and activity and news need a manager. A refused action shows a toast and
 * leaves the popup open, while an allowed one opens its page and dismisses the popup.
 */
package com.drametor.gardenfreeapp.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.config.RoleConfig;
import com.drametor.gardenfreeapp.ui.activity.me.active.ActiveManageActivity;
import com.drametor.gardenfreeapp.ui.activity.me.demand.DemandActivity;
import com.drametor.gardenfreeapp.ui.activity.me.garden.GardenManageActivity;
import com.drametor.gardenfreeapp.ui.activity.me.news.NewsManageActivity;
import com.drametor.gardenfreeapp.ui.activity.me.place.PlaceManageActivity;
import com.drametor.gardenfreeapp.utils.UIUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * Publish menu whose options are gated by the role, which defaults to 0 (USUAL) until setRole is
 * called.
 */
public class PopupPublish extends BasePopupWindow {

    private Context context;
    private TextView tv_publish_demand, tv_publish_garden, tv_publish_active, tv_publish_land,tv_publish_new;
    private TextView tvCancle;
    /**
     * This field is package-private and is read when a row is tapped, not captured once, so a
     * later setRole changes what the next tap allows.
     */
    int role;
    public PopupPublish(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    @Override
    public View getClickToDismissView() {
        return getPopupWindowView();
    }

    private void initView() {
        RelativeLayout ll_popup = (RelativeLayout) findViewById(R.id.ll_popup);
        // Black at alpha 50 of 255 tints the backdrop.
        ColorDrawable dw = new ColorDrawable(ContextCompat.getColor(getContext(), R.color.black));
        dw.setAlpha(50);
        ll_popup.setBackgroundDrawable(dw);
        tv_publish_demand = (TextView) findViewById(R.id.tv_publish_demand);
        tv_publish_garden = (TextView) findViewById(R.id.tv_publish_garden);
        tv_publish_active = (TextView) findViewById(R.id.tv_publish_active);
        tv_publish_land = (TextView) findViewById(R.id.tv_publish_land);
        tv_publish_new = (TextView) findViewById(R.id.tv_publish_new);
        tvCancle = (TextView) findViewById(R.id.tv_cancle);

        //发布需求
        tv_publish_demand.setOnClickListener(v -> {
            // No role check here, so any role reaches the demand page.
            UIUtils.jumpToPage(DemandActivity.class);
            dismiss();
        });


        //发布园区信息
        tv_publish_garden.setOnClickListener(v -> {
            // Garden management also opens for any role.
            UIUtils.jumpToPage(GardenManageActivity.class);
            dismiss();
        });


        //发布活动
        tv_publish_active.setOnClickListener(v -> {
            // Only MANAGER may publish activities and news; WORKER and EMPLOYEE are refused here.
            if (role == RoleConfig.MANAGER) {
                UIUtils.jumpToPage(ActiveManageActivity.class);
                dismiss();
            } else {
                MyToast.show("只有园区管理员才能使用");
            }

        });


        //发布地块
        tv_publish_land.setOnClickListener(v -> {
            // WORKER, MANAGER and EMPLOYEE may publish land, the same rule PopupDemand uses for
            // places.
            if (role == RoleConfig.WORKER || role == RoleConfig.MANAGER ||role == RoleConfig.EMPLOYEE) {
                // For example, a MANAGER passes this check and the popup closes, while any role
                // outside the three gets the toast.
                UIUtils.jumpToPage(PlaceManageActivity.class);
                dismiss();
            } else {
                MyToast.show("只有园区工作人员才能使用");
            }
        });


        //发布新闻
        tv_publish_new.setOnClickListener(v ->{
            // Same manager-only rule as the activity row, with the same toast.
            if (role == RoleConfig.MANAGER) {
                UIUtils.jumpToPage(NewsManageActivity.class);
                dismiss();
            } else {
                MyToast.show("只有园区管理员才能使用");
            }

        });


        tvCancle.setOnClickListener(v -> dismiss());
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_publish);
    }

    @Override
    public View initAnimaView() {
        return null;
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }
}
