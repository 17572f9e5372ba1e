/*
 * Resizes an activity's content view to follow the soft keyboard. assistActivity attaches a
 * global-layout listener to the first child of android.R.id.content. On each layout the listener
 * compares the visible window bottom with the root view height to decide whether the keyboard is
 * up, then sets that child's layout height or resets it.
 */
package com.drametor.gardenfreeapp.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Keeps the input field visible above the soft keyboard on screens drawn under the status bar,
 * where adjustResize does not resize the content: the content's height is set to the part of the
 * window the keyboard leaves visible.
 */
public class AndroidBug5497Workaround {

    private final View childOfContent;
    private final FrameLayout.LayoutParams layoutParams;
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        childOfContent = content.getChildAt(0);
        // The listener holds this instance, so the instance lives as long as the view tree keeps
        // the listener; nothing here removes it.
        childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        layoutParams = (FrameLayout.LayoutParams) childOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // usableHeightPrevious starts at 0, so the first layout always runs the check. Later
        // layouts with an unchanged visible bottom return here, so the requestLayout below does
        // not keep re-triggering itself.
        if (usableHeightNow == usableHeightPrevious) {
            return;
        }
        int usableHeightSansKeyboard = childOfContent.getRootView().getHeight();
        int heightDifference = usableHeightSansKeyboard - usableHeightNow;
        // A gap of more than a quarter of the root height counts as the keyboard. With a 2000px
        // root and a visible bottom of 1200, the gap of 800 exceeds 500, so the height becomes
        // 1200. A bottom of 1900 gives a gap of 100, and the child returns to MATCH_PARENT.
        if (heightDifference > usableHeightSansKeyboard / 4) {
            // 键盘弹出
            layoutParams.height = usableHeightSansKeyboard - heightDifference;
        } else {
            // 键盘收起
            layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
        }
        childOfContent.requestLayout();
        usableHeightPrevious = usableHeightNow;
    }

    /**
     * Bottom of the visible window area, which is the usable height when the window starts at the top
     * of the screen.
     */
    private int computeUsableHeight() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        return r.bottom;
    }
}
