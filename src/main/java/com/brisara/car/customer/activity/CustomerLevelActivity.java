/*
 * Lets the user grade a customer using two yes/no rows, one for a closed deal and one for a lost
 * deal, plus one CustomerLevelView per entry of the config's customer_level_checks. save collects
 * each view's selected level and requires at least five. It then posts the two flags and the
 * levels as JSON to the level service. The returned Follow is handed back under "params" as this
 * screen's result, and the screen finishes.
 */
package com.brisara.car.customer.activity;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.brisara.car.R;
import com.brisara.car.customer.bean.CustomerLevelConfig;
import com.brisara.car.customer.bean.CustomerLevelListBean;
import com.brisara.car.customer.bean.Follow;
import com.brisara.car.databinding.ActivityCustomerLevelBinding;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.bean.Config;
import com.brisara.car.main.network.RxFunction;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.network.RxSchedulers;
import com.brisara.car.main.utils.SharePrefUtil;
import com.brisara.car.main.utils.Toast;
import com.brisara.car.main.view.ChoiceView;
import com.brisara.car.main.view.recyclerview.CustomerLevelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户评级
 */

public class CustomerLevelActivity extends BaseActivity implements BaseView {

    private ActivityCustomerLevelBinding levelBinding;

    private Config config;

    @Override
    protected int getLayout() {
        return R.layout.activity_customer_level;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        levelBinding = (ActivityCustomerLevelBinding) viewDataBinding;
        config = (Config) SharePrefUtil.getObj(this, "config");
        levelBinding.navigation.title("客户评级").left(true);
        levelBinding.itemSuccess.setItem("是否成单")
                .setSingleChoiceItems(new String[]{"否", "是"}, 0, new ChoiceView.OnCheckListener() {
                    @Override
                    public void onCheck(TextView textView, int checkIndex) {
                        // A customer cannot be both closed and lost: choosing yes here resets the
                        // other row to no, index 0, if it was yes.
                        if (checkIndex == 1 && levelBinding.itemFail.getCheck() == 1)
                            levelBinding.itemFail.setSingleChoiceCheck(0);
                    }
                });

        levelBinding.itemFail.setItem("是否战败")
                .setSingleChoiceItems(new String[]{"否", "是"}, 0, new ChoiceView.OnCheckListener() {
                    @Override
                    public void onCheck(TextView textView, int checkIndex) {
                        // Mirror of the rule above, applied from the lost-deal row.
                        if (checkIndex == 1 && levelBinding.itemSuccess.getCheck() == 1)
                            levelBinding.itemSuccess.setSingleChoiceCheck(0);
                    }
                });

        List<CustomerLevelListBean> customer_level_checks = config.customer_level_checks;
        // Views are added in config order, and save later casts every child of llContent, so
        // llContent must hold only these views.
        for (int i = 0; i < customer_level_checks.size(); i++) {
            CustomerLevelView customerLevelView = new CustomerLevelView(this);
            customerLevelView.setCustomerLevels(customer_level_checks.get(i));
            levelBinding.llContent.addView(customerLevelView);
        }

    }

    public void save(View view) {
        // Index 0 means no and index 1 means yes, following the option order; these indices are
        // sent as the flags.
        int hasSuccess = levelBinding.itemSuccess.getCheck();
        int hasFail = levelBinding.itemFail.getCheck();
        List<CustomerLevelConfig> levelConfigs = new ArrayList<>();
        int childCount = levelBinding.llContent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            CustomerLevelView customerLevelView = (CustomerLevelView) levelBinding.llContent.getChildAt(i);
            CustomerLevelConfig customerLevel = customerLevelView.getSelectLevel();
            // A view with no selection returns null and is skipped, so the count below counts only
            // answered items.
            if (customerLevel != null)
                levelConfigs.add(customerLevel);
        }
        // For example, eight items with four answered stop here, while five or more answered go on
        // to the request.
        if (levelConfigs.size() < 5) {
            Toast.show("至少选中5项！");
            return;
        }
        Api.getDefaultService()
                .getCustomerLevel(hasSuccess, hasFail, new Gson().toJson(levelConfigs))
                .map(new RxFunction<Follow>())
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Follow>(this, this, true) {
                    @Override
                    public void onSuccess(int whichRequest, Follow customerLevelResult) {
                        Intent intent = new Intent();
                        // The graded follow record goes back under "params" to whichever screen
                        // started this one for a result.
                        intent.putExtra("params", customerLevelResult);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
    }

}
