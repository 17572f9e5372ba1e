/*
 * Binds GardenSelectActvity's list and swipe layout by id, throwing an IllegalStateException that
 * names the field if a view is missing or of the wrong type, and nulls both fields on unbind.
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

public class GardenSelectActvity_ViewBinding implements Unbinder {
    private GardenSelectActvity target;

    @UiThread
    public GardenSelectActvity_ViewBinding(GardenSelectActvity actvity) {
        // The decor view is the lookup root, so the content view must be set before this runs.
        this(actvity, actvity.getWindow().getDecorView());
    }

    @UiThread
    public GardenSelectActvity_ViewBinding(GardenSelectActvity target, View source) {
        this.target = target;

        target.lvGarden = Utils.findRequiredViewAsType(source, R.id.lv_garden, "field 'lvGarden'", RecyclerView.class);
        target.swipeGraden = Utils.findRequiredViewAsType(source, R.id.swipe_graden, "field 'swipeGraden'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GardenSelectActvity target = this.target;
        // Nulling target first is what makes a repeated unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvGarden = null;
        target.swipeGraden = null;
    }
}
