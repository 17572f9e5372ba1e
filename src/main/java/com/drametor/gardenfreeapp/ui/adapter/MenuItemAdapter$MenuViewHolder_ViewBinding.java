/*
 * ButterKnife-style binding for MenuItemAdapter's view holder: the constructor finds the logo
 * image and the name text in the row view and writes them into the holder's fields, and unbind
 * later sets both back to null.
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

public class MenuItemAdapter$MenuViewHolder_ViewBinding implements Unbinder {
  private MenuItemAdapter.MenuViewHolder target;

  @UiThread
  public MenuItemAdapter$MenuViewHolder_ViewBinding(MenuItemAdapter.MenuViewHolder target,
      View source) {
    this.target = target;

    target.ivMenuLogo = Utils.findRequiredViewAsType(source, R.id.iv_menu_logo, "field 'ivMenuLogo'", ImageView.class);
    target.tvMenuName = Utils.findRequiredViewAsType(source, R.id.tv_menu_name, "field 'tvMenuName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuItemAdapter.MenuViewHolder target = this.target;
    // A second unbind finds target already null and fails at once rather than clearing nothing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMenuLogo = null;
    target.tvMenuName = null;
  }
}
