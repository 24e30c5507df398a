/*
 * Collects a car's details for a price valuation. VIN, first registration date, trade city,
 * colours and mileage are required; make date, transfer count and three condition grades are
 * optional. Picker and dialog callbacks write each choice into its form row, and the city code and
 * colour are also kept in fields. save checks the required fields and starts CarEvaluateActivity
 * with them as extras. When that screen returns RESULT_OK with an EvalInfo, this screen passes it
 * on to its own caller and finishes.
 */
package com.brisara.car.customer.activity;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.car.activity.CarEvaluateActivity;
import com.brisara.car.car.bean.CarColor;
import com.brisara.car.car.bean.CarItem;
import com.brisara.car.car.bean.EvalInfo;
import com.brisara.car.databinding.ActivityEvaluateCustomerBinding;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.bean.Config;
import com.brisara.car.main.utils.SharePrefUtil;
import com.brisara.car.main.utils.Toast;
import com.brisara.car.main.view.dialog.ColorDialog;
import com.brisara.car.main.view.picker.AddressPicker;
import com.necer.picker.DatePicker;
import com.necer.picker.OptionPicker;

/**
 * 评估价格
 */

public class CustomerEvaluateActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The result for this request code only stores the returned CarItem; EVALUATE_CODE is the one
     * that save uses.
     */
    public static final int BRAND_CODE = 100;
    public static final int EVALUATE_CODE = 200;
    private Config config;
    private CarItem carItem; //车模
    private CarColor carColor; //车色
    /**
     * Area code from the address picker; it stays null until a city is chosen, and save treats
     * null as missing.
     */
    private String cityCode;

    private ActivityEvaluateCustomerBinding evaluateBinding;

    @Override
    protected int getLayout() {
        return R.layout.activity_evaluate_customer;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        evaluateBinding = (ActivityEvaluateCustomerBinding) viewDataBinding;
        // This can be null when no config was saved; onClick then refuses every action, since the
        // address picker and the colour dialog both read from it.
        config = (Config) SharePrefUtil.getObj(this, "config");
        evaluateBinding.navigation.title("评估价格").left(true);
        evaluateBinding.itemVinNo.setItem("车架号", false).isMust(true).setEditHintText("请输入车架号", InputType
                .TYPE_CLASS_TEXT);
        evaluateBinding.itemCarDate.setItem("首次登记日期").isMust(true).setOnClickListener(this);
        evaluateBinding.itemCity.setItem("交易城市").isMust(true).setOnClickListener(this);
        // Both colour slots start empty so that save can tell no body colour has been chosen yet.
        evaluateBinding.itemColor.setItem("车辆颜色").isMust(true).setMultiplechoice1("车身", "").setMultiplechoice2
                ("内饰", "")
                .setOnClickListener(this);
        // Mileage is in units of ten thousand kilometres and accepts decimals, so 3.5 means 35,000
        // km; the text is passed on without parsing.
        evaluateBinding.itemMileage.setItem("行驶里程(万公里)").isMust(true).setEditHintText("请输入公里数", InputType
                .TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        evaluateBinding.itemTransferTimes.setItem("过户次数").setEditHintText("请输入次数", InputType.TYPE_CLASS_NUMBER,
                1);
        evaluateBinding.itemMakeDate.setItem("出厂日期").setOnClickListener(this);
        evaluateBinding.itemInterior.setItem("内饰状况").setOnClickListener(this);
        evaluateBinding.itemSurface.setItem("漆面状况").setOnClickListener(this);
        evaluateBinding.itemWorkState.setItem("工况状况").setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        // This check comes before the switch, so without config even tv_submit cannot reach save.
        if (config == null) {
            Toast.show(getString(R.string.no_config));
            return;
        }

        switch (v.getId()) {
            case R.id.item_car_date://登记日期
                new DatePicker(this)
                        .setOnDatePickListener(new DatePicker.OnDatePickListener() {
                            @Override
                            public void onSelect(String year, String month, String day) {
                                // The parts are joined with hyphens exactly as the picker returns
                                // them; no padding or validation is added here.
                                evaluateBinding.itemCarDate.setContent(year + "-" + month + "-" + day);
                            }
                        })
                        .show();
                break;
            case R.id.item_city:
                new AddressPicker(this, config.che300Area)
                        .setOnSelectListener(new AddressPicker.OnSelectListener() {
                            @Override
                            public void onSelect(String prov, String provCode, String city, String citycode) {
                                // The row shows province and city text, but only the city code is
                                // kept for the request.
                                evaluateBinding.itemCity.setContent(prov + "-" + city);
                                cityCode = citycode;
                            }
                        })
                        .show();
                break;
            case R.id.item_color:
                new ColorDialog(mContext, config, true)
                        .setOnSelectColorListener(new ColorDialog.OnSelectColorListener() {
                            @Override
                            public void onSelectColor(CarColor carColor) {
                                evaluateBinding.itemColor.setMultiplechoice1("车身", carColor.bodyColor);
                                evaluateBinding.itemColor.setMultiplechoice2("内饰", carColor.trimColor);
                                // The whole selection is kept here, while save reads the body
                                // colour back from the row text.
                                CustomerEvaluateActivity.this.carColor = carColor;
                            }
                        })
                        .show();
                break;
            case R.id.item_makeDate://出厂日期
                new DatePicker(this)
                        .setOnDatePickListener(new DatePicker.OnDatePickListener() {
                            @Override
                            public void onSelect(String year, String month, String day) {
                                evaluateBinding.itemMakeDate.setContent(year + "-" + month + "-" + day);
                            }
                        })
                        .show();
                break;

            case R.id.item_interior://内饰
                // Interior, paint and working condition all use the same four grades; only the
                // chosen text is stored, not its index.
                new OptionPicker(this, new String[]{"优", "良", "中", "差"})
                        .setOnOptionSelectListener(new OptionPicker.OnOptionSelectListener() {
                            @Override
                            public void onSelect(String option, int index) {
                                evaluateBinding.itemInterior.setContent(option);
                            }
                        })
                        .show();
                break;

            case R.id.item_surface://漆面状况
                new OptionPicker(this, new String[]{"优", "良", "中", "差"})
                        .setOnOptionSelectListener(new OptionPicker.OnOptionSelectListener() {
                            @Override
                            public void onSelect(String option, int index) {
                                evaluateBinding.itemSurface.setContent(option);
                            }
                        })
                        .show();
                break;

            case R.id.item_workState://工况状况
                new OptionPicker(this, new String[]{"优", "良", "中", "差"})
                        .setOnOptionSelectListener(new OptionPicker.OnOptionSelectListener() {
                            @Override
                            public void onSelect(String option, int index) {
                                evaluateBinding.itemWorkState.setContent(option);
                            }
                        })
                        .show();
                break;
            case R.id.tv_submit:
                save();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored, so carItem and this screen's own
        // result stay unchanged.
        if (resultCode != RESULT_OK || data == null)
            return;
        switch (requestCode) {
            case BRAND_CODE:
                String carInfoText = data.getStringExtra("result");
                carItem = (CarItem) data.getSerializableExtra("params");
                break;

            case EVALUATE_CODE:
                EvalInfo carEvaluate = (EvalInfo) data.getSerializableExtra("params");
                Intent intent = new Intent();
                intent.putExtra("params", carEvaluate);
                // The valuation goes back under the same "params" key it arrived with, and the
                // screen then closes so the caller receives it.
                setResult(RESULT_OK, intent);
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * 保存
     */
    public void save() {
        String vinNo = evaluateBinding.itemVinNo.getEditText();
        String color = evaluateBinding.itemColor.getMultiplechoice1();

        // The VIN must be exactly 17 characters; empty input or a 16-character entry shows the
        // toast and stops.
        if (vinNo.isEmpty() || vinNo.length() != 17) {
            Toast.show("请先输入正确的车架号！");
            return;
        }

        // Checks run in the order VIN, colour, mileage, registration date, city, and only the
        // first failure shows a toast.
        String mile = evaluateBinding.itemMileage.getEditText();
        if (color.isEmpty()) {
            Toast.show("请先选择颜色！");
            return;
        }

        if (mile.isEmpty()) {
            Toast.show("请先输入行驶公里数！");
            return;
        }

        String regDate = evaluateBinding.itemCarDate.getContent();
        if (regDate.isEmpty()) {
            Toast.show("请先选择注册日期！");
            return;
        }

        // cityCode, not the row text, decides whether a city has been chosen.
        if (cityCode == null) {
            Toast.show("请先选择交易城市！");
            return;
        }

        Intent intent = new Intent(mContext, CarEvaluateActivity.class);
        intent.putExtra("vinNo", vinNo);
        intent.putExtra("color", color);
        intent.putExtra("mile", mile);
        intent.putExtra("regDate", regDate);
        intent.putExtra("zone", cityCode);
        intent.putExtra("isEditCar", false);
        // Optional rows are sent as read, possibly empty, for the valuation screen to handle.
        intent.putExtra("makeDate", evaluateBinding.itemMakeDate.getContent());
        intent.putExtra("transferTimes", evaluateBinding.itemTransferTimes.getEditText());
        intent.putExtra("interior", evaluateBinding.itemInterior.getContent());
        intent.putExtra("surface", evaluateBinding.itemSurface.getContent());
        intent.putExtra("workState", evaluateBinding.itemWorkState.getContent());

        // The valuation comes back through onActivityResult under EVALUATE_CODE.
        startActivityForResult(intent, EVALUATE_CODE);
    }
}
