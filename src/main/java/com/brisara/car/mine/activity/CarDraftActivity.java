/*
 * Shows the user's saved car drafts, where a tap opens a draft for editing or, in edit mode,
 * toggles it for batch deletion. The model's getDraft calls back setDraft, which refills the list
 * the adapter was built with. A tap outside edit mode fetches details, and setCarDetails opens the
 * input screen for a result. A successful editor result or a successful delete reloads the drafts.
 * isEdit and isAllSelected are state shared between the click handlers and the title-bar button.
 */
package com.brisara.car.mine.activity;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.car.activity.InputCarActivity;
import com.brisara.car.car.bean.CarListBean;
import com.brisara.car.car.bean.InputCarParams;
import com.brisara.car.databinding.ActivityDraftCarBinding;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.network.HttpResult;
import com.brisara.car.main.utils.ListUtils;
import com.brisara.car.main.utils.Toast;
import com.brisara.car.mine.adapter.CarDraftAdapter;
import com.brisara.car.mine.contract.CarDraftContract;
import com.brisara.car.mine.model.CarDraftModel;
import com.necer.ndialog.NDialog;

import java.util.ArrayList;
import java.util.List;

public class CarDraftActivity extends BaseActivity<CarDraftModel> implements CarDraftContract.View {

    ActivityDraftCarBinding draftCarBinding;
    List<CarListBean> carListBeanList;
    CarDraftAdapter carDraftAdapter;
    /**
     * Decides whether an item tap selects the draft or opens it; only setOptionEdit changes it.
     */
    boolean isEdit = false;
    /**
     * Kept current by setSelected, which is called after every selection change, so the select-all
     * button knows which way to toggle.
     */
    private boolean isAllSelected;

    @Override
    protected int getLayout() {
        return R.layout.activity_draft_car;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        draftCarBinding = (ActivityDraftCarBinding) viewDataBinding;
        draftCarBinding.navigation
                .left(true)
                .title("草稿箱")
                .rightText("编辑", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setOptionEdit(!isEdit);
                    }
                });
        // This same list instance is handed to the adapter, so later updates must mutate it in
        // place rather than replace it.
        carListBeanList = new ArrayList<>();
        carDraftAdapter = new CarDraftAdapter(mContext, carListBeanList, true, false);
        draftCarBinding.nrecyclerview.setAdapter(carDraftAdapter);
        carDraftAdapter.setOnClickItemListener(new CarDraftAdapter.OnClickItemListener() {
            @Override
            public void onClick(int position) {
                if (isEdit) {
                    // The adapter records the tapped tid, then setSelected recomputes the
                    // select-all state and its label.
                    carDraftAdapter.setOnClickTid(carListBeanList.get(position).getTid());
                    setSelected();
                }else{
                    mModel.getCarDetails(mContext, carListBeanList.get(position).getTid(),"-1");
                }
            }
        });
        mModel.getDraft(this, 0);
    }

    @Override
    public void setDraft(List<CarListBean> listBeans) {
        // Clear plus addAll keeps the adapter's reference to this list valid.
        carListBeanList.clear();
        carListBeanList.addAll(listBeans);
        carDraftAdapter.notifyDataSetChanged();
    }

    @Override
    public void setCarDetails(InputCarParams inputCarParams) {
        // Request code 100 must match the check in onActivityResult, which reloads the drafts only
        // when the editor returns RESULT_OK.
        InputCarActivity.startActivityForResult(this,inputCarParams,true,100);
    }

    @Override
    public void setDelResult(HttpResult httpResult) {
        if (httpResult.isSuccess()){
            // Only on success is edit mode left and the list reloaded; the server message is shown
            // either way.
            setOptionEdit(false);
            mModel.getDraft(this, 0);
        }
        Toast.show(httpResult.getMsg());
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                // Passes null when every draft is already selected and the full tid list
                // otherwise, so the button toggles between the two.
                carDraftAdapter.setAllTid(isAllSelected ? null : getAllTid());
                setSelected();
                break;
            case R.id.tv_del:
                List<String> selectedTid = carDraftAdapter.getSelectedTid();
                // An empty selection stops here with a prompt, before any confirmation dialog
                // opens.
                if (selectedTid.size() == 0) {
                    Toast.show("请选择草稿");
                    return;
                }
                new NDialog(mContext).setMessage("确定删除").setOnConfirmListener(new NDialog.OnConfirmListener() {
                    @Override
                    public void onClick(int which) {
                        // Only which == 1 deletes; the selected tids are joined into one string by
                        // ListUtils.toString for delDraft.
                        if (which == 1) {
                            String string = ListUtils.toString(selectedTid);
                            mModel.delDraft(mContext, string);
                        }
                    }
                }).create(100).show();

                break;
        }
    }

    private void setSelected() {
        List<String> selectedTid = carDraftAdapter.getSelectedTid();
        // With 3 drafts and 3 selected this is true and the label switches to deselect-all; with 0
        // drafts it stays false because of the non-empty check.
        isAllSelected = selectedTid.size() != 0 && selectedTid.size() == carListBeanList.size();
        draftCarBinding.tvAll.setText(isAllSelected ? "全不选" : "全选");
    }

    private List<String> getAllTid() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < carListBeanList.size(); i++) {
            list.add(carListBeanList.get(i).getTid());
        }
        return list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==100&&resultCode==RESULT_OK){
            mModel.getDraft(this, 0);
        }
    }

    private void setOptionEdit(boolean isEdit) {
        this.isEdit = isEdit;
        carDraftAdapter.isExpand(isEdit);
        // The option bar holding the select-all and delete buttons is visible only in edit mode.
        draftCarBinding.flOption.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        draftCarBinding.navigation.rightText(isEdit ? "取消" : "编辑");
    }
}
