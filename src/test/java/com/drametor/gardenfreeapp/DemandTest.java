/*
 * Robolectric tests drive the app's demand screens against the test backend held in `server`,
 * whose rows are plain JSONObjects. Each test seeds users, needs and coin logs with the helpers at
 * the bottom, logs a user in, opens real activities and taps their views. It then checks both what
 * the screens show and how the same seeded objects changed. The tests read `state`, `is_del` and
 * `coin` straight from the seeded objects after a tap, so they rely on the backend changing the
 * very objects it was handed. The helpers encapsulate the multi-step UI paths, such as opening the
 * post form, picking options and finding dialogs, so each test reads as a sequence of user
 * actions.
 */
package com.drametor.gardenfreeapp;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.drametor.gardenfreeapp.entity.DemandBean;
import com.drametor.gardenfreeapp.entity.city.CityBean;
import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.sql.DBManager;
import com.drametor.gardenfreeapp.ui.MainActivity;
import com.drametor.gardenfreeapp.ui.activity.demand.DemandInfoActivity;
import com.drametor.gardenfreeapp.ui.activity.home.AddComanyPlaceActivity;
import com.drametor.gardenfreeapp.ui.activity.home.GuideActivity;
import com.drametor.gardenfreeapp.ui.activity.login.LoginActivity;
import com.drametor.gardenfreeapp.ui.activity.login.RegisterActivity;
import com.drametor.gardenfreeapp.ui.activity.me.CoinActivity;
import com.drametor.gardenfreeapp.ui.activity.me.CollectActivity;
import com.drametor.gardenfreeapp.ui.activity.me.InviteFriendActivity;
import com.drametor.gardenfreeapp.ui.activity.me.demand.DemandActivity;
import com.drametor.gardenfreeapp.ui.activity.more.MoreRentActivity;
import com.drametor.gardenfreeapp.ui.fragment.dialog.ContactDialogFragment;
import com.drametor.gardenfreeapp.ui.fragment.dialog.SelectFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Demands (list, mine, post, detail and buying the contact), favourites, coins and invites. */
public class DemandTest extends AppTest {

