/*
 * Connects H5Activitys to its layout. The constructors look up the web, tv_title and tv_time views
 * by id and assign them to the activity's fields, throwing if a view is missing or has the wrong
 * type. unbind sets those fields back to null.
 */
package com.drametor.gardenfreeapp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

public class H5Activitys_ViewBinding implements Unbinder {
  private H5Activitys target;

  @UiThread
  public H5Activitys_ViewBinding(H5Activitys target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H5Activitys_ViewBinding(H5Activitys target, View source) {
    this.target = target;

    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H5Activitys target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web = null;
    target.tvTitle = null;
    target.tvTime = null;
  }
}
