/*
 * Lets the user pick a dealer as a car source and returns it to the caller in the "params" extra.
 * Province and city lists are loaded once at start and shown in one shared popup. Choosing a
 * province clears the city, and choosing a city starts a dealer search. Typing in the search box
 * also restarts the search, and loading more fetches the next page. getDealer keeps the paging
 * state and drops responses from searches that a newer one has overtaken.
 */
package com.brisara.car.car.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.car.bean.ProvCity;
import com.brisara.car.databinding.ActivityCarSourceBinding;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.bean.Dealer;
import com.brisara.car.main.network.Request;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.utils.Toast;
import com.brisara.car.main.view.LoadingDialog;
import com.brisara.car.main.view.srecyclerView.NAdapter;
import com.brisara.car.widget.PopListWindow;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

/**
 * 车源
 */

public class CarSourceActivity extends BaseActivity implements NAdapter.OnItemClickListener, BaseView, OnLoadMoreListener {

    ActivityCarSourceBinding carSourceBinding;
    /**
     * Empty strings mean no filter has been chosen yet; they are sent as they are in every dealer
     * query.
     */
    private String province = "", city = "";
    PopListWindow popListWindow;
    private List<ProvCity> provCityList;
    NAdapter<Dealer> adapter;
    /**
     * pageNo is the next page to request: it is reset to 1 for a new search, then set to one past
     * the page just received.
     */
    private int pageNo = 1, pageSize = 15;
    /**
     * Incremented for each dealer request; a response is applied only if its number is still the
     * latest, so a slow older search cannot overwrite newer results.
     */
    private int dealerRequestSeq;
    private LoadingDialog loadingDialog;

    public static void startActivity(Activity activity, String name, int requsetCode) {
        Intent dealerSource = new Intent(activity, CarSourceActivity.class);
        dealerSource.putExtra("title", name);
        activity.startActivityForResult(dealerSource, requsetCode);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_car_source;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        carSourceBinding = (ActivityCarSourceBinding) viewDataBinding;
        String title = getIntent().getStringExtra("title");
        // One popup serves both the province and city lists; its item clicks come back to
        // onItemClick along with the popup's adapter.
        popListWindow = new PopListWindow(this, this);
        carSourceBinding.navigation.title(title).left(true);
        loadingDialog = new LoadingDialog(this);
        carSourceBinding.refresh.setOnLoadMoreListener(this);
        // Clicks on the dealer list also go to onItemClick, where the item's type tells the two
        // sources apart.
        adapter = new NAdapter<Dealer>(this, R.layout.item_dealer_source, this) {
            @Override
            public void onBindViewHolder(NViewHolder holder, Dealer dealer, int position) {
                holder.setText(R.id.tv_name, dealer.dealerName);
            }
        };
        carSourceBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        carSourceBinding.recyclerview.setAdapter(adapter);

        carSourceBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every text change starts a fresh first-page search with the untrimmed text; the
                // sequence check in getDealer discards replies to earlier changes.
                pageNo = 1;
                getDealer(editable.toString());
            }
        });
        getProvCity();
    }

    private void getProvCity() {
        Request.request(Api.getDefaultService().getProvCity())
                .subscribe(new RxObserver<List<ProvCity>>(this) {
                    @Override
                    public void onSuccess(int whichRequest, List<ProvCity> provCities) {
                        // Stays null until this succeeds, and the province and city taps check for
                        // that.
                        provCityList = provCities;
                    }
                });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_prov:
                if (provCityList != null) {
                    popListWindow.replaceData(provCityList);
                    popListWindow.show(carSourceBinding.ll);
                } else {
                    Toast.show("数据异常，请重新进入");
                }
                break;
            case R.id.tv_city:
                if (provCityList != null) {
                    String proviceName = carSourceBinding.tvProv.getText().toString();
                    // Finds the loaded province equal to a ProvCity built from the label text; -1
                    // means the label names no loaded province, so there is no city list to show
                    // yet.
                    int index = provCityList.indexOf(new ProvCity(proviceName));
                    if (index == -1) {
                        Toast.show("请先选择省份");
                    } else {
                        ProvCity provCity = provCityList.get(index);
                        popListWindow.replaceData(provCity.citys);
                        popListWindow.show(carSourceBinding.ll);
                    }
                } else {
                    Toast.show("数据异常，请重新进入");
                }
                break;
        }
    }

    @Override
    public void onItemClick(View itemView, NAdapter adapter, int position) {
        // Dealer items come from the result list and end the screen; ProvCity and String items
        // come from the popup's province and city lists.
        Object item = adapter.getData(position);
        if (item instanceof Dealer) {
            Dealer dealer = (Dealer) item;
            Intent data = new Intent();
            data.putExtra("params", dealer);
            setResult(Activity.RESULT_OK, data);
            finish();
        } else if (item instanceof ProvCity) {
            ProvCity provCity = (ProvCity) adapter.getData(position);
            province = provCity.province;
            carSourceBinding.tvProv.setText(provCity.province);
            // Clearing the city keeps a city from the previous province out of later queries; no
            // search runs until a city is picked.
            city = "";
            carSourceBinding.tvCity.setText("请选择城市");
            popListWindow.dismiss();
        } else if (item instanceof String) {
            city = (String) adapter.getData(position);
            carSourceBinding.tvCity.setText(city);
            String input = carSourceBinding.etInput.getText().toString().trim();
            // Picking a city starts over at page 1 with the trimmed search text and shows the
            // loading dialog, which onEndLoading hides.
            pageNo = 1;
            loadingDialog.show();
            getDealer(input);
            popListWindow.dismiss();
        }
    }

    private void getDealer(String input) {
        // requestPage keeps the page this call asked for, because pageNo may be reset by another
        // search before the response arrives.
        final int requestPage = pageNo;
        final int seq = ++dealerRequestSeq;
        Request.request(Api.getDefaultService().getCarSourceDealer(province, city, input, pageNo, pageSize))
                .subscribe(new RxObserver<List<Dealer>>(this, false) {
                    @Override
                    public void onSuccess(int whichRequest, List<Dealer> listHttpResult) {
                        if (seq != dealerRequestSeq) {
                            return;
                        }
                        // Example: the first search replaces the list and sets pageNo to 2; a
                        // load-more then appends page 2 and sets pageNo to 3.
                        if (requestPage == 1) {
                            adapter.replaceData(listHttpResult);
                        } else {
                            adapter.addData(listHttpResult);
                        }
                        pageNo = requestPage + 1;
                        // When there are no items, the list area is hidden and the empty-state
                        // text is shown instead.
                        carSourceBinding.refresh.setVisibility(adapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
                        carSourceBinding.tvNoData.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        String input = carSourceBinding.etInput.getText().toString().trim();
        getDealer(input);
    }

    @Override
    public void onStartLoading() {

    }

    @Override
    public void onEndLoading() {
        // Stops the load-more footer and hides the dialog opened by a city pick, if it is still
        // showing.
        carSourceBinding.refresh.finishLoadMore();
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
