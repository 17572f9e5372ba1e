/*
 * Wires AttractPlaceActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each view by id and stores it in the activity. For the five clickable ids
 * it also keeps the view and attaches a listener that forwards to onViewClicked. unbind reverses
 * this by clearing the activity's fields and detaching those listeners, and it may run only once
 * per binding.
 */
package com.drametor.gardenfreeapp.ui.activity.attract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;
import com.youth.banner.Banner;

public class AttractPlaceActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind is detected.
   */
  private AttractPlaceActivity target;

  /**
   * Views that carry click listeners are kept here so unbind can detach them; rlAddressClickView
   * has no matching activity field.
   */
  private View ivBackClickView;

  private View tvCollectClickView;

  private View tvShareClickView;

  private View tvContactHouseClickView;

  private View rlAddressClickView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set before binding.
   */
  @UiThread
  public AttractPlaceActivity_ViewBinding(AttractPlaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttractPlaceActivity_ViewBinding(final AttractPlaceActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing or the view has another type;
    // the quoted text names the field or method in that message.
    target.bannerGarden = Utils.findRequiredViewAsType(source, R.id.banner_garden, "field 'bannerGarden'", Banner.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches onViewClicked once. The clicked view is passed on so the handler
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGardenTitle = Utils.findRequiredViewAsType(source, R.id.tv_garden_title, "field 'tvGardenTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.tvSoldPrice = Utils.findRequiredViewAsType(source, R.id.tv_sold_price, "field 'tvSoldPrice'", TextView.class);
    target.tvAttractAcreage = Utils.findRequiredViewAsType(source, R.id.tv_attract_acreage, "field 'tvAttractAcreage'", TextView.class);
    target.tvAttractArea = Utils.findRequiredViewAsType(source, R.id.tv_attract_area, "field 'tvAttractArea'", TextView.class);
    target.ivAddressBlue = Utils.findRequiredViewAsType(source, R.id.iv_address_blue, "field 'ivAddressBlue'", ImageView.class);
    target.tvAttractName = Utils.findRequiredViewAsType(source, R.id.tv_attract_name, "field 'tvAttractName'", TextView.class);
    target.tvAttractAddress = Utils.findRequiredViewAsType(source, R.id.tv_attract_address, "field 'tvAttractAddress'", TextView.class);
    target.lvPlaceBase = Utils.findRequiredViewAsType(source, R.id.lv_place_base, "field 'lvPlaceBase'", RecyclerView.class);
    target.lvPlaceOther = Utils.findRequiredViewAsType(source, R.id.lv_place_other, "field 'lvPlaceOther'", RecyclerView.class);
    target.tvPlaceQualification = Utils.findRequiredViewAsType(source, R.id.tv_place_qualification, "field 'tvPlaceQualification'", TextView.class);
    target.tvDistributionMode = Utils.findRequiredViewAsType(source, R.id.tv_distribution_mode, "field 'tvDistributionMode'", TextView.class);
    target.tvProtectiveDistance = Utils.findRequiredViewAsType(source, R.id.tv_protective_distance, "field 'tvProtectiveDistance'", TextView.class);
    target.tvFreightChannel = Utils.findRequiredViewAsType(source, R.id.tv_freight_channel, "field 'tvFreightChannel'", TextView.class);
    target.tvHouseIntro = Utils.findRequiredViewAsType(source, R.id.tv_house_intro, "field 'tvHouseIntro'", TextView.class);
    target.tvComeCondition = Utils.findRequiredViewAsType(source, R.id.tv_come_condition, "field 'tvComeCondition'", TextView.class);
    target.lvPlaceImg = Utils.findRequiredViewAsType(source, R.id.lv_place_img, "field 'lvPlaceImg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    tvCollectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_house, "field 'tvContactHouse' and method 'onViewClicked'");
    target.tvContactHouse = Utils.castView(view, R.id.tv_contact_house, "field 'tvContactHouse'", TextView.class);
    tvContactHouseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPlaceName = Utils.findRequiredViewAsType(source, R.id.tv_place_name, "field 'tvPlaceName'", TextView.class);
    // rl_address is bound only for its click, so the activity has no field for it and only the
    // listener view is kept.
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onViewClicked'");
    rlAddressClickView = view;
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
    AttractPlaceActivity target = this.target;
    // Clearing target right after the check makes any later call throw instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references into the view tree once bindings are
    // released.
    target.bannerGarden = null;
    target.ivBack = null;
    target.tvGardenTitle = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.tvSoldPrice = null;
    target.tvAttractAcreage = null;
    target.tvAttractArea = null;
    target.ivAddressBlue = null;
    target.tvAttractName = null;
    target.tvAttractAddress = null;
    target.lvPlaceBase = null;
    target.lvPlaceOther = null;
    target.tvPlaceQualification = null;
    target.tvDistributionMode = null;
    target.tvProtectiveDistance = null;
    target.tvFreightChannel = null;
    target.tvHouseIntro = null;
    target.tvComeCondition = null;
    target.lvPlaceImg = null;
    target.tvCollect = null;
    target.tvShare = null;
    target.tvContactHouse = null;
    target.tvPlaceName = null;

    // Removing each listener breaks the link from the view back to the activity that the anonymous
    // listeners hold through target.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvCollectClickView.setOnClickListener(null);
    tvCollectClickView = null;
    tvShareClickView.setOnClickListener(null);
    tvShareClickView = null;
    tvContactHouseClickView.setOnClickListener(null);
    tvContactHouseClickView = null;
    rlAddressClickView.setOnClickListener(null);
    rlAddressClickView = null;
  }
}
