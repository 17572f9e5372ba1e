/*
 * Connects SubscribeActivity's layout to its fields. The constructor looks up five required views
 * under the given root, stores them on the target, and gives the two text views debounced click
 * listeners that both call the activity's onViewClicked. unbind releases all of this and may be
 * called only once; it nulls the target's view fields and detaches both listeners.
 */
package com.drametor.gardenfreeapp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

public class SubscribeActivity_ViewBinding implements Unbinder {
  private SubscribeActivity target;

  private View tvSubsribeTimeView;
  private View tvSubscribeView;

  /**
   * Uses the activity window's decor view as the search root, so it must run after the activity's
   * content view has been set.
   */
  @UiThread
  public SubscribeActivity_ViewBinding(SubscribeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubscribeActivity_ViewBinding(final SubscribeActivity target, View source) {
    this.target = target;

    View view;
    target.etSubsribeName = Utils.findRequiredViewAsType(source, R.id.et_subsribe_name, "field 'etSubsribeName'", EditText.class);
    target.etSubsribePhone = Utils.findRequiredViewAsType(source, R.id.et_subsribe_phone, "field 'etSubsribePhone'", EditText.class);
    // Looked up as a plain View first because the same instance is both cast into the field and
    // kept so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_subsribe_time, "field 'tvSubsribeTime' and method 'onViewClicked'");
    target.tvSubsribeTime = Utils.castView(view, R.id.tv_subsribe_time, "field 'tvSubsribeTime'", TextView.class);
    tvSubsribeTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSubsribeContent = Utils.findRequiredViewAsType(source, R.id.et_subsribe_content, "field 'etSubsribeContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_subscribe, "field 'tvSubscribe' and method 'onViewClicked'");
    target.tvSubscribe = Utils.castView(view, R.id.tv_subscribe, "field 'tvSubscribe'", TextView.class);
    tvSubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribeActivity target = this.target;
    // A second unbind finds the target already cleared and throws instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSubsribeName = null;
    target.etSubsribePhone = null;
    target.tvSubsribeTime = null;
    target.etSubsribeContent = null;
    target.tvSubscribe = null;

    tvSubsribeTimeView.setOnClickListener(null);
    tvSubsribeTimeView = null;
    tvSubscribeView.setOnClickListener(null);
    tvSubscribeView = null;
  }
}
