/*
 * Show and hide helpers for views, each pairing an animation with a visibility change. Most of
 * them return at once when the view is already in the target state, so repeated calls do not
 * replay the animation. The slide methods use animations built in code or loaded from resources.
 * setShowOrHideee animates height and setShowOrHide animates alpha. leftShow and leftGone also
 * fade a separate shade view through ShadeViewUtils.
 */
package com.brisara.car.main.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import com.brisara.car.R;

public class ViewUtils {

    public static void gone(View view) {
        if (view.getVisibility() == View.GONE) {
            return;
        }
        /**当前View自下而上，位移自身高度  TranslateAnimation
         * fromXType：X轴，开始位置的模式（参考Animation.RELATIVE_TO_SELF ABSOLUTE）；
         * fromXValue：X轴，开始位置的对象（想象为界限）
         * toXValue：X轴，结束位置的对象（想象为界限）
         * toXType：X轴，结束位置的模式 为什么需要这样呢？不能直接设置变化大小么？其实，Android这么设计是为动态设置变化值做铺垫。
         * 也很方便给定已知像素点，让View动画。方便
         */
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f,Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1.0f);
        // The Y offset runs from 0 to -1.0 of the view's own height, so the view slides up out of
        // place over 300 ms.
        mHiddenAction.setDuration(300);
        view.startAnimation(mHiddenAction);
        // Because visibility changes as the animation starts, the surrounding layout closes the
        // gap at once rather than after the slide.
        view.setVisibility(View.GONE);
    }

    public static void show(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }
        // This mirrors gone: the view starts one full height above its place and slides down into
        // it.
        TranslateAnimation mShowAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0f);
        mShowAction.setDuration(300);

        view.startAnimation(mShowAction);
        view.setVisibility(View.VISIBLE);
    }

    public static void showUp(Context context, View view) {
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }
        // The motion and timing come from the popshow_anim resource, not from code.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.popshow_anim);
        view.startAnimation(animation);
        view.setVisibility(View.VISIBLE);
    }

    public static void goneDown(Context context, View view) {
        if (view.getVisibility() == View.GONE) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.pophidden_anim);
        view.startAnimation(animation);
        view.setVisibility(View.GONE);
    }

    public static void setShowOrHideee(final View view, boolean isShow) {
        // measure(0, 0) passes UNSPECIFIED specs, so the measured height is the content's natural
        // height, not its current layout height.
        view.measure(0, 0);
        // The view is made visible even when hiding, so the shrinking height can be seen. After
        // hiding, the view stays VISIBLE with a height of 0.
        view.setVisibility(View.VISIBLE);
        int measuredHeight = view.getMeasuredHeight();
        ValueAnimator valueAnimator;
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (isShow) {
            valueAnimator = ValueAnimator.ofInt(0, measuredHeight);
        } else {
            valueAnimator = ValueAnimator.ofInt(measuredHeight, 0);
        }
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int animatedValue = (int) valueAnimator.getAnimatedValue();
                // Each frame writes the animated height, for example 0 to 120 px for a 120 px
                // view. Setting the params again triggers a new layout.
                layoutParams.height = animatedValue;
                view.setLayoutParams(layoutParams);
            }
        });
        valueAnimator.setDuration(300);
        valueAnimator.start();
    }

    public static void setShowOrHide(final View view, final boolean isShow) {
        // The view is made visible first so that a fade-in from alpha 0 can be seen.
        view.setVisibility(View.VISIBLE);
        ObjectAnimator alpha;
        if (isShow) {
            alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        } else {
            alpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        }
        alpha.setDuration(300);
        alpha.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Only hiding ends in GONE. Animator also calls onAnimationEnd after a cancel, so
                // a cancelled fade-out still hides the view.
                if (!isShow) view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        alpha.start();
    }

    public static void rightShow(Context context, View view) {
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }
        // This slides in with the in_righttoleft resource, and rightGone slides out with
        // out_lefttoright.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.in_righttoleft);
        view.startAnimation(animation);
        view.setVisibility(View.VISIBLE);
    }

    public static void rightGone(Context context, View view) {
        if (view.getVisibility() == View.GONE) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.out_lefttoright);
        view.startAnimation(animation);
        view.setVisibility(View.GONE);
    }

    public static void leftShow(Context context, View view, View zhezhao) {
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.in_lefttoright);
        // The shade fades in alongside the panel and fades out again in leftGone. If the panel is
        // already gone, leftGone returns early without touching the shade.
        ShadeViewUtils.showShade(zhezhao);
        view.startAnimation(animation);
        view.setVisibility(View.VISIBLE);
    }

    public static void leftGone(Context context, View view, View zhezhao) {
        if (view.getVisibility() == View.GONE) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.out_righttoleft);
        ShadeViewUtils.hideShade(zhezhao);
        view.startAnimation(animation);
        view.setVisibility(View.GONE);
    }

}
