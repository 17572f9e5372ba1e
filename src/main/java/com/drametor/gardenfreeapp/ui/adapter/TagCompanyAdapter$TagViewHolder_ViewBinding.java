/*
 * Fills TagCompanyAdapter.TagViewHolder's tag TextView from a tag view and clears it on unbind.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

public class TagCompanyAdapter$TagViewHolder_ViewBinding implements Unbinder {
  private TagCompanyAdapter.TagViewHolder target;

  @UiThread
  public TagCompanyAdapter$TagViewHolder_ViewBinding(TagCompanyAdapter.TagViewHolder target, View source) {
    this.target = target;

    // Throws at bind time if adapter_tag_history has no tv_tag TextView.
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagCompanyAdapter.TagViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTag = null;
  }
}
