/*
 * Exposes the button, the three edit texts and the Navigation of the activity_edit_pw layout as
 * final fields for a caller to read and wire up. Each static factory passes
 * R.layout.activity_edit_pw to ViewDataBinding, which inflates or binds the tree and returns a
 * binding holding these views. Overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.brisara.car.R;
import com.brisara.car.main.view.Navigation;

public abstract class ActivityEditPwBinding extends ViewDataBinding {
    public final Button btnEdit;
    public final EditText etNewPw;
    public final EditText etNewPwConfirm;
    public final EditText etOldPw;
    public final Navigation navigation;
    /**
     * Views must arrive in the alphabetical order of the fields; two EditText parameters sit next
     * to each other, so swapping them would compile and silently switch the fields.
     */
    protected ActivityEditPwBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnEdit
        , EditText etNewPw
        , EditText etNewPwConfirm
        , EditText etOldPw
        , Navigation navigation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEdit = btnEdit;
        this.etNewPw = etNewPw;
        this.etNewPwConfirm = etNewPwConfirm;
        this.etOldPw = etOldPw;
        this.navigation = navigation;
    }
    public static ActivityEditPwBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the new tree is added to root; when false, the caller must
        // add it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditPwBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot
        , Object component) {
        return ViewDataBinding.<ActivityEditPwBinding>inflateInternal(inflater, R.layout.activity_edit_pw, root, attachToRoot, component);
    }
    public static ActivityEditPwBinding inflate(LayoutInflater inflater) {
        // Uses a null parent, so layout parameters that need a parent stay unresolved until the
        // root view is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditPwBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityEditPwBinding>inflateInternal(inflater, R.layout.activity_edit_pw, null, false, component);
    }
    public static ActivityEditPwBinding bind(View view) {
        // The view passed in must already hold this layout's tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditPwBinding bind(View view, Object component) {
        // Throws ClassCastException if the binding returned for this layout id is of another type.
        return (ActivityEditPwBinding)bind(component, view, R.layout.activity_edit_pw);
    }
}
