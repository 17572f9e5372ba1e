package com.drametor.gardenfreeapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.gardenfreeapp.entity.place.Land;
import com.drametor.gardenfreeapp.entity.place.Place;
import com.drametor.gardenfreeapp.entity.user.Auth;
import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.ui.MainActivity;
import com.drametor.gardenfreeapp.ui.WelcomeActivity;
import com.drametor.gardenfreeapp.ui.activity.attract.AttractActivity;
import com.drametor.gardenfreeapp.ui.activity.attract.AttractLandActivity;
import com.drametor.gardenfreeapp.ui.activity.attract.AttractPlaceActivity;
import com.drametor.gardenfreeapp.ui.activity.attract.AttractSearchActivity;
import com.drametor.gardenfreeapp.ui.activity.attract.AttractSoilActivity;
import com.drametor.gardenfreeapp.ui.activity.attract.CityActivity;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 招商 tab: its listings of offices, factories and land, their filters, search, details, city choice and report. */
public class AttractTest extends AppTest {

    @Test
    public void attractTabShowsTheChosenCitysListingsAndOpensTheLists() throws Exception {
        String city = "招商甲市";
        server.add("city", row("city_name", city, "pinyin", "zhaoshangjiashi"));
        server.add("site", row("site_name", "甲市软件园", "city", city, "is_reco", 1, "state", 1));
        int office = server.add("place", row("place_name", "甲市写字楼", "city", city, "type", 1, "is_reco", 1, "sell_type", "租")).getIntValue("id");
        server.add("place", row("place_name", "甲市厂房", "city", city, "type", 2, "is_reco", 1, "sell_type", "租"));
        server.add("place", row("place_name", "乙市写字楼", "city", "招商乙市", "type", 1, "is_reco", 1, "sell_type", "租"));
        server.add("land", row("land_name", "甲市工业用地", "city", city, "is_reco", 1, "sell_type", "卖"));
        server.add("need", row("need_title", "甲市求租厂房", "need_desc", "五百平米"));
        server.add("banner", row("type", 1, "img", "banner.png", "link_type", 3, "biz_id", office));
        MainActivity main = mainAs(0);

        main.findViewById(R.id.tv_city).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        Activity cities = launch(pick.intent);
        ListView list = cities.findViewById(R.id.lv_city);
        await("the cities", () -> texts(list).contains(city));
        list.performItemClick(child(list, city), list.indexOfChild(child(list, city)), 0);
        click(latestDialog(), "切换");
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(cities).getResultIntent());

        RecyclerView recommend = main.findViewById(R.id.lv_recommend);
        await("the city's offices", () -> names(recommend).equals("甲市写字楼") && texts(main.findViewById(R.id.lv_garden)).contains("甲市软件园"));
        for (JSONObject need : server.rows("need").subList(0, Math.min(3, server.rows("need").size()))) {
            assertTrue(texts(main.findViewById(R.id.lv_rent)).contains(need.getString("need_title")));
        }
        ((TabLayout) main.findViewById(R.id.tab_type)).getTabAt(1).select();
        awaitNames(recommend, "甲市厂房");
        main.findViewById(R.id.rb_rent).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        awaitNames(recommend, "甲市工业用地");

