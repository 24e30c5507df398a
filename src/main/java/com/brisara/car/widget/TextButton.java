/*
 * Shows one OutnetOption as a clickable text button inflated from a layout and labelled with the
 * option's msg; clicks are reported to a listener attached afterwards.
 */
package com.brisara.car.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.car.bean.OutnetOption;

public class TextButton  extends FrameLayout{

    private TextView tv_button;
    private OnClickOptionListener onClickOptionListener;
    public TextButton(Context context, final OutnetOption outnetOption, final int position) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_text_button,this);

        tv_button = (TextView) findViewById(R.id.tv_button);
        tv_button.setText(outnetOption.msg);

        // The option and position are captured when the button is built, so each button reports
        // those values. A listener must be set before the first click, because onClick calls it
        // without a null check.
        tv_button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                onClickOptionListener.onClickOption(outnetOption,position);
            }
        });
    }


    /**
     * Returns this so the listener can be attached in the same expression that builds the button.
     */
    public TextButton setOnClickOptionListener(OnClickOptionListener onClickOptionListener){
        this.onClickOptionListener = onClickOptionListener;
        return this;
    }




   public interface OnClickOptionListener{
       public void onClickOption(OutnetOption outnetOption, int position);
   }

}
