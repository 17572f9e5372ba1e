/*
 * Exercises the wallet screens and the identity applications against the server from AppTest. Each
 * test seeds a user with a balance, log entries, bank cards or gardens and opens a screen. It
 * drives the form with this file's click, type and pick helpers, then checks both the texts shown
 * and the rows the server now holds. Screens started for a result are launched by hand and their
 * results fed back with receiveResult. Image picks listen on EventBus for the UploadEvent carrying
 * the stored key. Map picks answer with a built PoiItem whose coordinates reappear in the saved
 * application.
 */
package com.drametor.gardenfreeapp;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.drametor.gardenfreeapp.entity.balance.BankBean;
import com.drametor.gardenfreeapp.event.UploadEvent;
import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.ui.MainActivity;
import com.drametor.gardenfreeapp.ui.activity.MapsActivity;
import com.drametor.gardenfreeapp.ui.activity.me.apply.ApplyActivity;
import com.drametor.gardenfreeapp.ui.activity.me.apply.GardenCompayActivity;
import com.drametor.gardenfreeapp.ui.activity.me.apply.GardenWorkerActivity;
import com.drametor.gardenfreeapp.ui.activity.me.apply.ServiceBusinessActivity;
import com.drametor.gardenfreeapp.ui.activity.me.blance.BalanceActivity;
import com.drametor.gardenfreeapp.ui.fragment.dialog.SelectFragment;
import com.drametor.gardenfreeapp.ui.activity.me.blance.BankListActivity;
import com.drametor.gardenfreeapp.ui.activity.me.blance.RechargeActivity;
import com.drametor.gardenfreeapp.ui.activity.me.blance.WithdrawActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Wallet and applications: balance, recharge, withdraw, bank cards, applying as company, worker or merchant. */
public class WalletTest extends AppTest {

