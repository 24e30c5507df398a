// Stand-in for PictureSelector v2's PictureConfig (com.luck.picture.lib, not served by any registry).
package com.luck.picture.lib.config;

public final class PictureConfig {

    public static final int MULTIPLE = 2;
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private PictureConfig() {
    }
}
