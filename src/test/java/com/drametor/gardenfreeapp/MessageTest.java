/*
 * Exercises chat, system messages and the push receivers. user() seeds users whose chat token
 * equals their id. sendAs() connects as the sender, sends a text and logs out again, so a later
 * login sees that text as unread. The tests start MainActivity, read the tab badge and the
 * conversation list through joined view texts, and open chats through chatScreen(). chatScreen()
 * resolves RongIM's link intent to ConversationActivity and launches it. The push test broadcasts
 * to the receivers and then reads the notification manager and the log.
 */
package com.drametor.gardenfreeapp;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.drametor.gardenfreeapp.conversion.ConversationActivity;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.MainActivity;
import com.drametor.gardenfreeapp.ui.WelcomeActivity;
import com.drametor.gardenfreeapp.ui.activity.home.MessageActivity;
import com.drametor.gardenfreeapp.ui.activity.home.MessageInfoActivity;
import com.drametor.gardenfreeapp.ui.activity.me.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Messages: the 消息 tab, system messages, chat through the RongIM stand-in, and the push receivers. */
public class MessageTest extends AppTest {

    @Test
    public void messageTabListsChatsWithTheirUnreadCountAndOpensSystemMessages() throws Exception {
        JSONObject me = user("13800000101", "吴一");
        JSONObject friend = user("13800000102", "郑二");
        // Both texts are sent before this user logs in, so they arrive as two unread messages.
        sendAs(friend, me, "周末去园区跑步吗？");
        sendAs(friend, me, "早上八点集合");

        login(me);
        SPUtils.getInstance().put("isFrist", true);
        // The app is started from WelcomeActivity, and the next started activity is taken as
        // MainActivity.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        MainActivity main = launch(nextStarted());
        View tabs = main.findViewById(R.id.tab_layout);
        // The "2" after 消息 is the unread badge, counting the two texts.
        await("the unread badge", () -> texts(tabs).equals("园区 | 招商 | 消息 | 2 | 服务 | 我的"));
        click(((ViewGroup) tabs).getChildAt(2));
        ListView chats = find(main.findViewById(R.id.fl_conversation), ListView.class, null);
        // The row title carries the unread count in brackets, and the preview is prefixed with the
        // sender's name.
        await("the chat with its sender's name", () -> texts(chats).equals("郑二 (2) | 郑二：早上八点集合"));

        click(main.findViewById(R.id.ll_system_msg));
        assertEquals(MessageActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Opening the chat marks it read. The badge then disappears and the count drops out of the
        // row title.
        chats.performItemClick(chats.getChildAt(0), 0, 0);
        Activity conversation = chatScreen(nextStarted());
        assertEquals("郑二", ((TextView) conversation.findViewById(R.id.tv_title)).getText().toString());
        await("the badge to clear", () -> texts(tabs).equals("园区 | 招商 | 消息 | 服务 | 我的"));
        assertEquals("郑二 | 郑二：早上八点集合", texts(chats));
    }

    @Test
    public void systemMessagesListTheUsersMessagesAndOpenOne() throws Exception {
        JSONObject me = login(user("13800000111", "吴一"));
        message(me, "报名成功", "您已报名园区夜跑", "2026-05-01 10:00:00");
        message(me, "审核通过", "您的园区认证已通过", "2026-05-02 09:30:00");
        // This row belongs to another user, and the exact-match check below proves it is not
        // listed.
        message(user("13800000112", "郑二"), "别人的消息", "不该看到", "2026-05-03 09:30:00");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(2));
        click(main.findViewById(R.id.ll_system_msg));
        RecyclerView list = launch(nextStarted()).findViewById(R.id.lv_msg);
        await("the messages", () -> texts(list).contains("审核通过"));
        // Rows are listed oldest first, with the publish time cut to the minute.
        assertEquals("报名成功 | 2026-05-01 10:00 | 您已报名园区夜跑 | 审核通过 | 2026-05-02 09:30 | 您的园区认证已通过", texts(list));

        click(list.getChildAt(1));
        Intent info = nextStarted();
        assertEquals(MessageInfoActivity.class.getName(), info.getComponent().getClassName());
        Activity message = launch(info);
        // The title's parent holds the title, time and content, so one joined text checks all
        // three.
        assertEquals("审核通过 | 2026-05-02 09:30 | 您的园区认证已通过",
                texts(((ViewGroup) message.findViewById(R.id.tv_msg_title).getParent())));
    }

