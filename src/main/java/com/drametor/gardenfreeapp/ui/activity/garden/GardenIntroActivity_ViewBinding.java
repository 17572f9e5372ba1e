/*
 * Connects a GardenIntroActivity to the views of its layout and later lets them go. The
 * constructor finds each required view under the given root, casts it to the field's type and
 * stores it on the activity. Five of these views also get a click listener that forwards to the
 * activity's onViewClicked. The binder keeps those five views in its own fields so that unbind can
 * detach their listeners. It must be built on the UI thread, and unbind may run only once, after
 * which each activity field the constructor set is null.
 */
package com.drametor.gardenfreeapp.ui.activity.garden;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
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
import com.drametor.gardenfreeapp.widget.ExpandableTextView;
import com.drametor.gardenfreeapp.widget.MyGridView;
import com.youth.banner.Banner;

public class GardenIntroActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that is how a second unbind call is detected.
   */
  private GardenIntroActivity target;

  /**
   * This field and the next four hold the views that received click listeners, so that unbind can
   * remove them; the share view is held only here, since the activity has no field for it.
   */
  private View view2131296852;

  private View view2131296920;

  private View view2131296816;

  private View view2131296822;

  private View view2131296440;

  @UiThread
  public GardenIntroActivity_ViewBinding(GardenIntroActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GardenIntroActivity_ViewBinding(final GardenIntroActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws an IllegalStateException that quotes the field text if
    // the id is absent or the view has another type, so a layout that loses one of these ids fails
    // at bind time.
    target.bannerGarden = Utils.findRequiredViewAsType(source, R.id.banner_garden, "field 'bannerGarden'", Banner.class);
    // A view that is both a field and a click target is looked up once as a plain View, then cast
    // for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296852 = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable runs on the main
    // thread, so a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so that the single handler can branch on it.
        target.onViewClicked(p0);
      }
    });
    target.tvGardenTitle = Utils.findRequiredViewAsType(source, R.id.tv_garden_title, "field 'tvGardenTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.tvProvideService = Utils.findRequiredViewAsType(source, R.id.tv_provide_service, "field 'tvProvideService'", TextView.class);
    target.tvBuildArea = Utils.findRequiredViewAsType(source, R.id.tv_build_area, "field 'tvBuildArea'", TextView.class);
    target.tvSoilArea = Utils.findRequiredViewAsType(source, R.id.tv_soil_area, "field 'tvSoilArea'", TextView.class);
    target.tvPropertyDevelopers = Utils.findRequiredViewAsType(source, R.id.tv_property_developers, "field 'tvPropertyDevelopers'", TextView.class);
    target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'tvOperator'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_garden_address, "field 'tvGardenAddress' and method 'onViewClicked'");
    target.tvGardenAddress = Utils.castView(view, R.id.tv_garden_address, "field 'tvGardenAddress'", TextView.class);
    view2131296920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGardenIntro = Utils.findRequiredViewAsType(source, R.id.tv_garden_intro, "field 'tvGardenIntro'", ExpandableTextView.class);
    target.tvPackup = Utils.findRequiredViewAsType(source, R.id.tv_packup, "field 'tvPackup'", TextView.class);
    target.gvGardenHonor = Utils.findRequiredViewAsType(source, R.id.gv_garden_honor, "field 'gvGardenHonor'", MyGridView.class);
    target.tvGoalDevelop = Utils.findRequiredViewAsType(source, R.id.tv_goal_develop, "field 'tvGoalDevelop'", TextView.class);
    target.tvDomain = Utils.findRequiredViewAsType(source, R.id.tv_domain, "field 'tvDomain'", TextView.class);
    target.tvSpatialArrangement = Utils.findRequiredViewAsType(source, R.id.tv_spatial_arrangement, "field 'tvSpatialArrangement'", TextView.class);
    target.tvGuidePolicy = Utils.findRequiredViewAsType(source, R.id.tv_guide_policy, "field 'tvGuidePolicy'", TextView.class);
    target.lvPlan = Utils.findRequiredViewAsType(source, R.id.lv_plan, "field 'lvPlan'", RecyclerView.class);
    target.tvPlaceType = Utils.findRequiredViewAsType(source, R.id.tv_place_type, "field 'tvPlaceType'", TextView.class);
    target.tvSccessStandards = Utils.findRequiredViewAsType(source, R.id.tv_sccess_standards, "field 'tvSccessStandards'", TextView.class);
    target.lvFacility = Utils.findRequiredViewAsType(source, R.id.lv_facility, "field 'lvFacility'", RecyclerView.class);
    target.tabNear = Utils.findRequiredViewAsType(source, R.id.tab_near, "field 'tabNear'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_know_more, "field 'tvKnowMore' and method 'onViewClicked'");
    target.tvKnowMore = Utils.castView(view, R.id.tv_know_more, "field 'tvKnowMore'", TextView.class);
    view2131296816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvKnow = Utils.findRequiredViewAsType(source, R.id.lv_know, "field 'lvKnow'", RecyclerView.class);
    target.llKown = Utils.findRequiredViewAsType(source, R.id.ll_kown, "field 'llKown'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_active_more, "field 'tvActiveMore' and method 'onViewClicked'");
    target.tvActiveMore = Utils.castView(view, R.id.tv_active_more, "field 'tvActiveMore'", TextView.class);
    view2131296822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvActive = Utils.findRequiredViewAsType(source, R.id.lv_active, "field 'lvActive'", RecyclerView.class);
    target.llActive = Utils.findRequiredViewAsType(source, R.id.ll_active, "field 'llActive'", LinearLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvGardenName = Utils.findRequiredViewAsType(source, R.id.tv_garden_name, "field 'tvGardenName'", TextView.class);
    target.tvHonorTitle = Utils.findRequiredViewAsType(source, R.id.tv_honor_title, "field 'tvHonorTitle'", TextView.class);
    target.tvConfigContent = Utils.findRequiredViewAsType(source, R.id.tv_config_content, "field 'tvConfigContent'", TextView.class);
    target.tvFacilityLable = Utils.findRequiredViewAsType(source, R.id.tv_facility_lable, "field 'tvFacilityLable'", TextView.class);
    // The share view is looked up only for its click handler and is stored on this binder, not on
    // the activity.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    view2131296440 = view;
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
    // Works on a local copy, so the null check and the clearing below use the same reference.
    GardenIntroActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later unbind call hits the exception above.
    this.target = null;

    // Dropping these references lets the view tree be released even while the activity object is
    // still held.
    target.bannerGarden = null;
    target.ivBack = null;
    target.tvGardenTitle = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.tvProvideService = null;
    target.tvBuildArea = null;
    target.tvSoilArea = null;
    target.tvPropertyDevelopers = null;
    target.tvOperator = null;
    target.tvGardenAddress = null;
    target.tvGardenIntro = null;
    target.tvPackup = null;
    target.gvGardenHonor = null;
    target.tvGoalDevelop = null;
    target.tvDomain = null;
    target.tvSpatialArrangement = null;
    target.tvGuidePolicy = null;
    target.lvPlan = null;
    target.tvPlaceType = null;
    target.tvSccessStandards = null;
    target.lvFacility = null;
    target.tabNear = null;
    target.tvKnowMore = null;
    target.lvKnow = null;
    target.llKown = null;
    target.tvActiveMore = null;
    target.lvActive = null;
    target.llActive = null;
    target.ivLogo = null;
    target.tvGardenName = null;
    target.tvHonorTitle = null;
    target.tvConfigContent = null;
    target.tvFacilityLable = null;

    // Removing each listener breaks the path from the view back to the activity that the anonymous
    // listener holds; these fields are non-null here because the constructor either set all of
    // them or threw.
    view2131296852.setOnClickListener(null);
    view2131296852 = null;
    view2131296920.setOnClickListener(null);
    view2131296920 = null;
    view2131296816.setOnClickListener(null);
    view2131296816 = null;
    view2131296822.setOnClickListener(null);
    view2131296822 = null;
    view2131296440.setOnClickListener(null);
    view2131296440 = null;
  }
}
