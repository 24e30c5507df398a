/*
 * Compound view that inflates a labelled text-input row into itself and binds its title, input and
 * required-marker views. Callers fill all three in one call and read back the typed value.
 */
package com.brisara.car.car.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisara.car.R;

public class PriceView extends FrameLayout {

    @BindView(R.id.tv_item)
    TextView tv_item;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.tv_isMust)
    TextView tv_isMust;

    /**
     * Only the constructor taking attributes is defined, so creating this view in code needs an
     * AttributeSet.
     */
    public PriceView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_price, this);
        // Binding must follow inflation, because the bound views exist only once the layout has
        // been added to this frame.
        ButterKnife.bind(this, this);
    }

    /**
     * Returns the raw text with no parsing or trimming, so an empty field gives an empty string.
     */
    public String getPrice() {
        return et_input.getText().toString();
    }

    /**
     * text replaces whatever was typed, and isMust shows or hides the required marker.
     */
    public void setPriceItem(String itemTitle, String hint, boolean isMust, String text) {
        tv_item.setText(itemTitle);
        et_input.setHint(hint);
        et_input.setText(text);

        tv_isMust.setVisibility(isMust ? VISIBLE : GONE);
    }

}
