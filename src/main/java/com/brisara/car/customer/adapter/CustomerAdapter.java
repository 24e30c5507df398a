/*
 * A RecyclerView adapter built on the zhy CommonAdapter that binds customer rows. Each row shows
 * name, phone, a level label looked up in a Config loaded once in the constructor, the city, and a
 * TagListView of tags. The plain tags come from getTagStringList and are followed by up to three
 * brand tags. Tapping a row first runs the optional ItemClick callback, then opens
 * CustomerDetailsActivity with the bound customer's tid and the isEdit flag given at construction.
 */
package com.brisara.car.customer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.car.Utils;
import com.brisara.car.car.view.tagview.Tag;
import com.brisara.car.car.view.tagview.TagListView;
import com.brisara.car.common.ConvertUtils;
import com.brisara.car.customer.activity.CustomerDetailsActivity;
import com.brisara.car.customer.bean.CustomBean;
import com.brisara.car.main.bean.Config;
import com.brisara.car.main.utils.KeyValueUtils;
import com.brisara.car.main.utils.ListUtils;
import com.brisara.car.main.utils.SharePrefUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CustomerAdapter extends CommonAdapter<CustomBean> {

    private Context context;
    /**
     * This is the same list handed to super; convert reads the row's fields from it by position.
     */
    private List<CustomBean> customerList;
    private boolean isEdit;
    private ItemClick itemClick;
    private Config config;

    public CustomerAdapter(Context context, int layoutId, List<CustomBean> datas, boolean isEdit) {
        super(context, layoutId, datas);
        this.context = context;
        this.customerList = datas;
        this.isEdit = isEdit;
        // Config is read from shared preferences once per adapter; every row's level label comes
        // from its customer_level table.
        config = (Config) SharePrefUtil.getObj(context, "config");
    }

    @Override
    protected void convert(ViewHolder holder, final CustomBean customBean, final int position) {
        holder.setText(R.id.tv_name, customerList.get(position).realName);
        holder.setText(R.id.tv_tel, customerList.get(position).mobile);
        // The level is turned into a string key by concatenation: level 3 looks up "3".
        holder.setText(R.id.tv_level, KeyValueUtils.getValueByKey(config.customer_level, customerList.get(position).level + ""));
        holder.setText(R.id.tv_province, customerList.get(position).nowCity);
        // The listener is set on every bind and replaces the earlier one, so a recycled row opens
        // the customer currently bound to it, not the one it showed before.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ItemClick is optional and runs before navigation; the details screen opens
                // whether or not a callback is set.
                if (itemClick != null) {
                    itemClick.performClick();
                }
                CustomerDetailsActivity.startActivity(context, customBean.tid, isEdit);
            }
        });

        List<String> stringList = getTagStringList(customBean);
        List<Tag> tagsList = new ArrayList<>();
        for (int i = 0; i < stringList.size(); i++) {
            tagsList.add(newTag(stringList.get(i)));
        }

        if (!ListUtils.isEmpty(customBean.brandFamilyList)) {
            // At most three brand tags are added: a customer with five brand families gets tags
            // for the first three only.
            for (int i = 0; i < Math.min(customBean.brandFamilyList.size(), 3); i++) {
                tagsList.add(newBrandTag(Utils.Companion.getBrandName(customBean.brandFamilyList.get(i).brandName, customBean.brandFamilyList.get(i).familyName)));
            }
        }
        TagListView tagListView = holder.getView(R.id.tv_tag_container);
        // These container settings apply to the plain tags. newBrandTag gives each brand tag its
        // own background and colour, while newTag sets only the title.
        tagListView.setTagViewBackgroundRes(R.drawable.bg_widget_selector_tag_text_view);
        tagListView.setTagViewTextColorRes(Color.parseColor("#3580ee"));
        tagListView.setTags(tagsList);
    }

    public void setItemClickListener(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClick {
        void performClick();
    }

    /**
     * Builds labels in a fixed order: car kind, age and mileage, budget, deposit, trade-in,
     * payment. hasOld is parsed by stringToInt; 1 adds the used-car label, any other value adds
     * the new-car label, and null adds neither. For example, hasOld "1", yearNum 3, mileage "5",
     * budget "10" and payment 2 give 二手车, 年限3年, 公里5万, 预算10万, 按揭.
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

        // The null checks come first so the boxed values are never unboxed while null; a null flag
        // simply adds no tag.
        if (customBean.intentionPaid != null && customBean.intentionPaid == 1) {
            stringList.add("意向金");
        }
        if (customBean.hasSubCar != null && customBean.hasSubCar == 1) {
            stringList.add("置换");
        }

        // Any non-null payment other than 1, including 0, gets the 按揭 label; only null adds no
        // payment tag.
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