    @Test
    public void demandsArePagedAndMineCanBeUnlistedAndDeleted() throws Exception {
        // Eleven own needs plus one from another user makes twelve listed rows, so the first page
        // of ten cannot hold them all and paging is exercised.
        JSONObject me = user("13900000001", 0, 0);
        JSONObject[] mine = new JSONObject[11];
        for (int i = 0; i < mine.length; i++) {
            mine[i] = need(me, "求租写字楼" + (i + 1));
        }
        need(user("13900000002", 0, 0), "求购厂房");
        login(me);

        // The public list shows every listed demand, including other users'.
        MoreRentActivity all = Robolectric.buildActivity(MoreRentActivity.class).setup().get();
        RecyclerView list = all.findViewById(R.id.lv_more);
        await("the first page", () -> list.getAdapter().getItemCount() == 10);
        // a next page that does not come (no server there) is asked for again at the next scroll
        String address = System.getProperty("park.server");
        // Only the property is switched, so the request for the second page, triggered by
        // scrolling to index 9, fails.
        System.setProperty("park.server", "http://127.0.0.1:9/park/");
        list.scrollToPosition(9);
        awaitRequests();
        // The address is restored before the list is scrolled back, so the retried page request
        // and pageThrough reach the backend again.
        System.setProperty("park.server", address);
        list.scrollToPosition(0);
        awaitRequests();
        pageThrough(list);
        // titles() ends every title with a comma, so "求租写字楼1," cannot match "求租写字楼10," or
        // "求租写字楼11,".
        assertTrue(titles(list), titles(list).contains("求租写字楼1,") && titles(list).contains("求购厂房,"));

        DemandActivity screen = Robolectric.buildActivity(DemandActivity.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.lv_demand);
        await("my first page", () -> rows.getChildCount() > 0 && rows.getAdapter().getItemCount() == 10);
        // My demands hold only the logged-in user's rows, so the other user's title must be
        // absent.
        assertFalse(titles(rows), titles(rows).contains("求购厂房"));
        click(rows.getChildAt(0).findViewById(R.id.btn_down));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_left));
        // Tapping the left button of the confirm dialog cancels, so the state stays 0 (listed).
        assertEquals(0, mine[0].getIntValue("state"));
        click(rows.getChildAt(0).findViewById(R.id.btn_down));
        confirm();
        // State 1 is what the backend stores for an unlisted demand, and the row's button then
        // flips to 上架 to offer relisting.
        await("the demand unlisted", () -> mine[0].getIntValue("state") == 1);
        await("its button to say 上架", () -> texts(rows.getChildAt(0)).contains("上架"));
        click(rows.getChildAt(1).findViewById(R.id.btn_delete));
        confirm();
        await("the demand deleted", () -> mine[1].getIntValue("is_del") == 1);
        await("my list without it", () -> !titles(rows).contains("求租写字楼2,"));

        MoreRentActivity again = Robolectric.buildActivity(MoreRentActivity.class).setup().get();
        RecyclerView left = again.findViewById(R.id.lv_more);
        await("the list again", () -> left.getAdapter().getItemCount() > 0);
        pageThrough(left);
        // Of the twelve seeded rows, one is now unlisted and one deleted, so pageThrough counts
        // ten listed rows and neither of the two may appear.
        assertFalse(titles(left), titles(left).contains("求租写字楼1,") || titles(left).contains("求租写字楼2,"));
        assertTrue(titles(left), titles(left).contains("求租写字楼3,"));
    }

    @Test
    public void postedDemandKeepsWhatWasChosen() throws Exception {
        // A user with identity 0 and no coins is enough to post a demand.
        JSONObject me = user("13900000011", 0, 0);
        login(me);
        AddComanyPlaceActivity screen = openPostForm();
        fillForm(screen, "求购一处厂房");
        // Child 1 of the site-type list is the second type, and the backend row later reads 厂房.
        click(((RecyclerView) screen.findViewById(R.id.lv_place_type)).getChildAt(1));
        // The 出售 radio is stored as type 1, against type 0 for 求租 seeded by need().
        click(screen.findViewById(R.id.rb_sale));
        pickBeijingArea(screen);
        assertEquals("北京市-西城区", ((TextView) screen.findViewById(R.id.tv_select_area)).getText().toString());
        click(screen.findViewById(R.id.tv_distribution_way));
        SelectFragment way = select(screen);
        // Option 1 of 外送方式 is stored as 第三方物流.
        click(((RecyclerView) way.getView().findViewById(R.id.lv_select)).getChildAt(1));
        click(way.getView().findViewById(R.id.tv_sure));
        click(screen.findViewById(R.id.tv_freight_channel));
        SelectFragment channel = select(screen);
        ((EditText) channel.getView().findViewById(R.id.et_self_type)).setText("专用通道");
        click(channel.getView().findViewById(R.id.tv_sure));
        sendCode(screen);
        click(screen.findViewById(R.id.tv_commit));

        // A successful post finishes the form with RESULT_OK, so the caller can refresh.
        await("the form to close", screen::isFinishing);
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(screen).getResultCode());
        JSONObject need = last("need");
        assertEquals("求购一处厂房", need.getString("need_title"));
        assertEquals("厂房", need.getString("site_type"));
        assertEquals(1, need.getIntValue("type"));
        assertEquals("北京市", need.getString("city"));
        assertEquals("西城区", need.getString("area"));
        assertEquals("第三方物流", need.getString("distribution_way"));
        assertEquals("专用通道", need.getString("freight_channel"));
        // The date picked in fillForm comes back formatted with a zero-padded month and day.
        assertEquals("2027-01-15", need.getString("need_time"));
        assertEquals("张先生", need.getString("user_name"));
        // Joined into one string so a failure shows both the owner id and the listed state at
        // once.
        assertEquals(me.getIntValue("id") + " listed 0", need.getIntValue("user_id") + " listed " + need.getIntValue("state"));
    }

    @Test
    public void postFormRefusesEmptyFieldsAndAWrongCodeAndKeepsTheChannelTyped() throws Exception {
        login(user("13900000021", 0, 0));
        AddComanyPlaceActivity screen = openPostForm();
        // Remembered so the end of the first half can prove that no refused submit stored a row.
        int stored = server.rows("need").size();
        click(screen.findViewById(R.id.tv_get_code));
        // The code button checks the phone field first, before anything else on the form.
        assertEquals("请输入需求方的联系方式", toast());
        fillForm(screen, "");
        click(screen.findViewById(R.id.tv_commit));
        // Validation runs in field order, so with everything else filled the empty title is
        // reported first.
        assertEquals("请输入需求标题", toast());
        ((EditText) screen.findViewById(R.id.et_demand_title)).setText("求租仓库");
        click(screen.findViewById(R.id.tv_commit));
        // With a title, the missing SMS code is the next complaint.
        assertEquals("请输入验证码", toast());
        sendCode(screen);
        EditText code = screen.findViewById(R.id.et_demand_code);
        // Whatever code the backend sent, the other of the two values is typed, so it is always
        // wrong.
        code.setText(code.getText().toString().equals("000000") ? "111111" : "000000");
        click(screen.findViewById(R.id.tv_commit));
        assertEquals("验证码错误", toast());
        // Idling the main looper lets any posted callback of the refused submit run before the row
        // count is compared.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(stored, server.rows("need").size());
        assertFalse(screen.isFinishing());

        // 运输通道 opens again with what was typed in it, whatever 外送方式 got in between.
        click(screen.findViewById(R.id.tv_freight_channel));
        SelectFragment channel = select(screen);
        ((EditText) channel.getView().findViewById(R.id.et_self_type)).setText("专用通道");
        click(channel.getView().findViewById(R.id.tv_sure));
        click(screen.findViewById(R.id.tv_distribution_way));
        SelectFragment way = select(screen);
        // Choosing option 0 of 外送方式 in between must not reset the typed channel.
        click(((RecyclerView) way.getView().findViewById(R.id.lv_select)).getChildAt(0));
        click(way.getView().findViewById(R.id.tv_sure));
        click(screen.findViewById(R.id.tv_freight_channel));
        EditText typed = select(screen).getView().findViewById(R.id.et_self_type);
        assertEquals("专用通道", typed.getText().toString());

        // another city clears the area chosen in the one before
        pickBeijingArea(screen);
        // The city row starts a picker for a result, and the test hands back a CityBean as that
        // picker's reply under the "extra" key.
        click(screen.findViewById(R.id.ll_city));
        CityBean city = new CityBean();
        city.setCity_name("上海市");
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("extra", city));
        // The area resets to 不限 and is posted empty, hence "上海市," with nothing after the comma.
        assertEquals("上海市-不限", ((TextView) screen.findViewById(R.id.tv_select_area)).getText().toString());
        // The code typed earlier was the wrong one, so the real code is put back before
        // submitting.
        code.setText(server.code("13911112222"));
        click(screen.findViewById(R.id.tv_commit));
        await("the form to close", screen::isFinishing);
        assertEquals("上海市,", last("need").getString("city") + "," + last("need").getString("area"));
    }

    @Test
    public void detailShowsThePlansAndBuysTheContactForTenCoinsOnce() throws Exception {
        // The poster's name comes out as "用户0031", because user() takes the phone digits from
        // index 7 on.
        JSONObject poster = user("13900000031", 0, 0);
        JSONObject need = need(poster, "求租研发楼");
        // Only company_reg is set, so the first plan shows its value and the next one shows the
        // placeholder "--".
        need.put("company_reg", "可注册");
        // Identity 2 with 25 coins passes both contact checks; buying costs 10, leaving 15.
        JSONObject buyer = user("13900000032", 2, 25);
        login(buyer);

        DemandInfoActivity screen = detail(need);
        // A seeded type of 0 is shown as 租, and the name joins the site type with 求租.
        assertEquals("租 | 写字楼求租", texts(screen.findViewById(R.id.tv_demand_type)) + " | " + texts(screen.findViewById(R.id.tv_demand_name)));
        String plans = texts(screen.findViewById(R.id.lv_demand_base));
        assertTrue(plans, plans.startsWith("公司注册： | 可注册 | 双创服务： | --"));
        click(screen.findViewById(R.id.tv_contact_demand));
        assertEquals("使用10个畅币获得联系方式?", texts(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_msg)));
        confirm();
        assertEquals("用户0031 | 13900000031", texts(contact(screen).getView().findViewById(R.id.tv_contact_name)) + " | "
                + texts(contact(screen).getView().findViewById(R.id.tv_contact_phone)));
        assertEquals(15, buyer.getIntValue("coin"));
        // The spend log has money_type 1, type 1 (spent) and money 10, and it belongs to the
        // buyer.
        JSONObject log = last("account");
        assertEquals(buyer.getIntValue("id") + " 1 1 10", log.getIntValue("user_id") + " " + log.getIntValue("money_type") + " "
                + log.getIntValue("type") + " " + log.getIntValue("money"));

        // Reopening the same demand shows the contact without a second charge or a second log row.
        DemandInfoActivity again = detail(need);
        int logs = server.rows("account").size();
        click(again.findViewById(R.id.tv_contact_demand));
        assertEquals("13900000031", texts(contact(again).getView().findViewById(R.id.tv_contact_phone)));
        assertEquals(15, buyer.getIntValue("coin"));
        assertEquals(logs, server.rows("account").size());
    }

    @Test
    public void contactNeedsALoginThenTenCoinsThenAParkStaffIdentity() throws Exception {
        JSONObject need = need(user("13900000041", 0, 0), "求购土地");
        DemandInfoActivity screen = detail(need);
        click(screen.findViewById(R.id.tv_contact_demand));
        // When no one is logged in, the contact button sends the user to the login screen first.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Each pass uses a new phone ending in identity + 2. With only 9 coins, both identity 2
        // and identity 0 get the popup that offers to invite for coins, so coins are checked
        // before identity.
        for (int identity : new int[]{2, 0}) {
            login(user("1390000004" + (identity + 2), identity, 9));
            click(screen.findViewById(R.id.tv_contact_demand));
            android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            assertEquals(View.VISIBLE, popup.getContentView().findViewById(R.id.tv_invite_register).getVisibility());
            popup.dismiss();
        }
        // With 10 coins, identity 0 reaches the identity check and is refused.
        JSONObject visitor = user("13900000045", 0, 10);
        login(visitor);
        Dialog before = ShadowDialog.getLatestDialog();
        click(screen.findViewById(R.id.tv_contact_demand));
        assertEquals("只有园区工作人员才能使用", toast());
        // No confirm dialog opens and no coins are taken, so the refusal comes before any
        // purchase.
        assertEquals(before, ShadowDialog.getLatestDialog());
        assertEquals(10, visitor.getIntValue("coin"));
    }

    @Test
    public void collectedDemandShowsUnderItsTabUntilUncollected() throws Exception {
        JSONObject need = need(user("13900000051", 0, 0), "求租冷库");
        login(user("13900000052", 0, 0));
        CollectActivity favourites = Robolectric.buildActivity(CollectActivity.class).setup().get();
        // Tab 1 of the favourites screen is the 需求 tab, whose list collected() finds.
        assertEquals("需求", ((android.support.design.widget.TabLayout) favourites.findViewById(R.id.tab_collect)).getTabAt(1).getText());
        RecyclerView demands = collected(favourites);
        // Collecting nothing yet, the test only waits until the list is bound to its adapter.
        await("the empty list", () -> demands.getAdapter() != null);

        DemandInfoActivity screen = detail(need);
        // The same button toggles: the first tap collects, the second uncollects, and the open
        // favourites list follows each change.
        click(screen.findViewById(R.id.tv_collect));
        await("the demand under 需求", () -> titles(demands).equals("求租冷库,"));
        click(screen.findViewById(R.id.tv_collect));
        await("the list emptied", () -> titles(demands).isEmpty());
    }

    @Test
    public void coinsShowTheirEarnAndSpendLogsAndTheRules() throws Exception {
        JSONObject me = user("13900000061", 2, 30);
        // Coin logs of type 0 fill the earned tab, and those of type 1 fill the spent tab.
        coinLog(me, 0, 20, "发布园区资讯");
        coinLog(me, 1, 10, "获取需求联系方式");
        login(me);
        CoinActivity screen = Robolectric.buildActivity(CoinActivity.class).setup().get();
        assertEquals("30", texts(screen.findViewById(R.id.tv_coin)));
        RecyclerView logs = screen.findViewById(R.id.lv_coin);
        await("the earned log", () -> texts(logs).contains("发布园区资讯"));
        // Earned amounts get a leading "+" and 畅币, and the spent entry stays out of this tab.
        assertTrue(texts(logs), texts(logs).contains("+20畅币") && !texts(logs).contains("获取需求联系方式"));
        android.support.design.widget.TabLayout tabs = screen.findViewById(R.id.tab_coin);
        tabs.getTabAt(1).select();
        await("the spent log", () -> texts(logs).contains("获取需求联系方式 | "));
        assertTrue(texts(logs), texts(logs).contains("-10畅币") && !texts(logs).contains("发布园区资讯"));

        // The tap is repeated until an activity has been started, since the link may not respond
        // on the first try.
        await("the rules", () -> {
            click(screen.findViewById(R.id.tv_coin_strategy));
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        GuideActivity guide = launch(nextStarted());
        assertEquals("畅币攻略", texts(guide.findViewById(R.id.tv_title)));
        assertTrue(texts(guide.findViewById(R.id.tv_content)).startsWith("园区员工："));

        login(user("13900000062", 0, 0));
        CoinActivity visitor = Robolectric.buildActivity(CoinActivity.class).setup().get();
        // The strategy link is hidden for identity 0, unlike the identity 2 user above.
        assertEquals(View.GONE, visitor.findViewById(R.id.tv_coin_strategy).getVisibility());
    }

    @Test
    public void friendRegisteredWithMyCodeCountsAndEarnsMeCoins() throws Exception {
        JSONObject me = user("13900000071", 0, 0);
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) register.findViewById(R.id.et_username)).setText("13900000072");
        // The SMS code must be requested before registering, and the backend keeps it per phone
        // for the test to read back.
        click(register.findViewById(R.id.tv_code));
        await("the SMS code", () -> server.code("13900000072") != null);
        ((EditText) register.findViewById(R.id.et_code)).setText(server.code("13900000072"));
        ((EditText) register.findViewById(R.id.password)).setText("abc123");
        ((EditText) register.findViewById(R.id.et_invite)).setText("13900000071");
        click(register.findViewById(R.id.btn_register));
        await("the friend registered", register::isFinishing);

        login(me);
        InviteFriendActivity screen = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        // One registered friend gives "1人", the 10 coins on screen and 10 coins on the inviter's
        // row.
        await("the invitations", () -> texts(screen.findViewById(R.id.tv_user)).equals("1人"));
        assertEquals("10", texts(screen.findViewById(R.id.tv_coin)));
        assertEquals("13900000071", texts(screen.findViewById(R.id.tv_code)));
        assertTrue(texts(screen.findViewById(R.id.tv_rule)), texts(screen.findViewById(R.id.tv_rule)).contains("10畅币；\n2. "));
        assertEquals(10, me.getIntValue("coin"));
        click(screen.findViewById(R.id.tv_share));
        android.widget.PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Tapping the share option only has to run without throwing; nothing is asserted on it.
        click(share.getContentView().findViewById(R.id.ll_wx));
    }

    // ----- helpers -----

    /** From the home tab (园区, its first tab 公司选址) to the form that posts a demand, in 北京市 as located. */
    private static AddComanyPlaceActivity openPostForm() throws Exception {
        // The city database lives under this path, so the folder must exist before MainActivity
        // opens it.
        new File(DBManager.DB_PATH).mkdirs();
        // The located city and the first-run flag are stored first, so MainActivity starts with
        // 北京市 as the current city.
        SPUtils.getInstance().put("city", "北京市");
        SPUtils.getInstance().put("isFrist", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The post button needs the site-type config loaded, or the form would have no types to
        // show.
        await("the site types", () -> AuthManager.getConfig() != null && AuthManager.getConfig().getSiteTypeNeedList() != null);
        click(main.findViewById(R.id.tv_publish_house));
        Intent form = nextStarted();
        // Other activities may be started before the form, so their intents are skipped until the
        // form's intent comes up.
        while (!form.getComponent().getClassName().equals(AddComanyPlaceActivity.class.getName())) {
            form = nextStarted();
        }
        AddComanyPlaceActivity screen = launch(form);
        await("the site types", () -> ((RecyclerView) screen.findViewById(R.id.lv_place_type)).getChildCount() == 3);
        return screen;
    }

    private static void fillForm(AddComanyPlaceActivity screen, String title) {
        ((EditText) screen.findViewById(R.id.et_demand_title)).setText(title);
        ((EditText) screen.findViewById(R.id.et_demand_content)).setText(title + "，近地铁");
        ((EditText) screen.findViewById(R.id.et_demand_area)).setText("500");
        // The use-time field opens a DatePickerDialog. Its month index 0 is January, which gives
        // the posted month 01 and day 15.
        click(screen.findViewById(R.id.tv_use_time));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2027, 0, 15);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        ((EditText) screen.findViewById(R.id.et_demand_name)).setText("张先生");
        ((EditText) screen.findViewById(R.id.et_demand_phone)).setText("13911112222");
    }

    /** Picks the third area of 北京市 (西城区) in the form's area picker. */
    private static void pickBeijingArea(AddComanyPlaceActivity screen) {
        click(screen.findViewById(R.id.tv_select_area));
        // The picker is found through the dialog's decor view, since it has no id in this test.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ListView areas = find(picker, ListView.class, null);
        await("the areas of 北京市", () -> areas.getChildCount() > 2);
        // Position 2 and id 2 both select the third area, 西城区.
        areas.performItemClick(areas.getChildAt(2), 2, 2);
        click(find(picker, TextView.class, "确定"));
    }

    /** Asks for the SMS code and types the one the server made. */
    private static void sendCode(AddComanyPlaceActivity screen) {
        click(screen.findViewById(R.id.tv_get_code));
        // The code button turns disabled once the request went out, and only then is the backend's
        // code read.
        await("the code", () -> !((TextView) screen.findViewById(R.id.tv_get_code)).isEnabled());
        ((EditText) screen.findViewById(R.id.et_demand_code)).setText(server.code("13911112222"));
    }

    /** The option dialog that shows. */
    private static SelectFragment select(FragmentActivity screen) {
        // A one-element array lets the lambda store its find while the local stays effectively
        // final.
        SelectFragment[] found = new SelectFragment[1];
        await("the option dialog", () -> {
            for (android.support.v4.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // Only a showing dialog counts, so an option fragment that was dismissed earlier
                // is not picked up again.
                if (f instanceof SelectFragment && ((SelectFragment) f).getDialog().isShowing()) {
                    found[0] = (SelectFragment) f;
                }
            }
            // Waiting for rows as well ensures the caller can click a child at once.
            return found[0] != null && ((RecyclerView) found[0].getView().findViewById(R.id.lv_select)).getChildCount() > 0;
        });
        return found[0];
    }

    /** The demand's detail, opened as a list row opens it, once loaded. */
    private static DemandInfoActivity detail(JSONObject need) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DemandInfoActivity.class);
        // The demand goes through a JSON round trip into a DemandBean under "extra", the same bean
        // type a list row passes.
        intent.putExtra("extra", JSONObject.parseObject(need.toJSONString(), DemandBean.class));
        DemandInfoActivity screen = launch(intent);
        // Waiting on the shown title makes sure the detail is loaded before the test taps
        // anything.
        await("the demand", () -> texts(screen.findViewById(R.id.tv_demand_title)).equals(need.getString("need_title")));
        return screen;
    }

    /** The contact dialog that shows. */
    private static ContactDialogFragment contact(FragmentActivity screen) {
        // The fragment alone is not enough: its view must exist before its fields can be read.
        await("the contact", () -> screen.getSupportFragmentManager().findFragmentByTag("") instanceof ContactDialogFragment
                && screen.getSupportFragmentManager().findFragmentByTag("").getView() != null);
        return (ContactDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("");
    }

    /** The list of the 需求 tab. */
    private static RecyclerView collected(CollectActivity favourites) {
        // The favourites tabs are fragments of this activity, and only the demand one holds the
        // list under test.
        for (android.support.v4.app.Fragment f : favourites.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.drametor.gardenfreeapp.ui.fragment.collect.CollectDemandFragment) {
                return f.getView().findViewById(R.id.lv_collect);
            }
        }
        throw new AssertionError("no 需求 tab");
    }

    /** A coin log as the backend keeps it (type 0 earned, 1 spent). */
    private static void coinLog(JSONObject user, int type, int coins, String description) {
        JSONObject log = new JSONObject();
        log.put("user_id", user.getIntValue("id"));
        // Every coin log here uses money_type 1, the same value a contact purchase writes.
        log.put("money_type", 1);
        log.put("type", type);
        log.put("money", coins);
        log.put("description", description);
        log.put("publish_time", "2026-12-01 09:30:00");
        server.add("account", log);
    }

    private static JSONObject user(String phone, int identity, int coin) {
        JSONObject user = new JSONObject();
        user.put("phone", phone);
        // For an eleven-digit phone, index 7 on leaves the last four digits as the name suffix.
        user.put("name", "用户" + phone.substring(7));
        user.put("img", "");
        user.put("identity", identity);
        user.put("coin", coin);
        // The row is returned from the backend, so its "id" is available to tie needs and logs to
        // this user.
        return server.add("user", user);
    }

    private static JSONObject need(JSONObject user, String title) {
        JSONObject need = new JSONObject();
        need.put("user_id", user.getIntValue("id"));
        need.put("user_name", user.getString("name"));
        need.put("phone", user.getString("phone"));
        need.put("site_type", "写字楼");
        need.put("type", 0);
        need.put("need_title", title);
        need.put("need_desc", title + "的描述");
        // State 0 and is_del 0 make a seeded need listed, which is what pageThrough counts.
        need.put("state", 0);
        need.put("is_del", 0);
        return server.add("need", need);
    }

    /** Scrolls the paged demand list until it holds every listed demand the server keeps. */
    private static void pageThrough(RecyclerView list) {
        // Counts listed, undeleted rows on the backend as the total the public list must reach.
        int listed = 0;
        for (JSONObject need : server.rows("need")) {
            listed += need.getIntValue("state") == 0 && need.getIntValue("is_del") == 0 ? 1 : 0;
        }
        while (list.getAdapter().getItemCount() < listed) {
            int count = list.getAdapter().getItemCount();
            // Scrolling to the last loaded row triggers the next page, and the loop waits for
            // growth before scrolling again.
            list.scrollToPosition(count - 1);
            await("the next page", () -> list.getAdapter().getItemCount() > count);
        }
    }

    private static String titles(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        // The adapter's data holds DemandBean items, so the cast holds only for demand lists.
        List<?> data = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (Object bean : data) {
            out.append(((DemandBean) bean).getNeed_title()).append(",");
        }
        return out.toString();
    }

    /** Taps the right button (确定) of the confirm dialog that shows. */
    private static void confirm() {
        // The dialog must already be showing, or the tap would hit a stale one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.tv_dialog_right));
    }
}
