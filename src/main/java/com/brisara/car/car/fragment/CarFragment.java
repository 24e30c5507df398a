/*
 * Shows a paged car list whose filters live in static fields of Constant, which other screens also
 * read and write and which reach this fragment through EventBus events. setData must run first,
 * because it creates the binding, the adapter and the drop-down selectors that every other method
 * uses. loadFirstPage sets the page to 1, asks the model for cars with all current filters, and
 * rebuilds one removable chip per active filter. onLoadMore asks for the next page with the same
 * filters. The model answers through setCarList or setCarListMore, which advance currentPage, and
 * then onEndLoading, which stops the refresh and load-more indicators.
 */
package com.brisara.car.car.fragment;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.car.Utils;
import com.brisara.car.car.activity.CarBrandSelectActicity;
import com.brisara.car.car.activity.CarDetailsActivity2;
import com.brisara.car.car.activity.CarMoreSelectActivity;
import com.brisara.car.car.activity.CarSearchAcivity;
import com.brisara.car.car.activity.SelectCityActivity;
import com.brisara.car.car.bean.CarListBean;
import com.brisara.car.car.bean.InputCarDetails;
import com.brisara.car.car.contract.CarListContract;
import com.brisara.car.car.model.CarListModel;
import com.brisara.car.car.selecter.SimpleSelector;
import com.brisara.car.databinding.FragmentCarBinding;
import com.brisara.car.main.api.Constant;
import com.brisara.car.main.application.CarApplication;
import com.brisara.car.main.base.BaseFragment;
import com.brisara.car.main.bean.CommonBean;
import com.brisara.car.main.bean.Config;
import com.brisara.car.main.bean.HomeAuthQdBean;
import com.brisara.car.main.utils.CommonUtils;
import com.brisara.car.main.utils.ListUtils;
import com.brisara.car.main.utils.SharePrefUtil;
import com.brisara.car.main.utils.StatusbarUI;
import com.brisara.car.main.view.recyclerview.NNRecyclerView;
import com.brisara.car.manager.EventbusModels;
import com.brisara.car.mine.adapter.CarDraftAdapter;
import com.brisara.car.widget.SelectTagTextView;
import com.yyydjk.library.BlankView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 车库列表页
 */
public class CarFragment extends BaseFragment<CarListModel> implements CarListContract.View, SwipeRefreshLayout.OnRefreshListener, NNRecyclerView.OnLoadMoreListener {

    //数据绑定
    private FragmentCarBinding binding;
    //车辆集合
    private List<CarListBean> carListBeanList = new ArrayList<>();
    //车辆适配器
    private CarDraftAdapter carAdapter;
    //基础配置
    private Config config;
    //我的权限认证
    List<HomeAuthQdBean> homeAuthQdBeanList;

