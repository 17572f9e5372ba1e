/*
 * Drives the merchant's screens end to end against the in-test server. merchant() seeds a shop row
 * and signs in a user with identity 1 who owns it. dashboard() walks from the app's start to the
 * service dashboard. Each test then taps widgets and checks both the joined view texts and the
 * rows the server holds. Screens opened for a result are launched by hand from the recorded
 * intent, and their result is handed back with receiveResult so the parent screen reloads. The
 * assertions on the switch, certification and data fields read the JSONObject that merchant()
 * added, so they rely on the server updating that same object in place.
 */
package com.drametor.gardenfreeapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.gardenfreeapp.apply.ShopBean;
import com.drametor.gardenfreeapp.entity.type.TypeBean;
import com.drametor.gardenfreeapp.ui.MainActivity;
import com.drametor.gardenfreeapp.ui.activity.me.service.ServiceManageActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The merchant's jobs: the shop dashboard, its categories, goods, orders and data. */
public class MerchantTest extends AppTest {

    @Test
    public void dashboardShowsTheShopOpensAndClosesItAndAsksForCertification() throws Exception {
        JSONObject shop = merchant("13500000001", "顺心干洗");
        // Starting from -1 means the later check for "0" can only pass if the certification tap
        // actually changed the stored value.
        shop.put("is_certified", -1);
        Activity dashboard = dashboard();
        // The shop line only appears after the dashboard has loaded its data, so this waits for
        // the text instead of asserting it straight after launch.
        await("the shop", () -> texts(dashboard.getWindow().getDecorView()).contains("顺心干洗 | 店铺当前状态 : 不在线"));

        // The same switch is tapped twice. The first tap opens the shop and stores "1", the second
        // closes it and stores "0", and each step is checked on both the status text and the
        // server row.
        click(dashboard.findViewById(R.id.sw_service));
        await("the shop open", () -> texts(dashboard.getWindow().getDecorView()).contains("店铺当前状态 : 在线"));
        assertEquals("1", shop.getString("set_switch"));
        click(dashboard.findViewById(R.id.sw_service));
        await("the shop closed", () -> texts(dashboard.getWindow().getDecorView()).contains("店铺当前状态 : 不在线"));
        assertEquals("0", shop.getString("set_switch"));

        click(dashboard.findViewById(R.id.tv_service_auth));
        await("the certification asked", () -> "您的认证申请已提交成功".equals(toast()));
        assertEquals("0", shop.getString("is_certified"));
    }

