// Stand-in for utilcode's ToastUtils (the served 1.30.7 lacks showCustomShort(int)): see the class comment below.
package com.blankj.utilcode.util;

import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

/**
 * Stand-in for utilcode's ToastUtils: the served utilcode 1.30.7 has no showCustomShort(int), which the app calls, so
 * this class takes its place (the rest of utilcode is the served one). It shows a short toast with the given layout
 * and returns the layout's view for the caller to fill.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static View showCustomShort(@LayoutRes int layoutId) {
        View view = LayoutInflater.from(Utils.getApp()).inflate(layoutId, null);
        // The toast is shown on the calling thread, while utilcode posts it to the main thread.
        Toast toast = new Toast(Utils.getApp());
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
        return view;
    }
}
