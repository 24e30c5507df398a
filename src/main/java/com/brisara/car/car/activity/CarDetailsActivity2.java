/*
 * Shows one car listing. The model loads the details by tid and returns them through
 * setCarDetails, which stores each part in a field; setDetails then fills the banner, prices,
 * tags, rows and action buttons. A popup opened from the nav bar's right text offers edit,
 * authorize, sell, book and out actions, and the car status decides which of them are visible. Any
 * child screen that returns RESULT_OK triggers a reload. Sharing goes to WeChat either as a
 * webpage card built from the loaded share fields, or as images picked from the banner URLs, with
 * mIsCircle carrying the timeline-or-chat choice from the picker to setShareUri.
 */
package com.brisara.car.car.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.flyco.banner.widget.Banner.base.BaseBanner;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.brisara.car.R;
import com.brisara.car.car.bean.CarAuth;
import com.brisara.car.car.bean.CarInfo;
import com.brisara.car.car.bean.CarItem;
import com.brisara.car.car.bean.CarOtherInfo;
import com.brisara.car.car.bean.CarOwner;
import com.brisara.car.car.bean.CarParams;
import com.brisara.car.car.bean.CarProcedures;
import com.brisara.car.car.bean.ContactInfo;
import com.brisara.car.car.bean.EvalInfo;
import com.brisara.car.car.bean.InputCarParams;
import com.brisara.car.car.contract.CarDetilsContract;
import com.brisara.car.car.model.CarDetailsModel;
import com.brisara.car.car.view.ContactDialog;
import com.brisara.car.car.view.PicSourceDialog;
import com.brisara.car.car.view.PicWXDialog;
import com.brisara.car.car.view.ShareDialog;
import com.brisara.car.car.view.tagview.Tag;
import com.brisara.car.databinding.ActivityCarDetails2Binding;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.bean.Config;
import com.brisara.car.main.bean.Page;
import com.brisara.car.main.network.RxRetrofit;
import com.brisara.car.main.utils.CommonUtils;
import com.brisara.car.main.utils.KeyValueUtils;
import com.brisara.car.main.utils.SharePrefUtil;
import com.brisara.car.main.utils.Toast;
import com.brisara.car.main.utils.ToastUtils;
import com.brisara.car.main.utils.WXUtil;
import com.brisara.car.main.view.banner.BannerItem;
import com.brisara.car.manager.DataCleanManager;
import com.brisara.finance.utils.ImageUtils;
import com.necer.imagepicker.entity.CarImage;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Serves as the contract view for the model, the click listener for the popup items and detail
 * rows, and the banner's item-click listener.
 */
public class CarDetailsActivity2 extends BaseActivity<CarDetailsModel> implements CarDetilsContract.View, View.OnClickListener, BaseBanner.OnItemClickL {

    ActivityCarDetails2Binding details2Binding;
    private TextView tv_auth;
    private TextView tv_edit;
    private TextView tv_sell;
    private TextView tv_book;
    private TextView tv_out;
    private PopupWindow choicePop;
    /**
     * Car id from the intent. Integer.parseInt is applied to it for customer matching, so it must
     * be a decimal integer string whenever hasBenMenDian is set.
     */
    private String tid;
    private boolean isShowMatch;
    /**
     * Request codes passed to child screens. onActivityResult does not check them, so any child
     * returning RESULT_OK reloads the details.
     */
    private static final int SELL_CODE = 200;
    private static final int BOOK_CODE = 300;
    private static final int EDIT_CODE = 100;
    private static final int AUTH_CODE = 400;
    CarInfo carInfo;
    CarParams carParams;
    CarProcedures carProcedures;
    CarOwner carOwner;
    ArrayList<CarAuth> authQdList;
    CarItem carModelLib;
    CarOtherInfo carOther;
    EvalInfo evalInfo;
    boolean hasShowContacts;
    List<CarImage> images;
    /**
     * When true, setDetails iterates authQdList, so that list must be non-null. The flag also
     * turns the call button into a customer-match entry.
     */
    boolean hasBenMenDian;
    ContactInfo contactInfo;
    Config config;
    private String authQdId;
    InputCarParams inputCarParams;
    private boolean isMine;
    /**
     * Full image URLs in banner order. It is rebuilt on every setDetails and reused as the picker
     * source for image sharing and as the gallery list.
     */
    private ArrayList<String> urlList = new ArrayList<>();
    /**
     * Set in the picture picker callback and read later by setShareUri and wxImageShare to choose
     * timeline versus chat.
     */
    boolean mIsCircle = false;
    /**
     * The same id is used both to create the API handle and to register the app in setData.
     */
    private static final String APP_WEIXIN_ID = "WX_APP_ID_PLACEHOLDER";
    private IWXAPI iwxapi;
    /**
     * Stays zero until setCustomerPage reports a total. While it is zero, tapping tv_call shows a
     * toast instead of opening the match list.
     */
    private int customerNums;

