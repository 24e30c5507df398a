/*
 * Shows a dealer name and a contact name in a picker dialog, and hands the contact's name and
 * mobile number to a listener when the call area is tapped. The cancel text dismisses the dialog.
 * A tap on the call area does not dismiss it, so closing is left to the caller. setOnCallListener
 * returns the dialog so it can be chained after construction.
 */
package com.brisara.car.car.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.car.bean.ContactInfo;
import com.necer.picker.PickerDialog;

public class ContactDialog extends PickerDialog implements View.OnClickListener {
    private ContactInfo contactInfo;
    public OnCallListener onCallListener;

    public interface OnCallListener {
        void onCall(String name, String phone);
    }

    public ContactDialog(Context context, ContactInfo contactInfo) {
        super(context);
        // Kept so the click handler can read realName and mobile when the call area is tapped.
        this.contactInfo = contactInfo;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_contact, null);
        setContentView(view);

        TextView tv_dealer = view.findViewById(R.id.tv_dealer);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_cancle = view.findViewById(R.id.tv_cancle);
        RelativeLayout rl_call = view.findViewById(R.id.rl_call);

        tv_dealer.setText(contactInfo.dealerName);
        tv_name.setText(contactInfo.realName);

        tv_cancle.setOnClickListener(this);
        rl_call.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancle:
                dismiss();
                break;
            case R.id.rl_call:
                // With no listener set, a tap on the call area does nothing.
                if (onCallListener != null) {
                    onCallListener.onCall(contactInfo.realName, contactInfo.mobile);
                }
                break;
        }
    }

    public ContactDialog setOnCallListener(OnCallListener onCallListener) {
        this.onCallListener = onCallListener;
        return this;
    }
}
