/*
 * Assigns SettingActivity's six view fields from its layout by id and nulls them again on unbind.
 * No click listeners are set here. The activity wires its own listeners in initView, which
 * dereferences these fields, so this binding must run first.
 */
package com.drametor.gardenfreeapp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.widget.MyItemTextView;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // The decor view is the search root, so views anywhere in the window are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        this.target = target;

        // If a view is missing from the layout or has another type, this call throws instead of
        // leaving the field null.
        target.swAlert = Utils.findRequiredViewAsType(source, R.id.sw_alert, "field 'swAlert'", SwitchCompat.class);
        target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
        target.rlCache = Utils.findRequiredViewAsType(source, R.id.rl_cache, "field 'rlCache'", RelativeLayout.class);
        target.btnLoginOut = Utils.findRequiredViewAsType(source, R.id.btn_login_out, "field 'btnLoginOut'", Button.class);
        target.tvLogout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tvLogout'", MyItemTextView.class);
        target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tvAbout'", MyItemTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        // Guards against a second unbind; the fields are cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swAlert = null;
        target.tvCache = null;
        target.rlCache = null;
        target.btnLoginOut = null;
        target.tvLogout = null;
        target.tvAbout = null;
    }
}
