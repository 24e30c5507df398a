/*
 * Collects a new follow-up for one customer and posts it to the server. The caller starts it for a
 * result with startActivity, which passes the customer id. Choosing a customer level in
 * showOptionPicker stores recommendDate, a suggested revisit date that depends on the level, and
 * fills the revisit time with it. The date picker then accepts only dates after today and no later
 * than that date. submit checks that a level is set, requires a revisit time only when the
 * follow-up choice is "yes", sends the form, and on success returns RESULT_OK and closes.
 */
package com.brisara.car.follow.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.databinding.ActivityNewCustomerFollowBinding;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.bean.CommonBean;
import com.brisara.car.main.bean.Config;
import com.brisara.car.main.network.HttpResult;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.network.RxSchedulers;
import com.brisara.car.main.utils.KeyValueUtils;
import com.brisara.car.main.utils.SharePrefUtil;
import com.brisara.car.main.utils.Toast;
import com.brisara.car.main.view.ChoiceView;
import com.brisara.car.main.view.FormItemView;
import com.necer.picker.DatePicker;
import com.necer.picker.OptionPicker;

import java.util.List;

import org.joda.time.DateTime;

/**
 * @Name:NewCustomerFollowActivity
 * @Describe: 新增跟进
 */

public class NewCustomerFollowActivity extends BaseActivity implements View.OnClickListener,BaseView {

    @Override
    protected int getLayout() {
        return R.layout.activity_new_customer_follow;
    }

    private ActivityNewCustomerFollowBinding customerFollowBinding;

    private Config config;            // 配置项

    private String customerId;      // 客户ID
    /**
     * Written only by the level picker, as a LocalDate string in yyyy-MM-dd form; the date picker
     * uses it both to preselect a date and as the latest date it accepts.
     */
    private String recommendDate;   // 推荐回访日期

