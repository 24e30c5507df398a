/*
 * Lets the user choose a car body color and, for two-tone models, an interior color from two grids
 * filled from a Config, then reports the choice as a CarColor. Tapping a grid cell stores the
 * chosen CommonBean and tells that grid's adapter which position to tick. The confirm button
 * checks that the required picks exist, builds the CarColor, passes it to the listener if one is
 * set and closes the dialog. The listener is attached after construction with the chainable
 * setOnSelectColorListener.
 */
package com.brisara.car.main.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.car.bean.CarColor;
import com.brisara.car.main.bean.CommonBean;
import com.brisara.car.main.bean.Config;
import com.brisara.car.main.utils.Toast;
import com.brisara.car.main.view.GridViewForScroll;
import com.necer.picker.PickerDialog;

import java.util.List;

/**
 * 颜色选择对话框
 */
public class ColorDialog extends PickerDialog implements AdapterView.OnItemClickListener {

    /**
     * Fixed at construction; decides whether the interior row is shown and whether an interior
     * pick is required on confirm.
     */
    private boolean isDoubleColor;
    private List<CommonBean> carBodyColors;
    private List<CommonBean> carInteriorColors;
    private AAdapter bodyAdapter;
    private AAdapter innerAdapter;
    /**
     * Current picks; each stays null until the user taps a cell in the matching grid.
     */
    private CommonBean carBody;
    private CommonBean carInner;
    private OnSelectColorListener onSelectColorListener;

    public ColorDialog(Context context, Config config, boolean isDoubleColor) {
        super(context);
        this.isDoubleColor = isDoubleColor;
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_color, null);
        setContentView(inflate);
        GridViewForScroll carBodyGridView = (GridViewForScroll) inflate.findViewById(R.id.car_body_gridview);
        GridViewForScroll carInnerGridView = (GridViewForScroll) inflate.findViewById(R.id.car_inner_gridview);
        TextView tv_sure = (TextView) inflate.findViewById(R.id.tv_sure);
        TextView tv_inner = (TextView) inflate.findViewById(R.id.tv_inner);
        // Single-color dialogs hide the interior label and grid together.
        tv_inner.setVisibility(isDoubleColor ? View.VISIBLE : View.GONE);
        carInnerGridView.setVisibility(isDoubleColor ? View.VISIBLE : View.GONE);
        // Without a config the grids get no adapters, so they show no cells and only a toast
        // explains why; the color lists stay null.
        if (config != null) {
            carBodyColors = config.carBodyColors;
            carInteriorColors = config.carInteriorColors;
            bodyAdapter = new AAdapter(getContext(), carBodyColors);
            innerAdapter = new AAdapter(getContext(), carInteriorColors);
            carBodyGridView.setAdapter(bodyAdapter);
            carInnerGridView.setAdapter(innerAdapter);
        } else {
            Toast.show(getContext().getString(R.string.no_config));
        }
        carBodyGridView.setOnItemClickListener(this);
        carInnerGridView.setOnItemClickListener(this);

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //双色车型选择是否选择了车身和内饰
                if (isDoubleColor && (carBody == null || carInner == null)) {
                    Toast.show("车身颜色和内饰颜色必须同时选择！");
                    return;
                }
                if (!isDoubleColor && carBody == null) {
                    Toast.show("请选择颜色！");
                    return;
                }
                if (onSelectColorListener != null) {
                    // Reached only after validation, so carBody is non-null here and carInner is
                    // non-null whenever isDoubleColor is set; single-color results leave the trim
                    // fields unset.
                    CarColor carColor = new CarColor();
                    carColor.bodyColor = carBody.name;
                    carColor.bodyColorCode = carBody.code;
                    if (isDoubleColor) {
                        carColor.trimColor = carInner.name;
                        carColor.trimColorCode = carInner.code;
                    }
                    onSelectColorListener.onSelectColor(carColor);
                }
                // The dialog closes after a valid confirm even when no listener is registered.
                dismiss();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both grids share this listener, so the view id tells which grid was tapped and therefore
        // which list and adapter to update.
        switch (parent.getId()) {
            case R.id.car_body_gridview:
                carBody = carBodyColors.get(position);
                bodyAdapter.setLocation(position);
                break;
            case R.id.car_inner_gridview:
                carInner = carInteriorColors.get(position);
                innerAdapter.setLocation(position);
                break;
            default:
                break;
        }
    }


    static class AAdapter extends BaseAdapter {

        /**
         * Position that shows the check mark; -1 matches no row, so nothing is ticked until
         * setLocation is called.
         */
        private int location = -1;
        private List<CommonBean> dataList;
        private Context context;

        public AAdapter(Context context, List<CommonBean> dataList) {
            this.context = context;
            this.dataList = dataList;
        }

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call without reusing convertView, so each refresh
            // rebuilds every cell.
            View view = LayoutInflater.from(context).inflate(R.layout.item_color_car, null);
            View colorView = view.findViewById(R.id.color_view);
            TextView colorName = (TextView) view.findViewById(R.id.color_name);
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_ok);
            imageView.setVisibility(position == location ? View.VISIBLE : View.GONE);
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // each code must be in a form it accepts, such as "#RRGGBB".
            colorView.setBackgroundColor(Color.parseColor(dataList.get(position).code));
            colorName.setText(dataList.get(position).name);
            return view;
        }

        /**
         * Moves the tick to the tapped row and redraws the grid; the previous row loses its tick
         * because only one location is stored.
         */
        public void setLocation(int locatin) {
            this.location = locatin;
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the dialog itself so the call can be chained right after construction.
     */
    public ColorDialog setOnSelectColorListener(OnSelectColorListener onSelectColorListener) {
        this.onSelectColorListener = onSelectColorListener;
        return this;
    }

    public interface OnSelectColorListener {
        void onSelectColor(CarColor carColor);
    }
}
