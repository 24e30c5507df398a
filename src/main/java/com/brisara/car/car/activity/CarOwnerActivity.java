/*
 * Form for the car owner's name, phone, expected price and broker flag, prefilled from an optional
 * "carOwner" extra. The "canEdit" extra, true by default, decides whether the save button shows
 * and whether the form items can be edited. save builds a new CarOwner from the four inputs and
 * returns it under "params" with RESULT_OK. Both the title-bar back button and the system back key
 * go through thisFinish, which asks for confirmation only in edit mode.
 */
package com.brisara.car.car.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.car.bean.CarOwner;
import com.brisara.car.databinding.ActivityCarOwnerBinding;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.utils.CommonUtils;
import com.brisara.car.main.view.FormItemView;
import com.necer.ndialog.NDialog;

public class CarOwnerActivity extends BaseActivity {

    private ActivityCarOwnerBinding ownerBinding;
    private CarOwner carOwner;
    /**
     * Read in setData with a default of true when the extra is missing.
     */
    private boolean canEdit ;//是否可编辑

    @Override
    protected int getLayout() {
        return R.layout.activity_car_owner;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding binding) {
        ownerBinding = (ActivityCarOwnerBinding) binding;
        ownerBinding.navigation
                .title("车主信息")
                .left(true, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        thisFinish();
                    }
                });

        canEdit = getIntent().getBooleanExtra("canEdit",true);
        // May be null, in which case every field starts empty.
        carOwner = (CarOwner) getIntent().getSerializableExtra("carOwner");
        ownerBinding.itemOwnerName
                .setItem("姓名")
                .setEditText(carOwner==null?"":carOwner.realName)
                .setEditHintText("请输入名字");
        ownerBinding.itemOwnerMobile
                .setItem("联系电话")
                .setEditText(carOwner==null?"":carOwner.mobile)
                .setEditHintText("请输入联系电话", InputType.TYPE_CLASS_NUMBER);
        ownerBinding.itemExpectedPrice
                .setItem("预期售价(元)")
                .setEditText(carOwner!=null? CommonUtils.isNULL(carOwner.expectedPrice):"")
                .setEditHintText("请输入预期售价", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        ownerBinding.itemIntermediary
                .setItem("是否中介")
                .setSingleChoiceItems(new String[]{"否","是"},carOwner==null||carOwner.hasMedium==null?0:carOwner.hasMedium);

        // In read-only mode the save button is gone, so no result can be returned.
        ownerBinding.btSave.setVisibility(canEdit?View.VISIBLE:View.GONE);


        if (!canEdit){
            // Only direct children of llContent that are FormItemView are locked; views nested
            // deeper are not visited.
            for (int i = 0; i < ownerBinding.llContent.getChildCount(); i++) {
                View view = ownerBinding.llContent.getChildAt(i);
                if (view instanceof FormItemView){
                    ((FormItemView)view).canEdit(false);
                }
            }
        }

    }

    public void save(View view) {

        // A new object is filled, so anything in the passed-in owner beyond these four fields is
        // not carried back.
        CarOwner carOwner = new CarOwner();
        carOwner.realName = ownerBinding.itemOwnerName.getEditText();
        carOwner.mobile = ownerBinding.itemOwnerMobile.getEditText();
        carOwner.expectedPrice = ownerBinding.itemExpectedPrice.getEditText();
        // Stores getCheck's value in the same field setData used as the choice index.
        carOwner.hasMedium = ownerBinding.itemIntermediary.getCheck();

        Intent intent = new Intent();
        intent.putExtra("params", carOwner);
        setResult(Activity.RESULT_OK, intent);
        finish();

    }

    /**
     * Routes the system back key through the same confirmation as the title-bar button.
     */
    @Override
    public void onBackPressed() {
        thisFinish();
    }

    private void thisFinish() {
        if (canEdit) {
            // The listener finishes only when id is 1; any other id leaves the screen open.
            new NDialog(mContext).setMessage("确定退出编辑")
                    .setOnConfirmListener(new NDialog.OnConfirmListener() {
                        @Override
                        public void onClick(int id) {
                            if (id == 1) {
                                finish();
                            }
                        }
                    }).create(100).show();
        }else {
            finish();
        }
    }
}
