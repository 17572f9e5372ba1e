/*
 * Fills LoginOutDialogActivity's message and button fields from a view tree and wires the button
 * to onViewClicked(); unbind() clears both, and only once.
 */
package com.drametor.gardenfreeapp.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

/**
 * Binds LoginOutDialogActivity's message and its login-again button.
 */
public class LoginOutDialogActivity_ViewBinding implements Unbinder {
  private LoginOutDialogActivity target;

  /**
   * Kept so unbind() can remove the listener after the btnLoginAgain field is nulled.
   */
  private View btnLoginAgainView;

  @UiThread
  public LoginOutDialogActivity_ViewBinding(LoginOutDialogActivity target) {
    // Uses the window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginOutDialogActivity_ViewBinding(final LoginOutDialogActivity target, View source) {
    this.target = target;

    View view;
    target.tvLoginOutMsg = Utils.findRequiredViewAsType(source, R.id.tv_login_out_msg, "field 'tvLoginOutMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_login_again, "field 'btnLoginAgain' and method 'onViewClicked'");
    target.btnLoginAgain = Utils.castView(view, R.id.btn_login_again, "field 'btnLoginAgain'", TextView.class);
    btnLoginAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the tapped view p0 is dropped; this listener serves
        // only one button.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginOutDialogActivity target = this.target;
    // A null target means unbind() already ran, so a second call throws instead of touching the
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoginOutMsg = null;
    target.btnLoginAgain = null;

    btnLoginAgainView.setOnClickListener(null);
    btnLoginAgainView = null;
  }
}
