// Stand-in for the Etop VIN OCR kernel (native library with licence, cannot run here): kernel
// initialisation always fails (no kernel, no licence), and so does recognition.
package com.etop.vin;

import android.content.Context;
import android.telephony.TelephonyManager;

public class VINAPI {
    private static final int NOT_AVAILABLE = -1;

    public int VinKernalInit(String userId, String licFilePath, String licId, int language, int type,
                             TelephonyManager telephonyManager, Context context) {
        return NOT_AVAILABLE;
    }

    public int VinRecognizeImageFile(String path) {
        return NOT_AVAILABLE;
    }

    public String VinGetResult() {
        return "";
    }
}
