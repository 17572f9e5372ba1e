// Stand-in for the RongCloud push library (io.rong.push): the notification a push receiver is handed: whose
// conversation it is, the name to show and the text.
package io.rong.push.notification;

import java.io.Serializable;

import io.rong.imlib.model.Conversation.ConversationType;

public class PushNotificationMessage implements Serializable {
    private final ConversationType conversationType;
    private final String targetId;
    private final String targetUserName;
    private final String pushContent;

    public PushNotificationMessage(ConversationType conversationType, String targetId, String targetUserName, String pushContent) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.targetUserName = targetUserName;
        this.pushContent = pushContent;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTargetUserName() {
        return targetUserName;
    }

    public String getPushContent() {
        return pushContent;
    }
}
