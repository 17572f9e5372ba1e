/*
 * Binds ServiceTypeActivity's three category lists to their layout ids on construction and clears
 * them on unbind, which may be called only once.
 */
package com.drametor.gardenfreeapp.ui.activity.me.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

public class ServiceTypeActivity_ViewBinding implements Unbinder {
  private ServiceTypeActivity target;

  @UiThread
  public ServiceTypeActivity_ViewBinding(ServiceTypeActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceTypeActivity_ViewBinding(ServiceTypeActivity target, View source) {
    this.target = target;

    target.lvType1 = Utils.findRequiredViewAsType(source, R.id.lv_type_1, "field 'lvType1'", RecyclerView.class);
    target.lvType2 = Utils.findRequiredViewAsType(source, R.id.lv_type_2, "field 'lvType2'", RecyclerView.class);
    target.lvType3 = Utils.findRequiredViewAsType(source, R.id.lv_type_3, "field 'lvType3'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceTypeActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvType1 = null;
    target.lvType2 = null;
    target.lvType3 = null;
  }
}
