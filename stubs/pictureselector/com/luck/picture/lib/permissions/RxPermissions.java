// Stand-in for PictureSelector's RxPermissions (com.luck.picture.lib.permissions): asks the system for
// runtime permissions through a headless fragment and emits one Permission per requested name (in the
// order asked) once the user has answered; names already granted are answered at once.
package com.luck.picture.lib.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxPermissions {

    private static final String TAG = "RxPermissionsStandIn";
    private static int nextRequestCode = 42;

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (!isGranted(permission) && !missing.contains(permission)) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                for (String permission : permissions) {
                    emitter.onNext(new Permission(permission, true, false));
                }
                emitter.onComplete();
                return;
            }
            RequestFragment fragment = new RequestFragment();
            fragment.setRequest(activity, permissions, missing.toArray(new String[0]), nextRequestCode++, emitter);
            FragmentManager manager = activity.getFragmentManager();
            manager.beginTransaction().add(fragment, TAG + fragment.requestCode).commitAllowingStateLoss();
            manager.executePendingTransactions();
            fragment.requestPermissions(fragment.missing, fragment.requestCode);
        });
    }

    private boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Headless fragment that receives the system's answer and hands it to the subscriber. */
    public static class RequestFragment extends Fragment {
        private Activity owner;
        private String[] asked;
        private String[] missing;
        private int requestCode;
        private ObservableEmitter<Permission> emitter;

        void setRequest(Activity owner, String[] asked, String[] missing, int requestCode, ObservableEmitter<Permission> emitter) {
            this.owner = owner;
            this.asked = asked;
            this.missing = missing;
            this.requestCode = requestCode;
            this.emitter = emitter;
        }

        @Override
        public void onRequestPermissionsResult(int code, String[] permissions, int[] grantResults) {
            if (code != requestCode || emitter == null) {
                return;
            }
            for (String permission : asked) {
                boolean granted = owner.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
                for (int i = 0; i < permissions.length; i++) {
                    if (permissions[i].equals(permission)) {
                        granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                    }
                }
                emitter.onNext(new Permission(permission, granted,
                        !granted && owner.shouldShowRequestPermissionRationale(permission)));
            }
            emitter.onComplete();
            emitter = null;
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
