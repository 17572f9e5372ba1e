/*
 * A labelled list row: the attribute constructor inflates a layout into this LinearLayout, reads
 * styling from XML attributes with defaults, and applies them to a title on the left, a message on
 * the right, a background and a bottom divider. The public setters later change those same child
 * views, so each of them depends on the views found in that constructor. The text setters ignore
 * null, which keeps whatever text is already shown.
 */
package com.drametor.gardenfreeapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.drametor.gardenfreeapp.R;

public class MyItemTextView extends LinearLayout
{

    /**
     * Result of inflating into this view with a non-null root, so it is this view itself and its
     * findViewById searches the inflated children.
     */
    private View rootView;
    private RelativeLayout rl_bg;
    private View vw_line;
    private TextView tv_title;
    private TextView tv_msg;

    public MyItemTextView(Context context)
    {
        super(context);
    }

    public MyItemTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // Attributes can be read from this array only until the recycle call at the end, so every
        // read must come before it.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyItemTextView);
        rootView = LayoutInflater.from(context).inflate(R.layout.utils_widget_itemtextview, this);

        boolean isShowLine = typedArray.getBoolean(R.styleable.MyItemTextView_is_show_line, true);
        // getDimension returns pixels, so the sp_14 default is already scaled for the device; that
        // is why the text sizes are later set with COMPLEX_UNIT_PX.
        float titleSize = typedArray.getDimension(R.styleable.MyItemTextView_item_titleSize, context.getResources().getDimension(R.dimen.sp_14));
        boolean showNext = typedArray.getBoolean(R.styleable.MyItemTextView_item_has_next, true);
        // The 16dp defaults are converted to pixels, e.g. 48 px on a screen density of 3.0.
        int marginMsg = typedArray.getDimensionPixelOffset(R.styleable.MyItemTextView_item_marginMsg, SizeUtils.dp2px(16));
        int marginLeft = typedArray.getDimensionPixelOffset(R.styleable.MyItemTextView_item_marginleft, SizeUtils.dp2px(16));
        int msgTextHintColor = typedArray.getColor(R.styleable.MyItemTextView_item_msgTextHintColor, context.getResources().getColor(R.color.c_999999));
        int lineColor = typedArray.getColor(R.styleable.MyItemTextView_item_line_color, context.getResources().getColor(R.color.c_f7f7f7));
        int titleTextColor = typedArray.getColor(R.styleable.MyItemTextView_item_titleTextColor, context.getResources().getColor(R.color.black));
        float msgTextSize = typedArray.getDimension(R.styleable.MyItemTextView_item_msgTextSize, context.getResources().getDimension(R.dimen.sp_14));
        Drawable iconLeft = typedArray.getDrawable(R.styleable.MyItemTextView_item_left_icon);
        int leftIconPad = typedArray.getDimensionPixelOffset(R.styleable.MyItemTextView_item_left_icon_pad,0);
        int bgColor  = typedArray.getColor(R.styleable.MyItemTextView_item_bg_color,context.getResources().getColor(R.color.white));

        rl_bg = rootView.findViewById(R.id.rl_bg);
        tv_title = rootView.findViewById(R.id.tv_title);
        tv_msg = rootView.findViewById(R.id.tv_msg);
        vw_line = rootView.findViewById(R.id.vw_line);

        rl_bg.setBackgroundColor(bgColor);
        // hasNext(true) sets a 35dp right padding on the message, but the setPadding call further
        // down overwrites it with marginMsg, so after construction the right padding is marginMsg
        // (16dp by default) in either case.
        hasNext(showNext);
        setMsgColor(msgTextHintColor);

        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        tv_title.setTextColor(titleTextColor);
        tv_title.setPadding(marginLeft, 0, 0, 0);

        // setCompoundDrawables draws with the drawable's own bounds, so the icon's minimum size is
        // set first or it would have no size; the padding separates the icon from the title text.
        if (iconLeft != null){
            iconLeft.setBounds(0, 0, iconLeft.getMinimumWidth(), iconLeft.getMinimumHeight());
            tv_title.setCompoundDrawablePadding(leftIconPad);
            tv_title.setCompoundDrawables(iconLeft, null, null, null);
        }

        // getString returns null for a missing attribute, and these setters then leave the
        // layout's own text in place.
        setTitle(typedArray.getString(R.styleable.MyItemTextView_item_titleText));
        setHint(typedArray.getString(R.styleable.MyItemTextView_item_hintText));
        setMsg(typedArray.getString(R.styleable.MyItemTextView_item_msgText));
        tv_msg.setPadding(0, 0, marginMsg, 0);
        tv_msg.setTextSize(TypedValue.COMPLEX_UNIT_PX, msgTextSize);
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        vw_line.setVisibility(isShowLine ? View.VISIBLE : View.GONE);
        vw_line.setBackgroundColor(lineColor);
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        typedArray.recycle();
    }

    public void setIcon(int icon) {
        // Replaces every compound drawable of the title with this one, sized to its minimum
        // dimensions; the icon padding set in the constructor stays as it was.
        Drawable drawableLeft = getResources().getDrawable(icon);
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(),
                drawableLeft.getMinimumHeight());
        tv_title.setCompoundDrawables(drawableLeft, null, null, null);
    }

    public void setLine(boolean show)
    {
        vw_line.setVisibility(show ? VISIBLE : GONE);
    }

    //设置标题--------------------------------------------------
    public void setTitle(SpannableString string){
        if (string != null){
            tv_title.setText(string);
        }
    }

    public void setTitle(String string){
        if (string != null){
            tv_title.setText(string);
        }
    }

    public String getTitle(){
       // toString drops any spans set through the SpannableString overload.
       return tv_title .getText().toString();
    }

    public String getMsg()
    {
        return tv_msg.getText().toString();
    }

    public void visiableMsg(boolean visiable) {
        // GONE also frees the message's space in the row, unlike INVISIBLE.
        tv_msg.setVisibility(visiable ? VISIBLE : GONE);
    }

    public void setMsg(CharSequence string) {
        if (string != null) {
            tv_msg.setText(string);
        }
    }

    public void setHint(CharSequence string){
        if (string != null) {
            tv_msg.setHint(string);
        }
    }

    public void hasNext(boolean hasNext){
        // Resource id 0 clears the right drawable; the 35dp padding leaves room for the arrow, and
        // passing false does not undo a padding set earlier.
        tv_msg.setCompoundDrawablesWithIntrinsicBounds(0, 0, hasNext ?  R.mipmap.ic_next :0, 0);
        if (hasNext) tv_msg.setPadding(0, 0, SizeUtils.dp2px(35), 0);
    }

    public void setMsgColor(int color) {
        tv_msg.setTextColor(color);
    }
}
