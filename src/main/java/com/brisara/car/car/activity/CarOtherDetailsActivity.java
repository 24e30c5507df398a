/*
 * Read-only summary of a car: it is started with a serializable InputCarParams, splits it into its
 * five parts and fills one labelled item view per field. Coded fields are turned into display
 * names by KeyValueUtils using the cached Config, yes/no flags show the positive label only for 1,
 * and dates are formatted by CommonUtils.getNYRTime2. The info and params parts are used without
 * checks, while the procedures, owner and other-info parts, and each of their fields, fall back to
 * an empty string when null.
 */
package com.brisara.car.car.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.brisara.car.R;
import com.brisara.car.car.bean.CarInfo;
import com.brisara.car.car.bean.CarOtherInfo;
import com.brisara.car.car.bean.CarOwner;
import com.brisara.car.car.bean.CarParams;
import com.brisara.car.car.bean.CarProcedures;
import com.brisara.car.car.bean.InputCarParams;
import com.brisara.car.databinding.ActivityOtherDetailsBinding;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.bean.Config;
import com.brisara.car.main.utils.CommonUtils;
import com.brisara.car.main.utils.KeyValueUtils;
import com.brisara.car.main.utils.SharePrefUtil;

public class CarOtherDetailsActivity extends BaseActivity {


    ActivityOtherDetailsBinding detailsBinding;
    Config config;

