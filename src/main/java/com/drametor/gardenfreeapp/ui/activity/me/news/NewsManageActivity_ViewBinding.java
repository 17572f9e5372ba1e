/*
 * Finds NewsManageActivity's list and swipe-refresh views in a root view and assigns them to its
 * fields. No listeners are set, so unbind only clears those two fields and the target reference.
 */
package com.drametor.gardenfreeapp.ui.activity.me.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

public class NewsManageActivity_ViewBinding implements Unbinder {
  private NewsManageActivity target;

  @UiThread
  public NewsManageActivity_ViewBinding(NewsManageActivity target) {
    // Searches from the decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsManageActivity_ViewBinding(NewsManageActivity target, View source) {
    this.target = target;

    target.lvNews = Utils.findRequiredViewAsType(source, R.id.lv_news, "field 'lvNews'", RecyclerView.class);
    target.swipeNews = Utils.findRequiredViewAsType(source, R.id.swipe_news, "field 'swipeNews'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsManageActivity target = this.target;
    // Throws on a second unbind, since target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvNews = null;
    target.swipeNews = null;
  }
}
