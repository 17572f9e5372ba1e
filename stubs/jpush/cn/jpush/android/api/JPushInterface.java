// Stand-in for the JPush SDK (cn.jpush.android.api): no push service here; the alias is only kept in memory.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static String alias;

    /** Nothing to resume without a push service. */
    public static void onResume(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        // No result reaches a JPushMessageReceiver here, unlike the SDK.
        JPushInterface.alias = alias;
    }
}
