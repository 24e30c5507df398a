/*
 * Contract for car valuation: the Model lists past valuations for a tid, submits one from a map
 * and fetches one from a map, and the View receives the history, an EvalInfo and the raw
 * HttpResult of the submit.
 */
package com.brisara.car.car.contract;

import android.content.Context;

import com.brisara.car.car.bean.CarEvaluateListBean;
import com.brisara.car.car.bean.EvalInfo;
import com.brisara.car.main.base.BaseModel;
import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.network.HttpResult;

import java.util.List;
import java.util.Map;

public interface EvaluateContract {
    interface View extends BaseView {
        void setEvaluateList(List<CarEvaluateListBean> carEvaluates);

        void setEvaluate(EvalInfo evalInfo);

        void setPostResult(HttpResult httpResult);
    }

    abstract class Model extends BaseModel<View> {
        public abstract void getEvaluateList(Context context, String tid);//历史评估记录

        public abstract void postEvaluate(Context context, Map<String, Object> map);//提交评估

        public abstract void getEvaluate(Context context, Map<String, Object> map);//获取评估
    }

}
