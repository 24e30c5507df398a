/*
 * Shows a paged, pull-to-refresh list of customers filtered by level, push status and staff user,
 * and opens a customer's detail screen on tap. setData builds one tappable tab for each configured
 * customer level, the push-status popup, the adapter and the listeners, then loads page one. Every
 * filter change, refresh and subscribed EventBus event goes through loadFirstPage, which resets
 * currentPage to 1, while onLoadMore asks for currentPage. The filters live in levelSelector,
 * pushStatusSelector and the static Constant.custom_userID, and all three are sent with each
 * request.
 */
package com.brisara.car.customer.fragment;

import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.customer.activity.CustomSearchAcivity;
import com.brisara.car.customer.activity.CustomerDetailsActivity;
import com.brisara.car.customer.activity.StaffEnquiriesActivity;
import com.brisara.car.customer.adapter.CustomerAdapter1;
import com.brisara.car.customer.bean.CustomBean;
import com.brisara.car.customer.contract.CustomContract;
import com.brisara.car.customer.model.CustomModel;
import com.brisara.car.databinding.FragmentPassengerBinding;
import com.brisara.car.main.api.Constant;
import com.brisara.car.main.application.CarApplication;
import com.brisara.car.main.base.BaseFragment;
import com.brisara.car.main.bean.Config;
import com.brisara.car.main.utils.CommonUtils;
import com.brisara.car.main.utils.ListUtils;
import com.brisara.car.main.utils.SharePrefUtil;
import com.brisara.car.main.view.srecyclerView.NAdapter;
import com.brisara.car.manager.EventbusModels;
import com.brisara.car.widget.ConvertSelecterPopWindow;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as its own model view, refresh listener, load-more listener and item-click listener, so
 * the model, the SmartRefresh layout and the adapter all call back into this one object.
 */
public class Customer1Fragment extends BaseFragment<CustomModel> implements CustomContract.View, OnRefreshListener, OnLoadMoreListener, NAdapter.OnItemClickListener {
    private FragmentPassengerBinding binding;
    NAdapter<CustomBean> adapter = null;
    /**
     * Next page to request. loadFirstPage sets it to 1 and each non-null result adds one, so after
     * page 1 arrives it is 2 and onLoadMore asks for page 2. A null result leaves it unchanged, so
     * the same page is asked for again.
     */
    int currentPage = 1;
    Config config;
    ConvertSelecterPopWindow myPopuWindow;

    /**
     * Code of the selected customer level, or null when no level filter applies; it is sent as the
     * level argument.
     */
    String levelSelector;
    /**
     * Push-status filter: null for the first popup entry, 0 for the second and 1 for the third.
     */
    Integer pushStatusSelector;

    @Override
    public void setCustom(List<CustomBean> customBeans) {
        // A null list is ignored, which keeps both the shown rows and the page counter.
        if (customBeans != null) {
            currentPage++;
            // Replaces rather than appends because this answers a first-page request.
            adapter.replaceData(customBeans);
        }
    }

