/*
 * Fills LoginOldActivity's phone and code inputs and its two tappable views from a view tree, and
 * hooks both taps to onViewClicked(View), which switches on the tapped id. The constructor does
 * all the binding; unbind() reverses it once and throws if called again.
 */
package com.drametor.gardenfreeapp.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

/**
 * Binds LoginOldActivity's form and routes code and bind taps to onViewClicked(View).
 */
public class LoginOldActivity_ViewBinding implements Unbinder {
  private LoginOldActivity target;

  /**
   * The tapped views are kept apart from the activity's fields so their listeners can still be
   * removed after those fields are nulled.
   */
  private View tvCodeView;

  private View btnLoginView;

  @UiThread
  public LoginOldActivity_ViewBinding(LoginOldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginOldActivity_ViewBinding(final LoginOldActivity target, View source) {
    this.target = target;

    View view;
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // A missing tv_code throws IllegalStateException quoting this description, and castView throws
    // likewise if it isn't a TextView.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    // ButterKnife's debouncing listeners share one enabled flag, so when a code tap and a bind tap
    // land within the same frame, only the first runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    btnLoginView = view;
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
    LoginOldActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUsername = null;
    target.etCode = null;
    target.tvCode = null;
    target.btnLogin = null;

    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
