/*
 * Drives the app's start path in three cases, checking where the welcome step leads each time. On
 * a first start it goes to the agreement screen: opening the user agreement loads it from the
 * server's base URL in a web page, and confirming leads to login, whose status bar must be white
 * with dark icons. With the "isFrist" flag set and an Auth saved from a user the server holds, it
 * goes to the main screen with five tabs. The same setup with a changed login token leads instead
 * to the logged-out dialog, whose login-again button returns to login and ends the saved login.
 */
package com.drametor.gardenfreeapp;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.drametor.gardenfreeapp.entity.user.Auth;
import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.ui.H5Activity;
import com.drametor.gardenfreeapp.ui.MainActivity;
import com.drametor.gardenfreeapp.ui.StartActivity;
import com.drametor.gardenfreeapp.ui.WelcomeActivity;
import com.drametor.gardenfreeapp.ui.activity.login.LoginActivity;
import com.drametor.gardenfreeapp.ui.activity.login.LoginOutDialogActivity;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The app starting as Android starts it: WelcomeActivity, then the agreements, login or the main tabs. */
public class StartTest extends AppTest {

    @Test
    public void firstStartShowsAgreementsThenLogin() throws Exception {
        Intent start = welcome();
        assertEquals(StartActivity.class.getName(), start.getComponent().getClassName());
        StartActivity screen = launch(start);

        screen.findViewById(R.id.useragree).performClick();
        Intent agreement = nextStarted();
        assertEquals(H5Activity.class.getName(), agreement.getComponent().getClassName());
        // The agreement URL travels as the "contact" extra, and the next check confirms the web
        // view loaded that same URL.
        assertEquals(server.baseUrl() + "app/home/user_agreement", agreement.getStringExtra("contact"));
        WebView page = launch(agreement).findViewById(R.id.web);
        assertEquals(server.baseUrl() + "app/home/user_agreement", shadowOf(page).getLastLoadedUrl());

        screen.findViewById(R.id.tv_sure).performClick();
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Every screen's status bar is white with dark icons.
        Window window = launch(login).getWindow();
        assertEquals(Color.WHITE, window.getStatusBarColor());
        // Masking with the flag tests only the light-status-bar bit, so other visibility flags on
        // the decor view don't affect the result.
        assertEquals(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR,
                window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // After confirming, a fresh welcome resolves straight to login, so the choice persists
        // across starts.
        assertEquals(LoginActivity.class.getName(), welcome().getComponent().getClassName());
    }

    @Test
    public void loggedInStartShowsFiveTabs() throws Exception {
        // The first test leaves this flag unset, and that start goes to the agreement screen.
        SPUtils.getInstance().put("isFrist", true);
        JSONObject user = new JSONObject();
        user.put("phone", "13800000000");
        user.put("name", "园区用户");
        // Parsing what server.add returns ties the saved login to a user the server holds.
        Auth auth = JSONObject.parseObject(server.add("user", user).toJSONString(), Auth.class);
        AuthManager.save(auth);

        Intent main = welcome();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity screen = launch(main);
        CommonTabLayout tabs = screen.findViewById(R.id.tab_layout);
        assertEquals("园区 | 招商 | 消息 | 服务 | 我的", texts(tabs));
    }

    @Test
    public void loginThatTheServerNoLongerKnowsGoesBackToLogin() throws Exception {
        SPUtils.getInstance().put("isFrist", true);
        JSONObject user = new JSONObject();
        user.put("phone", "13600000000");
        Auth auth = JSONObject.parseObject(server.add("user", user).toJSONString(), Auth.class);
        // The user is still on the server, but this token no longer matches its login.
        auth.setLogin_token("a token of an earlier login");
        AuthManager.save(auth);

        launch(welcome());
        Intent kicked = nextStarted();
        assertEquals(LoginOutDialogActivity.class.getName(), kicked.getComponent().getClassName());
        launch(kicked).findViewById(R.id.btn_login_again).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Pressing the button also ends the saved login, not only the screen.
        assertFalse(AuthManager.isLogin());
    }
}
