/*
 * Binds the views in GardenWorkerActivity's layout to the activity's fields, sends clicks on six
 * of them to its single onViewClicked method, and undoes both in unbind. The constructor looks up
 * each id under the source view, casts the view to the field's type and assigns it. Each clickable
 * view is also kept in this object's own field, so its listener can be removed later. unbind may
 * run only once per binding and leaves all of the activity's bound fields null.
 */
package com.drametor.gardenfreeapp.ui.activity.me.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.widget.MyItemTextView;

import io.rong.imkit.widget.AsyncImageView;

public class GardenWorkerActivity_ViewBinding implements Unbinder {
  private GardenWorkerActivity target;

  /**
   * Each of these raw View fields is the object that received a click listener. It is held apart
   * from the target's typed field, so unbind can still reach it after nulling the target.
   */
  private View tvGardenView;

  private View ivUserHeadView;

  private View ivIdcardPositiveView;

  private View ivIdcardBackView;

  private View ivIdcardHandView;

  private View tvSureApplyView;

  @UiThread
  public GardenWorkerActivity_ViewBinding(GardenWorkerActivity target) {
    // The window's decor view is the search root, so every id must exist somewhere in the
    // activity's window, and the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GardenWorkerActivity_ViewBinding(final GardenWorkerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException with this description when the id is
    // absent or the view has the wrong type, so a layout mismatch fails at bind time rather than
    // later as a null.
    target.etEmplpyName = Utils.findRequiredViewAsType(source, R.id.et_emplpy_name, "field 'etEmplpyName'", EditText.class);
    target.etIdno = Utils.findRequiredViewAsType(source, R.id.et_idno, "field 'etIdno'", EditText.class);
    // A clickable view is fetched as a plain View and then cast, because that one object both
    // fills the typed field and is kept in tvGardenView for the listener.
    view = Utils.findRequiredView(source, R.id.tv_garden, "field 'tvGarden' and method 'onViewClicked'");
    target.tvGarden = Utils.castView(view, R.id.tv_garden, "field 'tvGarden'", MyItemTextView.class);
    tvGardenView = view;
    // DebouncingOnClickListener ignores a click that comes while a click from any debounced view
    // is still pending, so a quick double tap reaches onViewClicked once. The activity tells the
    // six views apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNowPosition = Utils.findRequiredViewAsType(source, R.id.et_now_position, "field 'etNowPosition'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead' and method 'onViewClicked'");
    target.ivUserHead = Utils.castView(view, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    ivUserHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard_positive, "field 'ivIdcardPositive' and method 'onViewClicked'");
    target.ivIdcardPositive = Utils.castView(view, R.id.iv_idcard_positive, "field 'ivIdcardPositive'", AsyncImageView.class);
    ivIdcardPositiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard_back, "field 'ivIdcardBack' and method 'onViewClicked'");
    target.ivIdcardBack = Utils.castView(view, R.id.iv_idcard_back, "field 'ivIdcardBack'", AsyncImageView.class);
    ivIdcardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard_hand, "field 'ivIdcardHand' and method 'onViewClicked'");
    target.ivIdcardHand = Utils.castView(view, R.id.iv_idcard_hand, "field 'ivIdcardHand'", AsyncImageView.class);
    ivIdcardHandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure_apply, "field 'tvSureApply' and method 'onViewClicked'");
    target.tvSureApply = Utils.castView(view, R.id.tv_sure_apply, "field 'tvSureApply'", TextView.class);
    tvSureApplyView = view;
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
    GardenWorkerActivity target = this.target;
    // A second unbind throws here instead of failing later on the already-nulled listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so any repeated call trips the null check above.
    this.target = null;

    target.etEmplpyName = null;
    target.etIdno = null;
    target.tvGarden = null;
    target.etNowPosition = null;
    target.ivUserHead = null;
    target.ivIdcardPositive = null;
    target.ivIdcardBack = null;
    target.ivIdcardHand = null;
    target.tvSureApply = null;

    // Each listener captures the activity, so detaching it keeps a view that outlives the binding
    // from holding the activity.
    tvGardenView.setOnClickListener(null);
    tvGardenView = null;
    ivUserHeadView.setOnClickListener(null);
    ivUserHeadView = null;
    ivIdcardPositiveView.setOnClickListener(null);
    ivIdcardPositiveView = null;
    ivIdcardBackView.setOnClickListener(null);
    ivIdcardBackView = null;
    ivIdcardHandView.setOnClickListener(null);
    ivIdcardHandView = null;
    tvSureApplyView.setOnClickListener(null);
    tvSureApplyView = null;
  }
}
