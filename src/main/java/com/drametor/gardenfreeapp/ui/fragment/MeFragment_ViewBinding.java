/*
 * Looks up every view MeFragment needs from the inflated layout in one constructor pass and stores
 * each in the fragment's matching field. The tappable views also get a click listener that
 * forwards the tapped View to the fragment. Display-only views (balance and coin text, edit icon,
 * top layout, toolbar, swipe layout, app bar) are stored without a listener. unbind() undoes both
 * halves: it nulls the fragment's fields and detaches every listener. The constructor must run on
 * the UI thread after inflation, and unbind() may run only once per instance.
 */
package com.drametor.gardenfreeapp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.widget.MyItemTextView;

import io.rong.imkit.widget.AsyncImageView;

/**
 * Binds MeFragment's profile header, balance/coin boxes and entry rows, and routes every
 * tappable one to onViewClicked(View).
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in; it stays set from construction until unbind(), which also uses
   * it as the marker that the bindings are still live.
   */
  private MeFragment target;

  /**
   * Each of these View fields keeps a tappable view as a plain View, apart from the typed field on
   * the fragment, so unbind() can still detach its listener after the fragment's own field has
   * been nulled.
   */
  private View ivUserHeadView;

  private View tvUserNameView;

  private View tvUserRankView;

  private View tvMeOrderView;

  private View tvMeDemandView;

  private View tvMeCollectView;

  private View tvMeSignupView;

  private View tvMeInviteView;

  private View rlMeBalanceView;

  private View ivSettingView;

  private View rlMeCoinView;

  private View tvMeApplyView;

  private View tvMePublishView;

  private View tvMeNoteView;

  private View tvNewsManageView;

  private View tvServiceManageView;

  private View tvActiveManageView;

  private View tvAreaManageView;

  private View tvGardenManageView;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from source; the quoted
    // text names both the field and the click method, so the message shows what depends on the
    // view.
    view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead' and method 'onViewClicked'");
    // castView checks that the found view is an AsyncImageView and throws if the layout declares
    // another type, so a layout change to this id must keep that class.
    target.ivUserHead = Utils.castView(view, R.id.iv_user_head, "field 'ivUserHead'", AsyncImageView.class);
    ivUserHeadView = view;
    // DebouncingOnClickListener ignores a repeat click until the main thread has run its re-enable
    // step, and that gate is shared by all such listeners, so a fast double tap here or across two
    // bound views reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every tappable view funnels into the same onViewClicked(View), which receives the tapped
        // view itself and can branch on its id; a newly clickable view needs its id handled there.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName' and method 'onViewClicked'");
    target.tvUserName = Utils.castView(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    tvUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_rank, "field 'tvUserRank' and method 'onViewClicked'");
    target.tvUserRank = Utils.castView(view, R.id.tv_user_rank, "field 'tvUserRank'", TextView.class);
    tvUserRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four are bound with findRequiredViewAsType, which finds and casts in one step and
    // keeps no View copy here, because there is no listener to detach from them later.
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    // The entry rows from here on are cast to MyItemTextView; a layout that changes any of these
    // ids to a plain TextView fails the cast at bind time.
    view = Utils.findRequiredView(source, R.id.tv_me_order, "field 'tvMeOrder' and method 'onViewClicked'");
    target.tvMeOrder = Utils.castView(view, R.id.tv_me_order, "field 'tvMeOrder'", MyItemTextView.class);
    tvMeOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_demand, "field 'tvMeDemand' and method 'onViewClicked'");
    target.tvMeDemand = Utils.castView(view, R.id.tv_me_demand, "field 'tvMeDemand'", MyItemTextView.class);
    tvMeDemandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_collect, "field 'tvMeCollect' and method 'onViewClicked'");
    target.tvMeCollect = Utils.castView(view, R.id.tv_me_collect, "field 'tvMeCollect'", MyItemTextView.class);
    tvMeCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_signup, "field 'tvMeSignup' and method 'onViewClicked'");
    target.tvMeSignup = Utils.castView(view, R.id.tv_me_signup, "field 'tvMeSignup'", MyItemTextView.class);
    tvMeSignupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_invite, "field 'tvMeInvite' and method 'onViewClicked'");
    target.tvMeInvite = Utils.castView(view, R.id.tv_me_invite, "field 'tvMeInvite'", MyItemTextView.class);
    tvMeInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Toolbar and SwipeRefreshLayout get no click listener from this binding.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    // The balance box is bound as a whole RelativeLayout and is the tappable target; the tvBalance
    // text inside it has no listener of its own, and the same holds for rlMeCoin and tvCoin.
    view = Utils.findRequiredView(source, R.id.rl_me_balance, "field 'rlMeBalance' and method 'onViewClicked'");
    target.rlMeBalance = Utils.castView(view, R.id.rl_me_balance, "field 'rlMeBalance'", RelativeLayout.class);
    rlMeBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_me_coin, "field 'rlMeCoin' and method 'onViewClicked'");
    target.rlMeCoin = Utils.castView(view, R.id.rl_me_coin, "field 'rlMeCoin'", RelativeLayout.class);
    rlMeCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_apply, "field 'tvMeApply' and method 'onViewClicked'");
    target.tvMeApply = Utils.castView(view, R.id.tv_me_apply, "field 'tvMeApply'", MyItemTextView.class);
    tvMeApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_publish, "field 'tvMePublish' and method 'onViewClicked'");
    target.tvMePublish = Utils.castView(view, R.id.tv_me_publish, "field 'tvMePublish'", MyItemTextView.class);
    tvMePublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_note, "field 'tvMeNote' and method 'onViewClicked'");
    target.tvMeNote = Utils.castView(view, R.id.tv_me_note, "field 'tvMeNote'", MyItemTextView.class);
    tvMeNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_news_manage, "field 'tvNewsManage' and method 'onViewClicked'");
    target.tvNewsManage = Utils.castView(view, R.id.tv_news_manage, "field 'tvNewsManage'", MyItemTextView.class);
    tvNewsManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_manage, "field 'tvServiceManage' and method 'onViewClicked'");
    target.tvServiceManage = Utils.castView(view, R.id.tv_service_manage, "field 'tvServiceManage'", MyItemTextView.class);
    tvServiceManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_active_manage, "field 'tvActiveManage' and method 'onViewClicked'");
    target.tvActiveManage = Utils.castView(view, R.id.tv_active_manage, "field 'tvActiveManage'", MyItemTextView.class);
    tvActiveManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area_manage, "field 'tvAreaManage' and method 'onViewClicked'");
    target.tvAreaManage = Utils.castView(view, R.id.tv_area_manage, "field 'tvAreaManage'", MyItemTextView.class);
    tvAreaManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding; once the constructor returns, all twenty-six fragment fields and all nineteen
    // click-view copies are set.
    view = Utils.findRequiredView(source, R.id.tv_garden_manage, "field 'tvGardenManage' and method 'onViewClicked'");
    target.tvGardenManage = Utils.castView(view, R.id.tv_garden_manage, "field 'tvGardenManage'", MyItemTextView.class);
    tvGardenManageView = view;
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
    MeFragment target = this.target;
    // A second call finds target already null and throws, so callers must limit unbind() to one
    // call per binding instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so the guard above trips on every later call.
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be collected while the fragment
    // instance lives on; fragment code that reads these fields after this point gets null.
    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvUserRank = null;
    target.ivEdit = null;
    target.rlTop = null;
    target.tvBalance = null;
    target.tvCoin = null;
    target.tvMeOrder = null;
    target.tvMeDemand = null;
    target.tvMeCollect = null;
    target.tvMeSignup = null;
    target.tvMeInvite = null;
    target.toolbar = null;
    target.swipeRefresh = null;
    target.rlMeBalance = null;
    target.ivSetting = null;
    target.appBarLayout = null;
    target.rlMeCoin = null;
    target.tvMeApply = null;
    target.tvMePublish = null;
    target.tvMeNote = null;
    target.tvNewsManage = null;
    target.tvServiceManage = null;
    target.tvActiveManage = null;
    target.tvAreaManage = null;
    target.tvGardenManage = null;

    // Removing each listener drops the anonymous listener that holds the final target reference,
    // so the view no longer keeps the fragment reachable; the View copy is then nulled too.
    ivUserHeadView.setOnClickListener(null);
    ivUserHeadView = null;
    tvUserNameView.setOnClickListener(null);
    tvUserNameView = null;
    tvUserRankView.setOnClickListener(null);
    tvUserRankView = null;
    tvMeOrderView.setOnClickListener(null);
    tvMeOrderView = null;
    tvMeDemandView.setOnClickListener(null);
    tvMeDemandView = null;
    tvMeCollectView.setOnClickListener(null);
    tvMeCollectView = null;
    tvMeSignupView.setOnClickListener(null);
    tvMeSignupView = null;
    tvMeInviteView.setOnClickListener(null);
    tvMeInviteView = null;
    rlMeBalanceView.setOnClickListener(null);
    rlMeBalanceView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    rlMeCoinView.setOnClickListener(null);
    rlMeCoinView = null;
    tvMeApplyView.setOnClickListener(null);
    tvMeApplyView = null;
    tvMePublishView.setOnClickListener(null);
    tvMePublishView = null;
    tvMeNoteView.setOnClickListener(null);
    tvMeNoteView = null;
    tvNewsManageView.setOnClickListener(null);
    tvNewsManageView = null;
    tvServiceManageView.setOnClickListener(null);
    tvServiceManageView = null;
    tvActiveManageView.setOnClickListener(null);
    tvActiveManageView = null;
    tvAreaManageView.setOnClickListener(null);
    tvAreaManageView = null;
    tvGardenManageView.setOnClickListener(null);
    tvGardenManageView = null;
  }
}