    @Override
    public void setCustomMore(List<CustomBean> customBeans) {
        if (customBeans != null) {
            // Adds one to the page counter only when rows actually arrive, the same as in
            // setCustom.
            currentPage++;
            adapter.addData(customBeans);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_passenger;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding binding) {
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            // 注册EventBus
            EventBus.getDefault().register(this);
        }
        this.binding = (FragmentPassengerBinding) binding;
        // The stored config supplies the customer levels used both for the tabs and for
        // highlighting in updateLevel.
        config = (Config) SharePrefUtil.getObj(CarApplication.getContext(), "config");
        if (!ListUtils.isEmpty(config.customer_level)) {
            // Each tab gets an equal share of the window width, truncated to int: a width of 1080
            // pixels with 4 levels gives 270 pixels per tab.
            LinearLayout.LayoutParams gp = new LinearLayout.LayoutParams((int) (CommonUtils.getWindowWidth(getActivity()) * 1.0 / config.customer_level.size()), ViewGroup.LayoutParams.MATCH_PARENT);
            for (int i = 0; i < config.customer_level.size(); i++) {
                // Copied to a final local so the click listener can read the index of its own
                // level.
                final int j = i;
                RelativeLayout layout = (RelativeLayout) View.inflate(getActivity(), R.layout.item_level_selector, null);
                if (i == config.customer_level.size() - 1) { //最后一行
                    layout.findViewById(R.id.view_line).setVisibility(View.GONE);
                } else {
                    layout.findViewById(R.id.view_line).setVisibility(View.VISIBLE);
                }
                TextView tvLevels = layout.findViewById(R.id.tv_level);
                tvLevels.setText(config.customer_level.get(i).name);
                layout.setLayoutParams(gp);
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the selected level again clears the filter, and tapping another
                        // level selects it. Either way the tab styles are refreshed and the list
                        // restarts from page 1.
                        if (config.customer_level.get(j).code.equals(levelSelector)) {
                            levelSelector = null;
                        } else {
                            levelSelector = config.customer_level.get(j).code;
                        }
                        updateLevel();
                        loadFirstPage();
                    }
                });
                this.binding.linearLevels.addView(layout);
            }
        }
        // Applies the unselected style to every tab, since levelSelector starts out null.
        updateLevel();

        initPopView();

        // The arrow turns upward while the popup is open, and the dismiss listener in showPopView
        // turns it back down.
        this.binding.framePushStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Customer1Fragment.this.binding.ivPushStatus.setImageResource(R.drawable.icon_arrow_top);
                showPopView();
            }
        });

        this.binding.linearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomSearchAcivity.Companion.enter(getActivity());
            }
        });

        // The adapter must exist before any result reaches setCustom or setCustomMore, which use
        // it without a null check.
        adapter = new CustomerAdapter1(getActivity(), R.layout.item_custom_search, this);
        this.binding.srefresh.setOnRefreshListener(this);
        this.binding.srefresh.setNoDataMessage("暂无相关客源");
        this.binding.srefresh.setOnLoadMoreListener(this);
        this.binding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        this.binding.recyclerview.setAdapter(adapter);

        this.binding.tvUserIds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StaffEnquiriesActivity.enter(getActivity(), 1);
            }
        });
        loadFirstPage();
    }

    void initPopView() {
        // The order of entries matters: ItemSelecter turns an entry's index into the push-status
        // filter.
        ArrayList<String> select = new ArrayList<>();
        select.add("全部");
        select.add("未推送");
        select.add("已推送");
        myPopuWindow = new ConvertSelecterPopWindow(getActivity(), select, 100);
        myPopuWindow.setNameSelecter(new ConvertSelecterPopWindow.NameSelecter() {
            @Override
            public void ItemSelecter(String select1) {
                // indexOf finds the position of the tapped text. For example, the third entry
                // gives 2, which sets the filter to 1, while index 0 or text not in the list (-1)
                // clears it.
                int temp = select.indexOf(select1);
                if(temp == 1){
                    pushStatusSelector = 0;
                }else if(temp == 2){
                    pushStatusSelector = 1;
                }else{
                    pushStatusSelector = null;
                }
                // The header shows the text of the chosen entry, then the list reloads from page
                // 1.
                binding.tvPushStatus.setText(select1);
                loadFirstPage();
            }
        });
    }

    void showPopView() {
        myPopuWindow.showPopupWindow(this.binding.framePushStatus);
        // The dismiss listener is attached again each time the popup is shown, and it restores the
        // downward arrow.
        myPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.ivPushStatus.setImageResource(R.drawable.icon_arrow_bottom);
            }
        });
    }

    /**
     * Restyles every level tab to match levelSelector: the selected level's tab gets the highlight
     * colour and size 16, and all others the normal colour and size 14. It relies on child i of
     * linearLevels being the tab that setData added for level i.
     */
    public void updateLevel() {
        if (!ListUtils.isEmpty(config.customer_level)) {
            for (int i = 0; i < config.customer_level.size(); i++) {
                RelativeLayout layout = (RelativeLayout) binding.linearLevels.getChildAt(i);
                TextView tvLevels = layout.findViewById(R.id.tv_level);
                if (levelSelector == null) {
                    tvLevels.setTextColor(Color.parseColor("#333333"));
                    tvLevels.setTextSize(14);
                } else if (levelSelector.equals(config.customer_level.get(i).code)) {
                    tvLevels.setTextColor(Color.parseColor("#3682f2"));
                    tvLevels.setTextSize(16);
                } else {
                    tvLevels.setTextColor(Color.parseColor("#333333"));
                    tvLevels.setTextSize(14);
                }
            }
        }
    }

    /**
     * Serves as the single entry point for reloading: it resets the page counter, then requests
     * page 1 with the current level, staff user and push-status filters. Remark and phone number
     * are not filtered here.
     */
    void loadFirstPage() {
        currentPage = 1;
        mModel.getMyCustomerList(getActivity(), currentPage, null, null, levelSelector, Constant.custom_userID, pushStatusSelector);
    }


    /**
     * Stops both the refresh indicator and the load-more indicator, so it serves after either kind
     * of request.
     */
    @Override
    public void onEndLoading() {
        super.onEndLoading();
        this.binding.srefresh.finishRefresh();
        this.binding.srefresh.finishLoadMore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 取消注册EventBus
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads from page 1 when an InputCustom event is posted; delivery on the main thread lets
     * the handler touch the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void InputCustomSuccess(EventbusModels.InputCustom inputCustom) {
        loadFirstPage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CustomSelect(EventbusModels.CustomSelect inputCustom) {
        // Constant.custom_userID is a shared static set outside this class. When it is null the
        // label falls back to its default text; otherwise it shows the selected staff member's
        // name, and the list then reloads with that user id.
        if (Constant.custom_userID == null) {
            binding.tvUserIds.setText("员工");
        } else {
            binding.tvUserIds.setText(Constant.custom_realName);
        }
        loadFirstPage();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadFirstPage();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests the page after the last one loaded, with the same filters that loadFirstPage
        // sends.
        mModel.getMyCustomerListMore(getActivity(), currentPage, null, null, levelSelector, Constant.custom_userID, pushStatusSelector);
    }

    @Override
    public void onItemClick(View view, NAdapter adapter, int pos) {
        // Opens the details for the tapped row's tid, with pos indexing the adapter's current
        // data.
        CustomerDetailsActivity.startActivity(mContext, ((CustomBean) adapter.getData(pos)).tid, true);
    }
}
