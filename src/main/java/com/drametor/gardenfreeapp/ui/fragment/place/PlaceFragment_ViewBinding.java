/*
 * Binds PlaceFragment's list and swipe layout. The constructor looks up both views and sets the
 * fragment's fields, and unbind nulls those fields and the target so that a binding can be
 * released only once.
 */
package com.drametor.gardenfreeapp.ui.fragment.place;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

public class PlaceFragment_ViewBinding implements Unbinder {
  private PlaceFragment target;

  @UiThread
  public PlaceFragment_ViewBinding(PlaceFragment target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or points to a view of another type, and
    // names the field in the message.
    target.lvPlace = Utils.findRequiredViewAsType(source, R.id.lv_place, "field 'lvPlace'", RecyclerView.class);
    target.swipePlace = Utils.findRequiredViewAsType(source, R.id.swipe_place, "field 'swipePlace'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaceFragment target = this.target;
    // Calling unbind a second time throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvPlace = null;
    target.swipePlace = null;
  }
}
