/*
 * Binds ActiveManageActivity's list and swipe layout by id under a root view, defaulting to the
 * window's decor view; neither gets a click listener. unbind nulls both fields and target, and a
 * second call throws IllegalStateException because target is already null.
 */
package com.drametor.gardenfreeapp.ui.activity.me.active;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

public class ActiveManageActivity_ViewBinding implements Unbinder {
  private ActiveManageActivity target;

  @UiThread
  public ActiveManageActivity_ViewBinding(ActiveManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActiveManageActivity_ViewBinding(ActiveManageActivity target, View source) {
    this.target = target;

    // Both lookups are required, so a missing id or a wrong view type fails at bind time.
    target.lvActive = Utils.findRequiredViewAsType(source, R.id.lv_active, "field 'lvActive'", RecyclerView.class);
    target.swipeActive = Utils.findRequiredViewAsType(source, R.id.swipe_active, "field 'swipeActive'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvActive = null;
    target.swipeActive = null;
  }
}
