/*
 * Static helpers that resolve an image value through getUrl and load it into an ImageView with
 * Glide, optionally with a placeholder, a circle crop, rounded corners or a blur.
 * BlurTransformation produces the blur by scaling down and back up, and identifies itself to
 * Glide's caches by a fixed ID.
 */
package com.drametor.gardenfreeapp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.security.MessageDigest;

/**
 * Image loading through Glide. An image value is either a full address or an upload key from
 * OssUtils.upload; keys are loaded from the object store (OssUtils.getUrl).
 */
public class GlideUtils {

    /**
     * 加载图片
     */
    public static void load(Context context, ImageView imageView, String url) {
        Glide.with(context).load(getUrl(url)).into(imageView);
    }

    /**
     * 加载图片, showing the drawable while loading and when there is no image (an empty value).
     */
    public static void load(Context context, ImageView imageView, String url, @DrawableRes int placeholder) {
        // The same drawable serves as placeholder, error and fallback image; fallback is what
        // Glide shows for a null model.
        Glide.with(context).load(getUrl(url))
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder).fallback(placeholder))
                .into(imageView);
    }

    /**
     * 加载圆形图片
     */
    public static void loadCircle(Context context, ImageView imageView, String url) {
        Glide.with(context).load(getUrl(url)).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * 加载圆形本地图片
     */
    public static void loadCircle(Context context, ImageView imageView, @DrawableRes int resId) {
        Glide.with(context).load(resId).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * 加载圆角图片, radius in dp
     */
    public static void loadRadio(Context context, ImageView imageView, String url, int radius) {
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image that
        // fills the view; the radius is converted from dp to pixels.
        Glide.with(context).load(getUrl(url))
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(radius))))
                .into(imageView);
    }

    /**
     * 加载模糊图片 (a backdrop from the same picture)
     */
    public static void vagueImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(getUrl(url))
                .apply(new RequestOptions().transforms(new CenterCrop(), new BlurTransformation()))
                .into(imageView);
    }

    /**
     * A full address (or a local path) is used as it is; an upload key is turned into its object
     * store address.
     */
    static String getUrl(String url) {
        if (TextUtils.isEmpty(url) || url.contains("://") || url.startsWith("/")) {
            return url;
        }
        // "images/ab12.jpg" becomes endpoint/park/images/ab12.jpg through OssUtils.getUrl.
        return OssUtils.getUrl(url);
    }

    /**
     * Blurs by shrinking the picture to an eighth and stretching it back with filtering.
     */
    private static class BlurTransformation extends BitmapTransformation {
        /**
         * The ID feeds the disk cache key, so a changed blur that keeps this ID would be served
         * from old cached results.
         */
        private static final String ID = "com.drametor.gardenfreeapp.utils.GlideUtils.BlurTransformation";
        private static final int SCALE = 8;

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // Math.max keeps each side at least 1 pixel: a 1000x600 picture shrinks to 125x75, and
            // a 5-pixel-wide one to 1 pixel wide.
            int width = Math.max(1, toTransform.getWidth() / SCALE);
            int height = Math.max(1, toTransform.getHeight() / SCALE);
            Bitmap small = Bitmap.createScaledBitmap(toTransform, width, height, true);
            // Scaling back up with filtering spreads each small pixel over about 8x8 output
            // pixels, which gives the blur. outWidth and outHeight are not used, so the result
            // keeps the source size.
            Bitmap blurred = Bitmap.createScaledBitmap(small, toTransform.getWidth(), toTransform.getHeight(), true);
            // createScaledBitmap can return its input when the sizes already match, as with a 1x1
            // source, so small is recycled only when it is a separate bitmap.
            if (small != blurred) {
                small.recycle();
            }
            return blurred;
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            messageDigest.update(ID.getBytes(CHARSET));
        }

        @Override
        public boolean equals(Object o) {
            // All instances are equal and share one hashCode, matching the single ID, so Glide
            // treats any two blur requests as the same transformation.
            return o instanceof BlurTransformation;
        }

        @Override
        public int hashCode() {
            return ID.hashCode();
        }
    }
}
