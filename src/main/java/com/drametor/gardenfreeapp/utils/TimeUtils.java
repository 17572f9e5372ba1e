/*
 * Parses server time strings by trying fixed patterns in turn and re-formats them for display;
 * getDisTime compares a parsed time with the current clock. Parsing and formatting use the China
 * locale and the device's default time zone.
 */
package com.drametor.gardenfreeapp.utils;

import android.text.TextUtils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the server's times ("yyyy-MM-dd HH:mm:ss"; "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "HH:mm:ss"
 * and "HH:mm" are read as well) for display. An empty time gives "", an unreadable one is shown as
 * it came.
 */
public class TimeUtils {

    /**
     * Order matters because a pattern counts only when it consumes the whole text: "2020-05-01
     * 09:30" fails the first pattern and matches the second.
     */
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "HH:mm:ss", "HH:mm"};

    /**
     * "2020-05-01 09:30:00" -> "2020-05-01 09:30"
     */
    public static String getYYMMDDHHMM(String time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * "2020-05-01 09:30:00" -> "2020-05-01"
     */
    public static String getYYMMDD(String time) {
        return format(time, "yyyy-MM-dd");
    }

    /**
     * "09:30:00" or "2020-05-01 09:30:00" -> "09:30"
     */
    public static String getHHMM(String time) {
        return format(time, "HH:mm");
    }

    /**
     * True while the given time is still ahead (not ended); false once it has passed or when it
     * cannot be read.
     */
    public static boolean getDisTime(String time) {
        Date date = parse(time);
        // A time-only value such as "09:30" parses to that time on 1970-01-01, so it always counts
        // as passed.
        return date != null && date.getTime() > System.currentTimeMillis();
    }

    private static String format(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        Date date = parse(time);
        if (date == null) {
            // Unreadable input is returned unchanged rather than blanked.
            return time;
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static Date parse(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        String value = time.trim();
        for (String pattern : PATTERNS) {
            // A new SimpleDateFormat is made for each attempt because instances are not
            // thread-safe and these methods are static.
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            // Non-lenient parsing rejects out-of-range fields such as month 13 instead of rolling
            // them over into the next year.
            format.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date date = format.parse(value, position);
            // Only a pattern that reads the whole text counts.
            if (date != null && position.getIndex() == value.length()) {
                return date;
            }
        }
        return null;
    }
}
