/*
 * Wires BalanceActivity's views from a view tree into its fields. The top-up and withdraw buttons
 * also get debounced listeners that forward to onViewClicked(View), which switches on the view id.
 * Only those two views are kept here, because unbind must detach their listeners; the other views
 * are plain lookups. unbind may run once.
 */
package com.drametor.gardenfreeapp.ui.activity.me.blance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

/**
 * Binds BalanceActivity's balance header, its two buttons and the money log list.
 */
public class BalanceActivity_ViewBinding implements Unbinder {
  private BalanceActivity target;

  private View tvRechargeView;

  private View tvWithdrawView;

  /**
   * Uses the window decor view, so the activity's layout must be set first.
   */
  @UiThread
  public BalanceActivity_ViewBinding(BalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given type, and
    // the message names the field.
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClicked'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onViewClicked'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    tvWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvBalance = Utils.findRequiredViewAsType(source, R.id.lv_balance, "field 'lvBalance'", RecyclerView.class);
    target.swipeBalance = Utils.findRequiredViewAsType(source, R.id.swipe_balance, "field 'swipeBalance'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind already ran, so a second call fails instead of touching cleared
    // views.
    BalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalance = null;
    target.tvRecharge = null;
    target.tvWithdraw = null;
    target.lvBalance = null;
    target.swipeBalance = null;

    // Removing the listeners drops their captured reference to the activity.
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
  }
}
