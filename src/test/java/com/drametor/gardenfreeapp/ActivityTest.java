/*
 * These Robolectric tests cover the event features through the real screens: the home list, the
 * detail, signing up, the organiser's sign-up list, publishing and my sign-ups. Gardens,
 * activities and users are seeded as rows on the test server, the screens load them, and the tests
 * check both the shown text and the rows the screens write back, such as sign rows and published
 * activities. bookForm, fill, pick and pickTime wrap the multi-step interactions, and each one
 * idles or awaits so the next step sees the finished state. Because the seeded rows are shared by
 * reference, the shown values can be traced straight back to the helper that set them.
 */
package com.drametor.gardenfreeapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.MainActivity;
import com.drametor.gardenfreeapp.ui.WelcomeActivity;
import com.drametor.gardenfreeapp.ui.activity.login.LoginActivity;
import com.drametor.gardenfreeapp.ui.activity.me.SignupActivity;
import com.drametor.gardenfreeapp.ui.activity.me.active.ActiveInfoActivity;
import com.drametor.gardenfreeapp.ui.activity.me.active.ActiveManageActivity;
import com.drametor.gardenfreeapp.ui.activity.me.active.BookActivity;
import com.drametor.gardenfreeapp.ui.activity.me.active.MapActivity;
import com.drametor.gardenfreeapp.ui.activity.me.active.NowBookActivity;
import com.drametor.gardenfreeapp.ui.activity.me.active.PublishActiveActivity;
import com.drametor.gardenfreeapp.ui.activity.more.MoreActiveActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Activities (events): browse, detail, sign up, sign-up lists, publish, my sign-ups. */
public class ActivityTest extends AppTest {

