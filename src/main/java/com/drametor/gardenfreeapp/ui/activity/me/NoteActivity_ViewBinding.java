/*
 * Binds NoteActivity's text field, garden label, submit button and garden row to the layout, and
 * sends clicks on the last two to onViewClicked. Lookups use the window decor view unless another
 * root is given, and a missing view throws during construction. unbind clears the four fields and
 * both listeners and throws if it is called a second time.
 */
package com.drametor.gardenfreeapp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

public class NoteActivity_ViewBinding implements Unbinder {
  private NoteActivity target;

  /**
   * Kept so unbind can detach the submit listener.
   */
  private View tvNoteCommitView;

  /**
   * Kept so unbind can detach the garden-row listener.
   */
  private View llGardenChooseView;

  @UiThread
  public NoteActivity_ViewBinding(NoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteActivity_ViewBinding(final NoteActivity target, View source) {
    this.target = target;

    // One local is reused for each view that needs both a field and a listener.
    View view;
    target.etNoteContent = Utils.findRequiredViewAsType(source, R.id.et_note_content, "field 'etNoteContent'", EditText.class);
    target.tvGardenName = Utils.findRequiredViewAsType(source, R.id.tv_garden_name, "field 'tvGardenName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_note_commit, "field 'tvNoteCommit' and method 'onViewClicked'");
    target.tvNoteCommit = Utils.castView(view, R.id.tv_note_commit, "field 'tvNoteCommit'", TextView.class);
    tvNoteCommitView = view;
    // The debouncing listener ignores a repeat tap until the reset posted by the first tap has
    // run, which cuts down on quick double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_garden_choose, "field 'llGardenChoose' and method 'onViewClicked'");
    target.llGardenChoose = Utils.castView(view, R.id.ll_garden_choose, "field 'llGardenChoose'", LinearLayout.class);
    llGardenChooseView = view;
    // The same handler serves both views and branches on view id.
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
    NoteActivity target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNoteContent = null;
    target.tvGardenName = null;
    target.tvNoteCommit = null;
    target.llGardenChoose = null;

    tvNoteCommitView.setOnClickListener(null);
    tvNoteCommitView = null;
    llGardenChooseView.setOnClickListener(null);
    llGardenChooseView = null;
  }
}