    @Override
    protected int getLayout() {
        return R.layout.activity_car_details2;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        details2Binding = (ActivityCarDetails2Binding) viewDataBinding;
        details2Binding.navigation.title("车源").left(true);
        // Config holds the key/value tables that turn stock type, emission standard and
        // transmission codes into labels. setDetails dereferences it, so a config object must
        // already be stored under this key.
        config = (Config) SharePrefUtil.getObj(mContext, "config");
        tid = getIntent().getStringExtra("tid");
        authQdId = getIntent().getStringExtra("authQdId");
        boolean canEdit = getIntent().getBooleanExtra("canEdit", false);
        // Matching is shown unless the caller explicitly passes false.
        isShowMatch = getIntent().getBooleanExtra("isShowMatch", true);
        isMine = getIntent().getBooleanExtra("isMine", false);
        // The edit text appears only when canEdit is set. Tapping it drops the action popup 200 px
        // left of the anchor and dims the window; the popup's dismiss listener undoes the dimming.
        details2Binding.navigation.rightText(canEdit, "修改",
                v -> {
                    choicePop.showAsDropDown(v, -200, 0);
                    light(false);
                }).share(v -> share());
        // initPop runs before the details request so the popup TextViews already exist when
        // setDetails toggles their visibility.
        initPop();
        mModel.getCarDetailsByTid(this, tid, authQdId);
        //注册微信app到微信
        iwxapi = WXAPIFactory.createWXAPI(this, APP_WEIXIN_ID, true);
        iwxapi.registerApp(APP_WEIXIN_ID);
    }


    /**
     * 分享
     **/
    private void share() {
        // Offers two share paths. One is a webpage card via wxShare. The other shares pictures: it
        // first empties the app's external share directory, then lets the user pick from urlList.
        ShareDialog shareDialog = new ShareDialog(mContext);
        shareDialog.setOnShareListener(new ShareDialog.OnShareListener() {
            @Override
            public void onShareCar(final ShareDialog dialog) {
                wxShare();
                dialog.dismiss();
            }

            @Override
            public void onSharePic(ShareDialog dialog) {
                DataCleanManager.deleteDir(mContext.getExternalFilesDir("share"));
                dialog.dismiss();
                final PicSourceDialog picDialog = new PicSourceDialog(mContext, urlList);
                picDialog.setOnSelectUriListener(new PicSourceDialog.OnSelectUriListener() {
                    @Override
                    public void onSelectUriList(List<String> uriList, boolean isCircle, PicSourceDialog dialog) {
                        // An empty pick only shows a toast; the picker is dismissed in either
                        // case.
                        if (uriList == null || uriList.size() == 0) {
                            ToastUtils.show(CarDetailsActivity2.this, "请选择图片！");
                        } else if (uriList.size() >= 1) {
                            // Timeline sharing takes one image, so only the first pick is saved,
                            // with a toast when more were chosen. Chat sharing saves the whole
                            // list. The flag is kept for setShareUri.
                            mIsCircle = isCircle;
                            if (mIsCircle) {
                                if (uriList.size() > 1) {
                                    ToastUtils.show(CarDetailsActivity2.this, "微信暂不支持分享多张图片！");
                                }
                                ArrayList<String> uriList0 = new ArrayList<>();
                                uriList0.add(uriList.get(0));
                                mModel.save(uriList0);
                            } else {
                                mModel.save(uriList);
                            }
                        }
                        dialog.dismiss();
                    }
                });
                picDialog.show();
            }
        }).show();
    }

