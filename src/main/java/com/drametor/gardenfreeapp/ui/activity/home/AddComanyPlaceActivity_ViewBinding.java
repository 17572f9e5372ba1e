/*
 * Looks up each view of the activity's layout by resource id, stores it in the matching field of
 * the AddComanyPlaceActivity, and attaches click listeners that all forward to the activity's
 * single onViewClicked method. The constructors do all of this at once, so every listed id must
 * exist under the root view at bind time or binding fails. Each view that gets a listener is also
 * kept in a private field of this class, because unbind needs it later to detach the listener.
 * unbind then nulls the activity's fields and these references, and it may run only once per
 * binding.
 */
package com.drametor.gardenfreeapp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

/**
 * As an Unbinder, this object is what the caller keeps in order to undo the binding; it holds the
 * activity only until unbind clears the reference.
 */
public class AddComanyPlaceActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set in the constructor and nulled by unbind, which treats null
   * here as a sign that unbind has already run.
   */
  private AddComanyPlaceActivity target;

  /**
   * Each of these private View fields holds a view that received a click listener in the
   * constructor, kept only so unbind can remove that listener; views bound without a click handler
   * have no such field.
   */
  private View tvSelectAreaView;

  private View tvUseTimeView;

  private View tvCompayRegisterView;

  private View tvTwoServiceView;

  private View tvGardenScoreView;

  private View tvStayAssortView;

  private View tvYieldAptitudeView;

  private View tvBusinessQualifView;

  private View tvDoctorQualifView;

  private View tvFoodQualifView;

  private View tvVentilationPipeView;

  private View tvDecorateDegreeView;

  private View tvWaterTreatmentView;

  private View tvNaturalGasView;

  private View tvSteamPipeView;

  private View tvDevicePlatformView;

  private View tvDistributionWayView;

  private View tvFreightChannelView;

  /**
   * The view behind etNoteContent is cast to TextView rather than EditText, yet it still gets a
   * click listener and is kept here like the others.
   */
  private View etNoteContentView;

  private View tvGetCodeView;

  private View tvCommitView;

  private View ivBackView;

  /**
   * The ll_city view is never stored on the activity; this field is its only reference, and only
   * unbind uses it.
   */
  private View llCityView;

  /**
   * Binds an activity directly by searching the window's decor view for every id, so it must run
   * after the activity's content view has been set.
   */
  @UiThread
  public AddComanyPlaceActivity_ViewBinding(AddComanyPlaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddComanyPlaceActivity_ViewBinding(AddComanyPlaceActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a field and a listener; each
    // assignment below overwrites it, which is why each reference is copied into its own field
    // before moving on.
    View view;
    // findRequiredViewAsType fetches and casts in one step; the quoted description appears only in
    // the exception raised when the id is missing or the view has another type.
    target.lvPlaceType = Utils.findRequiredViewAsType(source, R.id.lv_place_type, "field 'lvPlaceType'", RecyclerView.class);
    target.rgSaleType = Utils.findRequiredViewAsType(source, R.id.rg_sale_type, "field 'rgSaleType'", RadioGroup.class);
    target.tvNowCity = Utils.findRequiredViewAsType(source, R.id.tv_now_city, "field 'tvNowCity'", TextView.class);
    // Views that also take clicks are fetched untyped first, because the same object is needed
    // twice: cast for the activity's field, and kept untyped here for the listener.
    view = Utils.findRequiredView(source, R.id.tv_select_area, "field 'tvSelectArea' and method 'onViewClicked'");
    target.tvSelectArea = Utils.castView(view, R.id.tv_select_area, "field 'tvSelectArea'", TextView.class);
    // Storing the view now is what lets unbind reach it later; without this line the listener
    // could never be detached.
    tvSelectAreaView = view;
    // ButterKnife's DebouncingOnClickListener collapses rapid repeated clicks, so a quick double
    // tap normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same method with the clicked view, so
        // onViewClicked must tell the sources apart, for example by v.getId(); a tap on
        // tv_select_area and one on tv_commit further down both arrive there. The anonymous
        // listener captures target, which keeps the activity reachable from the view until unbind
        // removes the listener.
        target.onViewClicked(v);
      }
    });
    // Plain input fields are bound as fields only; they get no listener and need no private
    // reference for unbind.
    target.etDemandTitle = Utils.findRequiredViewAsType(source, R.id.et_demand_title, "field 'etDemandTitle'", EditText.class);
    target.etDemandContent = Utils.findRequiredViewAsType(source, R.id.et_demand_content, "field 'etDemandContent'", EditText.class);
    target.etDemandArea = Utils.findRequiredViewAsType(source, R.id.et_demand_area, "field 'etDemandArea'", EditText.class);
    // Same four steps as tv_select_area: fetch, cast into the activity's field, remember the view,
    // attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_use_time, "field 'tvUseTime' and method 'onViewClicked'");
    target.tvUseTime = Utils.castView(view, R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
    tvUseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The edit texts in between are bound without listeners, so where they sit among the clickable
    // views does not matter to unbind.
    target.etTowerHigh = Utils.findRequiredViewAsType(source, R.id.et_tower_high, "field 'etTowerHigh'", EditText.class);
    target.etHouseWeight = Utils.findRequiredViewAsType(source, R.id.et_house_weight, "field 'etHouseWeight'", EditText.class);
    // From tv_compay_register through tv_distribution_way, each block repeats those four steps; a
    // new clickable view needs all four plus a matching pair of lines in unbind, or its listener
    // stays attached.
    view = Utils.findRequiredView(source, R.id.tv_compay_register, "field 'tvCompayRegister' and method 'onViewClicked'");
    target.tvCompayRegister = Utils.castView(view, R.id.tv_compay_register, "field 'tvCompayRegister'", TextView.class);
    tvCompayRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two_service, "field 'tvTwoService' and method 'onViewClicked'");
    target.tvTwoService = Utils.castView(view, R.id.tv_two_service, "field 'tvTwoService'", TextView.class);
    tvTwoServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_garden_score, "field 'tvGardenScore' and method 'onViewClicked'");
    target.tvGardenScore = Utils.castView(view, R.id.tv_garden_score, "field 'tvGardenScore'", TextView.class);
    tvGardenScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stay_assort, "field 'tvStayAssort' and method 'onViewClicked'");
    target.tvStayAssort = Utils.castView(view, R.id.tv_stay_assort, "field 'tvStayAssort'", TextView.class);
    tvStayAssortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yield_aptitude, "field 'tvYieldAptitude' and method 'onViewClicked'");
    target.tvYieldAptitude = Utils.castView(view, R.id.tv_yield_aptitude, "field 'tvYieldAptitude'", TextView.class);
    tvYieldAptitudeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_business_qualif, "field 'tvBusinessQualif' and method 'onViewClicked'");
    target.tvBusinessQualif = Utils.castView(view, R.id.tv_business_qualif, "field 'tvBusinessQualif'", TextView.class);
    tvBusinessQualifView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_doctor_qualif, "field 'tvDoctorQualif' and method 'onViewClicked'");
    target.tvDoctorQualif = Utils.castView(view, R.id.tv_doctor_qualif, "field 'tvDoctorQualif'", TextView.class);
    tvDoctorQualifView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_food_qualif, "field 'tvFoodQualif' and method 'onViewClicked'");
    target.tvFoodQualif = Utils.castView(view, R.id.tv_food_qualif, "field 'tvFoodQualif'", TextView.class);
    tvFoodQualifView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ventilation_pipe, "field 'tvVentilationPipe' and method 'onViewClicked'");
    target.tvVentilationPipe = Utils.castView(view, R.id.tv_ventilation_pipe, "field 'tvVentilationPipe'", TextView.class);
    tvVentilationPipeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_decorate_degree, "field 'tvDecorateDegree' and method 'onViewClicked'");
    target.tvDecorateDegree = Utils.castView(view, R.id.tv_decorate_degree, "field 'tvDecorateDegree'", TextView.class);
    tvDecorateDegreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_water_treatment, "field 'tvWaterTreatment' and method 'onViewClicked'");
    target.tvWaterTreatment = Utils.castView(view, R.id.tv_water_treatment, "field 'tvWaterTreatment'", TextView.class);
    tvWaterTreatmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_natural_gas, "field 'tvNaturalGas' and method 'onViewClicked'");
    target.tvNaturalGas = Utils.castView(view, R.id.tv_natural_gas, "field 'tvNaturalGas'", TextView.class);
    tvNaturalGasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_steam_pipe, "field 'tvSteamPipe' and method 'onViewClicked'");
    target.tvSteamPipe = Utils.castView(view, R.id.tv_steam_pipe, "field 'tvSteamPipe'", TextView.class);
    tvSteamPipeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_platform, "field 'tvDevicePlatform' and method 'onViewClicked'");
    target.tvDevicePlatform = Utils.castView(view, R.id.tv_device_platform, "field 'tvDevicePlatform'", TextView.class);
    tvDevicePlatformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_distribution_way, "field 'tvDistributionWay' and method 'onViewClicked'");
    target.tvDistributionWay = Utils.castView(view, R.id.tv_distribution_way, "field 'tvDistributionWay'", TextView.class);
    tvDistributionWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // et_protective_distance sits between two clickable views but is bound only as an EditText
    // field.
    target.etProtectiveDistance = Utils.findRequiredViewAsType(source, R.id.et_protective_distance, "field 'etProtectiveDistance'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_freight_channel, "field 'tvFreightChannel' and method 'onViewClicked'");
    target.tvFreightChannel = Utils.castView(view, R.id.tv_freight_channel, "field 'tvFreightChannel'", TextView.class);
    tvFreightChannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Although its id begins like the input fields, et_note_content is cast to TextView and routed
    // to onViewClicked like the buttons, so taps on it are delivered to the activity's click
    // handler.
    view = Utils.findRequiredView(source, R.id.et_note_content, "field 'etNoteContent' and method 'onViewClicked'");
    target.etNoteContent = Utils.castView(view, R.id.et_note_content, "field 'etNoteContent'", TextView.class);
    etNoteContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etDemandName = Utils.findRequiredViewAsType(source, R.id.et_demand_name, "field 'etDemandName'", EditText.class);
    target.etDemandPhone = Utils.findRequiredViewAsType(source, R.id.et_demand_phone, "field 'etDemandPhone'", EditText.class);
    // tv_get_code is bound between the phone field and the code field; like the rest, its click
    // goes to onViewClicked, and the activity decides what it does.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etDemandCode = Utils.findRequiredViewAsType(source, R.id.et_demand_code, "field 'etDemandCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The toolbar and the layout containers below are bound for the activity's own use and carry
    // no listeners.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    // iv_back is handled like every other clickable view here; whatever it does on a tap is
    // decided in onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.collapsing = Utils.findRequiredViewAsType(source, R.id.collapsing, "field 'collapsing'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.coordinatorlayout = Utils.findRequiredViewAsType(source, R.id.coordinatorlayout, "field 'coordinatorlayout'", CoordinatorLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The two radio buttons are bound separately from the group at rg_sale_type, so the activity
    // can read either the group or each button.
    target.rbRent = Utils.findRequiredViewAsType(source, R.id.rb_rent, "field 'rbRent'", RadioButton.class);
    target.rbSale = Utils.findRequiredViewAsType(source, R.id.rb_sale, "field 'rbSale'", RadioButton.class);
    target.cbHide = Utils.findRequiredViewAsType(source, R.id.cb_hide, "field 'cbHide'", CheckBox.class);
    target.llShow = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'llShow'", LinearLayout.class);
    // ll_city is bound for its click only: the description names no field and nothing is written
    // to target, so the activity has no direct reference to this view.
    view = Utils.findRequiredView(source, R.id.ll_city, "method 'onViewClicked'");
    llCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the field into a local first lets the method clear this.target before it touches the
    // activity's fields.
    AddComanyPlaceActivity target = this.target;
    // A second call finds target null and throws instead of running the clearing steps again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before any other step means a repeat call is rejected even if a later line
    // here throws.
    this.target = null;

    // Every activity field set by the constructor is nulled so the activity no longer holds the
    // views; ll_city has no field, so it is absent from this list.
    target.lvPlaceType = null;
    target.rgSaleType = null;
    target.tvNowCity = null;
    target.tvSelectArea = null;
    target.etDemandTitle = null;
    target.etDemandContent = null;
    target.etDemandArea = null;
    target.tvUseTime = null;
    target.etTowerHigh = null;
    target.etHouseWeight = null;
    target.tvCompayRegister = null;
    target.tvTwoService = null;
    target.tvGardenScore = null;
    target.tvStayAssort = null;
    target.tvYieldAptitude = null;
    target.tvBusinessQualif = null;
    target.tvDoctorQualif = null;
    target.tvFoodQualif = null;
    target.tvVentilationPipe = null;
    target.tvDecorateDegree = null;
    target.tvWaterTreatment = null;
    target.tvNaturalGas = null;
    target.tvSteamPipe = null;
    target.tvDevicePlatform = null;
    target.tvDistributionWay = null;
    target.etProtectiveDistance = null;
    target.tvFreightChannel = null;
    target.etNoteContent = null;
    target.etDemandName = null;
    target.etDemandPhone = null;
    target.tvGetCode = null;
    target.etDemandCode = null;
    target.tvCommit = null;
    target.toolbar = null;
    target.ivBack = null;
    target.collapsing = null;
    target.appBarLayout = null;
    target.coordinatorlayout = null;
    target.llTop = null;
    target.tvTitle = null;
    target.rbRent = null;
    target.rbSale = null;
    target.cbHide = null;
    target.llShow = null;

    // Removing each listener breaks the link from the view back to the activity that the anonymous
    // listeners hold through target, and the view reference is then dropped. These lines expect
    // the constructor to have completed, since every private field is dereferenced without a null
    // check.
    tvSelectAreaView.setOnClickListener(null);
    tvSelectAreaView = null;
    tvUseTimeView.setOnClickListener(null);
    tvUseTimeView = null;
    tvCompayRegisterView.setOnClickListener(null);
    tvCompayRegisterView = null;
    tvTwoServiceView.setOnClickListener(null);
    tvTwoServiceView = null;
    tvGardenScoreView.setOnClickListener(null);
    tvGardenScoreView = null;
    tvStayAssortView.setOnClickListener(null);
    tvStayAssortView = null;
    tvYieldAptitudeView.setOnClickListener(null);
    tvYieldAptitudeView = null;
    tvBusinessQualifView.setOnClickListener(null);
    tvBusinessQualifView = null;
    tvDoctorQualifView.setOnClickListener(null);
    tvDoctorQualifView = null;
    tvFoodQualifView.setOnClickListener(null);
    tvFoodQualifView = null;
    tvVentilationPipeView.setOnClickListener(null);
    tvVentilationPipeView = null;
    tvDecorateDegreeView.setOnClickListener(null);
    tvDecorateDegreeView = null;
    tvWaterTreatmentView.setOnClickListener(null);
    tvWaterTreatmentView = null;
    tvNaturalGasView.setOnClickListener(null);
    tvNaturalGasView = null;
    tvSteamPipeView.setOnClickListener(null);
    tvSteamPipeView = null;
    tvDevicePlatformView.setOnClickListener(null);
    tvDevicePlatformView = null;
    tvDistributionWayView.setOnClickListener(null);
    tvDistributionWayView = null;
    tvFreightChannelView.setOnClickListener(null);
    tvFreightChannelView = null;
    etNoteContentView.setOnClickListener(null);
    etNoteContentView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    // llCityView is this class's only reference to ll_city, so it is released here in the same way
    // as the others.
    llCityView.setOnClickListener(null);
    llCityView = null;
  }
}
