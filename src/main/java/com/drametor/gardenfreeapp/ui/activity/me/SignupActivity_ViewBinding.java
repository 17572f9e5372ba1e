/*
 * Assigns SignupActivity's RecyclerView field and SwipeRefreshLayout field from its layout by id,
 * and clears them on unbind. initView sets the adapter and listeners on these fields, so this
 * binding must run before it.
 */
package com.drametor.gardenfreeapp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

public class SignupActivity_ViewBinding implements Unbinder {
    private SignupActivity target;

    @UiThread
    public SignupActivity_ViewBinding(SignupActivity target) {
        // The decor view is the search root, so the lookups cover the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignupActivity_ViewBinding(SignupActivity target, View source) {
        this.target = target;

        target.lvSignup = Utils.findRequiredViewAsType(source, R.id.lv_signup, "field 'lvSignup'", RecyclerView.class);
        target.swipeSignup = Utils.findRequiredViewAsType(source, R.id.swipe_signup, "field 'swipeSignup'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SignupActivity target = this.target;
        // A second unbind fails here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvSignup = null;
        target.swipeSignup = null;
    }
}
