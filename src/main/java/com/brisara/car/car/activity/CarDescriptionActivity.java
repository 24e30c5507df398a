/*
 * Lets the user edit a vehicle's description and its highlight list, then returns both to the
 * activity that started it for a result. The caller passes the current texts as extras. setData
 * fills the two fields and adds one LiangdianSelector per highlight group read from the stored
 * config, and each tag click appends that tag's title to the highlight field. The confirm button,
 * wired to onClick, returns both trimmed texts only when neither is empty. The back arrow asks for
 * confirmation before leaving without a result.
 */
package com.brisara.car.car.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.car.view.tagview.Tag;
import com.brisara.car.car.view.tagview.TagListView;
import com.brisara.car.car.view.tagview.TagView;
import com.brisara.car.databinding.ActivityCarDescriotionBinding;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.bean.CommonBean;
import com.brisara.car.main.bean.Config;
import com.brisara.car.main.utils.SharePrefUtil;
import com.brisara.car.main.utils.Toast;
import com.brisara.car.main.view.LiangdianSelector;
import com.necer.ndialog.NDialog;

import java.util.List;

/**
 * Description：车辆描述
 */
public class CarDescriptionActivity extends BaseActivity implements TagListView.OnTagClickListener {

    ActivityCarDescriotionBinding descriotionBinding;

    @Override
    protected int getLayout() {
        return R.layout.activity_car_descriotion;
    }

    /**
     * The result comes back through onActivityResult under requestCode, with extras "desc" and
     * "liangdian". Null texts are allowed and leave the fields as the layout sets them.
     */
    public static void startActivity(Activity activity, String carRemark, String carLiangdian, int requestCode) {
        Intent intent = new Intent(activity, CarDescriptionActivity.class);
        intent.putExtra("carRemark", carRemark);
        intent.putExtra("carLiangdian", carLiangdian);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        descriotionBinding = (ActivityCarDescriotionBinding) viewDataBinding;
        descriotionBinding.navigation
                .title("车辆描述")
                .left(true, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        thisFinish();
                    }
                });
        String carRemark = getIntent().getStringExtra("carRemark");
        String carLiangdian = getIntent().getStringExtra("carLiangdian");
        if (carRemark != null) {
            descriotionBinding.etRemark.setText(carRemark);
        }
        if (carLiangdian != null) {
            descriotionBinding.etLiangdian.setText(carLiangdian);
        }

        // The highlight groups come from the object saved under the key "config". Each CommonBean
        // becomes one selector row added to ll, and this activity receives its tag clicks.
        Config config = (Config) SharePrefUtil.getObj(mContext, "config");
        List<CommonBean> car_liangdian = config.car_liangdian;
        for (int i = 0; i < car_liangdian.size(); i++) {
            CommonBean commonBean = car_liangdian.get(i);
            LiangdianSelector liangdianSelector = new LiangdianSelector(this, commonBean)
                    .setOnClickTagListener(this);
            descriotionBinding.ll.addView(liangdianSelector);
        }
    }

    public void onClick(View view) {
        String desc = descriotionBinding.etRemark.getText().toString().trim();
        String liangdian = descriotionBinding.etLiangdian.getText().toString().trim();
        // Both fields are required, and whitespace-only input counts as empty because of the trim
        // above.
        if (desc.isEmpty() || liangdian.isEmpty()) {
            Toast.show("请输入车辆描述和亮点配置！");
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("desc", desc);
        intent.putExtra("liangdian", liangdian);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Only the confirm choice, reported as which == 1, closes the screen. It finishes without
     * calling setResult, so the caller sees a cancelled result.
     */
    private void thisFinish() {
        new NDialog(mContext).setMessage("确定退出编辑")
                .setOnConfirmListener(new NDialog.OnConfirmListener() {
                    @Override
                    public void onClick(int which) {
                        if (which == 1) {
                            finish();
                        }
                    }
                }).create(100).show();
    }

    /**
     * 车辆亮点点击回调
     */
    @Override
    public void onTagClick(TagView tagView, Tag tag) {
        String title = tag.getTitle();
        String trim = descriotionBinding.etLiangdian.getText().toString().trim();
        // Titles are joined with commas: with "A" in the field, tag "B" gives "A,B". An empty
        // field, or one already ending in a comma, gets the title with no extra comma.
        if (!trim.endsWith(",") && !TextUtils.isEmpty(trim)) {
            trim += ("," + title);
        } else {
            trim += title;
        }
        // The length check runs on the combined text, so a tag that would push it past 100
        // characters is refused and the field keeps its old value.
        if (trim.length() > 100) {
            Toast.show("亮点100字以内！");
        } else {
            descriotionBinding.etLiangdian.setText(trim);
        }
    }

}
