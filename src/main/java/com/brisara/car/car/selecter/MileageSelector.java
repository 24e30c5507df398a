/*
 * Wraps a RangeBar as a mileage filter with a confirm button. Pressing the button copies the bar's
 * real values into firstValue and secondValue, then calls OnConfirm.Ok when a listener is set.
 * restore pushes the stored values back into the bar. reset first returns them to 0 and -1 and
 * then does the same.
 */
package com.brisara.car.car.selecter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.brisara.car.R;
import com.brisara.car.widget.RangeBar;
import com.yyydjk.library.onRestoreListener;

public class MileageSelector extends LinearLayout implements onRestoreListener {
    private Button btn_mileage;
    private RangeBar rangeBar;
    private OnConfirm onConfirm;

    /**
     * A secondValue of -1 stands for no upper limit, and getSecondValue reports it as null.
     */
    public float firstValue = 0, secondValue = -1;

    public MileageSelector(Context context) {
        super(context);
        initView();
    }

    public MileageSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MileageSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public MileageSelector(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.selector_mileage, this);
        rangeBar = findViewById(R.id.rangeBar);
        btn_mileage = findViewById(R.id.btn_mileage);
        // Runs after findViewById, so rangeBar is already set; the bar starts at the default 0 to
        // -1 range.
        restore();
        btn_mileage.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                firstValue = rangeBar.getRealFirstValue();
                secondValue = rangeBar.getRealSecondValue();
                if (onConfirm != null)
                    onConfirm.Ok();

            }
        });
    }

    public MileageSelector setOnConfirm(OnConfirm onConfirm) {
        this.onConfirm = onConfirm;
        return this;
    }

    @Override
    public void restore() {
        // Shows the last confirmed or reset values, dropping any drag on the bar that was never
        // confirmed.
        rangeBar.setDuring(firstValue, secondValue);
    }

    public Integer getFirstValue() {
        // The int cast drops the fraction, e.g. 8.9 becomes 8.
        return (int) firstValue;
    }

    public Integer getSecondValue() {
        // Returns null when there is no upper bound, and otherwise the truncated value.
        return secondValue == -1 ? null : (int) secondValue;
    }

    public void reset() {
        firstValue = 0;
        secondValue = -1;
        rangeBar.setDuring(firstValue, secondValue);
    }

    public interface OnConfirm {
        void Ok();
    }
}
