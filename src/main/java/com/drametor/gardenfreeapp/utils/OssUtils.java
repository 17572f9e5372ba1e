package com.drametor.gardenfreeapp.utils;

import android.app.Activity;
import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.drametor.gardenfreeapp.event.UploadEvent;
import com.drametor.gardenfreeapp.widget.MyToast;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import io.reactivex.Flowable;

/**
 * Uploads picked images to the object store (Aliyun OSS SDK, path-style bucket "park") while the
 * loading dialog shows, then posts UploadEvent on the main thread: upload gives the new object's
 * key, upLoad the addresses of all files in order. A failed upload shows "上传失败" and posts
 * nothing.
 * 对象存储地址: the system property "park.oss" points runs and tests at another store; its access key and
 * secret come from the settings "park.oss.key" and "park.oss.secret", none being built in.
 */
public class OssUtils {

    private static final String DEFAULT_ENDPOINT = "http://203.0.113.10:9000";
    private static final String BUCKET = "park";

    /**
     * 单张上传, answered with UploadEvent(key)
     */
    public static void upload(Activity activity, String path) {
        Context context = activity.getApplicationContext();
        Prompt.getInstance().showLoading(activity);
        Flowable.fromCallable(() -> put(client(context), path))
                .compose(UIUtils.applySchedulers())
                .subscribe(key -> {
                    Prompt.getInstance().dismissAllDialog(activity);
                    EventBus.getDefault().post(new UploadEvent(key));
                }, throwable -> failed(activity));
    }

    /**
     * 多张上传, answered with UploadEvent(urls), one address per path in the same order
     */
    public static void upLoad(Activity activity, List<String> paths) {
        Context context = activity.getApplicationContext();
        Prompt.getInstance().showLoading(activity);
        Flowable.fromCallable(() -> {
            OSS oss = client(context);
            List<String> urls = new ArrayList<>();
            for (String path : paths) {
                urls.add(getUrl(put(oss, path)));
            }
            return urls;
        }).compose(UIUtils.applySchedulers())
                .subscribe(urls -> {
                    Prompt.getInstance().dismissAllDialog(activity);
                    EventBus.getDefault().post(new UploadEvent(urls));
                }, throwable -> failed(activity));
    }

    /**
     * The address an object key is served at: endpoint/bucket/key.
     */
    public static String getUrl(String key) {
        return getEndpoint() + "/" + BUCKET + "/" + key;
    }

    private static String getEndpoint() {
        String endpoint = System.getProperty("park.oss", DEFAULT_ENDPOINT);
        return endpoint.endsWith("/") ? endpoint.substring(0, endpoint.length() - 1) : endpoint;
    }

    /**
     * A client for the store the setting names at the time of the upload.
     */
    private static OSS client(Context context) {
        ClientConfiguration configuration = new ClientConfiguration();
        configuration.setHttpDnsEnable(false);
        return new OSSClient(context, getEndpoint(), new OSSPlainTextAKSKCredentialProvider(
                System.getProperty("park.oss.key"), System.getProperty("park.oss.secret")), configuration);
    }

    /**
     * Puts one file under a new key (images/<random>.<extension of the file>) and returns the key.
     */
    private static String put(OSS oss, String path) throws ClientException, ServiceException {
        String key = "images/" + UUID.randomUUID().toString().replace("-", "") + extension(path);
        oss.putObject(new PutObjectRequest(BUCKET, key, path));
        return key;
    }

    private static String extension(String path) {
        int dot = path.lastIndexOf('.');
        int slash = path.lastIndexOf('/');
        return dot > slash && dot < path.length() - 1 ? path.substring(dot).toLowerCase() : ".jpg";
    }

    private static void failed(Activity activity) {
        Prompt.getInstance().dismissAllDialog(activity);
        MyToast.show("上传失败");
    }
}
