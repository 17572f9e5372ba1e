// Stand-in for PictureSelector's PictureConfig (com.luck.picture.lib.config): selection modes and the
// Intent keys the picker screen and PictureSelector share.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
    public static final int CHOOSE_REQUEST = 188;

    public static final String EXTRA_MAX_SELECT_NUM = "maxSelectNum";
    public static final String EXTRA_SELECTION_MODE = "selectionMode";
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private PictureConfig() {
    }
}