    @Test
    public void chatWithAShopShowsTheTextsAndTheNamesBothWays() throws Exception {
        // The owner is logged in first so that applyBusiness creates the shop under the owner's
        // account.
        JSONObject owner = login(user("13800000121", "王老板"));
        // the shop as the merchant application (ServiceBusinessActivity) makes it: no cover picture
        request(HttpCent.applyBusiness(0, "老王烧烤", 0, "", "", "", "", "", "", "", "", 0, 0, ""));
        // Logging in as the customer switches the session for the rest of this part.
        JSONObject me = login(user("13800000122", "吴一"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // as the shop page's 聊天 button does
        RongIM.getInstance().startPrivateChat(main, owner.getString("id"), "老王烧烤");
        Activity chat = chatScreen(nextStarted());
        // The title comes from the name passed to startPrivateChat, not from the owner's user
        // name.
        assertEquals("老王烧烤", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());
        send(chat, "明天营业吗？");
        send(chat, "几点开门？");
        ListView lines = find(chat.getWindow().getDecorView(), ListView.class, null);
        // Each of my lines shows my name above the text.
        await("my texts with my name", () -> texts(lines).equals("吴一\n明天营业吗？ | 吴一\n几点开门？"));
        click(((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(2));
        ListView chats = find(main.findViewById(R.id.fl_conversation), ListView.class, null);
        // The conversation list keeps the shop name that the chat was started with.
        await("the chat under the shop's name", () -> texts(chats).equals("老王烧烤 | 吴一：几点开门？"));

        // Switching to the owner: the same two texts now arrive as unread, shown under the
        // customer's name.
        login(owner);
        MainActivity ownerMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(((ViewGroup) ownerMain.findViewById(R.id.tab_layout)).getChildAt(2));
        ListView ownerChats = find(ownerMain.findViewById(R.id.fl_conversation), ListView.class, null);
        await("the customer's chat", () -> texts(ownerChats).equals("吴一 (2) | 吴一：几点开门？"));
        ownerChats.performItemClick(ownerChats.getChildAt(0), 0, 0);
        Activity reply = chatScreen(nextStarted());
        send(reply, "九点开门");

        // Back as the customer, the owner's reply shows as one unread message under the shop name.
        login(me);
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tabs = again.findViewById(R.id.tab_layout);
        await("the reply's badge", () -> texts(tabs).equals("园区 | 招商 | 消息 | 1 | 服务 | 我的"));
        click(((ViewGroup) tabs).getChildAt(2));
        ListView myChats = find(again.findViewById(R.id.fl_conversation), ListView.class, null);
        await("the reply", () -> texts(myChats).equals("老王烧烤 (1) | 老王烧烤：九点开门"));

        JSONObject garden = new JSONObject();
        garden.put("site_name", "星河产业园");
        garden.put("logo_img", "");
        // The id of a site row is used as a group id.
        String group = server.add("site", garden).getString("id");
        // The first lookup answers null, and the name arrives afterwards from the site row.
        assertNull(RongIM.getInstance().getGroupInfo(group));
        await("the group's name", () -> RongIM.getInstance().getGroupInfo(group) != null);
        assertEquals("星河产业园", RongIM.getInstance().getGroupInfo(group).getName());
    }

    @Test
    public void pushNotificationsOpenTheChatAndJPushOpensNothing() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A private-chat push whose target is "12", with the shop name as title and the text as
        // body.
        PushNotificationMessage push = new PushNotificationMessage(ConversationType.PRIVATE, "12", "老王烧烤", "九点开门");
        app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_ARRIVED).setPackage(app.getPackageName()).putExtra("message", push));
        // Idling the main looper lets the receiver handle the broadcast before the notification
        // manager is read.
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("老王烧烤 | 九点开门", shadowOf(shown).getContentTitle() + " | " + shadowOf(shown).getContentText());

        // Sending the notification's content intent starts the chat link, whose targetId query
        // carries the push target.
        shown.contentIntent.send();
        Intent chat = nextStarted();
        assertEquals("12", chat.getData().getQueryParameter("targetId"));
        assertEquals("老王烧烤", ((TextView) chatScreen(chat).findViewById(R.id.tv_title)).getText().toString());

        // Each JPush action is broadcast with the package as its category and a registration id
        // extra.
        for (String action : new String[]{"REGISTRATION", "MESSAGE_RECEIVED", "NOTIFICATION_RECEIVED", "NOTIFICATION_OPENED"}) {
            app.sendBroadcast(new Intent("cn.jpush.android.intent." + action).addCategory(app.getPackageName())
                    .setPackage(app.getPackageName()).putExtra("cn.jpush.android.REGISTRATION_ID", "reg-1"));
        }
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JPush")) {
            log.append(item.msg).append('\n');
        }
        assertTrue(log.toString(), log.toString().contains("[MyReceiver] 接收Registration Id : reg-1")
                && log.toString().contains("[MyReceiver] 用户点击打开了通知"));
        // None of the four actions, not even the notification-opened one, starts an activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void chatNeedsASignedInUserAndEndsAtSignOut() throws Exception {
        JSONObject me = user("13800000131", "吴一");
        sendAs(user("13800000132", "郑二"), me, "在吗？");

        // Without a login, the badge is missing and the conversation container holds no text, even
        // though an unread message exists.
        MainActivity visitor = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(((ViewGroup) visitor.findViewById(R.id.tab_layout)).getChildAt(2));
        assertEquals("园区 | 招商 | 消息 | 服务 | 我的", texts(visitor.findViewById(R.id.tab_layout)));
        assertEquals("", texts(visitor.findViewById(R.id.fl_conversation)));

        login(me);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await("the unread badge", () -> texts(main.findViewById(R.id.tab_layout)).contains("消息 | 1"));
        // Lets the main screen's outstanding requests finish before signing out.
        awaitRequests();
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings.findViewById(R.id.btn_login_out));
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "确认"));
        // Sign-out starts a new MainActivity, where the unread message no longer shows.
        MainActivity after = launch(nextStarted());
        click(((ViewGroup) after.findViewById(R.id.tab_layout)).getChildAt(2));
        assertEquals("园区 | 招商 | 消息 | 服务 | 我的", texts(after.findViewById(R.id.tab_layout)));
        assertEquals("", texts(after.findViewById(R.id.fl_conversation)));
    }

    /** The chat screen that a rong://…/conversation/ link opens (RongIM starts chats by such links). */
    private static Activity chatScreen(Intent link) throws Exception {
        // The link carries no class, so the package manager resolves it and the result must be
        // ConversationActivity.
        android.content.pm.ResolveInfo screen = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(ConversationActivity.class.getName(), screen.activityInfo.name);
        // The explicit copy keeps the link's data, so the chat screen still reads its target and
        // title from it.
        return launch(new Intent(link).setClassName(screen.activityInfo.packageName, screen.activityInfo.name));
    }

    /** A user as the login answer gives it: the chat token is the user's id. */
    private static JSONObject user(String phone, String name) {
        JSONObject user = new JSONObject();
        user.put("phone", phone);
        user.put("name", name);
        user.put("img", "");
        server.add("user", user);
        // The token is set only after server.add has given the user its id.
        user.put("rong_token", user.getString("id"));
        return user;
    }

    /** A text that the sender's own device sends to the user. */
    private static void sendAs(JSONObject sender, JSONObject to, String text) {
        // Connects with the sender's token, then idles the looper so the connection is in place
        // before sending.
        RongIM.connect(sender.getString("rong_token"), null);
        shadowOf(Looper.getMainLooper()).idle();
        RongIM.getInstance().sendMessage(Message.obtain(to.getString("id"), ConversationType.PRIVATE, TextMessage.obtain(text)));
        // Logging out leaves no session behind for the test's own later login.
        RongIM.getInstance().logout();
    }

    private static void message(JSONObject user, String title, String content, String time) {
        JSONObject row = new JSONObject();
        row.put("user_id", user.getIntValue("id"));
        row.put("title", title);
        row.put("content", content);
        row.put("publish_time", time);
        server.add("message", row);
    }

    /** Types the text into the chat screen and sends it. */
    private static void send(Activity chat, String text) {
        // Uses the first EditText on the screen and the Button labelled 发送.
        find(chat.getWindow().getDecorView(), EditText.class, null).setText(text);
        click(find(chat.getWindow().getDecorView(), Button.class, "发送"));
    }
}