    /**
     * Stores the bundle under the key setData reads back.
     */
    public static void startActivity(Context mContext, InputCarParams inputCarParams) {
        mContext.startActivity(new Intent(mContext, CarOtherDetailsActivity.class).putExtra("inputCarParams", inputCarParams));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_other_details;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding binding) {
        detailsBinding = (ActivityOtherDetailsBinding) binding;
        detailsBinding.navigation
                .title("详细信息")
                .left(true);
        // Needed for every code-to-name lookup below.
        config = (Config) SharePrefUtil.getObj(mContext, "config");
        // The extra must be present, since carInfo and carParams are read from it with no null
        // check.
        InputCarParams inputCarParams = (InputCarParams) getIntent().getSerializableExtra("inputCarParams");
        CarInfo carInfo = inputCarParams.carInfo;
        CarParams carParams = inputCarParams.carParams;
        CarProcedures carProcedures = inputCarParams.carProcedures;
        CarOwner carOwner = inputCarParams.carOwner;
        CarOtherInfo carOther = inputCarParams.carOtherInfo;

        detailsBinding.vin.setItem("车架号", carInfo.vinNo);
        // String concatenation renders a null colour as the text "null" rather than leaving it
        // blank.
        detailsBinding.color.setItem("车辆颜色", "车身"+carInfo.bodyColor + " | 内饰" +carInfo.trimColor);
        detailsBinding.city.setItem("车辆所在地", carInfo.transCity);
        detailsBinding.shop.setItem("车辆所属门店", carInfo.dealerName);

        // Raw codes from carParams are translated against the matching Config lists.
        detailsBinding.carBody.setItem("车体类型", KeyValueUtils.getValueByKey(config.car_body, carParams.carBody));
        detailsBinding.oil.setItem("燃油类型", KeyValueUtils.getValueByKey(config.oil_supply, carParams.oilSupply));
        detailsBinding.driveForm.setItem("驱动形式", KeyValueUtils.getValueByKey(config.driving_form, carParams.drivingForm));
        detailsBinding.in.setItem("进气类型", KeyValueUtils.getValueByKey(config.intake_mode, carParams.intakeMode));

        // Each item checks the part first and then the field, and shows an empty string if either
        // is null.
        detailsBinding.purchaseTax.setItem("购置税", carProcedures!=null&&carProcedures.purchaseTax!=null?KeyValueUtils.getValueByKey(config.purchase_tax, carProcedures.purchaseTax):"");
        // The null check must come before == 1, because comparing a null boxed value would throw
        // on unboxing; 1 shows the positive label and any other value the negative one.
        detailsBinding.hasDrive.setItem("行驶证", carProcedures!=null&&carProcedures.hasDrive!=null?carProcedures.hasDrive==1?"有":"无":"");
        detailsBinding.hasRegist.setItem("登记证", carProcedures!=null&&carProcedures.hasRegist!=null?carProcedures.hasRegist==1?"有":"无":"");
        // Date fields are formatted only when set, otherwise left blank.
        detailsBinding.lqFreeEdate.setItem("路桥费到期", carProcedures!=null&&carProcedures.lqFreeEdate!=null?CommonUtils.getNYRTime2(carProcedures.lqFreeEdate):"");
        detailsBinding.cqFreeEdate.setItem("车船税到期", carProcedures!=null&&carProcedures.cqFreeEdate!=null?CommonUtils.getNYRTime2(carProcedures.cqFreeEdate):"");
        detailsBinding.njEdate.setItem("年检到期", carProcedures!=null&&carProcedures.njEdate!=null?CommonUtils.getNYRTime2(carProcedures.njEdate):"");
        detailsBinding.jqxEdate.setItem("交强险到期", carProcedures!=null&&carProcedures.jqxEdate!=null?CommonUtils.getNYRTime2(carProcedures.jqxEdate):"");
        detailsBinding.xyxEdate.setItem("商业险到期", carProcedures!=null&&carProcedures.xyxEdate!=null?CommonUtils.getNYRTime2(carProcedures.xyxEdate):"");
        detailsBinding.hasXcfp.setItem("新车发票", carProcedures!=null&&carProcedures.hasXcfp!=null?carProcedures.hasXcfp==1?"有":"无":"");
        detailsBinding.hasXczb.setItem("新车质保", carProcedures!=null&&carProcedures.hasXczb!=null?carProcedures.hasXczb==1?"有":"无":"");
        // An empty key count is also shown as blank.
        detailsBinding.keyNum.setItem("钥匙（把）", carProcedures!=null&&carProcedures.keyNum!=null&&!carProcedures.keyNum.isEmpty()?carProcedures.keyNum:"");
        detailsBinding.hasGhfp.setItem("过户票", carProcedures!=null&&carProcedures.hasGhfp!=null?carProcedures.hasGhfp==1?"有":"无":"");

        // Owner fields are shown as stored, without formatting.
        detailsBinding.realName.setItem("姓名",carOwner!=null&&carOwner.realName!=null?carOwner.realName:"");
        detailsBinding.mobile.setItem("联系电话", carOwner!=null&&carOwner.mobile!=null?carOwner.mobile:"");
        detailsBinding.expectedPrice.setItem("预期售价（元）",carOwner!=null&&carOwner.expectedPrice!=null?carOwner.expectedPrice:"");
        // 1 means a broker is involved; any other non-null value shows the negative label.
        detailsBinding.hasMedium.setItem("是否中介",carOwner!=null&&carOwner.hasMedium!=null?carOwner.hasMedium==1?"是":"否":"");

        // Other-info part, guarded the same way as the procedures part.
        detailsBinding.plateNumber.setItem("车牌号", carOther!=null&&carOther.plateNumber!=null?carOther.plateNumber:"");
        detailsBinding.outFactoryDate.setItem("出厂日期", carOther!=null&&carOther.outFactoryDate!=null?CommonUtils.getNYRTime2(carOther.outFactoryDate):"");
        detailsBinding.carNature.setItem("车辆性质", carOther!=null&&carOther.carNature!=null?KeyValueUtils.getValueByKey(config.car_nature, carOther.carNature):"");
        // 1 shows the operating label; any other non-null value shows non-operating.
        detailsBinding.useNature.setItem("使用性质",  carOther!=null&&carOther.useNature!=null?carOther.useNature==1?"运营":"非运营":"");



    }
}
