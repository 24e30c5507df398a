/*
 * Displays a payment QR code built from a Qrcode passed in the launching intent, together with the
 * payer's details and the amount. startActivity packs the Qrcode and a type into the intent, and
 * setData reads them back, fills the text views and generates the QR bitmap once the image view
 * has been measured. The right-hand navigation action calls checkResult. It queries the payment by
 * tid and, when it is paid, opens the records list chosen by type and closes this screen.
 */
package com.brisara.car.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.databinding.ActivityQrBinding;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.network.Request;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.utils.CommonUtils;
import com.brisara.car.main.utils.Toast;
import com.brisara.car.mine.bean.Qrcode;

public class QrCodeActivity extends BaseActivity implements BaseView {
    ActivityQrBinding qrBinding;
    private Qrcode qrcode;
    private int type;  //1、跳转PayListActivity 2、跳转QYPayListActivity

    public static void startActivity(Activity activity, Qrcode qrcode, int type) {
        Intent intent = getNewIntent(activity, QrCodeActivity.class);
        intent.putExtra("qrcode", qrcode);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_qr;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        qrBinding = (ActivityQrBinding) viewDataBinding;
        qrBinding.navigation.title("收款").left(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        }).rightTextColor(Color.parseColor("#0C67D9"))
                .rightText("查询收款结果", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkResult();
                    }
                });
        qrcode = (Qrcode) getIntent().getSerializableExtra("qrcode");
        // Defaults to 1 when the extra is absent.
        type = getIntent().getIntExtra("type", 1);
        String title = qrcode.getPayTypeName() + "扫码，向我付款";
        SpannableString spannableString = new SpannableString(title);
        // Only the pay method name at the start of the title is coloured, from offset 0 to its
        // length.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3682F2")), 0, qrcode.getPayTypeName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        qrBinding.tvPayType.setText(spannableString);
        // Type 2 labels the city as the payee city; any other type uses the licensing city label.
        qrBinding.tvCity.setText((type == 2 ? "收款人城市:" : "上牌城市:") + qrcode.getLicensedProvince() + qrcode.getLicensedCity());
        qrBinding.tvName.setText("付款人：" + qrcode.getPayerName());
        qrBinding.tvMobile.setText("付款人手机号：" + qrcode.getPayerMobile());
        qrBinding.remark.setText(qrcode.getRemark());
        // The amount is in hundredths, so 5000 becomes 50.0 before format2.
        qrBinding.tvPayAmount.setText("￥" + CommonUtils.format2(qrcode.getPayAmount() / 100.00));
        String payUrl = qrcode.getPayUrl();
        // Posting delays generation until after layout, when getMeasuredWidth returns the real
        // width used as the bitmap size. A null bitmap is reported with a toast instead.
        qrBinding.ivQrCode.post(new Runnable() {
            @Override
            public void run() {
                int measuredWidth = qrBinding.ivQrCode.getMeasuredWidth();
                Bitmap bitmap = CommonUtils.generateBitmap(payUrl, measuredWidth);
                if (bitmap != null) {
                    qrBinding.ivQrCode.setImageBitmap(bitmap);
                } else {
                    Toast.show("二维码生成失败");
                }

            }
        });

    }

    private void checkResult() {
        // The query uses the tid of the Qrcode from the intent. The response's qrcode parameter
        // shadows the field only inside onSuccess.
        Request.request(Api.getDefaultService().getPayInfo(qrcode.getTid()))
                .subscribe(new RxObserver<Qrcode>(this) {
                    @Override
                    public void onSuccess(int whichRequest, Qrcode qrcode) {
                        // Status 1 shows success, 0 pending and 2 failure; any other value shows
                        // nothing. On success, type 1 opens PayListActivity and type 2 opens
                        // QYPayListActivity, and the screen finishes whatever the type.
                        if (qrcode.getPayStatus() == 1) {
                            Toast.show("支付成功！");

                            if (type == 1) {
                                startActivity(getNewIntent(mContext, PayListActivity.class));
                            } else if (type == 2) {
                                startActivity(getNewIntent(mContext, QYPayListActivity.class));
                            }
                            finish();
                        } else if (qrcode.getPayStatus() == 0) {
                            Toast.show("支付中！");
                        } else if (qrcode.getPayStatus() == 2) {
                            Toast.show("支付失败！");
                        }

                    }
                });
    }

}
