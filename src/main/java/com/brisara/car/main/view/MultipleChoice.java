/*
 * A single option row with a label and a content text. The content line is hidden whenever the
 * content is empty.
 */
package com.brisara.car.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisara.car.R;

public class MultipleChoice extends FrameLayout {
    public MultipleChoice(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_multiple_choice, this);
        ButterKnife.bind(this, this);

    }

    @BindView(R.id.tv_option)
    TextView tv_option;
    @BindView(R.id.tv_content)
    TextView tv_content;

    /**
     * An empty content hides tv_content with GONE, so the row takes up no space for it. Any
     * non-empty content makes it visible again.
     */
    public void setVallue(String option, String content) {
        tv_option.setText(option);
        tv_content.setText(content);
        tv_content.setVisibility(content.isEmpty() ? GONE : VISIBLE);
    }

    /**
     * Returns only the content text, not the option label. It is empty after setVallue with an
     * empty content.
     */
    public String getValue() {
        return tv_content.getText().toString();
    }
}
