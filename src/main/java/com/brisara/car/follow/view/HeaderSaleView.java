/*
 * A header view that shows one customer's sale details: a line with name, level and current city,
 * the mobile number, and a row of tags. Its edit and add buttons report to a listener. setDetails
 * reads an InputCustomerParams, derives the tag texts with getTagStringList, wraps them as Tag
 * objects and hands them to the TagListView. The two getDuringString overloads format a numeric
 * range with a unit tip.
 */
package com.brisara.car.follow.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisara.car.R;
import com.brisara.car.car.view.tagview.Tag;
import com.brisara.car.car.view.tagview.TagListView;
import com.brisara.car.customer.bean.CustomerInfo;
import com.brisara.car.customer.bean.CustomerMoreInfo;
import com.brisara.car.customer.bean.InputCustomerParams;

import java.util.ArrayList;
import java.util.List;

public class HeaderSaleView extends FrameLayout implements View.OnClickListener {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tagListView)
    TagListView tagListView;
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.tv_add)
    TextView tv_add;


    public HeaderSaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.header_sale_details, this);
        // The listeners are set after bind, because tv_edit and tv_add are null until then.
        ButterKnife.bind(this, this);

        tv_edit.setOnClickListener(this);
        tv_add.setOnClickListener(this);
    }

    public void setDetails(InputCustomerParams item) {
        CustomerInfo customerInfo = item.customerInfo;
        CustomerMoreInfo moreInfo = item.customerMoreInfo;
        // customerInfo is read without a check, so item must carry one; a missing customerMoreInfo
        // just leaves the city out.
        tv_title.setText(customerInfo.realName + "      " + customerInfo.levelName + "      "
                + (moreInfo == null ? "" : moreInfo.nowCity));
        tv_mobile.setText(customerInfo.mobile);

        List<String> tagStringList = getTagStringList(customerInfo);
        final List<Tag> tags = new ArrayList<>(); //标签列表的数据
        for (int i = 0; i < tagStringList.size(); i++) {
            Tag tag = new Tag();
            tag.setTitle(tagStringList.get(i));
            tags.add(tag);
        }

        tagListView.setTagViewBackgroundRes(R.drawable.bg_widget_selector_tag_text_view);
        tagListView.setTagViewTextColorRes(Color.parseColor("#3580ee"));
        tagListView.setTags(tags);

    }

    /**
     * 获取标签列表
     */
    public List<String> getTagStringList(CustomerInfo customBean) {
        // Builds two or three tags: used car when hasOld is 1 and new car otherwise, trade-in only
        // when hasSubCar is 1, then full payment when payment is 1 and mortgage for any other
        // value. Example: hasOld 0, hasSubCar 1, payment 2 gives new car, trade-in, mortgage.
        List<String> list = new ArrayList<String>();

        if (customBean.hasOld == 1) {
            list.add("二手车");
        } else {
            list.add("新车");
        }

        if (customBean.hasSubCar == 1) {
            list.add("置换");
        }

        if (customBean.payment == 1) {
            list.add("全款");
        } else {
            list.add("按揭");
        }

        return list;
    }


    String getDuringString(String startTime, String endTime, String tip) {
        // Both bounds are parsed as decimals, and a zero bound counts as open. For example, 0 and
        // 0 give null; 0 and 5 give 5.0 plus tip plus the "below" suffix; 3 and 0 give 3.0 plus
        // tip plus the "above" suffix; 3 and 5 give 3.0-5.0 plus tip.
        double double1 = Double.parseDouble(startTime);
        double double2 = Double.parseDouble(endTime);
        if (double1 == 0 && double2 == 0) {
            return null;
        } else if (double1 == 0) {
            return double2 + tip + "以下";
        } else if (double2 == 0) {
            return double1 + tip + "以上";
        } else {
            return double1 + "-" + double2 + tip + "";
        }
    }

    String getDuringString(Double startTime, Double endTime, String tip) {
        // Here the upper bound is open when null rather than zero, while a zero startTime still
        // means no lower bound. For example, 2.0 and null give 2.0 plus tip plus the "above"
        // suffix.
        if (startTime == 0 && endTime == null) {
            return null;
        } else if (startTime == 0) {
            return endTime + tip + "以下";
        } else if (endTime == null) {
            return startTime + tip + "以上";
        } else {
            return startTime + "-" + endTime + tip + "";
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add:
                if (onOptionListener != null) {
                    onOptionListener.addFollow();
                }
                break;
            case R.id.tv_edit:
                if (onOptionListener != null) {
                    onOptionListener.editCustomer();
                }
                break;
        }
    }

    private OnOptionListener onOptionListener;

    public void setOnOptionListener(OnOptionListener onOptionListener) {
        this.onOptionListener = onOptionListener;
    }

    public interface OnOptionListener {
        void addFollow();

        void editCustomer();
    }
}
