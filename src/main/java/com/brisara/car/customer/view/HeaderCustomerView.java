/*
 * Fills a customer-details header from one InputCustomerParams and forwards taps on it to an
 * OnClickOptionListener. The constructor inflates the header layout, then runs ButterKnife, which
 * fills the view fields and attaches click handling to the mobile and add-follow views.
 * setCustomerDetails writes the name, phone, source, color, tags and car rows, and keeps
 * customerInfo and clue for later clicks. onClick reads those two fields, so push and share taps
 * assume setCustomerDetails has run with a clue. Tag text comes from getTagStringList.
 */
package com.brisara.car.customer.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brisara.car.R;
import com.brisara.car.car.bean.CarColor;
import com.brisara.car.car.bean.CarItem;
import com.brisara.car.car.view.tagview.Tag;
import com.brisara.car.car.view.tagview.TagListView;
import com.brisara.car.customer.bean.BusinessClue;
import com.brisara.car.customer.bean.CustomerInfo;
import com.brisara.car.customer.bean.CustomerMoreInfo;
import com.brisara.car.customer.bean.InputCustomerParams;
import com.brisara.car.main.bean.Config;
import com.brisara.car.main.utils.CommonUtils;
import com.brisara.car.main.utils.KeyValueUtils;
import com.brisara.car.main.utils.SharePrefUtil;
import com.brisara.car.main.view.CarModelView;
import com.brisara.car.main.view.FormItemView;

import java.util.ArrayList;
import java.util.List;

public class HeaderCustomerView extends FrameLayout implements View.OnClickListener {

    TextView tv_name;
    TextView tv_mobile;
    TextView tv_souse;//来源
    LinearLayout ll_content;
    LinearLayout ll_cars;//车型
    TextView tv_add;//新增跟进
    TextView tv_color;//意向颜色
    FormItemView item_other;//其他
    TagListView tagListView;
    CustomerInfo customerInfo;
    Config config;
    private OnClickOptionListener onClickOptionListener;

    FrameLayout fl_business;
    TextView tv_push_state;
    TextView tv_share;
    TextView tv_push;

    BusinessClue clue;//商机

    public HeaderCustomerView(Context context) {
        super(context);
        // Inflating into this FrameLayout must happen before ButterKnife.bind, because the binding
        // looks up child views by id and fails on a missing one; item_other stays null until bind
        // returns.
        LayoutInflater.from(context).inflate(R.layout.header_customer_details, this);
        ButterKnife.bind(this, this);
        // config is read once here and used later by setCustomerDetails to turn
        // customerInfo.source into display text.
        config= (Config) SharePrefUtil.getObj(context,"config");
        // The label is set, and this view's onClick becomes the handler that reaches the
        // item_other case.
        item_other.setItem("查看更多信息").setOnClickListener(this);
    }

