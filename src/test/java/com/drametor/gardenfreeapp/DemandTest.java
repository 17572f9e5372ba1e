package com.drametor.gardenfreeapp;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.drametor.gardenfreeapp.entity.DemandBean;
import com.drametor.gardenfreeapp.entity.user.Auth;
import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.sql.DBManager;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Demands (list, mine, post, detail and buying the contact), favourites, coins and invites. */
public class DemandTest extends AppTest {

    @Test
    public void demandsArePagedAndMineCanBeUnlistedAndDeleted() throws Exception {
        JSONObject me = user("13900000001", 0, 0);
        JSONObject[] mine = new JSONObject[11];
        for (int i = 0; i < mine.length; i++) {
            mine[i] = need(me, "求租写字楼" + (i + 1));
        }
        need(user("13900000002", 0, 0), "求购厂房");
        login(me);

        MoreRentActivity all = Robolectric.buildActivity(MoreRentActivity.class).setup().get();
        RecyclerView list = all.findViewById(R.id.lv_more);
        await("the first page", () -> list.getAdapter().getItemCount() == 10);
        pageThrough(list);
        assertTrue(titles(list), titles(list).contains("求租写字楼1,") && titles(list).contains("求购厂房,"));

        DemandActivity screen = Robolectric.buildActivity(DemandActivity.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.lv_demand);
        await("my first page", () -> rows.getChildCount() > 0 && rows.getAdapter().getItemCount() == 10);
        assertFalse(titles(rows), titles(rows).contains("求购厂房"));
        rows.getChildAt(0).findViewById(R.id.btn_down).performClick();
        confirm();
        await("the demand unlisted", () -> mine[0].getIntValue("state") == 1);
        await("its button to say 上架", () -> texts(rows.getChildAt(0)).contains("上架"));
        rows.getChildAt(1).findViewById(R.id.btn_delete).performClick();
        confirm();
        await("the demand deleted", () -> mine[1].getIntValue("is_del") == 1);
        await("my list without it", () -> !titles(rows).contains("求租写字楼2,"));

        MoreRentActivity again = Robolectric.buildActivity(MoreRentActivity.class).setup().get();
        RecyclerView left = again.findViewById(R.id.lv_more);
        await("the list again", () -> left.getAdapter().getItemCount() > 0);
        pageThrough(left);
        assertFalse(titles(left), titles(left).contains("求租写字楼1,") || titles(left).contains("求租写字楼2,"));
        assertTrue(titles(left), titles(left).contains("求租写字楼3,"));
    }

    // ----- helpers -----

    private static JSONObject user(String phone, int identity, int coin) {
        JSONObject user = new JSONObject();
        user.put("phone", phone);
        user.put("name", "用户" + phone.substring(7));
        user.put("img", "");
        user.put("identity", identity);
        user.put("coin", coin);
        return server.add("user", user);
    }

    private static void login(JSONObject user) {
        AuthManager.save(JSONObject.parseObject(user.toJSONString(), Auth.class));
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
        need.put("state", 0);
        need.put("is_del", 0);
        return server.add("need", need);
    }

    /** Scrolls the paged demand list until it holds every listed demand the server keeps. */
    private static void pageThrough(RecyclerView list) {
        int listed = 0;
        for (JSONObject need : server.rows("need")) {
            listed += need.getIntValue("state") == 0 && need.getIntValue("is_del") == 0 ? 1 : 0;
        }
        while (list.getAdapter().getItemCount() < listed) {
            int count = list.getAdapter().getItemCount();
            list.scrollToPosition(count - 1);
            await("the next page", () -> list.getAdapter().getItemCount() > count);
        }
    }

    private static String titles(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        List<?> data = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (Object bean : data) {
            out.append(((DemandBean) bean).getNeed_title()).append(",");
        }
        return out.toString();
    }

    /** Taps the right button (确定) of the confirm dialog that shows. */
    private static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_dialog_right).performClick();
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg)).getText().toString();
    }
}
