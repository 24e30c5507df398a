// Stand-in for AlertView (not served by any registry): a dialog of buttons (an action sheet at the
// bottom, or a centred alert) plus cancel; the tapped button's index goes to the listener, cancel as -1.
package com.bigkoo.alertview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AlertView {
    public enum Style {
        ActionSheet, Alert
    }

    private final Dialog dialog;
    private final Style style;
    private final OnItemClickListener listener;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        this.style = style;
        this.listener = onItemClickListener;
        // The buttons go into a Dialog in this stub, unlike the library's AlertView, which
        // inflates its own layout into the activity's content view and animates it in and out.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        for (String text : new String[]{title, msg}) {
            if (text != null) {
                TextView tv = new TextView(context);
                tv.setText(text);
                tv.setGravity(Gravity.CENTER);
                content.addView(tv);
            }
        }
        List<String> items = new ArrayList<>();
        if (destructive != null) {
            items.addAll(Arrays.asList(destructive));
        }
        if (others != null) {
            items.addAll(Arrays.asList(others));
        }
        for (int i = 0; i < items.size(); i++) {
            content.addView(button(context, items.get(i), i));
        }
        if (cancel != null) {
            content.addView(button(context, cancel, -1));
        }
        dialog.setContentView(content);
    }

    private Button button(Context context, String text, final int position) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onItemClick(AlertView.this, position);
                }
            }
        });
        return button;
    }

    public void show() {
        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(style == Style.ActionSheet ? Gravity.BOTTOM : Gravity.CENTER);
    }
}
