/*
 * Binds the views of the demand detail layout into DemandInfoActivity's fields and sends clicks on
 * the collect, share, contact and report views to the activity's single onViewClicked handler. The
 * constructor looks up each view by resource id under a root view and casts it to the field's
 * type. It keeps a private reference to every view that gets a listener, so that unbind can detach
 * the listeners later. A binding must be constructed before unbind is called, and unbind works
 * only once.
 */
package com.drametor.gardenfreeapp.ui.activity.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

public class DemandInfoActivity_ViewBinding implements Unbinder {
  private DemandInfoActivity target;

  /**
   * Holds the collect view so unbind can remove its listener; the next three fields do the same
   * for the share, contact and report views.
   */
  private View view2131297322;

  private View view2131297532;

  private View view2131297336;

  private View view2131297513;

  @UiThread
  public DemandInfoActivity_ViewBinding(DemandInfoActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemandInfoActivity_ViewBinding(final DemandInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not a
    // TextView; the quoted string names the field in that error.
    target.tvDemandType = Utils.findRequiredViewAsType(source, R.id.tv_demand_type, "field 'tvDemandType'", TextView.class);
    target.tvDemandName = Utils.findRequiredViewAsType(source, R.id.tv_demand_name, "field 'tvDemandName'", TextView.class);
    target.tvDemandTitle = Utils.findRequiredViewAsType(source, R.id.tv_demand_title, "field 'tvDemandTitle'", TextView.class);
    target.tvDemandContent = Utils.findRequiredViewAsType(source, R.id.tv_demand_content, "field 'tvDemandContent'", TextView.class);
    target.lvDemandBase = Utils.findRequiredViewAsType(source, R.id.lv_demand_base, "field 'lvDemandBase'", RecyclerView.class);
    // Looked up once as a plain View because it serves both as the tvCollect field and as the
    // click source whose reference is kept below.
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    view2131297322 = view;
    // The debouncing listener drops taps that come in quick succession, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    view2131297532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_demand, "field 'tvContactDemand' and method 'onViewClicked'");
    target.tvContactDemand = Utils.castView(view, R.id.tv_contact_demand, "field 'tvContactDemand'", TextView.class);
    view2131297336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'tvPublishTime'", TextView.class);
    target.tvNeedType = Utils.findRequiredViewAsType(source, R.id.tv_need_type, "field 'tvNeedType'", TextView.class);
    target.tvNeedArea = Utils.findRequiredViewAsType(source, R.id.tv_need_area, "field 'tvNeedArea'", TextView.class);
    target.tvNeedWeight = Utils.findRequiredViewAsType(source, R.id.tv_need_weight, "field 'tvNeedWeight'", TextView.class);
    target.tvNeedFloor = Utils.findRequiredViewAsType(source, R.id.tv_need_floor, "field 'tvNeedFloor'", TextView.class);
    target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
    target.tvDistributionWay = Utils.findRequiredViewAsType(source, R.id.tv_distribution_way, "field 'tvDistributionWay'", TextView.class);
    target.tvProtectiveDistance = Utils.findRequiredViewAsType(source, R.id.tv_protective_distance, "field 'tvProtectiveDistance'", TextView.class);
    target.tvFreightChannel = Utils.findRequiredViewAsType(source, R.id.tv_freight_channel, "field 'tvFreightChannel'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    // The report view has no field on the activity; the saved reference is the only way unbind can
    // reach it to clear its listener.
    view = Utils.findRequiredView(source, R.id.tv_report, "method 'onViewClicked'");
    view2131297513 = view;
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
    DemandInfoActivity target = this.target;
    // A binding can be cleared only once; a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled means any later unbind hits the guard above.
    this.target = null;

    target.tvDemandType = null;
    target.tvDemandName = null;
    target.tvDemandTitle = null;
    target.tvDemandContent = null;
    target.lvDemandBase = null;
    target.tvCollect = null;
    target.tvShare = null;
    target.tvContactDemand = null;
    target.tvPublishTime = null;
    target.tvNeedType = null;
    target.tvNeedArea = null;
    target.tvNeedWeight = null;
    target.tvNeedFloor = null;
    target.tvUseTime = null;
    target.tvDistributionWay = null;
    target.tvProtectiveDistance = null;
    target.tvFreightChannel = null;
    target.tvOther = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // the activity.
    view2131297322.setOnClickListener(null);
    view2131297322 = null;
    view2131297532.setOnClickListener(null);
    view2131297532 = null;
    view2131297336.setOnClickListener(null);
    view2131297336 = null;
    view2131297513.setOnClickListener(null);
    view2131297513 = null;
  }
}
