/*
 * Connects ServiceFragment's view fields and click handler to the views of its layout. The
 * constructor looks up each id in source, casts the view to the field's type and stores it on the
 * fragment. Four views (garden name, hot sort, type sort and search icon) also get a click
 * listener that forwards to onViewClicked. unbind may be called only once; it sets the fragment's
 * view fields to null and removes those listeners.
 */
package com.drametor.gardenfreeapp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;
import com.youth.banner.Banner;

public class ServiceFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private ServiceFragment target;

  /**
   * The clickable views are kept here so unbind can clear their listeners. The fragment has no
   * field for iv_search, so ivSearchView is the binding's only reference to that view.
   */
  private View tvGardenNowView;

  private View llHotSortView;

  private View llTypeSortView;

  private View ivSearchView;

  @UiThread
  public ServiceFragment_ViewBinding(final ServiceFragment target, View source) {
    this.target = target;

    View view;
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe_service, "field 'swipe'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_garden_now, "field 'tvGardenNow' and method 'onViewClicked'");
    target.tvGardenNow = Utils.castView(view, R.id.tv_garden_now, "field 'tvGardenNow'", TextView.class);
    tvGardenNowView = view;
    // DebouncingOnClickListener drops a click that comes right after another one, so a quick
    // double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", Banner.class);
    target.lvMenu = Utils.findRequiredViewAsType(source, R.id.lv_menu, "field 'lvMenu'", RecyclerView.class);
    target.lvMenuType = Utils.findRequiredViewAsType(source, R.id.lv_menu_type, "field 'lvMenuType'", RecyclerView.class);
    target.collapsing = Utils.findRequiredViewAsType(source, R.id.collapsing, "field 'collapsing'", CollapsingToolbarLayout.class);
    target.tvSortName = Utils.findRequiredViewAsType(source, R.id.tv_sort_name, "field 'tvSortName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hot_sort, "field 'llHotSort' and method 'onViewClicked'");
    target.llHotSort = Utils.castView(view, R.id.ll_hot_sort, "field 'llHotSort'", LinearLayout.class);
    llHotSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_type_sort, "field 'llTypeSort' and method 'onViewClicked'");
    target.llTypeSort = Utils.castView(view, R.id.ll_type_sort, "field 'llTypeSort'", LinearLayout.class);
    llTypeSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.lvBusiness = Utils.findRequiredViewAsType(source, R.id.lv_business, "field 'lvBusiness'", RecyclerView.class);
    target.coordinatorlayout = Utils.findRequiredViewAsType(source, R.id.coordinatorlayout, "field 'coordinatorlayout'", CoordinatorLayout.class);
    target.llSort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
    // The search icon is bound only for its click, so its description names the method and no
    // field.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceFragment target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so fragment code that runs after unbind,
    // such as onFinish, has to check them before use.
    target.swipe = null;
    target.tvGardenNow = null;
    target.toolbar = null;
    target.bannerHome = null;
    target.lvMenu = null;
    target.lvMenuType = null;
    target.collapsing = null;
    target.tvSortName = null;
    target.llHotSort = null;
    target.tvServiceType = null;
    target.llTypeSort = null;
    target.appBarLayout = null;
    target.lvBusiness = null;
    target.coordinatorlayout = null;
    target.llSort = null;

    // Removing the listeners lets go of the anonymous listeners, each of which holds the fragment.
    tvGardenNowView.setOnClickListener(null);
    tvGardenNowView = null;
    llHotSortView.setOnClickListener(null);
    llHotSortView = null;
    llTypeSortView.setOnClickListener(null);
    llTypeSortView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