    @Test
    public void onlyAMerchantReachesTheDashboard() throws Exception {
        // Identity 0 with an empty shop id makes this an ordinary user, not a merchant.
        login("13500000002", 0, "");
        MainActivity main = launch(welcome());
        click(((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(4));
        click(main.findViewById(R.id.tv_service_manage));
        assertEquals("只有服务商才能使用", toast());
        // No activity was started, so the refusal happens before any navigation, not on the
        // dashboard itself.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void categoriesAndLabelsAreSavedAtMostTwo() throws Exception {
        JSONObject shop = merchant("13500000003", "家家修");
        Activity dashboard = dashboard();
        await("the shop", () -> texts(dashboard.getWindow().getDecorView()).contains("家家修"));
        click(dashboard.findViewById(R.id.ll_service_type));
        // The dashboard opens the category picker for a result, so the recorded intent is launched
        // by hand and kept for reopening later.
        ShadowActivity.IntentForResult open = shadowOf(dashboard).getNextStartedActivityForResult();
        Activity types = launch(open.intent);
        RecyclerView big = types.findViewById(R.id.lv_type_1);
        await("the categories", () -> texts(big).contains("生活服务"));

        click(row(big, "生活服务"));
        RecyclerView small = types.findViewById(R.id.lv_type_2);
        await("its kinds", () -> texts(small).contains("维修安装"));
        // Three kinds are tapped in a row. The third is refused with a toast, so only the first
        // two stay checked, which the reopened screen confirms below.
        click(row(small, "餐饮美食"));
        click(row(small, "维修安装"));
        click(row(small, "保洁家政"));
        assertEquals("最多选择2类", toast());
        RecyclerView labels = types.findViewById(R.id.lv_type_3);
        // The label list shows the labels of the kind tapped last, here 维修安装.
        await("the labels of 维修安装", () -> texts(labels).contains("空调维修"));
        click(row(labels, "空调维修"));
        click(types.findViewById(R.id.tv_right));
        await("saved", types::isFinishing);
        // The category id, the comma-joined kind ids and the label name are joined into one
        // string, so a single assertEquals checks all three saved fields.
        assertEquals("6 7,9 空调维修", shop.getString("type_one_id") + " " + shop.getString("type_id") + " " + shop.getString("label"));

        // The saved row is round-tripped through JSON into a ShopBean and passed as "extra". The
        // picker must then pre-check its lists from it rather than start empty.
        Intent reopen = new Intent(open.intent).putExtra("extra", JSONObject.parseObject(shop.toJSONString(), ShopBean.class));
        Activity again = launch(reopen);
        await("the saved choice", () -> texts(again.findViewById(R.id.lv_type_2)).contains("维修安装"));
        // checked() reads the adapters' check flags rather than the view texts, so it proves what
        // is selected and not merely what is shown.
        assertEquals("生活服务 餐饮美食,维修安装 空调维修", checked(again, R.id.lv_type_1) + " " + checked(again, R.id.lv_type_2) + " "
                + checked(again, R.id.lv_type_3));
    }

    @Test
    public void goodsAreAddedWithTheirChecksAndEditedInPlace() throws Exception {
        JSONObject shop = merchant("13500000004", "好味餐厅");
        Activity dashboard = dashboard();
        click(dashboard.findViewById(R.id.ll_business_manage));
        // The goods list is started normally rather than for a result, so its intent is taken from
        // the started intents.
        Activity goods = launch(nextStarted());
        RecyclerView list = goods.findViewById(R.id.lv_business);

        click(goods.findViewById(R.id.iv_right));
        ShadowActivity.IntentForResult add = shadowOf(goods).getNextStartedActivityForResult();
        Activity form = launch(add.intent);
        // Fields are filled one at a time in the order name, price, description, picture. Each
        // commit in between must name exactly the first field still missing.
        click(form.findViewById(R.id.tv_commit));
        assertEquals("请输入业务名称", toast());
        ((EditText) form.findViewById(R.id.et_business_name)).setText("商务套餐");
        click(form.findViewById(R.id.tv_commit));
        assertEquals("请输入业务报价", toast());
        ((EditText) form.findViewById(R.id.et_business_price)).setText("38");
        click(form.findViewById(R.id.tv_commit));
        assertEquals("请输入业务描述", toast());
        ((EditText) form.findViewById(R.id.et_business_content)).setText("两荤一素");
        click(form.findViewById(R.id.tv_commit));
        assertEquals("请上传首图", toast());
        pickPicture(form, R.id.iv_business_store);
        click(form.findViewById(R.id.tv_commit));
        await("the goods saved", form::isFinishing);
        // Robolectric does not hand a finished activity's result back to its caller, so the form's
        // result code and intent are delivered to the goods screen by hand.
        shadowOf(goods).receiveResult(add.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        // The price typed as 38 is listed as 38.00.
        await("the goods listed", () -> texts(list).contains("商务套餐 | 两荤一素 | 38.00"));
        // After the upload, the stored picture path starts with images/.
        assertTrue(goodsOf(shop).get(0).getString("img").startsWith("images/"));

        click(row(list, "商务套餐"));
        // Tapping a row opens the same form for a result, this time prefilled from that goods row.
        ShadowActivity.IntentForResult edit = shadowOf(goods).getNextStartedActivityForResult();
        Activity change = launch(edit.intent);
        EditText name = change.findViewById(R.id.et_business_name);
        assertEquals("商务套餐", name.getText().toString());
        name.setText("精品套餐");
        click(change.findViewById(R.id.tv_commit));
        await("the goods changed", change::isFinishing);
        shadowOf(goods).receiveResult(edit.intent, shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
        await("the changed goods listed", () -> texts(list).contains("精品套餐"));
        // Still exactly one row after the edit, so saving the changed form updates the row in
        // place instead of adding a second one.
        assertEquals(1, goodsOf(shop).size());
        assertEquals("精品套餐", goodsOf(shop).get(0).getString("goods_name"));
    }

    @Test
    public void shopOrdersAreListedAndConfirmedDone() throws Exception {
        JSONObject shop = merchant("13500000005", "安居家政");
        // Both orders exist before the dashboard opens, so the list must show them on its first
        // load, both in state 0.
        order(shop, "钱七");
        order(shop, "孙八");
        Activity dashboard = dashboard();
        await("the shop", () -> texts(dashboard.getWindow().getDecorView()).contains("安居家政"));
        click(dashboard.findViewById(R.id.ll_order_manage));
        Activity orders = launch(nextStarted());
        RecyclerView list = orders.findViewById(R.id.lv_order);
        // equals rather than contains pins both the row order, which is insertion order, and the
        // status text shown for state 0.
        await("the orders", () -> texts(list).equals("钱七 | 预约时间：2027-02-01 10:00 | 预约中 | 孙八 | 预约时间：2027-02-01 10:00 | 预约中"));

        click(row(list, "孙八"));
        ShadowActivity.IntentForResult open = shadowOf(orders).getNextStartedActivityForResult();
        Activity detail = launch(open.intent);
        // For the merchant, the detail screen's button offers to confirm the order as done.
        assertEquals("确认完成", ((TextView) detail.findViewById(R.id.tv_order_commit)).getText().toString());
        click(detail.findViewById(R.id.tv_order_commit));
        await("the order confirmed", detail::isFinishing);
        shadowOf(orders).receiveResult(open.intent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        // endsWith is enough because 孙八 is the second row; only that row's status must change
        // after the confirmation.
        await("the order waiting for a comment", () -> texts(list).endsWith("孙八 | 预约时间：2027-02-01 10:00 | 待评价"));
    }

    @Test
    public void shopDataIsCheckedAndSaved() throws Exception {
        JSONObject shop = merchant("13500000006", "街坊超市");
        Activity dashboard = dashboard();
        await("the shop", () -> texts(dashboard.getWindow().getDecorView()).contains("街坊超市"));
        click(dashboard.findViewById(R.id.ll_data_manage));
        ShadowActivity.IntentForResult open = shadowOf(dashboard).getNextStartedActivityForResult();
        Activity data = launch(open.intent);
        EditText name = data.findViewById(R.id.et_shop_name);
        assertEquals("街坊超市", name.getText().toString());

        // Name and phone are each emptied in turn so that every commit trips exactly one rule.
        name.setText("");
        click(data.findViewById(R.id.tv_commit));
        assertEquals("请输入门店名称", toast());
        name.setText("街坊便利店");
        ((EditText) data.findViewById(R.id.et_shop_phone)).setText("");
        click(data.findViewById(R.id.tv_commit));
        assertEquals("请输入联系电话", toast());
        ((EditText) data.findViewById(R.id.et_shop_phone)).setText("0571-66668888");
        ((EditText) data.findViewById(R.id.et_average_price)).setText("25");
        // cb_takeaway is tapped once and the dinner option is left alone, which gives is_takeaway
        // 1 and is_dinner_action 0 in the saved row.
        click(data.findViewById(R.id.cb_takeaway));
        click(data.findViewById(R.id.tv_commit));
        await("the data saved", data::isFinishing);
        assertEquals("街坊便利店 0571-66668888 25 1 0", shop.getString("shop_name") + " " + shop.getString("phone") + " "
                + shop.getString("average_price") + " " + shop.getString("is_takeaway") + " " + shop.getString("is_dinner_action"));
        // Handing the data screen's result back makes the dashboard reload and show the new shop
        // name.
        shadowOf(dashboard).receiveResult(open.intent, shadowOf(data).getResultCode(), shadowOf(data).getResultIntent());
        await("the new name", () -> texts(dashboard.getWindow().getDecorView()).contains("街坊便利店"));
    }

    /** A merchant whose application is in, as the backend keeps it: the shop row, the user's shop_id and identity 1. */
    private JSONObject merchant(String phone, String shopName) {
        JSONObject shop = new JSONObject();
        shop.put("shop_name", shopName);
        shop.put("phone", phone);
        shop.put("cover_img", "images/cover.png");
        shop.put("provinces", "浙江省");
        shop.put("citys", "杭州市");
        shop.put("areas", "西湖区");
        shop.put("loc_address", "杭州市西湖区文三路");
        shop.put("state", 1);
        // After server.add has stored the row, its id is read so it can become the user's shop_id.
        server.add("shop", shop);
        // The owner's user id is kept on the shop row, linking it back to the signed-in user.
        shop.put("user_id", login(phone, 1, shop.getString("id")));
        return shop;
    }

    private int login(String phone, int identity, String shopId) {
        SPUtils.getInstance().put("isFrist", true);
        JSONObject user = new JSONObject();
        user.put("phone", phone);
        // substring(7) keeps the characters from index 7 on. For an 11-digit number such as
        // 13500000001 that gives the last four, so the name becomes 商户0001.
        user.put("name", "商户" + phone.substring(7));
        user.put("identity", identity);
        user.put("shop_id", shopId);
        // The id read afterwards is the one the server gave the stored user row.
        login(server.add("user", user));
        return user.getIntValue("id");
    }

    /** From the app's start to 我的 and its 服务管理 entry. */
    private Activity dashboard() throws Exception {
        MainActivity main = launch(welcome());
        // Child 4 of the tab layout is the fifth tab, 我的.
        click(((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(4));
        click(main.findViewById(R.id.tv_service_manage));
        Intent next = nextStarted();
        // Checking the target class before launching makes a wrong route fail here, not later at a
        // view that cannot be found.
        assertEquals(ServiceManageActivity.class.getName(), next.getComponent().getClassName());
        return launch(next);
    }

    private static void order(JSONObject shop, String name) {
        JSONObject order = new JSONObject();
        // The shop id is stored as an int here, while goodsOf compares ids as strings.
        order.put("shop_id", shop.getIntValue("id"));
        order.put("shop_name", shop.getString("shop_name"));
        order.put("name", name);
        // The stored time includes seconds, but the list shows it only to the minute.
        order.put("reservation_time", "2027-02-01 10:00:00");
        order.put("state", 0);
        server.add("order", order);
    }

    /** The names checked in a category list. */
    @SuppressWarnings("unchecked")
    private static String checked(Activity screen, int list) {
        // The adapter's generic type cannot be checked at run time, hence the unchecked cast and
        // the suppression above.
        BaseQuickAdapter<TypeBean, ?> adapter = (BaseQuickAdapter<TypeBean, ?>) ((RecyclerView) screen.findViewById(list)).getAdapter();
        // Joins the names of the checked items with commas, in adapter order. With nothing checked
        // the result is an empty string.
        return adapter.getData().stream().filter(TypeBean::isCheck).map(TypeBean::getType_name).collect(Collectors.joining(","));
    }

    private static List<JSONObject> goodsOf(JSONObject shop) {
        // Both ids are read with getString, so a shop_id stored as an int still matches the shop's
        // id.
        return server.rows("goods").stream().filter(g -> shop.getString("id").equals(g.getString("shop_id"))).collect(Collectors.toList());
    }

    /** Taps the view that opens the picker and picks a new picture there. */
    private static void pickPicture(Activity screen, int opener) throws Exception {
        // A small file is written to external storage so that the picker has a picture to offer.
        File picture = new File(Environment.getExternalStorageDirectory(), "goods.png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 7, 8, 9});
        click(screen.findViewById(opener));
        pickFirstPicture(screen);
        // Waits until the latest dialog is no longer showing, which marks the upload as finished.
        await("the picture uploaded", () -> !ShadowDialog.getLatestDialog().isShowing());
    }
}
