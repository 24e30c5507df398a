/*
 * Builds a confirm dialog from dialog_ios. Callers chain setTtitle, setMessage and the two button
 * setters to store texts and listeners, and setDialogDetails reads those fields when it fills the
 * views. The setters therefore only show up if they are called before that hook runs. A title,
 * message or button text left null or empty hides its view. A button press first calls its
 * listener with the AlertDialog and the BUTTON_POSITIVE or BUTTON_NEGATIVE constant, then
 * dismisses the dialog.
 */
package com.brisara.finance.view;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.finance.utils.ViewUtils;

public class ConfirmDialog extends NDialog2 {

    private TextView tv_title, tv_message, tv_positive, tv_negative;

    private String title, message,negativetext,positivetext;

    private DialogInterface.OnClickListener positiveClickListener, negativeClickListener;
    /**
     * Set once in the constructor. It controls both back-button cancelling and cancelling by
     * touching outside the dialog.
     */
    boolean cancelable;

    public ConfirmDialog(Context context, boolean cancelable) {
        super(context);
        this.cancelable = cancelable;
    }

    @Override
    protected void setDialogDetails(Context context, final AlertDialog alertDialog) {

        View v = LayoutInflater.from(context).inflate(R.layout.dialog_ios, null);
        tv_title = v.findViewById(R.id.tv_title);
        tv_message = v.findViewById(R.id.tv_message);
        tv_positive = v.findViewById(R.id.tv_positive);
        tv_negative = v.findViewById(R.id.tv_negative);

        // Each view's visibility comes from its own stored text. For example, a dialog given only
        // a positive text shows a single button and no negative one.
        tv_title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tv_message.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        tv_positive.setVisibility(TextUtils.isEmpty(positivetext) ? View.GONE : View.VISIBLE);
        tv_negative.setVisibility(!TextUtils.isEmpty(negativetext) ? View.VISIBLE : View.GONE);

        tv_title.setText(title);
        tv_message.setText(message);
        tv_positive.setText(positivetext);
        tv_negative.setText(negativetext);

        tv_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it still gets an open dialog. With a null
                // listener the button only closes the dialog.
                if (positiveClickListener != null) {
                    positiveClickListener.onClick(alertDialog, DialogInterface.BUTTON_POSITIVE);
                }
                alertDialog.dismiss();
            }
        });

        tv_negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (negativeClickListener != null) {
                    negativeClickListener.onClick(alertDialog, DialogInterface.BUTTON_NEGATIVE);
                }
                alertDialog.dismiss();
            }
        });

        alertDialog.setContentView(v);

        // The width is two thirds of the screen width. For a 1080 px screen, 1080 * 2 = 2160 and
        // 2160 / 3 = 720. Multiplying first keeps the integer division from being 2 / 3, which is
        // 0.
        setDialogWidth(ViewUtils.getScreenWidth() * 2 / 3);
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);
        setDialogBgColor(Color.TRANSPARENT);

    }


    /**
     * Stores the title for setDialogDetails. A null or empty title hides the title view.
     */
    public ConfirmDialog setTtitle(String title) {
        this.title = title;
        return this;
    }

    public ConfirmDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public ConfirmDialog setNegativeButton(String text, DialogInterface.OnClickListener negativeClickListener) {
        this.negativetext = text;
        this.negativeClickListener = negativeClickListener;
        return this;
    }

    public ConfirmDialog setPositiveButton(String text, DialogInterface.OnClickListener positiveClickListener) {
        this.positivetext = text;
        this.positiveClickListener = positiveClickListener;
        return this;
    }
}
