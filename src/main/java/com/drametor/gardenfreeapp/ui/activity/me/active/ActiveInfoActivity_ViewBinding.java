/*
 * Binds ActiveInfoActivity's eleven view fields by id under a root view and routes clicks on
 * tv_active_address, tv_collect, tv_share and tv_book_user to its onViewClicked. The constructor
 * must run before the activity touches those fields. unbind reverses everything once: it nulls the
 * fields, detaches the four listeners and clears target.
 */
package com.drametor.gardenfreeapp.ui.activity.me.active;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

public class ActiveInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which is how a second unbind is detected.
   */
  private ActiveInfoActivity target;

  /**
   * These four fields keep the views that got listeners so unbind can remove them; each is
   * assigned right after its lookup below.
   */
  private View view2131297532;

  private View view2131297322;

  private View view2131297288;

  private View view2131297254;

  @UiThread
  public ActiveInfoActivity_ViewBinding(ActiveInfoActivity target) {
    // With no root given, lookups search the window's decor view, that is, the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActiveInfoActivity_ViewBinding(final ActiveInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change surfaces at bind time.
    target.bannerActive = Utils.findRequiredViewAsType(source, R.id.banner_active, "field 'bannerActive'", ImageView.class);
    target.tvActiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_active_title, "field 'tvActiveTitle'", TextView.class);
    target.tvActivePrice = Utils.findRequiredViewAsType(source, R.id.tv_active_price, "field 'tvActivePrice'", TextView.class);
    target.tvActiveTime = Utils.findRequiredViewAsType(source, R.id.tv_active_time, "field 'tvActiveTime'", TextView.class);
    // Views with a click method are looked up once, stored, cast into the field and then given a
    // listener. The description string names both uses, so a failed lookup reports both.
    view = Utils.findRequiredView(source, R.id.tv_active_address, "field 'tvActiveAddress' and method 'onViewClicked'");
    target.tvActiveAddress = Utils.castView(view, R.id.tv_active_address, "field 'tvActiveAddress'", TextView.class);
    view2131297254 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until a posted reset runs on
    // the main thread, so a double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActiveContent = Utils.findRequiredViewAsType(source, R.id.tv_active_content, "field 'tvActiveContent'", TextView.class);
    target.llActivePic = Utils.findRequiredViewAsType(source, R.id.ll_active_pic, "field 'llActivePic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    view2131297322 = view;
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
    view = Utils.findRequiredView(source, R.id.tv_book_user, "field 'tvBookUser' and method 'onViewClicked'");
    target.tvBookUser = Utils.castView(view, R.id.tv_book_user, "field 'tvBookUser'", TextView.class);
    view2131297288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tvPriceUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveInfoActivity target = this.target;
    // Unbinding twice throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerActive = null;
    target.tvActiveTitle = null;
    target.tvActivePrice = null;
    target.tvActiveTime = null;
    target.tvActiveAddress = null;
    target.tvActiveContent = null;
    target.llActivePic = null;
    target.tvCollect = null;
    target.tvShare = null;
    target.tvBookUser = null;
    target.tvPriceUnit = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the activity reachable.
    view2131297532.setOnClickListener(null);
    view2131297532 = null;
    view2131297322.setOnClickListener(null);
    view2131297322 = null;
    view2131297288.setOnClickListener(null);
    view2131297288 = null;
    view2131297254.setOnClickListener(null);
    view2131297254 = null;
  }
}
