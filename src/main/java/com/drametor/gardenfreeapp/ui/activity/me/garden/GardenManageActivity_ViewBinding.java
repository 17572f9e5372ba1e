/*
 * Binds GardenManageActivity's list and refresh layout to their views by id, failing with an
 * IllegalStateException that names the field if either is missing or of another type, and clears
 * both fields on unbind.
 */
package com.drametor.gardenfreeapp.ui.activity.me.garden;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

public class GardenManageActivity_ViewBinding implements Unbinder {
    private GardenManageActivity target;

    @UiThread
    public GardenManageActivity_ViewBinding(GardenManageActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GardenManageActivity_ViewBinding(GardenManageActivity target, View source) {
        this.target = target;

        target.lvGarden = Utils.findRequiredViewAsType(source, R.id.lv_garden, "field 'lvGarden'", RecyclerView.class);
        target.swipeGarden = Utils.findRequiredViewAsType(source, R.id.swipe_garden, "field 'swipeGarden'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GardenManageActivity target = this.target;
        // A second unbind call fails here because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvGarden = null;
        target.swipeGarden = null;
    }
}