    @Test
    public void balanceShowsMoneyAndDetailsAndOpensRechargeAndWithdraw() throws Exception {
        // The second argument is the starting balance, not an identity as in ServiceTest.
        int id = login("13900000001", 88.5);
        // Type 1 entries show with a minus sign and type 0 entries with a plus, both with two
        // decimals, as the checks below expect.
        account(id, 1, 20, "提现至招商银行");
        account(id, 0, 108.5, "充值");

        BalanceActivity screen = Robolectric.buildActivity(BalanceActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.lv_balance);
        // Exactly two rows means both of this user's log entries arrived.
        await("the details", () -> list.getChildCount() == 2);
        assertEquals("88.50", ((TextView) screen.findViewById(R.id.tv_balance)).getText().toString());
        assertTrue(texts(list), texts(list).contains("提现至招商银行"));
        assertTrue(texts(list), texts(list).contains("-20.00"));
        assertTrue(texts(list), texts(list).contains("+108.50"));

        // Recharge and withdraw both receive the current balance as the double extra named extra.
        click(screen, R.id.tv_recharge);
        Intent recharge = nextStarted();
        assertEquals(RechargeActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals(88.5, recharge.getDoubleExtra("extra", 0), 0);
        click(screen, R.id.tv_withdraw);
        Intent withdraw = nextStarted();
        assertEquals(WithdrawActivity.class.getName(), withdraw.getComponent().getClassName());
        assertEquals(88.5, withdraw.getDoubleExtra("extra", 0), 0);
    }

    @Test
    public void rechargeOrdersGoUnpaidToThePaymentSdksUntilThePaymentSideReportsOnePaid() throws Exception {
        int id = login("13900000002", 20);
        // Built directly with the balance extra that BalanceActivity would pass.
        RechargeActivity screen = Robolectric.buildActivity(RechargeActivity.class, new Intent().putExtra("extra", 20.0)).setup().get();
        assertEquals("我的余额 20.00", ((TextView) screen.findViewById(R.id.tv_my_balance)).getText().toString());
        click(screen, R.id.btn_excharge);
        // An empty amount is refused before any order is made.
        assertEquals("请输入充值金额", toast());

        type(screen, R.id.et_excharge_money, "50");
        // Each attempt leaves a charge row in state 0, although the payment SDK cannot complete it
        // here.
        pay(screen, R.id.tv_alipay);
        await("Alipay to answer", () -> "支付失败".equals(toast()));
        type(screen, R.id.et_excharge_money, "30");
        pay(screen, R.id.tv_wxpay);
        // The WeChat SDK reports itself missing; the screen shows a toast and stays open.
        await("WeChat to be found missing", () -> "未安装微信或微信版本过低".equals(toast()));
        assertFalse(screen.isFinishing());

        List<JSONObject> orders = server.rows("charge");
        // The two newest charge rows are the Alipay order and then the WeChat order, in the order
        // they were tried. Money is stored as a double, so 50 reads back as 50.0.
        JSONObject alipay = orders.get(orders.size() - 2);
        JSONObject wxpay = orders.get(orders.size() - 1);
        assertEquals("alipay 50.0 0 " + id, alipay.getString("pay_type") + " " + alipay.get("money") + " " + alipay.get("state") + " " + alipay.get("user_id"));
        assertEquals("wxpay 30.0 0 " + id, wxpay.getString("pay_type") + " " + wxpay.get("money") + " " + wxpay.get("state") + " " + wxpay.get("user_id"));
        // Unpaid orders leave the balance at 20.
        assertEquals(20, user(id).getDoubleValue("money"), 0);

        // The paid notice is sent twice for the same order, but the balance rises from 20 to 70
        // only once. The unpaid WeChat 30 is never added.
        server.paid(alipay.getString("order_number"));
        server.paid(alipay.getString("order_number"));
        assertEquals(70, user(id).getDoubleValue("money"), 0);
    }

    @Test
    public void withdrawFromTheBalanceSendsTheAmountToTheFirstCard() throws Exception {
        int id = login("13900000003", 100);
        // Two cards are seeded; the withdraw screen must preselect the first one added.
        bank(id, "工商银行", "6222020012345678");
        bank(id, "建设银行", "6227001234");
        BalanceActivity balance = Robolectric.buildActivity(BalanceActivity.class).setup().get();
        click(balance, R.id.tv_withdraw);
        // The balance screen starts withdraw for a result, so its refresh after the withdrawal can
        // be checked below.
        ShadowActivity.IntentForResult started = shadowOf(balance).getNextStartedActivityForResult();
        WithdrawActivity screen = launch(started.intent);

        TextView card = screen.findViewById(R.id.tv_account_no);
        await("the first card", () -> card.getText().length() > 0);
        assertEquals("工商银行", ((TextView) screen.findViewById(R.id.tv_account_type)).getText().toString());
        // The first and last four digits are shown around three masked groups.
        assertEquals("6222 **** **** 5678", card.getText().toString());
        TextView charge = screen.findViewById(R.id.tv_service_charge);
        // The rate arrives from the server after the screen opens, and the charge is computed only
        // on typing. So the amount is retyped on each poll until the charge shows.
        await("the rate", () -> {
            type(screen, R.id.et_excharge_money, "30");
            return charge.getVisibility() == View.VISIBLE;
        });
        // 30 at the returned rate gives 0.18, which is a rate of 0.6 percent.
        assertEquals("服务费：0.18", charge.getText().toString());
        type(screen, R.id.et_excharge_money, ".");
        // A lone dot is completed to "0." by the amount field.
        assertEquals("0.", text(screen, R.id.et_excharge_money));
        type(screen, R.id.et_excharge_money, "30");
        click(screen, R.id.btn_withdraw);
        await("the withdrawal", screen::isFinishing);
        assertEquals("提现申请提交成功", toast());
        // 100 minus 30 leaves 70 on the server.
        assertEquals(70, user(id).getDoubleValue("money"), 0);

        // The withdraw result goes back to the balance screen, which then reloads both the balance
        // and its log.
        shadowOf(balance).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        RecyclerView details = balance.findViewById(R.id.lv_balance);
        // The new log entry names the card's bank.
        await("the new balance", () -> texts(balance.findViewById(R.id.tv_balance)).equals("70.00") && texts(details).contains("提现至工商银行"));
        assertTrue(texts(details), texts(details).contains("-30.00"));
    }

    @Test
    public void withdrawChecksCardAndAmountAndTheServerTheBalance() throws Exception {
        int id = login("13900000004", 10);
        WithdrawActivity screen = Robolectric.buildActivity(WithdrawActivity.class, new Intent().putExtra("extra", 10.0)).setup().get();
        // With no card, the button refuses before the amount is looked at.
        click(screen, R.id.btn_withdraw);
        assertEquals("请先添加银行卡", toast());

        bank(id, "农业银行", "6228480012345678");
        // A new screen is built so that it loads the card just added.
        screen = Robolectric.buildActivity(WithdrawActivity.class, new Intent().putExtra("extra", 10.0)).setup().get();
        TextView card = screen.findViewById(R.id.tv_account_no);
        await("the card", () -> card.getText().length() > 0);
        click(screen, R.id.btn_withdraw);
        assertEquals("请输入提现金额", toast());
        ((EditText) screen.findViewById(R.id.et_excharge_money)).setText("0");
        click(screen, R.id.btn_withdraw);
        // Zero counts as no amount and gets the same toast as an empty field.
        assertEquals("请输入提现金额", toast());

        ((EditText) screen.findViewById(R.id.et_excharge_money)).setText("10.5");
        click(screen, R.id.btn_withdraw);
        // 10.5 exceeds the balance of 10. The screen sends it, the server refuses, the balance
        // stays at 10 and the screen stays open.
        await("the server's answer", () -> "余额不足".equals(toast()));
        assertFalse(screen.isFinishing());
        assertEquals(10, user(id).getDoubleValue("money"), 0);
    }

    @Test
    public void bankCardsAreAddedDeletedAndPickedForWithdraw() throws Exception {
        int id = login("13900000005", 50);
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class, new Intent().putExtra("extra", 50.0)).setup().get();
        // Choosing a card opens the bank list for a result.
        click(withdraw, R.id.select_account);
        Intent pick = shadowOf(withdraw).getNextStartedActivityForResult().intent;
        BankListActivity screen = launch(pick);
        RecyclerView list = screen.findViewById(R.id.lv_bank);

        type(screen, R.id.et_bank_user, "李四");
        type(screen, R.id.et_bank_name, "招商银行");
        click(screen, R.id.tv_bank_add);
        // Holder and bank are filled but the card number is not, so adding is refused.
        assertEquals("请输入银行卡号", toast());
        type(screen, R.id.et_bank_card, "6225880012345678");
        click(screen, R.id.tv_bank_add);
        await("the first card", () -> list.getChildCount() == 1);
        // All three fields are typed again because the form is emptied after each add, which the
        // check below confirms for the card field.
        type(screen, R.id.et_bank_user, "李四");
        type(screen, R.id.et_bank_name, "中国银行");
        type(screen, R.id.et_bank_card, "6013820012345678");
        click(screen, R.id.tv_bank_add);
        await("the second card", () -> list.getChildCount() == 2);
        assertEquals("", ((EditText) screen.findViewById(R.id.et_bank_card)).getText().toString());

        list.getChildAt(0).findViewById(R.id.btn_delete).performClick();
        // Deleting asks for confirmation; the dialog's right button confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_right).performClick();
        await("the deleted card to go", () -> list.getChildCount() == 1);
        // The first card was deleted, so the remaining row is the second card, with its number
        // masked.
        assertTrue(texts(list), texts(list).contains("中国银行 | 6013 **** **** 5678"));
        List<JSONObject> cards = server.rows("bank");
        // The newest bank row on the server is the kept card, owned by this user.
        assertEquals("中国银行", cards.get(cards.size() - 1).getString("bank_name"));
        assertEquals(id, cards.get(cards.size() - 1).getIntValue("user_id"));

        list.getChildAt(0).findViewById(R.id.ll_bank).performClick();
        // Tapping a card finishes the list at once, with the picked BankBean as the parcelable
        // extra named extra.
        assertTrue(screen.isFinishing());
        BankBean picked = shadowOf(screen).getResultIntent().getParcelableExtra("extra");
        assertEquals("中国银行", picked.getBank_name());
        // Feeding that result to the withdraw screen replaces the card it shows.
        shadowOf(withdraw).receiveResult(pick, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertEquals("中国银行", ((TextView) withdraw.findViewById(R.id.tv_account_type)).getText().toString());
        assertEquals("6013 **** **** 5678", ((TextView) withdraw.findViewById(R.id.tv_account_no)).getText().toString());
    }

    @Test
    public void companyApplicationFromTheMeTabGivesTheCompanyIdentity() throws Exception {
        // Two gardens give the garden list more than one choice.
        garden("星湖科技园");
        garden("东湖软件园");
        int id = login("13900000006", 0);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The industry choices come from AuthManager's config, so the test waits for it to load
        // before going on.
        await("the option lists", () -> AuthManager.getConfig().getSiteIndustryList() != null);
        ((ViewGroup) main.get().findViewById(R.id.tab_layout)).getChildAt(4).performClick();
        await("the me tab", () -> main.get().findViewById(R.id.tv_me_apply) != null);
        click(main.get(), R.id.tv_me_apply);
        // The controller is kept so that pause and resume can refresh the states later.
        ActivityController<ApplyActivity> states = Robolectric.buildActivity(ApplyActivity.class, nextStarted()).setup();
        ApplyActivity apply = states.get();
        await("the states", () -> texts(apply.findViewById(R.id.tv_apply_admin)).contains("未认证"));
        assertTrue(texts(apply.findViewById(R.id.tv_apply_company)), texts(apply.findViewById(R.id.tv_apply_company)).contains("未认证"));

        click(apply, R.id.tv_apply_company);
        GardenCompayActivity screen = launch(nextStarted());
        // The checks seen are company name, then garden, then website. The other fields are filled
        // before the website check is reached.
        click(screen, R.id.tv_sure_apply);
        assertEquals("请输入公司名称", toast());
        type(screen, R.id.et_company_name, "星湖智能制造有限公司");
        // Each pick returns the uploaded key, which is compared with the stored application below.
        String logo = pick(screen, R.id.ll_logo);
        click(screen, R.id.tv_sure_apply);
        assertEquals("请选择所属园区", toast());
        chooseGarden(screen, "东湖软件园");
        type(screen, R.id.et_contact_phone, "02788880000");
        type(screen, R.id.et_company_address, "光谷大道77号");
        locate(screen, R.id.tv_company_location, poi("光谷大道77号"));
        String licence = pick(screen, R.id.iv_garden_honor);
        click(screen, R.id.tv_company_industry);
        // The industry dialog is a SelectFragment on the support fragment manager.
        await("the industries", () -> find(screen, SelectFragment.class) != null);
        View industries = find(screen, SelectFragment.class).getView();
        RecyclerView options = industries.findViewById(R.id.lv_select);
        await("the industry options", () -> options.getChildCount() > 0);
        // The fourth option is chosen; the stored industry_name below expects it to be 智能制造.
        options.getChildAt(3).performClick();
        industries.findViewById(R.id.tv_sure).performClick();
        String photo = pick(screen, R.id.iv_company_photo);
        click(screen, R.id.tv_sure_apply);
        assertEquals("请输入公司网址", toast());
        type(screen, R.id.et_company_link, "http://example.com");
        click(screen, R.id.tv_sure_apply);
        await("the application to be sent", screen::isFinishing);

        List<JSONObject> applications = server.rows("apply_company");
        JSONObject company = applications.get(applications.size() - 1);
        assertEquals(id, company.getIntValue("user_id"));
        assertEquals("星湖智能制造有限公司 东湖软件园 02788880000 光谷大道77号 智能制造 http://example.com",
                String.join(" ", company.getString("company_name"), company.getString("site_name"), company.getString("phone"),
                        company.getString("com_address"), company.getString("industry_name"), company.getString("link_url")));
        assertEquals(logo + " " + licence + " " + photo,
                company.getString("logo") + " " + company.getString("license_img") + " " + company.getString("com_photo"));
        // 114.4 is the longitude from poi(), so the picked place's coordinates were stored.
        assertEquals(114.4, company.getDoubleValue("longitude"), 0);

        // Pausing and resuming makes the apply screen reload, and it now shows the application
        // approved.
        states.pause().resume();
        await("the new state", () -> texts(apply.findViewById(R.id.tv_apply_company)).contains("审核通过"));
        main.pause().resume();
        // The main screen's rank label changes to 企业用户 only after its own resume.
        await("the new identity", () -> "企业用户".equals(((TextView) main.get().findViewById(R.id.tv_user_rank)).getText().toString()));
    }

    @Test
    public void workerAndGardenManagerApplicationsGiveTheirIdentitiesAndCanBeEdited() throws Exception {
        garden("南湖产业园");
        int id = login("13900000007", 0);
        ActivityController<ApplyActivity> states = Robolectric.buildActivity(ApplyActivity.class).setup();
        ApplyActivity apply = states.get();
        await("the states", () -> texts(apply.findViewById(R.id.tv_apply_worker)).contains("未认证"));

        click(apply, R.id.tv_apply_worker);
        GardenWorkerActivity worker = launch(nextStarted());
        // The same form class serves staff and manager applications, told apart by its title.
        assertEquals("园区员工认证", ((TextView) worker.findViewById(R.id.tv_title)).getText().toString());
        click(worker, R.id.tv_sure_apply);
        // The checks run name, then garden, then the ID portrait side, then the handheld ID photo.
        // The ID number, position and head photo are filled along the way.
        assertEquals("请输入姓名", toast());
        type(worker, R.id.et_emplpy_name, "王五");
        type(worker, R.id.et_idno, "420100199001011234");
        click(worker, R.id.tv_sure_apply);
        assertEquals("请选择所属园区", toast());
        chooseGarden(worker, "南湖产业园");
        type(worker, R.id.et_now_position, "招商专员");
        String head = pick(worker, R.id.iv_user_head);
        click(worker, R.id.tv_sure_apply);
        assertEquals("请上传身份证人像面", toast());
        pick(worker, R.id.iv_idcard_positive);
        pick(worker, R.id.iv_idcard_back);
        click(worker, R.id.tv_sure_apply);
        assertEquals("请上传手持身份证照片", toast());
        pick(worker, R.id.iv_idcard_hand);
        click(worker, R.id.tv_sure_apply);
        await("the staff application", worker::isFinishing);
        JSONObject staff = last("apply_staff");
        assertEquals("王五 420100199001011234 南湖产业园 招商专员 " + head, String.join(" ", staff.getString("staff_name"),
                staff.getString("id_number"), staff.getString("site_name"), staff.getString("position"), staff.getString("head_img")));
        // An approved staff application gives identity 2.
        assertEquals(2, user(id).getIntValue("identity"));

        states.pause().resume();
        await("the staff state", () -> texts(apply.findViewById(R.id.tv_apply_worker)).contains("审核通过"));
        click(apply, R.id.tv_apply_worker);
        // An approved application reopens filled with its stored values.
        GardenWorkerActivity edit = launch(nextStarted());
        assertEquals("王五", ((EditText) edit.findViewById(R.id.et_emplpy_name)).getText().toString());
        type(edit, R.id.et_now_position, "招商经理");
        click(edit, R.id.tv_sure_apply);
        await("the edit", edit::isFinishing);
        // Saving the edit updates the same apply_staff row rather than adding a new one.
        assertEquals(staff.getIntValue("id"), last("apply_staff").getIntValue("id"));
        assertEquals("招商经理", last("apply_staff").getString("position"));

        click(apply, R.id.tv_apply_admin);
        GardenWorkerActivity manager = launch(nextStarted());
        assertEquals("园区管理员认证", ((TextView) manager.findViewById(R.id.tv_title)).getText().toString());
        type(manager, R.id.et_emplpy_name, "赵六");
        type(manager, R.id.et_idno, "420100198501015678");
        chooseGarden(manager, "南湖产业园");
        type(manager, R.id.et_now_position, "园区主任");
        pick(manager, R.id.iv_user_head);
        pick(manager, R.id.iv_idcard_positive);
        pick(manager, R.id.iv_idcard_back);
        pick(manager, R.id.iv_idcard_hand);
        click(manager, R.id.tv_sure_apply);
        await("the manager application", manager::isFinishing);
        // Manager applications go to apply_site_manage and give identity 3.
        assertEquals("赵六", last("apply_site_manage").getString("staff_name"));
        assertEquals(3, user(id).getIntValue("identity"));
        states.pause().resume();
        await("the manager state", () -> texts(apply.findViewById(R.id.tv_apply_admin)).contains("审核通过"));
    }

    @Test
    public void merchantApplicationMakesTheUsersShop() throws Exception {
        int id = login("13900000008", 0);
        ActivityController<ApplyActivity> states = Robolectric.buildActivity(ApplyActivity.class).setup();
        ApplyActivity apply = states.get();
        await("the states", () -> texts(apply.findViewById(R.id.tv_apply_business)).contains("未认证"));
        click(apply, R.id.tv_apply_business);
        ServiceBusinessActivity screen = launch(nextStarted());

        click(screen, R.id.tv_sure_apply);
        // The checks run shop name, then phone, then area, then the ID portrait side, then the
        // business licence.
        assertEquals("请输入门店名称", toast());
        type(screen, R.id.et_door_name, "湖畔咖啡");
        click(screen, R.id.tv_sure_apply);
        assertEquals("请输入联系电话", toast());
        type(screen, R.id.et_contact_phone, "13912345678");
        click(screen, R.id.tv_sure_apply);
        assertEquals("请选择门店区域", toast());
        locate(screen, R.id.tv_door_address, poi("创业街8号"));
        // The area text joins province, city and district from the PoiItem with spaces. The
        // location text joins city, district and snippet without spaces.
        assertEquals("湖北省 武汉市 洪山区", ((TextView) screen.findViewById(R.id.tv_door_address)).getText().toString());
        assertEquals("武汉市洪山区创业街8号", ((TextView) screen.findViewById(R.id.tv_company_location)).getText().toString());
        ((RadioButton) screen.findViewById(R.id.rb_business_private)).setChecked(true);
        click(screen, R.id.tv_sure_apply);
        assertEquals("请上传身份证人像面", toast());
        String front = pick(screen, R.id.iv_idcard_positive);
        pick(screen, R.id.iv_idcard_reverse);
        click(screen, R.id.tv_sure_apply);
        assertEquals("请上传营业执照", toast());
        String licence = pick(screen, R.id.iv_garden_honor);
        click(screen, R.id.tv_sure_apply);
        await("the shop application", screen::isFinishing);

        JSONObject shop = last("shop");
        assertEquals(id, shop.getIntValue("user_id"));
        // provinces, citys and areas hold the three parts of the area text, and loc_address holds
        // the location text.
        assertEquals("湖畔咖啡 0 13912345678 湖北省 武汉市 洪山区 武汉市洪山区创业街8号", String.join(" ", shop.getString("shop_name"),
                shop.getString("type"), shop.getString("phone"), shop.getString("provinces"), shop.getString("citys"),
                shop.getString("areas"), shop.getString("loc_address")));
        assertEquals(front + " " + licence, shop.getString("positive_img") + " " + shop.getString("business_license"));
        // A merchant gets identity 1, and the new shop's id is stored in the user's shop_id.
        assertEquals(1, user(id).getIntValue("identity"));
        assertEquals(shop.getString("id"), user(id).getString("shop_id"));
        states.pause().resume();
        await("the shop state", () -> texts(apply.findViewById(R.id.tv_apply_business)).contains("审核通过"));
    }

    @Test
    public void applicationsUnderReviewStayClosedAndRejectedOnesReopenFilled() throws Exception {
        int id = login("13900000009", 0);
        JSONObject pending = new JSONObject();
        pending.put("user_id", id);
        pending.put("staff_name", "钱七");
        // State 0 marks an application under review; state 2 below marks a rejected one.
        pending.put("state", 0);
        server.add("apply_staff", pending);
        JSONObject rejected = new JSONObject();
        rejected.put("user_id", id);
        rejected.put("company_name", "旧名称公司");
        rejected.put("state", 2);
        server.add("apply_company", rejected);

        ApplyActivity apply = Robolectric.buildActivity(ApplyActivity.class).setup().get();
        await("the states", () -> texts(apply.findViewById(R.id.tv_apply_worker)).contains("审核中"));
        assertTrue(texts(apply.findViewById(R.id.tv_apply_company)), texts(apply.findViewById(R.id.tv_apply_company)).contains("审核未通过"));
        click(apply, R.id.tv_apply_worker);
        // An application under review only gives a toast, and no screen starts.
        assertEquals("正在审核中，请耐心等待", toast());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        click(apply, R.id.tv_apply_company);
        GardenCompayActivity screen = launch(nextStarted());
        // The rejected company reopens with its stored name.
        assertEquals("旧名称公司", ((EditText) screen.findViewById(R.id.et_company_name)).getText().toString());
    }

    /**
     * Unlike the ServiceTest login, this one sets no isFrist flag, since screens here are built
     * directly rather than through welcome().
     */
    private static int login(String phone, double money) {
        JSONObject user = new JSONObject();
        user.put("phone", phone);
        user.put("name", "用户" + phone);
        user.put("money", money);
        user.put("identity", 0);
        // server.add fills the id into user, which is read back on the next line.
        login(server.add("user", user));
        return user.getIntValue("id");
    }

    private static JSONObject user(int id) {
        // The user is looked up by id rather than by index, so rows the app adds in between do not
        // matter.
        for (JSONObject user : server.rows("user")) {
            if (user.getIntValue("id") == id) {
                return user;
            }
        }
        throw new AssertionError("no user " + id);
    }

    private static void account(int userId, int type, double money, String description) {
        JSONObject log = new JSONObject();
        log.put("user_id", userId);
        // money_type is 0 for every seeded entry; type chooses the sign shown.
        log.put("money_type", 0);
        log.put("type", type);
        log.put("money", money);
        log.put("description", description);
        log.put("publish_time", "2026-12-01 10:00:00");
        server.add("account", log);
    }

    private static void bank(int userId, String name, String card) {
        JSONObject bank = new JSONObject();
        bank.put("user_id", userId);
        // Every card has the same holder, so tests tell cards apart by bank and number.
        bank.put("user_name", "持卡人");
        bank.put("bank_name", name);
        bank.put("bank_card", card);
        server.add("bank", bank);
    }

    private static void garden(String name) {
        JSONObject site = new JSONObject();
        site.put("site_name", name);
        site.put("state", 1);
        server.add("site", site);
    }

    /** Picks the garden in the garden list that the form opens from its tv_garden. */
    private static void chooseGarden(Activity screen, String name) throws Exception {
        click(screen, R.id.tv_garden);
        ShadowActivity.IntentForResult select = shadowOf(screen).getNextStartedActivityForResult();
        Activity gardens = launch(select.intent);
        RecyclerView list = gardens.findViewById(R.id.lv_garden);
        await("the gardens", () -> texts(list).contains(name));
        // A row is tapped only when its whole text equals the name, so a garden whose name
        // contains another's is not picked instead.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).equals(name)) {
                list.getChildAt(i).performClick();
            }
        }
        // The picked garden reaches the form only through this result, delivered by hand.
        shadowOf(screen).receiveResult(select.intent, shadowOf(gardens).getResultCode(), shadowOf(gardens).getResultIntent());
    }

    private static PoiItem poi(String snippet) {
        // Latitude 30.5 and longitude 114.4. The company test reads this longitude back from the
        // saved application, and the province, city and district make up the merchant's area text.
        PoiItem poi = new PoiItem("B0001", new LatLonPoint(30.5, 114.4), "光谷", snippet);
        poi.setProvinceName("湖北省");
        poi.setCityName("武汉市");
        poi.setAdName("洪山区");
        return poi;
    }

    /** The form's map pick: AMap's search can't answer on this machine, so the place comes back as the map screen
     * returns a tapped result. */
    private static void locate(Activity screen, int id, PoiItem poi) {
        click(screen, id);
        ShadowActivity.IntentForResult map = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MapsActivity.class.getName(), map.intent.getComponent().getClassName());
        // RESULT_OK with the PoiItem as the extra named extra is the answer the form accepts.
        shadowOf(screen).receiveResult(map.intent, Activity.RESULT_OK, new Intent().putExtra("extra", poi));
    }

    /** Picks the device's picture in the picker that the view opens, and waits for its upload; returns its key. */
    private static String pick(Activity screen, int id) throws Exception {
        File picture = new File(Environment.getExternalStorageDirectory(), "photo.png");
        // The file is rewritten before each pick so that the picker always finds one picture.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 4, 5, 6});
        Uploads uploads = new Uploads();
        // The listener is registered before the tap, so an UploadEvent posted during the pick is
        // not missed. It is unregistered in finally, so a later pick starts with a fresh key.
        EventBus.getDefault().register(uploads);
        try {
            click(screen, id);
            pickFirstPicture(screen);
            // The first UploadEvent after registration supplies the key; a pick that uploads
            // nothing times out here.
            await("the upload", () -> uploads.key != null);
            return uploads.key;
        } finally {
            EventBus.getDefault().unregister(uploads);
        }
    }

    /** Hears the upload's answer that the form hears. */
    public static class Uploads {
        /**
         * Written on whichever thread posts the event and polled by await.
         */
        String key;

        @Subscribe
        public void onEvent(UploadEvent event) {
            key = event.getKey();
        }
    }

    /**
     * Returns the first attached support fragment of the given type, or null while none is
     * attached, so await can poll it.
     */
    private static <T extends Fragment> T find(FragmentActivity screen, Class<T> type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** Taps a view once the main looper has run (ButterKnife's click listeners take one tap per looper turn). */
    private static void click(Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
    }

    /** Opens the payment styles and picks one. */
    private static void pay(RechargeActivity screen, int style) {
        // The recharge button opens the payment styles as a DialogFragment tagged excharge on the
        // framework fragment manager, once an amount has been typed.
        click(screen, R.id.btn_excharge);
        await("the payment styles", () -> screen.getFragmentManager().findFragmentByTag("excharge") != null);
        ((DialogFragment) screen.getFragmentManager().findFragmentByTag("excharge")).getView().findViewById(style).performClick();
    }
}
