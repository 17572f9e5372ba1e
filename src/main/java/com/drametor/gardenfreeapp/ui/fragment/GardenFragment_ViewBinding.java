/*
 * Wires a GardenFragment to its inflated layout. The constructor finds each required view under
 * source and stores it in the fragment's field. It also attaches a click listener to eight views,
 * and every listener forwards to the fragment's single onViewClicked. The views that get listeners
 * are also kept in this object's own fields so that unbind can detach them later. unbind reverses
 * the constructor by clearing the fragment's fields and listeners, and it may run only once per
 * instance.
 */
package com.drametor.gardenfreeapp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

public class GardenFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private GardenFragment target;

  /**
   * Views that received a click listener are held here, apart from the fragment's typed fields,
   * because unbind needs them to remove those listeners. ivSearchView and llGardenIntroView have
   * no matching fragment field at all.
   */
  private View tvKnowMoreView;

  private View tvActiveMoreView;

  private View tvCompanyMoreView;

  private View tvGardenNowView;

  private View tvPublishHouseView;

  private View ivPlayView;

  private View ivSearchView;

  private View llGardenIntroView;

  /**
   * Each lookup throws IllegalStateException, naming the field or method, if the id is absent from
   * source. The typed lookups also throw if the view has the wrong class. So a layout missing any
   * of these ids fails here instead of later through a null field. Must run on the UI thread.
   */
  @UiThread
  public GardenFragment_ViewBinding(final GardenFragment target, View source) {
    this.target = target;

    // view is reused as scratch for each view that needs both a cast field and a listener: it is
    // found once, cast into the fragment field, remembered for unbind, then given its listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", Banner.class);
    target.llNotice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.lvMenu = Utils.findRequiredViewAsType(source, R.id.lv_menu, "field 'lvMenu'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_know_more, "field 'tvKnowMore' and method 'onViewClicked'");
    target.tvKnowMore = Utils.castView(view, R.id.tv_know_more, "field 'tvKnowMore'", TextView.class);
    tvKnowMoreView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, then
    // passes the clicked view to onViewClicked. The fragment tells the eight sources apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivNewsLogo = Utils.findRequiredViewAsType(source, R.id.iv_news_logo, "field 'ivNewsLogo'", ImageView.class);
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.tvNewsTime = Utils.findRequiredViewAsType(source, R.id.tv_news_time, "field 'tvNewsTime'", TextView.class);
    target.lvKnow = Utils.findRequiredViewAsType(source, R.id.lv_know, "field 'lvKnow'", RecyclerView.class);
    target.llKnow = Utils.findRequiredViewAsType(source, R.id.ll_know, "field 'llKnow'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_active_more, "field 'tvActiveMore' and method 'onViewClicked'");
    target.tvActiveMore = Utils.castView(view, R.id.tv_active_more, "field 'tvActiveMore'", TextView.class);
    tvActiveMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvActive = Utils.findRequiredViewAsType(source, R.id.lv_active, "field 'lvActive'", RecyclerView.class);
    target.llActive = Utils.findRequiredViewAsType(source, R.id.ll_active, "field 'llActive'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_company_more, "field 'tvCompanyMore' and method 'onViewClicked'");
    target.tvCompanyMore = Utils.castView(view, R.id.tv_company_more, "field 'tvCompanyMore'", TextView.class);
    tvCompanyMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvCompany = Utils.findRequiredViewAsType(source, R.id.lv_company, "field 'lvCompany'", RecyclerView.class);
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_garden_now, "field 'tvGardenNow' and method 'onViewClicked'");
    target.tvGardenNow = Utils.castView(view, R.id.tv_garden_now, "field 'tvGardenNow'", TextView.class);
    tvGardenNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabGardenType = Utils.findRequiredViewAsType(source, R.id.tab_garden_type, "field 'tabGardenType'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_publish_house, "field 'tvPublishHouse' and method 'onViewClicked'");
    target.tvPublishHouse = Utils.castView(view, R.id.tv_publish_house, "field 'tvPublishHouse'", TextView.class);
    tvPublishHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    // The id here is iv_play while the fragment field is named ivPaly. The description string uses
    // the field name, so a lookup error will mention ivPaly.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPaly' and method 'onViewClicked'");
    target.ivPaly = Utils.castView(view, R.id.iv_play, "field 'ivPaly'", ImageView.class);
    ivPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.icTypeImage = Utils.findRequiredViewAsType(source, R.id.ic_type_image, "field 'icTypeImage'", ImageView.class);
    // iv_search and ll_garden_intro are bound only for clicks: no fragment field receives them,
    // and their description names only the method.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_garden_intro, "method 'onViewClicked'");
    llGardenIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the binding in two steps: fragment fields first, then listeners on the retained views,
   * so neither the fragment nor this object keeps references into the view hierarchy. A second
   * call throws IllegalStateException because target is already null. Subclasses overriding this
   * must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    GardenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.bannerHome = null;
    target.llNotice = null;
    target.marqueeView = null;
    target.lvMenu = null;
    target.tvKnowMore = null;
    target.ivNewsLogo = null;
    target.tvNewsTitle = null;
    target.tvNewsTime = null;
    target.lvKnow = null;
    target.llKnow = null;
    target.tvActiveMore = null;
    target.lvActive = null;
    target.llActive = null;
    target.tvCompanyMore = null;
    target.lvCompany = null;
    target.llCompany = null;
    target.tvGardenNow = null;
    target.tabGardenType = null;
    target.tvPublishHouse = null;
    target.tvIntro = null;
    target.ivPaly = null;
    target.icTypeImage = null;

    // Removing each listener breaks the link from the view back to the fragment, since every
    // anonymous listener captures target.
    tvKnowMoreView.setOnClickListener(null);
    tvKnowMoreView = null;
    tvActiveMoreView.setOnClickListener(null);
    tvActiveMoreView = null;
    tvCompanyMoreView.setOnClickListener(null);
    tvCompanyMoreView = null;
    tvGardenNowView.setOnClickListener(null);
    tvGardenNowView = null;
    tvPublishHouseView.setOnClickListener(null);
    tvPublishHouseView = null;
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    llGardenIntroView.setOnClickListener(null);
    llGardenIntroView = null;
  }
}
