// Stand-in for necer's NDialog (not served by any registry): a builder over android.app.AlertDialog
// with a title, a message, a confirm button and a cancel button; the listener gets 1 or 0.
package com.necer.ndialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

public class NDialog {

    public interface OnConfirmListener {
        void onClick(int which);
    }

    private final Context context;
    private String title;
    private String message;
    private String negativeText = "取消";
    private OnConfirmListener listener;
    private AlertDialog dialog;

    public NDialog(Context context) {
        this.context = context;
    }

    public NDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public NDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public NDialog setNegativeButtonText(String text) {
        this.negativeText = text;
        return this;
    }

    public NDialog setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public NDialog create(int type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setPositiveButton("确定", click(1));
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);
        if (!TextUtils.isEmpty(message)) builder.setMessage(message);
        if (!TextUtils.isEmpty(negativeText)) builder.setNegativeButton(negativeText, click(0));
        dialog = builder.create();
        return this;
    }

    public void show() {
        if (dialog == null) create(100);
        dialog.show();
    }

    private DialogInterface.OnClickListener click(final int which) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int w) {
                if (listener != null) listener.onClick(which);
            }
        };
    }
}
