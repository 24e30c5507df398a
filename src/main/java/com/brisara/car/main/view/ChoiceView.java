/*
 * A horizontal single-choice group whose options are TextViews created at runtime, each tagged
 * with its index and drawn with a checked or unchecked mark on its left. setItems builds the
 * options. A tap, or a call to setCheck, moves the mark by first resetting all options. getCheck
 * and the listener both report the checked option's tag, and canEdit turns option clicks on or
 * off.
 */
package com.brisara.car.main.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisara.car.R;

/**
 * 单选按钮
 */
public class ChoiceView extends LinearLayout implements View.OnClickListener{
    private Drawable unCheckDrawable;
    private Drawable checkDrawable;
    private OnCheckListener onCheckListener;
    private TextView checkTextView;

    public ChoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both drawables are loaded once and shared by all options.
        unCheckDrawable = getResources().getDrawable(R.drawable.form_check_false);
        checkDrawable = getResources().getDrawable(R.drawable.form_check_true);
    }

    /**
     * Options are added after any existing children without removing them. Calling this twice
     * gives duplicate options whose tags restart at 0.
     */
    public void setItems(String[] items , Integer defaultCheck){
        // A null or out-of-range default leaves nothing checked. For example, -1 matches no index.
        if (defaultCheck == null) defaultCheck = -1;
        for (int i = 0; i < items.length; i++) {
            TextView textView = new TextView(getContext());
            textView.setText(items[i]);
            textView.setTag(i);
            textView.setCompoundDrawablePadding(dp2px(getContext(),5));
            if (i == defaultCheck){
                textView.setCompoundDrawablesWithIntrinsicBounds(checkDrawable,null,null,null);
                checkTextView = textView;
                // The listener is told of the default only if it was set before setItems ran.
                if (onCheckListener != null) onCheckListener.onCheck(checkTextView,(int)checkTextView.getTag());
            }else {
                textView.setCompoundDrawablesWithIntrinsicBounds(unCheckDrawable,null,null,null);
            }
            textView.setOnClickListener(this);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // A 20dp left margin spaces the options apart, and 5dp of padding separates each mark
            // from its text.
            layoutParams.setMargins(dp2px(getContext(),20),0,0,0);
            textView.setLayoutParams(layoutParams);
            textView.setTextColor(Color.parseColor("#444444"));
            addView(textView);
        }
    }


    /**
     * Scales by display density and truncates. For example, 5dp at density 2.0 gives 10px.
     */
    public int dp2px(Context context, float dpVal)
    {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, context.getResources().getDisplayMetrics());
    }

    @Override
    public void onClick(View v) {
        // Every option is reset first, so only the tapped one shows checked. Tapping the option
        // that is already checked keeps it checked and notifies the listener again.
        clearCheck();
        checkTextView = (TextView) v;
        checkTextView.setCompoundDrawablesWithIntrinsicBounds(checkDrawable,null,null,null);
        if (onCheckListener != null) onCheckListener.onCheck(checkTextView,(int)checkTextView.getTag());
    }

    public Integer getCheck(){
        if (checkTextView == null) return null;
        // The index comes back from the tag, or null when no option is checked.
        return (int)checkTextView.getTag();
    }

    /**
     * The listener is not notified. An index with no matching child leaves nothing checked,
     * because clearCheck has already run.
     */
    public void setCheck(int index){

        clearCheck();

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (i == index){
                checkTextView = (TextView) getChildAt(i);
                checkTextView.setCompoundDrawablesWithIntrinsicBounds(checkDrawable,null,null,null);
                return;
            }
        }
    }
    private void clearCheck() {
        checkTextView = null;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            // The cast relies on every child being a TextView, which holds when children come only
            // from setItems.
            TextView textView = (TextView) getChildAt(i);
            textView.setCompoundDrawablesWithIntrinsicBounds(unCheckDrawable,null,null,null);
        }
    }

    /**
     * Removing the click listeners freezes the current choice without changing how it looks.
     */
    public void canEdit(boolean editEnable){
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            TextView textView = (TextView) getChildAt(i);
            textView.setOnClickListener(editEnable ? this : null);
        }
    }

    public void setOnCheckListener(OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    public interface OnCheckListener{
        void onCheck(TextView textView,int check);
    }
}
