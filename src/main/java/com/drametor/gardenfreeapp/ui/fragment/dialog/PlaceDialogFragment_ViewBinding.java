/*
 * Wires PlaceDialogFragment's four views. The constructor finds each view by id in the inflated
 * layout, stores it in the fragment's field, keeps its own reference and attaches a click listener
 * that forwards to onViewClicked. unbind reverses this by clearing the fragment's fields and
 * removing every listener, and it may run only once per binding.
 */
package com.drametor.gardenfreeapp.ui.fragment.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

public class PlaceDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private PlaceDialogFragment target;

  /**
   * Each of these four fields holds one clickable view, so unbind can still detach its listener
   * after the fragment's own fields are cleared.
   */
  private View view7f08072e;

  private View view7f080303;

  private View view7f080304;

  private View view7f080243;

  @UiThread
  public PlaceDialogFragment_ViewBinding(final PlaceDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop' and method 'onViewClicked'");
    target.viewTop = view;
    view7f08072e = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a fast
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish_site, "field 'tvPublishSite' and method 'onViewClicked'");
    target.tvPublishSite = Utils.castView(view, R.id.tv_publish_site, "field 'tvPublishSite'", TextView.class);
    view7f080303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish_soil, "field 'tvPublishSoil' and method 'onViewClicked'");
    target.tvPublishSoil = Utils.castView(view, R.id.tv_publish_soil, "field 'tvPublishSoil'", TextView.class);
    view7f080304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    view7f080243 = view;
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
    PlaceDialogFragment target = this.target;
    // A second call fails here instead of dereferencing the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.tvPublishSite = null;
    target.tvPublishSoil = null;
    target.tvCancle = null;

    view7f08072e.setOnClickListener(null);
    view7f08072e = null;
    view7f080303.setOnClickListener(null);
    view7f080303 = null;
    view7f080304.setOnClickListener(null);
    view7f080304 = null;
    view7f080243.setOnClickListener(null);
    view7f080243 = null;
  }
}
