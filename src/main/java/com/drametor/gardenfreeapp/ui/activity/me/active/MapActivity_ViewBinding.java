/*
 * Assigns MapActivity's three text views and its navigation view, and routes a tap on the
 * navigation view to onViewClicked(), which takes no arguments. Only that view is kept so unbind
 * can detach its listener. unbind then clears every field it set and throws if called twice.
 */
package com.drametor.gardenfreeapp.ui.activity.me.active;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

/**
 * Binds MapActivity's texts and its open-in-map button.
 */
public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  /**
   * Kept only so unbind can remove its listener.
   */
  private View tvMapNavigationView;

  @UiThread
  public MapActivity_ViewBinding(MapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapActivity_ViewBinding(final MapActivity target, View source) {
    this.target = target;

    View view;
    target.tvMapName = Utils.findRequiredViewAsType(source, R.id.tv_map_name, "field 'tvMapName'", TextView.class);
    target.tvMapAddress = Utils.findRequiredViewAsType(source, R.id.tv_map_address, "field 'tvMapAddress'", TextView.class);
    target.tvMapLocation = Utils.findRequiredViewAsType(source, R.id.tv_map_location, "field 'tvMapLocation'", TextView.class);
    // The description names both the field and the method, so a missing id is reported with both
    // of its uses.
    view = Utils.findRequiredView(source, R.id.tv_map_navigation, "field 'tvMapNavigation' and method 'onViewClicked'");
    target.tvMapNavigation = Utils.castView(view, R.id.tv_map_navigation, "field 'tvMapNavigation'", TextView.class);
    tvMapNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on because MapActivity's handler takes no parameter.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMapName = null;
    target.tvMapAddress = null;
    target.tvMapLocation = null;
    target.tvMapNavigation = null;

    tvMapNavigationView.setOnClickListener(null);
    tvMapNavigationView = null;
  }
}
