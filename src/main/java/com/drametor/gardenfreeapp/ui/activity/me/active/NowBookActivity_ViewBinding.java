/*
 * Fills NowBookActivity's activity-name label and four input fields from the layout, and wires the
 * submit view to onViewClicked(). The submit view is remembered so unbind can detach its listener.
 * unbind nulls every field it assigned and refuses a second call with an exception.
 */
package com.drametor.gardenfreeapp.ui.activity.me.active;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

/**
 * Binds NowBookActivity's sign-up form and its submit button.
 */
public class NowBookActivity_ViewBinding implements Unbinder {
  private NowBookActivity target;

  /**
   * Kept only to detach the click listener on unbind.
   */
  private View tvBookCommitView;

  @UiThread
  public NowBookActivity_ViewBinding(NowBookActivity target) {
    // Uses the decor view so every view of the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NowBookActivity_ViewBinding(final NowBookActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once, naming the field, if the layout lacks the id or the view has
    // another type.
    target.tvActiveName = Utils.findRequiredViewAsType(source, R.id.tv_active_name, "field 'tvActiveName'", TextView.class);
    target.etBookNum = Utils.findRequiredViewAsType(source, R.id.et_book_num, "field 'etBookNum'", EditText.class);
    target.etBookName = Utils.findRequiredViewAsType(source, R.id.et_book_name, "field 'etBookName'", EditText.class);
    target.etBookPhone = Utils.findRequiredViewAsType(source, R.id.et_book_phone, "field 'etBookPhone'", EditText.class);
    target.etBookRemark = Utils.findRequiredViewAsType(source, R.id.et_book_remark, "field 'etBookRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_book_commit, "field 'tvBookCommit' and method 'onViewClicked'");
    target.tvBookCommit = Utils.castView(view, R.id.tv_book_commit, "field 'tvBookCommit'", TextView.class);
    tvBookCommitView = view;
    // The debounced listener drops a tap that arrives while an earlier one is still being handled,
    // so a quick double tap does not submit the sign-up twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view because this is the only view bound to it.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NowBookActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActiveName = null;
    target.etBookNum = null;
    target.etBookName = null;
    target.etBookPhone = null;
    target.etBookRemark = null;
    target.tvBookCommit = null;

    // Removing the listener drops the view's reference to the activity.
    tvBookCommitView.setOnClickListener(null);
    tvBookCommitView = null;
  }
}
