// Stand-in for the RongCloud IM library (io.rong.imlib): one chat on this device, worked out from the messages
// stored here (see io.rong.imkit.RongIM); no cloud, no network.
package io.rong.imlib.model;

public class Conversation {

    public enum ConversationType {
        PRIVATE("private"), GROUP("group");

        private final String name;

        ConversationType(String name) {
            this.name = name;
        }

        /** The lower-case name used in conversation URIs. */
        public String getName() {
            return name;
        }
    }

    private final ConversationType conversationType;
    private final String targetId;
    private final String conversationTitle;
    private final int unreadMessageCount;
    private final Message latest;

    public Conversation(ConversationType conversationType, String targetId, String conversationTitle,
                        int unreadMessageCount, Message latest) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.conversationTitle = conversationTitle;
        this.unreadMessageCount = unreadMessageCount;
        this.latest = latest;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getConversationTitle() {
        return conversationTitle;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public MessageContent getLatestMessage() {
        return latest.getContent();
    }

    public String getSenderUserId() {
        return latest.getSenderUserId();
    }

    public long getSentTime() {
        return latest.getSentTime();
    }
}
