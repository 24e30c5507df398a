// Stand-in for the Face++ (megvii) ID-card camera scan screen (camera SDK, cannot run here): shows
// a note and finishes at once with RESULT_CANCELED, so no "idcardImg" is returned.
package com.megvii.idcardlib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class IDCardScanActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("ID card scanning is not available");
        setContentView(text);
        setResult(RESULT_CANCELED);
        finish();
    }
}
