/*
 * Wraps two text fields that are configured together. Hints, input type, length limit and
 * editability are always applied to both at once, while the text is set and read for each field
 * separately.
 */
package com.brisara.car.main.view;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisara.car.R;

public class MultipleEditText extends FrameLayout {
    public MultipleEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_multiple_edittext, this);
        ButterKnife.bind(this, this);
    }

    /**
     * Both fields are bound in the constructor, so every method here assumes the constructor has
     * run.
     */
    @BindView(R.id.et_input0)
    EditText et_input0;
    @BindView(R.id.et_input1)
    EditText et_input1;

    public String getEditText0() {
        return et_input0.getText().toString();
    }

    public String getEditText1() {
        return et_input1.getText().toString();
    }

    /**
     * Applies one shared length limit to both fields. For example, 20 lets each field hold up to
     * 20 characters.
     */
    public void setHint(String editHintText0, String editHintText1, int maxLengh) {
        et_input0.setHint(editHintText0);
        et_input1.setHint(editHintText1);
        // Replaces any filters set earlier, including those from the layout, with only this length
        // filter.
        et_input0.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLengh)});
        et_input1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLengh)});
    }

    /**
     * Same as the three-argument form, but also sets one shared input type, for example numeric,
     * on both fields.
     */
    public void setHint(String editHintText0, String editHintText1, int inputType, int maxLengh) {
        et_input0.setHint(editHintText0);
        et_input1.setHint(editHintText1);
        et_input0.setInputType(inputType);
        et_input1.setInputType(inputType);
        et_input0.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLengh)});
        et_input1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLengh)});
    }

    /**
     * Each argument goes to the field with the same index.
     */
    public void setText(String editText0, String editText1) {
        et_input0.setText(editText0);
        et_input1.setText(editText1);

    }

    /**
     * Switches focus, focus on touch and the cursor together. With false the fields still show
     * their text but cannot be focused for typing.
     */
    public void canEdit(boolean canEdit) {
        et_input0.setFocusable(canEdit);
        et_input0.setCursorVisible(canEdit);
        et_input0.setFocusableInTouchMode(canEdit);
        et_input1.setFocusable(canEdit);
        et_input1.setCursorVisible(canEdit);
        et_input1.setFocusableInTouchMode(canEdit);
    }
}
