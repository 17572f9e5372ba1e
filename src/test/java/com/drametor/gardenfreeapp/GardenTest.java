package com.drametor.gardenfreeapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.gardenfreeapp.entity.user.Auth;
import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.ui.H5Activitys;
import com.drametor.gardenfreeapp.ui.MainActivity;
import com.drametor.gardenfreeapp.ui.activity.MoreActivity;
import com.drametor.gardenfreeapp.ui.activity.garden.GardenActivity;
import com.drametor.gardenfreeapp.ui.activity.garden.GardenIntroActivity;
import com.drametor.gardenfreeapp.ui.activity.garden.SearchGardenActivity;
import com.drametor.gardenfreeapp.ui.activity.home.GuideActivity;
import com.drametor.gardenfreeapp.ui.activity.home.SelectAddressActivity;
import com.drametor.gardenfreeapp.ui.activity.login.LoginActivity;
import com.drametor.gardenfreeapp.ui.activity.me.active.MapActivity;
import com.drametor.gardenfreeapp.ui.activity.more.MoreActiveActivity;
import com.drametor.gardenfreeapp.ui.activity.more.MoreCompanyActivity;
import com.drametor.gardenfreeapp.ui.activity.more.MoreKnowActivity;
import com.drametor.gardenfreeapp.ui.activity.more.SearchCompayActivity;
import com.drametor.gardenfreeapp.ui.fragment.GardenFragment;
import com.drametor.gardenfreeapp.ui.fragment.ServiceFragment;
import com.drametor.gardenfreeapp.widget.ConfirmDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab and the garden screens: the main shell, 园区 tab, garden list, detail, search, city, news and companies. */
public class GardenTest extends AppTest {

    @Test
    public void mainShellChecksTheVersionKeepsTheConfigAndSwitchesTabs() throws Exception {
        byte[] apk = {'P', 'K', 3, 4, 5};
        String link = System.getProperty("park.oss") + "/park/app/park-5.apk";
        new OkHttpClient().newCall(new Request.Builder().url(link)
                .put(RequestBody.create(MediaType.parse("application/octet-stream"), apk)).build()).execute().close();
        server.add("version", row("code", "android_version", "value", "5"));
        server.add("version", row("code", "android_down_link", "value", link));
        Auth auth = login(0);
        RongIM.connect("someone else", null);
        await("the other user to sign in", () -> "someone else".equals(RongIM.getInstance().getCurrentUserId()));
        RongIM.getInstance().sendMessage(Message.obtain(auth.getRong_token(), Conversation.ConversationType.PRIVATE, TextMessage.obtain("你好")));
        try {
            MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
            Dialog update = dialog("检测更新");
            assertEquals("检测更新 | 当前版本已有最新版本，请更新 | 暂不 | 立即更新", texts(update.findViewById(android.R.id.content)));
            update.findViewById(R.id.tv_dialog_right).performClick();
            Intent install = nextStarted();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertArrayEquals(apk, Files.readAllBytes(new File(screen.getCacheDir(), "download/update.apk").toPath()));

            assertEquals("电子信息", AuthManager.getConfig().getSiteIndustryList().get(0).getName());
            assertEquals("http://127.0.0.1/share", AuthManager.getShare());
            ViewGroup tabs = screen.findViewById(R.id.tab_layout);
            await("the unread count on 消息", () -> texts(tabs).equals("园区 | 招商 | 消息 | 1 | 服务 | 我的"));
            tabs.getChildAt(3).performClick();
            await("the service tab", () -> shown(screen) instanceof ServiceFragment);
            tabs.getChildAt(0).performClick();
            await("the garden tab", () -> shown(screen) instanceof GardenFragment);
        } finally {
            server.add("version", row("code", "android_version", "value", "4"));
        }
    }

