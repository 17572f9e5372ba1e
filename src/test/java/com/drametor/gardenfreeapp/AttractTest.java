/*
 * Drives the 招商 tab of MainActivity and the screens it opens: the office, factory and land lists,
 * search, place and land details, city choice, report and publishing. Rows are seeded into the
 * shared server, each test under a city name of its own, so rows from the class's other tests are
 * filtered out by city. mainAs logs in a fresh user, stores a city and walks from WelcomeActivity
 * to the tab. Assertions read list adapters through names, whole screens through texts, and popups
 * and dialogs through Robolectric's latest-shown shadows, always after await has let the requests
 * come back.
 */
package com.drametor.gardenfreeapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.gardenfreeapp.entity.city.CityBean;
import com.drametor.gardenfreeapp.entity.place.Land;
import com.drametor.gardenfreeapp.entity.place.Place;
import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.ui.MainActivity;
import com.drametor.gardenfreeapp.ui.WelcomeActivity;
import com.drametor.gardenfreeapp.ui.activity.attract.AttractActivity;
import com.drametor.gardenfreeapp.ui.activity.attract.AttractLandActivity;
import com.drametor.gardenfreeapp.ui.activity.attract.AttractPlaceActivity;
import com.drametor.gardenfreeapp.ui.activity.attract.AttractSoilActivity;
import com.drametor.gardenfreeapp.ui.activity.attract.CityActivity;
import com.drametor.gardenfreeapp.ui.activity.attract.ReportActivity;
import com.drametor.gardenfreeapp.ui.activity.home.AddComanyPlaceActivity;
import com.drametor.gardenfreeapp.ui.activity.login.LoginActivity;
import com.drametor.gardenfreeapp.ui.activity.me.apply.ApplyActivity;
import com.drametor.gardenfreeapp.ui.activity.me.place.AddPlaceActivity;
import com.drametor.gardenfreeapp.ui.fragment.AttractFragment;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import standin.objectstore.ObjectStore;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 招商 tab: its listings of offices, factories and land, their filters, search, details, city choice and report. */
public class AttractTest extends AppTest {

    /** A tall screen, so that the city list shows the seeded cities and this one. */
    @Test
    @Config(qualifiers = "h1500dp")
    public void attractTabShowsTheChosenCitysListingsAndOpensTheLists() throws Exception {
        // A city name of this test's own, so listings that other tests seed under other cities
        // never show here.
        String city = "招商甲市";
        server.add("city", row("city_name", city, "pinyin", "zhaoshangjiashi"));
        server.add("site", row("site_name", "甲市软件园", "city", city, "is_reco", 1, "state", 1));
        int office = server.add("place", row("place_name", "甲市写字楼", "city", city, "type", 1, "is_reco", 1, "sell_type", "租")).getIntValue("id");
        server.add("place", row("place_name", "甲市厂房", "city", city, "type", 2, "is_reco", 1, "sell_type", "租"));
        // The same kind of listing in another city must not reach the recommend list, which
        // follows the chosen city.
        server.add("place", row("place_name", "乙市写字楼", "city", "招商乙市", "type", 1, "is_reco", 1, "sell_type", "租"));
        server.add("land", row("land_name", "甲市工业用地", "city", city, "is_reco", 1, "sell_type", "卖"));
        server.add("need", row("need_title", "甲市求租厂房", "need_desc", "五百平米"));
        // This banner points at the office's id; clicking it below must open AttractPlaceActivity
        // with that id.
        server.add("banner", row("type", 1, "img", "banner.png", "link_type", 3, "biz_id", office));
        // Identity 0 and no stored city; the city is chosen through the city screen instead.
        MainActivity main = mainAs(0);
        View tab = attract(main);

        // Opens the city screen for a result, which is then handed back to main by hand.
        tab.findViewById(R.id.tv_city).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        Activity cities = launch(pick.intent);
        ListView list = cities.findViewById(R.id.lv_city);
        await("the cities", () -> texts(list).contains(city));
        // performItemClick needs the row's position, taken from its index among the children
        // shown.
        list.performItemClick(child(list, city), list.indexOfChild(child(list, city)), 0);
        // Choosing a city asks for confirmation in a dialog, whose button is clicked by its text.
        click(latestDialog(), "切换");
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(cities).getResultIntent());

