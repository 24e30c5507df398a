// Stand-in for PictureSelector v2's LocalMedia (com.luck.picture.lib, not served by any registry):
// one picked image, by file path.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {

    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
