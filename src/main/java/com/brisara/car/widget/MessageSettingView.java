/*
 * Shows a label with an on/off icon. setOpenOrClose sets both and stores the state, and
 * getClickState returns the state a tap would switch to.
 */
package com.brisara.car.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisara.car.R;

public class MessageSettingView extends FrameLayout {
    @BindView(R.id.tv_item)
    TextView tv_item;
    @BindView(R.id.iv_set)
    ImageView iv_set;


    private int state;

    public MessageSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_message_set, this);
        ButterKnife.bind(this, this);
    }

    public void setOpenOrClose(String item, int type) {
        tv_item.setText(item);
        state = type;
        // Type 0 shows the closed icon, and any other value shows the open icon.
        iv_set.setImageResource(type == 0 ? R.drawable.message_close : R.drawable.message_open);
    }

    /**
     * Returns the toggled value: a state of 1 gives 0, and any other state, including 0, gives 1.
     */
    public int getClickState() {
        return state == 1 ? 0 : 1;
    }

}
