/*
 * A form row with a label and a horizontal set of tappable options built from a dictionary list,
 * where at most one option is selected at a time. init inflates the layout and applies the styled
 * attributes, then setItem builds one option view per data entry in list order. The value(...)
 * setters rely on that order to find the view to highlight. currentItem holds the selection: taps
 * (only while canCheck is true) and the value(...) setters change it, and value(), valueString()
 * and checkValid() read it. error and reset switch the label's error look, and every tap calls
 * reset.
 */
package com.brisara.finance.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.main.utils.ListUtils;
import com.brisara.finance.bean.GetDictionaryListV2;
import com.brisara.finance.utils.ViewUtils;

public class FormCheckCell3 extends RelativeLayout {

    Context context;
    private TextView tv_mainText;
    private TextView tv_desc_text;
    private TextView tv_require_tag;
    private View view_bottom;
    private LinearLayout linear_content;
    /**
     * Minimum width in pixels given to each option view; if the attribute is absent it falls back
     * to ViewUtils.getPixels(60).
     */
    private int minWidth;

    String mainText;
    boolean bottomLine;
    boolean isRequire;
    boolean canCheck;

    /**
     * Selected entry, or null when nothing is selected; the tap handlers compare it by reference
     * against each option's own bean.
     */
    GetDictionaryListV2.DataBean currentItem;
    GetDictionaryListV2 dictModel;
    public  Listener listener;

    public FormCheckCell3(Context context) {
        super(context);
        init(context, null);
    }