    @Test
    public void homeListsTheGardensActivitiesAndOpensOne() throws Exception {
        int garden = homeGarden().getIntValue("id");
        // The run is free and the salon costs 30; neither has an end time, so each time line ends
        // after 至 with nothing.
        JSONObject run = activity(garden, "园区夜跑", 0, "");
        activity(garden, "招商沙龙", 30, "");

        login(user("13900000000", "吴一", 0));
        SPUtils.getInstance().put("isFrist", true);
        SPUtils.getInstance().put("lat", "31.21"); // where the phone is, 1.1 km north of the activities
        SPUtils.getInstance().put("lng", "121.5");
        // With isFrist set and a user logged in, the welcome screen is expected to start
        // MainActivity, which the test then launches itself.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        MainActivity main = launch(nextStarted());
        RecyclerView home = main.findViewById(R.id.lv_active);
        await("the home activities", () -> texts(home).contains("园区夜跑") && texts(home).contains("招商沙龙"));

        click(main.findViewById(R.id.tv_active_more));
        Intent more = nextStarted();
        assertEquals(MoreActiveActivity.class.getName(), more.getComponent().getClassName());
        RecyclerView list = launch(more).findViewById(R.id.lv_more);
        await("the garden's activities", () -> texts(list).contains("招商沙龙"));
        // The phone sits at latitude 31.21 and the activities at 31.2; that 0.01 degree is about
        // 1.11 km, shown as 1.1km.
        assertTrue(texts(list), texts(list).contains("园区夜跑 | 2026-05-01 09:30至 | 1.1km | 园区广场 | 免费"));
        assertTrue(texts(list), texts(list).contains("¥30.00"));

        // The first row is expected to be the night run, since the started intent must carry its
        // id.
        click(list.getChildAt(0));
        Intent info = nextStarted();
        assertEquals(ActiveInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(run.getIntValue("id"), info.getIntExtra("id", 0));
        Activity detail = launch(info);
        await("the detail", () -> texts(detail.getWindow().getDecorView()).contains("园区夜跑的详情"));
    }

    @Test
    public void detailShowsTheActivityItsPlaceShareAndCollect() throws Exception {
        JSONObject visitor = login(user("13900000001", "李四", 0));
        // Garden 0 and an end far in the future keep this activity open for sign-ups; its price of
        // 30 shows as 30.00 followed by 元.
        JSONObject salon = activity(0, "招商沙龙", 30, "2099-01-01 18:00:00");
        ActiveInfoActivity detail = launch(info(salon, false));
        View page = detail.getWindow().getDecorView();
        await("the detail", () -> texts(page).contains("招商沙龙"));
        assertTrue(texts(page), texts(page).contains("招商沙龙 | 30.00 | 元 | 2026-05-01 09:30至2099-01-01 18:00 | 园区广场 | 招商沙龙的详情"));
        assertEquals("立即报名", text(detail, R.id.tv_book_user));

        click(detail.findViewById(R.id.tv_active_address));
        Intent map = nextStarted();
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        // The map screen shows the activity name, the full loc_address and the row's coordinates.
        assertEquals("招商沙龙 | 上海市浦东新区园区广场 | 经度：121.5  纬度：31.2",
                texts(((ViewGroup) launch(map).findViewById(R.id.tv_map_name).getParent())));

        click(detail.findViewById(R.id.tv_share));
        // The share sheet opens in a separate window, so it is looked up among the window
        // manager's views rather than in the activity's own tree.
        ShadowWindowManagerImpl windows = Shadow.extract(detail.getWindowManager());
        assertTrue(windows.getViews().stream().anyMatch(view -> texts(view).equals("朋友圈 | 微信 | QQ | QQ空间 | 取消")));

        click(detail.findViewById(R.id.tv_collect));
        // The first tap stores a collect mark for the visitor; a fresh detail screen picks it up,
        // and a second tap removes it again.
        await("the collect mark", () -> collected(4, salon.getIntValue("id"), visitor.getIntValue("id")));
        ActiveInfoActivity again = launch(info(salon, false));
        await("the detail", () -> texts(again.getWindow().getDecorView()).contains("招商沙龙"));
        click(again.findViewById(R.id.tv_collect));
        await("the collect mark to go", () -> !collected(4, salon.getIntValue("id"), visitor.getIntValue("id")));
    }

    @Test
    public void visitorsSignUpAndTheOrganiserSeesTheSignUps() throws Exception {
        JSONObject organiser = user("13900000010", "王园长", 3);
        JSONObject salon = activity(0, "创业沙龙", 30, "2099-01-01 18:00:00");
        // Each login switches the session before bookForm opens the form, so each sign-up belongs
        // to a different user.
        NowBookActivity form = bookForm(login(user("13900000011", "李四", 0)), salon);
        assertEquals("创业沙龙", text(form, R.id.tv_active_name));
        fill(form, "2", "李四", "13900000011", "带一位同事");
        // A valid sign-up closes the form and shows 报名成功.
        await("the sign-up to be sent", form::isFinishing);
        assertEquals("报名成功", toast());
        fill(bookForm(login(user("13900000012", "赵六", 0)), salon), "1", "赵六", "13900000012", "");

        login(organiser);
        // The organiser, identity 3, opens the detail with type true, which turns the button into
        // the entry to the sign-up list.
        ActiveInfoActivity detail = launch(info(salon, true));
        await("the organiser's button", () -> "查看报名名单".equals(text(detail, R.id.tv_book_user)));
        click(detail.findViewById(R.id.tv_book_user));
        Intent book = nextStarted();
        assertEquals(BookActivity.class.getName(), book.getComponent().getClassName());
        RecyclerView list = launch(book).findViewById(R.id.lv_book);
        await("the sign-ups", () -> texts(list).contains("赵六"));
        // Each amount is the count times the price of 30: x2 gives ¥60.00 and x1 gives ¥30.00,
        // listed in sign-up order.
        assertEquals("李四 | 13900000011 | x2 | ¥60.00 | 赵六 | 13900000012 | x1 | ¥30.00", texts(list));
    }

    @Test
    public void signingUpNeedsALoginAnOpenActivityAndTheFormFilled() throws Exception {
        JSONObject open = activity(0, "开放日", 0, "");
        ActiveInfoActivity detail = launch(info(open, false));
        await("the detail", () -> "开放日".equals(text(detail, R.id.tv_active_title)));
        assertTrue(texts(detail.getWindow().getDecorView()).contains("免费"));
        // Without a session, both the sign-up and the collect buttons lead to the login screen
        // instead.
        click(detail.findViewById(R.id.tv_book_user));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(detail.findViewById(R.id.tv_collect));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        // An end time in the past shows 已结束 and disables the sign-up button.
        ActiveInfoActivity ended = launch(info(activity(0, "往期讲座", 0, "2020-01-01 18:00:00"), false));
        await("the detail", () -> "已结束".equals(text(ended, R.id.tv_book_user)));
        assertFalse(ended.findViewById(R.id.tv_book_user).isEnabled());

        NowBookActivity form = bookForm(login(user("13900000013", "钱七", 0)), open);
        fill(form, "", "钱七", "13900000013", "");
        assertEquals("请输入报名人数", toast());
        // An empty count and 0 are both refused with the same toast; every refusal leaves the form
        // open and writes no sign row.
        fill(form, "0", "钱七", "13900000013", "");
        assertEquals("请输入报名人数", toast());
        fill(form, "1", "", "13900000013", "");
        assertEquals("请输入姓名", toast());
        fill(form, "1", "钱七", "", "");
        assertEquals("请输入联系电话", toast());
        assertFalse(form.isFinishing());
        assertTrue(server.rows("sign").stream().noneMatch(sign -> sign.getIntValue("activity_id") == open.getIntValue("id")));
    }

    @Test
    public void organiserPublishesAnActivityThatTheListsShow() throws Exception {
        JSONObject organiser = login(user("13900000020", "孙园长", 0));
        JSONObject garden = new JSONObject();
        garden.put("site_name", "东湖园区");
        // A new garden row without a state, separate from the home garden, which the admin
        // application below names.
        int gardenId = server.add("site", garden).getIntValue("id");
        // the garden-admin application (GardenWorkerActivity) for that garden; it passes at once
        request(HttpCent.applyAdmin(0, "孙园长", "420100198001011234", gardenId, "园区主任", "", "", "", ""));
        // Logging in again reloads the organiser row, so the session carries the role the admin
        // application gave.
        login(organiser);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fifth child of the tab bar is the Me tab, which holds the activity manage entry.
        click(((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(4));
        click(main.findViewById(R.id.tv_active_manage));
        Intent manage = nextStarted();
        assertEquals(ActiveManageActivity.class.getName(), manage.getComponent().getClassName());
        ActiveManageActivity mine = launch(manage);
        click(mine.findViewById(R.id.tv_right));
        Intent publish = nextStarted();
        assertEquals(PublishActiveActivity.class.getName(), publish.getComponent().getClassName());
        PublishActiveActivity form = launch(publish);

        for (String name : new String[]{"cover.png", "stage.png"}) {
            // Two small picture files are written to external storage so that the picker has
            // pictures to list.
            Files.write(new File(Environment.getExternalStorageDirectory(), name).toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1});
        }
        click(form.findViewById(R.id.ll_logo));
        pick(form, 1);
        GridView photos = form.findViewById(R.id.gv_active_photo);
        // The first cell of the detail photo grid opens the picker again, this time for the detail
        // pictures.
        click(photos.getChildAt(0).findViewById(R.id.img_photo));
        pick(form, 2);
        // The grid count reaches 3 once the two detail pictures are in.
        await("the detail pictures", () -> photos.getCount() == 3);
        ((EditText) form.findViewById(R.id.et_active_name)).setText("东湖音乐节");
        pickTime(form, R.id.tv_active_time, 0);
        // The end is picked one year after the start, so the stored start comes before the stored
        // end.
        pickTime(form, R.id.tv_end_time, 1);
        ((EditText) form.findViewById(R.id.et_active_price)).setText("15");
        click(form.findViewById(R.id.tv_active_address));
        ShadowActivity.IntentForResult mapPick = shadowOf(form).getNextStartedActivityForResult();
        PoiItem place = new PoiItem("B0001", new LatLonPoint(30.5, 114.4), "东湖广场", "东湖路1号");
        place.setCityName("武汉市");
        place.setAdName("武昌区");
        // The map picker's answer is faked by a PoiItem placed under extra in the result intent.
        shadowOf(form).receiveResult(mapPick.intent, Activity.RESULT_OK, new Intent().putExtra("extra", place));
        ((EditText) form.findViewById(R.id.et_active_details)).setText("湖边的音乐会");
        click(form.findViewById(R.id.tv_commit));
        await("the activity to be published", form::isFinishing);

        JSONObject stored = server.rows("activity").stream()
                .filter(row -> "东湖音乐节".equals(row.getString("activity_name"))).findFirst().get();
        // The place title becomes address, city plus district plus snippet becomes loc_address,
        // and site_id is the garden that the admin application named.
        assertEquals("东湖广场 | 武汉市武昌区东湖路1号 | 15 | 114.4 | 30.5 | " + gardenId,
                String.join(" | ", stored.getString("address"), stored.getString("loc_address"), stored.getString("price"),
                        stored.getString("longitude"), stored.getString("latitude"), stored.getString("site_id")));
        // The cover is stored as an uploaded image path, and the detail pictures as a
        // comma-separated list of two.
        assertTrue(stored.getString("cover_img").startsWith("images/"));
        assertEquals(2, stored.getString("details_img").split(",").length);
        assertTrue(stored.getString("activity_time").compareTo(stored.getString("end_time")) < 0);

        mine.onRefresh();
        RecyclerView list = mine.findViewById(R.id.lv_active);
        await("my activities", () -> texts(list).contains("东湖音乐节"));
        click(list.getChildAt(0));
        // When opened from the organiser's own list, the detail gets type true.
        assertTrue(nextStarted().getBooleanExtra("type", false));

        Intent more = new Intent(main, MoreActiveActivity.class).putExtra("id", gardenId).putExtra("extra", true);
        RecyclerView gardenList = launch(more).findViewById(R.id.lv_more);
        await("the garden's activities", () -> texts(gardenList).contains("东湖音乐节 | "));
        assertTrue(texts(gardenList), texts(gardenList).contains("东湖广场 | ¥15.00"));
    }

    @Test
    public void publishingNeedsAGardenAdminAndTheFormFilled() throws Exception {
        login(user("13900000021", "郑九", 0));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(4));
        click(main.findViewById(R.id.tv_active_manage));
        // Identity 0 is turned away from publishing with a toast, and nothing is started.
        assertEquals("只有园区管理员才能使用", toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        PublishActiveActivity form = Robolectric.buildActivity(PublishActiveActivity.class).setup().get();
        // Each commit names the first field still missing; the loop then fills only that field, so
        // the next commit must name the following one.
        String[] checks = {"请上传活动封面", "请输入活动名称", "请选择开始时间", "请选择结束时间", "请选择活动地点", "请输入活动详情"};
        for (int step = 0; step < checks.length; step++) {
            click(form.findViewById(R.id.tv_commit));
            assertEquals(checks[step], toast());
            switch (step) {
                case 0:
                    Files.write(new File(Environment.getExternalStorageDirectory(), "poster.png").toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 2});
                    click(form.findViewById(R.id.ll_logo));
                    pick(form, 1);
                    break;
                case 1:
                    ((EditText) form.findViewById(R.id.et_active_name)).setText("读书会");
                    break;
                case 2:
                    pickTime(form, R.id.tv_active_time, 0);
                    break;
                case 3:
                    pickTime(form, R.id.tv_end_time, 1);
                    break;
                case 4:
                    ((TextView) form.findViewById(R.id.tv_active_address)).setText("图书馆");
                    break;
                default:
                    ((EditText) form.findViewById(R.id.et_active_details)).setText("一起读书");
            }
        }
        // The six refusals wrote nothing; the seventh commit, with every field set, publishes the
        // activity.
        assertTrue(server.rows("activity").stream().noneMatch(row -> "读书会".equals(row.getString("activity_name"))));
        click(form.findViewById(R.id.tv_commit));
        await("the activity to be published", form::isFinishing);
        JSONObject stored = server.rows("activity").stream()
                .filter(row -> "读书会".equals(row.getString("activity_name"))).findFirst().get();
        // The price field was never filled, and the price is stored as 0.
        assertEquals("0", stored.getString("price"));
    }

    @Test
    public void mySignUpsListTheActivitiesISignedUpFor() throws Exception {
        JSONObject me = user("13900000030", "周八", 0);
        JSONObject talk = activity(0, "产业讲座", 0, "");
        JSONObject fair = activity(0, "招聘会", 0, "");
        // An activity without a sign-up, which must not appear in the list.
        activity(0, "没报名的活动", 0, "");
        fill(bookForm(login(me), talk), "1", "周八", "13900000030", "");
        fill(bookForm(login(me), fair), "3", "周八", "13900000030", "");
        // Both sign-ups must reach the server before the list opens, because the second form's
        // request may still be under way.
        await("both sign-ups", () -> server.rows("sign").stream().filter(s -> s.getIntValue("user_id") == me.getIntValue("id")).count() == 2);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(4));
        click(main.findViewById(R.id.tv_me_signup));
        Intent signups = nextStarted();
        assertEquals(SignupActivity.class.getName(), signups.getComponent().getClassName());
        RecyclerView list = launch(signups).findViewById(R.id.lv_signup);
        await("my sign-ups", () -> texts(list).contains("招聘会"));
        assertEquals("产业讲座 | 2026-05-01 09:30至 | 园区广场 | 招聘会 | 2026-05-01 09:30至 | 园区广场", texts(list));

        click(list.getChildAt(1));
        Intent info = nextStarted();
        assertEquals(fair.getIntValue("id"), info.getIntExtra("id", 0));
        // When opened from my sign-ups, the detail gets type false, the visitor view.
        assertFalse(info.getBooleanExtra("type", true));
    }

