/*
 * Shows a paginated car list, either the user's own cars or a dealer's cars depending on the
 * launch type, with a dropdown filter bar and a row of removable filter tags. Filter choices live
 * in public fields of the activity. Every path that changes them ends in loadFirstPage: dropdown
 * confirms, results from the brand, "more" and dealer screens, tag clicks, reset, pull-to-refresh
 * and the event bus. loadFirstPage resets paging, asks the model for page 1 and rebuilds the tag
 * row. The model reports back through setCarList or setCarListMore, which fill the shared list and
 * advance currentPage, and through onEndLoading, which clears the loading indicators.
 */
package com.brisara.car.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.car.Utils;
import com.brisara.car.car.activity.CarBrandSelectActicity;
import com.brisara.car.car.activity.CarDetailsActivity2;
import com.brisara.car.car.activity.CarMoreSelectActivity;
import com.brisara.car.car.activity.CarSourceActivity;
import com.brisara.car.car.bean.CarListBean;
import com.brisara.car.car.selecter.SimpleSelector;
import com.brisara.car.databinding.ActivityMycarListBinding;
import com.brisara.car.main.application.CarApplication;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.bean.CommonBean;
import com.brisara.car.main.bean.Config;
import com.brisara.car.main.bean.Dealer;
import com.brisara.car.main.utils.CommonUtils;
import com.brisara.car.main.utils.ListUtils;
import com.brisara.car.main.utils.SharePrefUtil;
import com.brisara.car.main.utils.StatusbarUI;
import com.brisara.car.main.view.recyclerview.NNRecyclerView;
import com.brisara.car.manager.EventbusModels;
import com.brisara.car.mine.adapter.CarDraftAdapter;
import com.brisara.car.mine.contract.MyCarListContract;
import com.brisara.car.mine.model.MyCarListModel;
import com.brisara.car.widget.SelectTagTextView;
import com.yyydjk.library.BlankView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The model type parameter supplies mModel, which does the network calls. The activity is
 * registered as the refresh listener and as the load-more listener in setData.
 */
public class MyCarListActivity extends BaseActivity<MyCarListModel> implements MyCarListContract.View, SwipeRefreshLayout.OnRefreshListener, NNRecyclerView.OnLoadMoreListener {
    ActivityMycarListBinding binding;
    /**
     * This is the list the adapter was built over, so it is mutated in place and never replaced;
     * otherwise notifyDataSetChanged would not reflect new data.
     */
    private List<CarListBean> carListBeanList = new ArrayList<>();
    private CarDraftAdapter carAdapter;
    /**
     * This is the page number the next request will ask for. loadFirstPage sets it to 1 and each
     * non-null result adds one, so after the first page arrives it is 2 and the next load-more
     * asks for page 2.
     */
    int currentPage = 1;
    public String status;
    public String hasRelease;

    private Config config;
    public String outnetCode;
    public String dealerCode;
    public String dealerName;
    /**
     * This holds the launch type from the intent. Only Type_getMyCarList selects the own-list
     * endpoints and adapter mode; any other value, including the default -1 when the extra is
     * missing, falls through to the dealer endpoints.
     */
    public int type;
    public static final int Type_getMyCarList = 1000;
    public static final int Type_getMyDealerCarList = 1001;

