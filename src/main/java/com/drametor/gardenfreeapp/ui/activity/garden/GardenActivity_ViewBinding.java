/*
 * Binds GardenActivity's layout views into its fields and sends clicks on the search, city, back
 * and down views to the activity's onViewClicked. The constructor finds each view by id under a
 * root view, casts it to the field's type, and keeps a private reference to each clickable view.
 * unbind later nulls the fields and detaches those listeners. A binding can be unbound only once.
 */
package com.drametor.gardenfreeapp.ui.activity.garden;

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

public class GardenActivity_ViewBinding implements Unbinder {
  private GardenActivity target;

  /**
   * Holds the search view so unbind can remove its listener; the next three fields do the same for
   * the city, back and down views.
   */
  private View view2131297387;

  private View view2131297313;

  private View view2131296550;

  private View view2131296568;

  @UiThread
  public GardenActivity_ViewBinding(GardenActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GardenActivity_ViewBinding(final GardenActivity target, View source) {
    this.target = target;

    View view;
    // Throws if ll_garden is absent under source or is not a LinearLayout; the quoted string names
    // the field in that error.
    target.llGarden = Utils.findRequiredViewAsType(source, R.id.ll_garden, "field 'llGarden'", LinearLayout.class);
    // Looked up once as a plain View because it is both the tvGardenSearch field and a click
    // source whose reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_garden_search, "field 'tvGardenSearch' and method 'onViewClicked'");
    target.tvGardenSearch = Utils.castView(view, R.id.tv_garden_search, "field 'tvGardenSearch'", TextView.class);
    view2131297387 = view;
    // The debouncing listener drops taps that come in quick succession, so a double tap opens the
    // search page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabtype = Utils.findRequiredViewAsType(source, R.id.tab_type, "field 'tabtype'", RecyclerView.class);
    target.lvGarden = Utils.findRequiredViewAsType(source, R.id.lv_garden, "field 'lvGarden'", RecyclerView.class);
    target.lvGardenComplete = Utils.findRequiredViewAsType(source, R.id.lv_garden_complete, "field 'lvGardenComplete'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    view2131297313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swipGarden = Utils.findRequiredViewAsType(source, R.id.swipe_graden, "field 'swipGarden'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_down, "field 'ivDown' and method 'onViewClicked'");
    target.ivDown = Utils.castView(view, R.id.iv_down, "field 'ivDown'", ImageView.class);
    view2131296568 = view;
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
    GardenActivity target = this.target;
    // A binding can be cleared only once; a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled makes any repeat call hit the guard above.
    this.target = null;

    target.llGarden = null;
    target.tvGardenSearch = null;
    target.tabtype = null;
    target.lvGarden = null;
    target.lvGardenComplete = null;
    target.tvCity = null;
    target.ivBack = null;
    target.swipGarden = null;
    target.ivDown = null;

    // Removing the listeners stops these views from holding listeners that capture the activity.
    view2131297387.setOnClickListener(null);
    view2131297387 = null;
    view2131297313.setOnClickListener(null);
    view2131297313 = null;
    view2131296550.setOnClickListener(null);
    view2131296550 = null;
    view2131296568.setOnClickListener(null);
    view2131296568 = null;
  }
}
