/*
 * Shows a screen whose aa handler asks for camera permission and, when it is granted, opens the
 * EtScanActivity scanner; setData, bb and cc have empty bodies.
 */
package com.brisara.car.car.activity;

import android.Manifest;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.etop.vincode.EtScanActivity;
import com.brisara.car.R;
import com.brisara.car.main.base.BaseActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class VinKindActivity extends BaseActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_vin_kind;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {

    }

    public void bb(View view) {

    }

    public void cc(View view) {

    }

    // Opens the VIN scanner once camera permission is granted
    public void aa(View view) {
        RxPermissions rxPermissions = new RxPermissions(this);
        // If the request is denied, nothing happens and no message is shown.
        rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            startActivity(new Intent(VinKindActivity.this, EtScanActivity.class));
                        }
                    }
                });
    }
}
