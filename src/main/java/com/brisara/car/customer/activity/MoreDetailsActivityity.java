/*
 * Read-only screen that lays out a customer's extra profile and car-purchase details taken from
 * the InputCustomerParams handed over by startActivity. setData loads the cached Config from
 * shared preferences. It then fills each labelled row either with a field's raw value as text or,
 * for coded fields, with the display text KeyValueUtils finds for that code in the matching Config
 * list. A null customer or purchase section leaves its rows blank. getPurpose joins the purpose
 * label with its free-text remark and colours only the label.
 */
package com.brisara.car.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.brisara.car.R;
import com.brisara.car.customer.bean.BuyMoreInfo;
import com.brisara.car.customer.bean.CustomerMoreInfo;
import com.brisara.car.customer.bean.InputCustomerParams;
import com.brisara.car.databinding.ActivityMoreDetailsBinding;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.bean.Config;
import com.brisara.car.main.utils.KeyValueUtils;
import com.brisara.car.main.utils.SharePrefUtil;

public class MoreDetailsActivityity extends BaseActivity {

    ActivityMoreDetailsBinding detailsBinding;
    /**
     * Lookup lists for the coded fields, loaded at the start of setData. The coded rows and
     * getPurpose both read from it, so it must be assigned before they run.
     */
    Config config;

    @Override
    protected int getLayout() {
        return R.layout.activity_more_details;
    }

