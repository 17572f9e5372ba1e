// Stand-in for the RongCloud IM kit (io.rong.imkit): chat kept on this device, no cloud, no network. connect()
// signs a user in (the token is taken as that user's chat id); text messages are kept in memory; each user's unread
// count is what others sent in a conversation since that user last opened it; unread observers are told on change;
// user/group info is asked of the providers and cached; a registered message template draws the text messages.
// startConversation opens the app's screen that handles rong://<package>/conversation/<type>?targetId=&title=
// (see fragment.ConversationFragment).
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imkit.widget.provider.TextMessageItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class RongIM {

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface GroupInfoProvider {
        Group getGroupInfo(String groupId);
    }

    private static RongIM instance = new RongIM();
    private static UserInfoProvider userInfoProvider;
    private static GroupInfoProvider groupInfoProvider;
    private static boolean cacheUserInfo;
    private static boolean cacheGroupInfo;
    private static TextMessageItemProvider textTemplate = new TextMessageItemProvider();

    private String currentUserId;
    private final List<Message> messages = new ArrayList<>();
    /** "owner|type|target" -> how many of that conversation's messages the owner has seen. */
    private final Map<String, Integer> readMarks = new HashMap<>();
    private final Map<String, UserInfo> userCache = new HashMap<>();
    private final Map<String, Group> groupCache = new HashMap<>();
    /** Ids whose provider answered null; the answer comes later through refresh*InfoCache. */
    private final Set<String> asked = new HashSet<>();
    private final Map<IUnReadMessageObserver, ConversationType[]> observers = new LinkedHashMap<>();
    private final List<Runnable> changeListeners = new ArrayList<>();

    /** Starts with an empty chat store (the store lives as long as the process). */
    public static void init(Context context) {
        instance = new RongIM();
    }

    public static RongIM getInstance() {
        return instance;
    }

    /** Signs in the user the token names; the callback runs on the main thread. */
    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(token)) {
                if (callback != null) callback.onTokenIncorrect();
                return;
            }
            instance.currentUserId = token;
            instance.changed();
            if (callback != null) callback.onSuccess(token);
        });
    }

    /** The provider that draws text messages (and tells, by its ProviderTag, how summaries show). */
    public static void registerMessageTemplate(TextMessageItemProvider provider) {
        textTemplate = provider;
    }

    public static TextMessageItemProvider getTextTemplate() {
        return textTemplate;
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
        cacheUserInfo = isCacheUserInfo;
    }

    public static void setGroupInfoProvider(GroupInfoProvider provider, boolean isCacheGroupInfo) {
        groupInfoProvider = provider;
        cacheGroupInfo = isCacheGroupInfo;
    }

    /** The stand-in's chat screen has no new-message icon; kept as a no-op. */
    public void enableNewComingMessageIcon(boolean enable) {
    }

    /** The stand-in's chat screen has no unread-message icon; kept as a no-op. */
    public void enableUnreadMessageIcon(boolean enable) {
    }

    public void getUnreadCount(RongIMClient.ResultCallback<Integer> callback, ConversationType... types) {
        if (currentUserId == null) {
            callback.onError(RongIMClient.ErrorCode.NOT_CONNECTED);
        } else {
            callback.onSuccess(unreadCount(types));
        }
    }

    public void addUnReadMessageCountChangedObserver(IUnReadMessageObserver observer, ConversationType... types) {
        observers.put(observer, types);
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        userCache.put(userInfo.getUserId(), userInfo);
        changed();
    }

    public void refreshGroupInfoCache(Group group) {
        groupCache.put(group.getId(), group);
        changed();
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        startConversation(context, ConversationType.PRIVATE, targetId, title);
    }

    public void startConversation(Context context, ConversationType type, String targetId, String title) {
        Uri.Builder uri = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversation").appendPath(type.getName())
                .appendQueryParameter("targetId", targetId);
        if (title != null) uri.appendQueryParameter("title", title);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri.build()).setPackage(context.getPackageName());
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void logout() {
        currentUserId = null;
        changed();
    }

    // ---- the store, used by the stand-in's chat fragments ----

    public String getCurrentUserId() {
        return currentUserId;
    }

    /** Stores the message as sent now by the signed-in user; null when nobody is signed in. */
    public Message sendMessage(Message message) {
        if (currentUserId == null) return null;
        message.setSenderUserId(currentUserId);
        message.setSentTime(System.currentTimeMillis());
        message.setMessageId(messages.size() + 1);
        messages.add(message);
        readMarks.put(key(message.getConversationType(), message.getTargetId()),
                getHistoryMessages(message.getConversationType(), message.getTargetId()).size());
        changed();
        return message;
    }

    /** The signed-in user's messages with targetId, oldest first. */
    public List<Message> getHistoryMessages(ConversationType type, String targetId) {
        List<Message> list = new ArrayList<>();
        for (Message m : messages) {
            if (m.getConversationType() == type && targetId.equals(partner(m))) list.add(m);
        }
        return list;
    }

    /** The signed-in user's conversations of these types, latest message first. */
    public List<Conversation> getConversationList(ConversationType... types) {
        List<Conversation> list = new ArrayList<>();
        for (Message m : latestMessages(types)) {
            String target = partner(m);
            list.add(new Conversation(m.getConversationType(), target, title(m.getConversationType(), target),
                    unread(m.getConversationType(), target), m));
        }
        return list;
    }

    public void clearMessagesUnreadStatus(ConversationType type, String targetId) {
        if (currentUserId == null) return;
        readMarks.put(key(type, targetId), getHistoryMessages(type, targetId).size());
        changed();
    }

    public UserInfo getUserInfo(String userId) {
        UserInfo info = userCache.get(userId);
        if (info == null && userInfoProvider != null && !asked.contains("u:" + userId)) {
            info = userInfoProvider.getUserInfo(userId);
            if (info == null) asked.add("u:" + userId);
            else if (cacheUserInfo) userCache.put(userId, info);
        }
        return info;
    }

    public Group getGroupInfo(String groupId) {
        Group group = groupCache.get(groupId);
        if (group == null && groupInfoProvider != null && !asked.contains("g:" + groupId)) {
            group = groupInfoProvider.getGroupInfo(groupId);
            if (group == null) asked.add("g:" + groupId);
            else if (cacheGroupInfo) groupCache.put(groupId, group);
        }
        return group;
    }

    /** Runs the listener on every change of messages, unread state, sign-in or cached info. */
    public void addChangeListener(Runnable listener) {
        changeListeners.add(listener);
    }

    public void removeChangeListener(Runnable listener) {
        changeListeners.remove(listener);
    }

    /** Who the signed-in user talks to in m (the group for group messages); null if m is not theirs. */
    private String partner(Message m) {
        if (currentUserId == null) return null;
        if (m.getConversationType() == ConversationType.GROUP) return m.getTargetId();
        if (currentUserId.equals(m.getSenderUserId())) return m.getTargetId();
        return currentUserId.equals(m.getTargetId()) ? m.getSenderUserId() : null;
    }

    private String key(ConversationType type, String targetId) {
        return currentUserId + "|" + type.getName() + "|" + targetId;
    }

    private int unread(ConversationType type, String targetId) {
        List<Message> history = getHistoryMessages(type, targetId);
        Integer mark = readMarks.get(key(type, targetId));
        int count = 0;
        for (int i = mark == null ? 0 : mark; i < history.size(); i++) {
            if (!currentUserId.equals(history.get(i).getSenderUserId())) count++;
        }
        return count;
    }

    private int unreadCount(ConversationType... types) {
        int count = 0;
        for (Message m : latestMessages(types)) count += unread(m.getConversationType(), partner(m));
        return count;
    }

    /** The latest message of each of the signed-in user's conversations of these types, latest first. */
    private List<Message> latestMessages(ConversationType... types) {
        List<Message> list = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        List<ConversationType> wanted = Arrays.asList(types);
        for (int i = messages.size() - 1; i >= 0; i--) {
            Message m = messages.get(i);
            String target = partner(m);
            if (target != null && wanted.contains(m.getConversationType())
                    && seen.add(key(m.getConversationType(), target))) list.add(m);
        }
        return list;
    }

    private String title(ConversationType type, String targetId) {
        if (type == ConversationType.GROUP) {
            Group group = getGroupInfo(targetId);
            return group != null ? group.getName() : targetId;
        }
        UserInfo info = getUserInfo(targetId);
        return info != null ? info.getName() : targetId;
    }

    private void changed() {
        for (Map.Entry<IUnReadMessageObserver, ConversationType[]> e : new ArrayList<>(observers.entrySet())) {
            e.getKey().onCountChanged(currentUserId == null ? 0 : unreadCount(e.getValue()));
        }
        for (Runnable listener : new ArrayList<>(changeListeners)) listener.run();
    }
}
