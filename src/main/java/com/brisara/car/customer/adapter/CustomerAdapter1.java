/*
 * Binds customer rows for an NAdapter whose row clicks go to the OnItemClickListener handed to its
 * constructor. onBindViewHolder fills name, phone, level label, city and a push marker from the
 * bean passed in. It then fills a TagListView with labels from getTagStringList followed by up to
 * three brand tags. The level labels come from a Config read once from shared preferences at
 * construction.
 */
package com.brisara.car.customer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.car.Utils;
import com.brisara.car.car.view.tagview.Tag;
import com.brisara.car.car.view.tagview.TagListView;
import com.brisara.car.common.ConvertUtils;
import com.brisara.car.customer.bean.CustomBean;
import com.brisara.car.main.bean.Config;
import com.brisara.car.main.utils.KeyValueUtils;
import com.brisara.car.main.utils.ListUtils;
import com.brisara.car.main.utils.SharePrefUtil;
import com.brisara.car.main.view.srecyclerView.NAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户列表适配器
 */
public class CustomerAdapter1 extends NAdapter<CustomBean> {

    private Config config;

    /**
     * The click listener goes straight to NAdapter; this class sets no listeners of its own.
     */
    public CustomerAdapter1(Context context, int layoutId, NAdapter.OnItemClickListener onItemClickListener) {
        super(context, layoutId, onItemClickListener);
        config = (Config) SharePrefUtil.getObj(context, "config");
    }

    @Override
    public void onBindViewHolder(NViewHolder holder, final CustomBean customBean, int position) {
        holder.setText(R.id.tv_name, customBean.realName);
        holder.setText(R.id.tv_tel, customBean.mobile);
        // The level is concatenated into a string key, so level 2 looks up "2" in
        // config.customer_level.
        holder.setText(R.id.tv_level, KeyValueUtils.getValueByKey(config.customer_level, customBean.level + ""));
        holder.setText(R.id.tv_province, customBean.nowCity);

        TextView tv_tag = holder.getView(R.id.tv_tag);
        // Visibility is set in both branches because holders are reused; only pushStatus 1 shows
        // the marker, while null or any other value hides it.
        if (customBean.pushStatus != null && customBean.pushStatus == 1) {
            tv_tag.setVisibility(View.VISIBLE);
        } else {
            tv_tag.setVisibility(View.GONE);
        }

        // Plain tags are added first and brand tags after, so brand tags always end the row.
        List<String> stringList = getTagStringList(customBean);
        List<Tag> tagsList = new ArrayList<>();
        for (int i = 0; i < stringList.size(); i++) {
            tagsList.add(newTag(stringList.get(i)));
        }

        if (!ListUtils.isEmpty(customBean.brandFamilyList)) {
            // At most three brand tags are added; a list of two gives two tags.
            for (int i = 0; i < Math.min(customBean.brandFamilyList.size(), 3); i++) {
                tagsList.add(newBrandTag(Utils.Companion.getBrandName(customBean.brandFamilyList.get(i).brandName, customBean.brandFamilyList.get(i).familyName)));
            }
        }
        TagListView tagListView = holder.getView(R.id.tv_tag_container);
        // These settings style the plain tags. Brand tags carry their own background and colour
        // from newBrandTag.
        tagListView.setTagViewBackgroundRes(R.drawable.bg_widget_selector_tag_text_view);
        tagListView.setTagViewTextColorRes(Color.parseColor("#3580ee"));
        tagListView.setTags(tagsList);
    }

    /**
     * Labels are added in a fixed order. For example, hasOld "0", budget "8", intentionPaid 1,
     * hasSubCar 1 and payment 1 give 新车, 预算8万, 意向金, 置换, 全款. Age and mileage are added only when
     * hasOld parses to 1.
     */
    public List<String> getTagStringList(CustomBean customBean) {
        List<String> stringList = new ArrayList<>();
        if (customBean.hasOld != null) {
            if (ConvertUtils.INSTANCE.stringToInt(customBean.hasOld) == 1) {
                stringList.add("二手车");
                if (customBean.yearNum != null) {
                    stringList.add("年限" + customBean.yearNum.toString() + "年");
                }

                if (!TextUtils.isEmpty(customBean.mileage)) {
                    stringList.add("公里" + customBean.mileage + "万");
                }

            } else {
                stringList.add("新车");
            }
        }

        if (!TextUtils.isEmpty(customBean.budget)) {
            stringList.add("预算" + customBean.budget + "万");
        }

        // Null is checked before comparing, so absent flags add no tag instead of failing on
        // unboxing.
        if (customBean.intentionPaid != null && customBean.intentionPaid == 1) {
            stringList.add("意向金");
        }
        if (customBean.hasSubCar != null && customBean.hasSubCar == 1) {
            stringList.add("置换");
        }

        // Payment 1 gets 全款; any other non-null value gets 按揭.
        if (customBean.payment != null) {
            if (customBean.payment == 1) {
                stringList.add("全款");
            } else {
                stringList.add("按揭");
            }
        }
        return stringList;
    }

    Tag newBrandTag(String content) {
        Tag tag = new Tag();
        tag.setTitle(content);
        tag.setBackgroundResId(R.drawable.bg_widget_selector_tag_text_view2);
        tag.setmTagViewTextColorResId(Color.parseColor("#FF2400"));
        return tag;
    }

    Tag newTag(String content) {
        Tag tag = new Tag();
        tag.setTitle(content);
        return tag;
    }
}
