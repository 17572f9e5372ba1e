/*
 * Toggles maxLines between 7 and unlimited on each click and reports the new state to an optional
 * listener. Alongside, mTextLineCount is recomputed whenever text is set or the view is measured.
 * The count comes from a StaticLayout built with the view's own paint, spacing and padding, so
 * callers can see whether the text runs past 7 lines and a toggle is worth offering.
 */
package com.drametor.gardenfreeapp.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;

/**
 * Text that shows at most 7 lines while shrunk (the start state) and all of them while expanded.
 * mTextLineCount is the line count of the whole text at the view's width, known after setText once
 * the view has been laid out (and after every measure). A tap toggles the state while the view is
 * enabled.
 */
public class ExpandableTextView extends AppCompatTextView {

    public static final int STATE_SHRINK = 0;
    public static final int STATE_EXPAND = 1;
    private static final int MAX_LINES_ON_SHRINK = 7;

    /**
     * 全文行数
     */
    public int mTextLineCount;
    private int mCurrState = STATE_SHRINK;
    private OnExpandListener mOnExpandListener;

    public interface OnExpandListener {
        void onExpand(ExpandableTextView view);

        void onShrink(ExpandableTextView view);
    }

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Starts shrunk, matching the initial STATE_SHRINK of mCurrState.
        setMaxLines(MAX_LINES_ON_SHRINK);
        // Passes the current state, which setExpandState flips, so taps alternate; a click
        // listener set later by a caller replaces this one.
        setOnClickListener(v -> setExpandState(mCurrState));
    }

    public void setExpandListener(OnExpandListener listener) {
        mOnExpandListener = listener;
    }

    public int getExpandState() {
        return mCurrState;
    }

    /**
     * Leaves the given state for the other one (as GardenIntroActivity's 全文/收起 button calls it with the state
     * it reads): STATE_EXPAND shows every line, STATE_SHRINK the first 7; the listener hears which.
     */
    public void setExpandState(int state) {
        // Any value other than STATE_EXPAND, not only STATE_SHRINK, leads to the expanded state.
        mCurrState = state == STATE_EXPAND ? STATE_SHRINK : STATE_EXPAND;
        setMaxLines(mCurrState == STATE_EXPAND ? Integer.MAX_VALUE : MAX_LINES_ON_SHRINK);
        if (mOnExpandListener != null) {
            if (mCurrState == STATE_EXPAND) {
                mOnExpandListener.onExpand(this);
            } else {
                mOnExpandListener.onShrink(this);
            }
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // getWidth is 0 before the first layout, so countLines returns early and onMeasure fills
        // the count in later.
        countLines(getWidth());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Uses the measured width because the new width has not been assigned by layout yet at
        // this point.
        countLines(getMeasuredWidth());
    }

    private void countLines(int width) {
        // Compound padding also covers left and right drawables, so the width matches the area the
        // text wraps in: 1080 wide with 48 on each side gives 984.
        int textWidth = width - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (textWidth <= 0 || getText() == null) {
            return;
        }
        // Counts the full text regardless of maxLines, with the same spacing and font padding as
        // the TextView, so the count agrees with what it would draw unshrunk.
        mTextLineCount = new StaticLayout(getText(), getPaint(), textWidth, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding()).getLineCount();
    }
}
