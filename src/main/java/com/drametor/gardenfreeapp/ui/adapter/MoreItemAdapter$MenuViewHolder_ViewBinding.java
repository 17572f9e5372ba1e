/*
 * ButterKnife-style binding for MoreItemAdapter's view holder: the constructor finds the logo
 * image and the name text in the row and assigns them to the holder, and unbind clears both fields
 * again.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

public class MoreItemAdapter$MenuViewHolder_ViewBinding implements Unbinder {
  private MoreItemAdapter.MenuViewHolder target;

  @UiThread
  public MoreItemAdapter$MenuViewHolder_ViewBinding(MoreItemAdapter.MenuViewHolder target,
      View source) {
    this.target = target;

    target.ivMenuLogo = Utils.findRequiredViewAsType(source, R.id.iv_menu_logo, "field 'ivMenuLogo'", ImageView.class);
    target.tvMenuName = Utils.findRequiredViewAsType(source, R.id.tv_menu_name, "field 'tvMenuName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreItemAdapter.MenuViewHolder target = this.target;
    // Calling unbind twice fails fast here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMenuLogo = null;
    target.tvMenuName = null;
  }
}
