/*
 * Connects BusinessInfoActivity to its layout. Each view is found by id and stored in its matching
 * field. Thirteen views also get a click listener that forwards to target.onViewClicked. Those
 * click views are kept in fields of this class so unbind can detach their listeners after it
 * clears the Activity's fields. The constructor must run after the layout is set, and unbind may
 * run only once.
 */
package com.drametor.gardenfreeapp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.widget.tag.FlowTagLayout;

public class BusinessInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound Activity. It is null after unbind, which is how a second unbind is detected.
   */
  private BusinessInfoActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View ivShareClickView;

  private View tvBusinessLikeClickView;

  private View tvBusinessAddressClickView;

  private View tvContactPhoneClickView;

  private View tvCustomerClickView;

  private View tvServiceKonwClickView;

  private View tvNowSubsribeClickView;

  private View ivCollectClickView;

  private View tvAllEvaluteClickView;

  private View ivBackClickView;

  /**
   * tv_goods has no field in the Activity, so this reference is the only way unbind can reach that
   * view.
   */
  private View tvGoodsClickView;

  private View llReportClickView;

  /**
   * Holds the view found by the numeric id 2131297525 rather than an R.id constant; like tvGoods
   * and llReport, it carries only a click listener.
   */
  private View view2131297525;

  @UiThread
  public BusinessInfoActivity_ViewBinding(BusinessInfoActivity target) {
    // Uses the decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessInfoActivity_ViewBinding(final BusinessInfoActivity target, View source) {
    this.target = target;

    // One local is reused for every view that needs both a field and a listener.
    View view;
    // findRequiredView fails when the id is absent. The description names both the field and the
    // method, so the message shows which binding broke.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    // castView then checks that the view is an ImageView before storing it.
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareClickView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks. doClick passes the clicked view
    // along, and that view is all onViewClicked receives to tell the thirteen sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler go through findRequiredViewAsType, which finds and type-checks
    // in one step.
    target.bannerGarden = Utils.findRequiredViewAsType(source, R.id.banner_garden, "field 'bannerGarden'", ImageView.class);
    target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tvBusinessName'", TextView.class);
    target.tvAuth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'tvAuth'", TextView.class);
    target.rtBusinessScore = Utils.findRequiredViewAsType(source, R.id.rt_business_score, "field 'rtBusinessScore'", RatingBar.class);
    target.tvBusinessScore = Utils.findRequiredViewAsType(source, R.id.tv_business_score, "field 'tvBusinessScore'", TextView.class);
    // Same sequence as ivShare (find, cast, remember, attach the listener), here with a TextView
    // as the expected type.
    view = Utils.findRequiredView(source, R.id.tv_business_like, "field 'tvBusinessLike' and method 'onViewClicked'");
    target.tvBusinessLike = Utils.castView(view, R.id.tv_business_like, "field 'tvBusinessLike'", TextView.class);
    tvBusinessLikeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBusinessTime = Utils.findRequiredViewAsType(source, R.id.tv_business_time, "field 'tvBusinessTime'", TextView.class);
    target.tvMealStandard = Utils.findRequiredViewAsType(source, R.id.tv_meal_standard, "field 'tvMealStandard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_business_address, "field 'tvBusinessAddress' and method 'onViewClicked'");
    target.tvBusinessAddress = Utils.castView(view, R.id.tv_business_address, "field 'tvBusinessAddress'", TextView.class);
    tvBusinessAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_phone, "field 'tvContactPhone' and method 'onViewClicked'");
    target.tvContactPhone = Utils.castView(view, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    tvContactPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer, "field 'tvCustomer' and method 'onViewClicked'");
    target.tvCustomer = Utils.castView(view, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    tvCustomerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBusinessLable = Utils.findRequiredViewAsType(source, R.id.tv_business_lable, "field 'tvBusinessLable'", TextView.class);
    // FlowTagLayout is a class of this app, so the type check is made against it rather than a
    // platform widget.
    target.tagBusinessLable = Utils.findRequiredViewAsType(source, R.id.tag_business_lable, "field 'tagBusinessLable'", FlowTagLayout.class);
    // The picture, goods and evaluation lists are all RecyclerViews bound only as fields, with no
    // listener from this class.
    target.lvBusinessPic = Utils.findRequiredViewAsType(source, R.id.lv_business_pic, "field 'lvBusinessPic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_service_konw, "field 'tvServiceKonw' and method 'onViewClicked'");
    target.tvServiceKonw = Utils.castView(view, R.id.tv_service_konw, "field 'tvServiceKonw'", TextView.class);
    tvServiceKonwClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_now_subsribe, "field 'tvNowSubsribe' and method 'onViewClicked'");
    target.tvNowSubsribe = Utils.castView(view, R.id.tv_now_subsribe, "field 'tvNowSubsribe'", TextView.class);
    tvNowSubsribeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    ivCollectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBusiness = Utils.findRequiredViewAsType(source, R.id.ll_business, "field 'llBusiness'", LinearLayout.class);
    target.lvBusinessGoods = Utils.findRequiredViewAsType(source, R.id.lv_business_goods, "field 'lvBusinessGoods'", RecyclerView.class);
    target.lvBusinessEvalute = Utils.findRequiredViewAsType(source, R.id.lv_business_evalute, "field 'lvBusinessEvalute'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_evalute, "field 'tvAllEvalute' and method 'onViewClicked'");
    target.tvAllEvalute = Utils.castView(view, R.id.tv_all_evalute, "field 'tvAllEvalute'", TextView.class);
    tvAllEvaluteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llEvalute = Utils.findRequiredViewAsType(source, R.id.ll_evalute, "field 'llEvalute'", LinearLayout.class);
    // The tab bar, coordinator, app bar and toolbar are bound only as fields; no listener is
    // attached to them here.
    target.tbType = Utils.findRequiredViewAsType(source, R.id.tb_type, "field 'tbType'", TabLayout.class);
    target.coordinatorlayout = Utils.findRequiredViewAsType(source, R.id.coordinatorlayout, "field 'coordinatorlayout'", CoordinatorLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The back arrow uses the same onViewClicked handler as every other clickable view; this
    // binding has no separate back handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBusinessShow = Utils.findRequiredViewAsType(source, R.id.ll_business_show, "field 'llBusinessShow'", LinearLayout.class);
    // Bound for clicks only. The description mentions just the method, because no Activity field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.tv_goods, "method 'onViewClicked'");
    tvGoodsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_report, "method 'onViewClicked'");
    llReportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The raw id 2131297525 is passed where the other lookups use R.id constants; the lookup still
    // fails if the layout lacks that id.
    view = Utils.findRequiredView(source, 2131297525, "method 'onViewClicked'");
    view2131297525 = view;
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
    // Copies the target to a local and nulls the field first, so the binding stops referencing the
    // Activity before any view is touched.
    BusinessInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the Activity fields first so the Activity no longer holds the views. Views bound for
    // clicks only have no field to clear.
    target.ivShare = null;
    target.bannerGarden = null;
    target.tvBusinessName = null;
    target.tvAuth = null;
    target.rtBusinessScore = null;
    target.tvBusinessScore = null;
    target.tvBusinessLike = null;
    target.tvBusinessTime = null;
    target.tvMealStandard = null;
    target.tvBusinessAddress = null;
    target.tvContactPhone = null;
    target.tvCustomer = null;
    target.tvBusinessLable = null;
    target.tagBusinessLable = null;
    target.lvBusinessPic = null;
    target.tvServiceKonw = null;
    target.tvNowSubsribe = null;
    target.ivCollect = null;
    target.llBusiness = null;
    target.lvBusinessGoods = null;
    target.lvBusinessEvalute = null;
    target.tvAllEvalute = null;
    target.llEvalute = null;
    target.tbType = null;
    target.coordinatorlayout = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.llBusinessShow = null;

    // Removes each listener before dropping the reference, because each anonymous listener holds
    // the target Activity.
    ivShareClickView.setOnClickListener(null);
    ivShareClickView = null;
    tvBusinessLikeClickView.setOnClickListener(null);
    tvBusinessLikeClickView = null;
    tvBusinessAddressClickView.setOnClickListener(null);
    tvBusinessAddressClickView = null;
    tvContactPhoneClickView.setOnClickListener(null);
    tvContactPhoneClickView = null;
    tvCustomerClickView.setOnClickListener(null);
    tvCustomerClickView = null;
    tvServiceKonwClickView.setOnClickListener(null);
    tvServiceKonwClickView = null;
    tvNowSubsribeClickView.setOnClickListener(null);
    tvNowSubsribeClickView = null;
    ivCollectClickView.setOnClickListener(null);
    ivCollectClickView = null;
    tvAllEvaluteClickView.setOnClickListener(null);
    tvAllEvaluteClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvGoodsClickView.setOnClickListener(null);
    tvGoodsClickView = null;
    llReportClickView.setOnClickListener(null);
    llReportClickView = null;
    // These last entries cover the views with no Activity field; without them, those views would
    // keep a listener that references the unbound Activity.
    view2131297525.setOnClickListener(null);
    view2131297525 = null;
  }
}
