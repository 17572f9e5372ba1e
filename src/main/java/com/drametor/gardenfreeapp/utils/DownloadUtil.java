/*
 * Downloads a file over HTTP with OkHttp into the app cache and hands it to the package installer.
 * installApk shows a non-cancellable progress dialog and enqueues the request. The background
 * callback streams the body to disk through save and posts progress back to the UI thread. After a
 * complete write the dialog closes and install launches the viewer intent; every failure path
 * closes the dialog and shows a toast.
 */
package com.drametor.gardenfreeapp.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import com.drametor.gardenfreeapp.widget.MyToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the new version's apk with a progress dialog and opens the system installer on it.
 * The file goes to cache/download/, shared through the FileProvider "<package>.fileprovider"
 * (res/xml/download_paths.xml).
 */
public class DownloadUtil {

    private static DownloadUtil instance;
    private final OkHttpClient client = new OkHttpClient();

    public static synchronized DownloadUtil get() {
        if (instance == null) {
            instance = new DownloadUtil();
        }
        return instance;
    }

    /**
     * 下载并安装
     */
    public void installApk(Activity activity, String url) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setTitle("正在下载");
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMax(100);
        // Not cancellable: the dialog closes only through the failure or success paths below.
        dialog.setCancelable(false);
        dialog.show();
        File dir = new File(activity.getCacheDir(), "download");
        dir.mkdirs();
        // Every download writes to this same file name, replacing the previous apk.
        File apk = new File(dir, "update.apk");
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(() -> {
                    dialog.dismiss();
                    MyToast.show("下载失败");
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A non-2xx status becomes an IOException, so it takes the same failure path
                    // as a network error.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // save runs on OkHttp's callback thread and returns only after the file is
                    // fully written and closed, so install never opens a partial file.
                    save(response.body(), apk, activity, dialog);
                    activity.runOnUiThread(() -> {
                        dialog.dismiss();
                        install(activity, apk);
                    });
                } catch (IOException e) {
                    // Reuses the failure handling, which closes the dialog and shows the toast on
                    // the UI thread.
                    onFailure(call, e);
                } finally {
                    // Closes the response whether the write succeeded or failed, which releases
                    // the connection.
                    response.close();
                }
            }
        });
    }

    private void save(ResponseBody body, File file, Activity activity, ProgressDialog dialog) throws IOException {
        long total = body.contentLength();
        long done = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                done += len;
                // contentLength is -1 when the server sends no length; progress then stays at 0
                // until the download ends.
                if (total > 0) {
                    // done * 100 is computed in long arithmetic before dividing, so 4 MB done out
                    // of 8 MB gives 50.
                    final int progress = (int) (done * 100 / total);
                    activity.runOnUiThread(() -> dialog.setProgress(progress));
                }
            }
        }
    }

    private void install(Activity activity, File apk) {
        // A content URI from the FileProvider lets the installer read a file in this app's private
        // cache directory.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK starts the installer in its own task; GRANT_READ_URI_PERMISSION lets it open
        // the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
