/*
 * Collects the details of one car, new or already stored, in a form screen and then creates or
 * updates the record through the model. The launch extras decide the mode: with no "params" a
 * blank CarInfo is filled, and with "params" every section is loaded from the passed
 * InputCarParams. Child screens and pickers fill the sections, and their results arrive through
 * onActivityResult or the model's View callbacks. Shared fields hold each section until getCarInfo
 * copies the form, builds one InputCarParams, turns it into JSON and sends it. Several inputs
 * reset the cached valuation, and a separate state machine in WBSTATE tracks maintenance-record
 * fetching for the current VIN.
 */
package com.brisara.car.car.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.etop.vincode.EtScanActivity;
import com.google.gson.Gson;
import com.brisara.car.R;
import com.brisara.car.car.bean.AreaBean;
import com.brisara.car.car.bean.CarAuth;
import com.brisara.car.car.bean.CarColor;
import com.brisara.car.car.bean.CarDealer;
import com.brisara.car.car.bean.CarInfo;
import com.brisara.car.car.bean.CarItem;
import com.brisara.car.car.bean.CarOtherInfo;
import com.brisara.car.car.bean.CarOwner;
import com.brisara.car.car.bean.CarParams;
import com.brisara.car.car.bean.CarProcedures;
import com.brisara.car.car.bean.EvalInfo;
import com.brisara.car.car.bean.InputCarParams;
import com.brisara.car.car.bean.OutSync;
import com.brisara.car.car.contract.InputCarContract;
import com.brisara.car.car.model.InputCarModel;
import com.brisara.car.databinding.ActivityInputCarBinding;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.bean.Config;
import com.brisara.car.main.bean.Dealer;
import com.brisara.car.main.bean.User;
import com.brisara.car.main.network.HttpResult;
import com.brisara.car.main.network.Request;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.utils.CommonUtils;
import com.brisara.car.main.utils.ImageUtils;
import com.brisara.car.main.utils.Md5Util;
import com.brisara.car.main.utils.MyLog;
import com.brisara.car.main.utils.SharePrefUtil;
import com.brisara.car.main.utils.Toast;
import com.brisara.car.main.utils.UserPreferences;
import com.brisara.car.main.view.ChoiceView;
import com.brisara.car.main.view.FormItemView;
import com.brisara.car.main.view.KindSelector;
import com.brisara.car.main.view.dialog.ColorDialog;
import com.brisara.car.manager.EventbusModels;
import com.necer.imagepicker.entity.CarImage;
import com.necer.ndialog.NDialog;
import com.necer.picker.DatePicker;
import com.necer.picker.OptionPicker;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.LocalDate;

/**
 * Serves as its own click listener, as the listener for the new/used single choice (onCheck), and
 * as the contract View that the model calls back with lookup, recognition and save results.
 */
public class InputCarActivity extends BaseActivity<InputCarModel> implements InputCarContract.View, View.OnClickListener, ChoiceView.OnCheckListener {
    /**
     * Request codes for the VIN scan, import and camera flows; the scan screen is started with a
     * literal 4, so its result is matched by REQUEST_TAKE_SCAN_PERMISSION.
     */
    private static final int IMPORT_PHOTO = 1;
    private static final int OPEN_TAKE_PHOTO = 2;
    private static final int REQUEST_TAKE_PHOTO_PERMISSION = 3;
    private static final int REQUEST_TAKE_SCAN_PERMISSION = 4;
    private static final int REQUEST_SD_PERMISSION = 5;
    /**
     * Holds the form's views; assigned in setData, so every other method assumes setData has
     * already run.
     */
    private ActivityInputCarBinding inputCarBinding;

    private Config config;
    /**
     * Projection for the gallery query, holding just the file-path column, reused for each import.
     */
    private String[] importImagePath;
    private String imageFilePath;
    /**
     * Id of an existing car with the typed VIN, set by setCarExist and opened when the warning
     * link is tapped.
     */
    private String existTid;
    /**
     * Null when adding a car and non-null when editing; getCarInfo uses this to choose inputCar or
     * updateCar.
     */
    private InputCarParams inputCarParamsDetails;
    private CarInfo carInfo;
    private CarParams carParams;
    private EvalInfo evalInfo;
    private CarProcedures carProcedures;
    private CarOwner carOwner;
    private CarItem carItem;
    private CarOtherInfo carOther;
    private ArrayList<CarAuth> authQdList;
    /**
     * Controls only whether the "save draft" button is shown; a missing extra counts as true.
     */
    private boolean isDraft;
    /**
     * Lets the first mileage text change through without clearing the valuation, so a valuation
     * loaded for an edited car survives the form being filled in.
     */
    private boolean isFirstInput = true;
    /**
     * Description and highlight text, kept here so the description screen can be reopened with
     * them and also copied into carInfo when they return.
     */
    private String carRemark;
    private String carLiangdian;
    /**
     * Output target for the camera app; picturePath is the same file as a filesystem path, read
     * once the capture returns.
     */
    private Uri imageUri;
    private String picturePath;
    /**
     * Flat list of images (see getImages), passed to and replaced by the image screen and sent
     * with the record.
     */
    private List<CarImage.Image> imageList;

    /**
     * Request codes for child screens; each one picks a branch in onActivityResult, so they must
     * stay distinct from each other and from 1–5.
     */
    public static final int BRAND_CODE = 100;
    public static final int CONFIG_CODE = 200;
    public static final int EVALUATE_CODE = 300;
    public static final int WB_CODE = 400;
    public static final int IMAGES_CODE = 600;
    public static final int OTHER_CODE = 700;
    public static final int LEVEL_CODE = 901;
    public static final int DESC_CODE = 902;
    public static final int AUTHQD_CODE = 900;
    public static final int CAR_CITY_CODE = 903;
    public static final int CAR_SOURCE_CODE = 905;
    public static final int PLATE_CITY_CODE = 904;
    public static final int PAY_CITY_CODE = 907;

