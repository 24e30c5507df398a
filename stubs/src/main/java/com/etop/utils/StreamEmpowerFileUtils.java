// Stand-in for the Etop VIN SDK's StreamEmpowerFileUtils, which copies the SDK's licence file into
// place: this build ships no licence file, so there is nothing to copy.
package com.etop.utils;

import android.app.Activity;

import java.io.IOException;

public class StreamEmpowerFileUtils {

    public static void copyDataBase(Activity activity) throws IOException {
    }
}
