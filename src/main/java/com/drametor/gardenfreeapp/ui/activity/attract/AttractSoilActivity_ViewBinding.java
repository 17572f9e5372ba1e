/*
 * Binds the views of an AttractSoilActivity layout to the activity's fields, sends clicks on five
 * of them to the activity's onViewClicked, and undoes both in unbind. The constructor looks up
 * each id under a source view and casts it to the field's type. It fills the target's fields and
 * also keeps each clickable view in a private field, so unbind can later detach that view's
 * listener. unbind clears the target's fields, removes the listeners and forgets the target, and a
 * second call throws.
 */
package com.drametor.gardenfreeapp.ui.activity.attract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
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

public class AttractSoilActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private AttractSoilActivity target;

  /**
   * Holds the back view so unbind can remove its click listener; the four view fields below do the
   * same for the address, collect, share and contact views.
   */
  private View view7f0900b3;

  private View view7f0902a3;

  private View view7f0902b9;

  private View view7f090281;

  private View view7f0902b6;

  @UiThread
  public AttractSoilActivity_ViewBinding(AttractSoilActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // window; the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttractSoilActivity_ViewBinding(final AttractSoilActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field in the message, if the id is missing or the
    // view has another type. A layout change therefore fails at bind time instead of leaving a
    // null field.
    target.bannerGarden = Utils.findRequiredViewAsType(source, R.id.banner_garden, "field 'bannerGarden'", Banner.class);
    // For clickable views the lookup and the cast are separate steps, because the uncast view is
    // needed to attach the listener and to keep for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0900b3 = view;
    // ButterKnife's debouncing listener ignores a click that comes in too quickly after an earlier
    // one, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call the same onViewClicked and pass the clicked view, so the
        // activity has to branch on that view's id.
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
    // The address text is clickable as well as bound, using the same lookup, cast and listener
    // steps as the back view.
    view = Utils.findRequiredView(source, R.id.tv_attract_address, "field 'tvAttractAddress' and method 'onViewClicked'");
    target.tvAttractAddress = Utils.castView(view, R.id.tv_attract_address, "field 'tvAttractAddress'", TextView.class);
    view7f0902a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSoilName = Utils.findRequiredViewAsType(source, R.id.tv_soil_name, "field 'tvSoilName'", TextView.class);
    target.tvSoilOwnership = Utils.findRequiredViewAsType(source, R.id.tv_soil_ownership, "field 'tvSoilOwnership'", TextView.class);
    target.tvLandDeed = Utils.findRequiredViewAsType(source, R.id.tv_land_deed, "field 'tvLandDeed'", TextView.class);
    target.tvSoldIntro = Utils.findRequiredViewAsType(source, R.id.tv_sold_intro, "field 'tvSoldIntro'", TextView.class);
    target.tvAttractIntro = Utils.findRequiredViewAsType(source, R.id.tv_attract_intro, "field 'tvAttractIntro'", TextView.class);
    target.lvAttractImg = Utils.findRequiredViewAsType(source, R.id.lv_attract_img, "field 'lvAttractImg'", LinearLayout.class);
    // The collect, share and contact views below follow the same clickable pattern, each kept in
    // its own view field.
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    view7f0902b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    view7f090281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_soil, "field 'tvContactSoil' and method 'onViewClicked'");
    target.tvContactSoil = Utils.castView(view, R.id.tv_contact_soil, "field 'tvContactSoil'", TextView.class);
    view7f0902b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLandName = Utils.findRequiredViewAsType(source, R.id.tv_land_name, "field 'tvLandName'", TextView.class);
    target.tvLandFeature = Utils.findRequiredViewAsType(source, R.id.tv_land_feature, "field 'tvLandFeature'", TextView.class);
    target.tvUseLand = Utils.findRequiredViewAsType(source, R.id.tv_use_land, "field 'tvUseLand'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttractSoilActivity target = this.target;
    // Guards against a second unbind; by then the target and view fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later call sees the bindings as gone.
    this.target = null;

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
    target.tvSoilName = null;
    target.tvSoilOwnership = null;
    target.tvLandDeed = null;
    target.tvSoldIntro = null;
    target.tvAttractIntro = null;
    target.lvAttractImg = null;
    target.tvCollect = null;
    target.tvShare = null;
    target.tvContactSoil = null;
    target.tvLandName = null;
    target.tvLandFeature = null;
    target.tvUseLand = null;

    // Removing the listeners matters because each anonymous listener captures the target, which
    // would otherwise stay reachable from the views.
    view7f0900b3.setOnClickListener(null);
    view7f0900b3 = null;
    view7f0902a3.setOnClickListener(null);
    view7f0902a3 = null;
    view7f0902b9.setOnClickListener(null);
    view7f0902b9 = null;
    view7f090281.setOnClickListener(null);
    view7f090281 = null;
    view7f0902b6.setOnClickListener(null);
    view7f0902b6 = null;
  }
}
