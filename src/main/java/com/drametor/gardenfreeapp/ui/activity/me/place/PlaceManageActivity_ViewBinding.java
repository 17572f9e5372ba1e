/*
 * Binds PlaceManageActivity's tab strip and pager from a root view when it is constructed, and
 * clears both fields once in unbind(). There are no click listeners, so unbinding only nulls
 * fields.
 */
package com.drametor.gardenfreeapp.ui.activity.me.place;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

/**
 * Binds PlaceManageActivity's tabs and pager.
 */
public class PlaceManageActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), and that null is what makes a second unbind() throw.
   */
  private PlaceManageActivity target;

  @UiThread
  public PlaceManageActivity_ViewBinding(PlaceManageActivity target) {
    // Looks up both ids from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaceManageActivity_ViewBinding(PlaceManageActivity target, View source) {
    this.target = target;

    // Both lookups are required: a missing id or a wrong view class throws during construction.
    target.tabPlace = Utils.findRequiredViewAsType(source, R.id.tab_place, "field 'tabPlace'", TabLayout.class);
    target.vpPlace = Utils.findRequiredViewAsType(source, R.id.vp_place, "field 'vpPlace'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the stored target first makes unbind() one-shot.
    PlaceManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabPlace = null;
    target.vpPlace = null;
  }
}
