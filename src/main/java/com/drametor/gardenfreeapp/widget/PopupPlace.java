/*
 * A popup with two publish actions, a site entry and a soil entry, each of which opens its page
 * and then dismisses the popup; the cancel row only dismisses. Unlike the demand and publish
 * menus, neither action checks the user's role.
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
import com.drametor.gardenfreeapp.ui.activity.me.place.AddPlaceActivity;
import com.drametor.gardenfreeapp.ui.activity.me.place.AddSoilActivity;
import com.drametor.gardenfreeapp.utils.UIUtils;

import razerdp.basepopup.BasePopupWindow;

public class PopupPlace extends BasePopupWindow {

    private Context context;
    private TextView tv_publish_site, tv_publish_soil;
    private TextView tvCancle;

    public PopupPlace(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    @Override
    public View getClickToDismissView() {
        return getPopupWindowView();
    }

    private void initView() {
        RelativeLayout ll_popup = (RelativeLayout) findViewById(R.id.ll_popup);
        // Black at alpha 50 of 255 darkens the area behind the rows.
        ColorDrawable dw = new ColorDrawable(ContextCompat.getColor(getContext(), R.color.black));
        dw.setAlpha(50);
        ll_popup.setBackgroundDrawable(dw);
        tv_publish_site = (TextView) findViewById(R.id.tv_publish_site);
        tv_publish_soil = (TextView) findViewById(R.id.tv_publish_soil);
        tvCancle = (TextView) findViewById(R.id.tv_cancle);

        //发布场地
        tv_publish_site.setOnClickListener(v -> {
            // The page is opened before dismiss is called, so the popup closes as the new page
            // starts.
            UIUtils.jumpToPage(AddPlaceActivity.class);
            dismiss();
        });


        //发布土地
        tv_publish_soil.setOnClickListener(v -> {
            UIUtils.jumpToPage(AddSoilActivity.class);
            dismiss();
        });


        tvCancle.setOnClickListener(v -> dismiss());
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_place);
    }

    /**
     * No animated view and no show animation are given.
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
