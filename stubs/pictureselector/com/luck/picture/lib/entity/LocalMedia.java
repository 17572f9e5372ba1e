// Stand-in for PictureSelector's LocalMedia (com.luck.picture.lib.entity): one picked file on the device.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
