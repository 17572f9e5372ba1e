/*
 * Fills ImageItemAdapter.ViewHolder's single ImageView from a cell view and clears it on unbind.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

public class ImageItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImageItemAdapter.ViewHolder target;

  @UiThread
  public ImageItemAdapter$ViewHolder_ViewBinding(ImageItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws at bind time if the item_image layout has no iv_image ImageView.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageItemAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
  }
}
