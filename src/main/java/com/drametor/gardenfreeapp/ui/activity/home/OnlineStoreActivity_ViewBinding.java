/*
 * Connects OnlineStoreActivity's views to its fields and routes seven clickable views to its
 * single onViewClicked handler. The constructor finds each view by id under a root view and casts
 * it to the field's type. It keeps the clickable views in its own fields and gives each a
 * debouncing click listener. Unbind nulls the activity's fields, then detaches and drops those
 * listeners. The one-argument constructor uses the window's decor view as root, so the layout must
 * already be set.
 */
package com.drametor.gardenfreeapp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

public class OnlineStoreActivity_ViewBinding implements Unbinder {
  private OnlineStoreActivity target;

  /**
   * Kept only so that unbind can remove the click listeners. The activity has no field for the
   * claim view, so tvClaimClickView is the only reference to it here.
   */
  private View ivBackClickView;
  private View ivCollectClickView;
  private View ivShareClickView;
  private View bannerGardenClickView;
  private View tvBusinessAddressClickView;
  private View ivStorePhoneClickView;
  private View tvClaimClickView;

  @UiThread
  public OnlineStoreActivity_ViewBinding(OnlineStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineStoreActivity_ViewBinding(final OnlineStoreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView checks the type separately because
    // the same view feeds both the field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener drops clicks on any debounced view until the main thread has
    // finished handling the current one, then forwards to doClick. Each view passes itself to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    ivCollectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Toolbar, name, rating, score and rlTop get no listener, so a single typed lookup is enough
    // for them.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.banner_garden, "field 'bannerGarden' and method 'onViewClicked'");
    target.bannerGarden = Utils.castView(view, R.id.banner_garden, "field 'bannerGarden'", ImageView.class);
    bannerGardenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tvBusinessName'", TextView.class);
    target.rtBusinessScore = Utils.findRequiredViewAsType(source, R.id.rt_business_score, "field 'rtBusinessScore'", RatingBar.class);
    target.tvBusinessScore = Utils.findRequiredViewAsType(source, R.id.tv_business_score, "field 'tvBusinessScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_business_address, "field 'tvBusinessAddress' and method 'onViewClicked'");
    target.tvBusinessAddress = Utils.castView(view, R.id.tv_business_address, "field 'tvBusinessAddress'", TextView.class);
    tvBusinessAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_store_phone, "field 'ivStorePhone' and method 'onViewClicked'");
    target.ivStorePhone = Utils.castView(view, R.id.iv_store_phone, "field 'ivStorePhone'", ImageView.class);
    ivStorePhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // tv_claim has no field in the activity, so only its click is wired.
    view = Utils.findRequiredView(source, R.id.tv_claim, "method 'onViewClicked'");
    tvClaimClickView = view;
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
    OnlineStoreActivity target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled first, and the click-view fields below are still set
    // at this point, so removing their listeners never hits null.
    target.ivBack = null;
    target.ivCollect = null;
    target.ivShare = null;
    target.toolbar = null;
    target.bannerGarden = null;
    target.tvBusinessName = null;
    target.rtBusinessScore = null;
    target.tvBusinessScore = null;
    target.tvBusinessAddress = null;
    target.ivStorePhone = null;
    target.rlTop = null;

    // Setting a null listener detaches the anonymous listener, which holds the activity, from the
    // view.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivCollectClickView.setOnClickListener(null);
    ivCollectClickView = null;
    ivShareClickView.setOnClickListener(null);
    ivShareClickView = null;
    bannerGardenClickView.setOnClickListener(null);
    bannerGardenClickView = null;
    tvBusinessAddressClickView.setOnClickListener(null);
    tvBusinessAddressClickView = null;
    ivStorePhoneClickView.setOnClickListener(null);
    ivStorePhoneClickView = null;
    tvClaimClickView.setOnClickListener(null);
    tvClaimClickView = null;
  }
}
