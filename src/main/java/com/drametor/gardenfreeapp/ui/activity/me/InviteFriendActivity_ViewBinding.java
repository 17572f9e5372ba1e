/*
 * Attaches InviteFriendActivity's seven view fields to the layout and sends clicks on the back
 * icon and the share text to onViewClicked. Views are looked up in the window decor view unless
 * another root is passed, and a missing or mistyped view throws during construction. unbind nulls
 * the fields, detaches both listeners and may run only once.
 */
package com.drametor.gardenfreeapp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

public class InviteFriendActivity_ViewBinding implements Unbinder {
  private InviteFriendActivity target;

  /**
   * Held only so unbind can remove the listener set on the back view.
   */
  private View ivBackView;

  /**
   * Held only so unbind can remove the listener set on the share view.
   */
  private View tvShareView;

  @UiThread
  public InviteFriendActivity_ViewBinding(InviteFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendActivity_ViewBinding(final InviteFriendActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Both listeners call the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShareTitle = Utils.findRequiredViewAsType(source, R.id.iv_share_title, "field 'ivShareTitle'", ImageView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    // The local view is reused for the second clickable view once the first has been stored in
    // ivBackView.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendActivity target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivShareTitle = null;
    target.tvUser = null;
    target.tvCoin = null;
    target.tvCode = null;
    target.tvShare = null;
    target.tvRule = null;

    // Clearing each listener drops the view's reference to the anonymous class, which holds the
    // activity as its captured final target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