    /**
     * Logged-in user, read in setData; its dealer list supplies the default store and the store
     * picker.
     */
    User user;

    /**
     * Starts this screen for a result; pass null params to add a car, or a loaded record to edit
     * it.
     */
    public static void startActivityForResult(Activity context, InputCarParams InputCarParams, boolean isDraft, int requestCode) {
        Intent intent = new Intent(context, InputCarActivity.class);
        intent.putExtra("params", InputCarParams);
        intent.putExtra("isDraft", isDraft);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_input_car;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        // Pans the window rather than resizing it when the keyboard opens, so the long form keeps
        // its layout while fields are being typed in.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        inputCarBinding = (ActivityInputCarBinding) viewDataBinding;
        inputCarBinding.navigation.left(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thisFinish();
            }
        }).title("录车");

        inputCarParamsDetails = (InputCarParams) getIntent().getSerializableExtra("params");
        // The default of true means callers that leave out the extra get the draft button.
        isDraft = getIntent().getBooleanExtra("isDraft", true);
        user = UserPreferences.getInstance().getUser(mContext);
        // Stored app configuration; it provides the stock-type options and the colour lists, so it
        // must have been saved before this screen opens.
        config = (Config) SharePrefUtil.getObj(this, "config");

        // Empty defaults for the six price fields, used when carInfo has no stored price.
        String purchasePrice = "";

        String costPrice = "";

        String gxPrice = "";

        String networkPrice = "";

        String retailPrice = "";

        String saleFeePrice = "";
        // New car: the store defaults to the user's first dealer, so the user's dealer list must
        // not be empty.
        if (inputCarParamsDetails == null) {
            carInfo = new CarInfo();
            carInfo.dealerName = user.getDealerList().get(0).dealerName;
            carInfo.dealerCode = user.getDealerList().get(0).dealerCode;

        } else {
            // Edit mode: each section comes straight from the passed record, and any of them may
            // be null, so later code checks before reading.
            carInfo = inputCarParamsDetails.carInfo;//车辆信息
            carParams = inputCarParamsDetails.carParams;//参数配置
            evalInfo = inputCarParamsDetails.evalInfo;
            carProcedures = inputCarParamsDetails.carProcedures;
            carOther = inputCarParamsDetails.carOtherInfo;
            carOwner = inputCarParamsDetails.carOwner;
            carItem = inputCarParamsDetails.carModelLib;
            authQdList = inputCarParamsDetails.authQdList;
            // Flattens the grouped images; the thumbnail below shows the count and loads the first
            // image by its key.
            imageList = getImages(inputCarParamsDetails.images);
            carRemark = carInfo.carRemark;
            carLiangdian = carInfo.carLiangdian;
            // The new-car reference price shows as blank when it is null or empty.
            inputCarBinding.tvNewParice.setText(carInfo.newcarReferPrice != null && !carInfo.newcarReferPrice.isEmpty() ? carInfo.newcarReferPrice : "");
            if (imageList != null && imageList.size() > 0) {
                inputCarBinding.flImage.setVisibility(View.GONE);
                inputCarBinding.rlImageview.setVisibility(View.VISIBLE);
                inputCarBinding.tvImageNum.setText(imageList.size() + "张图片");
                ImageUtils.load(this, inputCarBinding.ivLogo, "http://apicenter.example/fileplatform/image/" + imageList.get(0).imgKey);
            }

            // The stored maintenance flag seeds the state machine: 0 means no records and 1 means
            // ready to view; any other value, such as -1, leaves WBSTATE at its initial fetch
            // state.
            if (carInfo.hasWb == 0) {
                WBSTATE = WBSTATE_NO;
            } else if (carInfo.hasWb == 1) {
                WBSTATE = WBSTATE_COMPLETE;
            }

        }

        // Index 0 is new and 1 is used; the stored hasOld picks the choice, and this activity
        // handles the switch in onCheck.
        inputCarBinding.itemCar.setItem("新车/二手车").isMust(true).
                setSingleChoiceItems(new String[]{"新车", "二手车"}, carInfo.hasOld, this);

        // The listener is set before the stored VIN is filled in, so the check below also runs for
        // that text.
        inputCarBinding.itemVinNo.setItem("车架号", false).isMust(true)
                .setEditHintText("请输入车架号", InputType.TYPE_CLASS_TEXT, new FormItemView.EditTextListener() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        String vinNo = s.toString();
                        // Maintenance fetched for another VIN is forgotten, so the next tap fetches
                        // it for this one.
                        if (WBSTATE != WBSTATE_INIT && !vinNo.equals(carInfo.vinNo == null ? "" : carInfo.vinNo)) {
                            if (wbDisposable != null) {
                                wbDisposable.dispose();
                            }
                            WBSTATE = WBSTATE_INIT;
                            carInfo.hasWb = -1;
                            inputCarBinding.itemCarMaintenance.setOnClickText("获取维保");
                        }
                        // The duplicate check runs only when adding a car and only for a full
                        // 17-character VIN; for example a 16-character entry hides the warning and
                        // sends nothing.
                        if (vinNo.length() == 17 && inputCarParamsDetails == null) {
                            mModel.getCarExist(mContext, vinNo);
                        } else if (vinNo.length() != 17) {
                            inputCarBinding.tvCarExit.setVisibility(View.GONE);
                        }
                    }
                })
                .setEditText(carInfo == null || carInfo.vinNo == null ? "" : carInfo.vinNo);

        // Tapping opens the brand picker; its result also sets the new-car reference price.
        inputCarBinding.itemCarSeries.setItem("品牌车系").isMust(true).setContent(carItem == null || carItem.showName == null ? "" : carItem.showName).setOnClickListener(this);
        inputCarBinding.itemCarParameter.setItem("参数配置").isMust(true).setContent(carParams == null ? "" : "查看详情").setOnClickListener(this);
        inputCarBinding.itemCarColor.setItem("车辆颜色").isMust(true)
                .setMultiplechoice1("车身", carInfo.bodyColor == null ? "" : carInfo.bodyColor)
                .setMultiplechoice2("内饰", carInfo.trimColor == null ? "" : carInfo.trimColor)
                .setOnClickListener(this);
        // Any mileage edit after the first one clears the valuation, since the valuation depends
        // on mileage.
        inputCarBinding.itemCarMileage.setItem("行驶里程(万公里)").isMust(true)
                .setEditHintText("请输入公里数", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, new FormItemView.EditTextListener() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // The first callback is consumed here, so it neither clears evalInfo nor
                        // resets the button label.
                        if (isFirstInput) {
                            isFirstInput = false;
                            return;
                        }
                        evalInfo = null;
                        inputCarBinding.itemCarEvaluate.setOnClickText("获取估价");
                    }
                })
                .setEditText(carInfo == null || carInfo.mileages == null ? "" : carInfo.mileages);
        // The stored registration date is formatted for display, while a picked date is stored as
        // year-month-day.
        inputCarBinding.itemCarDate.setItem("初次上牌").isMust(true).setContent(carInfo.firstRegDate == null ? "" : CommonUtils.getNYRTime2(carInfo.firstRegDate)).setOnClickListener(this);
        inputCarBinding.itemCarPlateCity.setItem("车牌归属地").isMust(true).setContent(carInfo.plateNumberCity == null ? "" : carInfo.plateNumberCity).setOnClickListener(this);
        inputCarBinding.itemCarCity.setItem("车辆所在地").isMust(true).setContent(carInfo.transCity == null ? "" : carInfo.transCity).setOnClickListener(this);
        inputCarBinding.itemTransNum.setItem("过户次数").isMust(true).
                setEditHintText("请输入过户次数", InputType.TYPE_CLASS_NUMBER, 2).setEditText(carInfo.transNum == null ? "" : carInfo.transNum);
        // The button label reflects whether a valuation is cached: view when one exists, fetch
        // otherwise.
        inputCarBinding.itemCarEvaluate.setItem("获取估价").isMust(false).setOnClickText(evalInfo != null ? "查看估价" : "获取估价").setOnClickListener(this);
        // hasWb -1 means not fetched, 0 means none found, and any other value means records exist.
        inputCarBinding.itemCarMaintenance.setItem("获取维保").isMust(false).setOnClickText(carInfo.hasWb != -1 ? (carInfo.hasWb == 0 ? "暂无维保" : "查看维保") : "获取维保").setOnClickListener(this);
        inputCarBinding.smallItem.setItem(true, "库存类型");
        // Stock-type options come from config; the 5 is passed to the selector unchanged.
        inputCarBinding.repertorySelector.setKindItems(config.car_stock_type, 5).setOnSelectListener(new KindSelector.OnSelectListener() {
            @Override
            public void onSelect(KindSelector kindSelector, String name, String code) {
                // Publish channels depend on the stock type (the channel screen receives it), so
                // changing the type drops the earlier selection.
                authQdList = null;
                inputCarBinding.itemAuthQd.setContent("");
            }
        }).setCode(carInfo.stockType == null ? "" : carInfo.stockType);
        // Shows the stored store name, or the user's first dealer when none is stored.
        inputCarBinding.itemCarShop.setItem("车辆所属门店").isMust(true).setContent(carInfo.dealerName == null ? user.getDealerList().get(0).dealerName : carInfo.dealerName).setOnClickListener(this);
        inputCarBinding.itemCarSource.setItem("车辆来源").isMust(true);
        // Car source is shown only to users with that permission; getCarInfo passes this
        // visibility to the completeness check.
        inputCarBinding.itemCarSource.setVisibility(user.hasCarSource() ? View.VISIBLE : View.GONE);
        inputCarBinding.purchasePrice.setPriceItem("采购价", "请输入", false, carInfo.purchasePrice == null ? purchasePrice : carInfo.purchasePrice);
        inputCarBinding.costPrice.setPriceItem("整备成本", "请输入", false, carInfo.costPrice == null ? costPrice : carInfo.costPrice);
        inputCarBinding.gxPrice.setPriceItem("共销价", "请输入", false, carInfo.gxPrice == null ? gxPrice : carInfo.gxPrice);
        inputCarBinding.networkPrice.setPriceItem("网络价", "请输入", false, carInfo.networkPrice == null ? networkPrice : carInfo.networkPrice);
        // The retail price is the only price field passed true.
        inputCarBinding.retailPrice.setPriceItem("零售价", "请输入", true, carInfo.retailPrice == null ? retailPrice : carInfo.retailPrice);
        inputCarBinding.saleFeePrice.setPriceItem("销售费用", "请输入", false, carInfo.saleFeePrice == null ? saleFeePrice : carInfo.saleFeePrice);
        inputCarBinding.itemCarLevel.setItem("车况评级").isMust(true).setContent(carInfo.carConditionLevel == null ? "" : carInfo.carConditionLevel).setOnClickListener(this);
        // Shows a filled marker rather than the text itself, and only when the description is
        // non-empty.
        inputCarBinding.itemRemark.setItem("车辆描述及亮点").isMust(true).setContent(carRemark != null && !carRemark.isEmpty() ? "已填写" : "");
        inputCarBinding.itemAuthQd.setItem("发布渠道").isMust(true).setContentHint("请选择发布渠道").setContent(authQdList != null && authQdList.size() != 0 ? "已选择" : "").setOnClickListener(this);
        inputCarBinding.itemOther.setItem("非必填，完善信息可给车商买家更多参考信息").setOnClickListener(this);
        // The draft button is hidden when the caller passed isDraft false.
        inputCarBinding.tvDraft.setVisibility(isDraft ? View.VISIBLE : View.GONE);
    }

    //取出图片
    private List<CarImage.Image> getImages(List<CarImage> beans) {
        // Flattens image groups into one list and copies each group's type and type name onto its
        // images; images without a key are dropped, and null or empty input gives an empty list.
        List<CarImage.Image> images = new ArrayList<>();
        if (beans != null && beans.size() > 0) {
            for (int i = 0; i < beans.size(); i++) {
                CarImage bean = beans.get(i);
                List<CarImage.Image> image = bean.images;
                for (int j = 0; j < image.size(); j++) {
                    CarImage.Image image1 = image.get(j);
                    if (!TextUtils.isEmpty(image1.imgKey)) {
                        image1.imgType = bean.imgType;
                        image1.imgTypeName = bean.imgTypeName;
                        images.add(image1);
                    }
                }
            }
        }
        return images;
    }

    @Override
    public void onCheck(TextView mChecked, int index) {
        // Index 0 (new car) hides the used-car fields: mileage, registration, plate city,
        // transfers, condition level, valuation and maintenance.
        inputCarBinding.itemCarMileage.setVisibility(index == 0 ? View.GONE : View.VISIBLE);
        inputCarBinding.itemCarDate.setVisibility(index == 0 ? View.GONE : View.VISIBLE);
        inputCarBinding.itemCarPlateCity.setVisibility(index == 0 ? View.GONE : View.VISIBLE);
        inputCarBinding.itemTransNum.setVisibility(index == 0 ? View.GONE : View.VISIBLE);

        inputCarBinding.itemCarLevel.setVisibility(index == 0 ? View.GONE : View.VISIBLE);
        inputCarBinding.tvLevel.setVisibility(index == 0 ? View.GONE : View.VISIBLE);
        inputCarBinding.itemCarEvaluate.setVisibility(index == 0 ? View.GONE : View.VISIBLE);
        inputCarBinding.itemCarMaintenance.setVisibility(index != 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Dispatches taps by view id; the ids not set in setData are presumably wired in the
        // layout.
        switch (v.getId()) {
            case R.id.tv_car_exit:
                // Opens the record found by the duplicate-VIN check, using the id stored by
                // setCarExist.
                CarDetailsActivity2.startActivity(this, existTid, false,true, "", false);
                break;
            case R.id.iv_vin:
                // Needs camera and storage permission for all three VIN input modes; the field and
                // duplicate warning are cleared only once permission is granted.
                new RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            inputCarBinding.itemVinNo.setEditText("");
                            inputCarBinding.tvCarExit.setVisibility(View.GONE);
                            showVinDialog();
                        }
                    }
                });
                break;
            case R.id.tv_submit:
                // Status 1 means publish now and 0 means save as draft; getCarInfo chooses the
                // checks and the call from this status.
                getCarInfo(1);
                break;
            case R.id.tv_draft:
                getCarInfo(0);
                break;
            case R.id.item_car_parameter:
                //调转车型参数配置
                CarParamsActivity.startActivity(this, carParams, CONFIG_CODE, true);
                break;
            case R.id.item_car_series:
                // The brand screen's result is handled under BRAND_CODE.
                startActivityForResult(new Intent(mContext, CarBrandActivity.class), BRAND_CODE);
                break;
            case R.id.item_car_date:
                //选择日期
                new DatePicker(this).setOnDatePickListener(new DatePicker.OnDatePickListener() {
                    // Stores the date as year-month-day and clears the valuation, since it depends
                    // on the registration date.
                    @Override
                    public void onSelect(String year, String month, String day) {
                        inputCarBinding.itemCarDate.setContent(year + "-" + month + "-" + day);
                        carInfo.firstRegDate = year + "-" + month + "-" + day;
                        evalInfo = null;
                        inputCarBinding.itemCarEvaluate.setOnClickText("获取估价");
                    }
                }).show();
                break;
            case R.id.item_car_color:
                //选择颜色

                new ColorDialog(mContext, config, true).setOnSelectColorListener(new ColorDialog.OnSelectColorListener() {
                    // Copies both names and codes for body and interior colour into carInfo.
                    @Override
                    public void onSelectColor(CarColor carColor) {
                        inputCarBinding.itemCarColor.setMultiplechoice1("车身", carColor.bodyColor);
                        inputCarBinding.itemCarColor.setMultiplechoice2("内饰", carColor.trimColor);
                        carInfo.trimColorCode = carColor.trimColorCode;
                        carInfo.trimColor = carColor.trimColor;
                        carInfo.bodyColorCode = carColor.bodyColorCode;
                        carInfo.bodyColor = carColor.bodyColor;

                        //颜色变化后重新获取估价
                        evalInfo = null;
                        inputCarBinding.itemCarEvaluate.setOnClickText("获取估价");
                    }
                }).show();
                break;
            case R.id.item_car_city:
                AreaActivity.startActivity(this, CAR_CITY_CODE);
                break;
            case R.id.item_car_evaluate:
                // The valuation needs VIN, body colour, mileage, registration date and city; the
                // first missing one shows a prompt and stops the request.
                String vinNo = inputCarBinding.itemVinNo.getEditText();
                String color = inputCarBinding.itemCarColor.getMultiplechoice1();
                String mile = inputCarBinding.itemCarMileage.getEditText();
                String regDate = inputCarBinding.itemCarDate.getContent();
                if (vinNo.isEmpty()) {
                    Toast.show("请先输入车架号！");
                    return;
                }
                if (color.isEmpty()) {
                    Toast.show("请先选择颜色！");
                    return;
                }
                if (mile.isEmpty()) {
                    Toast.show("请先输入行驶公里数！");
                    return;
                }
                if (regDate.isEmpty()) {
                    Toast.show("请先选择初次上牌日期！");
                    return;
                }
                // The city is checked through its code, because only the picker's result sets
                // transCityCode.
                if (carInfo.transCityCode == null || carInfo.transCityCode.isEmpty()) {
                    Toast.show("请先选择车辆所在地！");
                    return;
                }

                // The signed string ends with today's date as eight digits, year then month then
                // day, so the MD5 signature changes every day.
                final String ss = "api_code=che300gj&code=YOUR_APP_CODE" + "YOUR_SIGN_KEY" + new LocalDate().toString("yyyyMMdd");
                final String signature = Md5Util.getMD5LowerCase(ss);

                // Asks the service for a signed base URL, then adds the car details and opens the
                // valuation page in a web screen whose result comes back under EVALUATE_CODE.
                Request.request(Api.getFinanceService().generatorUrl("YOUR_APP_CODE", "che300gj", signature)).subscribe(new RxObserver<String>(this) {
                    @Override
                    public void onSuccess(int whichRequest, String t) {
                        // The registration date is taken from the displayed text and the mileage
                        // from the raw field text, so both reach the URL exactly as shown.
                        String url = t + "&vin=" + vinNo + "&userCode=" + user.getTid() + "&firstTimeRegistration=" + regDate + "&mileage=" + mile;
                        MyLog.d("urlurlurlurl::" + url);
                        Intent intent = new Intent(mContext, EvalWebActivity.class);
                        intent.putExtra("vinNo", vinNo);
                        intent.putExtra("url", url);
                        intent.putExtra("title", "估价工具");
                        startActivityForResult(intent, EVALUATE_CODE);
                    }
                });


                break;
            case R.id.item_car_maintenance:
                //查看维保明细
                String vinNo1 = inputCarBinding.itemVinNo.getEditText();
                // Maintenance lookup needs a VIN; after that WBSTATE decides the action: fetch,
                // report none, ask to wait, or open the records.
                if (vinNo1.isEmpty()) {
                    Toast.show("请先输入车架号！");
                    return;
                }

                if (WBSTATE == WBSTATE_INIT) {
                    mModel.getCarWb(this, vinNo1);
                } else if (WBSTATE == WBSTATE_NO) {
                    Toast.show("该车型没有维保记录！");
                } else if (WBSTATE == WBSTATE_WAITING) {
                    Toast.show("维保记录获取中，请稍后...");
                } else if (WBSTATE == WBSTATE_COMPLETE) {
                    Intent intent = new Intent(mContext, CarWBActivity.class);
                    intent.putExtra("vinNo", vinNo1);
                    startActivityForResult(intent, WB_CODE);
                }
                break;
            case R.id.item_car_other:
                Intent intent1 = new Intent(mContext, OtherMessageActivity.class);
                startActivityForResult(intent1, OTHER_CODE);
                break;
            case R.id.item_car_shop:
                showDealerPicker();
                break;
            case R.id.item_authQd:
                // Channels depend on the stock type, so a type must be chosen first; the earlier
                // selection is passed in so the channel screen can show it.
                String stockType = inputCarBinding.repertorySelector.getCode();
                if (stockType.isEmpty()) {
                    Toast.show("请选择库存类型！");
                    return;
                }
                Intent intent = new Intent(mContext, CarAuthQdActivity.class);
                intent.putExtra("stockType", stockType);
                intent.putExtra("authQdList", authQdList);
                startActivityForResult(intent, AUTHQD_CODE);
                break;
            case R.id.item_car_level:
                // The condition-level screen receives mileage and registration date, so both must
                // be filled in first.
                String mile1 = inputCarBinding.itemCarMileage.getEditText();
                String regDate1 = inputCarBinding.itemCarDate.getContent();
                if (mile1.isEmpty()) {
                    Toast.show("请先输入行驶公里数！");
                    return;
                }
                if (regDate1.isEmpty()) {
                    Toast.show("请先选择初次上牌日期！");
                    return;
                }
                Intent levelIntent = new Intent(mContext, CarLevelActivity.class);
                levelIntent.putExtra("mile", mile1);
                levelIntent.putExtra("regDate", regDate1);
                startActivityForResult(levelIntent, LEVEL_CODE);
                break;
            case R.id.item_car_plate_city:
                AreaActivity.startActivity(this, PLATE_CITY_CODE);
                break;
            case R.id.item_remark:
                // The earlier description and highlights are passed in so they can be edited
                // rather than typed again.
                CarDescriptionActivity.startActivity(this, carRemark, carLiangdian, DESC_CODE);
                break;
            case R.id.item_other:
                // The three optional sections are passed in for editing and come back under
                // OTHER_CODE.
                OtherMessageActivity.startActivity(this, carProcedures, carOwner, carOther, OTHER_CODE);
                break;
            case R.id.rl_imageview:
            case R.id.fl_image:
                // Both the empty placeholder and the thumbnail open the image editor with the
                // current list.
                Intent intent2 = new Intent(mContext, CarImage2Activity.class);
                intent2.putExtra("imageList", (ArrayList<CarImage.Image>) imageList);
                startActivityForResult(intent2, IMAGES_CODE);
                break;
            case R.id.item_car_source:

                CarSourceActivity.startActivity(this, "车辆来源", CAR_SOURCE_CODE);
                break;
            case R.id.iv_price:
                startActivity(new Intent(mContext, PriceDescriptionActivity.class));
                break;
        }
    }


    /**
     * Offers three ways to enter the VIN: scan, recognise from a gallery image, or recognise from
     * a new photo.
     */
    private void showVinDialog() {
        new AlertView(null, null, "取消", null, new String[]{"扫码识别", "导入图片", "拍照识别"}, this,
                AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                switch (position) {
                    case 0:
                        // Request code 4 equals REQUEST_TAKE_SCAN_PERMISSION, under which
                        // onActivityResult reads "recogResult".
                        startActivityForResult(new Intent(mContext, EtScanActivity.class), 4);
                        break;
                    case 1:
                        importPicture();
                        break;
                    case 2:
                        openTakePhoto();
                        break;
                }
            }
        }).show();
    }

    /**
     * Opens the system image picker only if some app can handle the pick intent; otherwise the tap
     * does nothing.
     */
    private void importPicture() {
        Intent i = new Intent(Intent.ACTION_PICK);
        i.setType("image/*");
        if (i.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(i, IMPORT_PHOTO);
        }
    }

    private void openTakePhoto() {
        String status = Environment.getExternalStorageState();
        // Needs mounted external storage, because the photo is written to a file there.
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File vFile = new File(Environment.getExternalStorageDirectory() + "/alpha/Image/");
            vFile.mkdirs();

            // Uses a fixed file name, so each capture replaces the previous one.
            File out = new File(Environment.getExternalStorageDirectory() + "/alpha/Image/", "16842755.jpg");
            picturePath = out.getAbsolutePath();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                String authority = "com.brisara.car.fileprovider";
                imageUri = FileProvider.getUriForFile(mContext, authority, out);
            } else {
                imageUri = Uri.fromFile(out);
            }

            // Grants the camera app access to the URI so it can write the photo.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, OPEN_TAKE_PHOTO);
        } else {
            Toast.show("sdcard不可用");
        }
    }


    /**
     * Handles child-screen results; only successful results with data are processed in the switch,
     * and the camera result is handled after it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case IMPORT_PHOTO:
                    // Resolves the picked image to a file path by querying its data column; when
                    // no cursor comes back, the URI's own path is used.
                    Uri uri = data.getData();
                    importImagePath = new String[]{MediaStore.Images.ImageColumns.DATA};
                    Cursor cursor = getContentResolver().query(uri, importImagePath, null, null, null);
                    if (cursor != null) {
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(importImagePath[0]);
                        imageFilePath = cursor.getString(columnIndex);
                        cursor.close();
                    } else {
                        imageFilePath = uri.getPath();
                    }
                    // Starts VIN recognition on the image; the VIN comes back through
                    // setVinRecognite.
                    mModel.recogniteVin(InputCarActivity.this, imageFilePath);//获取到图片路径
                    break;
                case BRAND_CODE:
                    // The chosen model also supplies the new-car reference price, which is stored
                    // in carInfo and shown.
                    carItem = (CarItem) data.getSerializableExtra("params");

                    inputCarBinding.tvNewParice.setText(carItem.newPrice);
                    carInfo.newcarReferPrice = carItem.newPrice;

                    String result = data.getStringExtra("result");
                    inputCarBinding.itemCarSeries.setContent(result);
                    break;
                case CONFIG_CODE:
                    String configResult = data.getStringExtra("result");
                    // The parameter config object and its summary text come back together.
                    carParams = (CarParams) data.getSerializableExtra("params");
                    inputCarBinding.itemCarParameter.setContent(configResult);
                    break;
                case EVALUATE_CODE:
                    MyLog.d("查看估价查看估价:::");
                    // The cached valuation is sent with the record and its evaluation is copied
                    // into carInfo on save.
                    evalInfo = (EvalInfo) data.getSerializableExtra("params");
                    inputCarBinding.itemCarEvaluate.setOnClickText("查看估价");
                    break;
                case AUTHQD_CODE:
                    // Replaces the channel list with the screen's selection.
                    authQdList = (ArrayList<CarAuth>) data.getSerializableExtra("params");
                    inputCarBinding.itemAuthQd.setContent("已选择");
                    break;
                case LEVEL_CODE:
                    String carLevel = data.getStringExtra("result");
                    carInfo.carConditionLevel = carLevel;
                    inputCarBinding.itemCarLevel.setContent(carLevel);
                    break;
                case CAR_CITY_CODE:
                    // Vehicle location stores province and city names and codes; the city code is
                    // needed for the valuation.
                    AreaBean data1 = (AreaBean) data.getSerializableExtra("result");
                    carInfo.transProvince = data1.prov;
                    carInfo.transProvinceCode = data1.provCode;
                    carInfo.transCity = data1.city;
                    carInfo.transCityCode = data1.cityCode;
                    inputCarBinding.itemCarCity.setContent(data1.prov + "-" + data1.city);
                    // A new location clears the valuation, since it depends on the city.
                    evalInfo = null;
                    inputCarBinding.itemCarEvaluate.setOnClickText("获取估价");
                    break;
                case PLATE_CITY_CODE:
                    AreaBean data2 = (AreaBean) data.getSerializableExtra("result");
                    // Only names are stored for the plate location, not codes.
                    carInfo.plateNumberProvince = data2.prov;
                    carInfo.plateNumberCity = data2.city;
                    inputCarBinding.itemCarPlateCity.setContent(data2.prov + "-" + data2.city);
                    break;
                case DESC_CODE:
                    // Both texts are kept in the fields for reopening the screen and in carInfo
                    // for saving.
                    carRemark = data.getStringExtra("desc");
                    carLiangdian = data.getStringExtra("liangdian");
                    carInfo.carRemark = carRemark;
                    carInfo.carLiangdian = carLiangdian;

                    inputCarBinding.itemRemark.setContent("已填写");
                    break;
                case OTHER_CODE:
                    // All three optional sections are replaced together, each possibly null.
                    carProcedures = (CarProcedures) data.getSerializableExtra("carProcedures");
                    carOther = (CarOtherInfo) data.getSerializableExtra("carOther");
                    carOwner = (CarOwner) data.getSerializableExtra("carOwner");
                    inputCarBinding.itemOther.setItem("已填写");
                    break;
                case IMAGES_CODE:
                    // An empty or null list brings back the add-image placeholder.
                    imageList = (List<CarImage.Image>) data.getSerializableExtra("params");
                    if (imageList != null && imageList.size() > 0) {
                        inputCarBinding.flImage.setVisibility(View.GONE);
                        inputCarBinding.rlImageview.setVisibility(View.VISIBLE);
                        inputCarBinding.tvImageNum.setText(imageList.size() + "张图片");
                        ImageUtils.load(this, inputCarBinding.ivLogo, "http://apicenter.example/fileplatform/image/" + imageList.get(0).imgKey);
                    } else {
                        inputCarBinding.flImage.setVisibility(View.VISIBLE);
                        inputCarBinding.rlImageview.setVisibility(View.GONE);
                    }
                    break;
                case CAR_SOURCE_CODE:
                    // The chosen source dealer is kept on the view and read back in getCarInfo.
                    Dealer dealer = (Dealer) data.getSerializableExtra("params");
                    inputCarBinding.itemCarSource.setContentObject(dealer);
                    break;
                // Fills the VIN field with the scan result, which also runs the VIN listener.
                case REQUEST_TAKE_SCAN_PERMISSION:
                    String recogResult = data.getStringExtra("recogResult");
                    inputCarBinding.itemVinNo.setEditText(recogResult);
                    break;

            }
        }
        // Checked outside the switch because, with EXTRA_OUTPUT set, the camera app may return no
        // data intent; the photo is read from the known path.
        if (resultCode == RESULT_OK && requestCode == OPEN_TAKE_PHOTO && picturePath != null) {
            mModel.recogniteVin(InputCarActivity.this, picturePath);//获取到图片路径
        }

    }

    /**
     * Result of the duplicate-VIN lookup: a non-empty id shows the link to the existing car, and
     * null or empty hides it.
     */
    @Override
    public void setCarExist(String tid) {
        if (tid != null && !tid.isEmpty()) {
            existTid = tid;
            inputCarBinding.tvCarExit.setVisibility(View.VISIBLE);
        } else {
            inputCarBinding.tvCarExit.setVisibility(View.GONE);
        }
    }


    /**
     * Maintenance state: starts at INIT, moves to WAITING then COMPLETE when records exist or to
     * NO when none exist, and goes back to INIT when the VIN changes.
     */
    private int WBSTATE = 10000;

    private final int WBSTATE_INIT = 10000;
    private final int WBSTATE_NO = 20000;
    private final int WBSTATE_WAITING = 30000;
    private final int WBSTATE_COMPLETE = 40000;

    /**
     * The 30-second timer for WAITING; it is disposed on VIN change, on a new fetch and in
     * onDestroy so a stale timer never marks records ready.
     */
    private Disposable wbDisposable;

    /**
     * Result of the maintenance request: 1 means records are being prepared, any other value means
     * none.
     */
    @Override
    public void setWBResult(int i) {
        // Records exist but take time; the state waits about 30 seconds before the records can be
        // viewed.
        if (i == 1) {
            carInfo.hasWb = 1;
            WBSTATE = WBSTATE_WAITING;
            new NDialog(this).setMessage("正在获取维保，大约需要30秒，请先完善其他信息，在稍后查看维保记录！")
                    .setNegativeButtonText("").create(100).show();
            if (wbDisposable != null) {
                wbDisposable.dispose();
            }
            // The timer is observed on the main thread because its callback updates a view.
            wbDisposable = Observable.timer(30, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    WBSTATE = WBSTATE_COMPLETE;
                    inputCarBinding.itemCarMaintenance.setOnClickText("查看维保");
                }
            });
        } else {
            // Records the absence in carInfo so a later edit starts in the NO state.
            carInfo.hasWb = 0;
            WBSTATE = WBSTATE_NO;
            inputCarBinding.itemCarMaintenance.setOnClickText("暂无维保");
            Toast.show("该车没有维保记录！");
        }
    }

    /**
     * Opens the picker from the user's own dealer list; the data passed in is not read.
     */
    @Override
    public void setDealerList(List<CarDealer> data) {
        showDealerPicker();
    }

    /**
     * Collects every image with a non-empty url from all groups; the list and each group's images
     * must not be null.
     */
    private List<CarImage.Image> getCarImageList(List<CarImage> carImageListBeanList) {
        List<CarImage.Image> carImageList = new ArrayList<>();
        for (int i = 0; i < carImageListBeanList.size(); i++) {
            List<CarImage.Image> images = carImageListBeanList.get(i).images;
            for (int j = 0; j < images.size(); j++) {
                String imgAddr = images.get(j).url;
                if (imgAddr == null || imgAddr.isEmpty()) {
                    continue;
                }
                carImageList.add(images.get(j));
            }
        }
        return carImageList;
    }

    /**
     * Lists the user's dealers by name; the chosen index maps back to the same dealer, whose name
     * and code go into carInfo.
     */
    private void showDealerPicker() {
        final List<Dealer> dealerList = user.getDealerList();
        String[] items = new String[dealerList.size()];
        for (int i = 0; i < dealerList.size(); i++) {
            items[i] = dealerList.get(i).dealerName;
        }
        new OptionPicker(this, items).setOnOptionSelectListener(new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onSelect(String item, int position) {
                Dealer dealer = dealerList.get(position);
                carInfo.dealerName = dealer.dealerName;
                carInfo.dealerCode = dealer.dealerCode;
                inputCarBinding.itemCarShop.setContent(dealer.dealerName);
            }
        }).show();
    }

    /**
     * Copies the form into carInfo, bundles all sections and sends them as JSON; status 1 runs a
     * completeness check first.
     */
    private void getCarInfo(int status) {
        carInfo.vinNo = inputCarBinding.itemVinNo.getEditText();//车架号
        carInfo.status = status; //车辆状态 --- 1：立即发布 0保存草稿
        // 0 means new and 1 means used, following the choice order in setData; it decides which
        // completeness check runs.
        carInfo.hasOld = inputCarBinding.itemCar.getCheck();//新车or二手车
        carInfo.mileages = inputCarBinding.itemCarMileage.getEditText().toString();//行驶里程
        carInfo.transNum = inputCarBinding.itemTransNum.getEditText().toString();//过户次数

        carInfo.costPrice = inputCarBinding.costPrice.getPrice();//整备成本
        carInfo.gxPrice = inputCarBinding.gxPrice.getPrice();//共销价
        carInfo.purchasePrice = inputCarBinding.purchasePrice.getPrice();//采购价
        carInfo.networkPrice = inputCarBinding.networkPrice.getPrice();//网络价
        carInfo.retailPrice = inputCarBinding.retailPrice.getPrice();//零售价
        carInfo.saleFeePrice = inputCarBinding.saleFeePrice.getPrice();//销售费用
        // An empty code means no stock type was chosen.
        carInfo.stockType = inputCarBinding.repertorySelector.getCode();
        // The source dealer is written only when one was chosen, so an earlier value in carInfo is
        // kept otherwise.
        Dealer dealer = (Dealer) inputCarBinding.itemCarSource.getContentObject();
        if (dealer != null) {
            carInfo.sourceDealerName = dealer.dealerName;
            carInfo.sourceDealerCode = dealer.dealerCode;
        }

        // Every section goes in as currently held, null ones included; the outcome arrives in
        // setInputCarResult or setUpdateCarResult.
        InputCarParams inputCarParams = new InputCarParams();
        inputCarParams.carInfo = carInfo;
        inputCarParams.carParams = carParams;
        inputCarParams.carProcedures = carProcedures;
        inputCarParams.carModelLib = carItem;
        inputCarParams.carOwner = carOwner;
        inputCarParams.carOtherInfo = carOther;
        inputCarParams.authQdList = authQdList;
        inputCarParams.imageList = imageList;
        inputCarParams.evalInfo = evalInfo;
        // The valuation figure is also written onto carInfo itself.
        if (evalInfo != null) {
            inputCarParams.carInfo.evaluation = evalInfo.evaluation;
        }

        // Serialised once and used by whichever call is chosen below.
        Gson gson = new Gson();
        String carParamsGson = gson.toJson(inputCarParams);
        // The check needs to know whether car source was required, which depends on the field's
        // visibility.
        boolean isShow = inputCarBinding.itemCarSource.getVisibility() == View.VISIBLE ? true : false;
        // Publishing checks used cars with the used-car rule and new cars with the new-car rule;
        // when editing the record is updated, otherwise it is created. A failed check sends
        // nothing.
        if (inputCarParamsDetails == null && status == 1 && carInfo.hasOld == 1) {
            if (inputCarParams.isOldCarCompletion(isShow))
                mModel.inputCar(this, carParamsGson);
        } else if (inputCarParamsDetails != null && status == 1 && carInfo.hasOld == 1) {
            if (inputCarParams.isOldCarCompletion(isShow))
                mModel.updateCar(this, carParamsGson);
        } else if (inputCarParamsDetails == null && status == 1 && carInfo.hasOld == 0) {
            if (inputCarParams.isNewCarCompletion(isShow))
                mModel.inputCar(this, carParamsGson);

        } else if (inputCarParamsDetails != null && status == 1 && carInfo.hasOld == 0) {

            if (inputCarParams.isNewCarCompletion(isShow))
                mModel.updateCar(this, carParamsGson);

        } else if (inputCarParamsDetails != null && inputCarParams.isDraft()) {
            // Drafts skip the completeness checks and are updated or created depending on edit
            // mode.
            mModel.updateCar(this, carParamsGson);
        } else if (inputCarParamsDetails == null && inputCarParams.isDraft()) {
            mModel.inputCar(this, carParamsGson);
        }
    }

    /**
     * A new car was saved: an event is posted so other screens can refresh, and when outnetNeed is
     * 1 the sync screen opens before this one closes.
     */
    @Override
    public void setInputCarResult(OutSync params) {
        EventBus.getDefault().post(new EventbusModels.InputCar());
        Toast.show("保存成功！");
        // The sync screen receives the id of the new car from the server.
        if (params.outnetNeed == 1) {
            CarSyncActivity.startActivity(mContext, params.carId);
        }
        finish();
    }

    /**
     * An update returns RESULT_OK to the caller and closes only on success; the server message is
     * shown either way.
     */
    @Override
    public void setUpdateCarResult(HttpResult result) {
        if (result.isSuccess()) {
            setResult(RESULT_OK);
            finish();
        }
        Toast.show(result.getMsg());
    }

    /**
     * Fills in the recognised VIN, which also runs the VIN listener.
     */
    @Override
    public void setVinRecognite(String vin) {
        inputCarBinding.itemVinNo.setEditText(vin);
    }

    /**
     * System back is sent through the same exit confirmation as the toolbar back button.
     */
    @Override
    public void onBackPressed() {
        thisFinish();
    }

    @Override
    protected void onDestroy() {
        // Stops a pending maintenance timer so its callback does not touch the binding after the
        // screen is gone.
        if (wbDisposable != null) {
            wbDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Asks for confirmation before leaving, since unsaved changes are lost.
     */
    private void thisFinish() {
        new NDialog(mContext).setMessage("确定退出编辑").setOnConfirmListener(new NDialog.OnConfirmListener() {
            @Override
            public void onClick(int which) {
                // Only button 1 closes the screen; any other choice keeps editing.
                if (which == 1) {
                    finish();
                }
            }
        }).create(100).show();
    }

}
