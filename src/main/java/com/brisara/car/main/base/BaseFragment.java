/*
 * Builds each fragment's view from its layout, creates the fragment's model once and hands the
 * binding to setData. onCreateView tries data binding first and falls back to plain inflation,
 * which leaves the binding null for a layout without data binding.
 */
package com.brisara.car.main.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * setData runs each time the view is created. Fragments register EventBus themselves.
 */
public abstract class BaseFragment<M extends BaseModel> extends Fragment {

    protected Context mContext;
    protected M mModel;

    protected abstract int getLayout();

    protected abstract void setData(Bundle savedInstanceState, ViewDataBinding binding);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, getLayout(), container, false);
        // The fallback inflates the layout a second time; both paths pass attachToRoot false,
        // because the fragment's view is added to its container by the fragment system.
        View view = binding != null ? binding.getRoot() : inflater.inflate(getLayout(), container, false);
        if (mModel == null) {
            // The model is kept across view recreations, so a fragment whose view is rebuilt
            // reuses the same model.
            mModel = BaseModel.create(this);
        }
        setData(savedInstanceState, binding);
        return view;
    }

    public void onStartLoading() {
    }

    public void onEndLoading() {
    }
}
