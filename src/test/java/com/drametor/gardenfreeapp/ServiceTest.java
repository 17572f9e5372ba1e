/*
 * Drives the service tab and the screens it leads to against the server that AppTest provides.
 * Each test seeds users, shops, goods, comments or orders through the helpers at the bottom and
 * launches a screen. It waits with await until the app's network answers arrive, then taps views
 * and checks both the rendered texts and the rows the app wrote to the server. Helpers such as
 * login, shop and order rely on server.add filling in the id of the object they pass, and later
 * lookups and intent extras use that id. Screens opened by taps are caught with nextStarted and
 * launched by hand, and their results are fed back with receiveResult.
 */
package com.drametor.gardenfreeapp;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.drametor.gardenfreeapp.conversion.ConversationActivity;
import com.drametor.gardenfreeapp.ui.MainActivity;
import com.drametor.gardenfreeapp.ui.activity.BigImagePagerActivity;
import com.drametor.gardenfreeapp.ui.activity.attract.ReportActivity;
import com.drametor.gardenfreeapp.ui.activity.home.BusinessActivity;
import com.drametor.gardenfreeapp.ui.activity.home.BusinessSearchActivity;
import com.drametor.gardenfreeapp.ui.activity.home.OnlineStoreActivity;
import com.drametor.gardenfreeapp.ui.activity.login.LoginActivity;
import com.drametor.gardenfreeapp.ui.activity.me.active.MapActivity;
import com.drametor.gardenfreeapp.ui.activity.me.apply.ServiceBusinessActivity;
import com.drametor.gardenfreeapp.ui.fragment.ServiceFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 服务 tab: service providers, a shop's page, its goods and comments, booking and my orders. */
public class ServiceTest extends AppTest {

