/*
 * Android screen that shows one customer push record passed in the launching intent and, once the
 * user confirms, sends it to the server. startActivity stores the CustomerPush under the
 * "customerPush" extra, and setData reads it back to fill the tag, name, dealer and date views.
 * Submitting calls the pushBusiness service with the record's clue id and tid. Depending on the
 * returned user type, the screen either closes with a toast or first shows a dialog offering to
 * open BusinessAreaActivity.
 */
package com.brisara.car.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.car.view.tagview.Tag;
import com.brisara.car.customer.bean.CustomerPush;
import com.brisara.car.customer.bean.PushParam;
import com.brisara.car.databinding.ActivityCustomPushBinding;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.network.Request;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.utils.CommonUtils;
import com.brisara.car.main.utils.Toast;
import com.brisara.car.widget.NDialog;

import java.util.List;

import org.joda.time.DateTime;

public class CustomerPushActivity extends BaseActivity implements BaseView {
    ActivityCustomPushBinding pushBinding;
    /**
     * Set from the intent in setData and read again by pushBusiness for the request ids.
     */
    CustomerPush customerPush;

    public static void startActivity(Context context, CustomerPush customerPush) {
        Intent intent = new Intent(context, CustomerPushActivity.class);
        // The key must match the one read in setData.
        intent.putExtra("customerPush", customerPush);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_custom_push;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        pushBinding = (ActivityCustomPushBinding) viewDataBinding;
        pushBinding.navigation.title("推送确认").left(true);
        // If the activity is started without this extra the value is null and the lines below
        // fail, so it should be launched through startActivity.
        customerPush = (CustomerPush) getIntent().getSerializableExtra("customerPush");
        List<Tag> tagList = CommonUtils.getTagList(customerPush);
        pushBinding.tagView.setTagList(tagList);
        pushBinding.tvName.setText(customerPush.getCustomerName());
        pushBinding.tvShop.setText(customerPush.getDealerName());
        // Only year, month and day are shown; the time of day is dropped.
        pushBinding.tvTime.setText(new DateTime(customerPush.getCustomerUpdateTime()).toString("yyyy-MM-dd"));
    }

    public void onClick(View v) {
        // Clicks on any other view id do nothing.
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.tv_submit:
                pushBusiness();
                break;
        }
    }

    private void pushBusiness() {
        Request.request(Api.getDefaultService().pushBusiness(customerPush.getClueId(),customerPush.getTid()))
                .subscribe(new RxObserver<PushParam>(this) {
                    @Override
                    public void onSuccess(int whichRequest, PushParam pushParam) {
                        // A user type of 0 gets the share dialog; any other value closes the
                        // screen straight away.
                        if (pushParam.userType == 0) {
                            showDialog(pushParam);
                        } else {
                            Toast.show("推送成功");
                            finish();
                        }
                    }

                });
    }

    /**
     * Both buttons dismiss the dialog and finish the screen; confirming also opens
     * BusinessAreaActivity with the returned customer id first.
     */
    private void showDialog(PushParam pushParam) {
        new NDialog(this)
                .setMessage("推送成功", "选择是否以消息的行式分享给车商")
                .setOnCancleListener(new NDialog.OnCancleListener() {
                    @Override
                    public void onCancel(NDialog dialog) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .setOnSureListenrer(new NDialog.OnSureListenrer() {
                    @Override
                    public void onSure(NDialog dialog) {
                        dialog.dismiss();
                        BusinessAreaActivity.startActivity(mContext,pushParam.customerId);
                        finish();
                    }
                })
                .show();
    }
}
