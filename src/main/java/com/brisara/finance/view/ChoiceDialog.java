/*
 * Shows a bottom-anchored dialog with three choices, inflated from dialog_choice and wired in
 * setDialogDetails, the NDialog2 hook that receives the AlertDialog. A tap on capture or album
 * dismisses the dialog and then calls the matching method of the Do callback stored by setaDo, if
 * one is set. Cancel only dismisses.
 */
package com.brisara.finance.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brisara.car.R;

public class ChoiceDialog extends NDialog2 {

    private TextView tv_capture;
    private TextView tv_album;
    private TextView tv_cancel;

    public ChoiceDialog(Context context) {
        super(context);
    }


    @Override
    protected void setDialogDetails(Context context, final AlertDialog alertDialog) {
        // The parent is null because the view is never attached to a layout here; it becomes the
        // AlertDialog's content directly.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_choice, null);
        alertDialog.setContentView(v);

        setDialogBgColor(Color.TRANSPARENT);
        setDialogGravity(Gravity.BOTTOM);
        setIsFromBottom(true);

        tv_capture = v.findViewById(R.id.tv_capture);
        tv_album = v.findViewById(R.id.tv_album);
        tv_cancel = v.findViewById(R.id.tv_cancel);

        tv_capture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means the dialog is already closing when capture
                // or album runs.
                alertDialog.dismiss();
                if (aDo != null)
                    aDo.capture();
            }
        });

        tv_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (aDo != null)
                    aDo.album();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

    }

    private Do aDo;

    /**
     * Returns this so the callback can be chained onto the constructor.
     */
    public ChoiceDialog setaDo(Do aDo) {
        this.aDo = aDo;
        return this;
    }

    public interface Do {
        void capture();

        void album();
    }
}
