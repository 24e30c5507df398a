/*
 * Shows a dialog with a title, a hinted text field and a row of colored buttons built from a list
 * of ButtonBean. The dialog holds no result of its own. Each button press passes the pressed bean,
 * the trimmed typed text and the dialog itself to the one listener set through
 * setOnClickButtonListener, and that listener decides what happens next, including dismissing. The
 * listener has to be set before any button is tapped.
 */
package com.brisara.car.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.main.utils.CommonUtils;
import com.brisara.car.main.utils.ScreenUtils;

import java.util.List;

public class EditContentDialog extends Dialog implements View.OnClickListener {
    private TextView tv_title;
    private EditText et_text;
    /**
     * Colors are picked by list position, so button i gets buttonColors[i], and the order of
     * buttonList fixes each button's color.
     */
    private String[] buttonColors = {"#50A10D", "#EE792D", "#E63030"};
    private OnClickButtonListener onClickApproveButtonListener;

    public EditContentDialog(Context context, String title, String hint, List<ButtonBean> buttonList) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.sales_dialog_approve, null);
        setContentView(view);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText(title);
        et_text = (EditText) view.findViewById(R.id.et_text);
        et_text.setHint(hint);
        // The content width is three quarters of the screen width. For example, a 1080 px wide
        // screen gives 810 px, and the height wraps the content.
        int with = ScreenUtils.widthPixels(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(with * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout llContent = (LinearLayout) view.findViewById(R.id.ll_content);
        llContent.setLayoutParams(layoutParams);
        LinearLayout ll_bt = (LinearLayout) view.findViewById(R.id.ll_bt);
        for (int i = 0; i < buttonList.size(); i++) {
            ButtonBean approve = buttonList.get(i);
            Button approveButton = new Button(context, approve, Color.parseColor(buttonColors[i]));
            // The bean rides on the view's tag, so onClick can tell which button was pressed
            // without keeping a separate map.
            approveButton.setTag(approve);
            approveButton.setOnClickListener(this);
            ll_bt.addView(approveButton);
        }
    }

    @Override
    public void onClick(View view) {
        // The cast holds because this listener is only attached to Button views created in the
        // constructor loop.
        Button approveButton = (Button) view;
        ButtonBean approve = (ButtonBean) approveButton.getTag();
        // Trimming means input that is only whitespace reaches the listener as an empty string.
        String text = et_text.getText().toString().trim();
        onClickApproveButtonListener.onClickButton(approve, text, this);
    }

    /**
     * Returns the dialog so the call can be chained right after construction.
     */
    public EditContentDialog setOnClickButtonListener(OnClickButtonListener onClickApproveButtonListener) {
        this.onClickApproveButtonListener = onClickApproveButtonListener;
        return this;
    }

    public interface OnClickButtonListener {
        void onClickButton(ButtonBean approve, String text, EditContentDialog dialog);
    }

    public static class ButtonBean {
        public boolean confirm;
        public String text;

        public ButtonBean(boolean confirm, String text) {
            this.confirm = confirm;
            this.text = text;
        }
    }

    /**
     * Each button takes an equal share of the row (width 0, weight 1) at a fixed 40 dp height,
     * with white centered text on the bt_approve background.
     */
    public class Button extends AppCompatTextView {

        public Button(Context context, ButtonBean buttonBean, int color) {
            super(context);
            setBackgroundResource(R.drawable.bt_approve);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, CommonUtils.dp2px(context, 40.0F), 1.0F);
            setLayoutParams(layoutParams);
            setGravity(Gravity.CENTER);
            setTextColor(Color.parseColor("#ffffff"));
            setText(buttonBean.text);
            // mutate() gives this view its own drawable state, so setting the color does not
            // recolor other views that use the same resource. The cast needs bt_approve to inflate
            // to a GradientDrawable.
            GradientDrawable gd = (GradientDrawable) getBackground().mutate();
            gd.setColor(color);
        }
    }
}
