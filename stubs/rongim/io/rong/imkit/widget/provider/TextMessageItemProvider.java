// Stand-in for the RongCloud IM kit (io.rong.imkit): draws one text message row of the stand-in's conversation
// screen: the sender's name above the text, the signed-in user's own messages on the right.
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

public class TextMessageItemProvider {

    public View newView(Context context, ViewGroup group) {
        TextView view = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        return view;
    }

    public void bindView(View v, int position, TextMessage content, Message message) {
        TextView view = (TextView) v;
        boolean mine = message.getSenderUserId().equals(RongIM.getInstance().getCurrentUserId());
        UserInfo sender = RongIM.getInstance().getUserInfo(message.getSenderUserId());
        view.setGravity(mine ? Gravity.END : Gravity.START);
        view.setText((sender != null ? sender.getName() : message.getSenderUserId()) + "\n" + content.getContent());
    }
}
