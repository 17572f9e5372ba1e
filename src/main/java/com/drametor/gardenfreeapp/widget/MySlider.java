/*
 * Splits a vertical bar into 27 equal cells, one for each letter A to Z and then "#", and draws
 * each letter centred in its cell. Touch down and move map the finger's y to a cell and report it
 * only when the cell changes. lastIndex holds the last reported cell and is reset on up or cancel,
 * so the next touch reports again even on the same letter.
 */
package com.drametor.gardenfreeapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.drametor.gardenfreeapp.R;

/**
 * Letter index bar (A-Z, then "#") beside the city list: touching or dragging over a letter tells
 * the listener its index and the letter.
 */
public class MySlider extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnItemSelectListener onItemSelectListener;
    /**
     * -1 means nothing has been reported in the current gesture.
     */
    private int lastIndex = -1;

    public interface OnItemSelectListener {
        void onItemSelect(int index, String letter);
    }

    public MySlider(Context context) {
        this(context, null);
    }

    public MySlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(SizeUtils.sp2px(12));
        paint.setColor(ContextCompat.getColor(context, R.color.blue));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A 540px tall bar gives 20px cells.
        float cell = getHeight() / (float) LETTERS.length;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            // Shifting the baseline by half of ascent plus descent centres each letter vertically
            // in its cell.
            float y = cell * i + cell / 2 - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Example: y 250 on a 540px bar gives 250 / 540 * 27 = 12.5, truncated to 12,
                // which is "M".
                int index = (int) (event.getY() / getHeight() * LETTERS.length);
                // A finger dragged above or below the bar gives out-of-range cells, which are
                // clamped to "A" or "#".
                index = Math.max(0, Math.min(index, LETTERS.length - 1));
                if (index != lastIndex) {
                    lastIndex = index;
                    if (onItemSelectListener != null) {
                        onItemSelectListener.onItemSelect(index, LETTERS[index]);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                lastIndex = -1;
                // Reports the touch as a click so accessibility services see it.
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                lastIndex = -1;
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
