// Stand-in for PictureSelector's LightStatusBarUtils (com.luck.picture.lib.immersive): switches the
// status bar icons to dark (light bar) or back, on API 23 and later.
package com.luck.picture.lib.immersive;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public final class LightStatusBarUtils {

    private LightStatusBarUtils() {
    }

    public static void setLightStatusBar(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
