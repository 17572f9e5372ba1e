/*
 * Fills nine of LoginActivity's view fields from a view tree and wires its tappable views; the
 * constructor sets everything up and unbind() undoes it once. Five tappable views are also stored
 * as fields, while the iv_close, tv_qq, tv_wx and tv_register views have no field and are reached
 * only through the references kept here. Because every listener calls the same
 * onViewClicked(View), the activity must branch on the tapped view's id.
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
 * Binds LoginActivity's views and routes its nine clickable views to onViewClicked(View).
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind(); a null value means the bindings are
   * cleared.
   */
  private LoginActivity target;

  /**
   * These nine references keep the tapped views so their listeners can be removed, even where the
   * activity has no field for a view or has already lost it.
   */
  private View btnLoginView;

  private View tvForgetView;

  private View tvCodeView;

  private View tvNoteView;

  private View tvUserAgreementView;

  private View ivCloseView;

  private View tvQqView;

  private View tvWxView;

  private View tvRegisterView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searching the window's decor view requires the layout to be set already, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required: a missing id throws IllegalStateException quoting the
    // description string, and castView throws the same way if btn_login isn't a TextView.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    btnLoginView = view;
    // ButterKnife's debouncing listeners share one enabled flag, so a second tap on any bound view
    // before the next posted frame is dropped, and a double tap on login sends one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etPassword is bound from the id password, whose name differs from the field's.
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
    target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
    tvForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_note, "field 'tvNote' and method 'onViewClicked'");
    target.tvNote = Utils.castView(view, R.id.tv_note, "field 'tvNote'", TextView.class);
    tvNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tvUserAgreement' and method 'onViewClicked'");
    target.tvUserAgreement = Utils.castView(view, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    tvUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_close and the three views after it get a listener but no activity field, so the
    // description names only the method.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq, "method 'onViewClicked'");
    tvQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx, "method 'onViewClicked'");
    tvWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    tvRegisterView = view;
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
    LoginActivity target = this.target;
    // Throwing on a second call keeps unbind() from running twice against already cleared
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLogin = null;
    target.etPassword = null;
    target.tvForget = null;
    target.tvTitle = null;
    target.etUsername = null;
    target.tvMsg = null;
    target.tvCode = null;
    target.tvNote = null;
    target.tvUserAgreement = null;

    // Listeners are removed through the kept views, since the four field-less views are reachable
    // only this way.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvForgetView.setOnClickListener(null);
    tvForgetView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvNoteView.setOnClickListener(null);
    tvNoteView = null;
    tvUserAgreementView.setOnClickListener(null);
    tvUserAgreementView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvQqView.setOnClickListener(null);
    tvQqView = null;
    tvWxView.setOnClickListener(null);
    tvWxView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
  }
}
