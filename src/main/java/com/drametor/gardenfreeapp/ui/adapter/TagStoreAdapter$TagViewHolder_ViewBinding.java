/*
 * Connects a TagStoreAdapter.TagViewHolder to the TextView with id tv_tag inside a row view, and
 * later releases it. The constructor sets tvTag, and unbind sets it back to null.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

public class TagStoreAdapter$TagViewHolder_ViewBinding implements Unbinder {
  private TagStoreAdapter.TagViewHolder target;

  @UiThread
  public TagStoreAdapter$TagViewHolder_ViewBinding(TagStoreAdapter.TagViewHolder target,
      View source) {
    this.target = target;

    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagStoreAdapter.TagViewHolder target = this.target;
    // A repeated unbind throws here, because the first call already set target to null before
    // clearing the view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTag = null;
  }
}
