/*
 * Reports and clears Glide's image cache through a lazily created shared instance: getCacheSize
 * sums the bytes of every file under Glide's photo cache directory, and clearImageAllCache empties
 * the memory cache and starts a thread for the disk cache.
 */
package com.drametor.gardenfreeapp.utils;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Locale;

/**
 * The image cache (Glide's memory and disk cache): its size for the settings screen, and clearing.
 */
public class CacheUtil {

    private static CacheUtil instance;

    public static synchronized CacheUtil getInstance() {
        if (instance == null) {
            instance = new CacheUtil();
        }
        return instance;
    }

    /**
     * Size of the image disk cache in megabytes, e.g. "1.25M" ("0.00M" when empty).
     */
    public String getCacheSize(Context context) {
        File dir = Glide.getPhotoCacheDir(context);
        long size = dir == null ? 0 : getFolderSize(dir);
        // Bytes are divided by 1024 twice to give megabytes, so 1310720 bytes prints as "1.25M".
        return String.format(Locale.CHINA, "%.2fM", size / 1024f / 1024f);
    }

    /**
     * 清除图片缓存: the memory cache at once, the disk cache on a background thread.
     */
    public void clearImageAllCache(Context context) {
        final Context appContext = context.getApplicationContext();
        // Glide allows clearing memory only on the main thread, so a call from another thread
        // skips this step. The disk cache must be cleared off the main thread, hence the new
        // thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(appContext).clearMemory();
        }
        new Thread(() -> Glide.get(appContext).clearDiskCache()).start();
    }

    /**
     * Recursive walk: a plain file gives its length and a directory the sum of its children; a
     * directory that cannot be listed counts as 0.
     */
    private long getFolderSize(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }
}
