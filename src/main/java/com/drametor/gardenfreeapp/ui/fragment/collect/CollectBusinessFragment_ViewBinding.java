/*
 * Binds CollectBusinessFragment's lvCollect and swipeCollect fields to the views with ids
 * lv_collect and swipe_collect, found under the source view. unbind clears both fields and the
 * stored target. Calling unbind again throws IllegalStateException.
 */
package com.drametor.gardenfreeapp.ui.fragment.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

public class CollectBusinessFragment_ViewBinding implements Unbinder {
  private CollectBusinessFragment target;

  @UiThread
  public CollectBusinessFragment_ViewBinding(CollectBusinessFragment target, View source) {
    this.target = target;

    // Throws with the field's name in the message if the view is missing or is not of the expected
    // type.
    target.lvCollect = Utils.findRequiredViewAsType(source, R.id.lv_collect, "field 'lvCollect'", RecyclerView.class);
    target.swipeCollect = Utils.findRequiredViewAsType(source, R.id.swipe_collect, "field 'swipeCollect'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectBusinessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCollect = null;
    target.swipeCollect = null;
  }
}
