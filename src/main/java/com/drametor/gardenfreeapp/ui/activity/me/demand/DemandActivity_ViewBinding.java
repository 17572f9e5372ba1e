/*
 * Binds the activity's list and refresh views by looking up their ids under a root view, and
 * clears both fields on unbind.
 */
package com.drametor.gardenfreeapp.ui.activity.me.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

public class DemandActivity_ViewBinding implements Unbinder {
  private DemandActivity target;

  @UiThread
  public DemandActivity_ViewBinding(DemandActivity target) {
    // Uses the window's decor view as the root, so the ids are found anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemandActivity_ViewBinding(DemandActivity target, View source) {
    this.target = target;

    target.lvDemand = Utils.findRequiredViewAsType(source, R.id.lv_demand, "field 'lvDemand'", RecyclerView.class);
    target.swipeDemand = Utils.findRequiredViewAsType(source, R.id.swipe_demand, "field 'swipeDemand'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemandActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvDemand = null;
    target.swipeDemand = null;
  }
}
