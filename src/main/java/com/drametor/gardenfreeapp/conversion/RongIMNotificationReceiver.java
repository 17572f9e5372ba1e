/*
 * Receives notification-arrived and notification-clicked callbacks from the RongIM push SDK; both
 * handlers return false, so neither event is claimed as handled here and the SDK's default
 * handling applies.
 */
package com.drametor.gardenfreeapp.conversion;

import android.content.Context;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class RongIMNotificationReceiver extends PushMessageReceiver {
    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        return false;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        return false;
    }
}
