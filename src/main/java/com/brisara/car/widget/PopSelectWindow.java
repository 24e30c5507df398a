/*
 * Shows a selectable list in a popup placed next to an anchor view, and dims the host activity
 * while the popup is open. The constructor builds the list with a fixed height of 200 dp, wraps it
 * in a focusable popup, and restores full window opacity on dismiss. show dims the window to 0.9
 * and positions the popup using calculatePopWindowPos. The class is its own item-click listener:
 * when a listener is set, it forwards the tapped item and then closes the popup.
 */
package com.brisara.car.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.main.utils.CommonUtils;
import com.brisara.car.main.view.NAdapter;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.List;

public class PopSelectWindow<T> implements NAdapter.OnItemClickListener<T> {
    private OnPopSelectListener onPopSelectListener;

    Activity activity;
    PopupWindow popupWindow;
    private View contentView;
    NAdapter<T> adapter;

    /**
     * The with argument is the list width in pixels and is used unchanged. The height is fixed at
     * 200 dp.
     */
    public PopSelectWindow(Activity activity, List<T> items, int with) {
        this.activity = activity;
        contentView = LayoutInflater.from(activity).inflate(R.layout.pop_select, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutParams(new LinearLayout.LayoutParams(with, CommonUtils.dp2px(activity, 200)));
        adapter = new NAdapter<T>(activity, items, R.layout.item_link, this) {
            @Override
            public void onBindViewHolder(NViewHolder holder, T t, int position) {
                TextView tv_name = (TextView) holder.getView(R.id.tv_name);
                tv_name.setText(t.toString());

            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        popupWindow = new PopupWindow(contentView,
               LinearLayout.LayoutParams.WRAP_CONTENT,
               LinearLayout.LayoutParams.WRAP_CONTENT,
                true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // Restoring opacity here matches the dimming in show, so every dismissal of the popup
        // undoes the dimming.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                bgAlpha(1.0f);
            }
        });
    }

    public void show(View view) {
        bgAlpha(0.9f);
        int[] position = calculatePopWindowPos(view, contentView);
        popupWindow.showAtLocation(view, Gravity.START | Gravity.TOP, position[0], position[1]);
    }

    /**
     * 设置背景透明度
     */
    private void bgAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Returns the popup's top-left screen position. x right-aligns the popup 15 dp from the right
     * edge of the screen. y places the popup below the anchor, or above it when the space under
     * the anchor is smaller than the popup's measured height.
     */
    private int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        final int screenHeight = getScreenHeight(anchorView.getContext());
        final int screenWidth = getScreenWidth(anchorView.getContext());
        // Measuring with UNSPECIFIED gives the content's natural size before the popup has been
        // laid out.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        final int windowHeight = contentView.getMeasuredHeight();
        final int windowWidth = contentView.getMeasuredWidth();
        // Example: a screen height of 1920, an anchor top of 1500 and an anchor height of 100
        // leave 320 px below the anchor. A 400 px popup therefore opens above, at y = 1500 − 400 =
        // 1100.
        final boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < windowHeight);

        windowPos[0] = screenWidth - windowWidth - DensityUtil.dp2px(15);
        if (isNeedShowUp) {
            windowPos[1] = anchorLoc[1] - windowHeight;
        } else {
            windowPos[1] = anchorLoc[1] + anchorHeight;
        }
        return windowPos;
    }

    /**
     * 获取屏幕高度
     */
    public int getScreenHeight(final Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(final Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public void onItemClick(View itemView, T t, int position) {
        // When no listener is set, a tap does nothing. When one is set, the popup is dismissed
        // only after the listener has run.
        if (onPopSelectListener != null) {
            onPopSelectListener.onPopSelect(t);
            popupWindow.dismiss();
        }
    }

    /**
     * Returns this, so the call can be chained onto the constructor.
     */
    public PopSelectWindow setOnPopSelectListener(OnPopSelectListener onPopSelectListener) {
        this.onPopSelectListener = onPopSelectListener;
        return this;
    }

    public interface OnPopSelectListener<T> {
        void onPopSelect(T t);
    }
}