    private void wxShare() {
        PicWXDialog picWXDialog = new PicWXDialog(this);
        picWXDialog.setOnShareSelectListener(new PicWXDialog.OnShareSelectListener() {
            @Override
            public void onShareSelect(boolean isCircle, PicWXDialog dialog) {
                // Details have not arrived yet, so there is no share URL or title to send.
                if (inputCarParams == null) {
                    dialog.dismiss();
                    return;
                }
                WXWebpageObject wxWebpageObject = new WXWebpageObject();
                wxWebpageObject.webpageUrl = inputCarParams.shareUrl;
                WXMediaMessage msg = new WXMediaMessage(wxWebpageObject);
                msg.title = inputCarParams.shareTitle;
                msg.description = inputCarParams.shareContent;
                // The thumbnail is the app icon scaled to 150x150. The full-size bitmap is
                // recycled once the scaled copy exists.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon);
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                bitmap.recycle();
                msg.thumbData = WXUtil.bmpToByteArray(thumbBmp, true);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = WXUtil.buildTransaction("webpage");
                req.message = msg;
                // isCircle selects the friends timeline; otherwise the card goes to a single chat.
                req.scene = isCircle ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                iwxapi.sendReq(req);
                dialog.dismiss();
            }
        });
        picWXDialog.show();
    }

    /**
     * 跳转
     **/
    public static void startActivity(Context context, String tid, boolean canEdit, boolean isShowMatch, String
            authQdId, boolean isMine) {
        // These extra keys must match the ones read in setData. An intent built without this
        // helper gets the defaults canEdit false, isShowMatch true and isMine false.
        Intent intent = new Intent(context, CarDetailsActivity2.class);
        intent.putExtra("tid", tid);
        intent.putExtra("canEdit", canEdit);
        intent.putExtra("isShowMatch", isShowMatch);
        intent.putExtra("isMine", isMine);
        intent.putExtra("authQdId", authQdId);
        context.startActivity(intent);
    }

    @Override
    public void setCarDetails(InputCarParams inputCarParams) {
        // Runs on the first load and again after each RESULT_OK reload. Every call overwrites all
        // the detail fields and rebuilds the screen.
        this.inputCarParams = inputCarParams;
        carInfo = inputCarParams.carInfo;
        carParams = inputCarParams.carParams;
        carProcedures = inputCarParams.carProcedures;
        carOwner = inputCarParams.carOwner;
        authQdList = inputCarParams.authQdList;
        carModelLib = inputCarParams.carModelLib;
        carOther = inputCarParams.carOtherInfo;
        evalInfo = inputCarParams.evalInfo;
        hasBenMenDian = inputCarParams.hasBenMenDian;
        hasShowContacts = inputCarParams.hasShowContacts;
        images = inputCarParams.images;
        contactInfo = inputCarParams.contactInfo;
        setDetails();
    }

    @Override
    public void setCustomerPage(Page data) {
        // Keeps the total for the tv_call click and puts the count into the button text; a total
        // of 5 shows 匹配客源5个.
        customerNums = data.getTotalCount();
        details2Binding.tvCall.setText("匹配客源" + data.getTotalCount() + "个");
    }

