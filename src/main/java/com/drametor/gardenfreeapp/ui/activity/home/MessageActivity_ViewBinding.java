/*
 * Binds MessageActivity's list and swipe-refresh fields by resource id from a root view, and
 * unbind nulls them again. The one-argument constructor uses the window's decor view as root, so
 * the content view must already be set or the required lookups throw.
 */
package com.drametor.gardenfreeapp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    target.lvMsg = Utils.findRequiredViewAsType(source, R.id.lv_msg, "field 'lvMsg'", RecyclerView.class);
    target.swipeMsg = Utils.findRequiredViewAsType(source, R.id.swipe_msg, "field 'swipeMsg'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    // Nulling target on the first call makes any second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvMsg = null;
    target.swipeMsg = null;
  }
}
