/*
 * Checks two shared rules through their screens. The city picker lists cities from the bundled
 * database and returns the tapped one in its result. Garden search keeps a history of only the
 * keywords that found a garden, and that history outlasts the screen until it is cleared.
 */
package com.drametor.gardenfreeapp;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.drametor.gardenfreeapp.entity.city.CityBean;
import com.drametor.gardenfreeapp.sql.DBManager;
import com.drametor.gardenfreeapp.ui.activity.garden.SearchGardenActivity;
import com.drametor.gardenfreeapp.ui.activity.home.NowCityActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules of the shared classes that jobs rest on: the bundled city database and the kept search history. */
public class SearchAndCityTest extends AppTest {

    @Test
    public void cityPickerListsTheBundledCitiesAndReturnsThePickedOne() {
        new File(DBManager.DB_PATH).mkdirs(); // the app's data folder, which a device has
        Activity screen = Robolectric.buildActivity(NowCityActivity.class, new Intent()).setup().get();
        RecyclerView cities = screen.findViewById(R.id.lv_city);
        await("the cities", () -> cities.getChildCount() > 0);
        assertTrue(texts(cities), texts(cities).contains("北京市"));

        // The first row's text must equal the city name in the returned CityBean.
        String first = texts(cities.getChildAt(0));
        cities.getChildAt(0).performClick();
        assertTrue(screen.isFinishing());
        CityBean picked = shadowOf(screen).getResultIntent().getParcelableExtra("extra");
        assertEquals(first, picked.getCity_name());
    }

    @Test
    public void gardenSearchKeepsOnlyKeywordsThatFoundGardens() {
        JSONObject garden = new JSONObject();
        garden.put("site_name", "智慧谷产业园");
        garden.put("state", 1);
        server.add("site", garden);

        SearchGardenActivity screen = Robolectric.buildActivity(SearchGardenActivity.class).setup().get();
        search(screen, "智慧谷");
        await("the found garden", () -> texts(screen.findViewById(R.id.lv_garden)).contains("智慧谷产业园"));
        // A keyword with no match empties the list, and it must not enter the history.
        search(screen, "没有这个园区");
        await("the empty answer", () -> !texts(screen.findViewById(R.id.lv_garden)).contains("智慧谷产业园"));

        SearchGardenActivity again = Robolectric.buildActivity(SearchGardenActivity.class).setup().get();
        ((EditText) again.findViewById(R.id.et_content)).setText("智");
        assertEquals("智慧谷", texts(again.findViewById(R.id.tag_search)));

        again.findViewById(R.id.iv_clear_history).performClick();
        assertEquals("", texts(again.findViewById(R.id.tag_search)));
        // A new screen confirms that clearing removed the history from storage, not just from the
        // view.
        SearchGardenActivity cleared = Robolectric.buildActivity(SearchGardenActivity.class).setup().get();
        ((EditText) cleared.findViewById(R.id.et_content)).setText("智");
        assertFalse(texts(cleared.findViewById(R.id.tag_search)).contains("智慧谷"));
    }
}
