/*
 * Records a follow-up for a car purchase: the user picks a date, enters an intended price in units
 * of ten thousand and an optional remark. The purchase record comes from the "mCarPurchase" intent
 * extra. The mModel supplied by BaseActivity sends the form, and the outcome comes back through
 * setAddResult, which closes the screen with RESULT_OK on success.
 */
package com.brisara.car.follow.activity;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.databinding.ActivityNewPurchaseBinding;
import com.brisara.car.follow.bean.CarPurchase;
import com.brisara.car.follow.contract.NewPurchaseContract;
import com.brisara.car.follow.model.NewPurchaseModel;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.bean.CommonBean;
import com.brisara.car.main.bean.Config;
import com.brisara.car.main.bean.User;
import com.brisara.car.main.network.HttpResult;
import com.brisara.car.main.utils.MyLog;
import com.brisara.car.main.utils.SharePrefUtil;
import com.brisara.car.main.utils.Toast;
import com.brisara.car.main.utils.UserPreferences;
import com.brisara.car.main.view.FormItemView;
import com.necer.picker.DatePicker;
import com.necer.picker.OptionPicker;

import java.util.List;

public class NewPurchaseActivity extends BaseActivity<NewPurchaseModel> implements View.OnClickListener,
    NewPurchaseContract.View {

  @Override
  protected int getLayout() {
    return R.layout.activity_new_purchase;
  }

  private ActivityNewPurchaseBinding newBinding;

  private Config config;            // 配置项

  /**
   * Filled from the intent extra; submit sends its tid, so the starting intent must carry it.
   */
  private CarPurchase mCarPurchase;

  @Override
  protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
    newBinding = ((ActivityNewPurchaseBinding) viewDataBinding);
    mCarPurchase = (CarPurchase) getIntent().getSerializableExtra("mCarPurchase");
    newBinding.navigation.title("新增跟进").left(true);

    config = (Config) SharePrefUtil.getObj(this, "config");

    // 跟进时间(点击选择，必填)
    newBinding.itemTime.setItem("跟进时间").isMust(true).setOnClickListener(this);

    //意向价格
    newBinding.itemWillPrice.setItem("意向价格(万元)").isMust(true).setEditHintText("请输入意向价格", 2);

    // 评语备注(非必填，hint提示，最多输入500字)
    newBinding.itemRemark.setRemark("评语备注", "请输入评语备注（500字以内）", "");

  }

  @Override
  public void onClick(View v) {
    // Without the config from preferences every click is refused here, the submit button included.
    if (config == null) {
      Toast.show(getString(R.string.no_config));
      return;
    }
    switch (v.getId()) {
      case R.id.item_time: // 跟进时间
        DatePicker picker = new DatePicker(this);
        // The date is not range-checked, unlike the new-customer follow-up, so any past or future
        // day is accepted.
        picker.setOnDatePickListener(new DatePicker.OnDatePickListener() {
          @Override
          public void onSelect(String year, String month, String day) {
            String time = year + "-" + month + "-" + day;
            newBinding.itemTime.setContent(time);
          }
        }).show();
        break;
      case R.id.tv_submit: // 提交
        submit();
        break;
    }
  }

  private void submit() {
    User user = UserPreferences.getInstance().getUser(mContext);
    // 获取跟进时间
    String visitTime = newBinding.itemTime.getContent();
    if (visitTime.isEmpty()) {
      Toast.show("请选择跟进时间！");
      return;
    }
    String willPrice = newBinding.itemWillPrice.getEditText();
    if (willPrice.isEmpty()) {
      Toast.show("请输入意向价格！");
      return;
    }
    // 获取备注
    String remarks = newBinding.itemRemark.getRemark();
    // Remarks may be at most 500 characters, the limit given in the remark hint.
    if (remarks.length() > 500) {
      Toast.show("评语备注最多500个字符！");
      return;
    }
    MyLog.d("remarksremarksremarksremarks:::" + remarks);
    // Sends the request through the model; the result does not come back here but through
    // setAddResult.
    mModel.addPurchase(this, visitTime, "0", remarks, willPrice, mCarPurchase.tid, user.getTid());
  }

  // 显示弹窗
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
      }
    }).show();
  }

  @Override
  public void setAddResult(HttpResult httpResult) {
    if (httpResult.isSuccess()) {
      setResult(Activity.RESULT_OK);// 成功则返回，并要关闭页面
      finish();
    }
    Toast.show(httpResult.getMsg());
  }
}