    /**
     * 设置车辆详情信息
     **/
    private void setDetails() {
        // Cleared first so a reload does not append duplicate URLs. urlList and the banner list
        // grow together, so they stay in the same order.
        urlList.clear();
        List<BannerItem> cars = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            List<CarImage.Image> imageList = images.get(i).images;
            if (imageList != null) {
                for (int j = 0; j < imageList.size(); j++) {
                    CarImage.Image image = imageList.get(j);
                    // Images without a key are skipped, so both lists can be shorter than the
                    // image count. If none remain, the banner source is never set.
                    if (!TextUtils.isEmpty(image.imgKey)) {
                        String url = RxRetrofit.baseUrl("http://apicenter.example/fileplatform/image/" + image.imgKey);
                        cars.add(new BannerItem("", url));
                        urlList.add(url);//分享urlList
                    }
                }
            }
        }
        if (cars.size() > 0) {
            details2Binding.banner.setSource(cars, details2Binding.tvIndex).startScroll();
            details2Binding.banner.setOnItemClickL(this);
        }
        // Status decides which popup actions appear. Status 0 and 2 leave only edit; 1 shows auth,
        // sell, book and edit; 3 hides book. Any other value hides the status badge and shows only
        // auth and edit. tv_out is not toggled here.
        if (carInfo.status == 0) {
            tv_auth.setVisibility(View.GONE);
            tv_sell.setVisibility(View.GONE);
            tv_book.setVisibility(View.GONE);
            tv_edit.setVisibility(View.VISIBLE);

            details2Binding.ivStatus.setVisibility(View.VISIBLE);
            details2Binding.ivStatus.setImageResource(R.drawable.cg2);
        } else if (carInfo.status == 1) {
            tv_auth.setVisibility(View.VISIBLE);
            tv_sell.setVisibility(View.VISIBLE);
            tv_book.setVisibility(View.VISIBLE);
            tv_edit.setVisibility(View.VISIBLE);

            details2Binding.ivStatus.setVisibility(View.VISIBLE);
            details2Binding.ivStatus.setImageResource(R.drawable.selling2);
        } else if (carInfo.status == 2) {  //已销售
            tv_auth.setVisibility(View.GONE);
            tv_sell.setVisibility(View.GONE);
            tv_book.setVisibility(View.GONE);
            tv_edit.setVisibility(View.VISIBLE);

            details2Binding.ivStatus.setVisibility(View.VISIBLE);
            details2Binding.ivStatus.setImageResource(R.drawable.sell2);
        } else if (carInfo.status == 3) {
            tv_book.setVisibility(View.GONE);
            tv_auth.setVisibility(View.VISIBLE);
            tv_sell.setVisibility(View.VISIBLE);
            tv_edit.setVisibility(View.VISIBLE);

            details2Binding.ivStatus.setVisibility(View.VISIBLE);
            details2Binding.ivStatus.setImageResource(R.drawable.book2);
        } else {
            details2Binding.ivStatus.setVisibility(View.GONE);
            tv_sell.setVisibility(View.GONE);
            tv_book.setVisibility(View.GONE);
            tv_auth.setVisibility(View.VISIBLE);
            tv_edit.setVisibility(View.VISIBLE);
        }
        //车型基本参数
        details2Binding.tvShowName.setText(carModelLib.showName);
        // hasOld == 1 marks a used car. It drives this label, the rows ll1, ll3 and ll4, and the
        // registration fields filled further down.
        details2Binding.tvIsOld.setText(carInfo.hasOld == 1 ? "二手车" : "新车");
        String libAge = inputCarParams.libraryAge;
        if (libAge != null && !libAge.isEmpty()) {
            details2Binding.tvLibAge.setText("库龄：" + inputCarParams.libraryAge);
        } else {
            details2Binding.tvLibAge.setText("");
        }
        details2Binding.ll1.setVisibility(carInfo.hasOld == 1 ? View.VISIBLE : View.GONE);
        details2Binding.ll3.setVisibility(carInfo.hasOld == 1 ? View.VISIBLE : View.GONE);
        details2Binding.ll4.setVisibility(carInfo.hasOld == 1 ? View.VISIBLE : View.GONE);
        details2Binding.tvStockType.setText(KeyValueUtils.getValueByKey(config.car_stock_type, carInfo.stockType));
        // retailPrice must parse as a double. It is divided by 10000 before formatting, so 125000
        // becomes 12.5 and is shown with the 万 suffix.
        details2Binding.tvNetworkPrice.setText(CommonUtils.format2(Double.parseDouble(carInfo.retailPrice) / 10000) + "万");
        details2Binding.tvPrice1.setText("新车" + CommonUtils.formatPrice2(carInfo.newcarReferPrice) + "万\n采购" + CommonUtils.formatPrice2(carInfo.purchasePrice) + "万");
        details2Binding.tvPrice2.setText("共销" + CommonUtils.formatPrice2(carInfo.gxPrice) + "万\n整备成本" + CommonUtils.formatPrice2(carInfo.costPrice) + "万");
        details2Binding.tvPrice3.setText("网络" + CommonUtils.formatPrice2(carInfo.networkPrice) + "万\n销售费用" + CommonUtils.formatPrice2(carInfo.saleFeePrice) + "万");

