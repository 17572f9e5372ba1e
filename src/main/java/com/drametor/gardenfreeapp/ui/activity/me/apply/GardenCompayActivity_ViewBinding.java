/*
 * Connects GardenCompayActivity's view fields to the layout by id and sends taps on seven views to
 * its onViewClicked. The constructor looks up each view, casts it to the field's type and attaches
 * a debouncing click listener where one is needed. References to the clickable views are kept here
 * so that unbind can remove their listeners and clear both the activity's fields and its own.
 * Binding has to happen after the layout is set, and unbind can run only once.
 */
package com.drametor.gardenfreeapp.ui.activity.me.apply;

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
import com.drametor.gardenfreeapp.widget.MyItemTextView;

public class GardenCompayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks these bindings as already cleared.
   */
  private GardenCompayActivity target;

  /**
   * Kept only so unbind can remove each listener.
   */
  private View tvGardenView;
  private View tvCompanyLocationView;
  private View ivGardenHonorView;
  private View tvCompanyIndustryView;
  private View ivCompanyPhotoView;
  private View tvSureApplyView;
  private View llLogoView;

  /**
   * Uses the window's decor view as the root, so lookups search the activity's whole layout.
   */
  @UiThread
  public GardenCompayActivity_ViewBinding(GardenCompayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GardenCompayActivity_ViewBinding(final GardenCompayActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws, and the description string names the field in the
    // error.
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.ivGardenLogo = Utils.findRequiredViewAsType(source, R.id.iv_garden_logo, "field 'ivGardenLogo'", ImageView.class);
    // This view is fetched once and then cast, because it is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.tv_garden, "field 'tvGarden' and method 'onViewClicked'");
    target.tvGarden = Utils.castView(view, R.id.tv_garden, "field 'tvGarden'", MyItemTextView.class);
    tvGardenView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled.
    // This keeps a double tap from opening two pickers or sending the form twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two fields are plain lookups with no listener, since the activity only reads their
    // text.
    target.etContactPhone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'etContactPhone'", EditText.class);
    target.etCompanyAddress = Utils.findRequiredViewAsType(source, R.id.et_company_address, "field 'etCompanyAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_company_location, "field 'tvCompanyLocation' and method 'onViewClicked'");
    target.tvCompanyLocation = Utils.castView(view, R.id.tv_company_location, "field 'tvCompanyLocation'", TextView.class);
    tvCompanyLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_garden_honor, "field 'ivGardenHonor' and method 'onViewClicked'");
    target.ivGardenHonor = Utils.castView(view, R.id.iv_garden_honor, "field 'ivGardenHonor'", ImageView.class);
    ivGardenHonorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_industry, "field 'tvCompanyIndustry' and method 'onViewClicked'");
    target.tvCompanyIndustry = Utils.castView(view, R.id.tv_company_industry, "field 'tvCompanyIndustry'", TextView.class);
    tvCompanyIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_company_photo, "field 'ivCompanyPhoto' and method 'onViewClicked'");
    target.ivCompanyPhoto = Utils.castView(view, R.id.iv_company_photo, "field 'ivCompanyPhoto'", ImageView.class);
    ivCompanyPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The link field is only read when the form is sent, so it gets no listener.
    target.etCompanyLink = Utils.findRequiredViewAsType(source, R.id.et_company_link, "field 'etCompanyLink'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure_apply, "field 'tvSureApply' and method 'onViewClicked'");
    target.tvSureApply = Utils.castView(view, R.id.tv_sure_apply, "field 'tvSureApply'", TextView.class);
    tvSureApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_logo gets a listener but no field, because the activity only reacts to its taps.
    view = Utils.findRequiredView(source, R.id.ll_logo, "method 'onViewClicked'");
    llLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clearing target first makes a second call throw instead of clearing again.
   */
  @Override
  @CallSuper
  public void unbind() {
    GardenCompayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.etCompanyName = null;
    target.ivGardenLogo = null;
    target.tvGarden = null;
    target.etContactPhone = null;
    target.etCompanyAddress = null;
    target.tvCompanyLocation = null;
    target.ivGardenHonor = null;
    target.tvCompanyIndustry = null;
    target.ivCompanyPhoto = null;
    target.etCompanyLink = null;
    target.tvSureApply = null;

    // Each listener captures target, so removing it stops the views from reaching the activity
    // after unbinding.
    tvGardenView.setOnClickListener(null);
    tvGardenView = null;
    tvCompanyLocationView.setOnClickListener(null);
    tvCompanyLocationView = null;
    ivGardenHonorView.setOnClickListener(null);
    ivGardenHonorView = null;
    tvCompanyIndustryView.setOnClickListener(null);
    tvCompanyIndustryView = null;
    ivCompanyPhotoView.setOnClickListener(null);
    ivCompanyPhotoView = null;
    tvSureApplyView.setOnClickListener(null);
    tvSureApplyView = null;
    llLogoView.setOnClickListener(null);
    llLogoView = null;
  }
}