    /** The garden the home tab shows: the first running garden, added when there is none. */
    private static JSONObject homeGarden() {
        // An earlier test's garden is reused when one exists, so the home tab keeps showing the
        // same garden.
        for (JSONObject site : server.rows("site")) {
            if (site.getIntValue("state") == 1) {
                return site;
            }
        }
        JSONObject site = new JSONObject();
        site.put("site_name", "星河产业园");
        site.put("state", 1);
        return server.add("site", site);
    }

    private static JSONObject activity(int garden, String name, double price, String end) {
        // Every activity shares one start time, one place and the coordinates 31.2, 121.5; an
        // empty end leaves the end open, and details is the name followed by 的详情.
        JSONObject row = new JSONObject();
        row.put("site_id", garden);
        row.put("activity_name", name);
        row.put("price", price);
        row.put("activity_time", "2026-05-01 09:30:00");
        row.put("end_time", end);
        row.put("address", "园区广场");
        row.put("loc_address", "上海市浦东新区园区广场");
        row.put("latitude", 31.2);
        row.put("longitude", 121.5);
        row.put("details", name + "的详情");
        return server.add("activity", row);
    }

    private static JSONObject user(String phone, String name, int identity) {
        // These users have no password; the tests put them in the session with login() instead of
        // the login screen.
        JSONObject user = new JSONObject();
        user.put("phone", phone);
        user.put("name", name);
        user.put("img", "");
        user.put("identity", identity);
        return server.add("user", user);
    }

