/*
 * Shows a list of strings as a dropdown popup and reports the tapped entry through an optional
 * callback. The constructor inflates the layout, sets the width from a dp value, sets a white
 * background, then binds the list to its adapter. A tap passes the string to the callback and then
 * calls showPopupWindow, which toggles the popup and so closes it.
 */
package com.brisara.car.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.brisara.car.R;
import com.brisara.car.main.utils.CommonUtils;
import com.brisara.car.widget.adapter.PopAdapter;

import java.util.ArrayList;
import java.util.List;

public class ConvertSelecterPopWindow extends PopupWindow {
    private ListView lv_pop;
    private View contentView;
    private List<String> paths;
    private Context context;

    NameSelecter nameSelecter;


    /**
     * Uses a default popup width of 70 dp.
     */
    public ConvertSelecterPopWindow(Activity context, ArrayList<String> list) {
        this(context, list, 70);
    }

    public ConvertSelecterPopWindow(Activity context, ArrayList<String> list, int widthDP) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.widget_popup, null);
        setContentView(contentView);
        // Converts the width from dp to pixels, while the height wraps the list content.
        setWidth(CommonUtils.dp2px(context, widthDP));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setFocusable(true); // 设置popWindow是否可得到焦点
        setOutsideTouchable(true);// 设置点击弹窗外部可关闭
        update();
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#ffffff"));
        setBackgroundDrawable(dw);
        paths = list;
        initData();

    }

    private void initData() {

        lv_pop = (ListView) contentView.findViewById(R.id.pop_path);
        lv_pop.setAdapter(new PopAdapter(paths, context));
        lv_pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The callback is optional. When none is set, a tap only closes the popup.
                if (nameSelecter != null) {
                    nameSelecter.ItemSelecter(paths.get(position));
                }
                // The popup is open when one of its items is tapped, so this call takes the
                // dismiss branch.
                showPopupWindow(view);
            }
        });

    }

    public void showPopupWindow(View parent) {


        // Toggles the popup: a hidden popup drops down under the anchor with zero offset, and a
        // visible one is dismissed.
        if (!isShowing()) {
            showAsDropDown(parent, 0, 0);

        } else {
            dismiss();
        }

    }

    public void setNameSelecter(NameSelecter nameSelecter) {
        this.nameSelecter = nameSelecter;
    }

    public interface NameSelecter {
        void ItemSelecter(String path);
    }

}
