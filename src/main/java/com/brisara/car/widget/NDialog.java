/*
 * A builder-style confirm dialog: setMessage and the two listener setters store values and return
 * this for chaining. show builds and displays an AlertDialog from whatever is stored at that
 * moment. Each button passes this NDialog to its listener, so the listener can call dismiss, which
 * acts on the dialog that the last show created.
 */
package com.brisara.car.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

/**
 * Confirm dialog with a title, a message and 取消 / 确定 buttons reported to the listeners.
 */
public class NDialog {

    private final Context context;
    private String title;
    private String message;
    private OnCancleListener onCancleListener;
    private OnSureListenrer onSureListenrer;
    /**
     * Set only by show; until the first show it is null, which dismiss checks for.
     */
    private AlertDialog dialog;

    public NDialog(Context context) {
        this.context = context;
    }

    public NDialog setMessage(String title, String message) {
        this.title = title;
        this.message = message;
        return this;
    }

    public NDialog setOnCancleListener(OnCancleListener onCancleListener) {
        this.onCancleListener = onCancleListener;
        return this;
    }

    public NDialog setOnSureListenrer(OnSureListenrer onSureListenrer) {
        this.onSureListenrer = onSureListenrer;
        return this;
    }

    public void show() {
        // The listeners are read when a button is clicked, not when show runs, so a listener set
        // after show still takes effect.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // With no listener the button just closes the dialog, which AlertDialog
                        // buttons do by default.
                        if (onCancleListener != null) {
                            onCancleListener.onCancel(NDialog.this);
                        }
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (onSureListenrer != null) {
                            onSureListenrer.onSure(NDialog.this);
                        }
                    }
                });
        // A null or empty title leaves the dialog without a title bar instead of showing an empty
        // one.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        // Calling show again builds a second dialog, and this field then points only at the new
        // one.
        dialog = builder.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public interface OnCancleListener {
        void onCancel(NDialog dialog);
    }

    public interface OnSureListenrer {
        void onSure(NDialog dialog);
    }
}
