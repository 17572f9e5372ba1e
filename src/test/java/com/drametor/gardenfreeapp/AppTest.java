package com.drametor.gardenfreeapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.drametor.gardenfreeapp.entity.user.Auth;
import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.ui.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import standin.objectstore.ObjectStore;
import standin.server.ParkServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app in Robolectric against the stand-in backend (started once, in-process). */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static ParkServer server;

    /** Each test class gets a server of its own, so that no class sees the rows of another. */
    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            System.setProperty("park.oss", "http://127.0.0.1:" + ObjectStore.start(0));
            System.setProperty("park.oss.key", "park");
            System.setProperty("park.oss.secret", "park");
        } else {
            server.stop();
        }
        server = ParkServer.start(0);
        System.setProperty("park.server", server.baseUrl());
    }

    /** utilcode keeps its SharedPreferences across tests: each test starts with none stored. The user allows what
     * the app asks for. */
    @Before
    public void freshDevice() throws Exception {
        SPUtils.getInstance().clear();
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
    }

    /** A test's requests are answered and its timers stopped before the next test starts (what comes later, to
     * a test that has ended, would be handed to the next one). */
    @After
    public void endTest() {
        awaitRequests();
        // Timers that the screens left running (the SMS code's countdown) end with the test.
        io.reactivex.schedulers.Schedulers.shutdown();
        io.reactivex.schedulers.Schedulers.start();
    }

    /** Lets the main looper run until every request sent so far is answered and its answer handled. */
    protected static void awaitRequests() {
        okhttp3.Dispatcher requests = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        await("the requests", () -> requests.runningCallsCount() + requests.queuedCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Sends one of the app's own requests (network.HttpCent) as the screen that makes it does, and waits for the answer. */
    @SuppressWarnings("unchecked")
    protected static void request(com.lzy.okgo.request.PostRequest request) {
        request.execute(new com.lzy.okgo.callback.AbsCallback<Object>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<Object> response) {
            }

            @Override
            public Object convertResponse(okhttp3.Response response) {
                return null;
            }
        });
        awaitRequests();
    }

    /** Lets the main looper run, as a device would, until the condition holds (10 s at most: a machine may have
     * two cores only). */
    protected static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the app starts, waited for. */
    protected static Intent nextStarted() {
        Intent[] next = new Intent[1];
        await("a screen to start", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Builds the screen that an intent starts and brings it to the front. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T launch(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the main looper run for that long, as a device would: a request, had one been sent, would have been answered. */
    protected static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        await(millis + " ms", () -> System.currentTimeMillis() > end);
    }

    /** The screen that WelcomeActivity (the app's start) goes on to. */
    protected static Intent welcome() {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        return nextStarted();
    }

    /** Logs the user in, as the login answer would; returns the user. */
    protected static JSONObject login(JSONObject user) {
        AuthManager.save(JSONObject.parseObject(user.toJSONString(), Auth.class));
        return user;
    }

    /** A row for the server, from its keys and values (in that order). */
    protected static JSONObject row(Object... keysAndValues) {
        JSONObject row = new JSONObject(new LinkedHashMap<>());
        for (int i = 0; i < keysAndValues.length; i += 2) {
            row.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return row;
    }

    /** The row that the server added last to the table. */
    protected static JSONObject last(String table) {
        List<JSONObject> rows = server.rows(table);
        return rows.get(rows.size() - 1);
    }

    /** Whether the user has collected the item of that type and id (the collect table's marks). */
    protected static boolean collected(int type, int id, int user) {
        for (JSONObject mark : server.rows("collect")) {
            if (mark.getIntValue("type") == type && mark.getIntValue("bizId") == id && mark.getIntValue("userId") == user) {
                return true;
            }
        }
        return false;
    }

    /** A tap, then the main looper runs (ButterKnife takes one click per frame). */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the text into the screen's field. */
    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The text that the screen's view shows. */
    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Types the keyword into the field and presses enter. */
    protected static void search(Activity screen, int field, String keyword) {
        EditText box = screen.findViewById(field);
        box.setText(keyword);
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    /** Types the keyword into the search box (et_content) and presses enter. */
    protected static void search(Activity screen, String keyword) {
        search(screen, R.id.et_content, keyword);
    }

    /** The text of the app's latest toast (MyToast shows a custom view), or null. */
    protected static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg)).getText().toString();
    }

    /** Picks the first picture in the picker that the screen opened, and hands the picker's answer to the screen. */
    protected static void pickFirstPicture(Activity screen) throws Exception {
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        Activity picker = launch(pick.intent);
        GridView grid = find(picker.getWindow().getDecorView(), GridView.class);
        await("the picture to show", () -> grid.getChildCount() > 0);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        shadowOf(screen).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The first view of the type in the tree. */
    protected static <T extends View> T find(View view, Class<T> type) {
        return find(view, type, null);
    }

    /** The first view of the type in the tree that shows exactly the text (any, if the text is null). */
    protected static <T extends View> T find(View view, Class<T> type, String text) {
        return first(view, type, shown -> text == null || ((TextView) shown).getText().toString().equals(text));
    }

    /** The first view of the type in the tree whose text starts with the prefix. */
    protected static <T extends View> T findStarting(View view, Class<T> type, String prefix) {
        return first(view, type, shown -> ((TextView) shown).getText().toString().startsWith(prefix));
    }

    private static <T extends View> T first(View view, Class<T> type, Predicate<View> wanted) {
        if (type.isInstance(view) && wanted.test(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type, wanted);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The row of a list or grid that shows the text. */
    protected static View row(View list, String text) {
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            if (texts(((ViewGroup) list).getChildAt(i)).contains(text)) {
                return ((ViewGroup) list).getChildAt(i);
            }
        }
        throw new AssertionError(text + " is not in " + texts(list));
    }

    /** All texts that a view tree shows, joined by " | ". */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(out.length() > 0 ? " | " : "").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
