// Stand-in for necer imagepicker's CaptureStrategy (not served by any registry): the FileProvider
// authority through which the camera is handed the file to write.
package com.necer.imagepicker.entity;

import java.io.Serializable;

public class CaptureStrategy implements Serializable {

    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.authority = authority;
    }
}
