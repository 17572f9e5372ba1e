/*
 * Assigns PublishActiveActivity's form views and sends taps on the start time, end time, place,
 * submit and cover area to onViewClicked(View), which tells them apart by id. Each of these five
 * clickable views is remembered so unbind can detach its listener. unbind also nulls every
 * activity field it set, and throws if the binding was already cleared.
 */
package com.drametor.gardenfreeapp.ui.activity.me.active;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.widget.MyGridView;

/**
 * Binds PublishActiveActivity's form and routes its tappable views to onViewClicked(View).
 */
public class PublishActiveActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the binding as released.
   */
  private PublishActiveActivity target;

  private View tvActiveTimeView;

  private View tvEndTimeView;

  private View tvActiveAddressView;

  private View tvCommitView;

  /**
   * The cover area has no field in the activity, so this is its only reference, kept for unbind.
   */
  private View llLogoView;

  @UiThread
  public PublishActiveActivity_ViewBinding(PublishActiveActivity target) {
    // Looks up views under the window's decor view, which holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishActiveActivity_ViewBinding(final PublishActiveActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required. A missing id or a view of another type fails at once, naming the
    // quoted field.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.etActiveName = Utils.findRequiredViewAsType(source, R.id.et_active_name, "field 'etActiveName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_active_time, "field 'tvActiveTime' and method 'onViewClicked'");
    target.tvActiveTime = Utils.castView(view, R.id.tv_active_time, "field 'tvActiveTime'", TextView.class);
    tvActiveTimeView = view;
    // Debounced listeners drop a tap that comes while another is still being handled, so a double
    // tap does not open two pickers or send two submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so the shared handler can branch on its id and the time
        // picker can write into it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etActivePrice = Utils.findRequiredViewAsType(source, R.id.et_active_price, "field 'etActivePrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_active_address, "field 'tvActiveAddress' and method 'onViewClicked'");
    target.tvActiveAddress = Utils.castView(view, R.id.tv_active_address, "field 'tvActiveAddress'", TextView.class);
    tvActiveAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etActiveDetails = Utils.findRequiredViewAsType(source, R.id.et_active_details, "field 'etActiveDetails'", EditText.class);
    target.gvActivePhoto = Utils.findRequiredViewAsType(source, R.id.gv_active_photo, "field 'gvActivePhoto'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click. The description names just the method because no field receives
    // this view.
    view = Utils.findRequiredView(source, R.id.ll_logo, "method 'onViewClicked'");
    llLogoView = view;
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
    PublishActiveActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's fields so it holds no views after unbinding.
    target.ivLogo = null;
    target.etActiveName = null;
    target.tvActiveTime = null;
    target.tvEndTime = null;
    target.etActivePrice = null;
    target.tvActiveAddress = null;
    target.etActiveDetails = null;
    target.gvActivePhoto = null;
    target.tvCommit = null;

    // Listeners are removed so the views stop referencing the activity.
    tvActiveTimeView.setOnClickListener(null);
    tvActiveTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvActiveAddressView.setOnClickListener(null);
    tvActiveAddressView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    llLogoView.setOnClickListener(null);
    llLogoView = null;
  }
}
