/*
 * Exercises the home tab and the garden screens in Robolectric against the in-process server and
 * object store that AppTest starts. Each test seeds tables through server.add with the private
 * helpers garden, news, login and here, builds a screen, then polls with await until the
 * asynchronous answers land before asserting on shown texts, started intents, dialogs and adapter
 * data. AppTest starts the server once per class rather than per test, which is why the tests use
 * distinct names and cities and the main-shell test restores the version row in its finally block.
 */
package com.drametor.gardenfreeapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.gardenfreeapp.entity.city.CityBean;
import com.drametor.gardenfreeapp.entity.garden.Garden;
import com.drametor.gardenfreeapp.entity.home.Know;
import com.drametor.gardenfreeapp.entity.user.Auth;
import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.ui.H5Activitys;
import com.drametor.gardenfreeapp.ui.MainActivity;
import com.drametor.gardenfreeapp.ui.WelcomeActivity;
import com.drametor.gardenfreeapp.ui.activity.MoreActivity;
import com.drametor.gardenfreeapp.ui.activity.garden.GardenActivity;
import com.drametor.gardenfreeapp.ui.activity.garden.GardenIntroActivity;
import com.drametor.gardenfreeapp.ui.activity.garden.SearchGardenActivity;
import com.drametor.gardenfreeapp.ui.activity.home.GuideActivity;
import com.drametor.gardenfreeapp.ui.activity.home.SelectAddressActivity;
import com.drametor.gardenfreeapp.ui.activity.login.LoginActivity;
import com.drametor.gardenfreeapp.ui.activity.me.active.MapActivity;
import com.drametor.gardenfreeapp.ui.activity.me.service.ServiceManageActivity;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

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
        // A few bytes to serve as the new package; the test later compares the downloaded file
        // against exactly these bytes.
        byte[] apk = {'P', 'K', 3, 4, 5};
        // The link follows the endpoint/bucket/key form of OssUtils.getUrl, with the endpoint
        // AppTest put into the park.oss property and the bucket park.
        String link = System.getProperty("park.oss") + "/park/app/park-5.apk";
        // Stores the bytes with a plain HTTP PUT before any screen asks for them, and closes the
        // response so its connection is released.
        new OkHttpClient().newCall(new Request.Builder().url(link)
                .put(RequestBody.create(MediaType.parse("application/octet-stream"), apk)).build()).execute().close();
        // Two version rows, android_version with value 5 and android_down_link with the link; the
        // update dialog below is expected from these.
        server.add("version", row("code", "android_version", "value", "5"));
        server.add("version", row("code", "android_down_link", "value", link));
        // Logs in a new user whose rong_token equals its row id (see login(int)), so a message
        // addressed to that token reaches this user.
        Auth auth = login(0);
        // Connects the messaging client as a different user and waits for the switch, so the
        // message below is sent to the logged-in user and counts as unread; the 1 after 消息 on the
        // tab bar checks it.
        RongIM.connect("someone else", null);
        await("the other user to sign in", () -> "someone else".equals(RongIM.getInstance().getCurrentUserId()));
        RongIM.getInstance().sendMessage(Message.obtain(auth.getRong_token(), Conversation.ConversationType.PRIVATE, TextMessage.obtain("你好")));
        try {
            // With this flag set to true the welcome screen goes on to the main screen, which
            // nextStarted then returns.
            SPUtils.getInstance().put("isFrist", true);
            Robolectric.buildActivity(WelcomeActivity.class).setup();
            MainActivity screen = launch(nextStarted());
            // Waits for the confirm dialog titled 检测更新 and checks its whole text, buttons
            // included.
            Dialog update = dialog("检测更新");
            assertEquals("检测更新 | 当前版本已有最新版本，请更新 | 暂不 | 立即更新", texts(update.findViewById(android.R.id.content)));
            // The right button (立即更新) downloads the package into the cache directory as
            // download/update.apk and then starts a view intent.
            update.findViewById(R.id.tv_dialog_right).performClick();
            Intent install = nextStarted();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertArrayEquals(apk, Files.readAllBytes(new File(screen.getCacheDir(), "download/update.apk").toPath()));

            // The main screen also fetched the option lists and the share address and stored both
            // in AuthManager.
            assertEquals("电子信息", AuthManager.getConfig().getSiteIndustryList().get(0).getName());
            assertEquals("http://127.0.0.1/share", AuthManager.getShare());
            ViewGroup tabs = screen.findViewById(R.id.tab_layout);
            // The badge is a text inside the tab bar, so the wait lasts until the message has been
            // counted and shown.
            await("the unread count on 消息", () -> texts(tabs).equals("园区 | 招商 | 消息 | 1 | 服务 | 我的"));
            // Children follow the tab order 园区, 招商, 消息, 服务, 我的, so index 3 is 服务 and index 0 is
            // 园区.
            tabs.getChildAt(3).performClick();
            await("the service tab", () -> shown(screen) instanceof ServiceFragment);
            tabs.getChildAt(0).performClick();
            await("the garden tab", () -> shown(screen) instanceof GardenFragment);
        } finally {
            // Runs even when an assertion fails and adds a version row of value 4 after the rows
            // of 5; the server lives for the whole class, so later tests here would otherwise
            // start with 5 as the newest row.
            server.add("version", row("code", "android_version", "value", "4"));
        }
    }

    @Test
    public void gardenTabShowsTheNearestGardenWithItsNewsAndOpensEachTile() throws Exception {
        // Places the device at latitude 31.30, longitude 120.60; garden() takes longitude first,
        // so the next garden stands exactly here and the one after is one degree off on each axis.
        here(31.30, 120.60);
        int id = garden("金鸡湖创新园", "苏州市", 1, 120.60, 31.30).getIntValue("id");
        garden("远处的园区", "苏州市", 1, 121.60, 32.30);
        // A banner of link_type 0 whose biz_id is a news row's id; tapping it is expected to open
        // that news article.
        server.add("banner", row("type", 0, "img", "http://127.0.0.1/b1.png", "link_type", 0, "biz_id",
                news(id, "园区新政发布", "政策").getIntValue("id"), "news_title", "园区新政发布", "lable", "政策", "new_time", "2026-12-01 09:00:00"));
        server.add("bulletin", row("title", "停电通知", "content", "周六上午九点至十二点停电检修。"));
        server.add("company", row("company_name", "绿叶科技", "industry_name", "电子信息", "logo", "", "link_url", "www.example.com"));
        server.add("activity", row("site_id", id, "activity_name", "园区开放日", "activity_time", "2026-12-20 09:00:00", "price", 0));

        // Built directly, skipping the welcome screen; shown() then returns the visible fragment,
        // the 园区 tab.
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = shown(screen).getView();
        await("the nearest garden", () -> text(tab, R.id.tv_garden_now).equals("金鸡湖创新园"));
        // Waits for every section, since each is filled by a request of its own; the last check
        // expects the service tiles to end with 劳务派遣 followed by 更多.
        await("its news, activities and companies", () -> texts(tab).contains("园区新政发布") && texts(tab).contains("园区开放日")
                && texts(tab).contains("绿叶科技") && texts(tab).contains("停电通知") && texts(tab).contains("劳务派遣 | 更多"));
        // Settling on the nearest garden also records its name in App.gardenName.
        assertEquals("金鸡湖创新园", App.gardenName);

        ViewPager banners = find(tab.findViewById(R.id.banner_home), ViewPager.class);
        // Taps the first banner page; the article screen then shows the news title, its publish
        // time cut to minutes, and its label.
        banners.getChildAt(0).performClick();
        H5Activitys article = launch(nextStarted());
        assertTrue(texts(article.findViewById(android.R.id.content)).contains("园区新政发布 | 2026-12-01 09:00   政策"));
        // The bulletin runs in a marquee, so clickText waits until its title is shown before
        // tapping; a bulletin opens GuideActivity with its content.
        clickText(tab.findViewById(R.id.marqueeView), "停电通知");
        Activity notice = launch(nextStarted());
        assertTrue(notice instanceof GuideActivity);
        assertTrue(texts(notice.getWindow().getDecorView()).contains("周六上午九点至十二点停电检修。"));

        tab.findViewById(R.id.ll_garden_intro).performClick();
        Intent intro = nextStarted();
        assertEquals(GardenIntroActivity.class.getName(), intro.getComponent().getClassName());
        // Both the intro screen and the news list opened by tv_know_more carry the chosen garden's
        // id as the int extra id.
        assertEquals(id, intro.getIntExtra("id", 0));
        tab.findViewById(R.id.tv_know_more).performClick();
        assertEquals(id, nextStarted().getIntExtra("id", 0));
        tab.findViewById(R.id.tv_active_more).performClick();
        assertEquals(MoreActiveActivity.class.getName(), nextStarted().getComponent().getClassName());
        tab.findViewById(R.id.tv_company_more).performClick();
        assertEquals(MoreCompanyActivity.class.getName(), nextStarted().getComponent().getClassName());
        RecyclerView menu = tab.findViewById(R.id.lv_menu);
        // Position 14 of the menu is the 更多 tile; it is scrolled to first because
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        menu.scrollToPosition(14);
        await("the 更多 tile", () -> menu.findViewHolderForAdapterPosition(14) != null);
        menu.findViewHolderForAdapterPosition(14).itemView.performClick();
        Activity more = launch(nextStarted());
        assertTrue(more instanceof MoreActivity);
        // The service categories arrive by request, hence the wait.
        await("the service categories", () -> texts(more.getWindow().getDecorView()).contains("企业服务 | 工商注册"));

        // publishing needs a login, then the identity the tab asks for
        tab.findViewById(R.id.tv_publish_house).performClick();
        // Without a logged-in user the publish button leads to LoginActivity.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        login(0);
        ((TabLayout) tab.findViewById(R.id.tab_garden_type)).getTabAt(1).select();
        tab.findViewById(R.id.tv_publish_house).performClick();
        assertTrue(texts(dialog("温馨提示").findViewById(android.R.id.content)).contains("园区工作人员可发布，请先身份认证"));
        // a merchant's service tab offers to manage the shop, and leads there
        login(1);
        ((TabLayout) tab.findViewById(R.id.tab_garden_type)).getTabAt(2).select();
        // The same button changes its label with the selected tab and the user's identity.
        assertEquals("去管理", ((TextView) tab.findViewById(R.id.tv_publish_house)).getText().toString());
        tab.findViewById(R.id.tv_publish_house).performClick();
        assertEquals(ServiceManageActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void choosingAnotherGardenShowsItOnTheHomeTabAndKeepsTheKeyword() throws Exception {
        // The device and the first garden coincide; the eleven 远郊园 gardens lie far away at
        // longitude 100, latitude 20, so their keyword has 11 matches, one more than a page of 10.
        here(30.30, 120.10);
        garden("西溪智谷", "杭州市", 1, 120.10, 30.30);
        for (int i = 1; i <= 11; i++) {
            garden("远郊园" + i, "杭州市", 1, 100, 20);
        }
        // About 0.1 degree off on each axis, this garden is expected second among the near tags,
        // ahead of the far ones.
        int other = garden("滨江物联网园", "杭州市", 1, 120.20, 30.20).getIntValue("id");
        news(other, "滨江园区招聘会", "");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = shown(main).getView();
        await("the nearest garden", () -> text(tab, R.id.tv_garden_now).equals("西溪智谷"));
        // Tapping the current garden's name opens the chooser.
        tab.findViewById(R.id.tv_garden_now).performClick();
        SelectAddressActivity select = launch(nextStarted());
        await("the gardens near", () -> texts(select.findViewById(R.id.tag_garden_near)).startsWith("西溪智谷 | 滨江物联网园"));

        RecyclerView found = select.findViewById(R.id.lv_garden);
        // An empty keyword fills nothing: settle lets 500 ms pass, long enough for an answer had a
        // request gone out, and the list stays empty.
        search(select, R.id.et_search, "");
        settle(500);
        assertEquals("", texts(found));
        search(select, R.id.et_search, "远郊");
        // 远郊 matches 11 gardens: the first page holds 10 and onLoadMoreRequested adds the
        // eleventh.
        await("the first page", () -> ((BaseQuickAdapter<?, ?>) found.getAdapter()).getData().size() == 10);
        select.onLoadMoreRequested();
        await("the second page", () -> ((BaseQuickAdapter<?, ?>) found.getAdapter()).getData().size() == 11);
        search(select, R.id.et_search, "滨江");
        await("the found garden", () -> texts(found).equals("滨江物联网园"));
        // Picking a row finishes the chooser and makes the home tab switch to that garden and load
        // its news.
        found.getChildAt(0).performClick();
        assertTrue(select.isFinishing());
        await("the chosen garden and its news", () -> text(tab, R.id.tv_garden_now).equals("滨江物联网园")
                && texts(tab.findViewById(R.id.lv_know)).contains("滨江园区招聘会"));

        // A new chooser shows the search history newest first, 滨江 then 远郊, without the empty
        // keyword; the letter typed into the field does not narrow it.
        SelectAddressActivity again = Robolectric.buildActivity(SelectAddressActivity.class).setup().get();
        ((EditText) again.findViewById(R.id.et_search)).setText("滨");
        assertEquals("滨江 | 远郊", texts(again.findViewById(R.id.tag_history_near)));
    }

    @Test
    public void gardenListByCityAndIndustryPagesWithoutSkippingRows() throws Exception {
        // 48 state-0 gardens in 武汉市: rows 1 to 45 are 生物医药 and named 生物园1 to 生物园45, rows 46 to 48
        // are 现代物流 and named 物流园46 to 物流园48.
        for (int i = 1; i <= 48; i++) {
            server.add("site", row("site_name", (i <= 45 ? "生物园" : "物流园") + i, "city", "武汉市", "state", 0,
                    "industry_name", i <= 45 ? "生物医药" : "现代物流"));
        }
        // One state-1 garden in the same city, expected in lv_garden, while the 48 state-0 rows
        // fill lv_garden_complete.
        garden("光谷软件园", "武汉市", 1, 114.40, 30.50);
        // startApp waits until the option lists, among them the industries the filter offers, are
        // stored.
        startApp();
        // Opens the list for a different city, so the city chooser has to switch it.
        Intent list = new Intent(RuntimeEnvironment.getApplication(), GardenActivity.class).putExtra("city", "苏州市");
        GardenActivity screen = Robolectric.buildActivity(GardenActivity.class, list).setup().get();

        screen.findViewById(R.id.tv_city).performClick();
        // The city chooser is started for a result; the test launches it itself and later hands
        // its result back through receiveResult.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        Activity cities = launch(pick.intent);
        ListView lvCity = cities.findViewById(R.id.lv_city);
        // Eight cities are expected with the first under letter B; the loop finds 武汉市's index by
        // name rather than assuming its place.
        await("the cities", () -> lvCity.getAdapter().getCount() == 8);
        int wuhan = -1;
        for (int i = 0; i < lvCity.getAdapter().getCount(); i++) {
            wuhan = ((CityBean) lvCity.getAdapter().getItem(i)).getCity_name().equals("武汉市") ? i : wuhan;
        }
        assertEquals("B", ((CityBean) lvCity.getAdapter().getItem(0)).getLetter());
        lvCity.performItemClick(null, wuhan, 0);
        // Choosing a city asks for confirmation in a 温馨提示 dialog before the chooser returns its
        // result.
        dialog("温馨提示").findViewById(R.id.tv_dialog_right).performClick();
        shadowOf(screen).receiveResult(pick.intent, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        assertEquals("武汉市", text(screen.findViewById(android.R.id.content), R.id.tv_city));
        await("the city's gardens", () -> texts(screen.findViewById(R.id.lv_garden)).contains("光谷软件园")
                && ((BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.lv_garden_complete)).getAdapter()).getData().size() == 48);

        // The arrow opens the industry popup; clickText waits until 生物医药 is listed before tapping
        // it.
        screen.findViewById(R.id.iv_down).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        clickText(popup.getContentView(), "生物医药");
        RecyclerView complete = screen.findViewById(R.id.lv_garden_complete);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) complete.getAdapter();
        // After filtering, the complete list must reach all 45 gardens of the industry over
        // several pages and show no 物流园.
        await("all 45 gardens of the industry", () -> rows.getData().size() == 45 && !texts(complete).contains("物流园"));
        // Distinct names: 45 distinct among 45 rows proves no page repeated a row, and with the
        // size that none was skipped.
        Set<String> names = new HashSet<>();
        for (Object garden : rows.getData()) {
            names.add(((Garden) garden).getSite_name());
        }
        assertEquals(45, names.size());
        // The state-1 garden is in 电子信息, so the filtered upper list is empty.
        assertEquals("", texts(screen.findViewById(R.id.lv_garden)));
    }

    @Test
    public void gardenDetailShowsTheGardenItsNewsAndActivitiesAndFoldsTheIntro() throws Exception {
        // Twelve intro lines, more than the 7 the folded intro shows, so the toggle appears.
        StringBuilder intro = new StringBuilder();
        for (int i = 1; i <= 12; i++) {
            intro.append("第").append(i).append("段：园区简介。\n");
        }
        // Comma-separated fields such as facilities are shown split into separate views, and
        // site_coverage 40 is shown as 40%.
        int id = server.add("site", row("site_name", "东湖高新园", "state", 1, "city", "武汉市", "loc_address", "武汉市东湖路1号",
                "latitude", 30.5, "longitude", 114.4, "introduce", intro.toString(), "floor_area", "120万㎡", "site_coverage", "40",
                "completed_time", "2020-05-01 00:00:00", "site_facility", "食堂,停车场", "site_facility_img", "f1.png,f2.png",
                "transportation", "地铁2号线", "business", "万达广场", "banner", "b1.png,b2.png", "honour_img", "")).getIntValue("id");
        news(id, "东湖园区年报", "报告");
        server.add("activity", row("site_id", id, "activity_name", "东湖读书会", "price", 0));

        Intent open = new Intent(RuntimeEnvironment.getApplication(), GardenIntroActivity.class).putExtra("id", id);
        GardenIntroActivity screen = Robolectric.buildActivity(GardenIntroActivity.class, open).setup().get();
        View page = screen.findViewById(android.R.id.content);
        await("the garden, its news and activities", () -> texts(page).contains("东湖高新园") && texts(page).contains("东湖园区年报")
                && texts(page).contains("东湖读书会"));
        assertTrue(texts(page), texts(page).contains("120万㎡") && texts(page).contains("40%") && texts(page).contains("2020-05-01")
                && texts(page).contains("食堂 | 停车场") && texts(page).contains("地铁2号线"));
        ((TabLayout) screen.findViewById(R.id.tab_near)).getTabAt(1).select();
        assertEquals("万达广场", text(page, R.id.tv_config_content));

        TextView packup = screen.findViewById(R.id.tv_packup);
        TextView introView = screen.findViewById(R.id.tv_garden_intro);
        assertEquals(View.VISIBLE, packup.getVisibility());
        // Folded, the intro shows at most 7 lines; each tap on tv_packup switches between
        // Integer.MAX_VALUE with label 收起 and 7 with label 全文.
        assertEquals(7, introView.getMaxLines());
        packup.performClick();
        assertEquals("收起", packup.getText().toString());
        assertEquals(Integer.MAX_VALUE, introView.getMaxLines());
        packup.performClick();
        assertEquals("全文", packup.getText().toString());
        assertEquals(7, introView.getMaxLines());

        // The address opens MapActivity, which shows the name, the address and the coordinates as
        // stored.
        screen.findViewById(R.id.tv_garden_address).performClick();
        Intent map = nextStarted();
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        assertTrue(texts(launch(map).findViewById(android.R.id.content)).contains("东湖高新园 | 武汉市东湖路1号 | 经度：114.4  纬度：30.5"));
        screen.findViewById(R.id.tv_know_more).performClick();
        Activity more = launch(nextStarted());
        await("the garden's news", () -> texts(more.findViewById(R.id.lv_more)).contains("东湖园区年报"));

        // Facility names fewer than their pictures: the named ones show.
        int fewerNames = server.add("site", row("site_name", "西湖园", "state", 1, "site_facility", "食堂",
                "site_facility_img", "f1.png,f2.png")).getIntValue("id");
        // Copies the first intent and replaces only the id, so this screen is built exactly like
        // the first.
        View other = Robolectric.buildActivity(GardenIntroActivity.class, new Intent(open).putExtra("id", fewerNames)).setup().get()
                .findViewById(android.R.id.content);
        await("the garden", () -> texts(other).contains("西湖园"));
        assertTrue(texts(other), texts(other).contains("食堂"));

        // An id with no row: the screen is expected to answer with the 园区不存在 toast.
        Intent missing = new Intent(RuntimeEnvironment.getApplication(), GardenIntroActivity.class).putExtra("id", 99999);
        Robolectric.buildActivity(GardenIntroActivity.class, missing).setup();
        // The null check comes first because toast() returns null before any toast, and calling
        // equals on that would throw.
        await("the answer", () -> ShadowToast.getLatestToast() != null && toast().equals("园区不存在"));
    }

    @Test
    public void gardenSearchPagesItsResults() throws Exception {
        // Twelve matching gardens: a page of 10 and a second page of 2.
        for (int i = 1; i <= 12; i++) {
            server.add("site", row("site_name", "滨海新城园" + i, "state", 0));
        }
        SearchGardenActivity screen = Robolectric.buildActivity(SearchGardenActivity.class).setup().get();
        search(screen, R.id.et_content, "滨海新城");
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.lv_garden_complete)).getAdapter();
        // The wait accepts 10 or more, so it also passes if the second page has already been
        // appended.
        await("the first page", () -> rows.getData().size() >= 10);
        RecyclerView complete = screen.findViewById(R.id.lv_garden_complete);
        // Scrolling to the last of the first 10 rows makes the adapter load more, bringing the
        // count to 12.
        complete.scrollToPosition(9);
        await("the second page", () -> rows.getData().size() == 12);
        server.add("site", row("site_name", "周山园", "state", 0));
        // A new keyword replaces the data rather than appending to it, leaving the one row for 周山.
        search(screen, R.id.et_content, "周山");
        await("the new keyword's first page", () -> rows.getData().size() == 1);
    }

    @Test
    public void newsCompaniesAndActivitiesListPageFilterAndOpen() throws Exception {
        // The garden stands where here() puts the device below, so it becomes the home tab's
        // garden.
        int id = garden("新闻园", "成都市", 1, 104.0, 30.6).getIntValue("id");
        server.add("company", row("company_name", "绿叶电子", "industry_name", "电子信息"));
        // Twelve news rows for the garden and twelve 新材料 companies, plus one 电子信息 company, so each
        // list needs a second page after 10.
        for (int i = 1; i <= 12; i++) {
            news(id, "新闻园快讯" + i, "快讯");
            server.add("company", row("company_name", "材料公司" + i, "industry_name", "新材料", "address", "成都市", "link_url", "http://127.0.0.1/c" + i));
        }
        server.add("activity", row("site_id", id, "activity_name", "新闻园沙龙", "price", 20));

        here(30.6, 104.0);
        View tab = shown(startApp()).getView();
        await("the nearest garden", () -> text(tab, R.id.tv_garden_now).equals("新闻园"));
        tab.findViewById(R.id.tv_know_more).performClick();
        MoreKnowActivity know = launch(nextStarted());
        RecyclerView lvKnow = know.findViewById(R.id.lv_more);
        BaseQuickAdapter<?, ?> newsRows = (BaseQuickAdapter<?, ?>) lvKnow.getAdapter();
        await("the first page of news", () -> newsRows.getData().size() == 10);
        lvKnow.scrollToPosition(9);
        await("the second page of news", () -> newsRows.getData().size() == 12);
        lvKnow.scrollToPosition(0);
        // Scrolls back and waits for the first row's holder, which exists only once that row is
        // laid out.
        await("the first row", () -> lvKnow.findViewHolderForAdapterPosition(0) != null);
        lvKnow.findViewHolderForAdapterPosition(0).itemView.performClick();
        H5Activitys article = launch(nextStarted());
        assertTrue(texts(article.findViewById(android.R.id.content)).contains("新闻园快讯1 | 2026-12-01 09:00   快讯"));
        // The article's web view loads the server's detail page for the first row's id.
        assertTrue(shadowOf((WebView) article.findViewById(R.id.web)).getLastLoadedUrl()
                .equals(server.baseUrl() + "app/home/det?id=" + ((Know) newsRows.getData().get(0)).getId()));

        tab.findViewById(R.id.tv_company_more).performClick();
        MoreCompanyActivity companies = launch(nextStarted());
        await("all companies", () -> texts(companies.findViewById(R.id.lv_company)).contains("绿叶电子"));
        companies.findViewById(R.id.tv_industry).performClick();
        clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "新材料");
        RecyclerView lvCompany = companies.findViewById(R.id.lv_company);
        BaseQuickAdapter<?, ?> companyRows = (BaseQuickAdapter<?, ?>) lvCompany.getAdapter();
        await("the industry's companies", () -> companyRows.getData().size() == 10 && !texts(lvCompany).contains("绿叶电子"));
        SwipeRefreshLayout swipe = companies.findViewById(R.id.swipe_company);
        // Loading more turns refreshing off at once, before the next page arrives.
        swipe.setRefreshing(true);
        companies.onLoadMoreRequested();
        assertFalse(swipe.isRefreshing());
        await("the next page", () -> companyRows.getData().size() == 12);

        companies.findViewById(R.id.tv_company_search).performClick();
        SearchCompayActivity search = launch(nextStarted());
        // As on the garden chooser, an empty keyword fills nothing within 500 ms.
        search(search, R.id.et_content, "");
        settle(500);
        assertEquals("", texts(search.findViewById(R.id.lv_search)));
        search(search, R.id.et_content, "材料");
        BaseQuickAdapter<?, ?> found = (BaseQuickAdapter<?, ?>) ((RecyclerView) search.findViewById(R.id.lv_search)).getAdapter();
        await("the first page", () -> found.getData().size() == 10);
        search.onLoadMoreRequested();
        await("the second page", () -> found.getData().size() == 12);
        search(search, R.id.et_content, "绿叶");
        await("the found company", () -> texts(search.findViewById(R.id.lv_search)).contains("绿叶电子"));
        // A new search screen lists the nonempty keywords in the order they were searched, 材料 then
        // 绿叶.
        SearchCompayActivity again = Robolectric.buildActivity(SearchCompayActivity.class).setup().get();
        ((EditText) again.findViewById(R.id.et_content)).setText("绿");
        assertEquals("材料 | 绿叶", texts(again.findViewById(R.id.tag_search)));

        tab.findViewById(R.id.tv_active_more).performClick();
        MoreActiveActivity actives = launch(nextStarted());
        await("the garden's activities", () -> texts(actives.findViewById(R.id.lv_more)).contains("新闻园沙龙"));
    }

    // ---- helpers ----

    private static JSONObject garden(String name, String city, int state, double lng, double lat) {
        // Adds a site row with the given state and coordinates (longitude before latitude, unlike
        // here()), industry 电子信息 and an address made from the city; the returned row carries its
        // id.
        return server.add("site", row("site_name", name, "city", city, "state", state, "longitude", lng, "latitude", lat,
                "industry_name", "电子信息", "loc_address", city + "工业园区"));
    }

    /**
     * A news row of the garden, with a fixed publish time and content made from the title.
     */
    private static JSONObject news(int siteId, String title, String label) {
        return server.add("news", row("site_id", siteId, "title", title, "label", label, "publish_time", "2026-12-01 09:00:00",
                "content", title + "的全文"));
    }

    private static Auth login(int identity) {
        // The phone is made unique from the current user count: with 3 users it is 13900001003.
        JSONObject user = server.add("user", row("phone", "1390000" + (1000 + server.rows("user").size()), "name", "园区用户",
                "identity", identity));
        // The messaging token is set to the row's id, which the main-shell test uses as the
        // message target.
        user.put("rong_token", user.getString("id"));
        Auth auth = JSONObject.parseObject(user.toJSONString(), Auth.class);
        // Saved as a login answer would be, without sending a request.
        AuthManager.save(auth);
        return auth;
    }

    /** The device stands at this place (as LocationService would have saved it). */
    private static void here(double lat, double lng) {
        // Stored as strings; the city is always 苏州市, whatever the coordinates.
        SPUtils.getInstance().put("lat", lat + "");
        SPUtils.getInstance().put("lng", lng + "");
        SPUtils.getInstance().put("city", "苏州市");
    }

    /** The app's main screen, once it has fetched the option lists. */
    private static MainActivity startApp() {
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The option lists arrive by request; the wait ends once AuthManager.getConfig() holds the
        // industry list.
        await("the option lists", () -> AuthManager.getConfig().getSiteIndustryList() != null);
        return screen;
    }

    private static Fragment shown(MainActivity screen) {
        // Returns the first visible fragment, the selected tab, or null when none is visible.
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

    /** Clicks the view that shows the text, once it shows. */
    private static void clickText(View view, String text) {
        await(text, () -> find(view, TextView.class, text) != null);
        find(view, TextView.class, text).performClick();
    }

    /** The shown confirm dialog with this title, waited for. */
    private static Dialog dialog(String title) {
        Dialog[] found = new Dialog[1];
        // Polls the shown dialogs and keeps the last ConfirmDialog still showing with that title,
        // since earlier ones may have been dismissed.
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
}
