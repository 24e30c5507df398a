/*
 * Shows a grid of selectable kinds and tracks one selected index. Items come from setKindItems,
 * which copies the given beans into kindList. The adapter holds that same list instance, so
 * refilling the list and notifying is enough to redraw. A tap, setCode or clear updates
 * checkPosition and pushes the same index into the adapter, which paints that cell as selected.
 * getCode and getName read the bean at checkPosition and return an empty string when nothing is
 * selected.
 */
package com.brisara.car.main.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisara.car.R;
import com.brisara.car.car.adapter.ListViewHolder;
import com.brisara.car.main.bean.CommonBean;
import com.brisara.car.main.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class KindSelector extends FrameLayout {

    /**
     * Owned by this view and shared by reference with aAdapter, so it is cleared and refilled in
     * place and never reassigned.
     */
    List<CommonBean> kindList;

    public KindSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_kind_seceltor, this);
        // Must run before gridview is used on the next lines, because the binding is what assigns
        // the gridview field.
        ButterKnife.bind(this, this);
        kindList = new ArrayList<>();
        // Passes kindList itself rather than a copy, so later changes to kindList become visible
        // to the adapter.
        aAdapter = new AAdapter(context, kindList);
        gridview.setAdapter(aAdapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Records the tapped position before notifying, so a listener that calls getCode
                // or getName sees the new selection.
                checkPosition = position;
                aAdapter.setClick(position);
                if (onSelectListener != null) {
                    // Name and code are read straight from kindList, because the adapter's getItem
                    // returns null.
                    onSelectListener.onSelect(KindSelector.this, kindList.get(position).name, kindList.get(position).code);
                }
            }
        });

    }

    @BindView(R.id.gridview)
    GridViewForScroll gridview;

    AAdapter aAdapter;


    /**
     * Returns this so that calls can be chained, for example with setOnSelectListener.
     */
    public KindSelector setKindItems(List<CommonBean> list, int numColumns) {
        gridview.setNumColumns(numColumns);
        kindList.clear();
        kindList.addAll(list);
        // Drops any earlier selection, because an old index could point at a different item in the
        // new list or lie past its end.
        clear();
        aAdapter.notifyDataSetChanged();
        return this;
    }

    public void clear() {
        checkPosition = -1;
        aAdapter.setClick(checkPosition);
    }

    /**
     * The spacings are given in dp and converted to pixels before the grid is filled. For example,
     * passing 10 yields 10 dp in pixels on the current screen.
     */
    public KindSelector setKindItems(List<CommonBean> list, int numColumns, int horizontalSpacing, int verticalSpacing) {
        gridview.setHorizontalSpacing(CommonUtils.dp2px(getContext(), horizontalSpacing));
        gridview.setVerticalSpacing(CommonUtils.dp2px(getContext(), verticalSpacing));
        setKindItems(list, numColumns);
        return this;
    }

    public void setCode(String code) {
        // A null or empty code returns early and leaves the current selection as it was.
        if (code == null || "".equals(code)) {
            return;
        }
        // Reset first, so a code that matches nothing leaves no item selected. With codes a and b,
        // setCode("b") selects index 1, while setCode("z") ends at -1.
        checkPosition = -1;
        for (int i = 0; i < kindList.size(); i++) {
            // The first matching code wins if codes repeat.
            if (kindList.get(i).code.equals(code)) {
                checkPosition = i;
                break;
            }
        }
        aAdapter.setClick(checkPosition);
    }

    /**
     * -1 means no selection. Otherwise it is an index into kindList and is kept in step with the
     * adapter's location.
     */
    private int checkPosition = -1;

    public int getCheckPosition() {
        return checkPosition;
    }

    public String getCode() {
        // With checkPosition 2 this returns the code of the third bean. With -1 it returns an
        // empty string.
        return checkPosition == -1 ? "" : kindList.get(checkPosition).code;
    }

    public String getName() {
        return checkPosition == -1 ? "" : kindList.get(checkPosition).name;
    }

    public KindSelector setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
        return this;
    }

    private OnSelectListener onSelectListener;

    /**
     * Renders each bean's name. It highlights the single cell whose position equals location.
     */
    static class AAdapter extends BaseAdapter {
        Context context;
        List<CommonBean> kinds;

        public AAdapter(Context context, List<CommonBean> kinds) {
            this.context = context;
            this.kinds = kinds;
        }

        @Override
        public int getCount() {
            return kinds == null ? 0 : kinds.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns no item, so callers read kindList directly instead.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled cell when one is given and inflates a new one only otherwise.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_kinds, null);
            }
            FrameLayout fl_content = ListViewHolder.get(convertView, R.id.fl_content);
            TextView tv_kind = ListViewHolder.get(convertView, R.id.tv_kind);
            tv_kind.setText(kinds.get(position).name);
            // The colours are set in both branches, because a reused cell may still show the
            // colours of its previous position.
            if (position == location) {
                fl_content.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_kinds_select_ok));
                tv_kind.setTextColor(Color.parseColor("#ffffff"));
            } else {
                fl_content.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_kinds_select_no));
                tv_kind.setTextColor(Color.parseColor("#333333"));
            }
            return convertView;
        }

        /**
         * -1 highlights no cell, since positions start at 0.
         */
        private int location = -1;

        /**
         * Triggers a full redraw, so the old highlight is removed and the new one painted.
         */
        public void setClick(int location) {
            this.location = location;
            notifyDataSetChanged();
        }

    }

    /**
     * Receives the view itself, so one listener can serve several selectors.
     */
    public interface OnSelectListener {
        void onSelect(KindSelector kindSelector, String name, String code);
    }


}