        main.findViewById(R.id.ll_buy_factory).performClick();
        Intent factories = nextStarted();
        assertEquals(AttractActivity.class.getName(), factories.getComponent().getClassName());
        assertEquals(5, factories.getIntExtra("type", 0));
        assertEquals(city, factories.getStringExtra("city"));
        main.findViewById(R.id.ll_rent_soil).performClick();
        assertEquals(AttractLandActivity.class.getName(), nextStarted().getComponent().getClassName());
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.banner_header)).getChildAt(0)).getChildAt(0).performClick();
        Intent banner = nextStarted();
        assertEquals(AttractPlaceActivity.class.getName(), banner.getComponent().getClassName());
        assertEquals(office, banner.getIntExtra("id", 0));
    }

    @Test
    public void officeListFiltersByAreaTypePriceAndMore() throws Exception {
        String city = "招商丙市";
        server.add("area", row("city", city, "area_name", "高新区"));
        server.add("area", row("city", city, "area_name", "天府新区"));
        server.add("site_type", row("type", 1, "name", "甲级写字楼"));
        server.add("site_type", row("type", 1, "name", "联合办公"));
        office(city, "丙A", "高新区", "甲级写字楼", 4000, 150, "精装修");
        office(city, "丙B", "天府新区", "甲级写字楼", 9000, 150, "精装修");
        office(city, "丙C", "高新区", "甲级写字楼", 8000, 150, "毛坯");
        office(city, "丙D", "高新区", "甲级写字楼", 9000, 150, "精装修");
        office(city, "丙E", "高新区", "联合办公", 9000, 150, "精装修");
        office(city, "丙F", "高新区", "甲级写字楼", 7000, 400, "精装修");
        server.add("place", row("place_name", "丙厂房", "city", city, "type", 2, "sell_type", "租"));
        server.add("place", row("place_name", "丙售写字楼", "city", city, "type", 1, "sell_type", "卖"));
        MainActivity main = mainAs(0, city);
        main.findViewById(R.id.ll_rent_write).performClick();
        Activity offices = launch(nextStarted());
        RecyclerView list = offices.findViewById(R.id.lv_attract);
        awaitNames(list, "丙A | 丙B | 丙C | 丙D | 丙E | 丙F");

        offices.findViewById(R.id.ll_arae).performClick();
        click(latestPopup(), "高新区");
        awaitNames(list, "丙A | 丙C | 丙D | 丙E | 丙F");
        assertEquals("高新区", ((TextView) offices.findViewById(R.id.tv_arae_name)).getText().toString());
        offices.findViewById(R.id.ll_product).performClick();
        click(latestPopup(), "甲级写字楼");
        awaitNames(list, "丙A | 丙C | 丙D | 丙F");
        offices.findViewById(R.id.ll_price).performClick();
        click(latestPopup(), "5000-10000元");
        awaitNames(list, "丙C | 丙D | 丙F");
        offices.findViewById(R.id.ll_more).performClick();
        View more = latestPopup();
        child(more.findViewById(R.id.lv_area), "100-300㎡").performClick();
        child(more.findViewById(R.id.lv_decoration), "精装修").performClick();
        click(more, "确定");
        awaitNames(list, "丙D");
    }

    @Test
    public void landListFiltersByIndustryAndMore() throws Exception {
        String city = "招商丁市";
        land(city, "丁一", "电子信息", "国有", "已办证");
        land(city, "丁二", "生物医药", "国有", "已办证");
        land(city, "丁三", "电子信息", "集体", "已办证");
        land(city, "丁四", "电子信息", "国有", "未办证");
        MainActivity main = mainAs(0, city);
        main.findViewById(R.id.ll_rent_soil).performClick();
        Activity lands = launch(nextStarted());
        RecyclerView list = lands.findViewById(R.id.lv_attract);
        awaitNames(list, "丁一 | 丁二 | 丁三 | 丁四");

        lands.findViewById(R.id.ll_product).performClick();
        click(latestPopup(), "电子信息");
        awaitNames(list, "丁一 | 丁三 | 丁四");
        lands.findViewById(R.id.ll_more).performClick();
        View more = latestPopup();
        child(more.findViewById(R.id.lv_area), "国有").performClick();
        child(more.findViewById(R.id.lv_decoration), "已办证").performClick();
        click(more, "确定");
        awaitNames(list, "丁一");
    }

    @Test
    public void searchFindsEachTypeByKeywordPageByPage() throws Exception {
        String city = "招商戊市";
        server.add("place", row("place_name", "戊市写字楼", "city", city, "type", 1, "sell_type", "租"));
        server.add("place", row("place_name", "戊市厂房", "city", city, "type", 2, "sell_type", "租"));
        for (int i = 1; i <= 12; i++) {
            server.add("land", row("land_name", "戊市地块" + i, "city", city, "sell_type", "卖"));
        }
        MainActivity main = mainAs(0, city);
        main.findViewById(R.id.head_tv_search).performClick();
        Activity search = launch(nextStarted());
        RecyclerView results = search.findViewById(R.id.lv_search);

        search(search, "戊市");
        awaitNames(results, "戊市写字楼");
        search.findViewById(R.id.tv_search_type).performClick();
        click(latestPopup(), "土地");
        search(search, "戊市");
        awaitNames(results, "戊市地块1 | 戊市地块2 | 戊市地块3 | 戊市地块4 | 戊市地块5 | 戊市地块6 | 戊市地块7 | 戊市地块8 | 戊市地块9 | 戊市地块10");
        results.scrollToPosition(9);
        awaitNames(results, "戊市地块1 | 戊市地块2 | 戊市地块3 | 戊市地块4 | 戊市地块5 | 戊市地块6 | 戊市地块7 | 戊市地块8 | 戊市地块9 | 戊市地块10 | 戊市地块11 | 戊市地块12");
    }

    @Test
    public void searchKeepsTheKeywordsThatFoundListings() throws Exception {
        String city = "招商己市";
        server.add("place", row("place_name", "己市写字楼", "city", city, "type", 1, "sell_type", "租"));
        server.add("place", row("place_name", "己市研发楼", "city", city, "type", 1, "sell_type", "租"));
        MainActivity main = mainAs(0, city);
        main.findViewById(R.id.head_tv_search).performClick();
        Activity search = launch(nextStarted());
        RecyclerView results = search.findViewById(R.id.lv_search);
        RecyclerView history = search.findViewById(R.id.lv_history);

        search(search, "");
        assertEquals("an empty keyword searches nothing", "", names(results));
        search(search, "没有这个");
        search(search, "写字楼");
        awaitNames(results, "己市写字楼");
        assertEquals("写字楼", texts(history));

        search.findViewById(R.id.iv_clear_history).performClick();
        await("the history to clear", () -> texts(history).isEmpty());
        search(search, "研发楼");
        awaitNames(results, "己市研发楼");
        search(search, "己市");
        awaitNames(results, "己市写字楼 | 己市研发楼");
        child(history, "研发楼").performClick();
        awaitNames(results, "己市研发楼");
    }

    // --- helpers ---

    /** Types the keyword into the search box and presses enter. */
    private static void search(Activity screen, String keyword) {
        EditText field = screen.findViewById(R.id.et_content);
        field.setText(keyword);
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        await("the search", () -> true);
    }

    private static void office(String city, String name, String area, String siteType, double price, double areas, String decorate) {
        server.add("place", row("place_name", name, "city", city, "area", area, "site_type", siteType, "unit_price", price,
                "areas", areas, "site_decorate", decorate, "type", 1, "sell_type", "租"));
    }

    private static void land(String city, String name, String industry, String ownership, String certificate) {
        server.add("land", row("land_name", name, "city", city, "industry_name", industry, "ownership", ownership,
                "certificate", certificate, "sell_type", "租"));
    }

    private static JSONObject row(Object... keysAndValues) {
        JSONObject row = new JSONObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            row.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return row;
    }

    /** A user of that identity logged in; returns the user's id. */
    private static int login(int identity) {
        JSONObject user = server.add("user", row("phone", "1390000" + (int) (Math.random() * 10000), "name", "招商用户", "identity", identity));
        AuthManager.save(JSONObject.parseObject(user.toJSONString(), Auth.class));
        return user.getIntValue("id");
    }

    /** The app started by a logged-in user of that identity, on its 招商 tab. */
    private static MainActivity mainAs(int identity) throws Exception {
        return mainAs(identity, "");
    }

    /** The same, where the device was located in the city. */
    private static MainActivity mainAs(int identity, String city) throws Exception {
        SPUtils.getInstance().put("city", city);
        login(identity);
        SPUtils.getInstance().put("isFrist", true);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        MainActivity main = launch(nextStarted());
        ((CommonTabLayout) main.findViewById(R.id.tab_layout)).getChildAt(1).performClick();
        await("the 招商 tab", () -> main.findViewById(R.id.tv_city) != null);
        return main;
    }

    /** The names of the places or land that a list holds (as it shows them when scrolled), joined by " | ". */
    private static String names(RecyclerView list) {
        StringBuilder names = new StringBuilder();
        for (Object item : list.getAdapter() == null ? new ArrayList<>() : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            names.append(names.length() > 0 ? " | " : "").append(item instanceof Place ? ((Place) item).getPlace_name() : ((Land) item).getLand_name());
        }
        return names.toString();
    }

    /** Waits until the list shows those names. */
    private static void awaitNames(RecyclerView list, String expected) {
        try {
            await(expected, () -> names(list).equals(expected));
        } catch (AssertionError timedOut) {
            assertEquals(expected, names(list));
            throw timedOut;
        }
    }

    /** The child of a list that shows the text, waited for. */
    private static View child(ViewGroup list, String text) {
        View[] child = new View[1];
        await(text + " in " + list, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    child[0] = list.getChildAt(i);
                }
            }
            return child[0] != null;
        });
        return child[0];
    }

    /** Clicks the view under root that shows exactly the text, waited for. */
    private static void click(View root, String text) {
        View[] view = new View[1];
        await(text + " in " + root, () -> (view[0] = find(root, text)) != null);
        view[0].performClick();
        await("the click to be handled", () -> true);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.getWindow().getDecorView();
    }

    private static View latestPopup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView();
    }
}
