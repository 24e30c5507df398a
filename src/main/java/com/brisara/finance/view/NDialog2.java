/*
 * The protected setters only store values, which create applies after setDialogDetails returns. A
 * subclass must call them from inside setDialogDetails; calling them after create leaves the
 * dialog it returned unchanged. Each call to create builds a new AlertDialog from the same stored
 * settings.
 */
package com.brisara.finance.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.app.AlertDialog;
import android.view.Window;
import android.view.WindowManager;

import com.brisara.finance.utils.ViewUtils;

/**
 * Builds an AlertDialog whose content a subclass sets in setDialogDetails. The dialog is created
 * first (so its own layout is installed and can be replaced), then the settings made in
 * setDialogDetails are applied to it and its window.
 */
public abstract class NDialog2 {

    private final Context context;
    private int width;
    /**
     * Boxed, so null means "not set": the window keeps its own background colour and gravity
     * unless a setter was called.
     */
    private Integer bgColor;
    private Integer gravity;
    private boolean fromBottom;
    private float cornersRadius;
    private boolean canceledOnTouchOutside = true;
    private boolean cancelable = true;

    public NDialog2(Context context) {
        this.context = context;
    }

    protected abstract void setDialogDetails(Context context, AlertDialog alertDialog);

    public AlertDialog create() {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.create();
        setDialogDetails(context, dialog);
        // These run after setDialogDetails, so the values from the setters override any the
        // subclass set on the dialog directly.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = dialog.getWindow();
        if (window != null) {
            // A corner radius with no colour still gets a background, in white. For example, a
            // radius of 8 with no colour gives a white window with 8 dp corners.
            if (bgColor != null || cornersRadius > 0) {
                GradientDrawable bg = new GradientDrawable();
                bg.setColor(bgColor != null ? bgColor : Color.WHITE);
                // The radius is stored in dp and converted to pixels here.
                bg.setCornerRadius(ViewUtils.getPixels(cornersRadius));
                window.setBackgroundDrawable(bg);
            }
            if (gravity != null) {
                window.setGravity(gravity);
            }
            if (fromBottom) {
                // A dialog marked as coming from the bottom slides in with the platform's
                // input-method animation.
                window.setWindowAnimations(android.R.style.Animation_InputMethod);
            }
            // A dialog from the bottom with no width spans the screen. A positive width, in
            // pixels, wins in either case.
            if (width > 0 || fromBottom) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = width > 0 ? width : WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
            }
        }
        return dialog;
    }

    protected void setDialogWidth(int width) {
        this.width = width;
    }

    protected void setDialogBgColor(int color) {
        this.bgColor = color;
    }

    protected void setDialogGravity(int gravity) {
        this.gravity = gravity;
    }

    protected void setIsFromBottom(boolean fromBottom) {
        this.fromBottom = fromBottom;
    }

    /**
     * Radius in dp.
     */
    protected void setDialogCornersRadius(float radius) {
        this.cornersRadius = radius;
    }

    protected void setCanceledOnTouchOutside(boolean cancel) {
        this.canceledOnTouchOutside = cancel;
    }

    protected void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }
}
