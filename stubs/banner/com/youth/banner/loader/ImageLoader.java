// Stand-in for youth Banner's ImageLoader (com.youth.banner.loader): the app subclasses it to put one
// image path into the ImageView the banner made for a page.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
