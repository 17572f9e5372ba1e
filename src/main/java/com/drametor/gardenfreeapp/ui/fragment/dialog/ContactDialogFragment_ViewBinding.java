/*
 * Fills ContactDialogFragment's three display fields from the dialog layout. It routes both the
 * call and close buttons through debounced listeners into onViewClicked(View), which branches on
 * the view id. unbind() nulls the three fields, removes both listeners, and rejects a second call
 * with IllegalStateException.
 */
package com.drametor.gardenfreeapp.ui.fragment.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

public class ContactDialogFragment_ViewBinding implements Unbinder {
  private ContactDialogFragment target;

  /**
   * The two buttons have no fields on the fragment, so these copies are the only way unbind() can
   * reach them to clear their listeners.
   */
  private View tvCallClickView;

  private View tvCloseClickView;

  @UiThread
  public ContactDialogFragment_ViewBinding(final ContactDialogFragment target, View source) {
    this.target = target;

    View view;
    target.ivContactHead = Utils.findRequiredViewAsType(source, R.id.iv_contact_head, "field 'ivContactHead'", ImageView.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    // The id is required even though no field holds it; a layout without tv_call fails here with a
    // message naming onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'onViewClicked'");
    tvCallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
    tvCloseClickView = view;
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
    ContactDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before anything is cleared, so a repeated call hits the check above.
    this.target = null;

    target.ivContactHead = null;
    target.tvContactName = null;
    target.tvContactPhone = null;

    tvCallClickView.setOnClickListener(null);
    tvCallClickView = null;
    tvCloseClickView.setOnClickListener(null);
    tvCloseClickView = null;
  }
}
