/*
 * Binds car records into swipeable list rows, filling model, registration date, city, mileage,
 * stock type, stock age, dealer, price, a status badge and optional auth tags. Two flags fixed at
 * construction choose the layout: with isShowSnyc, tv_sync_out shows the outnet sync count and
 * tv_update the max-loan amount; without it, the max-loan amount moves to tv_sync_out and
 * tv_update shows the update date. Row selection is a list of tids that setOnClickTid toggles,
 * setAllTid replaces and isExpand clears, each change redrawing the whole list. Clicks on the row
 * body or edit icon are forwarded by position to one OnClickItemListener.
 */
package com.brisara.car.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.car.bean.CarAuth;
import com.brisara.car.car.bean.CarListBean;
import com.brisara.car.car.view.tagview.Tag;
import com.brisara.car.car.view.tagview.TagListView;
import com.brisara.car.main.bean.Config;
import com.brisara.car.main.utils.CommonUtils;
import com.brisara.car.main.utils.ImageUtils;
import com.brisara.car.main.utils.KeyValueUtils;
import com.brisara.car.main.utils.SharePrefUtil;
import com.brisara.car.main.view.SwipeMenuLayout;
import com.brisara.car.main.view.recyclerview.NAdapter;
import com.brisara.car.main.view.recyclerview.NViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CarDraftAdapter extends NAdapter<CarListBean> {

    /**
     * When true every bound row is swiped open, when false closed; set through isExpand.
     */
    private boolean isExpand;
    /**
     * When true each row shows a tag strip built from the car's auth list.
     */
    private boolean isShowAuth;
    private boolean isShowSnyc;
    /**
     * Read once from shared preferences in the constructor; its car_stock_type table turns each
     * car's stock type key into display text.
     */
    Config config;

    public CarDraftAdapter(Context context, List list, boolean isShowAuth, boolean isShowSnyc) {
        super(context, list);
        this.isShowAuth = isShowAuth;
        this.isShowSnyc = isShowSnyc;
        // Created before any bind so onBind and the selection methods always have a list to work
        // on.
        tidList = new ArrayList<>();
        config = (Config) SharePrefUtil.getObj(mContext, "config");

    }

    @Override
    public int getLayout() {
        return R.layout.item_car_draft;
    }

    /**
     * Tids of the selected cars; setOnClickTid keeps each tid at most once, but setAllTid copies
     * its input as given.
     */
    private List<String> tidList;

    @Override
    public void onBind(NViewHolder holder, CarListBean carListBean, int position) {

        // Applied on every bind so recycled rows follow the current expand state instead of the
        // one they were last bound with.
        if (isExpand) {
            ((SwipeMenuLayout) holder.itemView).smoothExpand();
        } else {
            ((SwipeMenuLayout) holder.itemView).smoothClose();
        }

        //1.控件初始化
        LinearLayout ll_content = (LinearLayout) holder.getView(R.id.ll_content);
        //车龄
        TextView tv_reg_date = (TextView) holder.getView(R.id.tv_reg_date);
        //更新时间
        TextView tv_update = (TextView) holder.getView(R.id.tv_update);
        //公里数
        TextView tv_mileages = (TextView) holder.getView(R.id.tv_mileages);
        //所在城市
        TextView tv_city = (TextView) holder.getView(R.id.tv_city);
        //是二手车还是新车
        TextView tv_is_old = (TextView) holder.getView(R.id.tv_is_old);
        //车库类型
        TextView tv_stockType = (TextView) holder.getView(R.id.tv_stockType);
        //库龄
        TextView tv_lib_age = (TextView) holder.getView(R.id.tv_lib_age);
        //车型描述
        TextView tv_desc = (TextView) holder.getView(R.id.tv_desc);
        //商户
        TextView tv_dealer = (TextView) holder.getView(R.id.tv_dealer);
        //价格
        TextView tv_price = (TextView) holder.getView(R.id.tv_price);
        //同步外网
        TextView tv_sync_out = (TextView) holder.getView(R.id.tv_sync_out);
        //车标签
        TagListView tagListView = (TagListView) holder.getView(R.id.tagListView);
        //状态
        ImageView iv_status = (ImageView) holder.getView(R.id.iv_status);
        //车标
        ImageView iv_logo = (ImageView) holder.getView(R.id.iv_logo);
        //编辑按钮
        ImageView iv_edit = (ImageView) holder.getView(R.id.iv_edit);


        //2.控件数据设定
        //公里数
        tv_mileages.setVisibility(carListBean.getMileages() == null ? View.GONE : View.VISIBLE);
        //车型描述
        tv_desc.setText(carListBean.getCarModelLib().showName);
        //车龄
        tv_reg_date.setText(CommonUtils.getNYTime(carListBean.getFirstRegDate()));
        //车所在城市
        tv_city.setText(carListBean.getTransCity());
        //公里数
        tv_mileages.setText(carListBean.getMileages() + "万公里");
        //二手车 还是 新车
        tv_is_old.setText(carListBean.getHasOld() == 1 ? "二手车" : "新车");
        //车库类型
        tv_stockType.setText(KeyValueUtils.getValueByKey(config.car_stock_type, carListBean.getStockType()));
        //库龄
        tv_lib_age.setText(carListBean.getLibraryAge() != null && !carListBean.getLibraryAge().isEmpty() ? "库龄:" + carListBean.getLibraryAge() : "");


        if (isShowSnyc) {
            //同步外网
            tv_sync_out.setVisibility(View.VISIBLE);

            // A zero total leaves the text empty; e.g. 2 synced of 5 shows the count as 2/5.
            if (carListBean.getTotalOutnetCount() != 0) {
                tv_sync_out.setText("外网发布:" + carListBean.getSyncOutnetCount() + "/" + carListBean.getTotalOutnetCount());
            } else {
                tv_sync_out.setText("");
            }


            //最高可贷
            tv_update.getPaint().setFakeBoldText(true);
            // In this layout tv_update carries the max-loan amount, bold orange at size 16.
            tv_update.setTextColor(Color.parseColor("#F09E4B"));
            tv_update.setTextSize(16);
            if (TextUtils.isEmpty(carListBean.maxLoanStr)) {
                tv_update.setText("");
            } else {
                tv_update.setText("最高可贷" + carListBean.maxLoanStr + "万元");
            }
        } else {
            // Without sync info, tv_sync_out takes over the max-loan amount in the same bold
            // orange style.
            tv_sync_out.setVisibility(View.VISIBLE);
            tv_sync_out.setTextSize(16);
            tv_sync_out.getPaint().setFakeBoldText(true);
            tv_sync_out.setTextColor(Color.parseColor("#F09E4B"));
            tv_sync_out.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(carListBean.maxLoanStr)) {
                tv_sync_out.setText("");
            } else {
                tv_sync_out.setText("最高可贷" + carListBean.maxLoanStr + "万元");
            }


            // tv_update goes back to plain grey size 12 text and shows the update date instead.
            tv_update.getPaint().setFakeBoldText(false);
            tv_update.setTextColor(Color.parseColor("#cccccc"));
            tv_update.setTextSize(12);
            tv_update.setText(CommonUtils.getNYRTime(carListBean.getUpdateTime()));
        }

        //车标
        ImageUtils.load(mContext, iv_logo, "http://files.example/fileplatform/image/" + carListBean.getCarLogo());

        // Selected rows get the checked edit icon and a light blue background; other rows are set
        // back to the unchecked icon and white, which recycled rows need.
        if (tidList.contains(carListBean.getTid())) {
            iv_edit.setImageResource(R.drawable.car_edit_ok);
            holder.itemView.setBackgroundColor(Color.parseColor("#e6f1ff"));
        } else {
            iv_edit.setImageResource(R.drawable.car_edit_no);
            holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        //显示不同的状态
        if (carListBean.getStatus() == 0) {
            // Status 0 to 3 each map to their own badge; any other value hides the badge.
            iv_status.setVisibility(View.VISIBLE);
            iv_status.setImageResource(R.drawable.cg1);
        } else if (carListBean.getStatus() == 1) {
            iv_status.setVisibility(View.VISIBLE);
            iv_status.setImageResource(R.drawable.selling1);
        } else if (carListBean.getStatus() == 2) {
            iv_status.setVisibility(View.VISIBLE);
            iv_status.setImageResource(R.drawable.sell1);
        } else if (carListBean.getStatus() == 3) {
            iv_status.setVisibility(View.VISIBLE);
            iv_status.setImageResource(R.drawable.book1);
        } else {
            iv_status.setVisibility(View.GONE);
        }


        //商户名
        tv_dealer.setText(carListBean.getDealerName());


        // A missing or empty retail price leaves the price blank; otherwise the value is divided
        // by 10000 to show it in units of 万, e.g. 158000 becomes 15.8 before CommonUtils.format2
        // formats it.
        if (carListBean.getRetailPrice() == null || carListBean.getRetailPrice().equals("")) {
            tv_price.setText("");
        } else {
            double price = Double.parseDouble(carListBean.getRetailPrice()) / 10000;
            String price_t = CommonUtils.format2(price) + "万元";
            tv_price.setText(price_t);
        }

        if (isShowAuth) {
            //设置标签为可见
            List<Tag> tagsList = new ArrayList<>();
            // One tag per auth entry, titled with its auth name; the tag list is rebuilt on every
            // bind.
            List<CarAuth> authQdList = carListBean.getAuthQdList();

            for (int i = 0; i < authQdList.size(); i++) {
                Tag tag = new Tag();
                tag.setTitle(authQdList.get(i).getAuthName());
                tagsList.add(tag);
            }
            tagListView.setTagViewBackgroundRes(R.drawable.bg_widget_adapter);
            tagListView.setTagViewTextColorRes(Color.parseColor("#666666"));
            tagListView.setTags(tagsList);
            tagListView.setVisibility(View.VISIBLE);
        } else {
            tagListView.setVisibility(View.GONE);
        }


        // The row body and the edit icon both report the same bind-time position, so the listener
        // cannot tell which one was tapped.
        ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(position);
                }

            }
        });

        iv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(position);
                }
            }
        });


    }

    //是否展开
    public void isExpand(boolean isExpand) {
        // Changing expand mode drops the whole selection before redrawing every row.
        this.isExpand = isExpand;
        tidList.clear();
        notifyDataSetChanged();
    }

    //添加或移除要编辑的车辆tid
    public void setOnClickTid(String tid) {
        // Toggles one tid: a present tid is removed, an absent one added.
        if (tidList.contains(tid)) {
            tidList.remove(tid);
        } else {
            tidList.add(tid);
        }
        notifyDataSetChanged();
    }

    //添加要编辑的所有车辆
    public void setAllTid(List<String> tids) {
        // Null clears the selection; otherwise the selection is replaced by the elements of tids.
        if (tids == null) {
            tidList.clear();
            notifyDataSetChanged();
        } else {
            tidList.clear();
            tidList.addAll(tids);
            notifyDataSetChanged();
        }
    }

    //获取当前要编辑的车
    public List<String> getSelectedTid() {
        // Returns the selection list itself, so callers see later changes, and any change they
        // make alters which rows onBind highlights.
        return tidList;
    }


    public interface OnClickItemListener {
        /**
         * Receives the adapter position of the tapped row.
         */
        void onClick(int pos);
    }

    OnClickItemListener onClickItemListener;

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

}
