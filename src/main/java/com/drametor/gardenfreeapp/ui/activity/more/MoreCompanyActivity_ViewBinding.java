/*
 * Binds MoreCompanyActivity's six views with ButterKnife and sends clicks on the back button,
 * search text and industry text to onViewClicked. Each clickable view is held in its own field so
 * unbind can remove its listener later. The one-argument constructor searches the window's decor
 * view, so the layout must already be set. unbind throws if it is called a second time.
 */
package com.drametor.gardenfreeapp.ui.activity.more;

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

public class MoreCompanyActivity_ViewBinding implements Unbinder {
  private MoreCompanyActivity target;

  /**
   * Held only so unbind can detach this view's click listener; the same applies to the two fields
   * below.
   */
  private View ivBackView;

  private View tvCompanySearchView;

  private View tvIndustryView;

  @UiThread
  public MoreCompanyActivity_ViewBinding(MoreCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreCompanyActivity_ViewBinding(final MoreCompanyActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and cast throw when the id is missing or the view has another type, and the
    // message names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener keeps a quick double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_search, "field 'tvCompanySearch' and method 'onViewClicked'");
    target.tvCompanySearch = Utils.castView(view, R.id.tv_company_search, "field 'tvCompanySearch'", TextView.class);
    tvCompanySearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_industry, "field 'tvIndustry' and method 'onViewClicked'");
    target.tvIndustry = Utils.castView(view, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    tvIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views have no click handler, so no extra view reference is kept for them.
    target.llGarden = Utils.findRequiredViewAsType(source, R.id.ll_garden, "field 'llGarden'", LinearLayout.class);
    target.lvCompany = Utils.findRequiredViewAsType(source, R.id.lv_company, "field 'lvCompany'", RecyclerView.class);
    target.swipeCompany = Utils.findRequiredViewAsType(source, R.id.swipe_company, "field 'swipeCompany'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreCompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvCompanySearch = null;
    target.tvIndustry = null;
    target.llGarden = null;
    target.lvCompany = null;
    target.swipeCompany = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the released activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCompanySearchView.setOnClickListener(null);
    tvCompanySearchView = null;
    tvIndustryView.setOnClickListener(null);
    tvIndustryView = null;
  }
}
