// Stand-in for qqtheme OptionPicker (cn.qqtheme.framework.picker): a bottom dialog with 取消 / 确定 and a
// list of the options; tapping a row marks it, 确定 hands the marked index and text to the listener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

public class OptionPicker {

    private final Activity activity;
    private final String[] items;
    private OnOptionPickListener onOptionPickListener;
    private boolean canceledOnTouchOutside = true;
    private int cancelTextColor = Color.BLACK;
    private int submitTextColor = Color.BLACK;
    private int textColor = Color.BLACK;
    private int lineColor = 0xFFE5E5E5;
    private int shadowColor = Color.TRANSPARENT;
    private int textSize = 16;
    private int selectedIndex;

    public OptionPicker(Activity activity, String[] items) {
        this.activity = activity;
        this.items = items;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    /** The wheel's divider length ratio; this list draws full-width dividers. */
    public void setDividerRatio(float ratio) {
    }

    public void setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
    }

    public void setSubmitTextColor(int submitTextColor) {
        this.submitTextColor = submitTextColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    /** Colour (with alpha 0-255) behind the marked row. */
    public void setShadowColor(int color, int alpha) {
        this.shadowColor = (alpha << 24) | (color & 0x00FFFFFF);
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    /** The wheel's looping; a list does not loop. */
    public void setCycleDisable(boolean cycleDisable) {
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.onOptionPickListener = listener;
    }

    public void show() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout top = new LinearLayout(activity);
        TextView cancel = button("取消", cancelTextColor);
        View space = new View(activity);
        TextView submit = button("确定", submitTextColor);
        top.addView(cancel);
        top.addView(space, new LinearLayout.LayoutParams(0, 1, 1));
        top.addView(submit);
        root.addView(top);
        View line = new View(activity);
        line.setBackgroundColor(lineColor);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        // The options are a tappable list in this stub, where the library draws a scrolling wheel,
        // so a row is chosen by tapping it rather than by scrolling it to the centre.
        final ListView listView = new ListView(activity);
        listView.setDivider(new ColorDrawable(lineColor));
        listView.setDividerHeight(1);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(Gravity.CENTER);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                boolean marked = position == listView.getCheckedItemPosition();
                view.setTextColor(marked ? textColor : 0xFF999999);
                view.setBackgroundColor(marked ? shadowColor : Color.TRANSPARENT);
                return view;
            }
        });
        if (selectedIndex >= 0 && selectedIndex < items.length) {
            listView.setItemChecked(selectedIndex, true);
            listView.setSelection(selectedIndex);
        }
        listView.setOnItemClickListener((parent, view, position, id) -> {
            listView.setItemChecked(position, true);
            ((ArrayAdapter<?>) listView.getAdapter()).notifyDataSetChanged();
        });
        int maxHeight = Math.round(250 * activity.getResources().getDisplayMetrics().density);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, maxHeight));

        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            int position = listView.getCheckedItemPosition();
            dialog.dismiss();
            // No row is marked when the selected index is outside 0..items.length-1 and no row was
            // tapped. In that case 确定 here only closes the dialog and does not call the listener,
            // whereas the library's wheel always has a centred item to hand over.
            if (onOptionPickListener != null && position >= 0 && position < items.length) {
                onOptionPickListener.onOptionPicked(position, items[position]);
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private TextView button(String text, int color) {
        TextView view = new TextView(activity);
        int pad = Math.round(12 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(pad + pad, pad, pad + pad, pad);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return view;
    }

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }
}
