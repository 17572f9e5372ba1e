/*
 * Finds the search screen's toolbar, query box, history panel and two lists in a view tree, stores
 * them into BusinessSearchActivity's fields, and sends taps on the cancel text and the
 * clear-history icon to its onViewClicked(View). The constructor binds everything at once, and
 * unbind() undoes it and may run only once. Both taps pass the tapped view, so the activity must
 * branch on its id.
 */
package com.drametor.gardenfreeapp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

public class BusinessSearchActivity_ViewBinding implements Unbinder {
  private BusinessSearchActivity target;

  /**
   * The tappable views are also kept here so unbind() can detach their listeners after the
   * activity's own fields are nulled.
   */
  private View tvCancelClickView;

  private View ivClearHistoryClickView;

  @UiThread
  public BusinessSearchActivity_ViewBinding(BusinessSearchActivity target) {
    // Binding against the decor view means the activity's layout must already be set, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessSearchActivity_ViewBinding(final BusinessSearchActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // findRequiredView throws IllegalStateException quoting this description when tv_cancel is
    // absent, so a broken layout fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelClickView = view;
    // ButterKnife's debouncing listeners share one enabled flag, so after a tap on either view all
    // bound clicks are ignored until the next posted frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_history, "field 'ivClearHistory' and method 'onViewClicked'");
    target.ivClearHistory = Utils.castView(view, R.id.iv_clear_history, "field 'ivClearHistory'", ImageView.class);
    ivClearHistoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvHistory = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'lvHistory'", RecyclerView.class);
    target.swipeBusiness = Utils.findRequiredViewAsType(source, R.id.swipe_business, "field 'swipeBusiness'", SwipeRefreshLayout.class);
    target.lvBusiness = Utils.findRequiredViewAsType(source, R.id.lv_business, "field 'lvBusiness'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etContent = null;
    target.tvCancel = null;
    target.llHistory = null;
    target.ivClearHistory = null;
    target.lvHistory = null;
    target.swipeBusiness = null;
    target.lvBusiness = null;

    tvCancelClickView.setOnClickListener(null);
    tvCancelClickView = null;
    ivClearHistoryClickView.setOnClickListener(null);
    ivClearHistoryClickView = null;
  }
}
