/*
 * Wires SelectFragment's six views. Each is found by id and stored in the matching fragment field.
 * The confirm, rule and close views also get click listeners that forward to onViewClicked, and
 * those views are kept in fields here so unbind can detach the listeners. unbind nulls all six
 * fragment fields and removes the three listeners, and it may run only once.
 */
package com.drametor.gardenfreeapp.ui.fragment.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

public class SelectFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private SelectFragment target;

  private View view7f0806b2;

  private View view7f080542;

  private View view7f080446;

  @UiThread
  public SelectFragment_ViewBinding(final SelectFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    target.llSure = Utils.findRequiredViewAsType(source, R.id.ll_sure, "field 'llSure'", LinearLayout.class);
    target.lvSelect = Utils.findRequiredViewAsType(source, R.id.lv_select, "field 'lvSelect'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view7f0806b2 = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a
    // double tap on confirm runs the callback only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etSelfType = Utils.findRequiredViewAsType(source, R.id.et_self_type, "field 'etSelfType'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_rule, "field 'llRule' and method 'onViewClicked'");
    target.llRule = Utils.castView(view, R.id.ll_rule, "field 'llRule'", LinearLayout.class);
    view7f080542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view7f080446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectFragment target = this.target;
    // Calling unbind twice fails here instead of on the already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSure = null;
    target.lvSelect = null;
    target.tvSure = null;
    target.etSelfType = null;
    target.llRule = null;
    target.ivClose = null;

    view7f0806b2.setOnClickListener(null);
    view7f0806b2 = null;
    view7f080542.setOnClickListener(null);
    view7f080542 = null;
    view7f080446.setOnClickListener(null);
    view7f080446 = null;
  }
}
