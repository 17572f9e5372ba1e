/*
 * Connects RechargeActivity's annotated fields to views found under a root view, and routes
 * recharge-button clicks to onViewClicked. unbind undoes both steps and may run only once.
 */
package com.drametor.gardenfreeapp.ui.activity.me.blance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  /**
   * Kept so unbind can remove the click listener from the button.
   */
  private View view7f09004b;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type.
    target.etExchargeMoney = Utils.findRequiredViewAsType(source, R.id.et_excharge_money, "field 'etExchargeMoney'", EditText.class);
    target.tvMyBalance = Utils.findRequiredViewAsType(source, R.id.tv_my_balance, "field 'tvMyBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_excharge, "field 'btnExcharge' and method 'onViewClicked'");
    target.btnExcharge = Utils.castView(view, R.id.btn_excharge, "field 'btnExcharge'", TextView.class);
    view7f09004b = view;
    // The debouncing listener drops clicks that arrive right after one another, so one tap cannot
    // start two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etExchargeMoney = null;
    target.tvMyBalance = null;
    target.btnExcharge = null;

    // Detaching the listener stops the button from holding a reference back to the activity.
    view7f09004b.setOnClickListener(null);
    view7f09004b = null;
  }
}
