/*
 * Banner ImageLoader that fills each page with a center-cropped image loaded by Glide.
 */
package com.drametor.gardenfreeapp.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner image loader: each page's image address (or upload key) is loaded with Glide.
 */
public class MyImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Strings go through GlideUtils.getUrl so that upload keys become addresses; any other
        // object is passed to Glide as it is.
        Glide.with(context).load(path instanceof String ? GlideUtils.getUrl((String) path) : path).into(imageView);
    }
}
