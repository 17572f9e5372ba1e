/*
 * Drives the garden, place, land, news and message screens under Robolectric against the `server`
 * tables from AppTest, then checks what each screen shows and which rows the server holds. Each
 * test starts with login, which adds a user with the given identity, signs in and saves the config
 * from the seed file. Rows are then added straight to server tables, and screens are built,
 * clicked and awaited. Robolectric starts no activity on its own, so a started intent is taken
 * with nextStarted or getNextStartedActivityForResult and launched, and any result is fed back
 * with receiveResult. Private helpers fill forms: locate answers the map screen with a fixed
 * point, choose and confirm answer dialogs, write fills the text editor and pickPicture uploads a
 * picture.
 */
package com.drametor.gardenfreeapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.drametor.gardenfreeapp.entity.config.ConfigResponse;
import com.drametor.gardenfreeapp.entity.place.Land;
import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.sql.CityUtil;
import com.drametor.gardenfreeapp.sql.DBManager;
import com.drametor.gardenfreeapp.ui.MainActivity;
import com.drametor.gardenfreeapp.ui.activity.MapsActivity;
import com.drametor.gardenfreeapp.ui.activity.me.NoteActivity;
import com.drametor.gardenfreeapp.ui.activity.me.active.ActiveManageActivity;
import com.drametor.gardenfreeapp.ui.activity.me.garden.AddGardenActivity;
import com.drametor.gardenfreeapp.ui.activity.me.garden.EditActivity;
import com.drametor.gardenfreeapp.ui.activity.me.garden.GardenManageActivity;
import com.drametor.gardenfreeapp.ui.activity.me.garden.GardenSelectActvity;
import com.drametor.gardenfreeapp.ui.activity.me.news.NewsManageActivity;
import com.drametor.gardenfreeapp.ui.activity.me.place.AddPlaceActivity;
import com.drametor.gardenfreeapp.ui.activity.me.place.AddSoilActivity;
import com.drametor.gardenfreeapp.ui.activity.me.place.PlaceManageActivity;
import com.drametor.gardenfreeapp.ui.adapter.AddBigPhotoAdapter;
import com.drametor.gardenfreeapp.ui.fragment.place.LandFrament;
import com.drametor.gardenfreeapp.ui.fragment.place.PlaceFragment;
import com.drametor.gardenfreeapp.widget.PopupDemand;
import com.drametor.gardenfreeapp.widget.PopupPlace;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Managing gardens, places, land and news, and leaving a message to a garden. */
public class ManageTest extends AppTest {

