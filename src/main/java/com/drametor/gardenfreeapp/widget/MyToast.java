/*
 * Shows a short toast built from a custom layout with a partly transparent background, and does
 * nothing for a null or empty message.
 */
package com.drametor.gardenfreeapp.widget;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.drametor.gardenfreeapp.R;

public class MyToast
{
    public static void show(String msg)
    {
        if (TextUtils.isEmpty(msg)) return;
        View customView = ToastUtils.showCustomShort(R.layout.my_toast);
        LinearLayout ll_msg = customView.findViewById(R.id.ll_msg);
        // Alpha 180 of 255 leaves the background about 70% opaque.
        ll_msg.getBackground().setAlpha(180);
        TextView tv_msg = customView.findViewById(R.id.tv_msg);
        tv_msg.setText(msg);
    }
}
