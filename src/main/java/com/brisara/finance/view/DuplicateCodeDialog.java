/*
 * Builds a plain Dialog with the mdialog style. The constructor inflates dialog_layout and keeps
 * its title, message and two buttons, so every setter can be used right after construction. setTv
 * fills the title and setContent fills the message. The listener setters attach handlers straight
 * to the buttons and add no dismiss, so a handler has to close the dialog itself.
 */
package com.brisara.finance.view;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brisara.car.R;

public class DuplicateCodeDialog extends Dialog {

    private TextView tv_title, tv_content;
    private Button button_cancel, btn_confirm;

    public DuplicateCodeDialog(Context context) {
        super(context, R.style.mdialog);

        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_layout, null);

        tv_title = dialogView.findViewById(R.id.tvAlertTitle);
        tv_content = dialogView.findViewById(R.id.tvAlertMsg);
        button_cancel = dialogView.findViewById(R.id.btn_cancel);
        btn_confirm = dialogView.findViewById(R.id.btn_confirm);

        // Lets a message longer than the view scroll inside the text view.
        tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        setContentView(dialogView);
    }

    public void setTv(String content) {
        tv_title.setText(content);
    }

    public void setContent(String content) {
        tv_content.setText(content);
    }

    /**
     * Overloads Dialog.setOnCancelListener rather than overriding it. It takes a click listener
     * for the cancel button, not a dialog-cancel callback.
     */
    public void setOnCancelListener(View.OnClickListener listener) {
        button_cancel.setOnClickListener(listener);
    }

    public void setOnConfirmListener(View.OnClickListener listener) {
        btn_confirm.setOnClickListener(listener);
    }

}