    /**
     * Starts this screen. The type should be one of the two Type_ constants; hasRelease, status
     * and outnetCode are forwarded unchanged into every list request.
     */
    public static void enter(Context context, String title, int type, String hasRelease, String status, String outnetCode) {
        Intent intent = new Intent(context, MyCarListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        intent.putExtra("hasRelease", hasRelease);
        intent.putExtra("status", status);
        intent.putExtra("outnetCode", outnetCode);
        context.startActivity(intent);
    }

    BlankView brandSelector;
    SimpleSelector carTypeSelector;
    SimpleSelector budgetSelector;
    SimpleSelector yearSelector;
    BlankView moreSelector;
    /**
     * The five headers pair by index with the five views added to popupViews in setData. The two
     * lists must keep the same order and length.
     */
    private String headers[] = {"品牌", "分类", "价格", "车龄", "更多"};
    private List<View> popupViews = new ArrayList<>();


    @Override
    protected int getLayout() {
        return R.layout.activity_mycar_list;
    }

    /**
     * These request codes identify which launched screen is returning in onActivityResult. Both
     * screens report success with result code 20010 rather than RESULT_OK.
     */
    int requestForMore = 20001;
    int requestForBrand = 20002;

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        // The intent extras are read before the adapter and the first request are built, because
        // both depend on type, hasRelease, status and outnetCode.
        type = getIntent().getIntExtra("type", -1);
        outnetCode = getIntent().getStringExtra("outnetCode");
        hasRelease = getIntent().getStringExtra("hasRelease");
        status = getIntent().getStringExtra("status");
        binding = (ActivityMycarListBinding) viewDataBinding;

        String title = getIntent().getStringExtra("title");
        binding.navigation.title(title)
                .left(true)
                .rightTextColor(Color.parseColor("#444444"))
                .rightText("盘库", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Request code 905 is matched in onActivityResult, which reads a Dealer
                        // from the result and uses it as a filter.
                        CarSourceActivity.startActivity(MyCarListActivity.this, "车辆来源", 905);
                    }
                });
        // The guard matters because EventBus rejects registering the same subscriber twice.
        // onDestroy undoes the registration.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        StatusbarUI.setStatusBarUIMode(this, getResources().getColor(R.color.colorf6), true);
        // The cached config supplies the option lists for the body type, price and year selectors
        // below.
        config = (Config) SharePrefUtil.getObj(CarApplication.getContext(), "config");
        // The last argument tells the adapter whether this is the own-list mode, so its rendering
        // follows the same type switch as the requests.
        carAdapter = new CarDraftAdapter(mContext, carListBeanList, true, type == Type_getMyCarList);
        carAdapter.setOnClickItemListener(new CarDraftAdapter.OnClickItemListener() {
            @Override
            public void onClick(int position) {
                // The detail screen is opened with different flags per list type. The car is
                // looked up by position in the shared list, so that list must match what the
                // adapter shows.
                if (type == Type_getMyCarList)
                    CarDetailsActivity2.startActivity(mContext, carListBeanList.get(position).getTid(), true, true, "-1", true);
                else
                    CarDetailsActivity2.startActivity(mContext, carListBeanList.get(position).getTid(), false, true, "-1",false);
            }
        });
        binding.swipeLayout.setOnRefreshListener(this);
        binding.nnRecyclerView.setAdapter(carAdapter);
        binding.nnRecyclerView.setEmptyView(binding.tvEmpty);
        binding.nnRecyclerView.setOnLoadMoreListener(this);

        // Each SimpleSelector is built with its option list and the current selection field. On
        // confirm it copies its selection back into that field, closes the menu and reloads from
        // page 1.
        carTypeSelector = new SimpleSelector(this, config.car_more_query.car_body_type, carType).setOnConfirm(new SimpleSelector.OnConfirm() {
            @Override
            public void Ok() {
                carType = carTypeSelector.getSelected();
                binding.dropDownMenu.saveAndclose();
                loadFirstPage();
            }
        });
        // Brand and "more" use empty views as dropdown slots. Tapping one opens a separate screen
        // for a result instead of showing options inline.
        brandSelector = new BlankView(this);
        brandSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CarBrandSelectActicity.enterForResult(MyCarListActivity.this, requestForBrand);
            }
        });
        budgetSelector = new SimpleSelector(this, config.car_more_query.car_price, price).setOnConfirm(new SimpleSelector.OnConfirm() {
            @Override
            public void Ok() {
                price = budgetSelector.getSelected();
                binding.dropDownMenu.saveAndclose();
                loadFirstPage();
            }
        });

        yearSelector = new SimpleSelector(this, config.car_more_query.car_year, carYear).setOnConfirm(new SimpleSelector.OnConfirm() {
            @Override
            public void Ok() {
                carYear = yearSelector.getSelected();
                binding.dropDownMenu.saveAndclose();
                loadFirstPage();
            }
        });
        moreSelector = new BlankView(this);
        moreSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current "more" filters are passed in so that screen can show them
                // preselected. Its result replaces all seven lists in onActivityResult.
                CarMoreSelectActivity.Companion.enter(MyCarListActivity.this, requestForMore, stockType,
                        hasOld,
                        emissionStandardList,
                        tranCaseList,
                        oilSupplyList,
                        mile, bodyColor);
            }
        });
        popupViews.add(brandSelector);
        popupViews.add(carTypeSelector);
        popupViews.add(budgetSelector);
        popupViews.add(yearSelector);
        popupViews.add(moreSelector);
        // An empty placeholder is given as the menu's content view, because the real list is laid
        // out separately in the binding.
        TextView contentView = new TextView(this);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);

        // The first request is sent once the menu and adapter are ready, so the results and the
        // tag row appear on open.
        loadFirstPage();
        binding.tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears every filter and then reloads; reset itself sends no request.
                reset();
                loadFirstPage();
            }
        });
    }

    /**
     * The three inline selectors are reset as well as the fields, so reopening them shows no stale
     * choice. The dealer filter is cleared here too. hasRelease, status and outnetCode come from
     * the intent and are kept.
     */
    public void reset() {
        budgetSelector.reset();
        carTypeSelector.reset();
        yearSelector.reset();
        currentBrand = null;
        currentSeries = null;
        dealerCode = null;
        dealerName = null;
        emissionStandardList = null;
        tranCaseList = null;
        oilSupplyList = null;
        mile = null;
        bodyColor = null;
        carType = null;
        price = null;
        carYear = null;
        stockType = null;
        hasOld = null;
    }

    /**
     * These fields are the filter state read by both request builders and by the tag row. A null
     * list means that filter is unset.
     */
    public String currentBrand;
    public String currentSeries;
    public ArrayList<CommonBean> emissionStandardList;
    public ArrayList<CommonBean> tranCaseList;
    public ArrayList<CommonBean> oilSupplyList;
    public ArrayList<CommonBean> mile;
    public ArrayList<CommonBean> bodyColor;
    public ArrayList<CommonBean> stockType;
    public ArrayList<CommonBean> hasOld;
    public ArrayList<CommonBean> carType;
    public ArrayList<CommonBean> price;
    public ArrayList<CommonBean> carYear;



    /**
     * Pull-to-refresh simply reruns the first-page load with the current filters.
     */
    @Override
    public void onRefresh() {
        loadFirstPage();
    }

    /**
     * Starts a new query and rebuilds the tag row from the same fields used in the request, so the
     * tags always match what was asked for.
     */
    void loadFirstPage() {
        currentPage = 1;
        // The range-style filters (mileage, year, price) are joined with "*" as the second
        // argument, while the rest use the one-argument form. Body colour goes through its own
        // converter. onLoadMore must send the same arguments in the same order.
        if (type == Type_getMyCarList)
            mModel.getMyCarList(
                    MyCarListActivity.this,
                    ListUtils.toString(Utils.Companion.CommonBeanListToStringList(emissionStandardList)),
                    ListUtils.toString(Utils.Companion.CommonBeanListToStringList(tranCaseList)),
                    ListUtils.toString(Utils.Companion.CommonBeanListToStringList(oilSupplyList)),
                    ListUtils.toString(Utils.Companion.CommonBeanListToStringList(mile), "*"),
                    ListUtils.toString(Utils.Companion.CommonBeanListToStringList(carYear), "*"),
                    ListUtils.toString(Utils.Companion.CommonBeanListToStringList(price), "*"),
                    ListUtils.toString(Utils.Companion.CommonBeanListToStringList(carType)),
                    hasRelease,
                    status,
                    ListUtils.toString(Utils.Companion.ColorListToStringList(bodyColor)),
                    currentBrand,
                    currentSeries,
                    ListUtils.toString(Utils.Companion.CommonBeanListToStringList(stockType)),
                    ListUtils.toString(Utils.Companion.CommonBeanListToStringList(hasOld)),
                    currentPage,
                    dealerCode,
                    outnetCode);
        else
            mModel.getMyDealerCarList(
                    MyCarListActivity.this,
                    ListUtils.toString(Utils.Companion.CommonBeanListToStringList(emissionStandardList)),
                    ListUtils.toString(Utils.Companion.CommonBeanListToStringList(tranCaseList)),
                    ListUtils.toString(Utils.Companion.CommonBeanListToStringList(oilSupplyList)),
                    ListUtils.toString(Utils.Companion.CommonBeanListToStringList(mile), "*"),
                    ListUtils.toString(Utils.Companion.CommonBeanListToStringList(carYear), "*"),
                    ListUtils.toString(Utils.Companion.CommonBeanListToStringList(price), "*"),
                    ListUtils.toString(Utils.Companion.CommonBeanListToStringList(carType)),
                    hasRelease,
                    status,
                    ListUtils.toString(Utils.Companion.ColorListToStringList(bodyColor)),
                    currentBrand,
                    currentSeries,
                    ListUtils.toString(Utils.Companion.CommonBeanListToStringList(stockType)),
                    ListUtils.toString(Utils.Companion.CommonBeanListToStringList(hasOld)),
                    currentPage,
                    dealerCode,
                    outnetCode);
        // The tag row is cleared first, because each call adds a full new set of tags and would
        // otherwise duplicate them.
        binding.linearSelect.removeAllViews();
        // Each single-value filter gets one tag. Clicking the tag clears that value and reloads,
        // which rebuilds the row without it.
        if (!TextUtils.isEmpty(dealerName)) {
            binding.linearSelect.addView(createTag(dealerName, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dealerCode = null;
                    dealerName = null;
                    loadFirstPage();
                }
            }));
        }
        if (!TextUtils.isEmpty(currentBrand)) {
            binding.linearSelect.addView(createTag(currentBrand, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentBrand = null;
                    loadFirstPage();
                }
            }));
        }
        if (!TextUtils.isEmpty(currentSeries)) {
            binding.linearSelect.addView(createTag(currentSeries, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentSeries = null;
                    loadFirstPage();
                }
            }));
        }
        // Each list filter gets one tag per chosen entry. An entry whose code is "-1" gets no tag.
        if (!ListUtils.isEmpty(price)) {
            for (CommonBean temp : price) {
                if (!"-1".equals(temp.code)) {
                    binding.linearSelect.addView(createTag(temp.name, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // For the three inline selectors, the tag asks the selector to drop
                            // the entry, so the selector's own state and the request stay in step.
                            budgetSelector.removeBean(temp);
                            loadFirstPage();
                        }
                    }));
                }
            }
        }
        if (!ListUtils.isEmpty(carYear)) {
            for (CommonBean temp : carYear) {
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

        if (!ListUtils.isEmpty(carType)) {
            for (CommonBean temp : carType) {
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
        if (!ListUtils.isEmpty(hasOld)) {
            for (CommonBean temp : hasOld) {
                if (!"-1".equals(temp.code)) {
                    binding.linearSelect.addView(createTag(temp.name, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // For the list filters set by the "more" screen, the entry is removed
                            // from the field itself. This runs on a later click, not while the
                            // loop above is iterating, so the list is not changed during
                            // iteration.
                            hasOld.remove(temp);
                            loadFirstPage();
                        }
                    }));
                }
            }
        }
        if (!ListUtils.isEmpty(stockType)) {
            for (CommonBean temp : stockType) {
                if (!"-1".equals(temp.code)) {
                    binding.linearSelect.addView(createTag(temp.name, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            stockType.remove(temp);
                            loadFirstPage();
                        }
                    }));
                }
            }
        }
        if (!ListUtils.isEmpty(emissionStandardList)) {
            for (CommonBean temp : emissionStandardList) {
                if (!"-1".equals(temp.code)) {
                    binding.linearSelect.addView(createTag(temp.name, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            emissionStandardList.remove(temp);
                            loadFirstPage();
                        }
                    }));
                }
            }
        }
        if (!ListUtils.isEmpty(mile)) {
            for (CommonBean temp : mile) {
                if (!"-1".equals(temp.code)) {
                    binding.linearSelect.addView(createTag(temp.name, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mile.remove(temp);
                            loadFirstPage();
                        }
                    }));
                }
            }
        }
        if (!ListUtils.isEmpty(tranCaseList)) {
            for (CommonBean temp : tranCaseList) {
                if (!"-1".equals(temp.code)) {
                    binding.linearSelect.addView(createTag(temp.name, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tranCaseList.remove(temp);
                            loadFirstPage();
                        }
                    }));
                }
            }
        }
        if (!ListUtils.isEmpty(oilSupplyList)) {
            for (CommonBean temp : oilSupplyList) {
                if (!"-1".equals(temp.code)) {
                    binding.linearSelect.addView(createTag(temp.name, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            oilSupplyList.remove(temp);
                            loadFirstPage();
                        }
                    }));
                }
            }
        }
        if (!ListUtils.isEmpty(bodyColor)) {
            for (CommonBean temp : bodyColor) {
                if (!"-1".equals(temp.code)) {
                    binding.linearSelect.addView(createTag(temp.name, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bodyColor.remove(temp);
                            loadFirstPage();
                        }
                    }));
                }
            }
        }

        // The whole selection strip is hidden when no tag was added, including when every chosen
        // entry had code "-1".
        if (binding.linearSelect.getChildCount() == 0)
            binding.relateSelector.setVisibility(View.GONE);
        else
            binding.relateSelector.setVisibility(View.VISIBLE);
    }

    /**
     * This is a first-page result. It replaces the list and advances the page counter. A null list
     * leaves both the list and the counter unchanged.
     */
    @Override
    public void setCarList(List<CarListBean> carList) {
        if (carList != null) {
            currentPage++;
            carListBeanList.clear();
            carListBeanList.addAll(carList);
            carAdapter.notifyDataSetChanged();
        }
    }


    /**
     * This is a next-page result. It appends to the list and advances the counter, so repeated
     * load-mores ask for pages 2, 3 and so on.
     */
    @Override
    public void setCarListMore(List<CarListBean> carList) {
        if (carList != null) {
            currentPage++;
            carListBeanList.addAll(carList);
            carAdapter.notifyDataSetChanged();
        }
    }

    /**
     * This sends the same filters as loadFirstPage, with the page counter already advanced by the
     * last result, to the matching "more" endpoint for the type.
     */
    @Override
    public void onLoadMore() {
        if (type == Type_getMyCarList)
            mModel.getMyCarListMore(
                    MyCarListActivity.this,
                    ListUtils.toString(Utils.Companion.CommonBeanListToStringList(emissionStandardList)),
                    ListUtils.toString(Utils.Companion.CommonBeanListToStringList(tranCaseList)),
                    ListUtils.toString(Utils.Companion.CommonBeanListToStringList(oilSupplyList)),
                    ListUtils.toString(Utils.Companion.CommonBeanListToStringList(mile), "*"),
                    ListUtils.toString(Utils.Companion.CommonBeanListToStringList(carYear), "*"),
                    ListUtils.toString(Utils.Companion.CommonBeanListToStringList(price), "*"),
                    ListUtils.toString(Utils.Companion.CommonBeanListToStringList(carType)),
                    hasRelease,
                    status,
                    ListUtils.toString(Utils.Companion.ColorListToStringList(bodyColor)),
                    currentBrand,
                    currentSeries,
                    ListUtils.toString(Utils.Companion.CommonBeanListToStringList(stockType)),
                    ListUtils.toString(Utils.Companion.CommonBeanListToStringList(hasOld)),
                    currentPage,
                    dealerCode,
                    outnetCode);
        else
            mModel.getMyDealerCarListMore(
                    MyCarListActivity.this,
                    ListUtils.toString(Utils.Companion.CommonBeanListToStringList(emissionStandardList)),
                    ListUtils.toString(Utils.Companion.CommonBeanListToStringList(tranCaseList)),
                    ListUtils.toString(Utils.Companion.CommonBeanListToStringList(oilSupplyList)),
                    ListUtils.toString(Utils.Companion.CommonBeanListToStringList(mile), "*"),
                    ListUtils.toString(Utils.Companion.CommonBeanListToStringList(carYear), "*"),
                    ListUtils.toString(Utils.Companion.CommonBeanListToStringList(price), "*"),
                    ListUtils.toString(Utils.Companion.CommonBeanListToStringList(carType)),
                    hasRelease,
                    status,
                    ListUtils.toString(Utils.Companion.ColorListToStringList(bodyColor)),
                    currentBrand,
                    currentSeries,
                    ListUtils.toString(Utils.Companion.CommonBeanListToStringList(stockType)),
                    ListUtils.toString(Utils.Companion.CommonBeanListToStringList(hasOld)),
                    currentPage,
                    dealerCode,
                    outnetCode);
    }

    /**
     * Stops both the pull-to-refresh spinner and the load-more footer, since either kind of
     * request may have finished.
     */
    @Override
    public void onEndLoading() {
        super.onEndLoading();
        binding.swipeLayout.setRefreshing(false);
        binding.nnRecyclerView.stopLoadMore();
    }

    /**
     * Builds one removable tag chip, 30dp tall and as wide as its text, with 5dp side margins. The
     * click listener is supplied by loadFirstPage.
     */
    SelectTagTextView createTag(String value, View.OnClickListener listener) {
        SelectTagTextView tagTextView = new SelectTagTextView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, CommonUtils.dp2px(this, 30));
        params.leftMargin = CommonUtils.dp2px(this, 5);
        params.rightMargin = CommonUtils.dp2px(this, 5);
        tagTextView.setLayoutParams(params);
        tagTextView.setText(value);
        tagTextView.setOnClickListener(listener);
        return tagTextView;
    }


    /**
     * This unregistration balances the registration in setData, so the bus stops delivering events
     * to a destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, because the reload touches views. Any InputCar event reruns
     * the current query from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void InputCarSuccess(EventbusModels.InputCar inputCar) {
        loadFirstPage();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts the "more" screen's result only with code 20010. The seven returned lists
        // replace the current ones, and any the screen did not return become null, which clears
        // that filter.
        if (requestCode == requestForMore && resultCode == 20010) {
            stockType = (ArrayList<CommonBean>) data.getSerializableExtra("stockType");
            hasOld = (ArrayList<CommonBean>) data.getSerializableExtra("hasOld");
            emissionStandardList = (ArrayList<CommonBean>) data.getSerializableExtra("emissionStandardList");
            tranCaseList = (ArrayList<CommonBean>) data.getSerializableExtra("tranCaseList");
            oilSupplyList = (ArrayList<CommonBean>) data.getSerializableExtra("oilSupplyList");
            mile = (ArrayList<CommonBean>) data.getSerializableExtra("mile");
            bodyColor = (ArrayList<CommonBean>) data.getSerializableExtra("bodyColor");
            loadFirstPage();
        } else if (requestCode == requestForBrand && resultCode == 20010) {
            currentBrand = data.getStringExtra("currentBrand");
            currentSeries = data.getStringExtra("currentSeries");
            loadFirstPage();
            // 盘库选择经销商返回
        } else if (resultCode == Activity.RESULT_OK && data != null && requestCode == 905) {
            Dealer dealer = (Dealer) data.getSerializableExtra("params");
            if (dealer != null) {
                dealerCode = dealer.dealerCode;
                dealerName = dealer.dealerName;
                loadFirstPage();
            }
        }
    }
}
