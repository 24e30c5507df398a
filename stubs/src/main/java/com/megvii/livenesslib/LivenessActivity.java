// Stand-in for the Face++ (megvii) liveness detection screen (camera SDK, cannot run here): shows
// a note and finishes at once with RESULT_CANCELED, so no result is returned.
package com.megvii.livenesslib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class LivenessActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Liveness detection is not available");
        setContentView(text);
        setResult(RESULT_CANCELED);
        finish();
    }
}