        RecyclerView recommend = tab.findViewById(R.id.lv_recommend);
        // Waits for both lists: recommend holding only this city's office, and lv_garden showing
        // the city's site.
        await("the city's offices", () -> names(recommend).equals("甲市写字楼") && texts(tab.findViewById(R.id.lv_garden)).contains("甲市软件园"));
        // Each of the first three need rows, or all of them if there are fewer, must show in
        // lv_rent.
        for (JSONObject need : server.rows("need").subList(0, Math.min(3, server.rows("need").size()))) {
            assertTrue(texts(tab.findViewById(R.id.lv_rent)).contains(need.getString("need_title")));
        }
        ((TabLayout) tab.findViewById(R.id.tab_type)).getTabAt(1).select();
        awaitNames(recommend, "甲市厂房");
        tab.findViewById(R.id.rb_rent).performClick();
        // rb_rent turns the list to land; 100 ms of looper time lets the work that the switch
        // posted run before the wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        awaitNames(recommend, "甲市工业用地");

        tab.findViewById(R.id.ll_buy_factory).performClick();
        Intent factories = nextStarted();
        assertEquals(AttractActivity.class.getName(), factories.getComponent().getClassName());
        // AttractActivity must receive type 5 and the chosen city; getIntExtra's default of 0
        // would expose a missing extra.
        assertEquals(5, factories.getIntExtra("type", 0));
        assertEquals(city, factories.getStringExtra("city"));
        tab.findViewById(R.id.ll_rent_soil).performClick();
        assertEquals(AttractLandActivity.class.getName(), nextStarted().getComponent().getClassName());
        ((ViewGroup) ((ViewGroup) tab.findViewById(R.id.banner_header)).getChildAt(0)).getChildAt(0).performClick();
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
        // Each office differs from 丙D in one thing, so every filter below drops a known one: 丙B by
        // area, 丙E by type, 丙A by price (4000), 丙F by size (400), 丙C by decoration.
        office(city, "丙A", "高新区", "甲级写字楼", 4000, 150, "精装修");
        office(city, "丙B", "天府新区", "甲级写字楼", 9000, 150, "精装修");
        office(city, "丙C", "高新区", "甲级写字楼", 8000, 150, "毛坯");
        office(city, "丙D", "高新区", "甲级写字楼", 9000, 150, "精装修");
        office(city, "丙E", "高新区", "联合办公", 9000, 150, "精装修");
        office(city, "丙F", "高新区", "甲级写字楼", 7000, 400, "精装修");
        // A factory, and an office for sale, in the same city must never appear in this
        // office-for-rent list.
        server.add("place", row("place_name", "丙厂房", "city", city, "type", 2, "sell_type", "租"));
        server.add("place", row("place_name", "丙售写字楼", "city", city, "type", 1, "sell_type", "卖"));
        View tab = attract(mainAs(0, city));
        tab.findViewById(R.id.ll_rent_write).performClick();
        Activity offices = launch(nextStarted());
        RecyclerView list = offices.findViewById(R.id.lv_attract);
        // The expected order follows the order in which the rows were added.
        awaitNames(list, "丙A | 丙B | 丙C | 丙D | 丙E | 丙F");

