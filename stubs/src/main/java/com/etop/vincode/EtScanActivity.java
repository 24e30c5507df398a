// Stand-in for the Etop VIN camera scan screen (camera OCR SDK, cannot run here): shows a note and
// finishes at once with RESULT_CANCELED, so no "recogResult" is returned.
package com.etop.vincode;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class EtScanActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("VIN scanning is not available");
        setContentView(text);
        setResult(RESULT_CANCELED);
        finish();
    }
}
