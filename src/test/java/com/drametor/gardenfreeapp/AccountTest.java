/*
 * These Robolectric tests drive the account screens through their real views and check both what
 * the screens show and what the test server stores. Each test seeds user rows on the server, then
 * types and clicks through the activities and follows the flow through started intents, toasts,
 * dialogs and await for asynchronous answers. The rows are returned by reference, so a test can
 * change a field, and the next request or refresh carries the new value. The session in
 * AuthManager persists from step to step, so tests clear it or log in again wherever the flow
 * needs a different user.
 */
package com.drametor.gardenfreeapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.ui.H5Activity;
import com.drametor.gardenfreeapp.ui.MainActivity;
import com.drametor.gardenfreeapp.ui.activity.login.LoginActivity;
import com.drametor.gardenfreeapp.ui.activity.login.LoginOldActivity;
import com.drametor.gardenfreeapp.ui.activity.login.RegisterActivity;
import com.drametor.gardenfreeapp.ui.activity.login.ResetPasswordActivity;
import com.drametor.gardenfreeapp.ui.activity.me.AboutActivity;
import com.drametor.gardenfreeapp.ui.activity.me.PersionalActivity;
import com.drametor.gardenfreeapp.ui.activity.me.SettingActivity;
import com.drametor.gardenfreeapp.ui.activity.me.logout.LogOutActivity;
import com.drametor.gardenfreeapp.ui.activity.me.logout.VerifyActivity;
import com.drametor.gardenfreeapp.ui.activity.me.news.NewsManageActivity;
import com.drametor.gardenfreeapp.ui.activity.me.place.PlaceManageActivity;
import com.drametor.gardenfreeapp.ui.activity.me.OrderActivity;
import com.drametor.gardenfreeapp.utils.CacheUtil;
import com.drametor.gardenfreeapp.ui.fragment.MeFragment;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import io.rong.imkit.RongIM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs: log in, register, reset the password, the Me tab, profile, settings and cancelling the account. */
public class AccountTest extends AppTest {

    @Test
    public void logInByPasswordAndBySmsCodeAndStayLoggedIn() throws Exception {
        // With isFrist set, the welcome route is checked twice: before the login it is launched as
        // the login screen, and after the login the same call resolves to MainActivity.
        SPUtils.getInstance().put("isFrist", true);
        int id = user("13900000001", "pass01", 0).getIntValue("id");
        LoginActivity login = launch(welcome());
        type(login, R.id.et_username, "13900000001");
        type(login, R.id.password, "pass01");
        click(login, R.id.btn_login);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(id, AuthManager.getAuth().getId());
        assertEquals(MainActivity.class.getName(), welcome().getComponent().getClassName());

        // Clearing the session sends the welcome route back to the login screen, where the second
        // half switches to SMS code mode through tv_note.
        AuthManager.clear();
        LoginActivity sms = launch(welcome());
        click(sms, R.id.tv_note);
        type(sms, R.id.et_username, "13900000002");
        click(sms, R.id.tv_code);
        // The code button's label turning into a countdown that starts with 验证( is the sign that
        // the code request has been answered.
        await("the code to come", () -> text(sms, R.id.tv_code).startsWith("验证("));
        type(sms, R.id.password, server.code("13900000002"));
        click(sms, R.id.btn_login);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("13900000002", AuthManager.getAuth().getPhone());
        assertEquals(MainActivity.class.getName(), welcome().getComponent().getClassName());
    }

