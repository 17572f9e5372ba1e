// Stand-in for the RongCloud push library (io.rong.push): the notification a push receiver is handed.
package io.rong.push.notification;

import java.io.Serializable;

public class PushNotificationMessage implements Serializable {
}