    /**
     * The customer id travels under the "params" key; the caller's onActivityResult receives
     * RESULT_OK with this request code only after a successful submit.
     */
    public static void startActivity(Activity context, String customerId, int requestCosde) {
        Intent intent = new Intent(context, NewCustomerFollowActivity.class);
        intent.putExtra("params", customerId);
        context.startActivityForResult(intent, requestCosde);
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        customerFollowBinding = ((ActivityNewCustomerFollowBinding) viewDataBinding);

        customerFollowBinding.navigation.title("新增跟进").left(true);

        customerId = getIntent().getStringExtra("params");

        config = (Config) SharePrefUtil.getObj(mContext, "config");

        // 客户级别(必选项，点击选择)
        customerFollowBinding.itemLevel.setItem("客户级别").isMust(true).setOnClickListener(this);

        // 是否要回访
        customerFollowBinding.itemIsFlowUp.setItem("是否跟进").isMust(true).setSingleChoiceItems(new String[]{"否", "是"}, 1, new ChoiceView.OnCheckListener() {
            @Override
            public void onCheck(TextView textView, int position) {
                // Position 1 ("yes", checked by default) shows the revisit time row; position 0
                // hides it, and submit then sends an empty time.
                if (position == 1) {
                    customerFollowBinding.itemTime.setVisibility(View.VISIBLE);
                } else {
                    customerFollowBinding.itemTime.setVisibility(View.GONE);
                }
            }
        });

        // 回访日期(点击选择，必填)
        customerFollowBinding.itemTime.setItem("回访时间").isMust(true).setOnClickListener(this);

        // 描述说明(非必填)
        customerFollowBinding.itemRemark.setRemark("描述说明", "", "");

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_level:// 客户级别
                showOptionPicker(customerFollowBinding.itemLevel, config.customer_level);
                break;
            case R.id.item_time: // 回访时间
                String customerLevel = customerFollowBinding.itemLevel.getContent();
                // A level must be chosen first, because the level picker is what sets
                // recommendDate, the upper bound for the accepted dates.
                if (customerLevel.isEmpty()) {
                    Toast.show("请给客户评级！");
                    return;
                }
                DatePicker picker = new DatePicker(this);
                picker.setSelect(recommendDate);
                picker.setOnDatePickListener(new DatePicker.OnDatePickListener() {
                    @Override
                    public void onSelect(String year, String month, String day) {
                        String time = year + "-" + month + "-" + day;
                        DateTime currentDate = new DateTime(time);
                        DateTime recommentDate = new DateTime(recommendDate);
                        DateTime toDay = DateTime.now().withTimeAtStartOfDay();
                        // Accepts a date strictly after the start of today and no later than the
                        // recommended date; with a level that recommends today plus 7 days, a pick
                        // 3 days ahead is kept, while today or 8 days ahead only shows the toast
                        // and leaves the field unchanged.
                        if (currentDate.getMillis() > toDay.getMillis() && currentDate.getMillis() <= recommentDate.getMillis()) {
                            customerFollowBinding.itemTime.setContent(time);
                        } else {
                            Toast.show("请选择大于今天且小于推荐日期之间的日期！");
                            return;
                        }
                    }
                }).show();
                break;
            case R.id.tv_submit: // 提交
                submit();
                break;
        }
    }

    private void submit() {
        // 客户级别
        String levelContent = customerFollowBinding.itemLevel.getContent();
        if (levelContent.isEmpty()) {
            Toast.show("请给客户评级！");
            return;
        }
        // Turns the shown level name back into the value the server expects, using the same config
        // list that supplied the picker labels.
        String level = KeyValueUtils.getKeyByValue(config.customer_level, levelContent);

        // 获取回访日期
        String visitTime = customerFollowBinding.itemTime.getContent();

        // 是否跟进
        int isFlowUp = customerFollowBinding.itemIsFlowUp.getCheck();

        // A revisit time is required only when following up; with "no" selected the form can be
        // sent without one.
        if (visitTime.isEmpty() && isFlowUp == 1) {
            Toast.show("请选择回访时间！");
            return;
        }

        // 获取备注
        String content = customerFollowBinding.itemRemark.getRemark();

        Api.getDefaultService()
                .insertSaleToCustomer(customerId, isFlowUp == 0 ? "" : visitTime, level, content, isFlowUp)
                .compose(RxSchedulers.<HttpResult>io_main())
                .subscribe(new RxObserver<HttpResult>(NewCustomerFollowActivity.this, NewCustomerFollowActivity.this, true) {
                    @Override
                    public void onSuccess(int whichRequest, HttpResult httpResult) {
                        // Success sets RESULT_OK and closes the screen; on failure the screen
                        // stays open and only the server message is shown.
                        if (httpResult.isSuccess()) {
                            setResult(Activity.RESULT_OK);// 成功则返回，并要关闭页面
                            finish();
                        }
                        Toast.show(httpResult.getMsg());
                    }
                });
    }

    // 显示弹窗，按客户级别设置推荐回访日期
    private void showOptionPicker(final FormItemView formItemView, final List<CommonBean> list) {
        if (list == null || list.size() == 0) {
            Toast.show("无配置项");
            return;
        }
        String[] items = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            items[i] = list.get(i).name;
        }
        OptionPicker picker = new OptionPicker(this, items);
        picker.setOnOptionSelectListener(new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onSelect(String text, int position) {
                formItemView.setContent(text);
                CommonBean commonBean = list.get(position);
                // The level code picks the offset from now: 1 adds 1 day, 2 adds 2 days, 3 adds 7,
                // 4 adds 15, and both 5 and 6 add 3 months. Any other code leaves recommendDate as
                // it was.
                switch (commonBean.code) {
                    case "1":
                        recommendDate = new DateTime().plusDays(1).withTimeAtStartOfDay().toLocalDate().toString();
                        break;
                    case "2":
                        recommendDate = new DateTime().plusDays(2).withTimeAtStartOfDay().toLocalDate().toString();
                        break;
                    case "3":
                        recommendDate = new DateTime().plusDays(7).withTimeAtStartOfDay().toLocalDate().toString();
                        break;
                    case "4":
                        recommendDate = new DateTime().plusDays(15).withTimeAtStartOfDay().toLocalDate().toString();
                        break;
                    case "5":
                        recommendDate = new DateTime().plusMonths(3).withTimeAtStartOfDay().toLocalDate().toString();
                        break;
                    case "6":
                        recommendDate = new DateTime().plusMonths(3).withTimeAtStartOfDay().toLocalDate().toString();
                        break;
                }
                // Each level choice overwrites any time already picked with the recommended date,
                // so the user must pick the date again after changing the level.
                customerFollowBinding.itemTime.setContent(recommendDate);
            }
        }).show();
    }

}
