/*
 * A bottom menu popup with three actions: managing places, publishing a demand and inviting
 * friends, plus a cancel row. The constructor builds the base popup and then wires every row in
 * initView. Each action that opens a page also dismisses the popup, while a refused place action
 * keeps it open after showing a toast.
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
import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.ui.activity.me.InviteFriendActivity;
import com.drametor.gardenfreeapp.ui.activity.me.demand.DemandActivity;
import com.drametor.gardenfreeapp.ui.activity.me.place.PlaceManageActivity;
import com.drametor.gardenfreeapp.utils.UIUtils;

import razerdp.basepopup.BasePopupWindow;

public class PopupDemand extends BasePopupWindow {

    private Context context;
    private TextView tv_publish_house,tv_publish_demand,tv_invite_register;
    private TextView tvCancle;

    public PopupDemand(Context context) {
        super(context);
        this.context = context;
        initView();


    }

    /**
     * The whole popup view is returned as the view whose taps dismiss the popup.
     */
    @Override
    public View getClickToDismissView() {
        return getPopupWindowView();
    }

    private void initView() {
        RelativeLayout ll_popup = (RelativeLayout) findViewById(R.id.ll_popup);
        // Black at alpha 50 of 255, about 20% opaque, dims what lies behind the menu.
        ColorDrawable dw = new ColorDrawable(ContextCompat.getColor(getContext(), R.color.black));
        dw.setAlpha(50);
        ll_popup.setBackgroundDrawable(dw);
        tv_publish_house = (TextView)findViewById(R.id.tv_publish_house);
        tv_publish_demand = (TextView)findViewById(R.id.tv_publish_demand);
        tv_invite_register = (TextView)findViewById(R.id.tv_invite_register);
        tvCancle = (TextView) findViewById(R.id.tv_cancle);

        // The identity is read once when the popup is built, so this instance does not see a role
        // change made afterwards.
        int role = AuthManager.getAuth().getIdentity();

        //发布房源
        tv_publish_house.setOnClickListener(v ->{
            // Only WORKER, MANAGER and EMPLOYEE may manage places; any other role gets a toast and
            // the popup stays open.
            if (role == RoleConfig.WORKER || role == RoleConfig.MANAGER ||role == RoleConfig.EMPLOYEE) {
                UIUtils.jumpToPage(PlaceManageActivity.class);
                dismiss();
            } else {
                MyToast.show("只有园区工作人员才能使用");
            }
        });


        //发布需求
        tv_publish_demand.setOnClickListener(v ->{
            // Demand publishing and invitations have no role check, so any role reaches these
            // pages.
            UIUtils.jumpToPage(DemandActivity.class);
            dismiss();
        });

//        邀请注册
        tv_invite_register.setOnClickListener(v ->{
            UIUtils.jumpToPage(InviteFriendActivity.class);
            dismiss();
        });


        tvCancle.setOnClickListener(v -> dismiss());
    }

    /**
     * Supplies the layout whose rows initView looks up by id.
     */
    @Override
    public View onCreatePopupView() {
       return createPopupById(R.layout.popup_demand);
    }

    /**
     * No animated view and no show animation are provided.
     */
    @Override
    public View initAnimaView() {
        return null;
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }
}
