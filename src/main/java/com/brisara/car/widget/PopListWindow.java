/*
 * Wraps a full-width PopupWindow that holds a RecyclerView list. Row clicks go to the listener
 * passed to the constructor. replaceData swaps in new items, and show drops the list just below an
 * anchor view.
 */
package com.brisara.car.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.brisara.car.R;
import com.brisara.car.main.view.srecyclerView.NAdapter;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.List;

public class PopListWindow {

    Activity activity;

    private View contentView;
    PopupWindow popupWindow;
    RecyclerView recyclerView;
    NAdapter<Object> adapter;

    public PopListWindow(Activity activity, NAdapter.OnItemClickListener onItemClickListener) {
        this.activity = activity;
        contentView = LayoutInflater.from(activity).inflate(R.layout.pop_list, null);
        // The final true makes the popup focusable, so it receives input while it is open.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);

        adapter = new NAdapter<Object>(activity, R.layout.item_pop_list, onItemClickListener) {
            @Override
            public void onBindViewHolder(NViewHolder holder, Object t, int position) {
                // Each row shows the item's toString(), so a list of any object type can be
                // displayed.
                holder.setText(R.id.tv_item, t.toString());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
    }

    public void replaceData(List stringList) {
        // Null or empty lists are ignored, so the previous rows stay in place and are not cleared.
        if (stringList != null && stringList.size() > 0) {
            adapter.replaceData(stringList);
        }
    }

    public void show(View view) {
        // Shows the dropdown 1 dp below the anchor.
        popupWindow.showAsDropDown(view, 0, DensityUtil.dp2px(1));
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