    /**
     * Checks that the garden list holds only the signed-in user's gardens, and that a garden added
     * through the form joins the list with every field stored.
     */
    @Test
    public void myGardensListAndAGardenAddedThere() throws Exception {
        int me = login(0);
        server.add("site", row("site_name", "东区产业园", "user_id", me, "loc_address", "成都市高新区"));
        // This row belongs to another user id, so the list, which shows only my gardens, must
        // leave it out.
        server.add("site", row("site_name", "别人的园区", "user_id", me + 1000));

        GardenManageActivity list = Robolectric.buildActivity(GardenManageActivity.class).setup().get();
        // The list loads asynchronously, so it is awaited before the other user's garden is
        // checked to be absent.
        await("my garden", () -> texts(list.findViewById(R.id.lv_garden)).contains("东区产业园"));
        assertFalse(texts(list.findViewById(R.id.lv_garden)).contains("别人的园区"));

        // tv_right starts AddGardenActivity for a result; the list shows the new garden only after
        // that result is handed back below.
        click(list.findViewById(R.id.tv_right));
        ShadowActivity.IntentForResult add = shadowOf(list).getNextStartedActivityForResult();
        AddGardenActivity form = launch(add.intent);
        pickPicture(form, form.findViewById(R.id.ll_logo));
        ((EditText) form.findViewById(R.id.et_garden_name)).setText("西区科技园");
        locate(form, R.id.tv_garden_location);
        // Two orientations tapped in this order are stored joined with 、, as 电子信息、新材料 in
        // industry_name.
        tap(form.findViewById(R.id.lv_orientation), "电子信息");
        tap(form.findViewById(R.id.lv_orientation), "新材料");
        tap(form.findViewById(R.id.lv_service_facility), "食堂");
        ((EditText) form.findViewById(R.id.et_build_area)).setText("12");
        write(form, R.id.tv_garden_introduce, "园区介绍", "智能制造为主的科技园区");
        click(form.findViewById(R.id.tv_garden_commit));
        await("the garden to be stored", form::isFinishing);
        // Robolectric does not pass a finished activity's result back by itself, so the form's
        // result code and intent are given to the list here; this is what makes the list show the
        // new garden.
        shadowOf(list).receiveResult(add.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        await("both gardens", () -> texts(list.findViewById(R.id.lv_garden)).contains("西区科技园"));
        assertTrue(texts(list.findViewById(R.id.lv_garden)).contains("东区产业园"));

        JSONObject garden = stored("site", "site_name", "西区科技园");
        assertEquals(String.valueOf(me), garden.getString("user_id"));
        // The uploaded logo is stored as a path under images/, not as the local file.
        assertTrue(garden.getString("logo_img").startsWith("images/"));
        assertEquals("电子信息、新材料", garden.getString("industry_name"));
        assertEquals("食堂", garden.getString("site_facility"));
        // The value typed into et_build_area is the one stored as along_activate.
        assertEquals("12", garden.getString("along_activate"));
        assertEquals("智能制造为主的科技园区", garden.getString("introduce"));
        // loc_address comes from the point that locate returns: city 成都市, district 高新区 and snippet
        // 天府大道1号 give 成都市高新区天府大道1号. Province, city and area are stored in their own fields.
        assertEquals("四川省 成都市 高新区 成都市高新区天府大道1号", garden.getString("province") + " " + garden.getString("city")
                + " " + garden.getString("area") + " " + garden.getString("loc_address"));
    }

    /**
     * The garden form checks name, then address area, then industry, with one toast for each
     * commit. An edit of a stored garden keeps the fields that were not touched.
     */
    @Test
    public void gardenFormStopsAtTheFirstMissingFieldAndAnEditKeepsWhatWasStored() throws Exception {
        int me = login(0);
        AddGardenActivity form = Robolectric.buildActivity(AddGardenActivity.class).setup().get();
        click(form.findViewById(R.id.tv_garden_commit));
        assertEquals("请输入园区名称", toast());
        ((EditText) form.findViewById(R.id.et_garden_name)).setText("南区园");
        click(form.findViewById(R.id.tv_garden_commit));
        assertEquals("请选择地址区域", toast());
        // This uses tv_garden_address. After it, the next refusal is about the industry, so the
        // map point fills the address area.
        locate(form, R.id.tv_garden_address);
        click(form.findViewById(R.id.tv_garden_commit));
        assertEquals("请选择产业方向", toast());
        // None of the refused commits reached the server.
        assertTrue(server.rows("site").stream().noneMatch(r -> "南区园".equals(r.getString("site_name"))));

        // honour_img holds two comma-separated paths, which the edit form shows as two photos in
        // its honour grid.
        server.add("site", row("site_name", "北区园", "user_id", me, "industry_name", "电子信息", "floor_area", "30",
                "along_activate", "8", "honour_img", "images/a.png,images/b.png", "province", "四川省", "city", "成都市",
                "area", "郫都区", "loc_address", "成都市郫都区德源镇"));
        GardenManageActivity list = Robolectric.buildActivity(GardenManageActivity.class).setup().get();
        await("my garden", () -> texts(list.findViewById(R.id.lv_garden)).contains("北区园"));
        tap(list.findViewById(R.id.lv_garden), "北区园");
        // Tapping a row starts the form without waiting for a result, so the plain started intent
        // is launched.
        AddGardenActivity edit = launch(nextStarted());
        // floor_area shows in et_archite_area, and along_activate in et_build_area.
        assertEquals("30", ((EditText) edit.findViewById(R.id.et_archite_area)).getText().toString());
        assertEquals("8", ((EditText) edit.findViewById(R.id.et_build_area)).getText().toString());
        assertEquals(2, ((AddBigPhotoAdapter) ((GridView) edit.findViewById(R.id.gv_garden_honor)).getAdapter()).getPhotoCount());
        // Committing without changes must write the same values back, with nothing blanked.
        click(edit.findViewById(R.id.tv_garden_commit));
        await("the edit to be stored", edit::isFinishing);
        JSONObject garden = stored("site", "site_name", "北区园");
        assertEquals("8", garden.getString("along_activate"));
        assertEquals("images/a.png,images/b.png", garden.getString("honour_img"));
    }

    /**
     * The message screen refuses empty text, text with an emoji and a missing garden, in that
     * order. It then sends the message with the chosen garden's id.
     */
    @Test
    public void messageToAGardenPickedFromTheList() throws Exception {
        int me = login(0);
        server.add("site", row("site_name", "留言甲园"));
        // The id that server.add gave this row is kept to check the siteId of the stored message.
        int garden = server.add("site", row("site_name", "留言乙园")).getIntValue("id");

        NoteActivity note = Robolectric.buildActivity(NoteActivity.class).setup().get();
        EditText content = note.findViewById(R.id.et_note_content);
        click(note.findViewById(R.id.tv_note_commit));
        assertEquals("留言内容不能为空!", toast());
        // A surrogate-pair character appended to otherwise valid text is what triggers the emoji
        // toast.
        content.setText("停车位不够\uD83D\uDE00");
        click(note.findViewById(R.id.tv_note_commit));
        assertEquals("内容不能包含表情", toast());
        content.setText("停车位不够，希望增加");
        click(note.findViewById(R.id.tv_note_commit));
        assertEquals("请选择园区", toast());

        // ll_garden_choose starts GardenSelectActvity for a result, and the chosen garden comes
        // back through receiveResult.
        click(note.findViewById(R.id.ll_garden_choose));
        ShadowActivity.IntentForResult choose = shadowOf(note).getNextStartedActivityForResult();
        assertEquals(GardenSelectActvity.class.getName(), choose.intent.getComponent().getClassName());
        Activity gardens = launch(choose.intent);
        await("the gardens", () -> texts(gardens.findViewById(R.id.lv_garden)).contains("留言乙园"));
        assertTrue(texts(gardens.findViewById(R.id.lv_garden)).contains("留言甲园"));
        // Tapping a garden sets the select screen's result, which carries the name that then shows
        // in tv_garden_name.
        tap(gardens.findViewById(R.id.lv_garden), "留言乙园");
        shadowOf(note).receiveResult(choose.intent, shadowOf(gardens).getResultCode(), shadowOf(gardens).getResultIntent());
        assertEquals("留言乙园", ((TextView) note.findViewById(R.id.tv_garden_name)).getText().toString());

        click(note.findViewById(R.id.tv_note_commit));
        await("the message to be sent", note::isFinishing);
        assertEquals("提交成功", toast());
        // The feedback row uses camelCase userId and siteId, unlike the snake_case fields of the
        // site, place and land rows.
        JSONObject message = stored("feedback", "content", "停车位不够，希望增加");
        assertEquals(String.valueOf(me), message.getString("userId"));
        assertEquals(String.valueOf(garden), message.getString("siteId"));
    }

    /**
     * With identity 2, the place screen lists only my places in one tab and my land in the other.
     * A place can be refreshed and unlisted, and land deleted, each after a confirm dialog.
     */
    @Test
    public void myPlacesAndLandAreRefreshedUnlistedAndDeleted() throws Exception {
        int me = login(2);
        // Type 1 is the type that listed posts to place_list, so only this place and the other
        // user's office can appear there.
        server.add("place", row("place_name", "A座写字楼", "user_id", me, "sell_type", "租", "unit", "元/㎡•月", "type", 1));
        server.add("place", row("place_name", "B栋厂房", "user_id", me, "sell_type", "租", "unit", "元/㎡•月", "type", 2));
        server.add("place", row("place_name", "别人的写字楼", "user_id", me + 1000, "sell_type", "租", "type", 1));
        server.add("land", row("land_name", "北区工业用地", "user_id", me, "sell_type", "卖"));

        PlaceManageActivity screen = Robolectric.buildActivity(PlaceManageActivity.class).setup().get();
        assertEquals("场地 | 土地", texts(screen.findViewById(R.id.tab_place)));
        // Both fragments use the id lv_place, so each list is looked up in its own fragment's
        // view. findViewById on the activity would reach only one of them.
        View places = fragment(screen, PlaceFragment.class).getView().findViewById(R.id.lv_place);
        View lands = fragment(screen, LandFrament.class).getView().findViewById(R.id.lv_place);
        await("my places", () -> texts(places).contains("A座写字楼") && texts(places).contains("B栋厂房"));
        assertFalse(texts(places).contains("别人的写字楼"));
        await("my land", () -> texts(lands).contains("北区工业用地"));

        click(row(places, "A座写字楼").findViewById(R.id.tv_place_refresh));
        confirm("是否刷新", true);
        // getLatestToast is null until a toast has shown, so it is checked before toast() reads
        // the text.
        await("the refresh", () -> ShadowToast.getLatestToast() != null && toast().equals("刷新成功"));
        // A refresh gives the place a publish_time.
        assertTrue(stored("place", "place_name", "A座写字楼").getString("publish_time") != null);

        // The first confirm is answered no, which must leave the place listed. Only the second,
        // answered yes, unlists it.
        click(row(places, "A座写字楼").findViewById(R.id.btn_down));
        confirm("是否下架", false);
        click(row(places, "A座写字楼").findViewById(R.id.btn_down));
        confirm("是否下架", true);
        // An unlisted row's button reads 上架, while a listed one, like B栋厂房, still reads 下架.
        await("the place to be unlisted", () -> texts(row(places, "A座写字楼")).contains("上架"));
        assertTrue(texts(row(places, "B栋厂房")).contains("下架"));
        // Unlisting also takes the place out of the public place list.
        assertFalse(listed("app/land/place_list").toString().contains("A座写字楼"));

        click(row(lands, "北区工业用地").findViewById(R.id.btn_delete));
        confirm("是否删除", true);
        await("the land to be deleted", () -> !texts(lands).contains("北区工业用地"));
        // Deleting removes the row from the server, not just from the list.
        assertTrue(server.rows("land").stream().noneMatch(r -> "北区工业用地".equals(r.getString("land_name"))));
    }

    /**
     * A place added through the manage screen's publish dialog is stored with every chosen field
     * and shows in both my list and the public list. An edit then changes only what was touched.
     */
    @Test
    public void aPlacePublishedFromPlaceManagementShowsInMyListAndTheListings() throws Exception {
        int me = login(2);
        PlaceManageActivity screen = Robolectric.buildActivity(PlaceManageActivity.class).setup().get();
        click(screen.findViewById(R.id.tv_right));
        // tv_right opens a dialog of publish entries, and tv_publish_site starts AddPlaceActivity.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_publish_site));
        AddPlaceActivity form = launch(nextStarted());

        // AddPlaceActivity opens a region popup as soon as it starts, so the popup is taken as the
        // application's latest popup window.
        PopupWindow region = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        String province = CityUtil.getCurrentProvinceNames(form).get(0).getProvince_name();
        assertTrue(region.isShowing());
        settle(1000); // the wheels fill from the city database
        // Confirming without turning the wheels takes the first province from CityUtil, so
        // tv_place_area starts with that name and a space.
        click(region.getContentView().findViewById(R.id.tv_confirm));
        assertTrue(((TextView) form.findViewById(R.id.tv_place_area)).getText().toString().startsWith(province + " "));

        pickPicture(form, form.findViewById(R.id.ll_logo));
        ((EditText) form.findViewById(R.id.et_place_name)).setText("C座写字楼");
        ((EditText) form.findViewById(R.id.et_place_price)).setText("45");
        ((TextView) form.findViewById(R.id.et_place_area)).setText("300");
        locate(form, R.id.tv_place_location);
        choose(form, R.id.tv_place_type, "写字楼");
        choose(form, R.id.tv_type_level, "甲级");
        choose(form, R.id.tv_compay_register, "可注册");
        tap(form.findViewById(R.id.lv_place_features), "交通便利");
        write(form, R.id.et_place_content, "场地概况", "整层出租，近地铁");
        click(form.findViewById(R.id.tv_commit));
        await("the place to be stored", form::isFinishing);

        JSONObject place = stored("place", "place_name", "C座写字楼");
        assertEquals(String.valueOf(me), place.getString("user_id"));
        // No step picks 租, yet sell_type holds it. site_feature holds the one tapped feature, and
        // venue_survey the text entered through write.
        assertEquals("写字楼 甲级 可注册 交通便利 整层出租，近地铁 租 45 300", place.getString("site_type") + " "
                + place.getString("site_type_level") + " " + place.getString("company_reg") + " " + place.getString("site_feature")
                + " " + place.getString("venue_survey") + " " + place.getString("sell_type") + " " + place.getString("unit_price")
                + " " + place.getString("areas"));
        assertTrue(place.getString("logo_img").startsWith("images/"));
        View places = fragment(screen, PlaceFragment.class).getView().findViewById(R.id.lv_place);
        ((SwipeRefreshLayout.OnRefreshListener) fragment(screen, PlaceFragment.class)).onRefresh();
        await("the place in my list", () -> texts(places).contains("C座写字楼"));
        assertTrue(listed("app/land/place_list").toString().contains("C座写字楼"));

        // Tapping ll_place in a row opens the stored place in AddPlaceActivity for editing.
        click(row(places, "C座写字楼").findViewById(R.id.ll_place));
        AddPlaceActivity edit = launch(nextStarted());
        ((EditText) edit.findViewById(R.id.et_place_price)).setText("40");
        // Tapping a selected feature again clears it, so 交通便利 goes and 可注册 is left as the only
        // site_feature.
        tap(edit.findViewById(R.id.lv_place_features), "交通便利");
        tap(edit.findViewById(R.id.lv_place_features), "可注册");
        click(edit.findViewById(R.id.tv_commit));
        await("the edit to be stored", edit::isFinishing);
        // The row is looked up by its id. If the edit had added a new row, this lookup would still
        // find the old one with price 45, and the assertion would fail.
        JSONObject edited = stored("place", "id", place.getString("id"));
        assertEquals("C座写字楼 40 写字楼 甲级 可注册", edited.getString("place_name") + " " + edited.getString("unit_price") + " "
                + edited.getString("site_type") + " " + edited.getString("site_type_level") + " " + edited.getString("site_feature"));
    }

    /**
     * For identity 3, the land entry of the publish menu opens place management, whose dialog
     * starts the land form. A stored land keeps its industry when it is edited.
     */
    @Test
    public void landPublishedFromThePublishMenuAndEditedKeepsItsIndustry() throws Exception {
        int me = login(3);
        PlaceManageActivity manage = launch(publishFromMe(R.id.tv_publish_land, PlaceManageActivity.class));
        click(manage.findViewById(R.id.tv_right));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_publish_soil));
        AddSoilActivity form = launch(nextStarted());
        pickPicture(form, form.findViewById(R.id.ll_logo));
        ((EditText) form.findViewById(R.id.et_soil_name)).setText("南区工业用地");
        ((EditText) form.findViewById(R.id.et_place_area)).setText("50");
        // With rb_unit clicked, the stored sell_type is 租 and price holds the typed 30.
        click(form.findViewById(R.id.rb_unit));
        ((EditText) form.findViewById(R.id.et_soil_price)).setText("30");
        locate(form, R.id.tv_place_location);
        choose(form, R.id.tv_certificate, "已办证");
        choose(form, R.id.tv_ownership, "国有");
        choose(form, R.id.tv_used_industry, "智能制造");
        choose(form, R.id.tv_used_style, "工业用地");
        click(form.findViewById(R.id.tv_commit));
        await("the land to be stored", form::isFinishing);
        JSONObject land = stored("land", "land_name", "南区工业用地");
        assertEquals(me + " 租 30 50 已办证 国有 智能制造 工业用地", land.getString("user_id") + " " + land.getString("sell_type") + " "
                + land.getString("price") + " " + land.getString("areas") + " " + land.getString("certificate") + " "
                + land.getString("ownership") + " " + land.getString("industry_name") + " " + land.getString("land_use"));
        // The new land appears in the land_list answer.
        assertTrue(listed("app/land/land_list").toString().contains("南区工业用地"));

