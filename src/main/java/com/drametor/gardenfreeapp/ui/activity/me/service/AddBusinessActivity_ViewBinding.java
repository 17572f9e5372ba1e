/*
 * Wires `AddBusinessActivity`'s fields to views found by id in a given root view. The name, price
 * and description fields are `EditText`s, the cover is an `ImageView` and the commit button is a
 * `TextView`. The cover and commit views get debounced click listeners that forward the tapped
 * view to `onViewClicked`. `unbind` reverses all of this and may run only once.
 */
package com.drametor.gardenfreeapp.ui.activity.me.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

public class AddBusinessActivity_ViewBinding implements Unbinder {
    private AddBusinessActivity target;

    /**
     * Holds the commit view so `unbind` can detach its listener.
     */
    private View view2131297326;
    /**
     * Holds the cover image view so `unbind` can detach its listener.
     */
    private View view2131296556;

    @UiThread
    public AddBusinessActivity_ViewBinding(AddBusinessActivity target) {
        // Uses the activity window's decor view as the search root, so the layout must already be
        // set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddBusinessActivity_ViewBinding(final AddBusinessActivity target, View source) {
        this.target = target;

        View view;
        target.etBusinessName = Utils.findRequiredViewAsType(source, R.id.et_business_name, "field 'etBusinessName'", EditText.class);
        target.etBusinessPrice = Utils.findRequiredViewAsType(source, R.id.et_business_price, "field 'etBusinessPrice'", EditText.class);
        // Fetched as a plain `View` first because the same instance both fills the field and
        // receives the click listener.
        view = Utils.findRequiredView(source, R.id.iv_business_store, "field 'ivBusinessStore' and method 'onViewClicked'");
        target.ivBusinessStore = Utils.castView(view, R.id.iv_business_store, "field 'ivBusinessStore'", ImageView.class);
        view2131296556 = view;
        // The debouncing listener drops rapid repeat taps, which keeps a double tap on commit from
        // sending `addGoods` twice at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etBusinessContent = Utils.findRequiredViewAsType(source, R.id.et_business_content, "field 'etBusinessContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        view2131297326 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        AddBusinessActivity target = this.target;
        // `target` is cleared just below, so any second call fails here instead of touching views
        // that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etBusinessName = null;
        target.etBusinessPrice = null;
        target.ivBusinessStore = null;
        target.etBusinessContent = null;
        target.tvCommit = null;

        // Removing the listeners drops their reference to the activity, which the anonymous
        // classes captured through `target`.
        view2131296556.setOnClickListener(null);
        view2131296556 = null;
        view2131297326.setOnClickListener(null);
        view2131297326 = null;
    }
}
