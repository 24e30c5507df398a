/*
 * Holds one boolean flag, isOrigin, set by the constructor and publicly writable.
 */
package com.luck.picture.lib.entity;

public class OriginalImage {

    public OriginalImage(boolean isOrigin) {
        this.isOrigin = isOrigin;
    }
    public boolean isOrigin;
}
