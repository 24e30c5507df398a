// Stand-in for the DropDownMenu fork com.yyydjk.library (not served by any registry): a popup entry
// with no panel; tapping its tab fires this view's click instead.
package com.yyydjk.library;

import android.content.Context;
import android.view.View;

public class BlankView extends View {
    public BlankView(Context context) {
        super(context);
    }
}
