// Stand-in for necer picker's BasePicker (not served by any registry): shows the subclass's pick view
// in a bottom dialog with cancel and confirm; confirm calls onSure(). The constructor calls
// getPickView() and then initView(pickView), as the subclasses expect.
package com.necer.picker;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BasePicker {

    protected Activity activity;
    private final PickerDialog dialog;

    public BasePicker(Activity activity) {
        this.activity = activity;
        View pickView = getPickView();
        initView(pickView);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(activity);
        TextView cancel = button("取消");
        TextView sure = button("确定");
        View gap = new View(activity);
        bar.addView(cancel);
        bar.addView(gap, new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(sure);
        root.addView(bar);
        root.addView(pickView);

        dialog = new PickerDialog(activity);
        dialog.setContentView(root);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSure();
                dialog.dismiss();
            }
        });
    }

    private TextView button(String text) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(Color.DKGRAY);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    protected abstract View getPickView();

    protected abstract void initView(View pickView);

    public abstract void setSelect(String select);

    protected abstract void onSure();

    public void show() {
        dialog.show();
    }
}
