/*
 * Connects a SearchGardenActivity to its layout views and later lets them go. The constructor
 * finds each required view under the given root and stores it on the activity. The back and
 * clear-history views also get click listeners that forward to onViewClicked, and they are kept
 * here so that unbind can detach them. unbind may run only once, and it nulls each field the
 * constructor set.
 */
package com.drametor.gardenfreeapp.ui.activity.garden;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.widget.tag.FlowTagLayout;

public class SearchGardenActivity_ViewBinding implements Unbinder {
  private SearchGardenActivity target;

  private View view2131296852;

  private View view2131296455;

  @UiThread
  public SearchGardenActivity_ViewBinding(SearchGardenActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchGardenActivity_ViewBinding(final SearchGardenActivity target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // iv_back is bound as a TextView here, so castView throws at bind time if that view in the
    // layout is some other type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", TextView.class);
    view2131296852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_history, "field 'ivClearHistory' and method 'onViewClicked'");
    target.ivClearHistory = Utils.castView(view, R.id.iv_clear_history, "field 'ivClearHistory'", ImageView.class);
    view2131296455 = view;
    // Both listeners call the same onViewClicked, which branches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.tagSearch = Utils.findRequiredViewAsType(source, R.id.tag_search, "field 'tagSearch'", FlowTagLayout.class);
    target.lvGarden = Utils.findRequiredViewAsType(source, R.id.lv_garden, "field 'lvGarden'", RecyclerView.class);
    target.lvGardenComplete = Utils.findRequiredViewAsType(source, R.id.lv_garden_complete, "field 'lvGardenComplete'", RecyclerView.class);
    target.swipeGraden = Utils.findRequiredViewAsType(source, R.id.swipe_graden, "field 'swipeGraden'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGardenActivity target = this.target;
    // target becomes null at the first unbind, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.ivBack = null;
    target.toolbar = null;
    target.ivClearHistory = null;
    target.llHistory = null;
    target.tagSearch = null;
    target.lvGarden = null;
    target.lvGardenComplete = null;
    target.swipeGraden = null;

    // Detaching the listeners drops the references they hold to the activity.
    view2131296852.setOnClickListener(null);
    view2131296852 = null;
    view2131296455.setOnClickListener(null);
    view2131296455 = null;
  }
}