    @Test
    public void gardenTabShowsTheNearestGardenWithItsNewsAndOpensEachTile() throws Exception {
        here(31.30, 120.60);
        int id = garden("金鸡湖创新园", "苏州市", 1, 120.60, 31.30).getIntValue("id");
        garden("远处的园区", "苏州市", 1, 121.60, 32.30);
        server.add("banner", row("type", 0, "img", "http://127.0.0.1/b1.png", "link_type", 0, "biz_id",
                news(id, "园区新政发布", "政策").getIntValue("id"), "news_title", "园区新政发布", "lable", "政策", "new_time", "2026-12-01 09:00:00"));
        server.add("bulletin", row("title", "停电通知", "content", "周六上午九点至十二点停电检修。"));
        server.add("company", row("company_name", "绿叶科技", "industry_name", "电子信息", "logo", "", "link_url", "www.example.com"));
        server.add("activity", row("site_id", id, "activity_name", "园区开放日", "activity_time", "2026-12-20 09:00:00", "price", 0));

        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = shown(screen).getView();
        await("the nearest garden", () -> text(tab, R.id.tv_garden_now).equals("金鸡湖创新园"));
        await("its news, activities and companies", () -> texts(tab).contains("园区新政发布") && texts(tab).contains("园区开放日")
                && texts(tab).contains("绿叶科技") && texts(tab).contains("停电通知") && texts(tab).contains("劳务派遣 | 更多"));
        assertEquals("金鸡湖创新园", App.gardenName);

        clickText(tab.findViewById(R.id.marqueeView), "停电通知");
        Activity notice = launch(nextStarted());
        assertTrue(notice instanceof GuideActivity);
        assertTrue(texts(notice.getWindow().getDecorView()).contains("周六上午九点至十二点停电检修。"));

        tab.findViewById(R.id.ll_garden_intro).performClick();
        Intent intro = nextStarted();
        assertEquals(GardenIntroActivity.class.getName(), intro.getComponent().getClassName());
        assertEquals(id, intro.getIntExtra("id", 0));
        tab.findViewById(R.id.tv_know_more).performClick();
        assertEquals(id, nextStarted().getIntExtra("id", 0));
        tab.findViewById(R.id.tv_active_more).performClick();
        assertEquals(MoreActiveActivity.class.getName(), nextStarted().getComponent().getClassName());
        tab.findViewById(R.id.tv_company_more).performClick();
        assertEquals(MoreCompanyActivity.class.getName(), nextStarted().getComponent().getClassName());
        RecyclerView menu = tab.findViewById(R.id.lv_menu);
        menu.scrollToPosition(14);
        await("the 更多 tile", () -> menu.findViewHolderForAdapterPosition(14) != null);
        menu.findViewHolderForAdapterPosition(14).itemView.performClick();
        assertEquals(MoreActivity.class.getName(), nextStarted().getComponent().getClassName());

        // publishing needs a login, then the identity the tab asks for
        tab.findViewById(R.id.tv_publish_house).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        login(0);
        ((android.support.design.widget.TabLayout) tab.findViewById(R.id.tab_garden_type)).getTabAt(1).select();
        tab.findViewById(R.id.tv_publish_house).performClick();
        assertTrue(texts(dialog("温馨提示").findViewById(android.R.id.content)).contains("园区工作人员可发布，请先身份认证"));
    }

    // ---- helpers ----

    private static JSONObject row(Object... keysAndValues) {
        JSONObject row = new JSONObject(new java.util.LinkedHashMap<>());
        for (int i = 0; i < keysAndValues.length; i += 2) {
            row.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return row;
    }

    private static JSONObject garden(String name, String city, int state, double lng, double lat) {
        return server.add("site", row("site_name", name, "city", city, "state", state, "longitude", lng, "latitude", lat,
                "industry_name", "电子信息", "loc_address", city + "工业园区"));
    }

    private static JSONObject news(int siteId, String title, String label) {
        return server.add("news", row("site_id", siteId, "title", title, "label", label, "publish_time", "2026-12-01 09:00:00",
                "content", title + "的全文"));
    }

    private static Auth login(int identity) {
        JSONObject user = server.add("user", row("phone", "1390000" + (1000 + server.rows("user").size()), "name", "园区用户",
                "identity", identity));
        user.put("rong_token", user.getString("id"));
        Auth auth = JSONObject.parseObject(user.toJSONString(), Auth.class);
        AuthManager.save(auth);
        return auth;
    }

    /** The device stands at this place (as LocationService would have saved it). */
    private static void here(double lat, double lng) {
        SPUtils.getInstance().put("lat", lat + "");
        SPUtils.getInstance().put("lng", lng + "");
        SPUtils.getInstance().put("city", "苏州市");
    }

    private static Fragment shown(MainActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void clickText(View view, String text) {
        View found = findText(view, text);
        found.performClick();
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown confirm dialog with this title, waited for. */
    private static Dialog dialog(String title) {
        Dialog[] found = new Dialog[1];
        await("the dialog " + title, () -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof ConfirmDialog && dialog.isShowing() && text(dialog.findViewById(android.R.id.content), R.id.tv_dialog_title).equals(title)) {
                    found[0] = dialog;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg)).getText().toString();
    }
}
