/*
 * A choice popup whose three rows report the tapped row to a listener supplied by the caller, as
 * codes 1, 2 and 3, and then dismiss; the cancel row only dismisses. The listener must be set
 * through setMyClickListener before a row is tapped, because the row handlers call it without a
 * null check.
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

import razerdp.basepopup.BasePopupWindow;

public class PopupHouse extends BasePopupWindow {

    private Context context;
    private TextView tv_house, tv_place, tv_land;
    private TextView tvCancle;
    private MyClickListener myClickListener;

    public void setMyClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public PopupHouse(Context context) {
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
        // Uses the same black backdrop at alpha 50 of 255 as the other popups.
        ColorDrawable dw = new ColorDrawable(ContextCompat.getColor(getContext(), R.color.black));
        dw.setAlpha(50);
        ll_popup.setBackgroundDrawable(dw);
        tv_house = (TextView) findViewById(R.id.tv_house);
        tv_place = (TextView) findViewById(R.id.tv_place);
        tv_land = (TextView) findViewById(R.id.tv_land);
        tvCancle = (TextView) findViewById(R.id.tv_cancle);

        // Codes: 1 for the house row, 2 for the place row and 3 for the land row.
        tv_house.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myClickListener.more(1);
                dismiss();
            }
        });

        //地块基础信息
        tv_place.setOnClickListener(v -> {
            myClickListener.more(2);
            dismiss();
        });

        tv_land.setOnClickListener(v -> {
            myClickListener.more(3);
            dismiss();
        });


        tvCancle.setOnClickListener(v -> dismiss());
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_house);
    }

    @Override
    public View initAnimaView() {
        return null;
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    /**
     * Receives the tapped row's code, from 1 to 3.
     */
    public interface MyClickListener {
        void more(int position);
    }
}
