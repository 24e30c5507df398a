/*
 * Search screen that hosts an OrderManageFragment with a null mark and no auto refresh, and
 * filters it by customer name. Submitting a non-empty keyword through the keyboard's search action
 * sets the fragment's name filter, which reloads it, and then hides the keyboard. An EventBus
 * UpdateOrder event repeats the last search. The activity registers with EventBus in setData and
 * unregisters in onDestroy.
 */
package com.brisara.common.ui;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.databinding.AcrivitySearchOrderCommonBinding;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.utils.Toast;
import com.brisara.finance.EventbusModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderSearchActivity extends BaseActivity{

    AcrivitySearchOrderCommonBinding searchOrderCommonBinding;
    private OrderManageFragment orderManageFragment;
    /**
     * The last keyword submitted. It stays null until the first search and is reused when an
     * UpdateOrder event arrives.
     */
    String trim;

    @Override
    protected int getLayout() {
        return R.layout.acrivity_search_order_common;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        searchOrderCommonBinding = (AcrivitySearchOrderCommonBinding) viewDataBinding;
        // Keeps the same subscriber from being registered twice if setData runs again.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Reuses a fragment that the FragmentManager restored after recreation, so a second copy
        // is not added to the container.
        orderManageFragment = (OrderManageFragment) getSupportFragmentManager().findFragmentById(R.id.fl_);
        if (orderManageFragment == null) {
            // No auto refresh, so the list stays empty until the first search.
            orderManageFragment = OrderManageFragment.newInstance(null,false);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_, orderManageFragment).commit();
        }
        searchOrderCommonBinding.etKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false lets other actions get their
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    trim = searchOrderCommonBinding.etKeyword.getText().toString().trim();
                    // A blank or whitespace-only keyword shows a toast and is consumed without
                    // searching.
                    if (TextUtils.isEmpty(trim)) {
                        Toast.show("请输入客户姓名");
                        return true;
                    }
                    // setProppserName both stores the filter and starts the refresh.
                    orderManageFragment.setProppserName(trim);
                    // 隐藏软键盘
                    InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    m.hideSoftInputFromWindow(searchOrderCommonBinding.etKeyword.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });
        searchOrderCommonBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(EventbusModel.UpdateOrder updateOrderEvent) {
        // Reruns the search with the last keyword so the list shows the updated orders.
        if (null != orderManageFragment)
            orderManageFragment.setProppserName(trim);
    }
}
