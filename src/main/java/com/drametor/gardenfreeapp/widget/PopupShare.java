/*
 * A share-target popup: each of its four rows passes a Umeng SHARE_MEDIA platform to the caller's
 * listener and then dismisses, and the cancel row only dismisses. The popup does no sharing
 * itself; the listener set through setMyClickListener decides what to do with the chosen platform.
 * It must be set before a row is tapped, because the rows call it without a null check.
 */
package com.drametor.gardenfreeapp.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drametor.gardenfreeapp.R;
import com.umeng.socialize.bean.SHARE_MEDIA;

import razerdp.basepopup.BasePopupWindow;

public class PopupShare extends BasePopupWindow {

    private Context context;
    /**
     * Rows for WeChat moments, WeChat, QQ and QZone, matched to ids in popup_share.
     */
    private LinearLayout wx_pyq, ll_wx, ll_qq, ll_qz;

    private TextView text, tvCancle;

    private MyClickListener myClickListener;

    public void setMyClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public PopupShare(Context context) {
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
        // Black at alpha 50 of 255 dims the area behind the share rows.
        ColorDrawable dw = new ColorDrawable(ContextCompat.getColor(getContext(), R.color.black));
        dw.setAlpha(50);
        ll_popup.setBackgroundDrawable(dw);
        wx_pyq = (LinearLayout) findViewById(R.id.ll_wx_pyq);
        ll_wx = (LinearLayout) findViewById(R.id.ll_wx);
        ll_qq = (LinearLayout) findViewById(R.id.ll_qq);
        ll_qz = (LinearLayout) findViewById(R.id.ll_qzone);

        tvCancle = (TextView) findViewById(R.id.tv_cancle);


        // The listener runs before dismiss, so it receives the choice while the popup is still
        // showing.
        wx_pyq.setOnClickListener(v -> {
            myClickListener.share(SHARE_MEDIA.WEIXIN_CIRCLE);
            dismiss();
        });

        ll_wx.setOnClickListener(v -> {
            myClickListener.share(SHARE_MEDIA.WEIXIN);
            dismiss();
        });

        ll_qq.setOnClickListener(v -> {
            myClickListener.share(SHARE_MEDIA.QQ);
            dismiss();
        });

        // Cancel closes the popup without calling the listener.
        tvCancle.setOnClickListener(v -> dismiss());

        ll_qz.setOnClickListener(v -> {
            myClickListener.share(SHARE_MEDIA.QZONE);
            dismiss();
        });

    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_share);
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
     * Called with the platform of the tapped row; only the four share rows call it.
     */
    public interface MyClickListener {
        void share(SHARE_MEDIA type);
    }
}
