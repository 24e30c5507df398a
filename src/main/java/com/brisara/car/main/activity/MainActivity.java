/*
 * Hosts four tab pages in one container and shows exactly one at a time. setData only starts a
 * list request, and the fragments and tab bar are built in getHomeAuthQdListSuccess when that list
 * is non-empty. Until then no fragment exists and nothing is shown. switchTo hides every created
 * fragment, shows the chosen one in a fresh transaction and moves the tab bar to match. Event bus
 * messages either log out, which clears the push alias and stored user and restarts at the login
 * screen with a cleared task, or jump to the second tab.
 */
package com.brisara.car.main.activity;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import cn.jpush.android.api.JPushInterface;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brisara.car.R;
import com.brisara.car.car.fragment.CarFragment;
import com.brisara.car.customer.fragment.CustomerFragment;
import com.brisara.car.databinding.ActivityMainBinding;
import com.brisara.car.home.fragment.HomeFragment;
import com.brisara.car.login.activity.LoginActivity;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.bean.Config;
import com.brisara.car.main.bean.HomeAuthQdBean;
import com.brisara.car.main.bean.TabEntity;
import com.brisara.car.main.bean.User;
import com.brisara.car.main.contract.MainContract;
import com.brisara.car.main.model.MainModel;
import com.brisara.car.main.utils.CommonUtils;
import com.brisara.car.main.utils.ListUtils;
import com.brisara.car.main.utils.SharePrefUtil;
import com.brisara.car.main.utils.StatusbarUI;
import com.brisara.car.main.utils.Toast;
import com.brisara.car.main.utils.ToastUtils;
import com.brisara.car.main.utils.UserPreferences;
import com.brisara.car.manager.EventbusModels;
import com.brisara.car.mine.fragment.MineFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<MainModel> implements MainContract.View {

    private ActivityMainBinding mainBinding;

    private HomeFragment homeFragment;
    private CarFragment carFragment;
    private CustomerFragment passengerFragment;
    private MineFragment mineFragment;
    /**
     * Holds the latest transaction; each method that changes fragments begins a new one, because a
     * committed transaction cannot be reused.
     */
    FragmentTransaction fragmentTransaction;

    /**
     * The three arrays are index-aligned: entry i of the titles, selected icons and unselected
     * icons forms tab i, and switchTo's positions 0 to 3 follow the same order.
     */
    private String[] mTitles = {"首页", "车源", "客户", "我的"};//tab文字
    private int[] mIconUnselectIds = {//未选中图标
            R.drawable.home1, R.drawable.car1, R.drawable.passenger1, R.drawable.mine1};
    private int[] mIconSelectIds = {//选中图标
            R.drawable.home2, R.drawable.car2, R.drawable.passenger2,
            R.drawable.mine2};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<CustomTabEntity>();

    @Override
    protected int getLayout() {
        if ("http://203.0.113.10:9090/app/".contains(".net")) {
            ToastUtils.show(MainActivity.this, "测试环境");
        }
        return R.layout.activity_main;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding binding) {
        StatusbarUI.setStatusBarUIMode(MainActivity.this, getResources().getColor(R.color.colorBlue), true);
        mainBinding = (ActivityMainBinding) binding;

        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The reply arrives in getHomeAuthQdListSuccess, which is where the pages and tabs are
        // actually created.
        mModel.getHomeAuthQdList(this);

        User user = UserPreferences.getInstance().getUser(this);
        if (user != null) {
            // The tid string is the push alias, and its int form goes in as the sequence number;
            // Logout passes the same int to deleteAlias.
            JPushInterface.setAlias(MainActivity.this, CommonUtils.stringToInt(user.getTid()), user.getTid());
        }
    }

    /**
     * 界面切换
     */
    private void switchTo(int position) {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Hiding everything first leaves only one page visible; for example, switchTo(2) hides all
        // four and then shows the customer page.
        hideFragments(fragmentTransaction);
        // A position outside 0 to 3 leaves every page hidden while the tab bar still moves.
        switch (position) {
            case 0:
                fragmentTransaction.show(homeFragment);
                break;
            case 1:
                fragmentTransaction.show(carFragment);
                break;
            case 2:
                fragmentTransaction.show(passengerFragment);
                break;
            case 3:
                fragmentTransaction.show(mineFragment);
                break;
        }
        // Allows the commit even after the activity's state has been saved, at the cost of losing
        // this change if the state is later restored.
        fragmentTransaction.commitAllowingStateLoss();
        // Keeps the bar in step when the switch comes from code, such as the first switchTo(0) or
        // the Switch event, not from a tap.
        mainBinding.tabLayout.setCurrentTab(position);
    }

    /**
     * The null checks are needed because the fragments exist only after initFrag has run.
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (homeFragment != null) {
            fragmentTransaction.hide(homeFragment);
        }
        if (carFragment != null) {
            fragmentTransaction.hide(carFragment);
        }
        if (passengerFragment != null) {
            fragmentTransaction.hide(passengerFragment);
        }
        if (mineFragment != null) {
            fragmentTransaction.hide(mineFragment);
        }
    }

    /**
     * 初始化导航栏
     */
    private void initTab() {
        // The loop is bounded by the title count, so both icon arrays must be at least as long as
        // the titles array.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(
                    mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mainBinding.tabLayout.setTabData(mTabEntities);
        mainBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {

            @Override
            public void onTabSelect(int position) {
                switchTo(position);
            }

            // Tapping the current tab again does nothing.
            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * 初始化Fragment
     */
    private void initFrag() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The null checks keep a repeated call from adding a second copy; all four pages share the
        // fl_body container, so which one is visible depends only on hide and show.
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
            fragmentTransaction.add(R.id.fl_body, homeFragment);
        }
        if (carFragment == null) {
            carFragment = new CarFragment();
            fragmentTransaction.add(R.id.fl_body, carFragment);
        }
        if (passengerFragment == null) {
            passengerFragment = new CustomerFragment();
            fragmentTransaction.add(R.id.fl_body, passengerFragment);
        }
        if (mineFragment == null) {
            mineFragment = new MineFragment();
            fragmentTransaction.add(R.id.fl_body, mineFragment);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void setConfigData(Config config) {
    }

    @Override
    public void ConfigNoUpdate() {

    }

    @Override
    public void getHomeAuthQdListSuccess(List<HomeAuthQdBean> list) {
        // An empty list leaves the screen without pages or tabs and only shows an error toast.
        if (!ListUtils.isEmpty(list)) {
            // Stored under "sp_auth_qd" before any page is created.
            SharePrefUtil.saveObj(mContext, "sp_auth_qd", list);
            // Pages must exist before the tabs are set up and before switchTo(0), which shows
            // these instances.
            initFrag();
            initTab();

            switchTo(0);
        } else {
            Toast.show("数据错误");
        }
    }

    @Override
    public void onStartLoading() {
        super.onStartLoading();
    }

    @Override
    protected boolean needEventbus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Logout(EventbusModels.Logout logout) {
        User user = UserPreferences.getInstance().getUser(this);
        if (user != null) {
            JPushInterface.deleteAlias(MainActivity.this, CommonUtils.stringToInt(user.getTid()));
        }
        mModel.logout(this);
        UserPreferences.getInstance().clearUser(this);
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK drops the whole back stack, so Back from login cannot
        // return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchIndex(EventbusModels.Switch switchIndex) {
        switchTo(1);
    }
}
