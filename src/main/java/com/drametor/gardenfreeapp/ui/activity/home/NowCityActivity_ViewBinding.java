/*
 * Assigns NowCityActivity's city list and current-city text view from a root view by id, and
 * unbind nulls both fields. With only the activity given, the root is the window's decor view, so
 * the content view must be set first.
 */
package com.drametor.gardenfreeapp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

public class NowCityActivity_ViewBinding implements Unbinder {
  private NowCityActivity target;

  @UiThread
  public NowCityActivity_ViewBinding(NowCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NowCityActivity_ViewBinding(NowCityActivity target, View source) {
    this.target = target;

    target.lvCity = Utils.findRequiredViewAsType(source, R.id.lv_city, "field 'lvCity'", RecyclerView.class);
    target.tvNowCity = Utils.findRequiredViewAsType(source, R.id.tv_now_city, "field 'tvNowCity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NowCityActivity target = this.target;
    // Because target is cleared on the first unbind, calling it twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCity = null;
    target.tvNowCity = null;
  }
}