    private static Intent info(JSONObject activity, boolean organiser) {
        // type is true for the organiser's view of the detail and false for the visitor's.
        return new Intent(RuntimeEnvironment.getApplication(), ActiveInfoActivity.class)
                .putExtra("type", organiser).putExtra("id", activity.getIntValue("id"));
    }

    /** The sign-up form, opened from the activity's detail by its 立即报名 button. */
    private static NowBookActivity bookForm(JSONObject visitor, JSONObject activity) throws Exception {
        ActiveInfoActivity detail = launch(info(activity, false));
        // Waiting for the title means the button is tapped only after the activity has loaded.
        await("the detail", () -> activity.getString("activity_name").equals(text(detail, R.id.tv_active_title)));
        click(detail.findViewById(R.id.tv_book_user));
        Intent form = nextStarted();
        assertEquals(NowBookActivity.class.getName(), form.getComponent().getClassName());
        return launch(form);
    }

    private static void fill(NowBookActivity form, String num, String name, String phone, String remark) {
        ((EditText) form.findViewById(R.id.et_book_num)).setText(num);
        ((EditText) form.findViewById(R.id.et_book_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_book_phone)).setText(phone);
        ((EditText) form.findViewById(R.id.et_book_remark)).setText(remark);
        // The form is committed at once, so the caller checks the toast or the form closing right
        // after.
        click(form.findViewById(R.id.tv_book_commit));
    }

