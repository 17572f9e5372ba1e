/*
 * Connects a TagNewsAdapter.TagViewHolder to the TextView with id tv_tag inside a row view, and
 * later releases it. The constructor fills the holder's tvTag, and unbind clears it again.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

public class TagNewsAdapter$TagViewHolder_ViewBinding implements Unbinder {
  private TagNewsAdapter.TagViewHolder target;

  @UiThread
  public TagNewsAdapter$TagViewHolder_ViewBinding(TagNewsAdapter.TagViewHolder target, View source) {
    this.target = target;

    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagNewsAdapter.TagViewHolder target = this.target;
    // Calling unbind a second time finds target already null and throws. Nulling this.target
    // before clearing tvTag keeps that check in force, so each binding is cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTag = null;
  }
}