    @Test
    public void loginRegisterAndResetRefuseEmptyFieldsAndWrongCodes() throws Exception {
        user("13900000011", "pass11", 0);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.btn_login);
        assertEquals("手机号不能为空！", toast());
        type(login, R.id.et_username, "13900000011");
        click(login, R.id.btn_login);
        assertEquals("密码不能为空！", toast());
        type(login, R.id.password, "wrong");
        click(login, R.id.btn_login);
        await("the server's answer", () -> "账号或密码错误".equals(toast()));
        click(login, R.id.tv_note);
        click(login, R.id.btn_login);
        assertEquals("验证码不能为空！", toast());
        click(login, R.id.tv_code);
        await("the code to come", () -> text(login, R.id.tv_code).startsWith("验证("));
        // This picks a six-digit code sure to differ from the real one: 111111 when the server's
        // code is 000000, and 000000 otherwise.
        type(login, R.id.password, "000000".equals(server.code("13900000011")) ? "111111" : "000000");
        click(login, R.id.btn_login);
        assertEquals("验证码错误！", toast());

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.et_username, "13900000011");
        type(register, R.id.password, "pass");
        click(register, R.id.btn_register);
        assertEquals("验证码不能为空！", toast());
        type(register, R.id.et_code, "123");
        click(register, R.id.btn_register);
        // A code that was never sent is refused by the server rather than the screen, hence the
        // await; after that, a valid code for a phone that already has an account is refused too.
        await("the server's answer", () -> "验证码错误".equals(toast()));
        click(register, R.id.tv_code);
        await("the code to come", () -> text(register, R.id.tv_code).startsWith("验证("));
        type(register, R.id.et_code, server.code("13900000011"));
        click(register, R.id.btn_register);
        await("the server's answer", () -> "该手机号已注册".equals(toast()));

        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        type(reset, R.id.et_username, "13900000011");
        click(reset, R.id.tv_code);
        await("the code to come", () -> text(reset, R.id.tv_code).startsWith("验证("));
        type(reset, R.id.password, "123");
        type(reset, R.id.et_password, "new11");
        // The number of shown dialogs is used to detect a request: it must stay the same while the
        // wrong code is refused on the screen.
        int requests = ShadowDialog.getShownDialogs().size();
        click(reset, R.id.btn_sure);
        assertEquals("验证码错误", toast());
        assertEquals("a wrong code is refused before any request", requests, ShadowDialog.getShownDialogs().size());
        type(reset, R.id.password, server.code("13900000011"));
        // The real code with an empty new password is still refused on the screen; afterwards the
        // row keeps the old password and no screen has been started.
        type(reset, R.id.et_password, "");
        click(reset, R.id.btn_sure);
        assertEquals("密码不能为空！", toast());
        assertEquals("pass11", row("13900000011").getString("password"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void registerWithSmsCodeAndInviteCode() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_register);
        RegisterActivity register = launch(nextStarted());
        type(register, R.id.et_username, "13900000021");
        click(register, R.id.tv_code);
        await("the code to come", () -> text(register, R.id.tv_code).startsWith("验证("));
        type(register, R.id.et_code, server.code("13900000021"));
        type(register, R.id.password, "pass21");
        // The invite field takes another user's phone, and the new row stores it as invite_code.
        type(register, R.id.et_invite, "13900000001");
        click(register, R.id.btn_register);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        JSONObject row = row("13900000021");
        assertEquals("13900000001", row.getString("invite_code"));
        assertEquals(row.getIntValue("id"), AuthManager.getAuth().getId());
        // Logging in again with the chosen password shows the password was stored with the new
        // account.
        AuthManager.clear();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_username, "13900000021");
        type(login, R.id.password, "pass21");
        click(login, R.id.btn_login);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void weChatSignInFailsAndAnOldAccountIsBoundByCode() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Both third-party buttons are tapped with no app to answer; the screen must stay open,
        // with no dialog left showing and nothing started.
        click(login, R.id.tv_wx);
        click(login, R.id.tv_qq);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        int id = user("13900000031", "pass31", 0).getIntValue("id");
        // The bind screen is started by hand with token, tokenType and name extras. It binds
        // through the phone's SMS code, and afterwards the row holds the token under wxtoken while
        // the session takes the name extra.
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), LoginOldActivity.class);
        bind.putExtra("token", "openid-31");
        bind.putExtra("tokenType", "wx");
        bind.putExtra("name", "微信昵称");
        LoginOldActivity old = launch(bind);
        type(old, R.id.et_username, "13900000031");
        click(old, R.id.tv_code);
        await("the code to come", () -> text(old, R.id.tv_code).startsWith("验证("));
        type(old, R.id.et_code, server.code("13900000031"));
        click(old, R.id.btn_login);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(id, AuthManager.getAuth().getId());
        assertEquals("openid-31", row("13900000031").getString("wxtoken"));
        assertEquals("微信昵称", AuthManager.getAuth().getName());
    }

    @Test
    public void resetPasswordBySmsCodeThenLogInWithIt() throws Exception {
        user("13900000041", "old41", 0);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_forget);
        ResetPasswordActivity reset = launch(nextStarted());
        type(reset, R.id.et_username, "13900000041");
        click(reset, R.id.tv_code);
        await("the code to come", () -> text(reset, R.id.tv_code).startsWith("验证("));
        type(reset, R.id.password, server.code("13900000041"));
        type(reset, R.id.et_password, "new41");
        click(reset, R.id.btn_sure);
        // Once the reset screen finishes, the original login screen, which is still alive, is used
        // with the new password.
        await("the reset screen to close", reset::isFinishing);

        type(login, R.id.et_username, "13900000041");
        type(login, R.id.password, "new41");
        click(login, R.id.btn_login);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void meTabLeadsToLoginUntilLoggedInThenShowsTheUser() throws Exception {
        // While logged out, the Me tab shows the login prompt, and its order entry leads to
        // LoginActivity instead of the orders.
        View me = meTab(Robolectric.buildActivity(MainActivity.class).setup().get()).getView();
        assertTrue(texts(me).contains("点击登录"));
        click(me, R.id.tv_me_order);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Identity 1 shows as 服务商 after the name, and money 12.5 is shown with two decimals as
        // 12.50.
        JSONObject user = user("13900000051", "pass51", 1);
        user.put("name", "王五");
        user.put("money", 12.5);
        user.put("coin", 30);
        login(user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = meTab(main).getView();
        await("the user to show", () -> texts(page).contains("王五 | 服务商"));
        assertTrue(texts(page).contains("我的余额\n12.50 | 我的畅币\n30"));
        // Every earlier request finishes before the row changes, so the 45 coins can only come
        // from the refresh that follows.
        awaitRequests();
        user.put("coin", 45);
        meTab(main).onRefresh();
        await("the new coins to show", () -> texts(page).contains("我的畅币\n45"));
        click(page, R.id.tv_me_order);
        assertEquals(OrderActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void meTabManageEntriesFollowTheRole() throws Exception {
        // Identity 0 shows as 游客 and is turned away from all three manage entries, with a toast
        // for each.
        JSONObject user = user("13900000061", "pass61", 0);
        login(user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = meTab(main).getView();
        await("the user to show", () -> texts(page).contains("游客"));
        awaitRequests();
        click(page, R.id.tv_news_manage);
        assertEquals("只有园区管理员才能使用", toast());
        click(page, R.id.tv_service_manage);
        assertEquals("只有服务商才能使用", toast());
        click(page, R.id.tv_area_manage);
        assertEquals("只有园区工作人员才能使用", toast());

        // Changing the server row and refreshing switches the role without a new login; identity 3
        // opens news and area management but still not the service entry.
        user.put("identity", 3);
        meTab(main).onRefresh();
        await("the new role to show", () -> texts(page).contains("园区管理员"));
        click(page, R.id.tv_news_manage);
        assertEquals(NewsManageActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(page, R.id.tv_area_manage);
        assertEquals(PlaceManageActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(page, R.id.tv_service_manage);
        assertEquals("只有服务商才能使用", toast());
    }

    @Test
    public void profileNameAndSexAreSavedAndShownAgain() throws Exception {
        JSONObject user = user("13900000071", "pass71", 0);
        user.put("name", "张三");
        user.put("sex", 1);
        login(user);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        View page = meTab(main.get()).getView();
        await("the user to show", () -> texts(page).contains("张三"));
        click(page, R.id.tv_user_name);
        PersionalActivity profile = launch(nextStarted());
        // The row's sex 1 is expected to show as 女 on the profile.
        assertTrue(texts(profile.findViewById(R.id.tv_sex)).contains("女"));

        click(profile, R.id.tv_nickname);
        // The name editor is started for a result, so the test launches it itself and later feeds
        // its result back with receiveResult.
        ShadowActivity.IntentForResult edit = shadowOf(profile).getNextStartedActivityForResult();
        Activity editor = launch(edit.intent);
        // A single space counts as an empty name, and an emoji (a surrogate pair) is refused,
        // before a valid name is saved.
        type(editor, R.id.et_contact_phone, " ");
        click(editor, R.id.tv_right);
        assertEquals("名字不能为空！", toast());
        type(editor, R.id.et_contact_phone, "李四\uD83D\uDE00");
        click(editor, R.id.tv_right);
        assertEquals("内容不能包含Emoji", toast());
        type(editor, R.id.et_contact_phone, "李四");
        click(editor, R.id.tv_right);
        shadowOf(profile).receiveResult(edit.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        await("the name to be saved", () -> "李四".equals(user.getString("name")));
        // Each save must keep the other field: sex stays 1 after the name change, and the name
        // stays after the sex change.
        assertEquals(1, user.getIntValue("sex"));

        click(profile, R.id.tv_sex);
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView options = find(picker.getWindow().getDecorView(), ListView.class);
        // Choosing the first option in the picker list is expected to store sex 0.
        options.performItemClick(options.getChildAt(0), 0, 0);
        clickText(picker.getWindow().getDecorView(), "确定");
        await("the sex to be saved", () -> user.getIntValue("sex") == 0);
        assertEquals("李四", user.getString("name"));

        // Pausing and resuming MainActivity makes the Me tab show the new name, and the session
        // now holds the new sex.
        main.pause().resume();
        await("the new name to show", () -> texts(page).contains("李四"));
        assertEquals(0, AuthManager.getAuth().getSex());
    }

    @Test
    public void settingsShowAndClearTheCacheAndLogOut() throws Exception {
        login(user("13900000081", "pass81", 0));
        Glide.tearDown(); // Glide is kept across tests, with the cache folder of an earlier test's app
        View page = meTab(Robolectric.buildActivity(MainActivity.class).setup().get()).getView();
        await("the chat sign-in", () -> RongIM.getInstance().getCurrentUserId() != null);
        awaitRequests(); // a user answer coming after the log-out would save the user again
        File cache = Glide.getPhotoCacheDir(RuntimeEnvironment.getApplication());
        // A 30 KiB file (30 × 1024 = 30720 bytes, about 0.029 MB) is written into Glide's photo
        // cache, and the settings screen is expected to round it to 0.03M.
        Files.write(new File(cache, "picture.0").toPath(), new byte[30 * 1024]);
        click(page, R.id.iv_setting);
        SettingActivity settings = launch(nextStarted());
        assertEquals("0.03M", text(settings, R.id.tv_cache));

        click(settings, R.id.rl_cache);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        // The label reads 0.00M right after the confirm, while the on-disk clearing finishes later
        // and is awaited on its own.
        assertEquals("0.00M", text(settings, R.id.tv_cache));
        await("the disk cache to be cleared", () -> "0.00M".equals(CacheUtil.getInstance().getCacheSize(settings)));

        click(settings, R.id.btn_login_out);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        // Logging out clears both the session and the chat user and restarts MainActivity, whose
        // Me tab is back to the login prompt.
        assertFalse(AuthManager.isLogin());
        assertNull(RongIM.getInstance().getCurrentUserId());
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(texts(meTab(launch(next)).getView()).contains("点击登录"));
    }

    @Test
    public void aboutChecksTheVersionAndOpensTheAgreements() throws Exception {
        login(user("13900000091", "pass91", 0));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings, R.id.tv_about);
        AboutActivity about = launch(nextStarted());
        click(about, R.id.tv_version);
        await("the version check", () -> "当前版本为最新版本".equals(toast()));
        try {
            // A version row with the value 5 makes the check offer an update; with
            // android_is_update set to Y, the dialog loses its 暂不 button and cannot be cancelled.
            version("android_version", "5");
            click(about, R.id.tv_version);
            await("the update dialog", () -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).startsWith("检测更新"));
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertEquals("检测更新 | 当前版本已有最新版本，请更新 | 暂不 | 立即更新", texts(dialog));
            clickText(dialog, "暂不");
            assertFalse(ShadowDialog.getLatestDialog().isShowing());

            version("android_is_update", "Y");
            click(about, R.id.tv_version);
            await("the forced update dialog", () -> ShadowDialog.getLatestDialog().isShowing()
                    && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).startsWith("检测更新"));
            assertEquals("检测更新 | 当前版本已有最新版本，请更新 | 立即更新", texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
            assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
        } finally {
            // Rows with the values 4 and N are added even when an assertion above fails, so the
            // tests that follow see these values again.
            version("android_version", "4");
            version("android_is_update", "N");
        }

        click(about, R.id.tv_agreement);
        Intent agreement = nextStarted();
        assertEquals(H5Activity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("用户协议", agreement.getStringExtra("extra"));
        // The agreement opens in H5Activity with its title in extra and its full address, the
        // server base URL plus the path, in contact.
        assertEquals(server.baseUrl() + "app/home/user_agreement", agreement.getStringExtra("contact"));
        click(about, R.id.tv_teamwork);
        assertEquals("隐私协议", nextStarted().getStringExtra("extra"));
    }

    @Test
    public void cancelAccountNeedsTheAgreementAndTheSmsCode() throws Exception {
        login(user("13900000101", "pass101", 0));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings, R.id.tv_logout);
        LogOutActivity logout = launch(nextStarted());
        // Next is refused until the agreement box is checked; VerifyActivity then asks for the
        // code by itself, without a tap on tv_code.
        click(logout, R.id.btn_next);
        assertEquals("请先同意《注销协议》", toast());
        ((CheckBox) logout.findViewById(R.id.cb_check)).setChecked(true);
        click(logout, R.id.btn_next);
        VerifyActivity verify = launch(nextStarted());
        await("the code to come", () -> text(verify, R.id.tv_code).startsWith("验证("));

        click(verify, R.id.btn_logout);
        assertEquals("请输入验证码", toast());
        type(verify, R.id.et_code, "000000".equals(server.code("13900000101")) ? "111111" : "000000");
        click(verify, R.id.btn_logout);
        assertEquals("验证码错误", toast());
        // A wrong code keeps the user logged in; the right one still needs the confirm dialog
        // before the session ends and the login screen opens.
        assertTrue(AuthManager.isLogin());
        type(verify, R.id.et_code, server.code("13900000101"));
        click(verify, R.id.btn_logout);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        assertFalse(AuthManager.isLogin());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    // ---- helpers ----

    /** A user as the server keeps it (the row itself), with a password. */
    private static JSONObject user(String phone, String password, int identity) {
        // name and rong_token both start as the phone number; the tests that check the name
        // overwrite it.
        JSONObject user = new JSONObject();
        user.put("phone", phone);
        user.put("password", password);
        user.put("name", phone);
        user.put("identity", identity);
        user.put("rong_token", phone);
        return server.add("user", user);
    }

    /**
     * Searches every user row by phone and returns null when none matches.
     */
    private static JSONObject row(String phone) {
        for (JSONObject row : server.rows("user")) {
            if (phone.equals(row.getString("phone"))) {
                return row;
            }
        }
        return null;
    }

    /**
     * Each call adds a new version row rather than editing an existing one.
     */
    private static void version(String code, String value) {
        JSONObject row = new JSONObject();
        row.put("code", code);
        row.put("value", value);
        server.add("version", row);
    }

    /** The 我的 tab, after tapping it. */
    private static MeFragment meTab(MainActivity main) {
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        // The fifth tab is clicked, and the main looper is idled so the fragment transaction runs
        // before the fragment list is searched; the method returns null if no MeFragment is
        // attached.
        tabs.getChildAt(4).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (android.support.v4.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MeFragment) {
                return (MeFragment) fragment;
            }
        }
        return null;
    }

    private static void click(Activity screen, int id) {
        // Every click idles the main looper, so posted work such as toasts, dialogs and fragment
        // updates has run before the test asserts.
        screen.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void click(View page, int id) {
        page.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void clickText(View root, String text) {
        // The search is depth-first, and every TextView whose whole text matches is clicked, not
        // only the first one; each click idles the looper.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            return;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            clickText(((ViewGroup) root).getChildAt(i), text);
        }
    }
}
