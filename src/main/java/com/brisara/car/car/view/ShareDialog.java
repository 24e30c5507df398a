/*
 * Builds its bottom sheet in code: addItem stacks a divider and a text row into a vertical
 * LinearLayout for each of three items, and that layout becomes the content view. The first two
 * rows call the matching OnShareListener method with the dialog and do nothing without a listener;
 * the last dismisses. addItem is package-visible and static, so PicWXDialog builds its rows the
 * same way.
 */
package com.brisara.car.car.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.necer.picker.PickerDialog;

/**
 * Bottom sheet: share the car (a web link) or share pictures, plus cancel. The listener dismisses
 * the dialog itself.
 */
public class ShareDialog extends PickerDialog {

    private OnShareListener onShareListener;

    public interface OnShareListener {
        void onShareCar(ShareDialog dialog);

        void onSharePic(ShareDialog dialog);
    }

    public ShareDialog(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        addItem(content, "分享车辆").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onShareListener != null) {
                    // ShareDialog.this is needed because plain this here is the click listener.
                    onShareListener.onShareCar(ShareDialog.this);
                }
            }
        });
        addItem(content, "分享图片").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onShareListener != null) {
                    onShareListener.onSharePic(ShareDialog.this);
                }
            }
        });
        addItem(content, "取消").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(content);
    }

    public ShareDialog setOnShareListener(OnShareListener onShareListener) {
        this.onShareListener = onShareListener;
        return this;
    }

    /**
     * Adds one 50dp tall centred row, with a thin line above it.
     */
    static TextView addItem(LinearLayout content, String text) {
        Context context = content.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#eeeeee"));
        // The divider is 1 raw pixel, not scaled by density.
        content.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        TextView item = new TextView(context);
        item.setText(text);
        // Size 16 is in scaled pixels, the default unit.
        item.setTextSize(16);
        item.setTextColor(Color.parseColor("#333333"));
        item.setGravity(Gravity.CENTER);
        // Row height is 50dp turned into pixels and truncated: 150px at density 3.0, 131px at
        // 2.625.
        content.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (50 * density)));
        // Returns the text row, not the divider, so callers' click listeners cover only the text
        // area.
        return item;
    }
}
