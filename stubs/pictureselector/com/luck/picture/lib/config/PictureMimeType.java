// Stand-in for PictureSelector's PictureMimeType (com.luck.picture.lib.config): the kind of media the
// gallery lists; this picker lists images only.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }
}
