/*
 * The constructor looks up each view by id in the source view and writes it into the fragment's
 * field, throwing at once if an id is missing or the view has another type. Eleven views also get
 * a click listener, and each of those views is kept in a field here because unbind clears the
 * fragment's fields first and then needs these to remove the listeners. unbind may run only once,
 * and after it the fragment's view fields are all null.
 */
package com.drametor.gardenfreeapp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;
import com.youth.banner.Banner;

/**
 * Binds the AttractFragment's view fields from fragment_attract and routes every clickable view to
 * its single onViewClicked(View) handler. The rl_search_bar view is bound to the field llSearch.
 */
public class AttractFragment_ViewBinding implements Unbinder {
  private AttractFragment target;

  /**
   * Kept only so unbind can remove the click listener; the other ten view fields below serve the
   * same purpose.
   */
  private View tvCityView;

  private View tvPublishHouseView;

  private View headTvSearchView;

  private View llRentWriteView;

  private View llRentFactoryView;

  private View llRentSoilView;

  private View llBuyWriteView;

  private View llBuyFactoryView;

  private View llBuySoilView;

  private View tvGardenMoreView;

  private View tvRentMoreView;

  @UiThread
  public AttractFragment_ViewBinding(final AttractFragment target, View source) {
    this.target = target;

    // Temporary holder reused for each clickable view between lookup, cast and listener setup.
    View view;
    // A view without a click handler is found and typed in one call.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    // A clickable view is found first and cast after, so the same View object can be kept for the
    // listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    // The debouncing listener drops a second click that arrives before the main thread re-enables
    // clicks, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same handler with itself as argument, so the fragment
        // must tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.icTypeImage = Utils.findRequiredViewAsType(source, R.id.ic_type_image, "field 'icTypeImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_publish_house, "field 'tvPublishHouse' and method 'onViewClicked'");
    target.tvPublishHouse = Utils.castView(view, R.id.tv_publish_house, "field 'tvPublishHouse'", TextView.class);
    tvPublishHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Tabs, app bar and lists are bound without listeners; their behaviour is not set up here.
    target.tabAttractType = Utils.findRequiredViewAsType(source, R.id.tab_attract_type, "field 'tabAttractType'", TabLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.lvRecommend = Utils.findRequiredViewAsType(source, R.id.lv_recommend, "field 'lvRecommend'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.head_tv_search, "field 'headTvSearch' and method 'onViewClicked'");
    target.headTvSearch = Utils.castView(view, R.id.head_tv_search, "field 'headTvSearch'", TextView.class);
    headTvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The six rent and buy tiles from here to ll_buy_soil must be RelativeLayouts, or castView
    // throws at bind time.
    view = Utils.findRequiredView(source, R.id.ll_rent_write, "field 'llRentWrite' and method 'onViewClicked'");
    target.llRentWrite = Utils.castView(view, R.id.ll_rent_write, "field 'llRentWrite'", RelativeLayout.class);
    llRentWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rent_factory, "field 'llRentFactory' and method 'onViewClicked'");
    target.llRentFactory = Utils.castView(view, R.id.ll_rent_factory, "field 'llRentFactory'", RelativeLayout.class);
    llRentFactoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rent_soil, "field 'llRentSoil' and method 'onViewClicked'");
    target.llRentSoil = Utils.castView(view, R.id.ll_rent_soil, "field 'llRentSoil'", RelativeLayout.class);
    llRentSoilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buy_write, "field 'llBuyWrite' and method 'onViewClicked'");
    target.llBuyWrite = Utils.castView(view, R.id.ll_buy_write, "field 'llBuyWrite'", RelativeLayout.class);
    llBuyWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buy_factory, "field 'llBuyFactory' and method 'onViewClicked'");
    target.llBuyFactory = Utils.castView(view, R.id.ll_buy_factory, "field 'llBuyFactory'", RelativeLayout.class);
    llBuyFactoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buy_soil, "field 'llBuySoil' and method 'onViewClicked'");
    target.llBuySoil = Utils.castView(view, R.id.ll_buy_soil, "field 'llBuySoil'", RelativeLayout.class);
    llBuySoilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio group and its buttons get no listener from this binding.
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.bannerHeader = Utils.findRequiredViewAsType(source, R.id.banner_header, "field 'bannerHeader'", Banner.class);
    // The cast fails at bind time unless rl_search_bar is a LinearLayout in the layout.
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.rl_search_bar, "field 'llSearch'", LinearLayout.class);
    target.lvGarden = Utils.findRequiredViewAsType(source, R.id.lv_garden, "field 'lvGarden'", RecyclerView.class);
    // The two "more" links are clickable and routed to onViewClicked like the views above.
    view = Utils.findRequiredView(source, R.id.tv_garden_more, "field 'tvGardenMore' and method 'onViewClicked'");
    target.tvGardenMore = Utils.castView(view, R.id.tv_garden_more, "field 'tvGardenMore'", TextView.class);
    tvGardenMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRent = Utils.findRequiredViewAsType(source, R.id.ll_rent, "field 'llRent'", LinearLayout.class);
    target.lvRent = Utils.findRequiredViewAsType(source, R.id.lv_rent, "field 'lvRent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_rent_more, "field 'tvRentMore' and method 'onViewClicked'");
    target.tvRentMore = Utils.castView(view, R.id.tv_rent_more, "field 'tvRentMore'", TextView.class);
    tvRentMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llGardenChoose = Utils.findRequiredViewAsType(source, R.id.ll_garden_choose, "field 'llGardenChoose'", LinearLayout.class);
    target.tabType = Utils.findRequiredViewAsType(source, R.id.tab_type, "field 'tabType'", TabLayout.class);
    // rbTwo, rbNew and rbRent are bound as plain fields, so checking them does not call
    // onViewClicked.
    target.rbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rbTwo'", RadioButton.class);
    target.rbNew = Utils.findRequiredViewAsType(source, R.id.rb_new, "field 'rbNew'", RadioButton.class);
    target.rbRent = Utils.findRequiredViewAsType(source, R.id.rb_rent, "field 'rbRent'", RadioButton.class);
    target.llMiddle = Utils.findRequiredViewAsType(source, R.id.ll_middle, "field 'llMiddle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttractFragment target = this.target;
    // Reading target into a local before nulling the field lets the rest of unbind use it while a
    // second call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to views of the layout being torn down.
    target.toolBar = null;
    target.tvCity = null;
    target.icTypeImage = null;
    target.tvPublishHouse = null;
    target.tabAttractType = null;
    target.appBarLayout = null;
    target.tvIntro = null;
    target.lvRecommend = null;
    target.swipeRefresh = null;
    target.headTvSearch = null;
    target.llRentWrite = null;
    target.llRentFactory = null;
    target.llRentSoil = null;
    target.llBuyWrite = null;
    target.llBuyFactory = null;
    target.llBuySoil = null;
    target.rgType = null;
    target.bannerHeader = null;
    target.llSearch = null;
    target.lvGarden = null;
    target.tvGardenMore = null;
    target.llRent = null;
    target.lvRent = null;
    target.tvRentMore = null;
    target.llGardenChoose = null;
    target.tabType = null;
    target.rbTwo = null;
    target.rbNew = null;
    target.rbRent = null;
    target.llMiddle = null;

    // Listeners are removed through the kept views, since the fragment's fields no longer point at
    // them.
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvPublishHouseView.setOnClickListener(null);
    tvPublishHouseView = null;
    headTvSearchView.setOnClickListener(null);
    headTvSearchView = null;
    llRentWriteView.setOnClickListener(null);
    llRentWriteView = null;
    llRentFactoryView.setOnClickListener(null);
    llRentFactoryView = null;
    llRentSoilView.setOnClickListener(null);
    llRentSoilView = null;
    llBuyWriteView.setOnClickListener(null);
    llBuyWriteView = null;
    llBuyFactoryView.setOnClickListener(null);
    llBuyFactoryView = null;
    llBuySoilView.setOnClickListener(null);
    llBuySoilView = null;
    tvGardenMoreView.setOnClickListener(null);
    tvGardenMoreView = null;
    tvRentMoreView.setOnClickListener(null);
    tvRentMoreView = null;
  }
}
