/*
 * Runs the home tab. Setup registers for events, wires the shortcut buttons, builds a row of
 * channel buttons from the cached auth list and four filter grids from the cached config, and then
 * asks the model for home page data. The result arrives in loadSuccess, which stores it for the
 * web-tool shortcuts and fills the follow-up grid, while onEndLoading stops the pull-to-refresh
 * spinner. Pulling to refresh or an InputCar event repeats the same request. Tapping a channel
 * button posts the current filter choices over EventBus and then clears the grids.
 */
package com.brisara.car.home.fragment;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.car.activity.CarSearchAcivity;
import com.brisara.car.car.activity.ClueActivity;
import com.brisara.car.car.activity.EvalWebActivity;
import com.brisara.car.car.activity.InputCarActivity;
import com.brisara.car.car.activity.WebActivity;
import com.brisara.car.common.BaseCommonAdapter;
import com.brisara.car.common.BaseViewHolder;
import com.brisara.car.customer.activity.InputCustomerIActivity;
import com.brisara.car.databinding.FragmentHomeBinding;
import com.brisara.car.follow.activity.ManageFollowActivity;
import com.brisara.car.follow.activity.PurchaseFollowActivity;
import com.brisara.car.follow.activity.SaleFollowActivity;
import com.brisara.car.home.HomeContract;
import com.brisara.car.home.HomePageData;
import com.brisara.car.home.HomePageModel;
import com.brisara.car.home.adapter.HomeCarYearSelectorAdapter;
import com.brisara.car.home.adapter.HomeSelectorAdapter;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.api.Constant;
import com.brisara.car.main.application.CarApplication;
import com.brisara.car.main.base.BaseFragment;
import com.brisara.car.main.bean.CommonBean;
import com.brisara.car.main.bean.Config;
import com.brisara.car.main.bean.HomeAuthQdBean;
import com.brisara.car.main.bean.User;
import com.brisara.car.main.network.Request;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.utils.CommonUtils;
import com.brisara.car.main.utils.ImageUtils;
import com.brisara.car.main.utils.ListUtils;
import com.brisara.car.main.utils.Md5Util;
import com.brisara.car.main.utils.MyLog;
import com.brisara.car.main.utils.SharePrefUtil;
import com.brisara.car.main.utils.StatusbarUI;
import com.brisara.car.main.utils.Toast;
import com.brisara.car.main.utils.UserPreferences;
import com.brisara.car.manager.EventbusModels;
import com.brisara.car.message.ui.MessageActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.LocalDate;

public class HomeFragment extends BaseFragment<HomePageModel> implements HomeContract.View {

