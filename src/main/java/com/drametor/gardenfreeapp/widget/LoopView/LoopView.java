/*
 * A custom-drawn wheel whose only position state is scrollOffset in pixels; row k is centred when
 * scrollOffset equals k * itemHeight. Touch events move scrollOffset, clamped at the ends unless
 * looping, and onDraw paints the rows around it. settle snaps it to a whole row, updates
 * selectedItem and calls the listener. indexOf maps row numbers, which may be negative or past the
 * list, to items, wrapping when looping. setItems and setInitPosition set the state directly and
 * never call the listener.
 */
package com.drametor.gardenfreeapp.widget.LoopView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.blankj.utilcode.util.SizeUtils;
import com.drametor.gardenfreeapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel picker: a column of texts with the selected one in the middle between two lines. Dragging
 * scrolls it, and on release it settles on the item nearest the middle (a tap settles on the tapped
 * item) and tells the listener. It wraps around from the last item to the first unless setNotLoop()
 * was called.
 */
public class LoopView extends View {

    /**
     * Rows shown when the parent does not fix the height: 7 × 36dp gives 252dp.
     */
    private static final int ITEMS_VISIBLE = 7;

    private List<String> items = new ArrayList<>();
    private boolean isLoop = true;
    /**
     * Changed only by settle, setItems and setInitPosition, never while a drag is in progress.
     */
    private int selectedItem;
    /** Scroll position in pixels; the item at scrollOffset / itemHeight sits in the middle. */
    private float scrollOffset;
    /**
     * One 36dp row pitch is used both for drawing and for snapping.
     */
    private final int itemHeight;
    /**
     * How far the finger must move before the gesture counts as a drag rather than a tap.
     */
    private final int touchSlop;
    private final TextPaint centerPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint outerPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private OnItemSelectedListener listener;

    /**
     * downY is the gesture's start, used for the slop test; lastY is the previous event, used for
     * incremental scrolling; dragging latches true once the slop is passed.
     */
    private float downY;
    private float lastY;
    private boolean dragging;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = SizeUtils.dp2px(36);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        centerPaint.setTextSize(SizeUtils.sp2px(16));
        centerPaint.setColor(ContextCompat.getColor(context, R.color.c_333333));
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextSize(SizeUtils.sp2px(14));
        outerPaint.setColor(ContextCompat.getColor(context, R.color.c_999999));
        outerPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(ContextCompat.getColor(context, R.color.c_e5e5e5));
    }

    /**
     * 不循环: the first and last items are the ends of the wheel.
     */
    public void setNotLoop() {
        isLoop = false;
    }

    /**
     * New texts; the first one is selected.
     */
    public void setItems(List<String> items) {
        // A null list becomes empty, so drawing shows only the lines and touches fall through to
        // View. The caller's list is kept by reference, so later changes to it appear on the next
        // draw.
        this.items = items == null ? new ArrayList<>() : items;
        selectedItem = 0;
        scrollOffset = 0;
        invalidate();
    }

    /**
     * Selects the item at the position without telling the listener.
     */
    public void setInitPosition(int position) {
        // Out-of-range positions, which includes every position while the list is empty, are
        // ignored.
        if (position < 0 || position >= items.size()) {
            return;
        }
        selectedItem = position;
        // Position 3 with 108px rows sets scrollOffset to 324, placing row 3 in the middle.
        scrollOffset = position * itemHeight;
        invalidate();
    }

    public int getSelectedItem() {
        return selectedItem;
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An EXACTLY height is used as given; otherwise the wheel asks for 7 rows, ignoring any
        // AT_MOST limit.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : itemHeight * ITEMS_VISIBLE;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // The two lines bound the middle row, one row height apart and centred on the view.
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        if (items.isEmpty()) {
            return;
        }
        // Takes rows whose centres lie within half the view height of the middle, plus one more on
        // each side for rows partly in view. Example: height 756, rows 108, scrollOffset 324.
        // first = floor(-54/108) - 1 = -2, and last = ceil(702/108) + 1 = 8.
        int first = (int) Math.floor((scrollOffset - centerY) / itemHeight) - 1;
        int last = (int) Math.ceil((scrollOffset + centerY) / itemHeight) + 1;
        for (int k = first; k <= last; k++) {
            int index = indexOf(k);
            // Rows past the ends of a non-looping wheel stay blank.
            if (index < 0) {
                continue;
            }
            // Rows move up as scrollOffset grows; row k's centre is at the middle when
            // scrollOffset is k * itemHeight.
            float y = centerY + k * itemHeight - scrollOffset;
            // Only the row within half a row of the middle gets the larger dark paint, so the
            // highlight jumps to the next row halfway through a drag.
            boolean center = Math.abs(y - centerY) < itemHeight / 2f;
            TextPaint paint = center ? centerPaint : outerPaint;
            // Text longer than the view width is cut with a trailing ellipsis.
            CharSequence text = TextUtils.ellipsize(items.get(index), paint, getWidth(), TextUtils.TruncateAt.END);
            Paint.FontMetrics metrics = paint.getFontMetrics();
            // Shifting the baseline by half of ascent plus descent centres the glyphs vertically
            // on y.
            canvas.drawText(text.toString(), centerX, y - (metrics.ascent + metrics.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items the wheel does not claim the gesture.
        if (items.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                dragging = false;
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Moving the finger up (smaller y) increases scrollOffset and brings later
                    // items to the middle.
                    scrollOffset = clamp(scrollOffset + lastY - event.getY());
                    invalidate();
                }
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                // After a drag, the row nearest the middle is chosen. After a tap, the row under
                // the finger is chosen: a tap 108px below the middle, with 108px rows and
                // scrollOffset 0, picks row 1.
                int target = dragging
                        ? Math.round(scrollOffset / itemHeight)
                        : Math.round((scrollOffset + event.getY() - getHeight() / 2f) / itemHeight);
                settle(target);
                // Reports the tap to accessibility services through the normal click path.
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture still snaps to a whole row, and the listener is told.
                settle(Math.round(scrollOffset / itemHeight));
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Overridden only to pair with the performClick call in onTouchEvent, as lint's accessibility
     * check expects; the behaviour is View's own.
     */
    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Moves the wheel so row k is in the middle, selects its item and tells the listener.
     */
    private void settle(int k) {
        // On a non-looping wheel, rows before the start snap to the first item and rows past the
        // end to the last. On a looping wheel the row is reduced to its item, so scrollOffset
        // jumps back into 0 .. (size - 1) * itemHeight, which draws the same because the rows
        // repeat.
        int index = indexOf(k);
        if (index < 0) {
            index = k < 0 ? 0 : items.size() - 1;
        }
        selectedItem = index;
        scrollOffset = index * itemHeight;
        invalidate();
        if (listener != null) {
            // Called on every settle, even when the item did not change.
            listener.onItemSelected(index);
        }
    }

    /**
     * The item shown in row k (row 0 is the first item), or -1 for rows past the ends when the
     * wheel does not loop.
     */
    private int indexOf(int k) {
        int size = items.size();
        if (isLoop) {
            // The double modulo turns negative rows into valid indexes: with 5 items, row -1 gives
            // ((-1 % 5) + 5) % 5 = 4. Size is never 0 here because callers return early on an
            // empty list.
            return ((k % size) + size) % size;
        }
        return k >= 0 && k < size ? k : -1;
    }

    private float clamp(float offset) {
        if (isLoop) {
            return offset;
        }
        // Limits a non-looping wheel to the first through last row; with 5 items of 108px that is
        // 0 to 432.
        return Math.max(0, Math.min(offset, (items.size() - 1) * itemHeight));
    }
}
