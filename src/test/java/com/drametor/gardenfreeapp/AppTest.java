package com.drametor.gardenfreeapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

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