    private FragmentHomeBinding fragmentHomeBinding;
    private HomeSelectorAdapter stockTypeAdapter;
    private HomeCarYearSelectorAdapter carYearAdapter;
    private HomeSelectorAdapter carPriceAdapter;
    private HomeSelectorAdapter carBodyAdapter;
    /**
     * Null until the first loadSuccess; the third and fourth shortcuts refuse to act while it is
     * null.
     */
    private HomePageData home;
    /**
     * User, config and the auth channel list are read once in setData and reused later by the
     * click handlers.
     */
    User user;
    Config config;
    List<HomeAuthQdBean> homeAuthQdBeanList;

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores the blue status bar whenever the tab is shown again after being hidden.
        if (!hidden) {
            StatusbarUI.setStatusBarUIMode(getActivity(), getResources().getColor(R.color.colorBlue), false);
        }
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        // The guard prevents a second registration if setData runs again on the same instance;
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        StatusbarUI.setStatusBarUIMode(getActivity(), getResources().getColor(R.color.colorBlue), true);
        fragmentHomeBinding = (FragmentHomeBinding) viewDataBinding;
        // All five shortcut views share onClick, which branches on the view id.
        for (int id : new int[]{R.id.home_search, R.id.linear1, R.id.linear2, R.id.linear3, R.id.linear4}) {
            fragmentHomeBinding.getRoot().findViewById(id).setOnClickListener(this::onClick);
        }
        // Both values come from shared preferences; config must be present, because the grids
        // below dereference it without a check.
        config = (Config) SharePrefUtil.getObj(CarApplication.getContext(), "config");
        homeAuthQdBeanList = (List<HomeAuthQdBean>) SharePrefUtil.getObj(CarApplication.getContext(), "sp_auth_qd");
        user = UserPreferences.getInstance().getUser(mContext);
        if(!ListUtils.isEmpty(homeAuthQdBeanList)) {
          // With more than four channels the divisor becomes 4.5, so four and a half item widths
          // fill the window; otherwise the items split it evenly.
          float count = homeAuthQdBeanList.size()>4?4.5f:homeAuthQdBeanList.size();
            for (int i = 0; i < homeAuthQdBeanList.size(); i++) {
                // Copied to a final local so the click listener can capture the index.
                final int j = i;
                RelativeLayout relativeLayout= (RelativeLayout) View.inflate(getActivity(),R.layout.item_authqd_selector,null);
                relativeLayout.findViewById(R.id.view_line).setVisibility(View.GONE);
                ((TextView)relativeLayout.findViewById(R.id.tv_level)).setText("查看"+homeAuthQdBeanList.get(i).authName);
                ((TextView)relativeLayout.findViewById(R.id.tv_level)).setTextSize(12);
                ((TextView)relativeLayout.findViewById(R.id.tv_level)).setTextColor(getResources().getColorStateList(R.drawable.textcolor_authqd_home_selector));
                relativeLayout.setBackgroundResource(R.drawable.bg_authqd_home_selector);
              // The width is the window width minus (count + 1) gaps of 8dp, divided by count. For
              // 4.5, if dp2px turns 44dp into 132px on a 1080px window, each item is (1080 - 132)
              // / 4.5, about 210px.
              LinearLayout.LayoutParams mItemLayoutParams = new LinearLayout.LayoutParams((int) ((CommonUtils.getWindowWidth(getActivity())*1.0 -CommonUtils.dp2px(getActivity(), (1 + count) * 8.0f))/(count)), ViewGroup.LayoutParams.MATCH_PARENT);
                // Every item gets an 8dp left gap; only the last item in a row of more than four
                // also gets an 8dp right gap.
                mItemLayoutParams.leftMargin = CommonUtils.dp2px(getActivity(), 8.0f);
                if(homeAuthQdBeanList.size()>4&&i==homeAuthQdBeanList.size()-1){
                    mItemLayoutParams.rightMargin = CommonUtils.dp2px(getActivity(), 8.0f);
                }
                relativeLayout.setLayoutParams(mItemLayoutParams);
                relativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sets the shared channel before any of the three events is posted.
                        Constant.authQd = homeAuthQdBeanList.get(j);
                        // The event captures all four grid selections before the resets below
                        // clear them. The adapters are already set by the time of a tap, because
                        // they are created right after this loop.
                        EventBus.getDefault().post(new EventbusModels.Consition(stockTypeAdapter.getSelected(),carYearAdapter.getHasOld(),carYearAdapter.getSelected(),carPriceAdapter.getSelected(),carBodyAdapter.getSelected()));
                        EventBus.getDefault().post(new EventbusModels.Switch(1));
                        EventBus.getDefault().post(new EventbusModels.UpdateQd());
                        stockTypeAdapter.reset();
                        carYearAdapter.reset();
                        carPriceAdapter.reset();
                        carBodyAdapter.reset();
                    }
                });

                fragmentHomeBinding.linearAuthQd.addView(relativeLayout);
            }
        }


        // The stock type grid starts with its item at index 1 selected.
        stockTypeAdapter = new HomeSelectorAdapter(getActivity(),config.car_more_query.stockType,R.layout.item_selector_home2);
        fragmentHomeBinding.stockTypeGrid.setAdapter(stockTypeAdapter);
        stockTypeAdapter.select(1);
        // Puts the first hasOld entry at the head of the car year list so the year grid shows it
        // first; this changes the cached config list in place.
        CommonBean hasOld = (CommonBean) config.car_more_query.hasOld.get(0);
        config.car_more_query.car_year.add(0,hasOld);
        carYearAdapter = new HomeCarYearSelectorAdapter(getActivity(),config.car_more_query.car_year,R.layout.item_selector_home2);
        fragmentHomeBinding.carYearGrid.setAdapter(carYearAdapter);
        //价格
        carPriceAdapter = new HomeSelectorAdapter(getActivity(),config.car_more_query.car_price,R.layout.item_selector_home);
        fragmentHomeBinding.carPriceGrid.setAdapter(carPriceAdapter);
        //车型
        carBodyAdapter = new HomeSelectorAdapter(getActivity(),config.car_more_query.car_body_type,R.layout.item_selector_home);
        fragmentHomeBinding.bodyTypeGrid.setAdapter(carBodyAdapter);
        // Shows the spinner for the first load; onEndLoading turns it off.
        fragmentHomeBinding.refresh.setRefreshing(true);
        fragmentHomeBinding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull repeats the same request, and the next loadSuccess replaces the stored
                // data.
                mModel.getHomePageData(getActivity());
            }
        });
        mModel.getHomePageData(getActivity());
    }

    /**
     * Each shortcut checks a permission code on the user and shows a no-permission toast when the
     * code is missing; the search box has no check.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_search:
                CarSearchAcivity.Companion.enter(getActivity());
                break;
            case R.id.linear1:
                if (user.hasAuth("LC")) {
                    startActivity(new Intent(mContext, InputCarActivity.class));
                } else {
                    Toast.show("暂无使用权限！");
                }
                break;
            case R.id.linear2:
                if (user.hasAuth("LK")) {
                    startActivity(new Intent(mContext, InputCustomerIActivity.class));
                } else {
                    Toast.show("暂无使用权限！");
                }
                break;
            case R.id.linear3:
                // Needs both a loaded home response and the CGJ permission.
                if (home != null && user.hasAuth("CGJ"))
                {
                    // The signing text joins fixed codes with today's date as yyyyMMdd, so its
                    // lowercase MD5 changes each day.
                    String text = "api_code=che300gj&code=" + "CSJRH5" + "YOUR_SIGN_KEY" + new LocalDate().toString("yyyyMMdd");
                    String code = Md5Util.getMD5LowerCase(text);
                    Request.request(Api.getFinanceService().generatorUrl("CSJRH5","che300gj",code))
                            .subscribe(new RxObserver<String>(this) {
                                @Override
                                public void onSuccess(int whichRequest, String s) {
                                     // The server returns a URL; an empty vin parameter and the
                                     // user's id are appended before the valuation page opens with
                                     // request code 100.
                                     s = s+"&vin=&userCode="+user.getTid();
                                    MyLog.d("urlurlurlurlurl:::"+s);
                                    Intent intent = new Intent(mContext, EvalWebActivity.class);
                                    intent.putExtra("url", s);
                                    intent.putExtra("title", "估价工具");
                                    startActivityForResult(intent, 100);
                                }
                            });
                }
                else {
                    Toast.show("暂无使用权限！");
                }
                break;
            case R.id.linear4:
                if (home != null && user.hasAuth("CWB")) {
                    // Uses the maintenance URL from the last loaded response.
                    WebActivity.startActivity(mContext, home.getWeibaoUrl(), "查维保");
                } else {
                    Toast.show("暂无使用权限！");
                }
                break;
        }
    }

    @Override
    public void loadSuccess(HomePageData home) {
        this.home = home;
        List<HomePageData.FollowupDataBean> followupData = home.getFollowupData();
        List<HomePageData.FollowupDataBean> newFollowupData  = new ArrayList<>();
        for (int i = 0; i < followupData.size(); i++) {
            HomePageData.FollowupDataBean followupDataBean = followupData.get(i);
            newFollowupData.add(followupDataBean);
        }

        if (newFollowupData.size() > 0)
        fragmentHomeBinding.gridview.setAdapter(new BaseCommonAdapter<HomePageData.FollowupDataBean>(getActivity(), newFollowupData, R.layout.item_home_follow) {
            @Override
            public void convert(BaseViewHolder holder, final HomePageData.FollowupDataBean paramT, int paramInt) {
                holder.setText(R.id.name, paramT.getName());
                // A count of 0 hides the badge, and anything above 99 reads 99+, so 5 shows as 5
                // and 150 as 99+.
                if (paramT.getCount() != 0) {
                    holder.getView(R.id.tv_count).setVisibility(View.VISIBLE);
                    if (paramT.getCount() > 99) {
                        holder.setText(R.id.tv_count, "99+");
                    } else {
                        holder.setText(R.id.tv_count, String.valueOf(paramT.getCount()));
                    }
                } else {
                    holder.getView(R.id.tv_count).setVisibility(View.GONE);
                }
                // getImg picks the icon from the entry's code.
                ImageUtils.load(getActivity(), (ImageView) holder.getView(R.id.image), getImg(paramT.getCode()));
                holder.getView(R.id.root).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The entry's own code is checked first; a permitted code other than the
                        // five listed still gets the no-permission toast.
                        if (!user.hasAuth(paramT.getCode())) {
                            Toast.show("暂无使用权限");
                        } else if ("XS".equals(paramT.getCode()) && user.hasAuth("XS")) {
                            mContext.startActivity(new Intent(mContext, SaleFollowActivity.class));

                        } else if ("CG".equals(paramT.getCode()) && user.hasAuth("CG")) {
                            mContext.startActivity(new Intent(mContext, PurchaseFollowActivity.class));
                        } else if ("YGGJ".equals(paramT.getCode()) && user.hasAuth("YGGJ")) {
                            mContext.startActivity(new Intent(mContext, ManageFollowActivity.class));
                        } else if ("SJXS".equals(paramT.getCode()) && user.hasAuth("SJXS")) {
                            mContext.startActivity(new Intent(mContext, ClueActivity.class));
                        } else if ("XX".equals(paramT.getCode()) && user.hasAuth("XX")) {
                            startActivity(new Intent(mContext, MessageActivity.class));
                        } else {
                            Toast.show("暂无使用权限");
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onStartLoading() {
        super.onStartLoading();
    }

    @Override
    public void onEndLoading() {
        super.onEndLoading();
        // Stops the spinner that setData or a pull started.
        fragmentHomeBinding.refresh.setRefreshing(false);
    }


    /**
     * Maps a follow-up code to its icon; null and unknown codes fall back to the procurement icon,
     * the same one CG uses.
     */
    int getImg(String code) {
        int img = R.drawable.icon_home_procurement;
        if (code == null) {
            return img;
        } else {
            switch (code) {
                case "YGGJ":
                    img = R.drawable.icon_home_follow;
                    break;
                case "CG":
                    img = R.drawable.icon_home_procurement;
                    break;
                case "XS":
                    img = R.drawable.icon_home_sell;
                    break;
                case "SJXS":
                    img = R.drawable.icon_home_sjxs;
                    break;
                case "XX":
                    img = R.drawable.icon_home_msg;
                    break;
            }
        }
        return img;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in setData, so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void InputCarSuccess(EventbusModels.InputCar inputCar) {
        mModel.getHomePageData(getActivity());
    }

}
