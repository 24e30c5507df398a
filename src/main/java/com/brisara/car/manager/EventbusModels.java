/*
 * Event types posted on the event bus. Most carry no data and signal only by their class, so
 * subscribers match on type. Switch carries an index, and Consition bundles five lists of
 * CommonBean.
 */
package com.brisara.car.manager;

import com.brisara.car.main.bean.CommonBean;
import com.brisara.car.main.utils.ListUtils;

import java.util.ArrayList;

public class EventbusModels {


    public static class CarSelect {


    }

    public static class ClueCarSelect {


    }

    public static class UpdateQd {

    }


    public static class InputCar {

    }

    public static class InputCustom {

    }

    public static class CustomSelect {

    }


    public static class FollowCustomSelect {

    }

    public static class Logout {


    }


    public static class PushMessage {

    }


    public static class Switch {
        public int index;

        public Switch(int index) {
            this.index = index;
        }
    }


    public static class Consition {


        public ArrayList<CommonBean> stockType;
        public ArrayList<CommonBean> hanOld;
        public ArrayList<CommonBean> carYear;
        public ArrayList<CommonBean> carPrice;
        public ArrayList<CommonBean> carBody;

        public Consition(ArrayList<CommonBean> stockType, ArrayList<CommonBean> hanOld, ArrayList<CommonBean> carYear, ArrayList<CommonBean> carPrice, ArrayList<CommonBean> carBody) {
            // Each argument goes through ListUtils.copy and the returned list is kept, not the
            // argument itself.
            this.stockType = ListUtils.copy(stockType);
            this.hanOld = ListUtils.copy(hanOld);
            this.carYear = ListUtils.copy(carYear);
            this.carPrice = ListUtils.copy(carPrice);
            this.carBody = ListUtils.copy(carBody);
        }
    }

}