    public void setCustomerDetails(InputCustomerParams inputCustomerParams) {
        // A null argument leaves every field and view as it was, including the customerInfo and
        // clue from an earlier call.
        if (inputCustomerParams==null){
            return;
        }
        customerInfo = inputCustomerParams.customerInfo;
        CustomerMoreInfo customerMoreInfo = inputCustomerParams.customerMoreInfo;
        List<CarItem> carModellibList = inputCustomerParams.carModellibList;
        CarColor buyColor = inputCustomerParams.buyColor;
        // Example: realName "A", sex 1 and nowCity null give "A      女      ". Sex 0 shows 男 and
        // any other value shows 女; the city part is empty when the more-info object or its city is
        // null.
        tv_name.setText(customerInfo.realName + "      " + (customerInfo.sex == 0 ? "男" : "女") + "      " + (customerMoreInfo != null && customerMoreInfo.nowCity != null ? customerMoreInfo.nowCity : ""));
        tv_mobile.setText(customerInfo.mobile);
        // The source key is mapped to text through config.customer_source and joined to the dealer
        // name with seven spaces.
        tv_souse.setText(KeyValueUtils.getValueByKey(config.customer_source,customerInfo.source)+"       "+customerInfo.dealerName);
        tv_color.setText(buyColor!=null?buyColor.bodyColor:"");
        List<String> tagList = getTagStringList(customerInfo);
        List<Tag> mTags = new ArrayList<>();
        // Each tag string becomes one Tag with only its title set, in the order getTagStringList
        // built.
        for (int i = 0; i < tagList.size(); i++) {
            Tag tag = new Tag();
            tag.setTitle(tagList.get(i));
            mTags.add(tag);
        }
        tagListView.setTagViewBackgroundRes(R.drawable.bg_customer_details);
        tagListView.setTagViewTextColorRes(Color.parseColor("#ffffff"));
        tagListView.setTags(mTags);
        // Old car rows are removed first, so repeated calls replace rows rather than append them.
        // carModellibList is used without a check, so it must be non-null; an empty list leaves
        // ll_cars empty.
        ll_cars.removeAllViews();
        for (int i = 0; i < carModellibList.size(); i++) {
            CarItem carItem = carModellibList.get(i);
            CarModelView carModelView = new CarModelView(getContext());
            // Each row is read-only and labelled with the item's showName.
            carModelView.canEdit(false);
            carModelView.setCarModel(carItem, carItem.showName);
            ll_cars.addView(carModelView);
        }
        // The clue is stored even when it is null or not owned, because onClick reads this field.
        clue = inputCustomerParams.clue;
        // The business section and its two listeners are set up only when a clue exists and
        // belongToMe is 1; otherwise this method does not change the section's visibility.
        if(clue!=null&&clue.belongToMe==1){
            fl_business.setVisibility(View.VISIBLE);
            int type = clue.userType;
            // Share is shown only for userType 0.
            tv_share.setVisibility(type==0?VISIBLE:GONE);
            // pushStatus 1 shows the pushed state and offers cancel; any other value shows not
            // pushed and offers push.
            tv_push_state.setText(clue.pushStatus==1?"商机线索推送状态：已推送":"商机线索推送状态：未推送");
            tv_push.setText(clue.pushStatus==1?"取消推送":"推送");
            tv_share.setOnClickListener(this);
            tv_push.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // tv_mobile and tv_add reach this switch through the binding's debounced listeners,
        // item_other through the constructor, and tv_share and tv_push through setCustomerDetails.
        switch (view.getId()) {
            case R.id.tv_push:
                // The stored clue's pushStatus picks the action: 1 cancels by clueId, and any
                // other value pushes with clueId and the customer's tid.
                if(clue.pushStatus==1){
                    onClickOptionListener.cancelBusiness(clue.clueId);
                }else {
                    onClickOptionListener.pushBusiness(clue.clueId,customerInfo.tid);
                }
                break;
            case R.id.tv_share:
                onClickOptionListener.shareBusiness(customerInfo.tid);
                break;
            case R.id.tv_mobile:
                if (onClickOptionListener != null)
                    onClickOptionListener.onCall();
                break;
            case R.id.tv_add:
                if (onClickOptionListener != null)
                    onClickOptionListener.addFollow();
                break;
            case R.id.item_other:
                if (onClickOptionListener != null)
                    onClickOptionListener.goMoreInfo();
                break;
        }
    }

    /**
     * Callbacks the hosting screen implements; each tap handled in onClick ends in one of these.
     */
    public interface OnClickOptionListener {
        void addFollow();

        void onCall();

        void goMoreInfo();
        void pushBusiness(String busineClue,String tid);//推送
        void cancelBusiness(String busineClue);//取消推送
        void shareBusiness(String cuttomId);//分享
    }

    /**
     * GONE rather than INVISIBLE, so a hidden add-follow view takes no space.
     */
    public void setAddEnable(boolean enable) {
        tv_add.setVisibility(enable ? VISIBLE : GONE);
    }

    public void setOnClickOptionListener(OnClickOptionListener onClickOptionListener) {
        this.onClickOptionListener = onClickOptionListener;
    }

    /**
     * Builds tag labels in a fixed order. The new/used tag and the full-payment/mortgage tag are
     * always added, so the list has at least two entries. Example: hasOld 0, budget "15",
     * hasSubCar 1, payment 0, intentionPaid 1 and the rest null give 新车, 预算 + doubleTrans(15.0) +
     * 万, 置换, 按揭, 意向金.
     */
    public List<String> getTagStringList(CustomerInfo customerInfo) {
        List<String> tagList = new ArrayList<>();
        if (customerInfo.hasOld == 1) {
            tagList.add("二手车");
        } else {
            tagList.add("新车");
        }
        if (customerInfo.yearNum != null) {
            tagList.add("年限" + customerInfo.yearNum.toString() + "年");
        }
        if (customerInfo.mileage != null) {
            // mileage and budget are strings parsed by Double.parseDouble, which throws
            // NumberFormatException on non-numeric text. The parsed value is passed through
            // CommonUtils.doubleTrans before the unit is appended.
            tagList.add("公里" + CommonUtils.doubleTrans(Double.parseDouble(customerInfo.mileage)) + "万");
        }
        if (customerInfo.budget != null) {
            tagList.add("预算" + CommonUtils.doubleTrans(Double.parseDouble(customerInfo.budget)) + "万");
        }
        if (customerInfo.hasSubCar == 1) {
            tagList.add("置换");
        }
        if (customerInfo.payment == 1) {
            tagList.add("全款");
        } else {
            tagList.add("按揭");
        }
        // The null check comes first because intentionPaid is unboxed for the == 1 comparison.
        if (customerInfo.intentionPaid != null && customerInfo.intentionPaid == 1) {
            tagList.add("意向金");
        }
        return tagList;
    }
}
