/*
 * Connects WithdrawActivity's annotated fields to views found under a root view. Clicks on the
 * account row, the withdraw-all label and the withdraw button all go to the single
 * onViewClicked(View), which switches on the view id. unbind clears the fields and the three
 * listeners, and may run only once.
 */
package com.drametor.gardenfreeapp.ui.activity.me.blance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  /**
   * Each of these three fields holds one clickable view, so unbind can detach its listener.
   */
  private View view7f090373;

  private View view7f0903f7;

  private View view7f090052;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type.
    target.ivAccountIcon = Utils.findRequiredViewAsType(source, R.id.iv_account_icon, "field 'ivAccountIcon'", ImageView.class);
    target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.tv_account_type, "field 'tvAccountType'", TextView.class);
    target.tvAccountNo = Utils.findRequiredViewAsType(source, R.id.tv_account_no, "field 'tvAccountNo'", TextView.class);
    // findRequiredView followed by castView both finds the view and keeps the plain View reference
    // for the listener.
    view = Utils.findRequiredView(source, R.id.select_account, "field 'selectAccount' and method 'onViewClicked'");
    target.selectAccount = Utils.castView(view, R.id.select_account, "field 'selectAccount'", RelativeLayout.class);
    view7f090373 = view;
    // Passes the clicked view through, so onViewClicked can switch on its id. The debouncing
    // listener drops clicks that arrive right after one another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etExchargeMoney = Utils.findRequiredViewAsType(source, R.id.et_excharge_money, "field 'etExchargeMoney'", EditText.class);
    target.tvMyBalance = Utils.findRequiredViewAsType(source, R.id.tv_my_balance, "field 'tvMyBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_withdraw, "field 'tvAllWithdraw' and method 'onViewClicked'");
    target.tvAllWithdraw = Utils.castView(view, R.id.tv_all_withdraw, "field 'tvAllWithdraw'", TextView.class);
    view7f0903f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btnWithdraw' and method 'onViewClicked'");
    target.btnWithdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btnWithdraw'", TextView.class);
    view7f090052 = view;
    // Debouncing here keeps two quick taps from sending two withdrawal requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'tvServiceCharge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null so the activity no longer holds the views.
    target.ivAccountIcon = null;
    target.tvAccountType = null;
    target.tvAccountNo = null;
    target.selectAccount = null;
    target.etExchargeMoney = null;
    target.tvMyBalance = null;
    target.tvAllWithdraw = null;
    target.btnWithdraw = null;
    target.tvServiceCharge = null;

    // Detaches each listener so the views no longer hold a reference back to the activity.
    view7f090373.setOnClickListener(null);
    view7f090373 = null;
    view7f0903f7.setOnClickListener(null);
    view7f0903f7 = null;
    view7f090052.setOnClickListener(null);
    view7f090052 = null;
  }
}
