/*
 * Binds MoreActiveActivity's list and refresh views with ButterKnife and clears them again. The
 * one-argument constructor searches the window's decor view, so the activity's layout must already
 * be set. unbind nulls both fields and throws if it is called a second time.
 */
package com.drametor.gardenfreeapp.ui.activity.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

public class MoreActiveActivity_ViewBinding implements Unbinder {
  private MoreActiveActivity target;

  @UiThread
  public MoreActiveActivity_ViewBinding(MoreActiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreActiveActivity_ViewBinding(MoreActiveActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the view has another type.
    target.lvMore = Utils.findRequiredViewAsType(source, R.id.lv_more, "field 'lvMore'", RecyclerView.class);
    target.swipeMore = Utils.findRequiredViewAsType(source, R.id.swipe_more, "field 'swipeMore'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreActiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvMore = null;
    target.swipeMore = null;
  }
}
