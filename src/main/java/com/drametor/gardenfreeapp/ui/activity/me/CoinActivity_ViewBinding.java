/*
 * Connects CoinActivity to its layout. The constructor finds the balance text, strategy button,
 * tab bar, list and refresh layout under the given root and stores them in the activity's fields.
 * Only the strategy button gets a debouncing click listener, which calls the no-argument
 * onViewClicked. unbind clears the fields, removes that listener, and throws if called twice.
 */
package com.drametor.gardenfreeapp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

public class CoinActivity_ViewBinding implements Unbinder {
  private CoinActivity target;

  private View view2131297320;

  @UiThread
  public CoinActivity_ViewBinding(CoinActivity target) {
    // Uses the decor view as the root, so the activity's content must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoinActivity_ViewBinding(final CoinActivity target, View source) {
    this.target = target;

    View view;
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    // The strategy view is looked up once and used both for the field and for the listener.
    view = Utils.findRequiredView(source, R.id.tv_coin_strategy, "field 'tvCoinStrategy' and method 'onViewClicked'");
    target.tvCoinStrategy = Utils.castView(view, R.id.tv_coin_strategy, "field 'tvCoinStrategy'", TextView.class);
    view2131297320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tabCoin = Utils.findRequiredViewAsType(source, R.id.tab_coin, "field 'tabCoin'", TabLayout.class);
    target.lvCoin = Utils.findRequiredViewAsType(source, R.id.lv_coin, "field 'lvCoin'", RecyclerView.class);
    target.swipeCoin = Utils.findRequiredViewAsType(source, R.id.swipe_coin, "field 'swipeCoin'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCoin = null;
    target.tvCoinStrategy = null;
    target.tabCoin = null;
    target.lvCoin = null;
    target.swipeCoin = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    view2131297320.setOnClickListener(null);
    view2131297320 = null;
  }
}
