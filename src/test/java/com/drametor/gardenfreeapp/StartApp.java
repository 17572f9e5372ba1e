/*
 * Runs the app as a device would, for looking at it by hand. It resolves the manifest's launcher
 * activity, keeps the main looper turning and follows every activity the app starts. It prints
 * each screen's texts and saves a drawing of the last screen. Both starts run in one test, so
 * whatever the first start stores still holds for the second.
 */
package com.drametor.gardenfreeapp;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (not part of the test run): starts the stand-in server and the app from the manifest's
 * launcher, lets the main looper run as a device would, prints what each screen shows as it comes, and writes a PNG
 * of the screen it rests on. It starts the app twice: the first start and the next one.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        run("first start", new File("target/start-first.png"));
        run("next start", new File("target/start-next.png"));
    }

    private void run(String which, File png) throws Exception {
        System.out.println("== " + which);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first activity matching the launcher intent is taken, and setClassName makes the
        // intent explicit for launch.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        Intent intent = launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Activity screen = show(launch(intent));
        // The loop ends once 3000 ms pass without a new screen. Each screen the app starts resets
        // that quiet period, so a chain of redirects is followed to its end.
        for (long quiet = System.currentTimeMillis(); System.currentTimeMillis() - quiet < 3000; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                screen = show(launch(next));
                quiet = System.currentTimeMillis();
            }
            // The short sleep lets work timed on the real clock make progress between looper
            // turns.
            Thread.sleep(20);
        }
        View root = screen.getWindow().getDecorView();
        // Width and height are at least 1 because Bitmap.createBitmap rejects a zero size, which a
        // root that was never laid out would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("rests on " + screen.getClass().getSimpleName() + ", picture: " + png);
    }

    private static Activity show(Activity screen) {
        // Idling first lets posted work fill the views before their texts are printed.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(screen.getClass().getSimpleName() + ": " + texts(screen.getWindow().getDecorView()));
        return screen;
    }
}