        PlaceManageActivity screen = Robolectric.buildActivity(PlaceManageActivity.class).setup().get();
        View lands = fragment(screen, LandFrament.class).getView().findViewById(R.id.lv_place);
        await("my land", () -> texts(lands).contains("南区工业用地"));
        click(row(lands, "南区工业用地").findViewById(R.id.ll_place));
        AddSoilActivity edit = launch(nextStarted());
        // The edit form shows the stored industry, and committing without choosing again keeps
        // 智能制造.
        assertEquals("智能制造", ((TextView) edit.findViewById(R.id.tv_used_industry)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_soil_name)).setText("南区工业用地二期");
        tap(edit.findViewById(R.id.lv_soil_features), "临近高速");
        click(edit.findViewById(R.id.tv_commit));
        await("the edit to be stored", edit::isFinishing);
        JSONObject edited = stored("land", "id", land.getString("id"));
        // The price was stored as 30 and comes back as 30.0 after the edit. land_features holds
        // the one tapped feature.
        assertEquals("南区工业用地二期 智能制造 30.0 临近高速", edited.getString("land_name") + " " + edited.getString("industry_name")
                + " " + edited.getString("price") + " " + edited.getString("land_features"));
    }

    /**
     * Both forms refuse to commit at the first missing field. The type-dependent fields of the
     * place form also refuse to open before a type is set.
     */
    @Test
    public void placeAndLandFormsStopAtTheFirstMissingField() throws Exception {
        login(2);
        AddPlaceActivity place = Robolectric.buildActivity(AddPlaceActivity.class).setup().get();
        click(place.findViewById(R.id.tv_commit));
        assertEquals("请选择场地封面图", toast());
        // tv_decorate_degree depends on the place type, so it answers with a toast while no type
        // is chosen.
        click(place.findViewById(R.id.tv_decorate_degree));
        assertEquals("请先选择场地类型", toast());
        click(place.findViewById(R.id.tv_type_level));
        assertEquals("暂无该具体类型", toast());

        AddSoilActivity land = Robolectric.buildActivity(AddSoilActivity.class).setup().get();
        click(land.findViewById(R.id.tv_commit));
        assertEquals("请上传土地封面图", toast());
        int before = server.rows("land").size();
        // This row, with id 99 and an empty name, goes to the form as a Land extra and is never
        // added to the server. Its cover passes the check, so the name check is the first to
        // refuse.
        JSONObject stored = row("id", 99, "land_name", "", "logo_img", "images/l.png", "sell_type", "租", "areas", 10);
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), AddSoilActivity.class)
                .putExtra("extra", JSONObject.parseObject(stored.toJSONString(), Land.class));
        AddSoilActivity unnamed = launch(edit);
        click(unnamed.findViewById(R.id.tv_commit));
        assertEquals("请输入土地名称", toast());
        ((EditText) unnamed.findViewById(R.id.et_soil_name)).setText("东区用地");
        // Clicking rb_unit and clearing the price makes the next commit ask for a unit price.
        click(unnamed.findViewById(R.id.rb_unit));
        ((EditText) unnamed.findViewById(R.id.et_soil_price)).setText("");
        click(unnamed.findViewById(R.id.tv_commit));
        assertEquals("请输入单价", toast());
        // Neither refused commit added a land row.
        assertEquals(before, server.rows("land").size());
    }

    /**
     * My news screen lists only my news and uses a dialog to say news is published from the garden
     * back office. News added later shows after a refresh, next to the old news.
     */
    @Test
    public void gardenNewsListMineAndTellWhereToPublish() throws Exception {
        int me = login(3);
        server.add("news", row("title", "园区招聘会", "label", "活动", "user_id", me, "publish_time", "2026-12-01 09:00:00"));
        server.add("news", row("title", "别家园区的新闻", "user_id", me + 1000, "publish_time", "2026-12-01 09:00:00"));

        // For identity 3, the news entry of the publish menu opens NewsManageActivity.
        NewsManageActivity screen = launch(publishFromMe(R.id.tv_publish_new, NewsManageActivity.class));
        View news = screen.findViewById(R.id.lv_news);
        await("my news", () -> texts(news).contains("园区招聘会"));
        assertFalse(texts(news).contains("别家园区的新闻"));

        click(screen.findViewById(R.id.tv_right));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The instruction is the dialog's only text, and tv_sure closes the dialog.
        assertEquals("请在园区管理后台发布新闻", texts(dialog.getWindow().getDecorView()));
        click(dialog.findViewById(R.id.tv_sure));
        assertFalse(dialog.isShowing());

        server.add("news", row("title", "园区停电通知", "user_id", me, "publish_time", "2026-12-02 09:00:00"));
        ((SwipeRefreshLayout.OnRefreshListener) screen).onRefresh();
        await("the new news", () -> texts(news).contains("园区停电通知"));
        assertTrue(texts(news).contains("园区招聘会"));
    }

    /**
     * Each publish entry either shows a refusal toast or starts its screen, depending on the
     * identity passed to login. The same entries are tried for identities 0, 2 and 3.
     */
    @Test
    public void publishMenusLetOnlyTheRolesTheyNameThrough() throws Exception {
        login(0);
        View menu = publishMenu();
        click(menu.findViewById(R.id.tv_publish_land));
        // With identity 0, land is refused with the staff toast and news and activities with the
        // admin toast. The garden entry opens GardenManageActivity.
        assertEquals("只有园区工作人员才能使用", toast());
        click(menu.findViewById(R.id.tv_publish_new));
        assertEquals("只有园区管理员才能使用", toast());
        click(menu.findViewById(R.id.tv_publish_active));
        assertEquals("只有园区管理员才能使用", toast());
        click(menu.findViewById(R.id.tv_publish_garden));
        assertEquals(GardenManageActivity.class.getName(), nextStarted().getComponent().getClassName());
        // PopupDemand and PopupPlace are built on a MainActivity that is created but not set up,
        // and only their content views are clicked.
        click(new PopupDemand(Robolectric.buildActivity(MainActivity.class).get()).findViewById(R.id.tv_publish_house));
        assertEquals("只有园区工作人员才能使用", toast());
        // The site and soil entries of PopupPlace start their forms even for identity 0.
        PopupPlace place = new PopupPlace(Robolectric.buildActivity(MainActivity.class).get());
        click(place.findViewById(R.id.tv_publish_site));
        assertEquals(AddPlaceActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(place.findViewById(R.id.tv_publish_soil));
        assertEquals(AddSoilActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Signing in again with identity 2 adds a new user. Now the land and house entries open
        // PlaceManageActivity, while activities are still refused.
        login(2);
        publishFromMe(R.id.tv_publish_land, PlaceManageActivity.class);
        click(publishMenu().findViewById(R.id.tv_publish_active));
        assertEquals("只有园区管理员才能使用", toast());
        click(new PopupDemand(Robolectric.buildActivity(MainActivity.class).get()).findViewById(R.id.tv_publish_house));
        assertEquals(PlaceManageActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Only identity 3 gets ActiveManageActivity from the activity entry.
        login(3);
        click(publishMenu().findViewById(R.id.tv_publish_active));
        assertEquals(ActiveManageActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    // ---- helpers

    private int login(int identity) throws Exception {
        // The phone is 135 plus up to eight digits from nanoTime, which keeps users apart when one
        // test signs in more than once. A remainder of 12345678 gives 13512345678.
        JSONObject user = row("phone", "135" + System.nanoTime() % 100000000, "name", "园区用户", "identity", identity);
        server.add("user", user);
        login(user);
        // The config object in the seed file is parsed into ConfigResponse and saved before any
        // screen is built.
        AuthManager.saveConfig(JSONObject.parseObject(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), "UTF-8"))
                .getJSONObject("config").toJavaObject(ConfigResponse.class));
        new File(DBManager.DB_PATH).mkdirs(); // the app's data folder, which a device has
        // The id is read from the user row after server.add has stored it.
        return user.getIntValue("id");
    }

    /** The publish menu of the 我的 tab, once the tabs' own requests are answered. */
    private static View publishMenu() {
        // Each call builds a new MainActivity, so the menu answers with the identity of the latest
        // login.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.tab_layout), "我的");
        settle(1000);
        click(main.findViewById(R.id.tv_me_publish));
        // The menu is a popup window, so its content view is taken from the application's latest
        // popup.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The screen that an entry of the publish menu opens. */
    private static Intent publishFromMe(int entry, Class<?> screen) {
        click(publishMenu().findViewById(entry));
        Intent started = nextStarted();
        // Fails at once when the entry starts a different screen.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    private static JSONObject stored(String table, String field, String value) {
        // Returns the first row whose field, read as a string, equals value. Rows without the
        // field never match, and when no row matches, the test fails naming the value and the
        // table.
        return server.rows(table).stream().filter(r -> value.equals(r.getString(field))).findFirst()
                .orElseThrow(() -> new AssertionError("no " + value + " in " + table));
    }

    /** What the 招商 listings (no user named; offices, as place_list takes type 1) answer. */
    private static JSONArray listed(String path) throws Exception {
        // A pageSize of 1000 puts every seeded row on the first page, so a name that is missing is
        // not listed at all.
        String body = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + path)
                .post(new FormBody.Builder().add("type", "1").add("pageSize", "1000").build()).build()).execute().body().string();
        // Only the data array of the answer is kept, and callers search its JSON text for a name.
        return JSONObject.parseObject(body).getJSONArray("data");
    }

    private static Fragment fragment(FragmentActivity screen, Class<? extends Fragment> type) {
        // Returns the first attached fragment of the given type, and fails when none is attached.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void tap(View list, String text) {
        // row finds the item with this text inside the list view, and that item is clicked.
        click(row(list, text));
    }

    /** Answers the ConfirmDialog that shows the message. */
    private static void confirm(String message, boolean sure) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(R.id.tv_dialog_msg)).getText().toString());
        // tv_dialog_right answers yes, and tv_dialog_left answers no.
        click(dialog.findViewById(sure ? R.id.tv_dialog_right : R.id.tv_dialog_left));
    }

    /** Picks an option in the SelectFragment dialog that the field opens. */
    private static void choose(Activity screen, int field, String option) {
        click(screen.findViewById(field));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The option is tapped in the dialog's list and tv_sure confirms it; the field must then
        // show exactly that option.
        tap(dialog.findViewById(R.id.lv_select), option);
        click(dialog.findViewById(R.id.tv_sure));
        assertEquals(option, ((TextView) screen.findViewById(field)).getText().toString());
    }

    /** Writes a text in the editor that the field opens. */
    private static void write(Activity screen, int field, String title, String text) throws Exception {
        click(screen.findViewById(field));
        // The editor is started for a result. Its title must match, and its result is handed back
        // by hand because Robolectric does not deliver it.
        ShadowActivity.IntentForResult open = shadowOf(screen).getNextStartedActivityForResult();
        EditActivity editor = launch(open.intent);
        assertEquals(title, texts(editor.findViewById(R.id.tv_title)));
        ((EditText) editor.findViewById(R.id.et_content)).setText(text);
        click(editor.findViewById(R.id.tv_right));
        shadowOf(screen).receiveResult(open.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    /** The map screen answers with a point (AMap's search has no network here). */
    private static void locate(Activity screen, int field) {
        click(screen.findViewById(field));
        ShadowActivity.IntentForResult map = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MapsActivity.class.getName(), map.intent.getComponent().getClassName());
        // This fixed point in 成都市 高新区 is returned with RESULT_OK under the extra key the forms
        // read.
        PoiItem point = new PoiItem("B001", new LatLonPoint(30.55, 104.06), "天府软件园", "天府大道1号");
        point.setProvinceName("四川省");
        point.setCityName("成都市");
        point.setAdName("高新区");
        shadowOf(screen).receiveResult(map.intent, Activity.RESULT_OK, new Intent().putExtra("extra", point));
    }

    private static void pickPicture(Activity screen, View field) throws Exception {
        File picture = new File(Environment.getExternalStorageDirectory(), "photo.png");
        // A small file in external storage gives the picker a picture to return.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 4, 5, 6});
        click(field);
        pickFirstPicture(screen);
        // The latest dialog closes once the upload is done, and that close is what is waited for.
        await("the upload", () -> !ShadowDialog.getLatestDialog().isShowing());
    }
}
