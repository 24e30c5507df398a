/*
 * Lets a signed-in user change their password. The three text fields feed a combined stream that
 * enables the submit button only when all of them are filled. editPw then checks that the two new
 * entries match, hashes each entry with the sign prefix, and passes them with the stored user's
 * tid to the model. The model reports back through editResult, which on success posts a logout
 * event on the default EventBus. The button-state subscription is registered in RxManager under
 * EnableTag and must be cleared with the same key in onDestroy.
 */
package com.brisara.car.login.activity;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.brisara.car.R;
import com.brisara.car.databinding.ActivityEditPwBinding;
import com.brisara.car.login.contract.EditPwContract;
import com.brisara.car.login.model.EditPwModel;
import com.brisara.car.main.api.Constant;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.bean.User;
import com.brisara.car.main.network.HttpResult;
import com.brisara.car.main.network.RxManager;
import com.brisara.car.main.utils.Md5Util;
import com.brisara.car.main.utils.Toast;
import com.brisara.car.main.utils.UserPreferences;
import com.brisara.car.manager.EventbusModels;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function3;

import org.greenrobot.eventbus.EventBus;

public class EditPwActivity extends BaseActivity<EditPwModel> implements EditPwContract.View {
    private ActivityEditPwBinding activityEditPwBinding;
    /**
     * Key under which the button-state subscription is kept in RxManager. It is built in setData
     * from the inherited TAG, so it stays empty until then.
     */
    private String EnableTag = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_edit_pw;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        activityEditPwBinding = (ActivityEditPwBinding) viewDataBinding;
        activityEditPwBinding.navigation.title("修改密码").left(true);
        EnableTag = TAG + ".Enable";
        // RxTextView.textChanges emits the field's current text on subscribe and then again on
        // each edit. Because of that, combineLatest produces a first value at once instead of
        // waiting until all three fields have been typed in.
        Observable<CharSequence> oldOb = RxTextView.textChanges(activityEditPwBinding.etOldPw);
        Observable<CharSequence> newOb = RxTextView.textChanges(activityEditPwBinding.etNewPw);
        Observable<CharSequence> newPdConfirmOb = RxTextView.textChanges(activityEditPwBinding.etNewPwConfirm);

        /* 合并事件源 */
        Observable.combineLatest(oldOb, newOb, newPdConfirmOb, new Function3<CharSequence, CharSequence, CharSequence, Boolean>() {
            @Override
            public Boolean apply(CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3) throws Exception {
                // Tests the raw, untrimmed text, so a field holding only spaces counts as filled
                // here even though editPw trims it to empty.
                if (!TextUtils.isEmpty(charSequence) && !TextUtils.isEmpty(charSequence2) && !TextUtils.isEmpty(charSequence3)) {
                    return true;
                }
                return false;
            }
        }).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registering the Disposable is what lets onDestroy end the text watching; nothing
                // else here disposes this subscription.
                RxManager.getInstance().add(EnableTag, d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    activityEditPwBinding.btnEdit.setEnabled(true);
                } else {
                    activityEditPwBinding.btnEdit.setEnabled(false);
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

    /**
     * 重置密码
     *
     * @param view
     */
    public void editPw(View view) {
        String oldPw = getValue(activityEditPwBinding.etOldPw);
        String newPw = getValue(activityEditPwBinding.etNewPw);
        String newPwConfirm = getValue(activityEditPwBinding.etNewPwConfirm);
        // Compares trimmed text, so "abc123 " and "abc123" are treated as equal.
        if (!newPw.equals(newPwConfirm)) {
            Toast.show("新密码两次输入不一致！");
            return;
        }
        User user = UserPreferences.getInstance().getUser(this);
        // With no saved user, the request still goes out with an empty tid.
        String tid = "";
        if (user != null) {
            tid = user.getTid();
        }
        // Each password is prefixed with Constant.getSign() and hashed to lowercase MD5 hex before
        // reaching the model, the same prefixing used by the login, recovery and register screens.
        mModel.editPw(this, tid, Md5Util.getMD5LowerCase(Constant.getSign() + oldPw), Md5Util.getMD5LowerCase(Constant.getSign() + newPw), Md5Util.getMD5LowerCase(Constant.getSign() + newPwConfirm));
    }

    private String getValue(EditText editText) {
        return editText.getText().toString().trim();
    }


    @Override
    public void editResult(HttpResult httpResult) {
        if (httpResult.isSuccess()) {
            Toast.show("修改密码成功！");
            // Success posts the Logout event instead of finishing here; what happens next is left
            // to whatever subscribes to that event.
            EventBus.getDefault().post(new EventbusModels.Logout());
        } else {
            Toast.show(httpResult.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Must use the same EnableTag key given to RxManager in onSubscribe.
        RxManager.getInstance().clear(EnableTag);
    }
}
