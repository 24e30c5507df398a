/*
 * Sets up every screen in a fixed order in onCreate. The layout goes in through DataBindingUtil,
 * and ButterKnife then binds to the views it created. The model is built by reflection from the
 * screen's type argument, EventBus registration happens when needEventbus() asks for it, and only
 * then does setData run. onDestroy undoes the EventBus registration and the ButterKnife binding.
 */
package com.brisara.car.main.base;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Screens supply their layout and fill it in setData. The binding is null for a layout that is
 * not a data binding layout.
 */
public abstract class BaseActivity<M extends BaseModel> extends AppCompatActivity {

    protected String TAG = getClass().getSimpleName();
    protected Context mContext;
    protected M mModel;
    private Unbinder unbinder;

    protected abstract int getLayout();

    protected abstract void setData(Bundle savedInstanceState, ViewDataBinding binding);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding binding = DataBindingUtil.setContentView(this, getLayout());
        // Must follow setContentView, since ButterKnife looks up views in the content that is
        // already set.
        unbinder = ButterKnife.bind(this);
        mContext = this;
        // Null when the screen's direct superclass has no type argument, for example a screen that
        // extends another subclass of BaseActivity.
        mModel = BaseModel.create(this);
        if (needEventbus()) {
            EventBus.getDefault().register(this);
        }
        setData(savedInstanceState, binding);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps unregister from running for a screen that is not
        // registered.
        if (needEventbus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Screens with @Subscribe methods return true; they stay registered until onDestroy.
     */
    protected boolean needEventbus() {
        return false;
    }

    /**
     * Empty hooks with the same signatures as BaseView, so a subclass that implements BaseView
     * overrides only the ones it needs.
     */
    public void onStartLoading() {
    }

    public void onEndLoading() {
    }

    protected int getResColor(int colorRes) {
        return ContextCompat.getColor(this, colorRes);
    }

    protected static Intent getNewIntent(Context context, Class<?> cls) {
        return new Intent(context, cls);
    }
}
