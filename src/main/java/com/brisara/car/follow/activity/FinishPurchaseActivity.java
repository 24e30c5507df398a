/*
 * Ends the follow-up of one purchase intent passed in as the "mCarPurchase" extra. The user picks
 * one of three reasons and may add a remark of up to 500 characters. submit checks both and then
 * calls NewPurchaseModel.addPurchase with the reason code, the remark, the intent's tid and the
 * current user's tid. The outcome arrives in setAddResult. On success it sets RESULT_OK and
 * closes, and the server message is shown as a toast either way.
 */
package com.brisara.car.follow.activity;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.databinding.ActivityFinishPurchaseBinding;
import com.brisara.car.follow.bean.CarPurchase;
import com.brisara.car.follow.contract.NewPurchaseContract;
import com.brisara.car.follow.model.NewPurchaseModel;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.bean.User;
import com.brisara.car.main.network.HttpResult;
import com.brisara.car.main.utils.Toast;
import com.brisara.car.main.utils.UserPreferences;
import com.necer.picker.OptionPicker;

/**
 * @description 结束跟进
 */

public class FinishPurchaseActivity extends BaseActivity<NewPurchaseModel> implements View.OnClickListener, NewPurchaseContract.View {
    /**
     * Data-binding object kept from setData and read again in onClick and submit.
     */
    ActivityFinishPurchaseBinding finishPurchaseBinding;

    /**
     * Supplied by the caller. Only its tid is used, when submitting.
     */
    private CarPurchase mCarPurchase;
    /**
     * -1 means no reason chosen yet. A choice stores picker index + 1, so the values are 1 to 3:
     * picking "其他" at index 2 gives 3.
     */
    int result = -1;

    @Override
    protected int getLayout() {
        return R.layout.activity_finish_purchase;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding binding) {
        finishPurchaseBinding = (ActivityFinishPurchaseBinding) binding;
        mCarPurchase = (CarPurchase) getIntent().getSerializableExtra("mCarPurchase");

        finishPurchaseBinding.navigation.title("结束跟进").left(true);
        // The reason row uses this activity as its click listener. The tv_submit clicks arrive
        // through FinishPurchaseActivity_ViewBinding.
        finishPurchaseBinding.itemReason.setItem("结束原因").isMust(true).setOnClickListener(this);
        finishPurchaseBinding.itemRemark.setRemark("评语备注", "请输入评语备注（500字以内）", "");

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_reason:
                OptionPicker optionPicker = new OptionPicker(this, new String[]{"确认已采购",
                        "卖家已出售", "其他"});
                optionPicker.setOnOptionSelectListener(new OptionPicker.OnOptionSelectListener() {
                    @Override
                    public void onSelect(String option, int index) {
                        result = index + 1;
                        finishPurchaseBinding.itemReason.setContent(option);
                    }
                });
                optionPicker.show();
                break;
            case R.id.tv_submit:
                submit();
                break;


        }
    }

    private void submit() {
        // The user is read before validation, and its tid goes into the request.
        User user = UserPreferences.getInstance().getUser(mContext);
        // The reason is checked first, so a missing reason is reported even when the remark is
        // also too long.
        if (result == -1) {
            Toast.show("请选择结束原因！");
            return;
        }

        String remarks = finishPurchaseBinding.itemRemark.getRemark();
        // length() counts UTF-16 chars, so the 500 limit is in chars, not bytes.
        if (remarks.length() > 500) {
            Toast.show("评语备注最多500个字符！");
            return;

        }
        // The reason code is sent as a string, for example 3 becomes "3". The other empty strings
        // fill positions this screen does not use.
        mModel.addPurchase(this, "", result + "", remarks, "",
                mCarPurchase.tid, //意向id
                user.getTid());

    }

    @Override
    public void setAddResult(HttpResult httpResult) {
        boolean success = httpResult.isSuccess();
        if (success) {
            setResult(RESULT_OK);
            finish();
        }
        // The toast is shown on success too, after finish.
        Toast.show(httpResult.getMsg());
    }



}
