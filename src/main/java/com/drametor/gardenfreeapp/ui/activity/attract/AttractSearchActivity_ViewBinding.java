/*
 * Connects AttractSearchActivity's annotated fields to views found by id, and routes clicks on the
 * type label, back button and clear-history icon to its onViewClicked. The constructor resolves
 * each required view, throwing if one is missing or of the wrong type. It keeps the three
 * clickable views so unbind can detach their listeners. unbind nulls the activity's fields and
 * those listeners, and it may run only once.
 */
package com.drametor.gardenfreeapp.ui.activity.attract;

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

public class AttractSearchActivity_ViewBinding implements Unbinder {
  private AttractSearchActivity target;

  private View tvSearchTypeView;
  private View ivBackView;
  private View ivClearHistoryView;

  @UiThread
  public AttractSearchActivity_ViewBinding(AttractSearchActivity target) {
    // Looks views up under the activity window's decor view, so the activity's layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttractSearchActivity_ViewBinding(final AttractSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the message names both the field and the click
    // method bound to it.
    view = Utils.findRequiredView(source, R.id.tv_search_type, "field 'tvSearchType' and method 'onViewClicked'");
    target.tvSearchType = Utils.castView(view, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    tvSearchTypeView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", TextView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_history, "field 'ivClearHistory' and method 'onViewClicked'");
    target.ivClearHistory = Utils.castView(view, R.id.iv_clear_history, "field 'ivClearHistory'", ImageView.class);
    ivClearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.lvHistory = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'lvHistory'", RecyclerView.class);
    target.lvSearch = Utils.findRequiredViewAsType(source, R.id.lv_search, "field 'lvSearch'", RecyclerView.class);
    target.swipeSearch = Utils.findRequiredViewAsType(source, R.id.swipe_search, "field 'swipeSearch'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttractSearchActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchType = null;
    target.etContent = null;
    target.ivBack = null;
    target.toolbar = null;
    target.ivClearHistory = null;
    target.llHistory = null;
    target.lvHistory = null;
    target.lvSearch = null;
    target.swipeSearch = null;

    // Listeners are removed through the saved view references, because the activity fields were
    // already set to null above.
    tvSearchTypeView.setOnClickListener(null);
    tvSearchTypeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivClearHistoryView.setOnClickListener(null);
    ivClearHistoryView = null;
  }
}
