/*
 * Looks up MessageInfoActivity's title, time and content text views by id from a root view and
 * assigns them to its fields, and unbind nulls all three. The one-argument constructor roots the
 * lookup at the window's decor view, so the layout must already be inflated into the window.
 */
package com.drametor.gardenfreeapp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.gardenfreeapp.R;

public class MessageInfoActivity_ViewBinding implements Unbinder {
  private MessageInfoActivity target;

  @UiThread
  public MessageInfoActivity_ViewBinding(MessageInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageInfoActivity_ViewBinding(MessageInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, naming the quoted
    // field in the message.
    target.tvMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'tvMsgTitle'", TextView.class);
    target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tvMsgTime'", TextView.class);
    target.tvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'tvMsgContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsgTitle = null;
    target.tvMsgTime = null;
    target.tvMsgContent = null;
  }
}
