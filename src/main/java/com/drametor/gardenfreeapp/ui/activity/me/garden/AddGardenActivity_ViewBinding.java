/*
 * Wires AddGardenActivity's form to its layout. The constructor looks up each view by id under a
 * root view, casts it, and stores it in the activity's field, and it attaches click handlers to
 * seven of them; unbind reverses all of this. Lookups go through ButterKnife's Utils, which throw
 * an IllegalStateException naming the field when an id is absent or the view has the wrong type,
 * so a layout mismatch shows up at binding time rather than as a later null. Every click handler
 * forwards to the single target.onViewClicked with the clicked view. A second unbind throws.
 */
package com.drametor.gardenfreeapp.ui.activity.me.garden;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.widget.MyGridView;

public class AddGardenActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. The constructor sets it and unbind clears it, and unbind's null check
     * relies on it to detect a repeated call.
     */
    private AddGardenActivity target;
    /**
     * Each of these seven fields keeps one view that received a click listener, so unbind can
     * detach exactly those listeners; the other bound views get none.
     */
    private View addressClickView;
    private View locationClickView;
    private View introduceClickView;
    private View soilNatureClickView;
    private View buildTimeClickView;
    private View commitClickView;
    private View logoClickView;

    @UiThread
    public AddGardenActivity_ViewBinding(AddGardenActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // window, and the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddGardenActivity_ViewBinding(AddGardenActivity target, View source) {
        this.target = target;

        // Reused for each clickable entry. It holds the raw View from findRequiredView so the same
        // object can be cast into the typed field and also receive the listener.
        View view;
        // Non-clickable fields are found and cast in one call; the quoted description is only used
        // in the exception message when the lookup fails.
        target.lvOrientation = Utils.findRequiredViewAsType(source, R.id.lv_orientation, "field 'lvOrientation'", RecyclerView.class);
        target.lvPlaceType = Utils.findRequiredViewAsType(source, R.id.lv_palce_type, "field 'lvPlaceType'", RecyclerView.class);
        target.lvFacility = Utils.findRequiredViewAsType(source, R.id.lv_service_facility, "field 'lvFacility'", RecyclerView.class);
        target.lvDelivery = Utils.findRequiredViewAsType(source, R.id.lv_service_delivery, "field 'lvDelivery'", RecyclerView.class);
        target.ivGardenLogo = Utils.findRequiredViewAsType(source, R.id.iv_garden_logo, "field 'ivGardenLogo'", ImageView.class);
        target.gvGardenBanner = Utils.findRequiredViewAsType(source, R.id.gv_garden_banner, "field 'gvGardenBanner'", MyGridView.class);
        target.etGardenName = Utils.findRequiredViewAsType(source, R.id.et_garden_name, "field 'etGardenName'", EditText.class);
        // For clickable entries the description names both the field and onViewClicked, so a
        // missing id is reported against the handler too; castView then checks the type
        // separately.
        view = Utils.findRequiredView(source, R.id.tv_garden_address, "field 'tvGardenAddress' and method 'onViewClicked'");
        target.tvGardenAddress = Utils.castView(view, R.id.tv_garden_address, "field 'tvGardenAddress'", TextView.class);
        // Kept so unbind can later remove this listener.
        addressClickView = view;
        // DebouncingOnClickListener drops a click that arrives before clicks are re-enabled on the
        // main thread after the previous one, so a quick double tap does not call onViewClicked
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target here is the constructor parameter captured by the listener, not
                // this.target. The callback would therefore still reach the activity after the
                // field is cleared, which is why unbind removes the listeners as well.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_garden_location, "field 'tvGardenLocation' and method 'onViewClicked'");
        target.tvGardenLocation = Utils.castView(view, R.id.tv_garden_location, "field 'tvGardenLocation'", TextView.class);
        locationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etGardenDomain = Utils.findRequiredViewAsType(source, R.id.et_garden_domain, "field 'etGardenDomain'", EditText.class);
        target.etGardenLayout = Utils.findRequiredViewAsType(source, R.id.et_garden_layout, "field 'etGardenLayout'", EditText.class);
        target.etGardenPolicy = Utils.findRequiredViewAsType(source, R.id.et_garden_policy, "field 'etGardenPolicy'", EditText.class);
        target.etArchiteArea = Utils.findRequiredViewAsType(source, R.id.et_archite_area, "field 'etArchiteArea'", EditText.class);
        target.etCoverArea = Utils.findRequiredViewAsType(source, R.id.et_cover_area, "field 'etCoverArea'", EditText.class);
        target.etGardenDevelopers = Utils.findRequiredViewAsType(source, R.id.et_garden_developers, "field 'etGardenDevelopers'", EditText.class);
        target.etGardenOperator = Utils.findRequiredViewAsType(source, R.id.et_garden_operator, "field 'etGardenOperator'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_garden_introduce, "field 'tvGardenIntrduce' and method 'onViewClicked'");
        target.tvGardenIntrduce = Utils.castView(view, R.id.tv_garden_introduce, "field 'tvGardenIntrduce'", TextView.class);
        introduceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.gvGardenHonor = Utils.findRequiredViewAsType(source, R.id.gv_garden_honor, "field 'gvGardenHonor'", MyGridView.class);
        target.etPlotRatio = Utils.findRequiredViewAsType(source, R.id.et_plot_ratio, "field 'etPlotRatio'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_soil_nature, "field 'tvSoilNature' and method 'onViewClicked'");
        target.tvSoilNature = Utils.castView(view, R.id.tv_soil_nature, "field 'tvSoilNature'", TextView.class);
        soilNatureClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etBuildDensity = Utils.findRequiredViewAsType(source, R.id.et_build_density, "field 'etBuildDensity'", EditText.class);
        target.etGreeningRate = Utils.findRequiredViewAsType(source, R.id.et_greening_rate, "field 'etGreeningRate'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_build_time, "field 'tvBuildTime' and method 'onViewClicked'");
        target.tvBuildTime = Utils.castView(view, R.id.tv_build_time, "field 'tvBuildTime'", TextView.class);
        buildTimeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etBuildArea = Utils.findRequiredViewAsType(source, R.id.et_build_area, "field 'etBuildArea'", EditText.class);
        target.etInvestmentIntensity = Utils.findRequiredViewAsType(source, R.id.et_investment_intensity, "field 'etInvestmentIntensity'", EditText.class);
        target.etOutputConditon = Utils.findRequiredViewAsType(source, R.id.et_output_conditon, "field 'etOutputConditon'", EditText.class);
        target.etRevenueCondition = Utils.findRequiredViewAsType(source, R.id.et_revenue_condition, "field 'etRevenueCondition'", EditText.class);
        target.etAdmittanceCriterion = Utils.findRequiredViewAsType(source, R.id.et_admittance_criterion, "field 'etAdmittanceCriterion'", EditText.class);
        target.etTransportation = Utils.findRequiredViewAsType(source, R.id.et_transportation, "field 'etTransportation'", EditText.class);
        target.etBusinessConfig = Utils.findRequiredViewAsType(source, R.id.et_business_config, "field 'etBusinessConfig'", EditText.class);
        // The cast type is EditText, so the view with this id must be an EditText or a subclass,
        // whatever the field's prefix suggests.
        target.tvNearSchool = Utils.findRequiredViewAsType(source, R.id.tv_near_school, "field 'tvNearSchool'", EditText.class);
        target.etBankOnline = Utils.findRequiredViewAsType(source, R.id.et_bank_online, "field 'etBankOnline'", EditText.class);
        target.etOtherConfig = Utils.findRequiredViewAsType(source, R.id.et_other_config, "field 'etOtherConfig'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_garden_commit, "field 'tvGardenCommit' and method 'onViewClicked'");
        target.tvGardenCommit = Utils.castView(view, R.id.tv_garden_commit, "field 'tvGardenCommit'", TextView.class);
        commitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Binding the LinearLayout makes the whole logo row the click target.
        view = Utils.findRequiredView(source, R.id.ll_logo, "field 'llLogo' and method 'onViewClicked'");
        target.llLogo = Utils.castView(view, R.id.ll_logo, "field 'llLogo'", LinearLayout.class);
        logoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_garden and cbGarden are bound last and carry no listener here, so any reaction to the
        // checkbox has to be set up by the activity itself.
        target.ll_garden = Utils.findRequiredViewAsType(source, R.id.ll_garden, "field 'll_garden'", LinearLayout.class);
        target.cbGarden = Utils.findRequiredViewAsType(source, R.id.cb_garden, "field 'cbGarden'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the field to a local and nulls it before clearing anything, so a second call
        // fails fast at the check instead of touching the views again.
        AddGardenActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's references to the views; code that reads
        // them after unbind gets null.
        target.lvOrientation = null;
        target.lvPlaceType = null;
        target.lvFacility = null;
        target.lvDelivery = null;
        target.ivGardenLogo = null;
        target.gvGardenBanner = null;
        target.etGardenName = null;
        target.tvGardenAddress = null;
        target.tvGardenLocation = null;
        target.etGardenDomain = null;
        target.etGardenLayout = null;
        target.etGardenPolicy = null;
        target.etArchiteArea = null;
        target.etCoverArea = null;
        target.etGardenDevelopers = null;
        target.etGardenOperator = null;
        target.tvGardenIntrduce = null;
        target.gvGardenHonor = null;
        target.etPlotRatio = null;
        target.tvSoilNature = null;
        target.etBuildDensity = null;
        target.etGreeningRate = null;
        target.tvBuildTime = null;
        target.etBuildArea = null;
        target.etInvestmentIntensity = null;
        target.etOutputConditon = null;
        target.etRevenueCondition = null;
        target.etAdmittanceCriterion = null;
        target.etTransportation = null;
        target.etBusinessConfig = null;
        target.tvNearSchool = null;
        target.etBankOnline = null;
        target.etOtherConfig = null;
        target.tvGardenCommit = null;
        target.llLogo = null;
        target.ll_garden = null;
        target.cbGarden = null;

        // Each listener still holds the activity it captured, so without this step the views would
        // keep calling onViewClicked after unbind.
        addressClickView.setOnClickListener(null);
        addressClickView = null;
        locationClickView.setOnClickListener(null);
        locationClickView = null;
        introduceClickView.setOnClickListener(null);
        introduceClickView = null;
        soilNatureClickView.setOnClickListener(null);
        soilNatureClickView = null;
        buildTimeClickView.setOnClickListener(null);
        buildTimeClickView = null;
        commitClickView.setOnClickListener(null);
        commitClickView = null;
        logoClickView.setOnClickListener(null);
        logoClickView = null;
    }
}
