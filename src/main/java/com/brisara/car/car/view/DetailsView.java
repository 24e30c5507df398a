/*
 * Shows a title and a description inflated from view_details. setItem fills both fields and
 * returns the view for chaining. The description is a CharSequence, so styled text can be passed.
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

public class DetailsView extends FrameLayout {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_desc)
    TextView tv_desc;

    public DetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_details, this);
        ButterKnife.bind(this, this);
    }

    public DetailsView setItem(String title, CharSequence desc) {
        tv_title.setText(title);
        tv_desc.setText(desc);
        return this;
    }
}
