/*
 * Screen for writing one feedback entry. Send is enabled only while the text is non-empty.
 * Submitting sends the text plus the platform string "android" and device details through the
 * model. On success it sets result code 2 and closes, which the list screen uses to reload. The
 * text-change subscription is stored in RxManager under BtnTAG and cleared in onDestroy.
 */
package com.brisara.car.feedback;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.brisara.car.R;
import com.brisara.car.databinding.ActivityInsertFeedBackBinding;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.network.RxManager;
import com.brisara.car.main.utils.SystemUtil;
import com.brisara.car.main.utils.Toast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class InsertFeedbackActivity extends BaseActivity<FeedbackModel> implements FeedbackContract.View {

    private ActivityInsertFeedBackBinding binding;

    /**
     * Key for this screen's subscriptions in RxManager. It is built from TAG in setData before
     * subscribing, so the disposable is stored under a non-null key.
     */
    private String BtnTAG;

    @Override
    protected int getLayout() {
        return R.layout.activity_insert_feed_back;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding binding) {
        BtnTAG = TAG + ".btn";
        this.binding = (ActivityInsertFeedBackBinding) binding;
        this.binding.navigation.left(true).title("意见反馈");

        // RxTextView.textChanges emits the current text as soon as it is subscribed, so Send
        // starts disabled while the field is empty and then follows every edit.
        RxTextView.textChanges(this.binding.etContent).subscribe(new Observer<CharSequence>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Storing the disposable under BtnTAG lets onDestroy end the text watch.
                RxManager.getInstance().add(BtnTAG, d);
            }

            @Override
            public void onNext(CharSequence charSequence) {
                if (TextUtils.isEmpty(charSequence)) {
                    InsertFeedbackActivity.this.binding.tvSend.setEnabled(false);
                } else {
                    InsertFeedbackActivity.this.binding.tvSend.setEnabled(true);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes what was stored under BtnTAG, so the text watcher does not outlive the
        // activity.
        RxManager.getInstance().clear(BtnTAG);
    }

    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send:
                // Reads the text at click time. The clicks arrive through
                // InsertFeedbackActivity_ViewBinding.
                mModel.addFeedback(this, this.binding.etContent.getText().toString(),
                        "android", SystemUtil.getSystemVersion(), SystemUtil.getDeviceBrand(), SystemUtil.getSystemModel());
                break;
        }
    }

    /**
     * This screen shows no list, so both list callbacks do nothing.
     */
    @Override
    public void setFeekBackList(List<FeedbackBean> list) {

    }

    @Override
    public void setFeekBackListMore(List<FeedbackBean> list) {

    }

    @Override
    public void addFeedbackSuccess() {
        Toast.show("操作成功");
        // Code 2 with request code 1 is what makes the list screen reload its first page.
        setResult(2, null);
        finish();
    }
}