    /**
     * The params object goes through the Serializable overload of putExtra and is read back with
     * getSerializableExtra in setData.
     */
    public static void startActivity(Context context, InputCustomerParams inputCustomerParams) {
        Intent mIntent = new Intent(context, MoreDetailsActivityity.class);
        mIntent.putExtra("inputCustomerParams", inputCustomerParams);
        context.startActivity(mIntent);
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        detailsBinding = (ActivityMoreDetailsBinding) viewDataBinding;
        detailsBinding.navigation.title("更多信息").left(true);

        // getObj returns a plain object stored under the "config" key, which is cast to Config
        // here.
        config= (Config) SharePrefUtil.getObj(mContext, "config");
        final InputCustomerParams params = (InputCustomerParams) getIntent().getSerializableExtra("inputCustomerParams");
        //客户资料
        CustomerMoreInfo customerMoreInfo = params.customerMoreInfo;
        //购车信息
        BuyMoreInfo buyMoreInfo = params.buyMoreInfo;

        /*************************************客户资料******************************************/
        detailsBinding.itemBirthday.setItem("出生日期", (customerMoreInfo != null && customerMoreInfo.birth!=null?customerMoreInfo.birth+"":""));
        // Every plain row follows one pattern: blank when the section or the field is null,
        // otherwise the value appended to "" so that non-string fields show their string form.
        detailsBinding.itemAppearance.setItem("相貌", (customerMoreInfo != null && customerMoreInfo.appearance!=null?customerMoreInfo.appearance+"":""));
        detailsBinding.itemStature.setItem("身材", (customerMoreInfo != null && customerMoreInfo.stature!=null?customerMoreInfo.stature+"":""));
        detailsBinding.itemClothing.setItem("衣饰", (customerMoreInfo != null && customerMoreInfo.clothing!=null?customerMoreInfo.clothing+"":""));
        detailsBinding.itemFeatures.setItem("特征", (customerMoreInfo != null && customerMoreInfo.features!=null?customerMoreInfo.features+"":""));
        detailsBinding.itemTelphone.setItem("其他电话", (customerMoreInfo != null && customerMoreInfo.telphone!=null?customerMoreInfo.telphone+"":""));
        detailsBinding.itemQq.setItem("QQ", (customerMoreInfo != null && customerMoreInfo.qq!=null?customerMoreInfo.qq+"":""));
        detailsBinding.itemWeixin.setItem("微信", (customerMoreInfo != null && customerMoreInfo.weixin!=null?customerMoreInfo.weixin+"":""));
        detailsBinding.itemEmail.setItem("电子邮箱", (customerMoreInfo != null && customerMoreInfo.email!=null?customerMoreInfo.email+"":""));
        detailsBinding.itemKeep.setItem("联络偏好", (customerMoreInfo != null && customerMoreInfo.preference!=null?customerMoreInfo.preference+"":""));
        // Coded field: the stored key is turned into display text through config.liaison_prefer.
        // The itemKeep row above shows the separate preference field as it is.
        detailsBinding.liaisonPrefer.setItem("偏好", (customerMoreInfo != null && customerMoreInfo.liaisonPrefer!=null?KeyValueUtils.getValueByKey(config.liaison_prefer,customerMoreInfo.liaisonPrefer):""));
        detailsBinding.itemHobby.setItem("兴趣爱好", (customerMoreInfo != null && customerMoreInfo.hobby!=null?customerMoreInfo.hobby+"":""));
        // Address rows depend on the province alone. A non-empty province gives
        // "province-city-district", so province A, city B and district C show "A-B-C". A null or
        // empty province leaves the row blank.
        detailsBinding.itemHome.setItem("户籍省市", (customerMoreInfo != null && customerMoreInfo.homeProvince!=null&&!customerMoreInfo.homeProvince.isEmpty() ?customerMoreInfo.homeProvince +"-"+customerMoreInfo.homeCity+"-"+customerMoreInfo.homeDistrict: ""));
        detailsBinding.itemNow.setItem("现居住省市", (customerMoreInfo != null && customerMoreInfo.nowProvince!=null&&!customerMoreInfo.nowProvince.isEmpty() ?customerMoreInfo.nowProvince +"-"+customerMoreInfo.nowCity+"-"+customerMoreInfo.nowDistrict: ""));
        detailsBinding.itemNowAddress.setItem("现居住地址", (customerMoreInfo != null && customerMoreInfo.nowAddress != null ? customerMoreInfo.nowAddress : ""));
        detailsBinding.itemMaritalStatus.setItem("婚姻", (customerMoreInfo != null && customerMoreInfo.maritalStatus!=null?KeyValueUtils.getValueByKey(config.marriage_status,customerMoreInfo.maritalStatus):""));
        detailsBinding.itemChildrenNum.setItem("子女", (customerMoreInfo != null && customerMoreInfo.childrenNum!=null?customerMoreInfo.childrenNum+"":""));
        detailsBinding.itemHouseStatus.setItem("房产情况", (customerMoreInfo != null && customerMoreInfo.houseStatus!=null?customerMoreInfo.houseStatus+"":""));
        // accompanying is appended to "" to form its lookup key, as are userName, investor and
        // decision below, before the matching Config list is searched.
        detailsBinding.itemAccompanying.setItem("随行", (customerMoreInfo != null && customerMoreInfo.accompanying!=null?KeyValueUtils.getValueByKey(config.accompanying,customerMoreInfo.accompanying+""):""));
        detailsBinding.itemWork.setItem("工作", (customerMoreInfo != null && customerMoreInfo.occupation!=null?customerMoreInfo.occupation+"":""));
        /**********************************************购车信息******************************************************/
        //用途
        detailsBinding.itemPurpose.setItem("用途", getPurpose(buyMoreInfo));
        // Follows the same province-dependent "province-city-district" pattern as the home and
        // current-address rows.
        detailsBinding.itemUseCarCity.setItem("用车城市", (buyMoreInfo != null && buyMoreInfo.useCarProvince!=null&&!buyMoreInfo.useCarProvince.isEmpty() ?buyMoreInfo.useCarProvince +"-"+buyMoreInfo.useCarCity+"-"+buyMoreInfo.useCarDistrict: ""));
        detailsBinding.itemuseName.setItem("使用人",(buyMoreInfo != null && buyMoreInfo.userName!=null?KeyValueUtils.getValueByKey(config.use_name,buyMoreInfo.userName+""):""));
        detailsBinding.itemInvestor.setItem("出资人",(buyMoreInfo != null && buyMoreInfo.investor!=null?KeyValueUtils.getValueByKey(config.investor,buyMoreInfo.investor+""):""));
        detailsBinding.itemDecision.setItem("决策人",(buyMoreInfo != null && buyMoreInfo.decision!=null?KeyValueUtils.getValueByKey(config.decision,buyMoreInfo.decision+""):""));
        // otherInfo is shown exactly as stored, with no lookup or string conversion.
        detailsBinding.itemOther.setItem("其他", (buyMoreInfo != null && buyMoreInfo.otherInfo!=null?buyMoreInfo.otherInfo:""));
    }

    /**
     * 购车用途
     *
     * @param buyMoreInfo
     * @return
     */
    private SpannableStringBuilder getPurpose(BuyMoreInfo buyMoreInfo) {
        //用途名称部分着色
        if (buyMoreInfo == null) return new SpannableStringBuilder("");
        // The text is the purpose label followed directly by the remark. For example, a label "AB"
        // and a remark "xyz" give "ABxyz", and only the first two characters are coloured.
        StringBuffer sb = new StringBuffer();
        // Holds only the label part so that its length can bound the coloured span later, separate
        // from the full text in sb.
        String string = "";
        if (buyMoreInfo.purpose != null) {
            string = KeyValueUtils.getValueByKey(config.purpose, buyMoreInfo.purpose);
            sb.append(string);
        }
        if (buyMoreInfo.purpose_remark != null) {
            sb.append(buyMoreInfo.purpose_remark);
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(sb.toString());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorMain));
        // The span runs from index 0 to the label's length, so colorMain covers just the label
        // prefix. EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge outside the colour.
        ssb.setSpan(colorSpan, 0, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }
}