    /**
     * Replaces the shown list with the first page and then increments currentPage. After
     * loadFirstPage sets it to 1, a successful reply leaves it at 2, which is the page onLoadMore
     * asks for next. A null list leaves both the list and the counter unchanged.
     */
    @Override
    public void setCarList(List<CarListBean> carList) {

        if (carList!=null)
        {
            currentPage++;
            carListBeanList.clear();
            carListBeanList.addAll(carList);
            carAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Appends a page and advances the counter, so page 2 moves currentPage from 2 to 3. On a null
     * reply the counter stays put, and the next load-more asks for the same page again.
     */
    @Override
    public void setCarListMore(List<CarListBean> carList) {
        if (carList!=null)
        {
            currentPage++;
            carListBeanList.addAll(carList);
            carAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setCarDetails(InputCarDetails inputCarDetails) {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_car;
    }


    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding dataBinding) {

        // EventBus throws if one subscriber registers twice, so the isRegistered check lets this
        // code run safely more than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        StatusbarUI.setStatusBarUIMode(getActivity(), getResources().getColor(R.color.colorf6), true);

        binding = (FragmentCarBinding) dataBinding;

        // The selectors built below read config.car_more_query, so a Config must already be stored
        // under "config" before this screen opens.
        config = (Config) SharePrefUtil.getObj(CarApplication.getContext(), "config");
        homeAuthQdBeanList = (List<HomeAuthQdBean>) SharePrefUtil.getObj(CarApplication.getContext(), "sp_auth_qd");
        // With more than four entries each item gets a width of the window width divided by 4.5,
        // so four and a half items fit across. Otherwise the items split the width evenly. On a
        // 1080px window, six entries get 240px each and three entries get 360px each.
        if (!ListUtils.isEmpty(homeAuthQdBeanList)) {
            float count = 0.0f;
            if (homeAuthQdBeanList.size() > 4) {
                count = 4.5f;
            } else {
                count = homeAuthQdBeanList.size();
            }
            // One LayoutParams instance is shared by every item, since all items have the same
            // size.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (CommonUtils.getWindowWidth(getActivity()) * 1.0 / count), LinearLayout.LayoutParams.MATCH_PARENT);
            for (int i = 0; i < homeAuthQdBeanList.size(); i++) {
                // A final copy of the index, so the click listener below can capture it.
                final int j = i;
                RelativeLayout item = (RelativeLayout) View.inflate(getActivity(), R.layout.item_authqd_selector, null);
                // Only the last item hides its divider line.
                if (j == homeAuthQdBeanList.size() - 1) {
                    item.findViewById(R.id.view_line).setVisibility(View.GONE);
                } else {
                    item.findViewById(R.id.view_line).setVisibility(View.VISIBLE);
                }
                ((TextView) item.findViewById(R.id.tv_level)).setText(homeAuthQdBeanList.get(j).authName);
                item.setLayoutParams(layoutParams);
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the entry that is already selected clears Constant.authQd, which
                        // removes that filter. Tapping any other entry selects it. The highlight
                        // is then repainted and the list fetched again from page 1.
                        if (homeAuthQdBeanList.get(j).tid!=null && Constant.authQd!=null && Constant.authQd.tid!=null && homeAuthQdBeanList.get(j).tid.equals(Constant.authQd.tid))
                        {
                            Constant.authQd = null;
                        }
                        else {
                            Constant.authQd = homeAuthQdBeanList.get(j);
                        }
                        updateQd();
                        loadFirstPage();
                    }
                });
                binding.linearAuthQd.addView(item);
            }
        }
        // Runs after the items are added so that a selection still held in Constant.authQd shows
        // as highlighted right away.
        updateQd();
        // Restores the location filter from preferences, with an empty string as the default. The
        // request code turns empty values into null.
        Constant.dealerProvince = SharePrefUtil.getString(getActivity(), "province", "");
        Constant.dealerCity = SharePrefUtil.getString(getActivity(), "city", "");
        binding.linearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CarSearchAcivity.Companion.enter(getActivity());
            }
        });
        //创建适配器
        carAdapter = new CarDraftAdapter(mContext, carListBeanList, false, false);
        // Opens the details of the tapped car, passing the current auth entry's tid, or "" when
        // none is selected.
        carAdapter.setOnClickItemListener(new CarDraftAdapter.OnClickItemListener() {
            @Override
            public void onClick(int position) {
                CarListBean carListBean = carListBeanList.get(position);
                CarDetailsActivity2.startActivity(mContext, carListBean.getTid(), false, true, getCurrentAuthQDTid(), false);
            }
        });

        binding.swipeLayout.setOnRefreshListener(this);
        binding.nnRecyclerView.setAdapter(carAdapter);
        binding.nnRecyclerView.setEmptyView(binding.tvEmpty);
        binding.nnRecyclerView.setOnLoadMoreListener(this);
        // Each SimpleSelector starts from the option list in config and the current selection in
        // Constant. On confirm it writes the selection back to Constant, closes the menu and
        // reloads from page 1.
        carTypeSelector = new SimpleSelector(getActivity(), config.car_more_query.car_body_type, Constant.carType).setOnConfirm(new SimpleSelector.OnConfirm() {
            @Override
            public void Ok() {
                Constant.carType = carTypeSelector.getSelected();
                binding.dropDownMenu.saveAndclose();
                loadFirstPage();
            }
        });
        // The brand and "more" tabs use BlankView, whose click opens a separate activity instead
        // of showing a picker inside the menu.
        brandSelector = new BlankView(getActivity());
        brandSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CarBrandSelectActicity.enter(getActivity());
            }
        });

        budgetSelector = new SimpleSelector(getActivity(), config.car_more_query.car_price, Constant.price).setOnConfirm(new SimpleSelector.OnConfirm() {
            @Override
            public void Ok() {
                Constant.price = budgetSelector.getSelected();
                binding.dropDownMenu.saveAndclose();
                loadFirstPage();
            }
        });

        yearSelector = new SimpleSelector(getActivity(), config.car_more_query.car_year, Constant.carYear).setOnConfirm(new SimpleSelector.OnConfirm() {
            @Override
            public void Ok() {
                Constant.carYear = yearSelector.getSelected();
                binding.dropDownMenu.saveAndclose();
                loadFirstPage();
            }
        });
        moreSelector = new BlankView(getActivity());
        moreSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CarMoreSelectActivity.Companion.enter(getActivity());
            }
        });
        // The order here must match headers (brand, category, price, car age, more), because the
        // menu pairs each header with the view at the same index. Clearing the list first stops a
        // second setData call from adding duplicates.
        popupViews.clear();
        popupViews.add(brandSelector);
        popupViews.add(carTypeSelector);
        popupViews.add(budgetSelector);
        popupViews.add(yearSelector);
        popupViews.add(moreSelector);

        // A blank full-size TextView is given as the drop-down menu's content view.
        TextView contentView = new TextView(getActivity());
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);
        // The first fetch uses whatever filters are already in Constant, so selections made before
        // this view existed still apply.
        loadFirstPage();

        binding.tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
                loadFirstPage();
            }
        });

        // The location label shows the city if one is set, otherwise the province, otherwise "全国".
        // For example, with an empty city and province "X", it shows "X".
        if (TextUtils.isEmpty(Constant.dealerCity)) {
            if (TextUtils.isEmpty(Constant.dealerProvince)) {
                binding.tvProvince.setText("全国");
            } else {
                binding.tvProvince.setText(Constant.dealerProvince);
            }
        } else {
            binding.tvProvince.setText(Constant.dealerCity);
        }

        binding.relateProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SelectCityActivity.class));
            }
        });
    }

    /**
     * Returns "" when no auth entry is selected. The list requests pass null in that case instead.
     */
    private String getCurrentAuthQDTid(){
        String retStr = "";
        if(Constant.authQd != null){
            retStr = Constant.authQd.tid;
        }
        return retStr;
    }

    /**
     * Tab titles, index-aligned with popupViews.
     */
    private String[] headers = {"品牌", "分类", "价格", "车龄", "更多"};
    private List<View> popupViews = new ArrayList<>();
    SimpleSelector carTypeSelector;
    BlankView brandSelector;
    SimpleSelector budgetSelector;
    SimpleSelector yearSelector;
    BlankView moreSelector;

    /**
     * Resets the three selectors, then nulls brand, series, dealer and every list filter in
     * Constant. It leaves Constant.authQd, dealerProvince and dealerCity alone, so the auth entry
     * and location survive a reset. It does not reload the list, so callers follow it with
     * loadFirstPage when they need fresh data.
     */
    public void reset() {

        budgetSelector.reset();
        carTypeSelector.reset();
        yearSelector.reset();

        Constant.currentBrand = null;
        Constant.currentSeries = null;

        Constant.dealerName = null;
        Constant.dealerCode = null;

        Constant.emissionStandardList = null;//排放
        Constant.tranCaseList = null;//变速箱
        Constant.oilSupplyList = null;//供油方
        Constant.mile = null;//公里数
        Constant.bodyColor = null;

        Constant.carType = null;
        Constant.price = null;
        Constant.carYear = null;
        Constant.stockType = null;
        Constant.hasOld = null;

    }

    //当前页
    int currentPage = 1;

    /**
     * Pull-to-refresh always restarts from the first page.
     */
    @Override
    public void onRefresh() {
        loadFirstPage();
    }

    /**
     * Multi-value filters are sent as joined strings. Mileage, car year and price use "*" as the
     * separator, while the rest use ListUtils.toString's default. Empty province and city become
     * null. The chips are rebuilt right away from Constant, without waiting for the reply.
     */
    void loadFirstPage() {
        currentPage = 1;
        mModel.getCarList(getActivity(),
                ListUtils.toString(Utils.Companion.CommonBeanListToStringList(Constant.emissionStandardList)),
                ListUtils.toString(Utils.Companion.CommonBeanListToStringList(Constant.tranCaseList)),
                ListUtils.toString(Utils.Companion.CommonBeanListToStringList(Constant.oilSupplyList)),
                Constant.authQd != null ? Constant.authQd.tid : null,
                ListUtils.toString(Utils.Companion.CommonBeanListToStringList(Constant.mile), "*"),
                ListUtils.toString(Utils.Companion.CommonBeanListToStringList(Constant.carYear), "*"),
                ListUtils.toString(Utils.Companion.CommonBeanListToStringList(Constant.price), "*"),
                ListUtils.toString(Utils.Companion.CommonBeanListToStringList(Constant.carType)),
                TextUtils.isEmpty(Constant.dealerProvince) ? null : Constant.dealerProvince,
                TextUtils.isEmpty(Constant.dealerCity) ? null : Constant.dealerCity,
                Constant.dealerCode,
                Constant.dealerName,
                ListUtils.toString(Utils.Companion.ColorListToStringList(Constant.bodyColor)),
                Constant.currentBrand, Constant.currentSeries,
                ListUtils.toString(Utils.Companion.CommonBeanListToStringList(Constant.stockType)),
                ListUtils.toString(Utils.Companion.CommonBeanListToStringList(Constant.hasOld)), currentPage);

        // Removing every chip before adding them back keeps the row an exact reflection of the
        // current filters, with no duplicates.
        binding.linearSelect.removeAllViews();
        // If brand and series are both set, one chip "brand series" clears both. A brand alone
        // gets a chip that clears the brand, and a series alone gets a chip that clears the
        // series.
        if (!TextUtils.isEmpty(Constant.currentBrand)) {
            if (TextUtils.isEmpty(Constant.currentSeries)) {
                binding.linearSelect.addView(createTag(Constant.currentBrand, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Constant.currentBrand = null;
                        loadFirstPage();
                    }
                }));
            } else {
                binding.linearSelect.addView(createTag(Constant.currentBrand + " " + Constant.currentSeries, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Constant.currentBrand = null;
                        Constant.currentSeries = null;
                        loadFirstPage();
                    }
                }));
            }
        } else {
            if (!TextUtils.isEmpty(Constant.currentSeries)) {
                binding.linearSelect.addView(createTag(Constant.currentSeries, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Constant.currentSeries = null;
                        loadFirstPage();
                    }
                }));
            }
        }
        // The dealer chip clears both the dealer name and the dealer code.
        if (!TextUtils.isEmpty(Constant.dealerName)) {
            binding.linearSelect.addView(createTag(Constant.dealerName, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Constant.dealerName = null;
                    Constant.dealerCode = null;
                    loadFirstPage();
                }
            }));
        }
        // Entries whose code is "-1" get no chip. Each remaining entry gets a chip that removes
        // only itself and then reloads.
        if (!ListUtils.isEmpty(Constant.price)) {
            for (final CommonBean temp : Constant.price) {
                if (!"-1".equals(temp.code)) {
                    binding.linearSelect.addView(createTag(temp.name, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Price, year and body type are backed by selectors, so their chips
                            // remove the entry through the selector rather than from the Constant
                            // list directly.
                            budgetSelector.removeBean(temp);
                            loadFirstPage();
                        }
                    }));
                }
            }

        }
        if (!ListUtils.isEmpty(Constant.carYear)) {
            for (final CommonBean temp : Constant.carYear) {
                if (!"-1".equals(temp.code)) {
                    binding.linearSelect.addView(createTag(temp.name, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            yearSelector.removeBean(temp);
                            loadFirstPage();
                        }
                    }));
                }
            }

        }
        if (!ListUtils.isEmpty(Constant.carType)) {
            for (final CommonBean temp : Constant.carType) {
                if (!"-1".equals(temp.code)) {
                    binding.linearSelect.addView(createTag(temp.name, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            carTypeSelector.removeBean(temp);
                            loadFirstPage();
                        }
                    }));
                }
            }

        }
        if (!ListUtils.isEmpty(Constant.hasOld)) {
            for (final CommonBean temp : Constant.hasOld) {
                if (!"-1".equals(temp.code)) {
                    binding.linearSelect.addView(createTag(temp.name, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The removal runs later, on click, and not while the loop is
                            // iterating, so changing the list here cannot interrupt the loop.
                            Constant.hasOld.remove(temp);
                            loadFirstPage();
                        }
                    }));
                }
            }

        }
        if (!ListUtils.isEmpty(Constant.stockType)) {
            for (final CommonBean temp : Constant.stockType) {
                if (!"-1".equals(temp.code)) {
                    binding.linearSelect.addView(createTag(temp.name, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Constant.stockType.remove(temp);
                            loadFirstPage();
                        }
                    }));
                }
            }

        }
        if (!ListUtils.isEmpty(Constant.emissionStandardList)) {
            for (final CommonBean temp : Constant.emissionStandardList) {
                if (!"-1".equals(temp.code)) {
                    binding.linearSelect.addView(createTag(temp.name, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Constant.emissionStandardList.remove(temp);
                            loadFirstPage();
                        }
                    }));
                }
            }

        }
        if (!ListUtils.isEmpty(Constant.mile)) {
            for (final CommonBean temp : Constant.mile) {
                if (!"-1".equals(temp.code)) {
                    binding.linearSelect.addView(createTag(temp.name, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Constant.mile.remove(temp);
                            loadFirstPage();
                        }
                    }));
                }
            }

        }
        if (!ListUtils.isEmpty(Constant.tranCaseList)) {
            for (final CommonBean temp : Constant.tranCaseList) {
                if (!"-1".equals(temp.code)) {
                    binding.linearSelect.addView(createTag(temp.name, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Constant.tranCaseList.remove(temp);
                            loadFirstPage();
                        }
                    }));
                }
            }

        }
        if (!ListUtils.isEmpty(Constant.oilSupplyList)) {
            for (final CommonBean temp : Constant.oilSupplyList) {
                if (!"-1".equals(temp.code)) {
                    binding.linearSelect.addView(createTag(temp.name, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Constant.oilSupplyList.remove(temp);
                            loadFirstPage();
                        }
                    }));
                }
            }

        }
        if (!ListUtils.isEmpty(Constant.bodyColor)) {
            for (final CommonBean temp : Constant.bodyColor) {
                if (!"-1".equals(temp.code)) {
                    binding.linearSelect.addView(createTag(temp.name, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Constant.bodyColor.remove(temp);
                            loadFirstPage();
                        }
                    }));
                }
            }

        }

        // The whole filter row is hidden when no chip was added.
        if (binding.linearSelect.getChildCount() == 0) {
            binding.relateSelector.setVisibility(View.GONE);
        } else {
            binding.relateSelector.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends the same parameters as loadFirstPage but keeps currentPage as it is, since each
     * successful reply already advanced it. Any change to one parameter list must be made in the
     * other as well.
     */
    @Override
    public void onLoadMore() {

        mModel.getCarListMore(getActivity(),
                ListUtils.toString(Utils.Companion.CommonBeanListToStringList(Constant.emissionStandardList)),
                ListUtils.toString(Utils.Companion.CommonBeanListToStringList(Constant.tranCaseList)),
                ListUtils.toString(Utils.Companion.CommonBeanListToStringList(Constant.oilSupplyList)),
                Constant.authQd != null ? Constant.authQd.tid : null,
                ListUtils.toString(Utils.Companion.CommonBeanListToStringList(Constant.mile), "*"),
                ListUtils.toString(Utils.Companion.CommonBeanListToStringList(Constant.carYear), "*"),
                ListUtils.toString(Utils.Companion.CommonBeanListToStringList(Constant.price), "*"),
                ListUtils.toString(Utils.Companion.CommonBeanListToStringList(Constant.carType)),
                TextUtils.isEmpty(Constant.dealerProvince) ? null : Constant.dealerProvince,
                TextUtils.isEmpty(Constant.dealerCity) ? null : Constant.dealerCity,
                Constant.dealerCode,
                Constant.dealerName,
                ListUtils.toString(Utils.Companion.ColorListToStringList(Constant.bodyColor)),
                Constant.currentBrand, Constant.currentSeries,
                ListUtils.toString(Utils.Companion.CommonBeanListToStringList(Constant.stockType)),
                ListUtils.toString(Utils.Companion.CommonBeanListToStringList(Constant.hasOld)),currentPage);
    }

    /**
     * Stops both indicators whichever request just finished, since either refresh or load-more may
     * have started it.
     */
    @Override
    public void onEndLoading() {
        super.onEndLoading();
        binding.swipeLayout.setRefreshing(false);
        binding.nnRecyclerView.stopLoadMore();
    }

    /**
     * Builds a chip 30dp high with 5dp margins on the left and right, converted to pixels by
     * CommonUtils.dp2px. The click listener decides which filter the chip clears.
     */
    SelectTagTextView createTag(String value, View.OnClickListener listener) {
        SelectTagTextView tagTextView = new SelectTagTextView(getActivity());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, CommonUtils.dp2px(getContext(), 30));
        layoutParams.leftMargin = CommonUtils.dp2px(getContext(), 5);
        layoutParams.rightMargin = CommonUtils.dp2px(getContext(), 5);
        tagTextView.setLayoutParams(layoutParams);
        tagTextView.setText(value);
        tagTextView.setOnClickListener(listener);
        return tagTextView;
    }

    /**
     * Re-applies the status bar color and mode each time the fragment becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            //不隐藏时执行的操作
            StatusbarUI.setStatusBarUIMode(getActivity(), getResources().getColor(R.color.colorf6), true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in setData.
        EventBus.getDefault().unregister(this);

    }

    /**
     * Updates the location label by the same city, then province, then fallback rule as setData,
     * then reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CarSelectResult(EventbusModels.CarSelect carSelect) {
        if (TextUtils.isEmpty(Constant.dealerCity)) {
            if (TextUtils.isEmpty(Constant.dealerProvince)) {
                binding.tvProvince.setText("全国");
            } else {
                binding.tvProvince.setText(Constant.dealerProvince);
            }
        } else {
            binding.tvProvince.setText(Constant.dealerCity);
        }
        loadFirstPage();
    }

    /**
     * Reloads from page 1 when this event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void InputCarSuccess(EventbusModels.InputCar inputCar) {
        loadFirstPage();
    }

    /**
     * Assumes child i of linearAuthQd is the item built for homeAuthQdBeanList entry i, as setData
     * adds them. The item whose tid equals Constant.authQd's tid is painted blue with white text,
     * and every other item grey with dark text. When nothing is selected, all items are grey.
     */
    public void updateQd() {
        if (!ListUtils.isEmpty(homeAuthQdBeanList)){
            for (int i = 0; i < homeAuthQdBeanList.size(); i++) {
                RelativeLayout item = (RelativeLayout)binding.linearAuthQd.getChildAt(i);
                TextView textView = (TextView) item.findViewById(R.id.tv_level);
                if (Constant.authQd!=null && Constant.authQd.tid!=null){
                    if (Constant.authQd.tid.equals(homeAuthQdBeanList.get(i).tid)){
                        textView.setTextColor(Color.parseColor("#ffffff"));
                        item.setBackgroundColor(Color.parseColor("#779df1"));
                    }
                    else {
                        textView.setTextColor(Color.parseColor("#333333"));
                        item.setBackgroundColor(Color.parseColor("#f1f1f1"));
                    }
                }
                else {
                    textView.setTextColor(Color.parseColor("#333333"));
                    item.setBackgroundColor(Color.parseColor("#f1f1f1"));
                }
            }
        }
    }

    /**
     * Event entry point that only repaints the auth highlight.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateQd(EventbusModels.UpdateQd updateQd) {
        updateQd();
    }

    /**
     * Replaces all filters with the received condition. stockType and hasOld are taken as given.
     * Year, price and body go through their selectors, so Constant holds each selector's resulting
     * selection. A list left empty stays null from reset. Location and the auth entry are kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSelected(EventbusModels.Consition consition) {
        reset();
        Constant.stockType = consition.stockType;
        Constant.hasOld = consition.hanOld;
        if (!ListUtils.isEmpty(consition.carYear)) {
            yearSelector.setAll(consition.carYear);
            Constant.carYear = yearSelector.getSelected();
        }
        if (!ListUtils.isEmpty(consition.carPrice)) {
            budgetSelector.setAll(consition.carPrice);
            Constant.price = budgetSelector.getSelected();
        }
        if (!ListUtils.isEmpty(consition.carBody)) {
            carTypeSelector.setAll(consition.carBody);
            Constant.carType = carTypeSelector.getSelected();
        }
        loadFirstPage();
    }

    /**
     * Clears the filters and selectors when the view goes away, so the next view starts without
     * them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        reset();
    }
}
