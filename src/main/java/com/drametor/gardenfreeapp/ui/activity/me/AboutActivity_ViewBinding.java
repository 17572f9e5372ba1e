/*
 * Connects AboutActivity to its layout. The constructor finds each required view under the given
 * root and stores it in the activity's field. It attaches debouncing click listeners to the
 * version, teamwork, agreement and evalute views, and each listener passes the clicked view to
 * onViewClicked so the activity can switch on its id. The evalute view gets a listener but no
 * activity field, so only this object's own field holds it. unbind nulls the activity fields,
 * removes the four listeners, and can succeed only once.
 */
package com.drametor.gardenfreeapp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.widget.MyItemTextView;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View view2131297361;

  private View view2131297593;

  private View view2131297269;

  private View view2131297571;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Looks views up from the window's decor view, so this one-argument form needs the activity's
    // content to be in place already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    // findRequiredView throws if the id is absent from the layout, so every id bound here must
    // exist in activity_about.
    view = Utils.findRequiredView(source, R.id.tv_version, "field 'tvVersion' and method 'onViewClicked'");
    target.tvVersion = Utils.castView(view, R.id.tv_version, "field 'tvVersion'", MyItemTextView.class);
    view2131297593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_teamwork, "field 'tvTeamwork' and method 'onViewClicked'");
    target.tvTeamwork = Utils.castView(view, R.id.tv_teamwork, "field 'tvTeamwork'", TextView.class);
    view2131297571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    view2131297269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evalute, "method 'onViewClicked'");
    view2131297361 = view;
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
    AboutActivity target = this.target;
    // A repeat unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogo = null;
    target.tvVersion = null;
    target.tvTeamwork = null;
    target.tvAgreement = null;

    // Removing the listeners releases the inner classes that hold the activity.
    view2131297593.setOnClickListener(null);
    view2131297593 = null;
    view2131297571.setOnClickListener(null);
    view2131297571 = null;
    view2131297269.setOnClickListener(null);
    view2131297269 = null;
    view2131297361.setOnClickListener(null);
    view2131297361 = null;
  }
}
