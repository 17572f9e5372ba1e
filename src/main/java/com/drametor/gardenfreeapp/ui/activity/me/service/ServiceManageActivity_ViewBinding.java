/*
 * Wires ServiceManageActivity to its layout. The constructor finds ten views by id and assigns
 * them to the activity's fields, and it routes clicks on five of them to the activity's
 * onViewClicked, which tells them apart by view id. References to the clickable views are kept so
 * that unbind can remove their listeners. unbind is allowed once, and a second call throws
 * IllegalStateException.
 */
package com.drametor.gardenfreeapp.ui.activity.me.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

import io.rong.imkit.widget.AsyncImageView;

public class ServiceManageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and its null state is what marks the bindings as
   * cleared.
   */
  private ServiceManageActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view. The next four fields serve
   * the same purpose.
   */
  private View llOrderManageView;
  private View llDataManageView;
  private View llBusinessManageView;
  private View llServiceTypeView;
  private View tvServiceAuthView;

  @UiThread
  public ServiceManageActivity_ViewBinding(ServiceManageActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceManageActivity_ViewBinding(final ServiceManageActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not of the given type. The quoted text names the
    // field in that error.
    target.ivServiceBusiness = Utils.findRequiredViewAsType(source, R.id.iv_service_business, "field 'ivServiceBusiness'", AsyncImageView.class);
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    target.swService = Utils.findRequiredViewAsType(source, R.id.sw_service, "field 'swService'", SwitchCompat.class);
    // Clickable views are looked up as plain views first, so the same reference can be cast into
    // the field and also given a listener.
    view = Utils.findRequiredView(source, R.id.ll_order_manage, "field 'llOrderManage' and method 'onViewClicked'");
    target.llOrderManage = Utils.castView(view, R.id.ll_order_manage, "field 'llOrderManage'", LinearLayout.class);
    llOrderManageView = view;
    // The debouncing listener filters rapid repeated clicks before forwarding to onViewClicked, so
    // a quick double tap does not start two screens or send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data_manage, "field 'llDataManage' and method 'onViewClicked'");
    target.llDataManage = Utils.castView(view, R.id.ll_data_manage, "field 'llDataManage'", LinearLayout.class);
    llDataManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_business_manage, "field 'llBusinessManage' and method 'onViewClicked'");
    target.llBusinessManage = Utils.castView(view, R.id.ll_business_manage, "field 'llBusinessManage'", LinearLayout.class);
    llBusinessManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service_type, "field 'llServiceType' and method 'onViewClicked'");
    target.llServiceType = Utils.castView(view, R.id.ll_service_type, "field 'llServiceType'", LinearLayout.class);
    llServiceTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_auth, "field 'tvServiceAuth' and method 'onViewClicked'");
    target.tvServiceAuth = Utils.castView(view, R.id.tv_service_auth, "field 'tvServiceAuth'", TextView.class);
    tvServiceAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last two views are display-only and get no listener.
    target.llServiceAuth = Utils.findRequiredViewAsType(source, R.id.ll_service_auth, "field 'llServiceAuth'", RelativeLayout.class);
    target.tvServiceStatus = Utils.findRequiredViewAsType(source, R.id.tv_service_status, "field 'tvServiceStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceManageActivity target = this.target;
    // Guards against a second unbind: target is nulled below, so a repeat call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivServiceBusiness = null;
    target.tvServiceName = null;
    target.swService = null;
    target.llOrderManage = null;
    target.llDataManage = null;
    target.llBusinessManage = null;
    target.llServiceType = null;
    target.tvServiceAuth = null;
    target.llServiceAuth = null;
    target.tvServiceStatus = null;

    // Removing the listeners stops clicks from reaching the activity after its fields have been
    // cleared.
    llOrderManageView.setOnClickListener(null);
    llOrderManageView = null;
    llDataManageView.setOnClickListener(null);
    llDataManageView = null;
    llBusinessManageView.setOnClickListener(null);
    llBusinessManageView = null;
    llServiceTypeView.setOnClickListener(null);
    llServiceTypeView = null;
    tvServiceAuthView.setOnClickListener(null);
    tvServiceAuthView = null;
  }
}
