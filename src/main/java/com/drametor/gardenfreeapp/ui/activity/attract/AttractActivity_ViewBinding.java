/*
 * Wires AttractActivity's annotated view fields and its click handler to the inflated layout, and
 * undoes that wiring in unbind. The constructor looks up each view by id under a root view, casts
 * it to the field's type and stores it in the activity. The six clickable views also get a
 * debounced listener that passes the clicked view to onViewClicked, and they are kept in fields
 * here so unbind can detach those listeners. unbind may run only once after construction.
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

/**
 * Holds the target activity and the six clickable views from construction until unbind.
 */
public class AttractActivity_ViewBinding implements Unbinder {
    private AttractActivity target;
    /**
     * Clickable views kept only so that unbind can remove their listeners.
     */
    private View view2131296550;
    private View view2131296631;
    private View view2131296627;
    private View view2131296670;
    private View view2131296669;
    private View view2131296659;

    @UiThread
    public AttractActivity_ViewBinding(AttractActivity target) {
        // Uses the activity's decor view as the search root, so every id must be somewhere in the
        // activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AttractActivity_ViewBinding(final AttractActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is not found, naming the field and method in its
        // message, so a layout without one of these ids fails at bind time rather than at first
        // use.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        // castView throws if the found view is not of the field's declared type.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296550 = view;
        // DebouncingOnClickListener drops clicks that come before it re-enables itself through a
        // post to the main thread, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Label views are found and cast in one step because they need no listener.
        target.tvGardenSearch = Utils.findRequiredViewAsType(source, R.id.tv_garden_search, "field 'tvGardenSearch'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_business, "field 'llBusiness' and method 'onViewClicked'");
        target.llBusiness = Utils.castView(view, R.id.ll_business, "field 'llBusiness'", LinearLayout.class);
        view2131296631 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAraeName = Utils.findRequiredViewAsType(source, R.id.tv_arae_name, "field 'tvAraeName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_arae, "field 'llArae' and method 'onViewClicked'");
        target.llArae = Utils.castView(view, R.id.ll_arae, "field 'llArae'", LinearLayout.class);
        view2131296627 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_product, "field 'llProduct' and method 'onViewClicked'");
        target.llProduct = Utils.castView(view, R.id.ll_product, "field 'llProduct'", LinearLayout.class);
        view2131296670 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPriceName = Utils.findRequiredViewAsType(source, R.id.tv_price_name, "field 'tvPriceName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onViewClicked'");
        target.llPrice = Utils.castView(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
        view2131296669 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMoreName = Utils.findRequiredViewAsType(source, R.id.tv_more_name, "field 'tvMoreName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onViewClicked'");
        target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
        view2131296659 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list and the refresh layout get no listener here; initView and type() in
        // AttractActivity attach their refresh and load-more listeners.
        target.lvAttract = Utils.findRequiredViewAsType(source, R.id.lv_attract, "field 'lvAttract'", RecyclerView.class);
        target.swipeAttract = Utils.findRequiredViewAsType(source, R.id.swipe_attract, "field 'swipeAttract'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AttractActivity target = this.target;
        // target is nulled just below, so a second call to unbind throws here instead of touching
        // views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the views.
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

        // Removing each listener stops these views holding the anonymous listeners, which capture
        // the activity; the views are then released.
        view2131296550.setOnClickListener(null);
        view2131296550 = null;
        view2131296631.setOnClickListener(null);
        view2131296631 = null;
        view2131296627.setOnClickListener(null);
        view2131296627 = null;
        view2131296670.setOnClickListener(null);
        view2131296670 = null;
        view2131296669.setOnClickListener(null);
        view2131296669 = null;
        view2131296659.setOnClickListener(null);
        view2131296659 = null;
    }
}
