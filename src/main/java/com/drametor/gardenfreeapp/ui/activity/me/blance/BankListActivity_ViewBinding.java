/*
 * Wires BankListActivity's list, its three add-card inputs and the add button from a view tree
 * into the activity's fields. Only the add button keeps a view reference here, so unbind can
 * remove its debounced listener. unbind may run once; a second call throws.
 */
package com.drametor.gardenfreeapp.ui.activity.me.blance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

/**
 * Binds BankListActivity's card list and add-card form.
 */
public class BankListActivity_ViewBinding implements Unbinder {
  private BankListActivity target;

  private View tvBankAddView;

  @UiThread
  public BankListActivity_ViewBinding(BankListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankListActivity_ViewBinding(final BankListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a layout mismatch
    // surfaces as soon as the screen opens.
    target.lvBank = Utils.findRequiredViewAsType(source, R.id.lv_bank, "field 'lvBank'", RecyclerView.class);
    target.etBankUser = Utils.findRequiredViewAsType(source, R.id.et_bank_user, "field 'etBankUser'", EditText.class);
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", EditText.class);
    target.etBankCard = Utils.findRequiredViewAsType(source, R.id.et_bank_card, "field 'etBankCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bank_add, "field 'tvBankAdd' and method 'onViewClicked'");
    target.tvBankAdd = Utils.castView(view, R.id.tv_bank_add, "field 'tvBankAdd'", TextView.class);
    tvBankAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is dropped because the activity's onViewClicked takes no arguments; only
        // one button is bound to it.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvBank = null;
    target.etBankUser = null;
    target.etBankName = null;
    target.etBankCard = null;
    target.tvBankAdd = null;

    // Removing the listener drops its captured reference to the activity.
    tvBankAddView.setOnClickListener(null);
    tvBankAddView = null;
  }
}
