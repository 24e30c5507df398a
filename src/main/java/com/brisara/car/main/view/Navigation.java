/*
 * A title bar view that inflates its own layout and finds its parts once, in initView, from every
 * constructor. The builder-style setters each return this, so a screen can chain title, left,
 * right text, image or share calls. Each setter changes only the visibility, text or click handler
 * of its own part. The default left button closes the hosting Activity, and only when the context
 * is one.
 */
package com.brisara.car.main.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brisara.car.R;

public class Navigation extends LinearLayout {

    private TextView tv_title;
    private TextView tv_right;
    private ImageView iv_left;
    private ImageView iv_right;
    private ImageView iv_share;
    private FrameLayout linear_left;
    private LinearLayout linear_tv_right;
    private LinearLayout linear_iv_right;
    private RelativeLayout contentView;

    public RelativeLayout getContentView() {
        return contentView;
    }

    /**
     * The context given to the constructor, stored in each constructor. The default back click
     * reads getContext() instead.
     */
    Context context;

    public Navigation(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public Navigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public Navigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public Navigation(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView();
    }

    /**
     * Called by all four constructors, so every field below is set before any setter can be used.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_navigation, this);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_right = (TextView) findViewById(R.id.tv_right);
        iv_left = (ImageView) findViewById(R.id.iv_left);
        iv_right = (ImageView) findViewById(R.id.iv_right);
        iv_share = (ImageView) findViewById(R.id.iv_share);
        linear_left = (FrameLayout) findViewById(R.id.linear_left);
        linear_tv_right = (LinearLayout) findViewById(R.id.linear_tv_right);
        linear_iv_right = (LinearLayout) findViewById(R.id.linear_iv_right);
        contentView = (RelativeLayout) findViewById(R.id.contentView);
    }

    public Navigation title(String title) {
        tv_title.setText(title);
        return this;
    }

    public Navigation titleColor(int color) {
        tv_title.setTextColor(color);
        return this;
    }

    public Navigation rightTextColor(int color) {
        tv_right.setTextColor(color);
        return this;
    }

    /**
     * Shows the right container and puts the click handler on the whole container, not only on the
     * text.
     */
    public Navigation rightText(String rightText, OnClickListener onClickListener) {
        linear_tv_right.setVisibility(VISIBLE);
        tv_right.setText(rightText);
        linear_tv_right.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * Unlike the other form, the handler goes on tv_right itself, and isShow can hide the text
     * while its container stays visible.
     */
    public Navigation rightText(boolean isShow, String rightText, OnClickListener onClickListener) {
        linear_tv_right.setVisibility(VISIBLE);
        tv_right.setVisibility(isShow ? VISIBLE : GONE);
        tv_right.setText(rightText);
        tv_right.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * Hides the whole right text container, whatever was shown in it.
     */
    public Navigation disableRight() {
        linear_tv_right.setVisibility(GONE);
        return this;
    }

    /**
     * Makes the right text container visible as well as the share icon. The handler goes on the
     * icon.
     */
    public Navigation share(OnClickListener onClickListener) {
        linear_tv_right.setVisibility(VISIBLE);
        iv_share.setVisibility(VISIBLE);
        iv_share.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * Sets text and visibility only. Clicks keep whatever handler was set before.
     */
    public Navigation rightText(String rightText) {
        linear_tv_right.setVisibility(VISIBLE);
        tv_right.setText(rightText);
        return this;
    }

    /**
     * Exposes the right container, so callers can attach behaviour that the setters here do not
     * cover.
     */
    public LinearLayout getRightClickView() {
        return linear_tv_right;
    }

    /**
     * Takes a drawable resource id for the right image. The handler goes on its container.
     */
    public Navigation rightImg(int id, OnClickListener onClickListener) {
        linear_iv_right.setVisibility(VISIBLE);
        iv_right.setImageResource(id);
        linear_iv_right.setOnClickListener(onClickListener);
        return this;
    }

    public Navigation left(boolean show) {
        // INVISIBLE rather than GONE keeps the button's space, so the title does not shift when
        // the button is hidden.
        linear_left.setVisibility(show ? VISIBLE : INVISIBLE);
        linear_left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = getContext();
                // Only an Activity is finished. With any other context, the tap does nothing.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
        return this;
    }

    /**
     * Replaces the default finish behaviour with the caller's handler.
     */
    public Navigation left(boolean show, OnClickListener onClickListener) {
        linear_left.setVisibility(show ? VISIBLE : INVISIBLE);
        linear_left.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * Colours the contentView container inside the bar, not the Navigation view itself.
     */
    public Navigation backgroundColor(int color) {
        contentView.setBackgroundColor(color);
        return this;
    }

}
