/*
 * Binds PersionalActivity's avatar image and three clickable rows to its layout, and routes clicks
 * on the rows to onViewClicked. Each row is looked up once, cast to its field type and given a
 * debounced click listener. The row views are kept here so that unbind can remove those listeners.
 * unbind clears both the fields and the listeners, and fails if it is called twice.
 */
package com.drametor.gardenfreeapp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.widget.MyItemTextView;

import io.rong.imkit.widget.AsyncImageView;

public class PersionalActivity_ViewBinding implements Unbinder {
    private PersionalActivity target;

    /**
     * Held only so that unbind can detach the listener after the activity's fields are nulled.
     */
    private View rlHeadClickView;
    private View tvNicknameClickView;
    private View tvSexClickView;

    @UiThread
    public PersionalActivity_ViewBinding(PersionalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersionalActivity_ViewBinding(final PersionalActivity target, View source) {
        this.target = target;

        View view;
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", AsyncImageView.class);
        // The description names both the field and the method, so the error for a missing view
        // says what needs it.
        view = Utils.findRequiredView(source, R.id.rl_head, "field 'rlHead' and method 'onViewClicked'");
        // castView checks the view found above against the field's type instead of searching a
        // second time.
        target.rlHead = Utils.castView(view, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        rlHeadClickView = view;
        // The debouncing listener filters rapid repeat taps before they reach onViewClicked, which
        // then switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname' and method 'onViewClicked'");
        target.tvNickname = Utils.castView(view, R.id.tv_nickname, "field 'tvNickname'", MyItemTextView.class);
        tvNicknameClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
        target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", MyItemTextView.class);
        tvSexClickView = view;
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
        PersionalActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImage = null;
        target.rlHead = null;
        target.tvNickname = null;
        target.tvSex = null;

        // Removing the listener drops its reference to the activity, so the row can no longer call
        // into it.
        rlHeadClickView.setOnClickListener(null);
        rlHeadClickView = null;
        tvNicknameClickView.setOnClickListener(null);
        tvNicknameClickView = null;
        tvSexClickView.setOnClickListener(null);
        tvSexClickView = null;
    }
}
