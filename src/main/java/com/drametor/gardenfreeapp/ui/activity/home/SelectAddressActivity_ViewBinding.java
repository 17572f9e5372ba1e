/*
 * Connects SelectAddressActivity's annotated fields to the views found under a root view and sends
 * the clicks of six of those views to its onViewClicked. The one-argument constructor uses the
 * activity's window decor view as that root. Each view lookup is a required one. Both the activity
 * fields and the listeners it installs are cleared by unbind, which may run only once.
 */
package com.drametor.gardenfreeapp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.widget.tag.FlowTagLayout;

public class SelectAddressActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private SelectAddressActivity target;

  /**
   * The six clickable views are kept so unbind can remove their listeners; in binding order they
   * are iv_back, tv_location, tv_garden_near, iv_clear_history, tv_industry and tv_add_garden.
   */
  private View view2131296550;

  private View view2131297420;

  private View view2131297384;

  private View view2131296559;

  private View view2131297403;

  private View view2131297266;

  @UiThread
  public SelectAddressActivity_ViewBinding(SelectAddressActivity target) {
    // Binds against the whole window content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAddressActivity_ViewBinding(final SelectAddressActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views go through findRequiredView then castView so the same view is both stored on
    // the activity and given a listener; views without handlers use findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296550 = view;
    // DebouncingOnClickListener drops rapid repeat clicks; each listener forwards the clicked view
    // so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLable = Utils.findRequiredViewAsType(source, R.id.tv_lable, "field 'tvLable'", TextView.class);
    target.rlAddressTop = Utils.findRequiredViewAsType(source, R.id.rl_address_top, "field 'rlAddressTop'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view2131297420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tagGardenNear = Utils.findRequiredViewAsType(source, R.id.tag_garden_near, "field 'tagGardenNear'", FlowTagLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_garden_near, "field 'tvGardenNear' and method 'onViewClicked'");
    target.tvGardenNear = Utils.castView(view, R.id.tv_garden_near, "field 'tvGardenNear'", TextView.class);
    view2131297384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_history, "field 'ivClearHistory' and method 'onViewClicked'");
    target.ivClearHistory = Utils.castView(view, R.id.iv_clear_history, "field 'ivClearHistory'", ImageView.class);
    view2131296559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tagHistoryNear = Utils.findRequiredViewAsType(source, R.id.tag_history_near, "field 'tagHistoryNear'", FlowTagLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe_garden, "field 'swipe'", SwipeRefreshLayout.class);
    target.lvGarden = Utils.findRequiredViewAsType(source, R.id.lv_garden, "field 'lvGarden'", RecyclerView.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_industry, "field 'tvIndustry' and method 'onViewClicked'");
    target.tvIndustry = Utils.castView(view, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    view2131297403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_industry = Utils.findRequiredViewAsType(source, R.id.ll_industry, "field 'll_industry'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_garden, "field 'tvAddGarden' and method 'onViewClicked'");
    target.tvAddGarden = Utils.castView(view, R.id.tv_add_garden, "field 'tvAddGarden'", TextView.class);
    view2131297266 = view;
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
    SelectAddressActivity target = this.target;
    // A second call throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call fails the check above.
    this.target = null;

    // Each bound field is set to null so the activity no longer refers to its views.
    target.ivBack = null;
    target.tvLable = null;
    target.rlAddressTop = null;
    target.etSearch = null;
    target.tvLocation = null;
    target.tagGardenNear = null;
    target.tvGardenNear = null;
    target.ivClearHistory = null;
    target.tagHistoryNear = null;
    target.swipe = null;
    target.lvGarden = null;
    target.llHistory = null;
    target.tvIndustry = null;
    target.ll_industry = null;
    target.tvAddGarden = null;

    // Listeners are detached before the view references are dropped, so the views no longer hold
    // listeners that refer to the activity.
    view2131296550.setOnClickListener(null);
    view2131296550 = null;
    view2131297420.setOnClickListener(null);
    view2131297420 = null;
    view2131297384.setOnClickListener(null);
    view2131297384 = null;
    view2131296559.setOnClickListener(null);
    view2131296559 = null;
    view2131297403.setOnClickListener(null);
    view2131297403 = null;
    view2131297266.setOnClickListener(null);
    view2131297266 = null;
  }
}
