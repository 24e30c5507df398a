/*
 * Builds a three-row bottom sheet in code on top of PickerDialog, using ShareDialog.addItem for
 * each row. The first two rows go through select, which hands isCircle and the dialog to the
 * listener; the last row dismisses. With no listener set, the first two rows do nothing and the
 * sheet stays open.
 */
package com.brisara.car.car.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.necer.picker.PickerDialog;

/**
 * Bottom sheet: send to a WeChat chat (isCircle false) or to Moments (isCircle true), plus cancel.
 * The listener dismisses the dialog itself.
 */
public class PicWXDialog extends PickerDialog {

    private OnShareSelectListener onShareSelectListener;

    public interface OnShareSelectListener {
        void onShareSelect(boolean isCircle, PicWXDialog dialog);
    }

    public PicWXDialog(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        ShareDialog.addItem(content, "微信好友").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row order fixes the mapping: the first row sends false, the second true.
                select(false);
            }
        });
        ShareDialog.addItem(content, "朋友圈").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(true);
            }
        });
        ShareDialog.addItem(content, "取消").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(content);
    }

    private void select(boolean isCircle) {
        if (onShareSelectListener != null) {
            onShareSelectListener.onShareSelect(isCircle, this);
        }
    }

    /**
     * Returns this for chaining, as in new
     * PicWXDialog(context).setOnShareSelectListener(listener).
     */
    public PicWXDialog setOnShareSelectListener(OnShareSelectListener onShareSelectListener) {
        this.onShareSelectListener = onShareSelectListener;
        return this;
    }
}
