/*
 * Shows and edits a car's paperwork record. setData reads the stored config and the "canEdit" and
 * "carProcedures" extras, then fills each form row from the record, or from defaults when the
 * record is null. Tapping the purchase-tax row or one of the five expiry-date rows goes through
 * onClick to an option picker or a date picker. The selection is written back only into that row's
 * displayed content. save returns the "params" result and closes, while the back key and the
 * navigation arrow both go through thisFinish, which asks for confirmation only in edit mode.
 */
package com.brisara.car.car.activity;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.car.bean.CarProcedures;
import com.brisara.car.databinding.ActivityFormalitiesBinding;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.bean.Config;
import com.brisara.car.main.utils.CommonUtils;
import com.brisara.car.main.utils.KeyValueUtils;
import com.brisara.car.main.utils.SharePrefUtil;
import com.brisara.car.main.utils.Toast;
import com.brisara.car.main.view.FormItemView;
import com.necer.ndialog.NDialog;
import com.necer.picker.DatePicker;
import com.necer.picker.OptionPicker;

public class CarFormalitiesActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Loaded once in setData from shared preferences. onClick checks it for null before building
     * any picker, because the purchase-tax choices come from it.
     */
    private Config config;
    /**
     * Taken from the "canEdit" extra and defaults to true when the extra is absent. It controls
     * the save button, row locking, and whether leaving the screen needs confirmation.
     */
    private boolean canEdit;
    /**
     * May be null when the caller sends no record, and every read in setData guards for that case.
     */
    private CarProcedures carProcedures;
    private ActivityFormalitiesBinding formalitiesBinding;

    @Override
    protected int getLayout() {
        return R.layout.activity_formalities;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding binding) {
        formalitiesBinding = (ActivityFormalitiesBinding) binding;

        formalitiesBinding.navigation.title("手续信息").left(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thisFinish();
            }
        });

        // The stored config supplies both the purchase-tax label lookup below and the picker
        // options in onClick.
        config = (Config) SharePrefUtil.getObj(mContext, "config");

        canEdit = getIntent().getBooleanExtra("canEdit", true);
        carProcedures = (CarProcedures) getIntent().getSerializableExtra("carProcedures");

        // The stored purchase-tax key is turned into its display label through the config's
        // purchase_tax list. With no record, an empty key is looked up.
        formalitiesBinding.itemCarTax.setItem("购置税").setContent(KeyValueUtils.getValueByKey(config.purchase_tax, carProcedures == null ? "" : carProcedures.purchaseTax)).setOnClickListener(this);
        // With no record, choice index 1 is preselected, which is the second label of the array
        // passed in.
        formalitiesBinding.itemCarLicense.setItem("行驶证").setSingleChoiceItems(new String[]{"有", "无"}, carProcedures == null ? 1 : carProcedures.hasDrive);
        formalitiesBinding.itemCarRegistration.setItem("登记证").setSingleChoiceItems(new String[]{"有", "无"}, carProcedures == null ? 1 : carProcedures.hasRegist);
        // Expiry dates are formatted for display by CommonUtils.getNYRTime2, and with no record
        // the row starts empty.
        formalitiesBinding.itemTollCharge.setItem("路桥费到期").setContent(carProcedures == null ? "" : CommonUtils.getNYRTime2(carProcedures.lqFreeEdate)).setOnClickListener(this);
        formalitiesBinding.itemVehicleTax.setItem("车船税到期").setContent(carProcedures == null ? "" : CommonUtils.getNYRTime2(carProcedures.cqFreeEdate)).setOnClickListener(this);
        formalitiesBinding.itemAnnualSurvey.setItem("年检到期").setContent(carProcedures == null ? "" : CommonUtils.getNYRTime2(carProcedures.njEdate)).setOnClickListener(this);
        formalitiesBinding.itemTrafficInsurance.setItem("交强险到期").setContent(carProcedures == null ? "" : CommonUtils.getNYRTime2(carProcedures.jqxEdate)).setOnClickListener(this);
        formalitiesBinding.itemBusinessInsurance.setItem("商业险到期").setContent(carProcedures == null ? "" : CommonUtils.getNYRTime2(carProcedures.xyxEdate)).setOnClickListener(this);
        formalitiesBinding.itemCarInvoice.setItem("新车发票").setSingleChoiceItems(new String[]{"无", "有"}, carProcedures == null ? 1 : carProcedures.hasXcfp);
        formalitiesBinding.itemCarGuarantee.setItem("新车质保").setSingleChoiceItems(new String[]{"无", "有"}, carProcedures == null ? 1 : carProcedures.hasXczb);
        // The key count is free text, so this row gets no click listener and no picker.
        formalitiesBinding.itemCarKey.setItem("钥匙(把)").setEditText(carProcedures == null ? "" : carProcedures.keyNum).setEditHintText("请输入钥匙把数", 2, 1);
        formalitiesBinding.itemCarTransferBill.setItem("过户票").setSingleChoiceItems(new String[]{"无", "有"}, carProcedures == null ? 1 : carProcedures.hasGhfp);

        // Read-only mode hides the save button, so no result can be returned through it.
        formalitiesBinding.btSave.setVisibility(canEdit ? View.VISIBLE : View.GONE);

        if (!canEdit) {
            // Only direct children of llContent are checked, so a FormItemView nested inside
            // another container would stay editable.
            for (int i = 0; i < formalitiesBinding.llContent.getChildCount(); i++) {
                View view = formalitiesBinding.llContent.getChildAt(i);
                if (view instanceof FormItemView) {
                    FormItemView formItemView = (FormItemView) view;
                    formItemView.canEdit(false);
                }
            }
        }
    }

    /**
     * Only the purchase-tax row and the five date rows register this listener; any other id falls
     * through the switch with no effect.
     */
    @Override
    public void onClick(View v) {
        // The guard covers every row, including the date rows, even though only the purchase-tax
        // case reads config.
        if (config == null) {
            Toast.show(getString(R.string.no_config));
            return;
        }
        switch (v.getId()) {
            case R.id.item_car_tax:
                // The picker lists only the name of each purchase_tax entry, in list order, and an
                // empty list gives an empty picker.
                String[] commonBeans = new String[config.purchase_tax.size()];
                for (int i = 0; i < config.purchase_tax.size(); i++) {
                    commonBeans[i] = config.purchase_tax.get(i).name;
                }
                showOptionPicker(formalitiesBinding.itemCarTax, commonBeans);
                break;
            case R.id.item_toll_charge:
                showDatePicker(formalitiesBinding.itemTollCharge);
                break;
            case R.id.item_vehicle_tax:
                showDatePicker(formalitiesBinding.itemVehicleTax);
                break;
            case R.id.item_annual_survey:
                showDatePicker(formalitiesBinding.itemAnnualSurvey);

                break;
            case R.id.item_traffic_insurance:
                showDatePicker(formalitiesBinding.itemTrafficInsurance);
                break;
            case R.id.item_business_insurance:
                showDatePicker(formalitiesBinding.itemBusinessInsurance);
                break;
        }
    }

    /**
     * The chosen text replaces the row's content directly, and the index the picker reports is not
     * kept.
     */
    private void showOptionPicker(final FormItemView formItemView, String[] contents) {
        OptionPicker picker = new OptionPicker(CarFormalitiesActivity.this, contents);
        picker
                .setOnOptionSelectListener(new OptionPicker.OnOptionSelectListener() {
                    @Override
                    public void onSelect(String text, int index) {
                        formItemView.setContent(text);
                    }
                }).show();
    }

    private void showDatePicker(final FormItemView formItemView) {
        DatePicker picker = new DatePicker(this);
        picker.setOnDatePickListener(new DatePicker.OnDatePickListener() {
            @Override
            public void onSelect(String year, String month, String day) {
                // The picker's year, month and day strings are joined with hyphens in that order,
                // each part exactly as the picker supplies it.
                String nyr = year + "-" + month + "-" + day;
                formItemView.setContent(nyr);
            }
        }).show();
    }

    /***
     * 保存
     */
    public void save(View view) {
        // The procedures go back under "params" exactly as received, and may be null.
        Intent intent = new Intent();
        intent.putExtra("params", carProcedures);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        thisFinish();
    }

    /**
     * Called from both the navigation arrow and onBackPressed. In edit mode the activity closes
     * only when the dialog reports which == 1, and any other answer leaves it open; in read-only
     * mode it closes at once.
     */
    private void thisFinish() {
        if (canEdit) {
            new NDialog(mContext).setMessage("确定退出编辑").setOnConfirmListener(new NDialog.OnConfirmListener() {
                @Override
                public void onClick(int which) {
                    if (which == 1) {
                        finish();
                    }
                }
            }).create(100).show();
        } else {
            finish();
        }
    }
}
