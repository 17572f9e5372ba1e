/*
 * Binds the single text field of EditActivity from a view tree and clears it on unbind; with no
 * click handlers bound, there are no listeners to remove. unbind may run only once.
 */
package com.drametor.gardenfreeapp.ui.activity.me.garden;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

/**
 * Binds the text editor field of the garden EditActivity.
 */
public class EditActivity_ViewBinding implements Unbinder {
  private EditActivity target;

  @UiThread
  public EditActivity_ViewBinding(EditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditActivity_ViewBinding(EditActivity target, View source) {
    this.target = target;

    // Throws if et_content is missing or is not an EditText.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditActivity target = this.target;
    // A null target means the binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
  }
}