        details2Binding.emissionStandard.setText(KeyValueUtils.getValueByKey(config.emission_standard, carParams.emissionStandard));
        details2Binding.tranCase.setText(KeyValueUtils.getValueByKey(config.tran_case, carParams.tranCase));
        details2Binding.tvPl.setText(carModelLib.engineDescription);

        // The out-net sync row appears only when isMine is set and the total count is non-zero.
        // Its content reads synced/total, for example 2/5.
        if (isMine && inputCarParams.totalOutnetCount != 0) {
            details2Binding.itemOutSnyc.setVisibility(View.VISIBLE);
            details2Binding.itemOutSnyc.setItem("外网发布", true)
                    .setContent(inputCarParams.syncOutnetCount + "/" + inputCarParams.totalOutnetCount)
                    .setOnClickListener(this);
        }
        // The evaluate button is blue and enabled only when a non-empty report URL exists;
        // otherwise it is grey and disabled.
        if (evalInfo != null && null != evalInfo.reportUrl && !(("").equals(evalInfo.reportUrl))) {
            details2Binding.tvEvaluate.setTextColor(Color.parseColor("#4f79e4"));
            details2Binding.tvEvaluate.setEnabled(true);
        } else {
            details2Binding.tvEvaluate.setTextColor(Color.parseColor("#b2b2b2"));
            details2Binding.tvEvaluate.setEnabled(false);
        }
        // The maintenance button follows hasWb the same way: blue and enabled only when hasWb is
        // 1.
        if (carInfo.hasWb == 1) {
            details2Binding.tvWb.setTextColor(Color.parseColor("#4f79e4"));
            details2Binding.tvWb.setEnabled(true);
        } else {
            details2Binding.tvWb.setTextColor(Color.parseColor("#b2b2b2"));
            details2Binding.tvWb.setEnabled(false);
        }
        //二手车需要信息
        if (carInfo.hasOld == 1) {
            //首次上牌
            details2Binding.tvFirst.setText(CommonUtils.getNYTime(Long.parseLong(carInfo.firstRegDate)));
            // Mileage is shown as stored with the 万公里 suffix, so a value of 3.5 reads 3.5万公里.
            details2Binding.tvMileages.setText(carInfo.mileages + "万公里");
            details2Binding.plateNumberCity.setText(carInfo.plateNumberCity);
            details2Binding.tvTransNum.setText(carInfo.transNum + "次");
            String carConditionLevel = carInfo.carConditionLevel;
            // The condition-level row stays hidden unless a level is present.
            if (!TextUtils.isEmpty(carConditionLevel)) {
                details2Binding.tvCarLevel.setText(carInfo.carConditionLevel);
                details2Binding.llCarLevel.setVisibility(View.VISIBLE);
            }
        }
        // INVISIBLE rather than GONE keeps the loan row's space in the layout when there is no
        // amount.
        if (TextUtils.isEmpty(inputCarParams.carInfo.maxLoanStr)) {
            details2Binding.llCarMaxLoan.setVisibility(View.INVISIBLE);
        } else {
            details2Binding.llCarMaxLoan.setVisibility(View.VISIBLE);
            details2Binding.tvCarMaxLoan.setText(inputCarParams.carInfo.maxLoanStr + "万");
        }
        String carRemark = carInfo.carRemark;
        String carLiangdian = carInfo.carLiangdian;
        if (carRemark != null && !carRemark.isEmpty()) {
            details2Binding.tvDesc.setText(carRemark);
            details2Binding.llCarDesc.setVisibility(View.VISIBLE);
        }
        // Highlights are a comma-separated string: "a,b" yields two tags, and a value without
        // commas yields one tag.
        if (carLiangdian != null && !carLiangdian.isEmpty()) {
            String[] values;
            if (carLiangdian.contains(",")) {
                values = carLiangdian.split(",");
            } else {
                values = new String[]{carLiangdian};
            }
            final List<String> titles = Arrays.asList(values);
            final List<Tag> tags = new ArrayList<>();
            Tag tag;
            for (int i = 0; i < titles.size(); i++) {
                tag = new Tag();
                tag.setTitle(titles.get(i));
                tags.add(tag);
            }
            details2Binding.tagLiangdain.setTagViewBackgroundRes(R.drawable.bg_widget_auth);
            details2Binding.tagLiangdain.setTagViewTextColorRes(Color.parseColor("#333333"));
            details2Binding.tagLiangdain.setTags(tags);
            details2Binding.llCarLiangdian.setVisibility(View.VISIBLE);
        }

