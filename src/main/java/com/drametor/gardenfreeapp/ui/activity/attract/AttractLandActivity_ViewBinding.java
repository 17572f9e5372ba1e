/*
 * Binds AttractLandActivity's views from a root view and sends clicks on its six clickable views
 * to onViewClicked through DebouncingOnClickListener. The constructor fills the activity's fields
 * and keeps its own references to the clickable views. unbind clears the fields, the references
 * and the listeners, and can run only once; a second call throws IllegalStateException.
 */
package com.drametor.gardenfreeapp.ui.activity.attract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

public class AttractLandActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks the bindings as already cleared.
   */
  private AttractLandActivity target;

  /**
   * These clickable views are held here so unbind can still remove their listeners after the
   * activity's fields have been set to null.
   */
  private View ivBackView;
  private View llBusinessView;
  private View llAraeView;
  private View llProductView;
  private View llPriceView;
  private View llMoreView;

  /**
   * Uses the window's decor view as the search root, so every lookup covers the activity's whole
   * view tree.
   */
  @UiThread
  public AttractLandActivity_ViewBinding(AttractLandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttractLandActivity_ViewBinding(final AttractLandActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the field in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Rapid repeat clicks are dropped before reaching onViewClicked, which then switches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one call, so no extra reference is kept
    // for them.
    target.tvGardenSearch = Utils.findRequiredViewAsType(source, R.id.tv_garden_search, "field 'tvGardenSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_business, "field 'llBusiness' and method 'onViewClicked'");
    target.llBusiness = Utils.castView(view, R.id.ll_business, "field 'llBusiness'", LinearLayout.class);
    llBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAraeName = Utils.findRequiredViewAsType(source, R.id.tv_arae_name, "field 'tvAraeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_arae, "field 'llArae' and method 'onViewClicked'");
    target.llArae = Utils.castView(view, R.id.ll_arae, "field 'llArae'", LinearLayout.class);
    llAraeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_product, "field 'llProduct' and method 'onViewClicked'");
    target.llProduct = Utils.castView(view, R.id.ll_product, "field 'llProduct'", LinearLayout.class);
    llProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPriceName = Utils.findRequiredViewAsType(source, R.id.tv_price_name, "field 'tvPriceName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onViewClicked'");
    target.llPrice = Utils.castView(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    llPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoreName = Utils.findRequiredViewAsType(source, R.id.tv_more_name, "field 'tvMoreName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onViewClicked'");
    target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    llMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvAttract = Utils.findRequiredViewAsType(source, R.id.lv_attract, "field 'lvAttract'", RecyclerView.class);
    target.swipeAttract = Utils.findRequiredViewAsType(source, R.id.swipe_attract, "field 'swipeAttract'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttractLandActivity target = this.target;
    // Reading target into a local first means a second unbind sees null and throws, instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null releases the activity's references to the views.
    target.ivBack = null;
    target.tvGardenSearch = null;
    target.llBusiness = null;
    target.tvAraeName = null;
    target.llArae = null;
    target.tvProductName = null;
    target.llProduct = null;
    target.tvPriceName = null;
    target.llPrice = null;
    target.tvMoreName = null;
    target.llMore = null;
    target.lvAttract = null;
    target.swipeAttract = null;

    // Removing the listeners stops the views from calling back into the activity after unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llBusinessView.setOnClickListener(null);
    llBusinessView = null;
    llAraeView.setOnClickListener(null);
    llAraeView = null;
    llProductView.setOnClickListener(null);
    llProductView = null;
    llPriceView.setOnClickListener(null);
    llPriceView = null;
    llMoreView.setOnClickListener(null);
    llMoreView = null;
  }
}
