/*
 * Wires ApplyActivity's four application rows: each is looked up in the given view tree, stored
 * into the activity's MyItemTextView field and given a debounced click listener that forwards to
 * the activity's onViewClicked(View), which tells the rows apart by view id. Each row's view is
 * also kept here so that unbind can detach its listener. The constructor must run after the
 * activity's content is set, and unbind may run once; a second call throws.
 */
package com.drametor.gardenfreeapp.ui.activity.me.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.widget.MyItemTextView;

/**
 * Binds ApplyActivity's four application rows and routes their taps to onViewClicked(View).
 */
public class ApplyActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the binding as spent.
   */
  private ApplyActivity target;

  private View tvApplyCompanyView;

  private View tvApplyBusinessView;

  private View tvApplyWorkerView;

  private View tvApplyAdminView;

  /**
   * Searches the whole window decor view, so the activity's content view must already be inflated.
   */
  @UiThread
  public ApplyActivity_ViewBinding(ApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyActivity_ViewBinding(final ApplyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the tree, so a layout without one of
    // these rows fails here rather than at the first tap.
    view = Utils.findRequiredView(source, R.id.tv_apply_company, "field 'tvApplyCompany' and method 'onViewClicked'");
    target.tvApplyCompany = Utils.castView(view, R.id.tv_apply_company, "field 'tvApplyCompany'", MyItemTextView.class);
    tvApplyCompanyView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap on a
    // row calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_business, "field 'tvApplyBusiness' and method 'onViewClicked'");
    target.tvApplyBusiness = Utils.castView(view, R.id.tv_apply_business, "field 'tvApplyBusiness'", MyItemTextView.class);
    tvApplyBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_worker, "field 'tvApplyWorker' and method 'onViewClicked'");
    target.tvApplyWorker = Utils.castView(view, R.id.tv_apply_worker, "field 'tvApplyWorker'", MyItemTextView.class);
    tvApplyWorkerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_admin, "field 'tvApplyAdmin' and method 'onViewClicked'");
    target.tvApplyAdmin = Utils.castView(view, R.id.tv_apply_admin, "field 'tvApplyAdmin'", MyItemTextView.class);
    tvApplyAdminView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Detaching the listeners matters as much as nulling the fields: a listener left on a view would
   * keep the activity reachable through its captured target.
   */
  @Override
  @CallSuper
  public void unbind() {
    ApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvApplyCompany = null;
    target.tvApplyBusiness = null;
    target.tvApplyWorker = null;
    target.tvApplyAdmin = null;

    tvApplyCompanyView.setOnClickListener(null);
    tvApplyCompanyView = null;
    tvApplyBusinessView.setOnClickListener(null);
    tvApplyBusinessView = null;
    tvApplyWorkerView.setOnClickListener(null);
    tvApplyWorkerView = null;
    tvApplyAdminView.setOnClickListener(null);
    tvApplyAdminView = null;
  }
}
