/*
 * Connects OrderManageActivity to its layout. The constructor looks up the order RecyclerView and
 * the SwipeRefreshLayout by id and stores them in the activity's fields, and unbind clears them.
 * Binding has to happen after the layout is set, and unbind may run only once.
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

public class OrderManageActivity_ViewBinding implements Unbinder {
  private OrderManageActivity target;

  @UiThread
  public OrderManageActivity_ViewBinding(OrderManageActivity target) {
    // With no explicit root, lookups start from the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderManageActivity_ViewBinding(OrderManageActivity target, View source) {
    this.target = target;

    target.lvOrder = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'lvOrder'", RecyclerView.class);
    target.swipeOrder = Utils.findRequiredViewAsType(source, R.id.swipe_order, "field 'swipeOrder'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvOrder = null;
    target.swipeOrder = null;
  }
}
