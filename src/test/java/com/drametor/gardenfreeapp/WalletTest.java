package com.drametor.gardenfreeapp;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.gardenfreeapp.entity.balance.BankBean;
import com.drametor.gardenfreeapp.entity.user.Auth;
import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.ui.activity.me.blance.BalanceActivity;
import com.drametor.gardenfreeapp.ui.activity.me.blance.BankListActivity;
import com.drametor.gardenfreeapp.ui.activity.me.blance.RechargeActivity;
import com.drametor.gardenfreeapp.ui.activity.me.blance.WithdrawActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Wallet and applications: balance, recharge, withdraw, bank cards, applying as company, worker or merchant. */
public class WalletTest extends AppTest {

    @Test
    public void balanceShowsMoneyAndDetailsAndOpensRechargeAndWithdraw() throws Exception {
        int id = login("13900000001", 88.5);
        account(id, 1, 20, "提现至招商银行");
        account(id, 0, 108.5, "充值");

        BalanceActivity screen = Robolectric.buildActivity(BalanceActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.lv_balance);
        await("the details", () -> list.getChildCount() == 2);
        assertEquals("88.50", ((TextView) screen.findViewById(R.id.tv_balance)).getText().toString());
        assertTrue(texts(list), texts(list).contains("提现至招商银行"));
        assertTrue(texts(list), texts(list).contains("-20.00"));
        assertTrue(texts(list), texts(list).contains("+108.50"));

        click(screen, R.id.tv_recharge);
        Intent recharge = nextStarted();
        assertEquals(RechargeActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals(88.5, recharge.getDoubleExtra("extra", 0), 0);
        click(screen, R.id.tv_withdraw);
        Intent withdraw = nextStarted();
        assertEquals(WithdrawActivity.class.getName(), withdraw.getComponent().getClassName());
        assertEquals(88.5, withdraw.getDoubleExtra("extra", 0), 0);
    }

    /** The WeChat SDK ships without the stack map frames that the JVM's verifier asks for: Robolectric instruments
     * it here (which adds them), as Android never verifies it so. */
    @Test
    @Config(instrumentedPackages = "com.tencent.mm.opensdk")
    public void rechargeOrdersGoUnpaidToThePaymentSdksUntilThePaymentSideReportsOnePaid() throws Exception {
        int id = login("13900000002", 20);
        RechargeActivity screen = Robolectric.buildActivity(RechargeActivity.class, new Intent().putExtra("extra", 20.0)).setup().get();
        assertEquals("我的余额 20.00", ((TextView) screen.findViewById(R.id.tv_my_balance)).getText().toString());
        click(screen, R.id.btn_excharge);
        assertEquals("请输入充值金额", toast());

        type(screen, R.id.et_excharge_money, "50");
        pay(screen, R.id.tv_alipay);
        await("Alipay to answer", () -> "支付失败".equals(toast()));
        type(screen, R.id.et_excharge_money, "30");
        pay(screen, R.id.tv_wxpay);
        await("WeChat to be found missing", () -> "未安装微信或微信版本过低".equals(toast()));
        assertFalse(screen.isFinishing());

        List<JSONObject> orders = server.rows("charge");
        JSONObject alipay = orders.get(orders.size() - 2);
        JSONObject wxpay = orders.get(orders.size() - 1);
        assertEquals("alipay 50.0 0 " + id, alipay.getString("pay_type") + " " + alipay.get("money") + " " + alipay.get("state") + " " + alipay.get("user_id"));
        assertEquals("wxpay 30.0 0 " + id, wxpay.getString("pay_type") + " " + wxpay.get("money") + " " + wxpay.get("state") + " " + wxpay.get("user_id"));
        assertEquals(20, user(id).getDoubleValue("money"), 0);

        server.paid(alipay.getString("order_number"));
        server.paid(alipay.getString("order_number"));
        assertEquals(70, user(id).getDoubleValue("money"), 0);
    }

    @Test
    public void withdrawSendsTheAmountToTheFirstCard() throws Exception {
        int id = login("13900000003", 100);
        bank(id, "工商银行", "6222020012345678");
        bank(id, "建设银行", "6227001234");

        WithdrawActivity screen = Robolectric.buildActivity(WithdrawActivity.class, new Intent().putExtra("extra", 100.0)).setup().get();
        TextView card = screen.findViewById(R.id.tv_account_no);
        await("the first card", () -> card.getText().length() > 0);
        assertEquals("工商银行", ((TextView) screen.findViewById(R.id.tv_account_type)).getText().toString());
        assertEquals("6222 **** **** 5678", card.getText().toString());
        EditText amount = screen.findViewById(R.id.et_excharge_money);
        await("the rate", () -> {
            amount.setText("30");
            return ((TextView) screen.findViewById(R.id.tv_service_charge)).getText().length() > 0;
        });
        assertEquals("服务费：0.18", ((TextView) screen.findViewById(R.id.tv_service_charge)).getText().toString());

        click(screen, R.id.btn_withdraw);
        await("the withdrawal", screen::isFinishing);
        assertEquals("提现申请提交成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(70, user(id).getDoubleValue("money"), 0);
        JSONObject log = server.rows("account").get(server.rows("account").size() - 1);
        assertEquals("提现至工商银行", log.getString("description"));
        assertEquals(1, log.getIntValue("type"));
    }

    @Test
    public void withdrawChecksCardAndAmountAndTheServerTheBalance() throws Exception {
        int id = login("13900000004", 10);
        WithdrawActivity screen = Robolectric.buildActivity(WithdrawActivity.class, new Intent().putExtra("extra", 10.0)).setup().get();
        click(screen, R.id.btn_withdraw);
        assertEquals("请先添加银行卡", toast());

        bank(id, "农业银行", "6228480012345678");
        screen = Robolectric.buildActivity(WithdrawActivity.class, new Intent().putExtra("extra", 10.0)).setup().get();
        TextView card = screen.findViewById(R.id.tv_account_no);
        await("the card", () -> card.getText().length() > 0);
        click(screen, R.id.btn_withdraw);
        assertEquals("请输入提现金额", toast());
        ((EditText) screen.findViewById(R.id.et_excharge_money)).setText("0");
        click(screen, R.id.btn_withdraw);
        assertEquals("请输入提现金额", toast());

        ((EditText) screen.findViewById(R.id.et_excharge_money)).setText("10.5");
        click(screen, R.id.btn_withdraw);
        await("the server's answer", () -> "余额不足".equals(toast()));
        assertFalse(screen.isFinishing());
        assertEquals(10, user(id).getDoubleValue("money"), 0);
    }

    @Test
    public void bankCardsAreAddedDeletedAndPickedForWithdraw() throws Exception {
        int id = login("13900000005", 50);
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class, new Intent().putExtra("extra", 50.0)).setup().get();
        click(withdraw, R.id.select_account);
        Intent pick = shadowOf(withdraw).getNextStartedActivityForResult().intent;
        BankListActivity screen = launch(pick);
        RecyclerView list = screen.findViewById(R.id.lv_bank);

        type(screen, R.id.et_bank_user, "李四");
        type(screen, R.id.et_bank_name, "招商银行");
        click(screen, R.id.tv_bank_add);
        assertEquals("请输入银行卡号", toast());
        type(screen, R.id.et_bank_card, "6225880012345678");
        click(screen, R.id.tv_bank_add);
        await("the first card", () -> list.getChildCount() == 1);
        type(screen, R.id.et_bank_user, "李四");
        type(screen, R.id.et_bank_name, "中国银行");
        type(screen, R.id.et_bank_card, "6013820012345678");
        click(screen, R.id.tv_bank_add);
        await("the second card", () -> list.getChildCount() == 2);
        assertEquals("", ((EditText) screen.findViewById(R.id.et_bank_card)).getText().toString());

        list.getChildAt(0).findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_right).performClick();
        await("the deleted card to go", () -> list.getChildCount() == 1);
        assertTrue(texts(list), texts(list).contains("中国银行 | 6013 **** **** 5678"));
        List<JSONObject> cards = server.rows("bank");
        assertEquals("中国银行", cards.get(cards.size() - 1).getString("bank_name"));
        assertEquals(id, cards.get(cards.size() - 1).getIntValue("user_id"));

        list.getChildAt(0).findViewById(R.id.ll_bank).performClick();
        assertTrue(screen.isFinishing());
        BankBean picked = shadowOf(screen).getResultIntent().getParcelableExtra("extra");
        assertEquals("中国银行", picked.getBank_name());
        shadowOf(withdraw).receiveResult(pick, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertEquals("中国银行", ((TextView) withdraw.findViewById(R.id.tv_account_type)).getText().toString());
        assertEquals("6013 **** **** 5678", ((TextView) withdraw.findViewById(R.id.tv_account_no)).getText().toString());
    }

    private static int login(String phone, double money) {
        JSONObject user = new JSONObject();
        user.put("phone", phone);
        user.put("name", "用户" + phone);
        user.put("money", money);
        user.put("identity", 0);
        AuthManager.save(JSONObject.parseObject(server.add("user", user).toJSONString(), Auth.class));
        return user.getIntValue("id");
    }

    private static JSONObject user(int id) {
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
        bank.put("user_name", "持卡人");
        bank.put("bank_name", name);
        bank.put("bank_card", card);
        server.add("bank", bank);
    }

    /** Taps a view once the main looper has run (ButterKnife's click listeners take one tap per looper turn). */
    private static void click(Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
    }

    /** Opens the payment styles and picks one. */
    private static void pay(RechargeActivity screen, int style) {
        click(screen, R.id.btn_excharge);
        await("the payment styles", () -> screen.getFragmentManager().findFragmentByTag("excharge") != null);
        ((DialogFragment) screen.getFragmentManager().findFragmentByTag("excharge")).getView().findViewById(style).performClick();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The text of the latest MyToast. */
    private static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg)).getText().toString();
    }
}
