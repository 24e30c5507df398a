/*
 * Compound view that inflates a title row with a required marker into itself and binds both views
 * through ButterKnife, after which setItem fills them.
 */
package com.brisara.car.car.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisara.car.R;

public class SmalItemView extends FrameLayout {

    @BindView(R.id.tv_item)
    TextView tv_item;
    @BindView(R.id.tv_isMust)
    TextView tv_isMust;

    public SmalItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_small_item, this);
        ButterKnife.bind(this, this);
    }

    /**
     * Visibility is set both ways, so a reused view drops a marker it showed before.
     */
    public void setItem(boolean isMust, String title) {
        tv_isMust.setVisibility(isMust ? VISIBLE : GONE);
        tv_item.setText(title);
    }

}
