/*
 * Hosts the app's main screen. It has a three-tab bar above one container that holds a home
 * fragment and a mine fragment, and it switches between them by showing and hiding, not replacing,
 * so both keep their views. The middle tab never gets a fragment: choosing it fetches a signed web
 * address for the valuation tool and opens it in a WebActivity. On an EventBus logout event the
 * activity removes the push alias and the stored user, then restarts at the login screen. Any new
 * intent sends it back to the home tab.
 */
package com.brisara.common.ui;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brisara.car.R;
import com.brisara.car.car.activity.WebActivity;
import com.brisara.car.databinding.ActivityMainCommonBinding;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.bean.TabEntity;
import com.brisara.car.main.bean.User;
import com.brisara.car.main.network.Request;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.utils.CommonUtils;
import com.brisara.car.main.utils.Md5Util;
import com.brisara.car.main.utils.UserPreferences;
import com.brisara.car.manager.EventbusModels;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.LocalDate;

public class MainActivity extends BaseActivity implements BaseView {
    private ActivityMainCommonBinding commonBinding;
    private HomeFragment homeFragment;
    private MineFragment mineFragment;
    /**
     * Selected icons, unselected icons and titles are parallel arrays indexed by tab position: 0
     * is home, 1 is the valuation tool, 2 is mine. initTab walks them using the length of
     * mIconSelectIds, so all three arrays must stay the same length.
     */
    private int[] mIconUnselectIds = {R.drawable.common_home_unselect,
            R.drawable.common_add,
            R.drawable.mine_unselect};
    private int[] mIconSelectIds = {R.drawable.common_home_select,
            R.drawable.common_add,
            R.drawable.mine_select};
    private String[] titles = {"首页", "估价工具", "我的"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_main_common;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        commonBinding = (ActivityMainCommonBinding) viewDataBinding;
        homeFragment = new HomeFragment();
        mineFragment = new MineFragment();
        // The tab bar is built before the fragments are committed. Both fragments go into fl_body
        // in one transaction with the mine fragment hidden, so switchTo only ever toggles
        // visibility.
        initTab();
        getSupportFragmentManager().beginTransaction().add(R.id.fl_body, homeFragment).add(R.id.fl_body, mineFragment).
                show(homeFragment).hide(mineFragment).commit();
    }


    private void initTab() {

        for (int i = 0; i < mIconSelectIds.length; i++) {
            String title = titles[i];
            mTabEntities.add(new TabEntity(titles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        commonBinding.tabLayout.setTabData(mTabEntities);
        commonBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switchTo(position);
            }

            // Tab 1 shows no fragment, so tapping it again while it is selected fires no select
            // event. Reselect calls valuation again so every tap opens the tool.
            @Override
            public void onTabReselect(int position) {
                if (position == 1) {
                    valuation();
                }
            }

        });


    }

    /**
     * Each position logs its Umeng events first. Positions 0 and 2 swap which of the two added
     * fragments is visible. Position 1 leaves the visible fragment as it is while the web page
     * opens.
     */
    private void switchTo(int position) {
        switch (position) {
            case 0:
                MobclickAgent.onEvent(getApplicationContext(),"ucar_home_switch");
                getSupportFragmentManager().beginTransaction().hide(mineFragment).show(homeFragment).commit();
                break;
            case 1:
                MobclickAgent.onEvent(getApplicationContext(),"ucar_evaluate");
                valuation();
                break;
            case 2:
                MobclickAgent.onEvent(getApplicationContext(),"ucar_center_button");
                MobclickAgent.onEvent(getApplicationContext(),"ucar_center_page");
                getSupportFragmentManager().beginTransaction().hide(homeFragment).show(mineFragment).commit();
                break;
        }
    }

    /**
     * Not calling super keeps the fragment manager's state out of the bundle, so a recreated
     * activity builds its two fragments afresh in setData.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    @Override
    protected boolean needEventbus() {
        return true;
    }

    /**
     * Runs on the main thread for each Logout event. The user must be read before clearUser,
     * because its tid, converted to an int, names the push alias to delete. NEW_TASK with
     * CLEAR_TASK empties the back stack, so Back cannot return to this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Logout(EventbusModels.Logout logout) {

        User user = UserPreferences.getInstance().getUser(this);
        JPushInterface.deleteAlias(this, CommonUtils.stringToInt(user.getTid()));
        UserPreferences.getInstance().clearUser(this);
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * A re-delivered intent resets the screen to the home fragment and moves the tab indicator to
     * match.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            switchTo(0);
            commonBinding.tabLayout.setCurrentTab(0);
        }catch (Exception e){

        }
    }

    /**
     * Builds the string "api_code=<api>&code=<partnerCode>", appends the signing secret and
     * today's date as yyyyMMdd, and signs it with a lower-case hex MD5, so the signature changes
     * every day. The server answers with a URL, which opens in a WebActivity titled with the
     * tool's name.
     */
    private void valuation() {
        String partnerCode = "CSJRH5";
        String api = "che300gj";
        StringBuilder sb = new StringBuilder();
        sb.append("api_code=");
        sb.append(api);
        sb.append("&");
        sb.append("code=");
        sb.append(partnerCode);
        sb.append("YOUR_SIGN_SECRET");
        sb.append(new LocalDate().toString("yyyyMMdd"));
        String signature = Md5Util.getMD5LowerCase(sb.toString());
        Request.request(Api.getFinanceService().generatorUrl(partnerCode, api, signature)).subscribe(new RxObserver<String>(this) {
            @Override
            public void onSuccess(int whichRequest, String s) {
                WebActivity.startActivity(MainActivity.this.mContext, s, "估价工具");
            }

        });
    }
}
