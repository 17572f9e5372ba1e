/*
 * Attaches a debounced click listener to each of the three payment-dialog buttons, all forwarding
 * the tapped view to ExchargeStyleFragment.onViewClicked(View). It keeps the views so unbind() can
 * take the listeners off again. No fields on the fragment are set, so unbind() only detaches
 * listeners and drops its own copies.
 */
package com.drametor.gardenfreeapp.ui.fragment.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

public class ExchargeStyleFragment_ViewBinding implements Unbinder {
  private ExchargeStyleFragment target;

  private View tvAlipayClickView;

  private View tvWxpayClickView;

  private View tvCancleClickView;

  @UiThread
  public ExchargeStyleFragment_ViewBinding(final ExchargeStyleFragment target, View source) {
    this.target = target;

    View view;
    // A layout that lacks any of the three ids throws IllegalStateException here, before the later
    // buttons are wired.
    view = Utils.findRequiredView(source, R.id.tv_alipay, "method 'onViewClicked'");
    tvAlipayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wxpay, "method 'onViewClicked'");
    tvWxpayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    tvCancleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchargeStyleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target marks the binding as released, so calling unbind() again throws.
    this.target = null;


    tvAlipayClickView.setOnClickListener(null);
    tvAlipayClickView = null;
    tvWxpayClickView.setOnClickListener(null);
    tvWxpayClickView = null;
    tvCancleClickView.setOnClickListener(null);
    tvCancleClickView = null;
  }
}
