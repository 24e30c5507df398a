/*
 * Lets the user choose six vehicle parameter codes and returns them to the caller. startActivity
 * launches it for a result with an optional existing CarParams and an edit flag. setData fills
 * each selector from Config lists and preselects the existing codes; onClick, bound to tv_save by
 * the view binding, collects the codes into a new CarParams. Only when isCompletion passes does it
 * return that object under "params" together with a dash-joined summary of the chosen names under
 * "result".
 */
package com.brisara.car.car.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.car.bean.CarParams;
import com.brisara.car.databinding.ActivityCarParamBinding;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.bean.Config;
import com.brisara.car.main.utils.SharePrefUtil;
import com.necer.ndialog.NDialog;

public class CarParamsActivity extends BaseActivity {


    ActivityCarParamBinding paramBinding;

    Config config;
    boolean isEdit;

    /**
     * The caller's requestCode comes back in its onActivityResult with the chosen parameters.
     */
    public static void startActivity(Activity mContext, CarParams carParams, int requestCode, boolean isEdit) {
        Intent intent = new Intent(mContext, CarParamsActivity.class);
        intent.putExtra("carParams", carParams);
        intent.putExtra("isEdit",isEdit);
        mContext.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_car_param;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding binding) {
        paramBinding = (ActivityCarParamBinding) binding;
        paramBinding.navigation
                .title("参数配置")
                .left(true);
        // The second navigation setup installs the listener that sends the back button through
        // thisFinish.
        paramBinding.navigation
                .title("参数配置")
                .left(true, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        thisFinish();
                    }
                });
        config = (Config) SharePrefUtil.getObj(mContext, "config");

        // Defaults to true when the extra is missing.
        isEdit = getIntent().getBooleanExtra("isEdit",true);
        // May be null, in which case every selector is preselected with an empty code.
        CarParams carParams = (CarParams) getIntent().getSerializableExtra("carParams");

        paramBinding.ksEmission
                .setKindItems(config.emission_standard, 3, 30, 20)
                .setCode(carParams==null?"":carParams.emissionStandard);
        // Car body options come from the car_more_query body-type list and are set with setContent
        // instead of setKindItems.
        paramBinding.ksCarBody
                .setContent(config.car_more_query.car_body_type)
                .setCode(carParams==null?"":carParams.carBody);
        paramBinding.ksDrivingForm
                .setKindItems(config.driving_form, 3, 30, 20)
                .setCode(carParams==null?"":carParams.drivingForm);
        paramBinding.ksIntakeMode
                .setKindItems(config.intake_mode, 3, 30, 20)
                .setCode(carParams==null?"":carParams.intakeMode);
        paramBinding.ksOilSupply
                .setKindItems(config.oil_supply, 3, 30, 20)
                .setCode(carParams==null?"":carParams.oilSupply);
        paramBinding.ksTranCase
                .setKindItems(config.tran_case, 3, 30, 20)
                .setCode(carParams==null?"":carParams.tranCase);

        // In read-only mode the save button is hidden, and since it is the only trigger for
        // onClick, no result is returned.
        paramBinding.tvSave.setVisibility(isEdit?View.VISIBLE:View.GONE);
    }

    public void onClick(View view) {

        CarParams carParams = new CarParams();
        carParams.emissionStandard = paramBinding.ksEmission.getCode();
        carParams.carBody = paramBinding.ksCarBody.getCode();
        carParams.drivingForm = paramBinding.ksDrivingForm.getCode();
        carParams.intakeMode = paramBinding.ksIntakeMode.getCode();
        carParams.oilSupply = paramBinding.ksOilSupply.getCode();
        carParams.tranCase = paramBinding.ksTranCase.getCode();
        // If the set is incomplete nothing happens: no message is shown and the screen stays open.
        if (carParams.isCompletion()) {
            // The summary order differs from the field order: emission, transmission, drive form,
            // body, intake, then fuel; names A to F give "A-B-C-D-E-F".
            String result = paramBinding.ksEmission.getName() + "-"
                    + paramBinding.ksTranCase.getName() + "-"
                    + paramBinding.ksDrivingForm.getName() + "-"
                    + paramBinding.ksCarBody.getName() + "-"
                    + paramBinding.ksIntakeMode.getName() + "-"
                    + paramBinding.ksOilSupply.getName();
            setResult(Activity.RESULT_OK, new Intent().putExtra("params", carParams).putExtra("result", result));
            finish();
        }
    }

    /**
     * Unlike the owner screen, this asks for confirmation even when isEdit is false, and finishes
     * only when id is 1.
     */
    private void thisFinish() {
            new NDialog(mContext).setMessage("确定退出编辑")
                    .setOnConfirmListener(new NDialog.OnConfirmListener() {
                        @Override
                        public void onClick(int id) {
                            if (id == 1) {
                                finish();
                            }
                        }
                    }).create(100).show();

    }
}
