/*
 * Wraps a focusable PopupWindow that opens below the anchor, as wide as MATCH_PARENT allows and as
 * tall as its content. show() opens it, and hide() dismisses it only while it is showing, so
 * repeated or late calls do nothing.
 */
package com.drametor.gardenfreeapp.widget.drop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Drop-down under an anchor view (the filter menus): the content spans the screen width; a tap
 * outside or back closes it. hide() may be called at any time, also from the dismiss listener.
 */
public class PopWinDownUtil {

    private final View anchor;
    private final PopupWindow popupWindow;

    public PopWinDownUtil(Activity activity, View contentView, View anchor) {
        this.anchor = anchor;
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A non-null background, together with the focusable flag, lets outside taps and back
        // dismiss the window; the colour is fully transparent, so nothing is drawn around the
        // content.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
    }

    public void show() {
        popupWindow.showAsDropDown(anchor);
    }

    public void hide() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Called however the drop-down closes (hide(), an outside tap or back).
     */
    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        popupWindow.setOnDismissListener(listener);
    }
}
