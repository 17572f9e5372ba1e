// Stand-in for the Umeng social SDK (com.umeng.socialize): an image (here a drawable resource) to share.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final int resId;

    /**
     * The context is ignored here, while Umeng's UMImage loads the resource through it.
     */
    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
