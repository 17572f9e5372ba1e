/*
 * Binds MessageFragment's toolbar field and puts a debounced click listener on the system-message
 * row that calls the fragment's no-argument onViewClicked(). unbind() nulls the field and detaches
 * the listener, and throws if it is called twice.
 */
package com.drametor.gardenfreeapp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  /**
   * Held only so unbind() can clear the row's listener; the fragment has no field for this row.
   */
  private View llSystemMsgClickView;

  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ll_system_msg, "method 'onViewClicked'");
    llSystemMsgClickView = view;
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
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    llSystemMsgClickView.setOnClickListener(null);
    llSystemMsgClickView = null;
  }
}
