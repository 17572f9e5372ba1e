/*
 * Assigns `BusinessManageActivity`'s list and swipe-refresh fields from views found by id.
 * `unbind` clears them again and may run only once.
 */
package com.drametor.gardenfreeapp.ui.activity.me.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

public class BusinessManageActivity_ViewBinding implements Unbinder {
    private BusinessManageActivity target;

    @UiThread
    public BusinessManageActivity_ViewBinding(BusinessManageActivity target) {
        // Searches the window's decor view, so the activity's layout must already be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BusinessManageActivity_ViewBinding(BusinessManageActivity target, View source) {
        this.target = target;

        target.lvBusiness = Utils.findRequiredViewAsType(source, R.id.lv_business, "field 'lvBusiness'", RecyclerView.class);
        target.swipeBusiness = Utils.findRequiredViewAsType(source, R.id.swipe_business, "field 'swipeBusiness'", SwipeRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BusinessManageActivity target = this.target;
        // `target` is nulled right after this check, so calling `unbind` a second time throws
        // instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvBusiness = null;
        target.swipeBusiness = null;
    }
}
