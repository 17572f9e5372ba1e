/*
 * Configures RecyclerViews with layout managers and item decorations. The list overloads chain
 * down to initList(recyclerView, dp, color), which adds a DividerDecoration only for a positive
 * gap, and grids can add even spacing. noEmpty attaches one EmptyDecoration per view, remembered
 * in the view's tag, and adjusts the minimum height. Each init call adds another decoration to the
 * view rather than replacing an existing one.
 */
package com.drametor.gardenfreeapp.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.gardenfreeapp.R;

/**
 * RecyclerView set-up shared by the lists: vertical lists with a divider, horizontal lists, grids,
 * and the "暂无数据" hint shown when a list has nothing.
 */
public class RefreshUtils {

    private static final String EMPTY_TEXT = "暂无数据";

    /**
     * Vertical list with a 1dp line between rows.
     */
    public static void initList(RecyclerView recyclerView) {
        // Delegates with a 1dp gap in c_e5e5e5; the overload below uses c_f7f7f7 instead.
        initList(recyclerView, 1, R.color.c_e5e5e5);
    }

    /**
     * Vertical list with a gap of the given dp between rows (0 = none).
     */
    public static void initList(RecyclerView recyclerView, int dividerDp) {
        initList(recyclerView, dividerDp, R.color.c_f7f7f7);
    }

    /**
     * Vertical list with a gap of the given dp between rows, painted in the given colour.
     */
    public static void initList(RecyclerView recyclerView, int dividerDp, @ColorRes int color) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Negative values skip the decoration just as 0 does.
        if (dividerDp > 0) {
            recyclerView.addItemDecoration(new DividerDecoration(SizeUtils.dp2px(dividerDp),
                    ContextCompat.getColor(recyclerView.getContext(), color)));
        }
    }

    /**
     * Horizontal list without dividers.
     */
    public static void initListH(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(),
                LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Grid with the given number of columns.
     */
    public static void initGrid(Context context, RecyclerView recyclerView, int spanCount) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
    }

    /**
     * Grid with the given number of columns and a gap of the given dp around the cells.
     */
    public static void initGrid(Context context, RecyclerView recyclerView, int spanCount, int spaceDp) {
        initGrid(context, recyclerView, spanCount);
        final int space = SizeUtils.dp2px(spaceDp);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Each cell gets half the gap on every side, so neighbouring cells end up a full
                // gap apart while the outer edge gets half; with 8dp, each cell has 4dp around it.
                outRect.set(space / 2, space / 2, space / 2, space / 2);
            }
        });
    }

    /**
     * Shows "暂无数据" in the list while the adapter has no rows (and gives the list some height
     * then); rows hide it again.
     */
    public static void noEmpty(BaseQuickAdapter adapter, RecyclerView recyclerView) {
        // The tag under R.id.refresh_empty remembers the decoration, so calling this after every
        // data load adds it only once.
        EmptyDecoration empty = (EmptyDecoration) recyclerView.getTag(R.id.refresh_empty);
        if (empty == null) {
            empty = new EmptyDecoration(recyclerView.getContext());
            recyclerView.setTag(R.id.refresh_empty, empty);
            recyclerView.addItemDecoration(empty);
        }
        // This flag comes from the given adapter's data, while EmptyDecoration checks the adapter
        // set on the view; both must be the same adapter for the height and the hint to agree.
        boolean isEmpty = adapter.getData() == null || adapter.getData().isEmpty();
        // A 150dp minimum height gives the centred hint room when the empty list would otherwise
        // wrap to no height; 0 lets the rows set the height.
        recyclerView.setMinimumHeight(isEmpty ? SizeUtils.dp2px(150) : 0);
        // invalidate makes the decorations draw again, so the hint appears or disappears at once.
        recyclerView.invalidate();
    }

    /**
     * Paints a band of the given height and colour below every row but the last.
     */
    private static class DividerDecoration extends RecyclerView.ItemDecoration {
        /**
         * Band thickness in pixels, used both as the bottom offset and as the height of the
         * painted rectangle.
         */
        private final int height;
        private final Paint paint = new Paint();

        DividerDecoration(int height, int color) {
            this.height = height;
            paint.setColor(color);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // state.getItemCount() - 1 is the last position, which gets no band; with 5 items,
            // positions 0 to 3 get the offset. Views without an adapter position get none.
            if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
                outRect.set(0, 0, 0, height);
            }
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            // Only attached children are visited, so bands are painted only for rows currently
            // laid out.
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                    continue;
                }
                // The band spans the list width inside its padding, directly below the child, in
                // the gap opened by getItemOffsets.
                c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(),
                        child.getBottom() + height, paint);
            }
        }
    }

    /**
     * Draws the empty hint in the middle of a list whose adapter has no rows.
     */
    private static class EmptyDecoration extends RecyclerView.ItemDecoration {
        /**
         * With CENTER alignment, the x passed to drawText is the middle of the text.
         */
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        EmptyDecoration(Context context) {
            paint.setColor(ContextCompat.getColor(context, R.color.c_999999));
            paint.setTextSize(SizeUtils.sp2px(14));
            paint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            RecyclerView.Adapter adapter = parent.getAdapter();
            // A list with no adapter counts as empty too.
            if (adapter == null || adapter.getItemCount() == 0) {
                // The y value is the text baseline at mid-height, so the text sits slightly above
                // the exact centre.
                c.drawText(EMPTY_TEXT, parent.getWidth() / 2f, parent.getHeight() / 2f, paint);
            }
        }
    }
}
