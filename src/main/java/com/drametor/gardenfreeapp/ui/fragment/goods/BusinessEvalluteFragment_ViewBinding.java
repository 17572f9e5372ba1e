/*
 * Connects BusinessEvalluteFragment to its layout. The constructor finds the RecyclerView with id
 * lv_business_evalute and stores it in the fragment's field, and unbind clears that field and the
 * stored target.
 */
package com.drametor.gardenfreeapp.ui.fragment.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

public class BusinessEvalluteFragment_ViewBinding implements Unbinder {
  private BusinessEvalluteFragment target;

  @UiThread
  public BusinessEvalluteFragment_ViewBinding(BusinessEvalluteFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a RecyclerView, and names
    // the field in the message.
    target.lvBusinessEvalute = Utils.findRequiredViewAsType(source, R.id.lv_business_evalute, "field 'lvBusinessEvalute'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessEvalluteFragment target = this.target;
    // A second unbind call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvBusinessEvalute = null;
  }
}
