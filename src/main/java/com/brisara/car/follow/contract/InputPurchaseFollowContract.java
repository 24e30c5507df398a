/*
 * Declares the Model and View halves for recording a purchase follow-up: each of the Model's two
 * token-taking requests has a View method, matched by name, that receives an HttpResult.
 */
package com.brisara.car.follow.contract;

import android.content.Context;

import com.brisara.car.main.base.BaseModel;
import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.network.HttpResult;

public interface InputPurchaseFollowContract {
    abstract class Model extends BaseModel<View> {

        public abstract void inputFollowIntent(Context mContext, String token);

        public abstract void updateCarPurchase(Context mContext, String token);
    }

    interface View extends BaseView {

        public void setInputFollowResult(HttpResult httpResult);

        public void setUpDataFollowResult(HttpResult httpResult);
    }
}
