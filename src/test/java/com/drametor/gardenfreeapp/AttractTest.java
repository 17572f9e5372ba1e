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
        await("the city's factories", () -> names(recommend).equals("甲市厂房"));
        main.findViewById(R.id.rb_rent).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        await("the city's land", () -> names(recommend).equals("甲市工业用地"));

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

    // --- helpers ---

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
        login(identity);
        SPUtils.getInstance().put("isFrist", true);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        MainActivity main = launch(nextStarted());
        ((CommonTabLayout) main.findViewById(R.id.tab_layout)).getChildAt(1).performClick();
        await("the 招商 tab", () -> main.findViewById(R.id.tv_city) != null);
        return main;
    }

    /** The names that a list of places or land shows, joined by " | ". */
    private static String names(RecyclerView list) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.append(i > 0 ? " | " : "").append(((TextView) list.getChildAt(i).findViewById(R.id.tv_place_name)).getText());
        }
        return names.toString();
    }

    /** The child of a list that shows the text. */
    private static View child(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no " + text + " in " + texts(list));
    }

    /** Clicks the view under root that shows exactly the text. */
    private static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no " + text + " in " + texts(root));
        }
        view.performClick();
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
