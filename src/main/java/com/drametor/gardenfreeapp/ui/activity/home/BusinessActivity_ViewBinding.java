/*
 * Connects BusinessActivity's annotated fields to the views of its layout and routes taps on four
 * of them to onViewClicked. The constructor looks up each view by id, casts it to the field's type
 * and assigns it. The four clickable views are also kept here so unbind can detach their
 * listeners. unbind must run only once, after which the activity's view fields are null and the
 * binding holds no target.
 */
package com.drametor.gardenfreeapp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

public class BusinessActivity_ViewBinding implements Unbinder {
  private BusinessActivity target;

  /**
   * Held only so unbind can clear the listeners set in the constructor.
   */
  private View ivBackView;
  private View tvGardenSearchView;
  private View llHotSortView;
  private View llTypeSortView;

  @UiThread
  public BusinessActivity_ViewBinding(BusinessActivity target) {
    // Binds against the window's decor view, so every id is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessActivity_ViewBinding(final BusinessActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredView throws when the id is absent, and this text names the field
    // and method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier one is still being
    // handled, so rapid taps don't run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_garden_search, "field 'tvGardenSearch' and method 'onViewClicked'");
    target.tvGardenSearch = Utils.castView(view, R.id.tv_garden_search, "field 'tvGardenSearch'", TextView.class);
    tvGardenSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in one step.
    target.llBusiness = Utils.findRequiredViewAsType(source, R.id.ll_business, "field 'llBusiness'", LinearLayout.class);
    target.tvSortName = Utils.findRequiredViewAsType(source, R.id.tv_sort_name, "field 'tvSortName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hot_sort, "field 'llHotSort' and method 'onViewClicked'");
    target.llHotSort = Utils.castView(view, R.id.ll_hot_sort, "field 'llHotSort'", LinearLayout.class);
    llHotSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_type_sort, "field 'llTypeSort' and method 'onViewClicked'");
    target.llTypeSort = Utils.castView(view, R.id.ll_type_sort, "field 'llTypeSort'", LinearLayout.class);
    llTypeSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvBusiness = Utils.findRequiredViewAsType(source, R.id.lv_business, "field 'lvBusiness'", RecyclerView.class);
    target.swipeBusiness = Utils.findRequiredViewAsType(source, R.id.swipe_business, "field 'swipeBusiness'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvGardenSearch = null;
    target.llBusiness = null;
    target.tvSortName = null;
    target.llHotSort = null;
    target.tvServiceType = null;
    target.llTypeSort = null;
    target.lvBusiness = null;
    target.swipeBusiness = null;

    // Removing the listeners drops the reference to the activity that each captured through
    // target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvGardenSearchView.setOnClickListener(null);
    tvGardenSearchView = null;
    llHotSortView.setOnClickListener(null);
    llHotSortView = null;
    llTypeSortView.setOnClickListener(null);
    llTypeSortView = null;
  }
}
