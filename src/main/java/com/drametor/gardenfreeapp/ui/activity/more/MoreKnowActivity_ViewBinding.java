/*
 * Binds MoreKnowActivity's list and refresh views with ButterKnife and clears them again. The
 * one-argument constructor searches the window's decor view, so the layout must already be set.
 * unbind throws if it is called twice.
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

public class MoreKnowActivity_ViewBinding implements Unbinder {
  private MoreKnowActivity target;

  @UiThread
  public MoreKnowActivity_ViewBinding(MoreKnowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreKnowActivity_ViewBinding(MoreKnowActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the view has another type.
    target.lvMore = Utils.findRequiredViewAsType(source, R.id.lv_more, "field 'lvMore'", RecyclerView.class);
    target.swipeMore = Utils.findRequiredViewAsType(source, R.id.swipe_more, "field 'swipeMore'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreKnowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvMore = null;
    target.swipeMore = null;
  }
}
