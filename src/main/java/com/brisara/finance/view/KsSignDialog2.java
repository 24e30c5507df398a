/*
 * Shows the name, mobile number and ID number from a QueryAuthResultBean and collects a
 * verification code typed by the user. Two countdown buttons ask the listener to send a code,
 * passing their own CountDownView and type 0 or 1. Each button refuses while the other one is
 * disabled. Confirm rejects an empty code, dismisses the dialog, then hands the code to onSure.
 * Every dismissal cancels both countdowns. With no listener set, the code requests and confirm
 * only affect the dialog itself.
 */
package com.brisara.finance.view;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.main.utils.Toast;
import com.brisara.finance.bean.QueryAuthResultBean;

public class KsSignDialog2 extends NDialog2 {

    private OnOptionSelectListener onOptionSelectListener;
    /**
     * May be null; the info fields then keep their layout defaults, and null is still passed to
     * the listener callbacks.
     */
    private QueryAuthResultBean queryAuthResultBean;
    private CountDownView countDownView_voice;
    private CountDownView countDownView_sms;
    private EditText etCode;

    public KsSignDialog2(Context mContext, QueryAuthResultBean queryAuthResultBean) {
        super(mContext);
        this.queryAuthResultBean = queryAuthResultBean;
    }

    @Override
    protected void setDialogDetails(Context mContext, final AlertDialog dialog) {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.dialog_sign2, null);

        TextView tvName = layout.findViewById(R.id.tv_name);
        TextView tvMobile = layout.findViewById(R.id.tv_mobile);
        TextView tvIndo = layout.findViewById(R.id.tv_indo);
        etCode = layout.findViewById(R.id.et_code);

        if (queryAuthResultBean != null) {
            tvName.setText(queryAuthResultBean.userName);
            tvMobile.setText(queryAuthResultBean.mobile);
            tvIndo.setText(queryAuthResultBean.idno);
        }

        countDownView_sms = layout.findViewById(R.id.tv_getCode_sms);
        countDownView_voice = layout.findViewById(R.id.tv_getCode_voice);
        countDownView_sms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The voice button being disabled blocks an SMS request, so only one code request
                // is made at a time from this dialog.
                if (!countDownView_voice.isEnabled()) {
                    Toast.show("验证码发送中，请稍后再试");
                    return;
                }
                if (onOptionSelectListener != null) {
                    onOptionSelectListener.onGetVerifiCode(queryAuthResultBean, countDownView_sms, 0);
                }
            }
        });

        countDownView_voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the SMS check: a disabled SMS button blocks the voice request.
                if (!countDownView_sms.isEnabled()) {
                    Toast.show("验证码发送中，请稍后再试");
                    return;
                }
                if (onOptionSelectListener != null) {
                    onOptionSelectListener.onGetVerifiCode(queryAuthResultBean, countDownView_voice, 1);
                }
            }
        });

        layout.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Runs on every close path, including the cancel icon and a successful confirm, so neither
        // countdown is left running after the dialog is gone.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                countDownView_sms.cancel();
                countDownView_voice.cancel();
            }
        });

        layout.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so "  1234 " is sent as "1234" and input made only of
                // spaces counts as empty.
                String etCodeStr = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(etCodeStr)) {
                    Toast.show("请输入验证码！");
                    return;
                }
                // The dialog is dismissed before onSure, so the countdowns are already cancelled
                // when the listener runs.
                dialog.dismiss();
                if (onOptionSelectListener != null) {
                    onOptionSelectListener.onSure(etCodeStr, queryAuthResultBean);
                }
            }
        });

        //清除 FLAG_ALT_FOCUSABLE_IM，使对话框中的输入框可以弹出软键盘
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.setContentView(layout);

        // Applied after the content view is set; tapping outside does not close the dialog, so it
        // closes only through the cancel icon or confirm.
        setDialogCornersRadius(10f);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Returns this so it can be chained onto the constructor; set it before the user taps, or the
     * requests go nowhere.
     */
    public KsSignDialog2 setOnOptionSelectListener(OnOptionSelectListener mOnOptionSelectListener) {
        onOptionSelectListener = mOnOptionSelectListener;
        return this;
    }

    public interface OnOptionSelectListener {
        void onSure(String code, QueryAuthResultBean queryAuthResultBean);

        /**
         * 获取验证码
         * @param queryAuthResultBean
         * @param countDownView  计时器
         * @param type          获取验证码的类型，0 为短信，1 为语音
         */
        void onGetVerifiCode(QueryAuthResultBean queryAuthResultBean, CountDownView countDownView, int type);
    }
}
