/*
 * Fills the CityViewHolder's letter and name TextViews from a row view, and clears both again on
 * unbind.
 */
package com.drametor.gardenfreeapp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

public class HotCityAdapter$CityViewHolder_ViewBinding implements Unbinder {
  private HotCityAdapter.CityViewHolder target;

  @UiThread
  public HotCityAdapter$CityViewHolder_ViewBinding(HotCityAdapter.CityViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout lacks this id or the view is not a TextView,
    // so a layout change fails at bind time.
    target.tvCityLetter = Utils.findRequiredViewAsType(source, R.id.tv_city_letter, "field 'tvCityLetter'", TextView.class);
    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotCityAdapter.CityViewHolder target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCityLetter = null;
    // Clearing the fields drops the holder's references to the row's views.
    target.tvCityName = null;
  }
}
