/*
 * Looks up LogOutActivity's three views in a root view and stores them in its fields. It attaches
 * click listeners to the next button and the agreement text, and both listeners call onViewClicked
 * with the tapped view. The two clickable views are kept in fields so unbind can detach their
 * listeners and drop every reference.
 */
package com.drametor.gardenfreeapp.ui.activity.me.logout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

public class LogOutActivity_ViewBinding implements Unbinder {
  private LogOutActivity target;

  private View view2131296335;

  private View view2131297422;

  @UiThread
  public LogOutActivity_ViewBinding(LogOutActivity target) {
    // Searches from the activity's decor view, so the content layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogOutActivity_ViewBinding(final LogOutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout, and this message names the
    // field and the method in that error.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131296335 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not open the next
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    view2131297422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LogOutActivity target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNext = null;
    target.cbCheck = null;
    target.tvLogout = null;

    view2131296335.setOnClickListener(null);
    view2131296335 = null;
    view2131297422.setOnClickListener(null);
    view2131297422 = null;
  }
}
