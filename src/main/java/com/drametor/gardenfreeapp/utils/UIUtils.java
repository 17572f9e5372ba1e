/*
 * Static helpers for screens and adapters; the class holds no state except the two separator
 * constants. Page jumps start from one of two places. The application context (with NEW_TASK)
 * serves callers that have no Activity. An Activity with startActivityForResult serves callers
 * that need a result back. Formatting helpers turn doubles into money, distance and plain number
 * strings, and the split and join helpers convert between separator-joined strings and lists,
 * dropping blank pieces. The rest wrap platform or library UI: status bar padding, the gallery
 * picker, a bottom popup, date and time dialogs, the dialer, RxJava thread switching and reading
 * an asset into one string.
 */
package com.drametor.gardenfreeapp.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.drametor.gardenfreeapp.App;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import org.reactivestreams.Publisher;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Static helpers shared by the screens: page jumps, title bar padding, the image picker, money /
 * number / list formatting, date pickers, dialing and reading assets.
 * Multi-value strings use "," (the Split helpers) or "、" (the Pause helpers).
 */
public class UIUtils {

    /**
     * Separator for the Split helpers; String.split treats it as a regular expression, so it has
     * to stay a character with no regex meaning.
     */
    private static final String SPLIT = ",";
    /**
     * Separator for the Pause helpers, likewise passed to String.split as a regular expression.
     */
    private static final String PAUSE = "、";

    /**
     * 跳转页面; called from adapters and popups that have no Context, so the application starts it
     * (NEW_TASK, which lands in the app's own task).
     */
    public static void jumpToPage(Class<?> cls) {
        // Delegates with a null bundle, so the intent carries only the target component.
        jumpToPage(cls, null);
    }

