/*
 * Pairs the main screen's view callbacks with an abstract model. The model loads config data for a
 * given version, loads the home auth list and logs out, and it reports results back through the
 * View methods.
 */
package com.brisara.car.main.contract;

import android.content.Context;

import com.brisara.car.main.base.BaseModel;
import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.bean.Config;
import com.brisara.car.main.bean.HomeAuthQdBean;

import java.util.List;

public interface MainContract {

    interface View extends BaseView {

        void setConfigData( Config result);

        /**
         * MainModel calls this when the config request fails with error code "0".
         */
        void ConfigNoUpdate();

        void getHomeAuthQdListSuccess(List<HomeAuthQdBean> result);
    }


    abstract class Model extends BaseModel<View> {

        public abstract void getConfigData(Context context, String version);
        public abstract void getHomeAuthQdList(Context context);

        public abstract void logout(Context context);
	}
}
