/*
 * Binds ServiceBusinessActivity's layout views to its fields, sends clicks on six of them to its
 * onViewClicked, and clears both in unbind. The constructor searches under the source view, casts
 * each view to its field's type and throws if an id is missing or has the wrong type. The two
 * address views, three image views and submit view each get a listener and are also held here, so
 * unbind can detach it. The radio buttons, radio group and ID card layout are bound without
 * listeners; the activity attaches the group's listener itself in initView. unbind may run only
 * once.
 */
package com.drametor.gardenfreeapp.ui.activity.me.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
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

import io.rong.imkit.widget.AsyncImageView;

public class ServiceBusinessActivity_ViewBinding implements Unbinder {
  private ServiceBusinessActivity target;

  private View tvDoorAddressView;

  private View tvCompanyLocationView;

  private View ivIdcardPositiveView;

  private View ivIdcardReverseView;

  private View ivGardenHonorView;

  private View tvSureApplyView;

  @UiThread
  public ServiceBusinessActivity_ViewBinding(ServiceBusinessActivity target) {
    // With the decor view as root, the whole window is searched, so the activity's content view
    // must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceBusinessActivity_ViewBinding(final ServiceBusinessActivity target, View source) {
    this.target = target;

    View view;
    target.etDoorName = Utils.findRequiredViewAsType(source, R.id.et_door_name, "field 'etDoorName'", EditText.class);
    target.etContactPhone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'etContactPhone'", EditText.class);
    // The view is kept as a plain View for the listener field and cast separately for the
    // activity's typed field. The description names both, so a missing id says which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.tv_door_address, "field 'tvDoorAddress' and method 'onViewClicked'");
    target.tvDoorAddress = Utils.castView(view, R.id.tv_door_address, "field 'tvDoorAddress'", TextView.class);
    tvDoorAddressView = view;
    // All six listeners call one method, which switches on p0's id, so each id bound here must
    // match a case there to have any effect. Debouncing means a rapid second tap on any debounced
    // view is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_location, "field 'tvCompanyLocation' and method 'onViewClicked'");
    target.tvCompanyLocation = Utils.castView(view, R.id.tv_company_location, "field 'tvCompanyLocation'", TextView.class);
    tvCompanyLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard_positive, "field 'ivIdcardPositive' and method 'onViewClicked'");
    target.ivIdcardPositive = Utils.castView(view, R.id.iv_idcard_positive, "field 'ivIdcardPositive'", AsyncImageView.class);
    ivIdcardPositiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard_reverse, "field 'ivIdcardReverse' and method 'onViewClicked'");
    target.ivIdcardReverse = Utils.castView(view, R.id.iv_idcard_reverse, "field 'ivIdcardReverse'", AsyncImageView.class);
    ivIdcardReverseView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_sure_apply, "field 'tvSureApply' and method 'onViewClicked'");
    target.tvSureApply = Utils.castView(view, R.id.tv_sure_apply, "field 'tvSureApply'", TextView.class);
    tvSureApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four get no listener here. The activity's initView calls rgBusiness to set its
    // checked-change listener, so the field must be assigned by then.
    target.rbBusinessPrivate = Utils.findRequiredViewAsType(source, R.id.rb_business_private, "field 'rbBusinessPrivate'", RadioButton.class);
    target.rbBusinessCompany = Utils.findRequiredViewAsType(source, R.id.rb_business_company, "field 'rbBusinessCompany'", RadioButton.class);
    target.rgBusiness = Utils.findRequiredViewAsType(source, R.id.rg_business, "field 'rgBusiness'", RadioGroup.class);
    target.llIdCard = Utils.findRequiredViewAsType(source, R.id.ll_idcard, "field 'llIdCard'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceBusinessActivity target = this.target;
    // A second unbind throws here instead of failing on the nulled listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared first, so activity code that touches them after unbind will meet
    // null.
    target.etDoorName = null;
    target.etContactPhone = null;
    target.tvDoorAddress = null;
    target.tvCompanyLocation = null;
    target.ivIdcardPositive = null;
    target.ivIdcardReverse = null;
    target.ivGardenHonor = null;
    target.tvSureApply = null;
    target.rbBusinessPrivate = null;
    target.rbBusinessCompany = null;
    target.rgBusiness = null;
    target.llIdCard = null;

    // Detaching each listener stops a view kept elsewhere from holding the activity through the
    // captured target.
    tvDoorAddressView.setOnClickListener(null);
    tvDoorAddressView = null;
    tvCompanyLocationView.setOnClickListener(null);
    tvCompanyLocationView = null;
    ivIdcardPositiveView.setOnClickListener(null);
    ivIdcardPositiveView = null;
    ivIdcardReverseView.setOnClickListener(null);
    ivIdcardReverseView = null;
    ivGardenHonorView.setOnClickListener(null);
    ivGardenHonorView = null;
    tvSureApplyView.setOnClickListener(null);
    tvSureApplyView = null;
  }
}
