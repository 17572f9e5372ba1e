/*
 * Attaches BusinessGoodsFragment to its layout. The constructor fills the two list fields and the
 * see-all text field, and sends clicks on that text and on the report row to onViewClicked. It
 * keeps each clicked view so that unbind can remove the listeners, and unbind then nulls the
 * fragment's fields and can run only once.
 */
package com.drametor.gardenfreeapp.ui.fragment.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

public class BusinessGoodsFragment_ViewBinding implements Unbinder {
  private BusinessGoodsFragment target;

  /**
   * The tv_all_evalute view, kept so that unbind can remove its click listener.
   */
  private View view2131297270;

  /**
   * The ll_report view, kept for the same reason; it is bound only for clicks and is not stored in
   * the fragment.
   */
  private View view2131296677;

  @UiThread
  public BusinessGoodsFragment_ViewBinding(final BusinessGoodsFragment target, View source) {
    this.target = target;

    target.lvBusinessGoods = Utils.findRequiredViewAsType(source, R.id.lv_business_goods, "field 'lvBusinessGoods'", RecyclerView.class);
    target.lvBusinessEvalute = Utils.findRequiredViewAsType(source, R.id.lv_business_evalute, "field 'lvBusinessEvalute'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the click listener, and castView then checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_all_evalute, "field 'tvAllEvalute' and method 'onViewClicked'");
    target.tvAllEvalute = Utils.castView(view, R.id.tv_all_evalute, "field 'tvAllEvalute'", TextView.class);
    view2131297270 = view;
    // DebouncingOnClickListener drops clicks that come right after one it has just handled, so a
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_report, "method 'onViewClicked'");
    view2131296677 = view;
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
    BusinessGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvBusinessGoods = null;
    target.lvBusinessEvalute = null;
    target.tvAllEvalute = null;

    // Clearing the listeners stops the views from holding the fragment through the anonymous
    // listener classes.
    view2131297270.setOnClickListener(null);
    view2131297270 = null;
    view2131296677.setOnClickListener(null);
    view2131296677 = null;
  }
}
