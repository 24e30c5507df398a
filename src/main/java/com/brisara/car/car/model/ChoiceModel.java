/*
 * Drives a stepwise car choice: years for a make and family, then the car items for a chosen year,
 * then saving the car to get back a model library id. getCarItemByOption is a local filter over
 * items that are already loaded; it matches on engine description and kerb weight and makes no
 * request.
 */
package com.brisara.car.car.model;

import android.content.Context;

import com.brisara.car.car.bean.CarData;
import com.brisara.car.car.bean.CarItem;
import com.brisara.car.car.contract.ChoiceContract;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.network.RxFunction;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.network.RxSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChoiceModel extends ChoiceContract.Model {

    @Override
    public void getYears(Context context, String makeCode, String familyCode) {
        Api.getDefaultService()
                .getCarYear(makeCode, familyCode)
                .map(new RxFunction<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<List<String>>(context, mView, true) {

                    @Override
                    public void onSuccess(int whichRequest, List<String> years) {
                        mView.setYears(years);
                    }

                });

    }

    @Override
    public void getCatItemns(Context context, String makeCode, String familyCode, String carYear, String yearGroup) {
        // yearGroup is passed along with carYear; the reply is a single CarData that goes to
        // setCarItem.
        Api.getDefaultService().getCarItems(makeCode, familyCode, carYear, yearGroup)
                .map(new RxFunction<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<CarData>(context, mView, true) {

                    @Override
                    public void onSuccess(int whichRequest, CarData carItems) {
                        mView.setCarItem(carItems);
                    }

                });
    }


    @Override
    public void saveCar(Context context, Map<String, Object> body) {
        // RxFunction reduces the save response to a String, which is handed on as the model
        // library id.
        Api.getDefaultService().saveCar(body)
                .map(new RxFunction<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<String>(context, mView, true) {
                    @Override
                    public void onSuccess(int whichRequest, String modelLibId) {
                        mView.setModelLibId(modelLibId);
                    }
                });
    }

    /**
     * Both filters must be non-null, because isEmpty is called on each; an empty string means "no
     * filter". The method returns a new list in the original order and leaves carItems unchanged.
     */
    public List<CarItem> getCarItemByOption(List<CarItem> carItems, String discharge, String ton) {
        List<CarItem> list = new ArrayList<>();
        // With both filters set, an item must match the engine description and the kerb weight.
        if (!discharge.isEmpty() & !ton.isEmpty()) {
            for (int i = 0; i < carItems.size(); i++) {
                CarItem carItem = carItems.get(i);
                // kerbWeight is joined with "" and compared as text, so ton must equal that exact
                // text; a kerbWeight that prints as 1500 matches "1500" only.
                if (discharge.equals(carItem.engineDescription) && ton.equals(carItem.kerbWeight+"")) {
                    list.add(carItem);
                }
            }
        } else if (!discharge.isEmpty() && ton.isEmpty()) {
            // With only discharge set, for example discharge "1.5T" and ton "", the method keeps
            // each item whose engineDescription is exactly "1.5T".
            for (int i = 0; i < carItems.size(); i++) {
                CarItem carItem = carItems.get(i);
                if (discharge.equals(carItem.engineDescription)) {
                    list.add(carItem);
                }
            }
        } else if (discharge.isEmpty() && !ton.isEmpty()) {
            // With only ton set, items are kept by kerb-weight text alone.
            for (int i = 0; i < carItems.size(); i++) {
                CarItem carItem = carItems.get(i);
                if (ton.equals(carItem.kerbWeight+"")) {
                    list.add(carItem);
                }
            }
        } else if (discharge.isEmpty() && ton.isEmpty()) {
            // With neither filter set, every item is copied into the new list.
            list.addAll(carItems);
        }
        return list;
    }
}
