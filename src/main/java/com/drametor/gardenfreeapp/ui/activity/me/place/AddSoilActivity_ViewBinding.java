/*
 * Binds the add-soil form: plain input views go straight into AddSoilActivity's fields, and ten
 * tappable views also get a click listener that forwards to the activity's single
 * onViewClicked(View). Lookups run in layout-id order during construction, and any missing id
 * aborts binding with an exception. Each tappable view is also remembered here, so unbind() can
 * detach every listener after nulling the activity's fields. unbind() may run only once per
 * binding.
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

/**
 * Binds AddSoilActivity's form views and routes its ten tappable views to onViewClicked(View).
 */
public class AddSoilActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is null after unbind(), and that null is what makes a
   * second unbind() throw.
   */
  private AddSoilActivity target;

  /**
   * The tappable views below are held as plain View so their listeners can be removed in unbind()
   * independently of the activity's typed fields.
   */
  private View tvSoilAreaView;

  private View tvPlaceLocationView;

  private View tvCertificateView;

  private View tvOwnershipView;

  private View tvCommitView;

  private View etInvestmentPolicyView;

  private View etSoilContentView;

  private View tvUsedIndustryView;

  private View tvUsedStyleView;

  /**
   * Only the logo container is click-only. It has no matching field on the activity, so this
   * reference is the only handle unbind() has to detach it.
   */
  private View llLogoView;

  @UiThread
  public AddSoilActivity_ViewBinding(AddSoilActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSoilActivity_ViewBinding(final AddSoilActivity target, View source) {
    this.target = target;

    // Reused for each tappable view: it holds the untyped result long enough to both cast it into
    // a field and attach its listener.
    View view;
    // Non-clickable views are found and type-checked in one call. A missing id or a wrong class
    // throws with the quoted field name in the message.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.etSoilName = Utils.findRequiredViewAsType(source, R.id.et_soil_name, "field 'etSoilName'", EditText.class);
    target.etPlaceArea = Utils.findRequiredViewAsType(source, R.id.et_place_area, "field 'etPlaceArea'", EditText.class);
    target.rgUnit = Utils.findRequiredViewAsType(source, R.id.rg_unit, "field 'rgUnit'", RadioGroup.class);
    target.rbUnit = Utils.findRequiredViewAsType(source, R.id.rb_unit, "field 'rbUnit'", RadioButton.class);
    target.etSoilPrice = Utils.findRequiredViewAsType(source, R.id.et_soil_price, "field 'etSoilPrice'", EditText.class);
    // The description string names both the field and the method, so a failed lookup reports which
    // binding it broke.
    view = Utils.findRequiredView(source, R.id.tv_soil_area, "field 'tvSoilArea' and method 'onViewClicked'");
    target.tvSoilArea = Utils.castView(view, R.id.tv_soil_area, "field 'tvSoilArea'", TextView.class);
    tvSoilAreaView = view;
    // All ten listeners call the same onViewClicked, so the activity must switch on the view id.
    // The debouncing base class ignores a second tap that arrives before the first is handled.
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
    view = Utils.findRequiredView(source, R.id.tv_certificate, "field 'tvCertificate' and method 'onViewClicked'");
    target.tvCertificate = Utils.castView(view, R.id.tv_certificate, "field 'tvCertificate'", TextView.class);
    tvCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ownership, "field 'tvOwnership' and method 'onViewClicked'");
    target.tvOwnership = Utils.castView(view, R.id.tv_ownership, "field 'tvOwnership'", TextView.class);
    tvOwnershipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Photo grid and info field are plain fields; they are bound here between the click views only
    // because lookups follow the declared order.
    target.gvSoilPhoto = Utils.findRequiredViewAsType(source, R.id.gv_soil_photo, "field 'gvSoilPhoto'", MyGridView.class);
    target.etSoilInfo = Utils.findRequiredViewAsType(source, R.id.et_soil_info, "field 'etSoilInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbDefault = Utils.findRequiredViewAsType(source, R.id.rb_default, "field 'rbDefault'", RadioButton.class);
    target.rbRent = Utils.findRequiredViewAsType(source, R.id.rb_rent, "field 'rbRent'", RadioButton.class);
    target.rbSell = Utils.findRequiredViewAsType(source, R.id.rb_sell, "field 'rbSell'", RadioButton.class);
    target.rgDeal = Utils.findRequiredViewAsType(source, R.id.rg_deal, "field 'rgDeal'", RadioGroup.class);
    target.lvSoilFeatures = Utils.findRequiredViewAsType(source, R.id.lv_soil_features, "field 'lvSoilFeatures'", RecyclerView.class);
    // Although named like an EditText, this view is cast to TextView and made clickable, so it
    // acts as a tap target rather than being typed into directly.
    view = Utils.findRequiredView(source, R.id.et_investment_policy, "field 'etInvestmentPolicy' and method 'onViewClicked'");
    target.etInvestmentPolicy = Utils.castView(view, R.id.et_investment_policy, "field 'etInvestmentPolicy'", TextView.class);
    etInvestmentPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_soil_content, "field 'etSoilContent' and method 'onViewClicked'");
    target.etSoilContent = Utils.castView(view, R.id.et_soil_content, "field 'etSoilContent'", TextView.class);
    etSoilContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_used_industry, "field 'tvUsedIndustry' and method 'onViewClicked'");
    target.tvUsedIndustry = Utils.castView(view, R.id.tv_used_industry, "field 'tvUsedIndustry'", TextView.class);
    tvUsedIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_used_style, "field 'tvUsedStyle' and method 'onViewClicked'");
    target.tvUsedStyle = Utils.castView(view, R.id.tv_used_style, "field 'tvUsedStyle'", TextView.class);
    tvUsedStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The logo row is bound for its click alone, so the view is not cast and no activity field is
    // assigned.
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
    // The binding is cleared before any field is touched, so even if a later step throws, the
    // binding counts as already unbound.
    AddSoilActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the view tree be collected even while the activity
    // object itself lives on.
    target.ivLogo = null;
    target.etSoilName = null;
    target.etPlaceArea = null;
    target.rgUnit = null;
    target.rbUnit = null;
    target.etSoilPrice = null;
    target.tvSoilArea = null;
    target.tvPlaceLocation = null;
    target.tvCertificate = null;
    target.tvOwnership = null;
    target.gvSoilPhoto = null;
    target.etSoilInfo = null;
    target.tvCommit = null;
    target.rbDefault = null;
    target.rbRent = null;
    target.rbSell = null;
    target.rgDeal = null;
    target.lvSoilFeatures = null;
    target.etInvestmentPolicy = null;
    target.etSoilContent = null;
    target.tvUsedIndustry = null;
    target.tvUsedStyle = null;

    // Removing each listener breaks the link from the view to the anonymous class, and through it
    // to target; each removal is paired with dropping the held view.
    tvSoilAreaView.setOnClickListener(null);
    tvSoilAreaView = null;
    tvPlaceLocationView.setOnClickListener(null);
    tvPlaceLocationView = null;
    tvCertificateView.setOnClickListener(null);
    tvCertificateView = null;
    tvOwnershipView.setOnClickListener(null);
    tvOwnershipView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    etInvestmentPolicyView.setOnClickListener(null);
    etInvestmentPolicyView = null;
    etSoilContentView.setOnClickListener(null);
    etSoilContentView = null;
    tvUsedIndustryView.setOnClickListener(null);
    tvUsedIndustryView = null;
    tvUsedStyleView.setOnClickListener(null);
    tvUsedStyleView = null;
    // The logo row is detached last, mirroring the order in which it was bound.
    llLogoView.setOnClickListener(null);
    llLogoView = null;
  }
}
