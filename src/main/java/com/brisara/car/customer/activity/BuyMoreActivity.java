/*
 * Edits a customer's extra purchase details in six form items, which start from a BuyMoreInfo
 * passed in the intent or start blank when none is passed. The use-car city is chosen with an
 * AddressPicker fed from the config kept in shared preferences. Saving builds a new BuyMoreInfo
 * from the fields and hands it back as the "params" extra with RESULT_OK. The "canEdit" extra
 * decides whether the save button shows and whether the items accept input. Both the navigation
 * back arrow and the back key go through thisFinish, which asks for confirmation only in edit
 * mode.
 */
package com.brisara.car.customer.activity;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.customer.bean.BuyMoreInfo;
import com.brisara.car.databinding.ActivityBuyMoreBinding;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.bean.Config;
import com.brisara.car.main.utils.MyLog;
import com.brisara.car.main.utils.SharePrefUtil;
import com.brisara.car.main.utils.Toast;
import com.brisara.car.main.view.FormItemView;
import com.brisara.car.main.view.picker.AddressPicker;
import com.necer.ndialog.NDialog;

/**
 * 客户-更多信息
 */
public class BuyMoreActivity extends BaseActivity implements View.OnClickListener {

    private ActivityBuyMoreBinding moreBinding;
    private BuyMoreInfo buyMoreInfo;
    private boolean canEdit;
    /**
     * Read once in setData. Without it, the city picker cannot open.
     */
    private Config config;

    @Override
    protected int getLayout() {
        return R.layout.activity_buy_more;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding binding) {
        moreBinding = (ActivityBuyMoreBinding) binding;
        moreBinding.navigation.title("更多信息").left(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thisFinish();
            }
        });
        buyMoreInfo = (BuyMoreInfo) getIntent().getSerializableExtra("buyMoreInfo");
        // When the extra is absent, the screen defaults to editable.
        canEdit = getIntent().getBooleanExtra("canEdit", true);
        config = (Config) SharePrefUtil.getObj(mContext, "config");
        // A null buyMoreInfo means a new entry, so every item starts empty instead of throwing.
        moreBinding.itemPurpose.setItem("用途")
                .setEditText(buyMoreInfo == null ? "" : buyMoreInfo.purpose).setEditHintText("请输入用途");
        moreBinding.itemUseCarCity.setItem("用车城市")
                .setContent(buyMoreInfo == null ? "" : buyMoreInfo.useCarCity)
                .setOnClickListener(this);
        moreBinding.itemUsePeople.setItem("使用人")
                .setEditText(buyMoreInfo == null ? "" : buyMoreInfo.userName).setEditHintText("请输入使用人");
        moreBinding.itemInvestor.setItem("出资人")
                .setEditText(buyMoreInfo == null ? "" : buyMoreInfo.investor).setEditHintText("请输入出资人");
        moreBinding.itemDecision.setItem("决策人")
                .setEditText(buyMoreInfo == null ? "" : buyMoreInfo.decision).setEditHintText("请输入决策人");
        moreBinding.itemOther.setItem("其他")
                .setEditText(buyMoreInfo == null ? "" : buyMoreInfo.otherInfo).setEditHintText("请输入");
        //若不可编辑，则去掉底部按钮，item全部disable
        moreBinding.btSave.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        if (!canEdit) {
            // Only direct children of llContent that are FormItemView get disabled. Items nested
            // deeper are not reached by this loop.
            for (int i = 0; i < moreBinding.llContent.getChildCount(); i++) {
                View view = moreBinding.llContent.getChildAt(i);
                if (view instanceof FormItemView) {
                    ((FormItemView) view).canEdit(false);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // A missing config rejects every click that reaches this listener with a toast, before the
        // view id is checked.
        if (config == null) {
            Toast.show(getString(R.string.no_config));
            return;
        }
        if (v.getId() == R.id.item_useCarCity) {
            AddressPicker addressPicker = new AddressPicker(this, config.che300Area);
            addressPicker.setOnSelectListener(new AddressPicker.OnSelectListener() {
                @Override
                public void onSelect(String prov, String provCode, String city, String cityCode) {
                    // Only the names are kept, as "prov-city" (for example "A" and "B" become
                    // "A-B"), and the codes are dropped. save later returns this text as
                    // useCarCity.
                    String disPlayCity = prov + "-" + city;
                    moreBinding.itemUseCarCity.setContent(disPlayCity);
                }
            }).show();
        }
    }

    public void save(View v) {
        // A fresh object is filled from the current item values, so the instance passed in through
        // the intent is left unchanged.
        BuyMoreInfo buyMoreInfo = new BuyMoreInfo();
        buyMoreInfo.purpose = moreBinding.itemPurpose.getEditText();
        buyMoreInfo.useCarCity = moreBinding.itemUseCarCity.getContent();
        buyMoreInfo.userName = moreBinding.itemUsePeople.getEditText();
        buyMoreInfo.investor = moreBinding.itemInvestor.getEditText();
        buyMoreInfo.decision = moreBinding.itemDecision.getEditText();
        buyMoreInfo.otherInfo = moreBinding.itemOther.getEditText();
        MyLog.d("buyMoreInfo::" + buyMoreInfo.toString());
        Intent intent = new Intent();
        // The extra key "params" and RESULT_OK are what the calling screen receives.
        intent.putExtra("params", buyMoreInfo);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        thisFinish();
    }

    /**
     * 可编辑提示对话框
     */
    private void thisFinish() {
        // In edit mode, leaving asks for confirmation first. A read-only screen closes at once.
        if (canEdit) {
            NDialog nDialog = new NDialog(mContext).setMessage("确定退出编辑").setOnConfirmListener(new NDialog.OnConfirmListener() {
                @Override
                public void onClick(int which) {
                    // The screen finishes only when the callback receives which equal to 1. Any
                    // other value leaves it open.
                    if (which == 1) {
                        finish();
                    }
                }
            }).create(100);
            nDialog.show();
        } else {
            finish();
        }
    }
}
