/*
 * Binds the add-place form of AddPlaceActivity to its layout. It looks up each view by resource id
 * under a root view, stores the typed reference in the activity's fields and attaches debounced
 * click listeners that all forward to the activity's single onViewClicked method. Construction
 * must come after the layout is inflated, because every lookup is required and throws on a missing
 * or wrongly typed view. Each view that gets a listener is also kept in a private field here, so
 * unbind can detach the listeners later. Unbind then clears the activity's references and this
 * object's own, and works only once per instance.
 */
package com.drametor.gardenfreeapp.ui.activity.me.place;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.widget.MyGridView;

public class AddPlaceActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the bound views and click callbacks. The constructor sets it and
     * unbind sets it back to null, and that null is how a repeated unbind is detected.
     */
    private AddPlaceActivity target;

    /**
     * These fields hold the views that carry a click listener, kept only so unbind can remove
     * those listeners. Views bound without a listener are stored solely on the activity and have
     * no field in this class.
     */
    private View tvPlaceAreaView;
    private View tvPlaceLocationView;
    private View tvPlaceTypeView;
    private View tvTypeLevelView;
    private View tvDecorateDegreeView;
    private View tvCompayRegisterView;
    private View tvGardenScoreView;
    private View tvComeTimeView;
    private View tvVentilationPipeView;
    private View tvTwoServiceView;
    private View tvWaterTreatmentView;
    private View tvNaturalGasView;
    private View tvStayAssortView;
    private View tvDevicePlatformView;
    private View tvColumnSpaceView;
    private View tvShortestLeaseView;
    private View tvCanQualificationView;
    private View tvDistributionWayView;
    private View tvFreightChannelView;
    private View etPlaceContentView;
    private View tvCommitView;
    private View tvUnitView;
    private View etPlaceInclaimView;
    /**
     * The logo container is clickable but is never assigned to any activity field, so this
     * reference is the only handle unbind has for clearing its listener.
     */
    private View llLogoView;

    @UiThread
    public AddPlaceActivity_ViewBinding(AddPlaceActivity target) {
        // Binds against the whole window. getDecorView contains the content set through
        // setContentView, so this constructor only works after the activity has set its layout;
        // otherwise the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddPlaceActivity_ViewBinding(final AddPlaceActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType finds and casts in one call. The quoted text is used only to
        // build the error message when the view is absent or has the wrong type.
        target.etPlaceName = Utils.findRequiredViewAsType(source, R.id.et_place_name, "field 'etPlaceName'", EditText.class);
        target.etPlacePrice = Utils.findRequiredViewAsType(source, R.id.et_place_price, "field 'etPlacePrice'", EditText.class);
        // et_place_area is cast to TextView, not EditText, so the activity field must be declared
        // as TextView or a supertype for this assignment to compile.
        target.etPlaceArea = Utils.findRequiredViewAsType(source, R.id.et_place_area, "field 'etPlaceArea'", TextView.class);
        // A scratch local reused for each clickable view. Each one is found untyped, then cast for
        // the activity field, then saved in this class for unbind, and only then given its
        // listener.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_place_area, "field 'tvPlaceArea' and method 'onViewClicked'");
        target.tvPlaceArea = Utils.castView(view, R.id.tv_place_area, "field 'tvPlaceArea'", TextView.class);
        tvPlaceAreaView = view;
        // ButterKnife's DebouncingOnClickListener keeps one static enabled flag shared by all its
        // instances and re-enables it by posting to the main thread. A second tap on any debounced
        // view within the same frame is therefore dropped, so a double tap reaches onViewClicked
        // once. Passing the clicked view through lets the one shared handler tell which control
        // fired.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_place_location, "field 'tvPlaceLocation' and method 'onViewClicked'");
        target.tvPlaceLocation = Utils.castView(view, R.id.tv_place_location, "field 'tvPlaceLocation'", TextView.class);
        tvPlaceLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_place_type, "field 'tvPlaceType' and method 'onViewClicked'");
        target.tvPlaceType = Utils.castView(view, R.id.tv_place_type, "field 'tvPlaceType'", TextView.class);
        tvPlaceTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_type_level, "field 'tvTypeLevel' and method 'onViewClicked'");
        target.tvTypeLevel = Utils.castView(view, R.id.tv_type_level, "field 'tvTypeLevel'", TextView.class);
        tvTypeLevelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain and clickable bindings are interleaved, but no step depends on an earlier one. The
        // order only decides which missing view is reported first.
        target.etNowTower = Utils.findRequiredViewAsType(source, R.id.et_now_tower, "field 'etNowTower'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_decorate_degree, "field 'tvDecorateDegree' and method 'onViewClicked'");
        target.tvDecorateDegree = Utils.castView(view, R.id.tv_decorate_degree, "field 'tvDecorateDegree'", TextView.class);
        tvDecorateDegreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etTowerHigh = Utils.findRequiredViewAsType(source, R.id.et_tower_high, "field 'etTowerHigh'", EditText.class);
        target.etHouseWeight = Utils.findRequiredViewAsType(source, R.id.et_house_weight, "field 'etHouseWeight'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_compay_register, "field 'tvCompayRegister' and method 'onViewClicked'");
        target.tvCompayRegister = Utils.castView(view, R.id.tv_compay_register, "field 'tvCompayRegister'", TextView.class);
        tvCompayRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etRentTime = Utils.findRequiredViewAsType(source, R.id.et_rent_time, "field 'etRentTime'", EditText.class);
        // The features list is bound as a RecyclerView with no listener, so nothing in this class
        // reacts to touches inside the list.
        target.lvPlaceFeatures = Utils.findRequiredViewAsType(source, R.id.lv_place_features, "field 'lvPlaceFeatures'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_garden_score, "field 'tvGardenScore' and method 'onViewClicked'");
        target.tvGardenScore = Utils.castView(view, R.id.tv_garden_score, "field 'tvGardenScore'", TextView.class);
        tvGardenScoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_come_time, "field 'tvComeTime' and method 'onViewClicked'");
        target.tvComeTime = Utils.castView(view, R.id.tv_come_time, "field 'tvComeTime'", TextView.class);
        tvComeTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ventilation_pipe, "field 'tvVentilationPipe' and method 'onViewClicked'");
        target.tvVentilationPipe = Utils.castView(view, R.id.tv_ventilation_pipe, "field 'tvVentilationPipe'", TextView.class);
        tvVentilationPipeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_two_service, "field 'tvTwoService' and method 'onViewClicked'");
        target.tvTwoService = Utils.castView(view, R.id.tv_two_service, "field 'tvTwoService'", TextView.class);
        tvTwoServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_water_treatment, "field 'tvWaterTreatment' and method 'onViewClicked'");
        target.tvWaterTreatment = Utils.castView(view, R.id.tv_water_treatment, "field 'tvWaterTreatment'", TextView.class);
        tvWaterTreatmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_natural_gas, "field 'tvNaturalGas' and method 'onViewClicked'");
        target.tvNaturalGas = Utils.castView(view, R.id.tv_natural_gas, "field 'tvNaturalGas'", TextView.class);
        tvNaturalGasView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_stay_assort, "field 'tvStayAssort' and method 'onViewClicked'");
        target.tvStayAssort = Utils.castView(view, R.id.tv_stay_assort, "field 'tvStayAssort'", TextView.class);
        tvStayAssortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_device_platform, "field 'tvDevicePlatform' and method 'onViewClicked'");
        target.tvDevicePlatform = Utils.castView(view, R.id.tv_device_platform, "field 'tvDevicePlatform'", TextView.class);
        tvDevicePlatformView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_column_space, "field 'tvColumnSpace' and method 'onViewClicked'");
        target.tvColumnSpace = Utils.castView(view, R.id.tv_column_space, "field 'tvColumnSpace'", TextView.class);
        tvColumnSpaceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shortest_lease, "field 'tvShortestLease' and method 'onViewClicked'");
        target.tvShortestLease = Utils.castView(view, R.id.tv_shortest_lease, "field 'tvShortestLease'", TextView.class);
        tvShortestLeaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_can_qualification, "field 'tvCanQualification' and method 'onViewClicked'");
        target.tvCanQualification = Utils.castView(view, R.id.tv_can_qualification, "field 'tvCanQualification'", TextView.class);
        tvCanQualificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_distribution_way, "field 'tvDistributionWay' and method 'onViewClicked'");
        target.tvDistributionWay = Utils.castView(view, R.id.tv_distribution_way, "field 'tvDistributionWay'", TextView.class);
        tvDistributionWayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etProtectiveDistance = Utils.findRequiredViewAsType(source, R.id.et_protective_distance, "field 'etProtectiveDistance'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_freight_channel, "field 'tvFreightChannel' and method 'onViewClicked'");
        target.tvFreightChannel = Utils.castView(view, R.id.tv_freight_channel, "field 'tvFreightChannel'", TextView.class);
        tvFreightChannelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // et_place_content is cast to TextView and gets a click listener, so taps on it go to
        // onViewClicked in the same way as the tv_ selector rows.
        view = Utils.findRequiredView(source, R.id.et_place_content, "field 'etPlaceContent' and method 'onViewClicked'");
        target.etPlaceContent = Utils.castView(view, R.id.et_place_content, "field 'etPlaceContent'", TextView.class);
        etPlaceContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // MyGridView is a project widget. The cast requires the layout element with this id to be
        // that class or a subclass of it, or the constructor throws.
        target.gvPlacePhoto = Utils.findRequiredViewAsType(source, R.id.gv_place_photo, "field 'gvPlacePhoto'", MyGridView.class);
        // The commit control shares the same onViewClicked handler as the selector rows; no
        // separate submit method is bound.
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        tvCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The logo image is bound without a listener. Taps in that area reach the activity through
        // the ll_logo container bound at the end of the constructor.
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_unit, "field 'tvUnit' and method 'onViewClicked'");
        target.tvUnit = Utils.castView(view, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        tvUnitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The radio group and its two buttons are bound for reading their state only; no
        // check-change listener is attached here.
        target.rgDeal = Utils.findRequiredViewAsType(source, R.id.rg_deal, "field 'rgDeal'", RadioGroup.class);
        target.rbRent = Utils.findRequiredViewAsType(source, R.id.rb_rent, "field 'rbRent'", RadioButton.class);
        target.rbSell = Utils.findRequiredViewAsType(source, R.id.rb_sell, "field 'rbSell'", RadioButton.class);
        // et_place_inclaim follows the same pattern as et_place_content: it is cast to TextView
        // and made clickable.
        view = Utils.findRequiredView(source, R.id.et_place_inclaim, "field 'etPlaceInclaim' and method 'onViewClicked'");
        target.etPlaceInclaim = Utils.castView(view, R.id.et_place_inclaim, "field 'etPlaceInclaim'", TextView.class);
        etPlaceInclaimView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The description names only the method because no activity field receives this view.
        // castView is skipped because setting a listener needs nothing more than a plain View.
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
        // Releases everything the constructor set up: first the activity's view fields, then each
        // stored listener view. CallSuper requires any overriding subclass to call this
        // implementation. The target is copied to a local before the field is cleared, so the rest
        // of the method can still reach the activity after this.target is null.
        AddPlaceActivity target = this.target;
        // A second call finds null and throws IllegalStateException, so unbind succeeds once per
        // binding object. Clearing the field before touching any view also means a repeat call
        // never reaches the null listener views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to views of the old layout. Any
        // activity code that uses these fields after unbind would hit a NullPointerException.
        target.etPlaceName = null;
        target.etPlacePrice = null;
        target.etPlaceArea = null;
        target.tvPlaceArea = null;
        target.tvPlaceLocation = null;
        target.tvPlaceType = null;
        target.tvTypeLevel = null;
        target.etNowTower = null;
        target.tvDecorateDegree = null;
        target.etTowerHigh = null;
        target.etHouseWeight = null;
        target.tvCompayRegister = null;
        target.etRentTime = null;
        target.lvPlaceFeatures = null;
        target.tvGardenScore = null;
        target.tvComeTime = null;
        target.tvVentilationPipe = null;
        target.tvTwoService = null;
        target.tvWaterTreatment = null;
        target.tvNaturalGas = null;
        target.tvStayAssort = null;
        target.tvDevicePlatform = null;
        target.tvColumnSpace = null;
        target.tvShortestLease = null;
        target.tvCanQualification = null;
        target.tvDistributionWay = null;
        target.etProtectiveDistance = null;
        target.tvFreightChannel = null;
        target.etPlaceContent = null;
        target.gvPlacePhoto = null;
        target.tvCommit = null;
        target.ivLogo = null;
        target.tvUnit = null;
        target.rgDeal = null;
        target.rbRent = null;
        target.rbSell = null;
        target.etPlaceInclaim = null;

        // Each anonymous listener captured the final target from the constructor. Removing the
        // listener cuts the path from the view back to the activity, and then the local reference
        // is cleared as well.
        tvPlaceAreaView.setOnClickListener(null);
        tvPlaceAreaView = null;
        tvPlaceLocationView.setOnClickListener(null);
        tvPlaceLocationView = null;
        tvPlaceTypeView.setOnClickListener(null);
        tvPlaceTypeView = null;
        tvTypeLevelView.setOnClickListener(null);
        tvTypeLevelView = null;
        tvDecorateDegreeView.setOnClickListener(null);
        tvDecorateDegreeView = null;
        tvCompayRegisterView.setOnClickListener(null);
        tvCompayRegisterView = null;
        tvGardenScoreView.setOnClickListener(null);
        tvGardenScoreView = null;
        tvComeTimeView.setOnClickListener(null);
        tvComeTimeView = null;
        tvVentilationPipeView.setOnClickListener(null);
        tvVentilationPipeView = null;
        tvTwoServiceView.setOnClickListener(null);
        tvTwoServiceView = null;
        tvWaterTreatmentView.setOnClickListener(null);
        tvWaterTreatmentView = null;
        tvNaturalGasView.setOnClickListener(null);
        tvNaturalGasView = null;
        tvStayAssortView.setOnClickListener(null);
        tvStayAssortView = null;
        tvDevicePlatformView.setOnClickListener(null);
        tvDevicePlatformView = null;
        tvColumnSpaceView.setOnClickListener(null);
        tvColumnSpaceView = null;
        tvShortestLeaseView.setOnClickListener(null);
        tvShortestLeaseView = null;
        tvCanQualificationView.setOnClickListener(null);
        tvCanQualificationView = null;
        tvDistributionWayView.setOnClickListener(null);
        tvDistributionWayView = null;
        tvFreightChannelView.setOnClickListener(null);
        tvFreightChannelView = null;
        // The two clickable et_ fields are released here like the tv_ rows, because their
        // listeners were attached the same way.
        etPlaceContentView.setOnClickListener(null);
        etPlaceContentView = null;
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
        tvUnitView.setOnClickListener(null);
        tvUnitView = null;
        etPlaceInclaimView.setOnClickListener(null);
        etPlaceInclaimView = null;
        // Every listener removal is independent of the others. ll_logo comes last only because it
        // was bound last, and the removal order has no effect on the result.
        llLogoView.setOnClickListener(null);
        llLogoView = null;
    }
}