    /**
     * 带参数跳转页面
     */
    public static void jumpToPage(Class<?> cls, Bundle bundle) {
        // The application context is used even when the caller has an Activity, which is why
        // NEW_TASK below is required.
        Context context = App.getApp();
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws
        // AndroidRuntimeException.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 跳转页面并等待结果
     */
    public static void jumpToPage(Activity activity, Class<?> cls, int requestCode) {
        // A null bundle makes the four-argument overload skip putExtras.
        jumpToPage(null, activity, cls, requestCode);
    }

    /**
     * 带参数跳转页面并等待结果
     */
    public static void jumpToPage(Bundle bundle, Activity activity, Class<?> cls, int requestCode) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The result arrives in this activity's onActivityResult with the same requestCode; a null
        // activity throws NullPointerException at the Intent constructor's use.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Makes room for the status bar above a title bar (Toolbar, LinearLayout, ImageView...) when the
     * window draws under the status bar; otherwise the bar is left as it is.
     */
    public static void initBar(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        // Either flag means the content starts at the top of the screen, behind the status bar:
        // the decor view's LAYOUT_FULLSCREEN visibility flag or the window's translucent status
        // flag.
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        boolean underStatusBar = (flags & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0
                || (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
        if (!underStatusBar) {
            return;
        }
        // If the framework dimension is not found, resId is 0 and the height falls back to 0,
        // which turns the rest into a no-op.
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A fixed height must grow by the status bar height, or the extra top padding would
        // squeeze the content: a 144px bar with a 72px status bar becomes 216px. MATCH_PARENT (-1)
        // and WRAP_CONTENT (-2) are negative and skipped; wrap grows by itself from the padding.
        if (params != null && params.height > 0) {
            params.height += statusBarHeight;
            view.setLayoutParams(params);
        }
        // Top padding pushes the bar's children below the status bar; calling this twice on the
        // same view adds the height twice.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * 打开相册选图; the result comes back in onActivityResult(requestCode) and is read with
     * PictureSelector.obtainMultipleResult.
     */
    public static void startPicker(Activity activity, int maxCount, int requestCode) {
        // Single selection when maxCount is 1 or less, multiple otherwise; maxCount 9 lets the
        // user pick up to nine images.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxCount)
                .selectionMode(maxCount > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .forResult(requestCode);
    }

    /**
     * 是否包含表情
     */
    public static boolean containsEmoji(String source) {
        if (TextUtils.isEmpty(source)) {
            return false;
        }
        // Steps by code point rather than char, so a character above 0xFFFF stored as a surrogate
        // pair is tested as one value; charCount advances 2 for those and 1 otherwise.
        for (int i = 0; i < source.length(); ) {
            int codePoint = source.codePointAt(i);
            if (isEmoji(codePoint)) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }

    /**
     * Any single code point in these ranges counts, so text holding only a joiner or variation
     * selector also returns true.
     */
    private static boolean isEmoji(int codePoint) {
        return codePoint >= 0x1F000 && codePoint <= 0x1FAFF     // pictographs, emoticons, transport, flags
                || codePoint >= 0x2600 && codePoint <= 0x27BF   // misc symbols, dingbats
                || codePoint >= 0x2B00 && codePoint <= 0x2BFF   // arrows, stars
                || codePoint >= 0xFE00 && codePoint <= 0xFE0F   // variation selectors
                || codePoint == 0x200D || codePoint == 0x20E3
                || codePoint == 0x3030 || codePoint == 0x303D
                || codePoint == 0x00A9 || codePoint == 0x00AE
                || codePoint == 0x2122;
    }

    /**
     * 金额, two decimals, e.g. 12.5 -> "12.50"
     */
    public static String getMoneys(double money) {
        // Locale.CHINA keeps "." as the decimal separator whatever the device language; negative
        // values keep their sign, -3 gives "-3.00".
        return String.format(Locale.CHINA, "%.2f", money);
    }

    /**
     * 金额带符号, e.g. 12.5 -> "¥12.50"
     */
    public static String getMoney(double money) {
        // The sign is simply prefixed, so -3 gives "¥-3.00".
        return "¥" + getMoneys(money);
    }

    /**
     * 距离 in metres: under 1000 as "500m", otherwise kilometres with one decimal, "1.5km".
     * An empty or unreadable value gives "".
     */
    public static String getDistance(String distance) {
        if (TextUtils.isEmpty(distance)) {
            return "";
        }
        double meters;
        try {
            // Anything Double.parseDouble accepts is taken, including exponent form: "1e3" is
            // 1000.0 and becomes "1.0km".
            meters = Double.parseDouble(distance);
        } catch (NumberFormatException e) {
            return "";
        }
        // The test uses the unrounded value, so "999.6" gives "1000m" while "1500" gives "1.5km";
        // Math.round returns a long, which matches %d.
        if (meters < 1000) {
            return String.format(Locale.CHINA, "%dm", Math.round(meters));
        }
        return String.format(Locale.CHINA, "%.1fkm", meters / 1000);
    }

    /**
     * A number without a useless ".0": 12.0 -> "12", 12.5 -> "12.5".
     */
    public static String getDoubleString(double value) {
        // rint equals the value only for whole numbers, and infinity would pass too, so it is
        // excluded and printed as "Infinity"; NaN fails the equality and prints "NaN".
        if (value == Math.rint(value) && !Double.isInfinite(value)) {
            return String.valueOf((long) value);
        }
        // Double.toString switches to exponent form outside its plain range: 0.0001 gives
        // "1.0E-4".
        return String.valueOf(value);
    }

    /**
     * Splits a "," joined string; empty input gives an empty list (an ArrayList, callers pass it on
     * as one).
     */
    public static List<String> getListStringSplitValue(String value) {
        return split(value, SPLIT);
    }

    /**
     * Splits a "、" joined string; empty input gives an empty list.
     */
    public static List<String> getListStringPauseValue(String value) {
        return split(value, PAUSE);
    }

    /**
     * Joins the values with ","; a null or empty list gives "".
     */
    public static String getStringSplitValue(List<String> list) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        // Elements are joined as they are, so an element containing "," reads back as two.
        return TextUtils.join(SPLIT, list);
    }

    private static ArrayList<String> split(String value, String separator) {
        // A new list is made on every call, so callers may change it freely.
        ArrayList<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(value)) {
            return list;
        }
        // String.split drops trailing empty pieces and the check below drops blank ones elsewhere:
        // " a, ,b, " gives ["a", "b"].
        for (String s : value.split(separator)) {
            if (!TextUtils.isEmpty(s.trim())) {
                list.add(s.trim());
            }
        }
        return list;
    }

    /**
     * Runs the upstream off the main thread and hands the results to the main thread.
     */
    public static <T> FlowableTransformer<T, T> applySchedulers() {
        // A new transformer per call, meant for compose(UIUtils.applySchedulers()).
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(Flowable<T> upstream) {
                // subscribeOn puts the upstream work on the io pool; observeOn then delivers
                // onNext, onError and onComplete on the main looper so subscribers can touch
                // views.
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Shows the view in a popup at the bottom of the screen and returns it, so the caller can
     * dismiss it.
     */
    public static PopupWindow initPopupWindow(Activity activity, View view) {
        // focusable true lets the popup take key events, so back closes it.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable, here fully transparent, is what lets outside touches and back
        // dismiss the popup on older platforms.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        // Anchored at the bottom edge of the decor view with no offset; the window must already
        // have a token, so this fails if called before the activity's window is attached.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        return popupWindow;
    }

    /**
     * 选择年月日, written into the TextView as "yyyy-MM-dd".
     */
    public static void onYearMonthDayPicker(Activity activity, TextView textView) {
        Calendar ca = Calendar.getInstance();
        // DatePickerDialog months are 0-based, hence month + 1: month 2 is written as "03". The
        // dialog opens on the current day.
        new DatePickerDialog(activity, (view, year, month, day) ->
                textView.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day)),
                ca.get(Calendar.YEAR), ca.get(Calendar.MONTH), ca.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * 选择年月日时分, written into the TextView as "yyyy-MM-dd HH:mm".
     */
    public static void onYearMonthDayTimePicker(Activity activity, TextView textView) {
        Calendar ca = Calendar.getInstance();
        // The time dialog opens only after a date is confirmed, and its lambda captures year,
        // month and day. The text changes only when both are confirmed; cancelling either dialog
        // leaves the TextView as it was. The true argument selects the 24-hour clock.
        new DatePickerDialog(activity, (view, year, month, day) ->
                new TimePickerDialog(activity, (timeView, hour, minute) ->
                        textView.setText(String.format(Locale.CHINA, "%d-%02d-%02d %02d:%02d", year, month + 1, day, hour, minute)),
                        ca.get(Calendar.HOUR_OF_DAY), ca.get(Calendar.MINUTE), true).show(),
                ca.get(Calendar.YEAR), ca.get(Calendar.MONTH), ca.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * 拨号: opens the dialer with the number filled in.
     */
    public static void call(Activity activity, String phone) {
        // ACTION_DIAL only fills in the dialer and needs no call permission.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }

    /**
     * Reads a text file from assets; null when it cannot be read.
     */
    public static String getJson(String fileName) {
        StringBuilder builder = new StringBuilder();
        // try-with-resources closes the reader and the asset stream on both the success and the
        // failure path.
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(App.getApp().getAssets().open(fileName), "UTF-8"))) {
            String line;
            // readLine strips line breaks and they are not put back, so multi-line text comes out
            // as one line.
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            // A missing asset or a read error yields null, never partial text, so callers have to
            // check for null.
            return null;
        }
        return builder.toString();
    }
}
