/*
 * Assigns BookActivity's list and its swipe-refresh layout from the layout, and clears both on
 * unbind. No click handlers are bound here.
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

/**
 * Binds the sign-up list and its refresh layout onto BookActivity.
 */
public class BookActivity_ViewBinding implements Unbinder {
  private BookActivity target;

  @UiThread
  public BookActivity_ViewBinding(BookActivity target) {
    // Searching the decor view covers the activity's whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookActivity_ViewBinding(BookActivity target, View source) {
    this.target = target;

    // Both views are required. A missing id or a wrong view type fails here, naming the field.
    target.lvBook = Utils.findRequiredViewAsType(source, R.id.lv_book, "field 'lvBook'", RecyclerView.class);
    target.swipeBook = Utils.findRequiredViewAsType(source, R.id.swipe_book, "field 'swipeBook'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvBook = null;
    target.swipeBook = null;
  }
}
