package com.brisara.finance.utils;

import java.io.File;

public class Checker {

    /**
     * True when the file at path is larger than leastCompressSizeKb kilobytes.
     */
    public static boolean isNeedCompress(int leastCompressSizeKb, String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return file.exists() && file.length() > ((long) leastCompressSizeKb << 10);
    }
}