    /** Picks the first count pictures in the picker that the screen opened, and waits for their upload. */
    private static void pick(Activity screen, int count) throws Exception {
        // The picker was started for a result, so the test launches it and delivers its result
        // back by hand.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        Activity picker = launch(pick.intent);
        GridView grid = find(picker.getWindow().getDecorView(), GridView.class, null);
        await("the pictures to show", () -> grid.getChildCount() >= count);
        for (int i = 0; i < count; i++) {
            grid.performItemClick(grid.getChildAt(i), i, i);
        }
        // Only a multiple pick needs the 完成 button; for a single picture, the tap alone is enough
        // before the result is delivered.
        if (count > 1) {
            click(findStarting(picker.getWindow().getDecorView(), TextView.class, "完成"));
        }
        shadowOf(screen).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The latest dialog after the result arrives is taken as the upload's loading dialog, and
        // its closing marks the end of the upload.
        Dialog loading = ShadowDialog.getLatestDialog();
        await("the upload", () -> !loading.isShowing());
    }

    /** Picks a moment in the time selector that the view opens: now, or yearsAhead later. */
    private static void pickTime(Activity screen, int id, int yearsAhead) {
        click(screen.findViewById(id));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        DatePicker date = find(dialog, DatePicker.class, null);
        // Only the year moves; the month and day stay as the picker opened them.
        date.updateDate(date.getYear() + yearsAhead, date.getMonth(), date.getDayOfMonth());
        click(findStarting(dialog, TextView.class, "确定"));
    }
}
