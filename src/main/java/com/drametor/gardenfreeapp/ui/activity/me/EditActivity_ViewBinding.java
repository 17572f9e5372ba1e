/*
 * Binds EditActivity's single text field to the view with id et_contact_phone, which is looked up
 * in the window decor view by default, and clears that field on unbind. A missing view or a view
 * of another type makes binding throw, and unbinding twice throws IllegalStateException.
 */
package com.drametor.gardenfreeapp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.widget.ClearEditText;

public class EditActivity_ViewBinding implements Unbinder {
  private EditActivity target;

  @UiThread
  public EditActivity_ViewBinding(EditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditActivity_ViewBinding(EditActivity target, View source) {
    this.target = target;

    target.etContactPhone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'etContactPhone'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContactPhone = null;
  }
}
