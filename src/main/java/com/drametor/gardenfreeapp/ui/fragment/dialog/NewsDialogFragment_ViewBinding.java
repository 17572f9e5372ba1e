/*
 * Binder that attaches a debounced tv_sure click to NewsDialogFragment.onViewClicked and detaches
 * it again; ButterKnife.bind creates it, and the fragment keeps it as its Unbinder.
 */
package com.drametor.gardenfreeapp.ui.fragment.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

public class NewsDialogFragment_ViewBinding implements Unbinder {
  private NewsDialogFragment target;

  private View tvSureClickView;

  @UiThread
  public NewsDialogFragment_ViewBinding(final NewsDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the method when the layout has no tv_sure,
    // instead of returning a null view.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDialogFragment target = this.target;
    // target is cleared on the first unbind, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    tvSureClickView.setOnClickListener(null);
    tvSureClickView = null;
  }
}