    public FormCheckCell3(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FormCheckCell3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public FormCheckCell3(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        inflate(getContext(), R.layout.form_check_cell3, this);

        this.context = context;

        // The attributes below are read by their position in the FormCheckCell3 styleable array,
        // so the indices must follow that array's order.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FormCheckCell3);

        mainText = typedArray.getString(4);
        bottomLine = typedArray.getBoolean(0, true);
        isRequire = typedArray.getBoolean(2, false);
        canCheck = typedArray.getBoolean(1, true);
        minWidth = typedArray.getDimensionPixelSize(3, ViewUtils.getPixels(60));

        typedArray.recycle();

        this.view_bottom = findViewById(R.id.view_bottom);
        this.tv_mainText = findViewById(R.id.tv_mainText);
        this.tv_desc_text = findViewById(R.id.tv_desc_text);
        this.tv_require_tag = findViewById(R.id.tv_require_tag);
        this.linear_content = findViewById(R.id.linear_content);

        // An empty or missing label attribute leaves whatever text the layout already gives
        // tv_mainText.
        if (!TextUtils.isEmpty(mainText)) {
            tv_mainText.setText(mainText);
        }
        if (isRequire) {
            tv_require_tag.setVisibility(VISIBLE);
        } else {
            tv_require_tag.setVisibility(INVISIBLE);
        }
        if (bottomLine) {
            view_bottom.setVisibility(VISIBLE);
        } else {
            view_bottom.setVisibility(INVISIBLE);
        }
    }

    /**
     * Call after init and only once per cell, because the value(...) setters map data index i to
     * child i of linear_content and each call appends more children. A null model or empty list
     * adds nothing.
     */
    public FormCheckCell3 setItem(GetDictionaryListV2 o) {
        this.dictModel = o;
        if (this.dictModel != null && ! ListUtils.isEmpty(dictModel.data)) {
            for (int i=0; i<dictModel.data.size(); i++) {
                final GetDictionaryListV2.DataBean dataBean = dictModel.data.get(i);
                final View itemView = View.inflate(context, R.layout.item_form_check_view3, null);
                itemView.setMinimumWidth(minWidth);
                TextView tv = itemView.findViewById(R.id.tv);
                tv.setText(dataBean.name);
                itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Disabling blocks only taps; the value(...) setters still change the
                        // selection.
                        if (!canCheck) return;
                        // Tapping the option that is already selected clears the selection, so the
                        // listener then receives null.
                        if (dataBean == currentItem) {
                            currentItem = null;
                            setButtonBg(itemView, false);
                        }else {
                            currentItem = dataBean;
                            setCurrentSelect(itemView);
                        }
                        // Any user choice clears a shown error, even when the tap only deselects.
                        reset();
                        if (listener != null) {
                            listener.onCheck(currentItem);
                        }
                    }
                });
                linear_content.addView(itemView);
            }
        }
        return this;
    }

    public GetDictionaryListV2.DataBean value() {
        return currentItem;
    }

    public String valueString() {
        return currentItem != null ? currentItem.value : null;
    }

    /**
     * Picks the first entry whose value field equals the string. A null string, no model, or no
     * match leaves the current selection as it is; a match passes the bean on to value(DataBean)
     * to update the views.
     */
    public void value(String value) {
        if (this.dictModel == null || ListUtils.isEmpty(this.dictModel.data)) return;
        if (value == null) return;
        for (int i=0; i<this.dictModel.data.size(); i++) {
            GetDictionaryListV2.DataBean tempBean = this.dictModel.data.get(i);
            if (value.equals(tempBean.value)) {
                currentItem = tempBean;
                value(currentItem);
                return;
            }
        }
    }

    /**
     * indexOf uses the bean's equals, so an equal bean from another list also matches. With no
     * match, or a null argument, the selection is cleared and every option shows unselected.
     * Example: a list of 3 entries and the 2nd entry passed in gives index 1, and child 1 is
     * highlighted.
     */
    public void value(GetDictionaryListV2.DataBean itemValue) {
        if (this.dictModel == null || ListUtils.isEmpty(this.dictModel.data)) return;
        final int index = this.dictModel.data.indexOf(itemValue);
        if (index != -1) {
            currentItem = this.dictModel.data.get(index);
            View childView = linear_content.getChildAt(index);
            setCurrentSelect(childView);
        }else {
            currentItem = null;
            for (int i=0; i<linear_content.getChildCount(); i++) {
                setButtonBg(linear_content.getChildAt(i), false);
            }
        }
    }

    /**
     * Passes when the field is optional, or when something is selected; a required field with
     * nothing chosen fails.
     */
    public boolean checkValid() {
        return !isRequire || currentItem != null;
    }

    public FormCheckCell3 setRequire(boolean require) {
        isRequire = require;
        if (isRequire) {
            tv_require_tag.setVisibility(VISIBLE);
        } else {
            tv_require_tag.setVisibility(INVISIBLE);
        }
        return this;
    }

    /**
     * A null or empty desc hides the description line but still turns the label red and bold.
     */
    public void error(String desc) {
        if (!TextUtils.isEmpty(desc)) {
            tv_desc_text.setVisibility(VISIBLE);
            tv_desc_text.setText(desc);
        }else {
            tv_desc_text.setVisibility(View.GONE);
        }
        tv_mainText.setTextColor(Color.parseColor("#f53d3d"));
        tv_mainText.getPaint().setFakeBoldText(true);
    }

    public void reset() {
        tv_desc_text.setText("");
        tv_desc_text.setVisibility(View.GONE);
        tv_mainText.setTextColor(Color.parseColor("#444444"));
        tv_mainText.getPaint().setFakeBoldText(false);
    }

    public void enable() {
        canCheck = true;
    }

    public void disable() {
        canCheck = false;
    }

    public FormCheckCell3 setOnCheckListener(Listener l) {
        listener = l;
        return this;
    }

    /**
     * Expects an option view inflated from item_form_check_view3, since it looks up iv_true inside
     * it.
     */
    public void setButtonBg(View view, boolean isSelect) {
        if (isSelect){
            view.findViewById(R.id.iv_true).setBackgroundResource(R.drawable.form_check_true);
        }else{
            view.findViewById(R.id.iv_true).setBackgroundResource(R.drawable.form_check_false);
        }
    }

    /**
     * Clears every option first so that only the given view ends up marked.
     */
    public void setCurrentSelect(View tv) {
        for (int i=0; i<linear_content.getChildCount(); i++) {
            setButtonBg(linear_content.getChildAt(i), false);
        }
        setButtonBg(tv, true);
    }


    public interface Listener {
        void onCheck(GetDictionaryListV2.DataBean item);
    }
}
