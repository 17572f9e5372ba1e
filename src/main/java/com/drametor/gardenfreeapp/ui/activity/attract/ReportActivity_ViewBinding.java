/*
 * Binds ReportActivity's reason list, photo grid, submit button and report text from its layout
 * into the activity's fields, and nulls them again in unbind. Each lookup throws if its id is
 * missing or the view has the wrong type. The bindings can be cleared only once.
 */
package com.drametor.gardenfreeapp.ui.activity.attract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.widget.MyGridView;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    // Searches from the window's decor view, so the content view has to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target, View source) {
    this.target = target;

    target.lvReport = Utils.findRequiredViewAsType(source, R.id.lv_report, "field 'lvReport'", RecyclerView.class);
    target.gvPic = Utils.findRequiredViewAsType(source, R.id.gv_pic, "field 'gvPic'", MyGridView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    // The report text is bound as a TextView, which is also what the activity's field declares.
    target.etReportContent = Utils.findRequiredViewAsType(source, R.id.et_report_content, "field 'etReportContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivity target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvReport = null;
    target.gvPic = null;
    target.tvCommit = null;
    target.etReportContent = null;
  }
}
