/*
 * Keeps at most one showing loading dialog per activity, in a lazily created shared instance.
 * showLoading creates and shows one unless one is already up, and dismissAllDialog removes and
 * closes it. Calls are not counted, so the first dismiss closes the dialog even while other
 * requests on that screen are still running.
 */
package com.drametor.gardenfreeapp.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The loading dialog of each screen: one at a time per activity, however many requests are running,
 * until dismissAllDialog closes it.
 */
public class Prompt {

    private static Prompt instance;
    /**
     * Keyed by activity, so one screen never closes another screen's dialog.
     */
    private final Map<Activity, Dialog> dialogs = new WeakHashMap<>();

    public static synchronized Prompt getInstance() {
        if (instance == null) {
            instance = new Prompt();
        }
        return instance;
    }

    /**
     * 显示加载框; nothing for a missing or finishing activity, or when it already shows one.
     */
    public void showLoading(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Dialog dialog = dialogs.get(activity);
        // A second showLoading while a dialog is visible is ignored, so overlapping requests share
        // one dialog. A dialog left in the map but no longer showing is replaced.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(activity));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        }
        dialog.setCanceledOnTouchOutside(false);
        // Stored before show, so dismissAllDialog can always find it.
        dialogs.put(activity, dialog);
        dialog.show();
    }

    /**
     * 关闭该页面的加载框
     */
    public void dismissAllDialog(Activity activity) {
        if (activity == null) {
            return;
        }
        Dialog dialog = dialogs.remove(activity);
        // The dialog is not dismissed once its activity is destroyed; the map entry is removed
        // either way.
        if (dialog != null && dialog.isShowing() && !activity.isDestroyed()) {
            dialog.dismiss();
        }
    }
}
