/*
 * Fades an overlay view in or out over 200 ms. The target is either a view passed in or the one
 * held in the static shadeView field. The no-argument methods need shadeView to be assigned before
 * they are called.
 */
package com.brisara.car.main.utils;

import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class ShadeViewUtils {

    public static View shadeView;



    public static Window window;


    /**
     * 展现遮罩
     */
    public static void showShade() {
        // The fade starts at 0.1 opacity, not 0, and rises to full.
        Animation alphaAnimation = new AlphaAnimation(0.1f, 1.0f);
        alphaAnimation.setDuration(200);
        shadeView.setVisibility(View.VISIBLE);
        shadeView.startAnimation(alphaAnimation);
    }

    /**
     * 隐藏遮罩
     */
    public static void hideShade() {
        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.1f);
        alphaAnimation.setDuration(200);
        shadeView.startAnimation(alphaAnimation);
        // GONE takes effect as soon as the fade starts, so the view leaves the layout at once
        // instead of after 200 ms.
        shadeView.setVisibility(View.GONE);
    }

    public static void showShade(View shadeView) {
        Animation alphaAnimation = new AlphaAnimation(0.1f, 1.0f);
        alphaAnimation.setDuration(200);
        shadeView.setVisibility(View.VISIBLE);
        shadeView.startAnimation(alphaAnimation);
    }

    /**
     * 隐藏遮罩
     */
    public static void hideShade(View shadeView) {
        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.1f);
        alphaAnimation.setDuration(200);
        shadeView.startAnimation(alphaAnimation);
        shadeView.setVisibility(View.GONE);
    }



}
