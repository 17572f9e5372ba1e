/*
 * Builds a confirmation dialog entirely in its private constructor: inflates dialog_confirm, fills
 * the texts, wires the buttons and sizes the window. Callers go through showDialog for two buttons
 * or showAlert for one, and a null left text is what selects the one-button layout. Each click
 * dismisses first and only then calls the listener with this dialog, so a listener that opens
 * another dialog does so after this one has gone.
 */
package com.drametor.gardenfreeapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.drametor.gardenfreeapp.R;

/**
 * Title, message and one or two buttons (layout dialog_confirm). A button tap closes the dialog and
 * then calls that button's listener, if any.
 */
public class ConfirmDialog extends Dialog {

    public interface OnLeftListener {
        void onClick(ConfirmDialog dialog);
    }

    public interface OnRightListener {
        void onClick(ConfirmDialog dialog);
    }

    private ConfirmDialog(Context context, String title, String msg, String left, String right,
                          OnLeftListener onLeftListener, OnRightListener onRightListener) {
        super(context);
        // Must come before setContentView; requesting a window feature after content has been
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        TextView tvTitle = findViewById(R.id.tv_dialog_title);
        TextView tvMsg = findViewById(R.id.tv_dialog_msg);
        TextView tvLeft = findViewById(R.id.tv_dialog_left);
        TextView tvRight = findViewById(R.id.tv_dialog_right);
        tvTitle.setText(title);
        // A null or empty title collapses the title view, leaving the message and buttons.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvMsg.setText(msg);
        tvRight.setText(right);
        tvRight.setOnClickListener(v -> {
            dismiss();
            if (onRightListener != null) {
                onRightListener.onClick(this);
            }
        });
        // Only null hides the left button; an empty string still shows an empty left button.
        if (left == null) {
            // 单按钮
            tvLeft.setVisibility(View.GONE);
            // The divider between the buttons is hidden too, so the right button stands alone.
            findViewById(R.id.view_dialog_line).setVisibility(View.GONE);
        } else {
            tvLeft.setText(left);
            tvLeft.setOnClickListener(v -> {
                dismiss();
                if (onLeftListener != null) {
                    onLeftListener.onClick(this);
                }
            });
        }
        Window window = getWindow();
        if (window != null) {
            // Transparent window background, so only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            // Width is four fifths of the screen, e.g. 1080px gives 864px; multiplying before
            // dividing keeps integer precision.
            window.setLayout(ScreenUtils.getScreenWidth() * 4 / 5, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * 两个按钮的确认框; onLeftListener may be null (the left button then only closes it).
     */
    public static void showDialog(Context context, String title, String msg, String left, String right,
                                  OnLeftListener onLeftListener, OnRightListener onRightListener) {
        new ConfirmDialog(context, title, msg, left, right, onLeftListener, onRightListener).show();
    }

    /**
     * 单按钮提示框; it cannot be closed except by its button.
     */
    public static void showAlert(Context context, String title, String msg, String btn, OnRightListener onRightListener) {
        // Passing null as the left text selects the single-button layout.
        ConfirmDialog dialog = new ConfirmDialog(context, title, msg, null, btn, null, onRightListener);
        // Back and outside taps are ignored, so the one button is the only way to close it.
        dialog.setCancelable(false);
        dialog.show();
    }
}
