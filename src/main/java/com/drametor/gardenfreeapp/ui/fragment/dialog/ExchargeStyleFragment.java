/*
 * A framework DialogFragment (android.app, not the support version ContactDialogFragment uses)
 * whose three buttons each close the dialog, two of them after posting a PayEvent on the default
 * EventBus. Views are bound only for their click handlers, and the unbinder kept here undoes that
 * in onDestroyView.
 */
package com.drametor.gardenfreeapp.ui.fragment.dialog;

import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.config.PayConfig;
import com.drametor.gardenfreeapp.event.PayEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Payment style picker for a top-up: 支付宝 or 微信 posts a PayEvent with that style
 * (PayConfig.ALIPAY / PayConfig.WXPAY), which RechargeActivity turns into an order.
 */
public class ExchargeStyleFragment extends DialogFragment {

    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Clearing the window background to transparent makes the layout's own shape the visible
        // dialog.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.dialog_excharge_style, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.tv_alipay, R.id.tv_wxpay, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_alipay:
                // The event is posted before dismiss(); if no subscriber is registered the event
                // goes nowhere, but the dialog still closes.
                EventBus.getDefault().post(new PayEvent(PayConfig.ALIPAY));
                dismiss();
                break;
            case R.id.tv_wxpay:
                EventBus.getDefault().post(new PayEvent(PayConfig.WXPAY));
                dismiss();
                break;
            case R.id.tv_cancle:
                dismiss();
                break;
        }
    }
}
