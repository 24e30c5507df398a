/*
 * Pairs the home screen's view, which receives loaded home page data, with an abstract model that
 * fetches that data given a Context.
 */
package com.brisara.car.home;

import android.content.Context;

import com.brisara.car.main.base.BaseModel;
import com.brisara.car.main.base.BaseView;

public interface HomeContract {

    interface View extends BaseView {
        void loadSuccess(HomePageData data);
    }

    abstract class Model extends BaseModel<View> {
        public abstract void getHomePageData(Context cx);
    }

}
