/*
 * Lets the user attach photos to a car by image category and hands the resulting list back to the
 * caller. setData flattens the stored config's categories into one list of header and photo
 * entries, copies previously saved image keys onto matching entries, and shows the list in a
 * three-column grid. Adapter callbacks request camera and storage permission and then open the
 * image picker in single or batch mode. onActivityResult uploads the picked files through UpUtil,
 * whose success listener refreshes the adapter. The navigation bar's right-hand button returns the
 * adapter's list only when the adapter reports it complete.
 */
package com.brisara.car.car.activity;

import android.Manifest;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.car.adapter.ImageUpAdapter;
import com.brisara.car.databinding.ActivityImage2Binding;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.bean.Config;
import com.brisara.car.main.utils.SharePrefUtil;
import com.brisara.car.main.utils.Toast;
import com.brisara.car.main.utils.UpUtil;
import com.necer.imagepicker.NImage;
import com.necer.imagepicker.entity.CaptureStrategy;
import com.necer.imagepicker.entity.CarImage;
import com.necer.imagepicker.entity.SelectType;
import com.necer.ndialog.NDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class CarImage2Activity extends BaseActivity implements ImageUpAdapter.OnUpAdapterOnClickListener, BaseView {

    /**
     * Request codes that let onActivityResult tell a single capture apart from a batch pick.
     */
    private static final int REQUEST_SINGLE = 23;
    private static final int REQUEST_BATH = 24;
    private UpUtil upUtil;
    private ImageUpAdapter imageUpAdapter;
    ActivityImage2Binding imageBinding;
    /**
     * The entry a single capture belongs to. onSingleUp stores it before the picker opens, and
     * onActivityResult reads it back to receive the file path.
     */
    private CarImage.Image image;

    @Override
    protected int getLayout() {
        return R.layout.activity_image2;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding binding) {
        imageBinding = (ActivityImage2Binding) binding;
        imageBinding.navigation.title("添加图片").left(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thisFinish();
            }
        }).rightText("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the adapter does not report completion, the screen stays open with a toast
                // and no result is set.
                if (imageUpAdapter.isComplete()) {
                    ArrayList<CarImage.Image> imageList = imageUpAdapter.getImageList();
                    Intent intent = new Intent();
                    intent.putExtra("params", imageList);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Toast.show("必填项不能为空！");
                }
            }
        });

        // A missing config or car_images_models yields an empty list.
        Config config = (Config) SharePrefUtil.getObj(this, "config");
        List<CarImage> car_images_models = (config == null || config.car_images_models == null)
                ? new ArrayList<CarImage>() : config.car_images_models;

        // Each category contributes one header entry carrying only its title and imgType, followed
        // by its own images stamped with the category's name and type. For example, two categories
        // with three and two images give a list of seven entries.
        final ArrayList<CarImage.Image> imageList = new ArrayList<>();
        for (int i = 0; i < car_images_models.size(); i++) {
            CarImage carImage = car_images_models.get(i);
            List<CarImage.Image> images = carImage.images;
            CarImage.Image temp = new CarImage.Image();
            temp.title = carImage.imgTypeName;
            temp.imgType = carImage.imgType;
            imageList.add(temp);
            for (int j = 0; j < images.size(); j++) {
                CarImage.Image image = images.get(j);
                image.imgTypeName = carImage.imgTypeName;
                image.imgType = carImage.imgType;

                imageList.add(image);
            }
        }
        // Saved images are matched by imgCode. For each saved entry with a non-empty code, every
        // list entry with an equal code takes its imgKey. Saved entries without a code are
        // skipped, and when codes repeat, the last saved match wins.
        List<CarImage.Image> carImageList = (List<CarImage.Image>) getIntent().getSerializableExtra("imageList");
        if (carImageList != null && carImageList.size() > 0) {
            for (int i = 0; i < carImageList.size(); i++) {
                CarImage.Image savedImage = carImageList.get(i);

                for (int j = 0; j < imageList.size(); j++) {
                    CarImage.Image image = imageList.get(j);
                    if (!TextUtils.isEmpty(savedImage.imgCode)) {
                        if (savedImage.imgCode.equals(image.imgCode)) {
                            image.imgKey = savedImage.imgKey;
                        }
                    }

                }
            }
        }
        imageUpAdapter = new ImageUpAdapter(this, imageList);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        imageBinding.recyclerView.setLayoutManager(layoutManager);
        imageBinding.recyclerView.setAdapter(imageUpAdapter);
        imageUpAdapter.setOnUpAdapterOnClickListener(this);

        // The tag given to upPic is ignored here; each successful upload just hands the uploaded
        // entries to the adapter so it can refresh.
        upUtil = new UpUtil().setUpSuccessListener(new UpUtil.UpSuccessListener() {
            @Override
            public void setUpSucess(List<CarImage.Image> imageList, int tag) {
                imageUpAdapter.notifyChanged(imageList);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SINGLE && resultCode == RESULT_OK && data != null) {
            // A single result is dropped when onSingleUp recorded no entry, since the path would
            // have nowhere to go.
            if (image == null) {
                return;
            }
            String filePath = NImage.getSingleImage(data);
            image.filePath = filePath;

            // The single entry is wrapped in a one-item list so that both modes share the same
            // upPic call.
            ArrayList<CarImage.Image> imageList = new ArrayList<>();
            imageList.add(image);

            upUtil.upPic(this, imageList, 100);
        } else if (requestCode == REQUEST_BATH && resultCode == RESULT_OK && data != null) {
            // In batch mode the picker returns the entries itself, so no stored entry is needed.
            ArrayList<CarImage.Image> imageList = NImage.getBathImage(data);
            upUtil.upPic(this, imageList, 100);
        }
    }

    @Override
    public void onBathUp(final List<CarImage.Image> imageList) {
        // RxPermissions emits true only when both the camera and the storage-read permissions are
        // granted. On refusal nothing opens and a toast is shown.
        new RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    // The adapter's entries are handed to the picker, and the result comes back
                    // under REQUEST_BATH.
                    NImage.from(CarImage2Activity.this).select(SelectType.BATCH).setCarImage((ArrayList<CarImage.Image>) imageList).forResult(REQUEST_BATH);
                } else {
                    Toast.show("您拒绝了拍照和读取内存的权限！");
                }
            }
        });
    }

    @Override
    public void onSingleUp(CarImage.Image image) {
        // Stored before the permission prompt so that onActivityResult can still find the entry
        // after the picker returns.
        this.image = image;
        new RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {

                    // Capture is enabled with the given authority string for the capture strategy,
                    // and the result comes back under REQUEST_SINGLE.
                    CaptureStrategy captureStrategy = new CaptureStrategy(true, "com.brisara.car.fileprovider");
                    NImage.from(CarImage2Activity.this).select(SelectType.SINGLE).capture(true).captureStrategy(captureStrategy).forResult(REQUEST_SINGLE);
                } else {
                    Toast.show("您拒绝了拍照和读取内存的权限！");
                }
            }
        });

    }


    @Override
    public void onDelImage(final int position) {
        // The position is fixed when the delete is requested, and the entry is removed only if the
        // dialog reports which == 1.
        new NDialog(this).setMessage("确定删除？").setOnConfirmListener(new NDialog.OnConfirmListener() {
            @Override
            public void onClick(int which) {
                if (which == 1) {
                    imageUpAdapter.delImage(position);
                }
            }
        }).create(100).show();
    }

    /**
     * Unlike the completion button, leaving always asks for confirmation and sets no result. The
     * activity closes only when the dialog reports which == 1.
     */
    private void thisFinish() {
        new NDialog(mContext).setMessage("确定退出编辑").setOnConfirmListener(new NDialog.OnConfirmListener() {
            @Override
            public void onClick(int which) {
                if (which == 1) {
                    finish();
                }
            }
        }).create(100).show();
    }
}
