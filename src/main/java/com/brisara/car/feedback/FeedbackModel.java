/*
 * Implements the feedback model by calling the default API service. Each request runs through
 * RxSchedulers.io_main and reports to mView from an RxObserver. Both list methods call the same
 * getFeedbackList endpoint with the page number they are given. They differ only in which view
 * callback receives the result, so the view decides whether to replace or append. addFeedback
 * works on the raw HttpResult and checks its success flag before telling the view.
 */
package com.brisara.car.feedback;

import android.content.Context;

import com.brisara.car.main.api.Api;
import com.brisara.car.main.network.HttpResult;
import com.brisara.car.main.network.RxFunction;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.network.RxSchedulers;
import com.brisara.car.main.utils.Toast;

import java.util.List;

public class FeedbackModel extends FeedbackContract.Model{


    @Override
    public void getFeedbackList(final Context context, Integer pageNo) {
        // RxFunction maps the service response to the feedback list before it reaches onSuccess.
        Api.getDefaultService().getFeedbackList(pageNo).map(new RxFunction<List<FeedbackBean>>())
                .compose(RxSchedulers.<List<FeedbackBean>>io_main())
                .subscribe(new RxObserver<List<FeedbackBean>>(context, mView, false) {
                    @Override
                    public void onSuccess(int whichRequest, List<FeedbackBean> list) {
                        mView.setFeekBackList(list);
                    }
                });
    }

    @Override
    public void getFeedbackListMore(final Context context, Integer pageNo) {
        // Same request as getFeedbackList, but the result goes to setFeekBackListMore so the view
        // appends it.
        Api.getDefaultService().getFeedbackList(pageNo).map(new RxFunction<List<FeedbackBean>>())
                .compose(RxSchedulers.<List<FeedbackBean>>io_main())
                .subscribe(new RxObserver<List<FeedbackBean>>(context, mView, false) {
                    @Override
                    public void onSuccess(int whichRequest, List<FeedbackBean> list) {
                        mView.setFeekBackListMore(list);
                    }
                });
    }

    @Override
    public void addFeedback(Context context, String content, String appSysType, String sysVersion, String brand, String model) {
        // There is no RxFunction map here, so onSuccess receives the HttpResult itself and checks
        // isSuccess.
        Api.getDefaultService().addFeedback(content, appSysType, sysVersion, brand, model)
                .compose(RxSchedulers.<HttpResult>io_main())
                .subscribe(new RxObserver<HttpResult>(context, mView, true) {
                    @Override
                    public void onSuccess(int whichRequest, HttpResult t) {
                        if (t.isSuccess()) {
                            mView.addFeedbackSuccess();
                        } else {
                            // On a failed result only a toast is shown and the view is not
                            // notified, so the input screen stays open.
                            Toast.show("操作失败");
                        }
                    }
                });
    }
}
