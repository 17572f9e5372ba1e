/*
 * Finds each order-detail view under a root view and stores it in OrderDetailActivity's matching
 * field. It also wires the commit and pay views to the activity's onViewClicked(View). The
 * constructor must run after the activity's layout is in place, because every lookup is required.
 * unbind() undoes all of this once, clearing the fields and listeners so the binding no longer
 * holds the activity or its views.
 */
package com.drametor.gardenfreeapp.ui.activity.me.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.widget.MyGridView;

/**
 * Binds OrderDetailActivity's order views, rating form and action button.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind() sets it to null, and that null is how a second unbind() is
   * detected.
   */
  private OrderDetailActivity target;

  /**
   * The raw view is kept apart from the typed field so unbind() can still remove its click
   * listener after the activity's field has been cleared.
   */
  private View tvOrderCommitView;

  /**
   * Same role as tvOrderCommitView, but for the pay view.
   */
  private View tvOrderPayView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Searches from the window's decor view, so every id is looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing or the view has another type, so a bad
    // layout fails here rather than leaving a null field.
    target.ivOrderLogo = Utils.findRequiredViewAsType(source, R.id.iv_order_logo, "field 'ivOrderLogo'", ImageView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderContact = Utils.findRequiredViewAsType(source, R.id.tv_order_contact, "field 'tvOrderContact'", TextView.class);
    target.tvOrderPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_phone, "field 'tvOrderPhone'", TextView.class);
    target.tvOrderRemark = Utils.findRequiredViewAsType(source, R.id.tv_order_remark, "field 'tvOrderRemark'", TextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.rtComment = Utils.findRequiredViewAsType(source, R.id.rt_comment, "field 'rtComment'", RatingBar.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.gvCommentPhoto = Utils.findRequiredViewAsType(source, R.id.gv_comment_photo, "field 'gvCommentPhoto'", MyGridView.class);
    // Commit and pay share one handler, so onViewClicked has to tell them apart by the clicked
    // view's id.
    view = Utils.findRequiredView(source, R.id.tv_order_commit, "field 'tvOrderCommit' and method 'onViewClicked'");
    target.tvOrderCommit = Utils.castView(view, R.id.tv_order_commit, "field 'tvOrderCommit'", TextView.class);
    tvOrderCommitView = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been handled,
    // so a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_pay, "field 'tvOrderPay' and method 'onViewClicked'");
    target.tvOrderPay = Utils.castView(view, R.id.tv_order_pay, "field 'tvOrderPay'", TextView.class);
    tvOrderPayView = view;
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
    // The field is copied to a local and then nulled first, which makes unbind() one-shot: a
    // second call throws instead of touching a released activity.
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOrderLogo = null;
    target.tvOrderName = null;
    target.tvOrderStatus = null;
    target.tvOrderTime = null;
    target.tvOrderContact = null;
    target.tvOrderPhone = null;
    target.tvOrderRemark = null;
    target.llComment = null;
    target.rtComment = null;
    target.etComment = null;
    target.gvCommentPhoto = null;
    target.tvOrderCommit = null;
    target.tvOrderPay = null;

    // Detaching the listeners drops the anonymous classes' hold on target, which would otherwise
    // keep the activity reachable through its views.
    tvOrderCommitView.setOnClickListener(null);
    tvOrderCommitView = null;
    tvOrderPayView.setOnClickListener(null);
    tvOrderPayView = null;
  }
}
