/*
 * Pairs the feedback screens' view callbacks with the model operations that fetch feedback pages
 * and submit new feedback. The model reports its results back through these view methods.
 */
package com.brisara.car.feedback;

import android.content.Context;

import com.brisara.car.main.base.BaseModel;
import com.brisara.car.main.base.BaseView;

import java.util.List;

public interface FeedbackContract {

    interface View extends BaseView {

        /**
         * Receives the list returned by getFeedbackList.
         */
        void setFeekBackList(List<FeedbackBean> list);

        /**
         * Receives the list returned by getFeedbackListMore, so the view can append rather than
         * replace.
         */
        void setFeekBackListMore(List<FeedbackBean> list);

        void addFeedbackSuccess();

    }

    /**
     * The model is typed to this View, which is what its results are delivered to.
     */
    abstract class Model extends BaseModel<View> {

        public abstract void getFeedbackList(Context context,Integer pageNo);

        public abstract void getFeedbackListMore(Context context, Integer pageNo);

        public abstract void addFeedback(Context context, String content, String appSysType, String sysVersion, String brand, String model);

    }
}