    @Test
    public void serviceTabListsShopsSortedAndOfThePickedCategory() throws Exception {
        // Identity 0 means no merchant, staff or manager identity; the WalletTest applications
        // raise it to 1, 2 or 3.
        login("13800000001", 0);
        // The two 知识产权 shops differ only in rating and longitude, so the two sort orders can be
        // told apart: by distance the nearer one comes first, by rating the 4.5-star one does.
        JSONObject far = shop("远方商标", "4", 0);
        far.put("star_number", 4.5);
        far.put("longitude", 0.05);
        shop("园区专利", "4", 0).put("longitude", 0.001);
        // A shop of another type, which must disappear once the category is picked.
        shop("律师事务所", "5", 0);

        MainActivity main = launch(welcome());
        View tab = serviceTab(main);
        RecyclerView shops = tab.findViewById(R.id.lv_business);
        // Shops and categories load separately, so each list is awaited on its own before anything
        // is tapped.
        await("the shops", () -> shops.getChildCount() > 0);
        await("the categories", () -> texts(tab.findViewById(R.id.lv_menu)).contains("知识产权"));

        click(tab.findViewById(R.id.ll_type_sort));
        pick("知识产权");
        await("the shops of 知识产权", () -> texts(shops).contains("远方商标"));
        // With longitudes of 0.001 and 0.05, the expected 111m and 5.6km are the lengths of those
        // arcs on the equator (about 111 km per degree). The shop without stars shows 0.0分.
        assertTrue(texts(shops), texts(shops).startsWith("园区专利 | 0.0分 | 111m | 远方商标 | 4.5分 | 5.6km"));
        click(tab.findViewById(R.id.ll_hot_sort));
        pick("评分排序");
        // After the rating sort the 4.5-star shop leads, although it is farther away.
        await("the best rated first", () -> texts(shops).startsWith("远方商标"));

        click(tab.findViewById(R.id.iv_search));
        // The search icon only starts the search screen; searching itself is covered in the next
        // test.
        assertEquals(BusinessSearchActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void shopsOfACategoryAndShopSearch() throws Exception {
        login("13800000002", 0);
        // The expected list below holds only the two type 9 shops, so the 维修安装 row stands for type
        // 9 and the type 7 shop must be left out.
        shop("绿叶餐厅", "7", 0);
        shop("安心水电", "9", 0);
        shop("顺达维修", "9", 0);

        MainActivity main = launch(welcome());
        RecyclerView menu = serviceTab(main).findViewById(R.id.lv_menu);
        await("the categories", () -> texts(menu).contains("维修安装"));
        click(row(menu, "维修安装"));
        // Tapping a category row opens a separate screen for that category rather than filtering
        // in place.
        Intent category = nextStarted();
        assertEquals(BusinessActivity.class.getName(), category.getComponent().getClassName());
        Activity byType = launch(category);
        await("the shops of 维修安装", () -> texts(byType.findViewById(R.id.lv_business)).contains("顺达维修"));
        // The sort bar's first text echoes the picked category. Both shops show 0.0分 and 0m
        // because neither has stars or coordinates.
        assertEquals("维修安装 | 安心水电 | 0.0分 | 0m | 顺达维修 | 0.0分 | 0m",
                texts(byType.findViewById(R.id.ll_type_sort)) + " | " + texts(byType.findViewById(R.id.lv_business)));

        // The search screen is built directly with no extras, as the search icon would start it.
        BusinessSearchActivity search = Robolectric.buildActivity(BusinessSearchActivity.class).setup().get();
        search(search, "维修");
        await("the found shop", () -> texts(search.findViewById(R.id.lv_business)).contains("顺达维修"));
        // Only shops whose name contains the keyword come back, so the other type 9 shop is
        // absent.
        assertFalse(texts(search.findViewById(R.id.lv_business)).contains("安心水电"));
        search(search, "没有这家店");
        // A keyword that matches nothing must replace the earlier result rather than add to it.
        await("nothing found", () -> !texts(search.findViewById(R.id.lv_business)).contains("顺达维修"));
    }

    @Test
    public void shopPageShowsGoodsAndCommentsAndTakesLikeCollectChatReportCall() throws Exception {
        int me = login("13800000003", 0);
        JSONObject shop = shop("便民家政", "8", 0);
        // This phone number is what the call dialog dials at the end.
        shop.put("phone", "0571-88886666");
        goods(shop, "日常保洁");
        goods(shop, "深度保洁");
        comment(shop, "很干净，准时到");
        Activity page = shopPage(shop);
        View view = page.getWindow().getDecorView();
        // Goods and comments come from separate requests, so both are awaited together.
        await("goods and comments", () -> texts(view).contains("深度保洁") && texts(view).contains("很干净，准时到"));

        click(page.findViewById(R.id.tv_business_like));
        // Once the server accepts the like, the like label switches from its text to the count.
        await("the like", () -> "1".equals(((TextView) page.findViewById(R.id.tv_business_like)).getText().toString()));
        click(page.findViewById(R.id.tv_business_like));
        // A user may like a shop only once; the second tap is answered with a toast.
        await("the second like refused", () -> "您已点过赞了".equals(toast()));
        click(page.findViewById(R.id.iv_collect));
        await("the collect", () -> "收藏成功".equals(toast()));
        // The collect is checked on the server row, matching both the user and the shop id,
        // because the toast alone does not show what was stored.
        assertTrue(server.rows("collect").stream().anyMatch(c -> c.getIntValue("userId") == me && c.getIntValue("bizId") == shop.getIntValue("id")));

        click(page.findViewById(R.id.tv_goods));
        Activity goods = launch(nextStarted());
        // Prices stored as the string 88 are rendered as 88.00, and each row shows name,
        // description and price in that order.
        await("all goods", () -> texts(goods.findViewById(R.id.lv)).contains("日常保洁 | 上门服务 | 88.00 | 深度保洁"));
        click(page.findViewById(R.id.tv_all_evalute));
        Activity comments = launch(nextStarted());
        await("all comments", () -> texts(comments.findViewById(R.id.lv)).contains("很干净，准时到"));

        click(page.findViewById(R.id.tv_customer));
        Intent chat = nextStarted();
        // The chat intent is checked by resolving it, so it need not name its component. The
        // activity is then built from it to make sure it starts.
        assertEquals(ConversationActivity.class.getName(), page.getPackageManager().resolveActivity(chat, 0).activityInfo.name);
        Robolectric.buildActivity(ConversationActivity.class, chat).setup();
        click(page.findViewById(R.id.ll_report));
        Intent report = nextStarted();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        // The report screen receives the shop id as an int extra named id.
        assertEquals(shop.getIntValue("id"), report.getIntExtra("id", 0));
        click(page.findViewById(R.id.tv_contact_phone));
        // The contact phone first shows a confirm dialog; only its right button starts the dial
        // intent.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_right));
        assertEquals("tel:0571-88886666", nextStarted().getDataString());
    }

    @Test
    public void shopPageAsksALoggedOutUserToLogIn() throws Exception {
        // No login call is made, so this test runs as a logged-out user.
        JSONObject shop = shop("晨光打印", "10", 0);
        Activity page = shopPage(shop);
        await("the shop", () -> texts(page.getWindow().getDecorView()).contains("晨光打印"));
        click(page.findViewById(R.id.iv_collect));
        // Collecting while logged out starts the login screen instead of storing anything.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(page.findViewById(R.id.tv_business_like));
        // Liking goes to the server, and its answer for the missing user shows as a toast while
        // the label keeps its text.
        await("the like refused", () -> "用户不存在".equals(toast()));
        assertEquals("点赞", ((TextView) page.findViewById(R.id.tv_business_like)).getText().toString());
        // No collect row may exist for this shop after the refused taps.
        assertTrue(server.rows("collect").stream().noneMatch(c -> c.getIntValue("bizId") == shop.getIntValue("id")));
    }

    @Test
    public void lightShopPageCollectsShowsAndLeadsToTheClaim() throws Exception {
        login("13800000005", 0);
        // is_show 1 sends this shop to the light page: the search row below opens
        // OnlineStoreActivity instead of the full shop page.
        JSONObject shop = shop("街角花店", "7", 1);
        shop.put("address", "三号楼一层");
        // The banner passes this cover key to the big-image pager as the first entry of imgurls.
        shop.put("cover_img", "images/flower.png");
        BusinessSearchActivity search = Robolectric.buildActivity(BusinessSearchActivity.class).setup().get();
        search(search, "街角花店");
        RecyclerView shops = search.findViewById(R.id.lv_business);
        await("the shop", () -> texts(shops).contains("街角花店"));
        // The light page is reached through search because the row tap is what chooses between the
        // two page kinds.
        click(row(shops, "街角花店"));
        Intent light = nextStarted();
        assertEquals(OnlineStoreActivity.class.getName(), light.getComponent().getClassName());
        Activity page = launch(light);
        // The address appears only once the shop data has loaded, so it serves as the load signal.
        await("the shop", () -> texts(page.getWindow().getDecorView()).contains("三号楼一层"));

        click(page.findViewById(R.id.iv_collect));
        await("the collect", () -> "收藏成功".equals(toast()));
        assertTrue(server.rows("collect").stream().anyMatch(c -> c.getIntValue("bizId") == shop.getIntValue("id")));
        click(page.findViewById(R.id.banner_garden));
        Intent images = nextStarted();
        assertEquals(BigImagePagerActivity.class.getName(), images.getComponent().getClassName());
        assertEquals("images/flower.png", images.getStringArrayListExtra("imgurls").get(0));
        click(page.findViewById(R.id.tv_business_address));
        assertEquals(MapActivity.class.getName(), nextStarted().getComponent().getClassName());
        // A user with identity 0 may claim the shop and is sent to the merchant application.
        click(page.findViewById(R.id.tv_claim));
        assertEquals(ServiceBusinessActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Logging in again with identity 1 switches the current user while the page stays open.
        login("13800000006", 1);
        click(page.findViewById(R.id.tv_claim));
        // The refusal toast is checked without await, so it must appear during the tap itself, and
        // no screen may start.
        assertEquals("您已绑定其它身份", toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void bookingChecksTheFormThenBooks() throws Exception {
        int me = login("13800000007", 0);
        JSONObject shop = shop("企业财税", "3", 0);
        Activity page = shopPage(shop);
        await("the shop", () -> texts(page.getWindow().getDecorView()).contains("企业财税"));
        click(page.findViewById(R.id.tv_now_subsribe));
        Activity form = launch(nextStarted());

        // The form checks its fields in a fixed order: name, then phone, then time. Each missing
        // field gets its own toast before anything is sent.
        click(form.findViewById(R.id.tv_subscribe));
        assertEquals("请输入预约人姓名", toast());
        ((EditText) form.findViewById(R.id.et_subsribe_name)).setText("王五");
        click(form.findViewById(R.id.tv_subscribe));
        assertEquals("请输入联系人电话", toast());
        ((EditText) form.findViewById(R.id.et_subsribe_phone)).setText("13900000000");
        click(form.findViewById(R.id.tv_subscribe));
        assertEquals("请选择时间", toast());

        // The time is set through a date dialog and then a time dialog, each confirmed with its
        // positive button. DatePicker months count from 0, so month 0 is stored as 01.
        click(form.findViewById(R.id.tv_subsribe_time));
        ((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(2027, 0, 15);
        click(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        ((android.app.TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(9, 30);
        click(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        ((EditText) form.findViewById(R.id.et_subsribe_content)).setText("季度报税");
        click(form.findViewById(R.id.tv_subscribe));
        // A successful booking finishes the form.
        await("the booking", form::isFinishing);
        assertEquals("预约成功!", toast());
        JSONObject order = server.rows("order").stream().filter(o -> o.getIntValue("user_id") == me).findFirst().get();
        // The stored time gets :00 seconds appended, shop_name is copied from the shop, and a new
        // order starts in state 0.
        assertEquals("企业财税 王五 13900000000 2027-01-15 09:30:00 季度报税 0", order.getString("shop_name") + " " + order.getString("name") + " "
                + order.getString("phone") + " " + order.getString("reservation_time") + " " + order.getString("remarks") + " " + order.getString("state"));
    }

    @Test
    public void myOrderIsPaidThroughThePaymentAppAndCommentedWithStarsTextAndPhoto() throws Exception {
        int me = login("13800000008", 0);
        // The cleaning order is in state 1 with money 50 and is paid and commented below. The
        // state 0 order only shows that the list holds both.
        JSONObject cleaning = shop("美家保洁", "8", 0);
        order(me, cleaning, 1, 50);
        order(me, shop("安居仓储", "14", 0), 0, 0);
        MainActivity main = launch(welcome());
        // Tab 4 is 我的, the last of the five tabs.
        click(((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(4));
        click(main.findViewById(R.id.tv_me_order));
        Activity orders = launch(nextStarted());
        RecyclerView list = orders.findViewById(R.id.lv_order);
        await("my orders", () -> texts(list).contains("美家保洁") && texts(list).contains("安居仓储"));
        click(row(list, "美家保洁"));
        Intent open = nextStarted();
        Activity detail = launch(open);
        View view = detail.getWindow().getDecorView();
        // State 1 shows as 待评价, and the reservation time is shown without seconds.
        assertTrue(texts(view), texts(view).contains("美家保洁 | 待评价 | 预约时间：2027-01-15 09:30"));

        click(detail.findViewById(R.id.tv_order_pay));
        // The pay choice is a DialogFragment tagged pay on the framework fragment manager; its
        // Alipay option is tapped.
        click(((android.app.DialogFragment) detail.getFragmentManager().findFragmentByTag("pay")).getDialog().findViewById(R.id.tv_alipay));
        // The payment SDK cannot pay here and answers with failure, and the detail screen stays
        // open.
        await("the payment app's answer", () -> "支付失败".equals(toast()));
        // The cleaning order was added first of the two, so it is the second-to-last order row.
        // Choosing Alipay stored pay_type but left pay_time null, because nothing was paid.
        JSONObject unpaid = server.rows("order").get(server.rows("order").size() - 2);
        assertEquals("alipay null", unpaid.getString("pay_type") + " " + unpaid.getString("pay_time"));
        assertFalse(detail.isFinishing());

        // Commenting checks the rating first, then the text. The photo is not required by these
        // checks but is uploaded here.
        click(detail.findViewById(R.id.tv_order_commit));
        assertEquals("请选择评分", toast());
        ((android.widget.RatingBar) detail.findViewById(R.id.rt_comment)).setRating(4);
        click(detail.findViewById(R.id.tv_order_commit));
        assertEquals("请输入评价内容", toast());
        ((EditText) detail.findViewById(R.id.et_comment)).setText("打扫得很仔细");
        pickPhoto(detail, detail.findViewById(R.id.gv_comment_photo));
        click(detail.findViewById(R.id.tv_order_commit));
        await("the comment", detail::isFinishing);
        // The detail's result is passed back to the order list as Android would deliver it.
        shadowOf(orders).receiveResult(open, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        JSONObject comment = server.rows("comment").get(server.rows("comment").size() - 1);
        // com_img holds the uploaded photo key, which lies under images/.
        assertTrue(comment.toJSONString(), comment.getString("com_img").contains("images/"));
        assertEquals(cleaning.getIntValue("id"), comment.getIntValue("shop_id"));

        Intent all = new Intent(RuntimeEnvironment.getApplication(), com.drametor.gardenfreeapp.ui.activity.home.CommentActivity.class);
        // CommentActivity takes the shop id as a string extra, while the shop page takes it as an
        // int.
        Activity comments = launch(all.putExtra("id", cleaning.getString("id")));
        // A rating of 4 is shown as 4.0分.
        await("the comment on the shop", () -> texts(comments.findViewById(R.id.lv)).contains("4.0分 | 打扫得很仔细"));
        GridView photos = comments.findViewById(R.id.gv_evalute_image);
        // View.VISIBLE is 0, so the expected text is "0 1": the photo grid is visible and holds
        // one picture.
        assertEquals(View.VISIBLE + " 1", photos.getVisibility() + " " + photos.getAdapter().getCount());
        // Committing the comment moves the order from state 1 to state 2.
        assertEquals(2, server.rows("order").get(server.rows("order").size() - 2).getIntValue("state"));
    }

    /** The 服务 tab of the main screen. */
    private static View serviceTab(MainActivity main) {
        // Tab 3 is 服务. It is tapped before the fragments are searched so that the service fragment
        // is the shown one.
        click(((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(3));
        for (android.support.v4.app.Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof ServiceFragment) {
                return tab.getView();
            }
        }
        // Thrown when no ServiceFragment is attached, so a changed tab order fails here rather
        // than later on a null view.
        throw new AssertionError("no 服务 tab");
    }

    private int login(String phone, int identity) {
        // isFrist true marks the first-start agreements as accepted, so welcome() leads past
        // StartActivity, as StartTest shows.
        SPUtils.getInstance().put("isFrist", true);
        JSONObject user = new JSONObject();
        user.put("phone", phone);
        // substring(7) of an 11-digit phone keeps its last four digits.
        user.put("name", "用户" + phone.substring(7));
        user.put("identity", identity);
        // server.add fills the id into user, which is read back on the next line.
        login(server.add("user", user));
        return user.getIntValue("id");
    }

    private static JSONObject shop(String name, String typeId, int isShow) {
        JSONObject shop = new JSONObject();
        shop.put("shop_name", name);
        // type_id is a string matching the category the shop is filtered under. is_show 0 opens
        // the full shop page and 1 the light one.
        shop.put("type_id", typeId);
        shop.put("is_show", isShow);
        return server.add("shop", shop);
    }

    private static void goods(JSONObject shop, String name) {
        JSONObject goods = new JSONObject();
        goods.put("goods_name", name);
        // The price is a string and is shown as 88.00.
        goods.put("price", "88");
        goods.put("describe", "上门服务");
        goods.put("shop_id", shop.getString("id"));
        server.add("goods", goods);
    }

    private static void order(int user, JSONObject shop, int state, double money) {
        JSONObject order = new JSONObject();
        order.put("user_id", user);
        order.put("shop_id", shop.getIntValue("id"));
        order.put("shop_name", shop.getString("shop_name"));
        order.put("name", "王五");
        order.put("reservation_time", "2027-01-15 09:30:00");
        order.put("state", state);
        order.put("money", money);
        server.add("order", order);
    }

    /** Picks a new picture in the picker that the photo grid's add slot opens. */
    private static void pickPhoto(Activity screen, GridView grid) throws Exception {
        // A file is written to external storage so that the picker has one picture to show.
        File picture = new File(Environment.getExternalStorageDirectory(), "photo.png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 4, 5, 6});
        await("the add slot", () -> grid.getChildCount() > 0);
        // In a grid without photos, child 0 is the add slot.
        click(grid.getChildAt(0).findViewById(R.id.img_photo));
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        Activity picker = launch(pick.intent);
        GridView pictures = find(picker.getWindow().getDecorView(), GridView.class);
        await("the picture to show", () -> pictures.getChildCount() > 0);
        // The first picture is selected with an item click. The confirm button is then found by
        // its text prefix, because its label ends in a count.
        pictures.performItemClick(pictures.getChildAt(0), 0, 0);
        click(findStarting(picker.getWindow().getDecorView(), TextView.class, "完成("));
        // The picker's result is delivered to the screen by hand. The grid then holds the photo
        // besides the add slot, so a count above 1 means the upload arrived.
        shadowOf(screen).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        await("the photo uploaded", () -> grid.getCount() > 1);
    }

    private static void comment(JSONObject shop, String content) {
        JSONObject comment = new JSONObject();
        comment.put("shop_id", shop.getIntValue("id"));
        // type 1 and star 5 are fixed for every seeded comment; only the content differs.
        comment.put("type", 1);
        comment.put("name", "赵六");
        comment.put("star", 5);
        comment.put("content", content);
        server.add("comment", comment);
    }

    private Activity shopPage(JSONObject shop) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.drametor.gardenfreeapp.ui.activity.home.BusinessInfoActivity.class);
        // BusinessInfoActivity reads the shop id as an int extra.
        intent.putExtra("id", shop.getIntValue("id"));
        return launch(intent);
    }

    /** Picks an entry of the drop-down that shows. */
    private static void pick(String name) {
        // The sort and type buttons open a PopupWindow, taken here as the latest one the
        // application shows.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = popup.getContentView().findViewById(R.id.lv_sort);
        await("the drop-down", () -> list.getChildCount() > 0);
        // The row is found by its text, so entry names must be unique in the drop-down.
        click(row(list, name).findViewById(R.id.tv_position_name));
    }
}