        offices.findViewById(R.id.ll_arae).performClick();
        // Every filter opens a popup, and the option is picked by its text.
        click(latestPopup(), "高新区");
        awaitNames(list, "丙A | 丙C | 丙D | 丙E | 丙F");
        // The area bar takes the name of the chosen area.
        assertEquals("高新区", ((TextView) offices.findViewById(R.id.tv_arae_name)).getText().toString());
        offices.findViewById(R.id.ll_product).performClick();
        click(latestPopup(), "甲级写字楼");
        awaitNames(list, "丙A | 丙C | 丙D | 丙F");
        offices.findViewById(R.id.ll_price).performClick();
        click(latestPopup(), "5000-10000元");
        awaitNames(list, "丙C | 丙D | 丙F");
        offices.findViewById(R.id.ll_more).performClick();
        View more = latestPopup();
        // The more popup takes a size range and a decoration before confirming, and combines them
        // with the filters already set.
        child(more.findViewById(R.id.lv_area), "100-300㎡").performClick();
        child(more.findViewById(R.id.lv_decoration), "精装修").performClick();
        click(more, "确定");
        awaitNames(list, "丙D");
        offices.findViewById(R.id.ll_more).performClick();
        // 清空 resets only the more popup's choices. Area, type and price still hold, so 丙C and 丙F
        // come back while 丙A, 丙B and 丙E stay out.
        click(latestPopup(), "清空");
        click(latestPopup(), "确定");
        awaitNames(list, "丙C | 丙D | 丙F");
    }

    @Test
    public void landListFiltersByIndustryAndMore() throws Exception {
        String city = "招商丁市";
        // 丁一 passes every filter; 丁二 differs in industry, 丁三 in ownership and 丁四 in certificate.
        land(city, "丁一", "电子信息", "国有", "已办证");
        land(city, "丁二", "生物医药", "国有", "已办证");
        land(city, "丁三", "电子信息", "集体", "已办证");
        land(city, "丁四", "电子信息", "国有", "未办证");
        View tab = attract(mainAs(0, city));
        tab.findViewById(R.id.ll_rent_soil).performClick();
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
        lands.findViewById(R.id.ll_more).performClick();
        // Clearing the more popup leaves the industry filter in place, so 丁二 stays out.
        click(latestPopup(), "清空");
        click(latestPopup(), "确定");
        awaitNames(list, "丁一 | 丁三 | 丁四");
    }

    @Test
    public void searchFindsEachTypeByKeywordPageByPage() throws Exception {
        String city = "招商戊市";
        server.add("place", row("place_name", "戊市写字楼", "city", city, "type", 1, "sell_type", "租"));
        server.add("place", row("place_name", "戊市厂房", "city", city, "type", 2, "sell_type", "租"));
        // Twelve land rows, more than one page holds: the first answer shows ten, and scrolling
        // loads the other two.
        for (int i = 1; i <= 12; i++) {
            server.add("land", row("land_name", "戊市地块" + i, "city", city, "sell_type", "卖"));
        }
        View tab = attract(mainAs(0, city));
        tab.findViewById(R.id.head_tv_search).performClick();
        Activity search = launch(nextStarted());
        RecyclerView results = search.findViewById(R.id.lv_search);

        // The default search type finds only the office, although the factory's name also contains
        // the keyword.
        searchAndWait(search, "戊市");
        awaitNames(results, "戊市写字楼");
        search.findViewById(R.id.tv_search_type).performClick();
        // Switches the search type to land before searching again.
        click(latestPopup(), "土地");
        searchAndWait(search, "戊市");
        awaitNames(results, "戊市地块1 | 戊市地块2 | 戊市地块3 | 戊市地块4 | 戊市地块5 | 戊市地块6 | 戊市地块7 | 戊市地块8 | 戊市地块9 | 戊市地块10");
        // Scrolling to position 9, the tenth row, is what loads the next page.
        results.scrollToPosition(9);
        awaitNames(results, "戊市地块1 | 戊市地块2 | 戊市地块3 | 戊市地块4 | 戊市地块5 | 戊市地块6 | 戊市地块7 | 戊市地块8 | 戊市地块9 | 戊市地块10 | 戊市地块11 | 戊市地块12");
    }

    @Test
    public void searchKeepsTheKeywordsThatFoundListings() throws Exception {
        String city = "招商己市";
        server.add("place", row("place_name", "己市写字楼", "city", city, "type", 1, "sell_type", "租"));
        server.add("place", row("place_name", "己市研发楼", "city", city, "type", 1, "sell_type", "租"));
        View tab = attract(mainAs(0, city));
        tab.findViewById(R.id.head_tv_search).performClick();
        Activity search = launch(nextStarted());
        RecyclerView results = search.findViewById(R.id.lv_search);
        RecyclerView history = search.findViewById(R.id.lv_history);

        // An empty keyword. The fixed sleep and idle give a request, had one been sent, time to
        // come back before the results are checked.
        searchAndWait(search, "");
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("an empty keyword searches nothing", "", names(results));
        searchAndWait(search, "写字楼");
        awaitNames(results, "己市写字楼");
        searchAndWait(search, "没有这个");
        awaitNames(results, "");
        // Only 写字楼 is kept: the empty keyword, and 没有这个 which found nothing, never enter the
        // history.
        assertEquals("写字楼", texts(history));

        // Clears the history; the searches that follow build it again.
        search.findViewById(R.id.iv_clear_history).performClick();
        await("the history to clear", () -> texts(history).isEmpty());
        searchAndWait(search, "研发楼");
        awaitNames(results, "己市研发楼");
        searchAndWait(search, "己市");
        awaitNames(results, "己市写字楼 | 己市研发楼");
        // Tapping a history entry searches that keyword again, narrowing the results from two
        // places to one.
        child(history, "研发楼").performClick();
        awaitNames(results, "己市研发楼");
    }

    @Test
    public void placeDetailShowsItsFieldsAndIsCollectedContactedMappedAndShared() throws Exception {
        String city = "招商庚市";
        // The owner row gives the name and phone that the contact dialog must show.
        int owner = server.add("user", row("phone", "13812345678", "name", "李经理", "img", "")).getIntValue("id");
        // unit_price, unit, areas and area must show as "50元/㎡/月 | 300m² | 高新区"; the two names in
        // place_img give a banner whose image screen starts at 1/2.
        int id = server.add("place", row("place_name", "庚市科技大厦", "city", city, "type", 1, "sell_type", "租",
                "unit_price", 50, "unit", "元/㎡/月", "areas", 300, "area", "高新区", "loc_address", "天府大道100号",
                "site_type", "甲级写字楼", "floor", "3", "garden", "已环评", "in_claim", "科技企业", "place_img", "a.png,b.png",
                "latitude", 30.5, "longitude", 104.06, "user_id", owner)).getIntValue("id");
        View tab = attract(mainAs(0, city));
        // The id of the user mainAs just logged in, used to look up the collect mark.
        int user = AuthManager.getAuth().getId();
        tab.findViewById(R.id.ll_rent_write).performClick();
        Activity offices = launch(nextStarted());
        // The row's ll_place view is clicked, not the row itself.
        child(offices.findViewById(R.id.lv_attract), "庚市科技大厦").findViewById(R.id.ll_place).performClick();
        Activity detail = launch(nextStarted());
        View screen = detail.getWindow().getDecorView();
        await("the place", () -> texts(screen).contains("庚市科技大厦"));
        assertTrue(texts(screen), texts(screen).contains("50元/㎡/月 | 300m² | 高新区"));
        assertTrue(texts(screen), texts(screen).contains("天府大道100号"));
        assertTrue(texts(screen), texts(detail.findViewById(R.id.lv_place_base)).contains("场地类型： | 甲级写字楼"));
        assertTrue(texts(screen), texts(detail.findViewById(R.id.lv_place_base)).contains("第3层"));
        assertTrue(texts(screen), texts(detail.findViewById(R.id.lv_place_other)).contains("园区环评： | 已环评"));
        // Before any collect, the button shows ic_collect_pre.
        assertEquals(R.mipmap.ic_collect_pre, collectIcon(detail));

        detail.findViewById(R.id.tv_collect).performClick();
        // A collect must add a collect row with type 3, the place id and the user id, and switch
        // the icon; the second click must remove both.
        await("the collect mark", () -> collected(3, id, user) && collectIcon(detail) == R.mipmap.ic_collect);
        detail.findViewById(R.id.tv_collect).performClick();
        await("the collect mark to go", () -> !collected(3, id, user) && collectIcon(detail) == R.mipmap.ic_collect_pre);

        detail.findViewById(R.id.tv_contact_house).performClick();
        // The dialog may not exist yet, so it is checked for null before it is read.
        await("the contact", () -> ShadowDialog.getLatestDialog() != null && texts(latestDialog()).contains("李经理 | 13812345678"));
        detail.findViewById(R.id.rl_address).performClick();
        Activity map = launch(nextStarted());
        // The map screen shows name, address and coordinates; the two spaces are part of the
        // expected text.
        assertTrue(texts(map.getWindow().getDecorView()), texts(map.getWindow().getDecorView()).contains("庚市科技大厦 | 天府大道100号 | 经度：104.06  纬度：30.5"));
        ((ViewGroup) ((ViewGroup) detail.findViewById(R.id.banner_garden)).getChildAt(0)).getChildAt(0).performClick();
        Activity images = launch(nextStarted());
        assertEquals("1/2", ((TextView) images.findViewById(R.id.tv_index)).getText().toString());
        detail.findViewById(R.id.tv_share).performClick();
        // The share popup must close once a share target is tapped.
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        share.getContentView().findViewById(R.id.ll_wx).performClick();
        assertFalse(share.isShowing());
    }

    @Test
    public void landDetailShowsItsOwnUsersMarkAndAsksAGuestToLogIn() throws Exception {
        // A price of 0 must show as 面议, and areas 50 as 50亩.
        int id = server.add("land", row("land_name", "辛市工业用地", "price", 0, "areas", 50, "industry_name", "智能制造",
                "ownership", "国有", "certificate", "已办证")).getIntValue("id");
        login(0);
        // soil builds a new detail screen on each call, so the second one shows only what the
        // server holds.
        Activity first = soil(id);
        first.findViewById(R.id.tv_collect).performClick();
        await("the first user's mark", () -> collectIcon(first) == R.mipmap.ic_collect);
        Activity again = soil(id);
        // The mark is kept on the server: a new screen for the same user still shows it as
        // collected.
        assertEquals(R.mipmap.ic_collect, collectIcon(again));
        assertTrue(texts(again.getWindow().getDecorView()), texts(again.getWindow().getDecorView()).contains("面议 | 50亩"));

        // A second user, who must see the same land as not collected.
        int other = login(0);
        assertEquals("another user has not collected it", R.mipmap.ic_collect_pre, collectIcon(soil(id)));

        // With no login, collect and contact both start LoginActivity instead.
        AuthManager.clear();
        Activity guest = soil(id);
        guest.findViewById(R.id.tv_collect).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        guest.findViewById(R.id.tv_contact_soil).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The guest's taps must add no mark, for user 0 or for the second user.
        assertFalse(collected(5, id, 0) || collected(5, id, other));
    }

    /** The seeded cities (北京市, 成都市 ...) come first, then those added since; a tall screen shows them all. */
    @Test
    @Config(qualifiers = "h1500dp")
    public void cityChoiceGroupsCitiesByLetterAndReturnsTheChosenOne() throws Exception {
        // The stored city is the one that tv_now_city must return at the end.
        SPUtils.getInstance().put("city", "成都市");
        // Names that begin with digits go under # at the end, in the order they were added, not
        // sorted.
        server.add("city", row("city_name", "2号新城", "pinyin", "2haoxincheng"));
        // Pinyin chongqing places 重庆市 under C, after the seeded 成都市.
        server.add("city", row("city_name", "重庆市", "pinyin", "chongqing"));
        server.add("city", row("city_name", "1号新城", "pinyin", "1haoxincheng"));
        Activity screen = Robolectric.buildActivity(CityActivity.class, new Intent()).setup().get();
        ListView list = screen.findViewById(R.id.lv_city);
        await("the cities", () -> texts(list).contains("1号新城"));
        String shown = texts(list);
        assertTrue(shown, shown.contains("B | 北京市 | C | 成都市 | 重庆市"));
        assertTrue(shown, shown.endsWith("# | 2号新城 | 1号新城"));

        View slider = screen.findViewById(R.id.slider);
        // A touch at 2.5/27 of the slider's height falls in the middle of slot 2, counting from 0,
        // when the height is split into 27 parts; the list must then select its first C row.
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, slider.getHeight() * 2.5f / 27, 0));
        int firstC = 0;
        // Finds the first row whose letter is C, the one the slider must have selected.
        while (!((CityBean) list.getAdapter().getItem(firstC)).getLetter().equals("C")) {
            firstC++;
        }
        assertEquals("成都市", ((CityBean) list.getAdapter().getItem(firstC)).getCity_name());
        assertEquals(firstC, list.getSelectedItemPosition());
        // Tapping the current city finishes the screen with that city as the result, under the
        // extra key "extra".
        screen.findViewById(R.id.tv_now_city).performClick();
        assertTrue(screen.isFinishing());
        assertEquals("成都市", ((CityBean) shadowOf(screen).getResultIntent().getParcelableExtra("extra")).getCity_name());
    }

    @Test
    public void reportSendsTheReasonsTextAndPhotos() throws Exception {
        int user = login(0);
        // A small file in external storage for the picker to list; its bytes are compared at the
        // end with what the ObjectStore received.
        File picture = new File(Environment.getExternalStorageDirectory(), "report.png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 9, 9};
        Files.write(picture.toPath(), bytes);
        // type 2 and id 7 must come back in the report's type and biz_id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("type", 2).putExtra("id", 7);
        Activity report = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();

        // Two reasons; they are sent joined by a comma, in the order of the list.
        child(report.findViewById(R.id.lv_report), "虚构信息").performClick();
        child(report.findViewById(R.id.lv_report), "其它原因").performClick();
        ((EditText) report.findViewById(R.id.et_report_content)).setText("电话打不通");
        GridView photos = report.findViewById(R.id.gv_pic);
        await("the add cell", () -> photos.getChildCount() > 0);
        // The grid's first cell opens the picker.
        photos.getChildAt(0).findViewById(R.id.img_photo).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(report).getNextStartedActivityForResult();
        Activity picker = launch(pick.intent);
        GridView grid = find(picker.getWindow().getDecorView(), GridView.class);
        await("the picture to show", () -> grid.getChildCount() > 0);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        // The done button's text carries the number of pictures picked.
        click(picker.getWindow().getDecorView(), "完成(1/9)");
        shadowOf(report).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The grid must hold one more item than before: the uploaded photo.
        await("the uploaded photo", () -> photos.getAdapter().getCount() == 2);

        report.findViewById(R.id.tv_commit).performClick();
        // Commit finishes the screen once the report is sent.
        await("the report", () -> report.isFinishing());
        JSONObject sent = server.rows("report").get(server.rows("report").size() - 1);
        assertEquals("虚构信息,其它原因", sent.getString("title"));
        assertEquals("电话打不通", sent.getString("describe"));
        assertEquals(2, sent.getIntValue("type"));
        assertEquals(7, sent.getIntValue("biz_id"));
        assertEquals(user, sent.getIntValue("user_id"));
        // img holds a URL whose path is what the ObjectStore returns the uploaded bytes for.
        assertArrayEquals(bytes, ObjectStore.get(new URL(sent.getString("img")).getPath()));
    }

    @Test
    public void reportHotlineDialsTheNumber() throws Exception {
        login(0);
        Activity report = Robolectric.buildActivity(ReportActivity.class).setup().get();
        click(report.getWindow().getDecorView(), "投诉热线");
        // The dialog must show the hotline number, and dialing must start ACTION_DIAL with a tel:
        // URI for the same number.
        assertTrue(texts(latestDialog()).contains("000-00000000"));
        click(latestDialog(), "拨号");
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:000-00000000", dial.getData().toString());
    }

    @Test
    public void publishingAListingNeedsALoginAndAParkStaffRole() throws Exception {
        // Identity 0: the first type tab's publish opens AddComanyPlaceActivity, and the second
        // asks for verification, then opens ApplyActivity.
        View ordinaryTab = attract(mainAs(0));
        TabLayout tabs = ordinaryTab.findViewById(R.id.tab_attract_type);
        ordinaryTab.findViewById(R.id.tv_publish_house).performClick();
        assertEquals(AddComanyPlaceActivity.class.getName(), nextStarted().getComponent().getClassName());
        tabs.getTabAt(1).select();
        ordinaryTab.findViewById(R.id.tv_publish_house).performClick();
        assertTrue(texts(latestDialog()).contains("园区工作人员可发布，请先身份认证"));
        click(latestDialog(), "去认证");
        assertEquals(ApplyActivity.class.getName(), nextStarted().getComponent().getClassName());

        AuthManager.clear();
        // After logout the same button starts LoginActivity instead.
        ordinaryTab.findViewById(R.id.tv_publish_house).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Identity 2: the second tab's publish shows a popup whose 发布场地 option opens
        // AddPlaceActivity.
        View staffTab = attract(mainAs(2));
        ((TabLayout) staffTab.findViewById(R.id.tab_attract_type)).getTabAt(1).select();
        staffTab.findViewById(R.id.tv_publish_house).performClick();
        click(latestPopup(), "发布场地");
        assertEquals(AddPlaceActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    // --- helpers ---

    /** The land detail screen of that id, loaded. */
    private static Activity soil(int id) {
        // Built straight from the id extra, without going through a list. The wait looks for
        // 辛市工业用地, so this only fits the land that the land detail test seeds.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AttractSoilActivity.class).putExtra("id", id);
        Activity screen = Robolectric.buildActivity(AttractSoilActivity.class, intent).setup().get();
        await("the land", () -> texts(screen.getWindow().getDecorView()).contains("辛市工业用地"));
        return screen;
    }

    /** The icon that the collect button shows. */
    private static int collectIcon(Activity screen) {
        // Index 1 of getCompoundDrawables is the top drawable; its shadow gives the resource it
        // was made from.
        return shadowOf(((TextView) screen.findViewById(R.id.tv_collect)).getCompoundDrawables()[1]).getCreatedFromResId();
    }

    /** Types the keyword into the search box, presses enter and lets the main looper run. */
    private static void searchAndWait(Activity screen, String keyword) {
        search(screen, keyword);
        // An await whose condition is already true only idles the looper once; it does not wait
        // for the search's answer, so callers wait on the results themselves.
        await("the search", () -> true);
    }

    private static void office(String city, String name, String area, String siteType, double price, double areas, String decorate) {
        // type 1 and sell_type 租 put each row in the office-for-rent list.
        server.add("place", row("place_name", name, "city", city, "area", area, "site_type", siteType, "unit_price", price,
                "areas", areas, "site_decorate", decorate, "type", 1, "sell_type", "租"));
    }

    private static void land(String city, String name, String industry, String ownership, String certificate) {
        server.add("land", row("land_name", name, "city", city, "industry_name", industry, "ownership", ownership,
                "certificate", certificate, "sell_type", "租"));
    }

    /** A user of that identity logged in; returns the user's id. */
    private static int login(int identity) {
        // A random four-digit suffix keeps the phone numbers of users made one after another
        // apart.
        JSONObject user = server.add("user", row("phone", "1390000" + (int) (Math.random() * 10000), "name", "招商用户", "identity", identity));
        // Passes the row the server returned, id included, to AppTest's login.
        login(user);
        return user.getIntValue("id");
    }

    /** The app started by a logged-in user of that identity, on its 招商 tab. */
    private static MainActivity mainAs(int identity) throws Exception {
        return mainAs(identity, "");
    }

    /** The same, where the device was located in the city. */
    private static MainActivity mainAs(int identity, String city) throws Exception {
        // An empty string is stored when no city is given.
        SPUtils.getInstance().put("city", city);
        login(identity);
        // With isFrist stored as true, the screen that WelcomeActivity starts is the MainActivity
        // launched below.
        SPUtils.getInstance().put("isFrist", true);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        MainActivity main = launch(nextStarted());
        ((CommonTabLayout) main.findViewById(R.id.tab_layout)).getChildAt(1).performClick();
        await("the 招商 tab", () -> attract(main) != null);
        return main;
    }

    /** The names of the places or land that a list holds (as it shows them when scrolled), joined by " | ". */
    private static String names(RecyclerView list) {
        StringBuilder names = new StringBuilder();
        // A list with no adapter yet reads as empty. Each item is taken as a Place, or otherwise a
        // Land, so any other item type throws ClassCastException.
        for (Object item : list.getAdapter() == null ? new ArrayList<>() : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            names.append(names.length() > 0 ? " | " : "").append(item instanceof Place ? ((Place) item).getPlace_name() : ((Land) item).getLand_name());
        }
        return names.toString();
    }

    /** Waits until the list shows those names. */
    private static void awaitNames(RecyclerView list, String expected) {
        // On a timeout, assertEquals reports expected against actual names; if they happen to
        // match by then, the timeout is thrown again.
        try {
            await(expected, () -> names(list).equals(expected));
        } catch (AssertionError timedOut) {
            assertEquals(expected, names(list));
            throw timedOut;
        }
    }

    /** The 招商 tab's view (the tabs share some ids). */
    private static View attract(MainActivity main) {
        // Found by fragment type rather than by id because the tabs share ids; null until the
        // fragment has been added.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AttractFragment) {
                return fragment.getView();
            }
        }
        return null;
    }

    /** The child of a list that shows the text, waited for. */
    private static View child(ViewGroup list, String text) {
        View[] child = new View[1];
        // The loop never breaks, so the last matching child wins; matching is by substring of the
        // row's texts.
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
        // find runs again on each poll, so a view that a popup or dialog shows later is still
        // found.
        await(text + " in " + root, () -> (view[0] = find(root, text)) != null);
        view[0].performClick();
        // Only one idle of the looper follows the click; it does not wait for requests.
        await("the click to be handled", () -> true);
    }

    private static View find(View view, String text) {
        // An exact text match that also needs isShown, which is false if the view or any ancestor
        // is not visible.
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
        // Throws NullPointerException if no dialog has been shown yet.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static View latestPopup() {
        // The content view of the last popup window shown, whether or not it is still showing.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }
}
