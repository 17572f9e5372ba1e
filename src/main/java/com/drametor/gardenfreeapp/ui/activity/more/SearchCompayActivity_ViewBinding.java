/*
 * Connects SearchCompayActivity's annotated fields to views found under a root view, and routes
 * clicks on the back and clear-history views to its onViewClicked. The constructor looks up each
 * view by id and throws an exception naming the field when a required view is missing. It also
 * keeps the two clickable views so that unbind can detach their listeners. unbind nulls the
 * target's view fields and removes those listeners; a second call throws.
 */
package com.drametor.gardenfreeapp.ui.activity.more;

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

public class SearchCompayActivity_ViewBinding implements Unbinder {
    private SearchCompayActivity target;

    /**
     * Back view, held so unbind can remove its click listener.
     */
    private View view2131296550;
    /**
     * Clear-history view, held for the same reason.
     */
    private View view2131296559;

    @UiThread
    public SearchCompayActivity_ViewBinding(SearchCompayActivity target) {
        // With no explicit root, the activity window's decor view is searched, so this must run
        // after the activity's content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchCompayActivity_ViewBinding(final SearchCompayActivity target, View source) {
        this.target = target;

        View view;
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", TextView.class);
        view2131296550 = view;
        // DebouncingOnClickListener drops rapid repeated clicks before passing the view to
        // onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.iv_clear_history, "field 'ivClearHistory' and method 'onViewClicked'");
        target.ivClearHistory = Utils.castView(view, R.id.iv_clear_history, "field 'ivClearHistory'", ImageView.class);
        view2131296559 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
        target.tagSearch = Utils.findRequiredViewAsType(source, R.id.tag_search, "field 'tagSearch'", FlowTagLayout.class);
        target.lvSearch = Utils.findRequiredViewAsType(source, R.id.lv_search, "field 'lvSearch'", RecyclerView.class);
        target.swipeSearch = Utils.findRequiredViewAsType(source, R.id.swipe_search, "field 'swipeSearch'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchCompayActivity target = this.target;
        // Nulling target right after this check makes any later unbind call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etContent = null;
        target.ivBack = null;
        target.toolbar = null;
        target.ivClearHistory = null;
        target.llHistory = null;
        target.tagSearch = null;
        target.lvSearch = null;
        target.swipeSearch = null;

        // Listeners are removed so these views no longer call into the activity after unbinding.
        view2131296550.setOnClickListener(null);
        view2131296550 = null;
        view2131296559.setOnClickListener(null);
        view2131296559 = null;
    }
}
