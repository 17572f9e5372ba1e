/*
 * Binds DataManageActivity's shop form from a root view: input fields go straight into the
 * activity's fields, while six tappable views also get a listener that forwards to
 * onViewClicked(View). Lookups are required, so a missing id or wrong class aborts construction.
 * The tappable views are kept here so unbind(), which runs once, can detach their listeners after
 * it has nulled the activity's fields.
 */
package com.drametor.gardenfreeapp.ui.activity.me.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.widget.MyGridView;

/**
 * Binds DataManageActivity's shop form and routes its tappable views to onViewClicked(View).
 */
public class DataManageActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); that is what makes a second unbind() throw.
   */
  private DataManageActivity target;

  /**
   * Held as plain View so unbind() can remove listeners without going through the activity's typed
   * fields.
   */
  private View tvShopAreaView;

  private View tvShopLocationView;

  private View tvStartTimeView;

  private View tvEndTimeView;

  private View tvCommitView;

  private View llLogoView;

  @UiThread
  public DataManageActivity_ViewBinding(DataManageActivity target) {
    // Searches the whole window from its decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataManageActivity_ViewBinding(final DataManageActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup checks the view class against the field type and throws with the quoted
    // description on a mismatch.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopName'", EditText.class);
    target.etShopPhone = Utils.findRequiredViewAsType(source, R.id.et_shop_phone, "field 'etShopPhone'", EditText.class);
    // Area and location are bound to the same handler, and the activity sends both to the map
    // screen.
    view = Utils.findRequiredView(source, R.id.tv_shop_area, "field 'tvShopArea' and method 'onViewClicked'");
    target.tvShopArea = Utils.castView(view, R.id.tv_shop_area, "field 'tvShopArea'", TextView.class);
    tvShopAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_location, "field 'tvShopLocation' and method 'onViewClicked'");
    target.tvShopLocation = Utils.castView(view, R.id.tv_shop_location, "field 'tvShopLocation'", TextView.class);
    tvShopLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etShopAddress = Utils.findRequiredViewAsType(source, R.id.et_shop_address, "field 'etShopAddress'", EditText.class);
    // The two time views share the handler, and the activity casts the clicked view back to
    // TextView to write the picked time, so these must stay TextViews.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAveragePrice = Utils.findRequiredViewAsType(source, R.id.et_average_price, "field 'etAveragePrice'", EditText.class);
    target.cbDinner = Utils.findRequiredViewAsType(source, R.id.cb_dinner, "field 'cbDinner'", CheckBox.class);
    target.cbBusiness = Utils.findRequiredViewAsType(source, R.id.cb_business, "field 'cbBusiness'", CheckBox.class);
    target.cbTakeaway = Utils.findRequiredViewAsType(source, R.id.cb_takeaway, "field 'cbTakeaway'", CheckBox.class);
    target.gvInsidePhoto = Utils.findRequiredViewAsType(source, R.id.gv_inside_photo, "field 'gvInsidePhoto'", MyGridView.class);
    target.etServiceNotice = Utils.findRequiredViewAsType(source, R.id.et_service_notice, "field 'etServiceNotice'", EditText.class);
    // Commit goes through the same debounced handler, so a fast double tap sends only one edit
    // request.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The logo row is bound only for clicks: it is not cast, and the activity has no field for it.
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
    // The binding is cleared before any field is touched, so repeated calls fail fast instead of
    // running again.
    DataManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields releases the form's views from the activity.
    target.ivLogo = null;
    target.etShopName = null;
    target.etShopPhone = null;
    target.tvShopArea = null;
    target.tvShopLocation = null;
    target.etShopAddress = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.etAveragePrice = null;
    target.cbDinner = null;
    target.cbBusiness = null;
    target.cbTakeaway = null;
    target.gvInsidePhoto = null;
    target.etServiceNotice = null;
    target.tvCommit = null;

    // Each listener is removed and its held view dropped, so no view keeps the anonymous listener
    // and, through it, the activity.
    tvShopAreaView.setOnClickListener(null);
    tvShopAreaView = null;
    tvShopLocationView.setOnClickListener(null);
    tvShopLocationView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    llLogoView.setOnClickListener(null);
    llLogoView = null;
  }
}