        // The auth channel tags and the salesperson row appear only when hasBenMenDian is set.
        details2Binding.llQuth.setVisibility(hasBenMenDian ? View.VISIBLE : View.GONE);
        if (hasBenMenDian) {
            final List<Tag> tags = new ArrayList<>();
            Tag tag;
            for (int i = 0; i < authQdList.size(); i++) {
                tag = new Tag();
                tag.setTitle(authQdList.get(i).getAuthName());
                tags.add(tag);
            }
            details2Binding.tagListView.setTagViewBackgroundRes(R.drawable.bg_widget_auth);
            details2Binding.tagListView.setTagViewTextColorRes(Color.parseColor("#333333"));
            details2Binding.tagListView.setTags(tags);

            // Shows the contact's name and mobile, or empty content when contactInfo is null.
            // Tapping this row dials the mobile.
            details2Binding.itemSell.setItem("销售").setContent(null != contactInfo ? contactInfo.realName + "        " + contactInfo.mobile : "");
            details2Binding.itemSell.setVisibility(View.VISIBLE);
            details2Binding.itemSell.setOnClickListener(this);

        }

        // With hasBenMenDian, the button becomes a customer-match entry and page 0 of matches is
        // requested for this tid; the total comes back through setCustomerPage. Otherwise the
        // button becomes a contact entry only when hasShowContacts allows it.
        if (isShowMatch) {
            details2Binding.tvCall.setVisibility(View.VISIBLE);
            if (hasBenMenDian) {
                details2Binding.tvCall.setText("匹配客源");
                mModel.getMatchCustomer(mContext, Integer.parseInt(tid), 0);
            } else {
                if (hasShowContacts) {
                    details2Binding.tvCall.setText("联系我们");
                    details2Binding.tvCall.setVisibility(View.VISIBLE);
                } else {
                    details2Binding.tvCall.setVisibility(View.GONE);
                }
            }
        } else {
            details2Binding.tvCall.setVisibility(View.GONE);
        }
        //详细信息
        details2Binding.itemMore.setItem("详细信息").setOnClickListener(this);
        // The source row is shown only when a dealer name is present.
        if (carInfo != null && !TextUtils.isEmpty(carInfo.sourceDealerName)) {
            details2Binding.itemSource.setVisibility(View.VISIBLE);
            details2Binding.itemSource.setItem("车辆来源", false).setContent(carInfo.sourceDealerName);
        }
    }

    /**
     * 点击事件
     **/
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_evaluate:
                // evalInfo can be null, in which case the tap does nothing.
                if (null != evalInfo) {
                    Intent intent1 = new Intent(mContext, EvaluateReportActivity.class);
                    intent1.putExtra("evaluateReportUrl", evalInfo.reportUrl);
                    startActivity(intent1);
                }
                break;

            case R.id.item_more:
                CarOtherDetailsActivity.startActivity(mContext, inputCarParams);
                break;
            case R.id.item_sell:
                if (null != contactInfo) {
                    if (!TextUtils.isEmpty(contactInfo.mobile)) {
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still places the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contactInfo.mobile));
                        startActivity(intent);
                    }
                }
                break;
            case R.id.iv_price:
                startActivity(new Intent(mContext, PriceDescriptionActivity.class));
                break;
            case R.id.tv_wb:
                if (carInfo.hasWb == 1) {
                    Intent intent = new Intent(mContext, CarWBActivity.class);
                    intent.putExtra("vinNo", carInfo.vinNo);
                    startActivity(intent);
                } else {
                    Toast.show("该车没有维保信息");
                }
                break;

            case R.id.item_out_snyc:
                CarSyncActivity.startActivity(mContext, tid);
                break;
            // Each popup action dismisses the popup, even when its data is missing and nothing is
            // launched.
            case R.id.tv_edit:
                if (inputCarParams != null) {
                    InputCarActivity.startActivityForResult(this, inputCarParams, false, 0);
                }
                choicePop.dismiss();
                break;
            case R.id.tv_auth:
                if (carInfo != null) {
                    Intent authIntent = new Intent(mContext, CarAuthQdActivity.class);
                    authIntent.putExtra("authQdList", authQdList);
                    authIntent.putExtra("tid", carInfo.tid);
                    authIntent.putExtra("stockType", carInfo.stockType);
                    startActivityForResult(authIntent, AUTH_CODE);
                }
                choicePop.dismiss();
                break;
            case R.id.tv_out:
                if (carModelLib != null) {
                    // The title passed on is brand, family and engine description joined together,
                    // followed by today's date in yyyy-MM-dd form.
                    String sellCarName = carModelLib.brandName + carModelLib.familyName + carModelLib.engineDescription + new DateTime().toString("yyyy-MM-dd");
                    PromiseActivity.startActivity(this, tid, sellCarName);
                }
                choicePop.dismiss();
                break;
            case R.id.tv_sell:
                if (inputCarParams != null) {
                    CarSellActivity.startActivity(this, 1, inputCarParams, SELL_CODE);
                }
                choicePop.dismiss();
                break;
            case R.id.tv_book:
                if (inputCarParams != null) {
                    CarSellActivity.startActivity(this, 2, inputCarParams, BOOK_CODE);
                }
                choicePop.dismiss();
                break;

            case R.id.tv_call:
                // Both branches require contactInfo, so the match list also stays closed while it
                // is null. With hasBenMenDian, a customerNums of zero (no setCustomerPage yet, or
                // no matches) gives a toast instead.
                if (null != contactInfo) {
                    if (hasBenMenDian) {
                        if (customerNums == 0) {
                            Toast.show("该车没有匹配的客户");
                        } else {
                            MatchCustomerActivity.enter(mContext, customerNums, Integer.parseInt(tid));
                        }
                    } else {
                        if (hasShowContacts) {
                            ContactDialog dialog = new ContactDialog(this, contactInfo).setOnCallListener(new ContactDialog.OnCallListener() {
                                @Override
                                public void onCall(String name, String mobile) {
                                    if (!TextUtils.isEmpty(mobile)) {
                                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
                                        startActivity(intent);
                                    }
                                }
                            });
                            dialog.show();
                        }
                    }
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts, so a successful sell, book, edit or auth result refreshes the
        // whole screen with the same tid and authQdId.
        if (resultCode == RESULT_OK) {
            mModel.getCarDetailsByTid(mContext, tid, authQdId);
        }
    }

    private void initPop() {
        // Inflated once; the same popup and its five TextViews are reused for the activity's
        // lifetime.
        View choiceView = LayoutInflater.from(mContext).inflate(R.layout.pop_choice, null);
        choicePop = new PopupWindow(choiceView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
                .WRAP_CONTENT);
        choicePop.setAnimationStyle(R.style.PopAnim);
        // Focusable and outside-touchable, with a transparent ColorDrawable as background, so a
        // tap outside the popup or the back key dismisses it.
        choicePop.setFocusable(true);
        choicePop.setBackgroundDrawable(new ColorDrawable(0));
        choicePop.setOutsideTouchable(true);

        tv_auth = (TextView) choiceView.findViewById(R.id.tv_auth);
        tv_edit = (TextView) choiceView.findViewById(R.id.tv_edit);
        tv_sell = (TextView) choiceView.findViewById(R.id.tv_sell);
        tv_book = (TextView) choiceView.findViewById(R.id.tv_book);
        tv_out = (TextView) choiceView.findViewById(R.id.tv_out);
        tv_auth.setOnClickListener(this);
        tv_edit.setOnClickListener(this);
        tv_sell.setOnClickListener(this);
        tv_book.setOnClickListener(this);
        tv_out.setOnClickListener(this);
        // Dismissal by any path restores the full window brightness that the nav-bar tap dimmed.
        choicePop.setOnDismissListener(() -> light(true));
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param normal true为正常亮度，false为变暗
     */
    private void light(boolean normal) {
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // Alpha 0.6 dims the whole activity window behind the popup; 1.0 restores it.
        wl.alpha = normal ? 1.0f : 0.6f;

        window.setAttributes(wl);
    }


    @Override
    public void onItemClick(int position) {
        // position is ignored; the gallery always opens with the full URL list.
        if (urlList.size() > 0) {
            ImageActivity.startActivity(mContext, urlList);
        }
    }

    @Override
    public void setShareUri(List<Uri> uriList) {
        // mIsCircle from the picker decides the route. Timeline sharing goes through the WeChat
        // SDK. Otherwise a multi-image send intent is aimed at WeChat's image-share screen and
        // wrapped in a chooser.
        if (uriList == null || uriList.size() == 0) {
            ToastUtils.show(CarDetailsActivity2.this, "请选择图片！");
        } else if (uriList.size() >= 1) {
            if (mIsCircle) {
                wxImageShare(uriList);
            } else {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, (ArrayList<? extends
                        Parcelable>) uriList);
                shareIntent.setType("image/*");
                ComponentName componentName = new ComponentName("com.tencent.mm", mIsCircle ?
                        "com.tencent.mm.ui.tools.ShareToTimeLineUI" : "com.tencent.mm.ui" +
                        ".tools.ShareImgUI");
                shareIntent.setComponent(componentName);
                mContext.startActivity(Intent.createChooser(shareIntent, "分享图片"));
            }
        }
    }

    private void wxImageShare(List<Uri> uriList) {
        // Only the first Uri is used, which matches the single image saved for timeline sharing.
        // The Uri is resolved to a file path, compressed and then decoded.
        if (CommonUtils.isWeixinAvilible(mContext)) {
            String srcpath = PictureFileUtils.getPath(this, uriList.get(0));
            String path = ImageUtils.compressImage(srcpath);
            Bitmap bmp = BitmapFactory.decodeFile(path);
            WXImageObject imgObj = new WXImageObject(bmp);

            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;
            //设置缩略图
            final int THUMB_SIZE = transPX(40);
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
            bmp.recycle();
            msg.thumbData = WXUtil.bmpToByteArray(thumbBmp, true);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.message = msg;
            req.scene = mIsCircle ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req
                    .WXSceneSession;
            // An empty transaction string is sent here, unlike the webpage card, which builds one
            // through WXUtil.
            req.transaction = "";
            iwxapi.sendReq(req);
        } else {
            Toast.show("您没有安装微信！");
        }
    }

    /**
     * applyDimension multiplies the dp value by the display density, and the int cast truncates.
     * 40dp at density 2.75 gives 110; at 1.33 it gives 53.2, which becomes 53.
     */
    public int transPX(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources()
                .getDisplayMetrics());
    }
}
