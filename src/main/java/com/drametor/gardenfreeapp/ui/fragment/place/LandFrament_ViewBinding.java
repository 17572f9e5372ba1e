/*
 * Binds LandFrament's list and swipe layout. The constructor finds both by id and stores them in
 * the fragment, and unbind clears them along with the stored target.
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

public class LandFrament_ViewBinding implements Unbinder {
  private LandFrament target;

  @UiThread
  public LandFrament_ViewBinding(LandFrament target, View source) {
    this.target = target;

    // Each lookup throws if the id is not in the layout or the view has a different type, and
    // names the field in the message.
    target.lvPlace = Utils.findRequiredViewAsType(source, R.id.lv_place, "field 'lvPlace'", RecyclerView.class);
    target.swipePlace = Utils.findRequiredViewAsType(source, R.id.swipe_place, "field 'swipePlace'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LandFrament target = this.target;
    // Once the target has been cleared, calling unbind again throws instead of running a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvPlace = null;
    target.swipePlace = null;
  }
}
