/*
 * Shows a dialog with a grid of images built from the given list of URI strings. Tapping a cell
 * toggles it in a selection kept by the nested adapter, and the counter text is refreshed after
 * each toggle. Either of two buttons checks that one to nine images are chosen. It then hands the
 * selection, a flag naming which button was pressed, and the dialog itself to the registered
 * listener, which is left to dismiss it.
 */
package com.brisara.car.car.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brisara.car.R;
import com.brisara.car.main.utils.Toast;
import com.brisara.car.main.view.SimpleAdapter;
import com.necer.picker.PickerDialog;

import java.util.ArrayList;
import java.util.List;

public class PicSourceDialog extends PickerDialog {

    private GridView gv_pic;
    TextView tv_num;
    /**
     * Owns the selection state; the click handlers below read and change it only through addSelect
     * and getUriList.
     */
    AAdapter aAdapter;

    /**
     * Public and also settable through setOnSelectUriListener; while it is null, a confirm tap
     * that passes the checks does nothing.
     */
    public OnSelectUriListener onSelectUriListener;

    public PicSourceDialog(Context context, List<String> uriList) {
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pic, null);
        // The content view must be set before the findViewById calls on the dialog itself further
        // down, which look up the close and confirm buttons in it.
        setContentView(view);
        gv_pic = (GridView) view.findViewById(R.id.gv_pic);
        tv_num = view.findViewById(R.id.tv_num);
        aAdapter = new AAdapter(context, uriList, R.layout.item_pic);
        gv_pic.setAdapter(aAdapter);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        gv_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Toggles the tapped image; the adapter redraws the grid and then reports the new
                // count to the listener below.
                aAdapter.addSelect(position);
            }
        });
        aAdapter.setOnSelectNumListener(new AAdapter.OnSelectNumListener() {
            @Override
            public void onSeceltNum(int num) {
                tv_num.setText("已选择 " + num + " 张图片");
            }
        });

        findViewById(R.id.tv_weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> uriList = aAdapter.getUriList();

                // The nine-image cap is enforced only here, not while selecting, so ten images can
                // show as ticked, and tapping this button then just shows a toast and stops.
                if (uriList.size() == 0) {
                    Toast.show("请选择图片图片！");
                    return;
                }

                if (uriList.size() > 9) {
                    Toast.show("最多选择9张图片！");
                    return;
                }

                if (onSelectUriListener != null) {
                    // Passes the adapter's live list rather than a copy, and does not dismiss;
                    // false marks this button, while the other button sends true.
                    onSelectUriListener.onSelectUriList(uriList, false, PicSourceDialog.this);
                }
            }
        });

        findViewById(R.id.tv_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same empty and over-nine checks as the other button; only the flag passed on
                // differs.
                List<String> uriList = aAdapter.getUriList();
                if (uriList.size() == 0) {
                    Toast.show("请选择图片图片！");
                    return;
                }

                if (uriList.size() > 9) {
                    Toast.show("最多选择9张图片！");
                    return;
                }

                if (onSelectUriListener != null) {
                    onSelectUriListener.onSelectUriList(uriList, true, PicSourceDialog.this);
                }
            }
        });
    }

    /**
     * Returns this so the call can be chained straight after the constructor.
     */
    public PicSourceDialog setOnSelectUriListener(OnSelectUriListener onSelectUriListener) {
        this.onSelectUriListener = onSelectUriListener;
        return this;
    }

    /**
     * Grid adapter that loads each URI string into a cell image with Glide and shows a tick view
     * on cells whose string is in the selection list.
     */
    static class AAdapter extends SimpleAdapter<String> {

        /**
         * Selected URIs in the order they were tapped; starts empty for each new adapter.
         */
        private List<String> uriList = new ArrayList<>();

        public AAdapter(Context context, List<String> list, int layoutId) {
            super(context, list, layoutId);
        }

        @Override
        public void onBindViewHolder(NViewHolder viewHolder, String uri, int position) {
            ImageView iv_pic = viewHolder.getView(R.id.iv_pic);
            ImageView iv_tag = viewHolder.getView(R.id.iv_tag);

            Glide.with(mContext)
                    .load(uri)
                    .apply(new RequestOptions().centerCrop())
                    .into(iv_pic);

            // Cell views are reused, so visibility is set both ways on every bind rather than only
            // shown.
            iv_tag.setVisibility(uriList.contains(uri) ? View.VISIBLE : View.GONE);
        }

        /**
         * Selection is by string value: if the list holds the same URI at positions 0 and 3,
         * tapping 0 adds it once and both cells show the tick.
         */
        public void addSelect(int position) {
            String uri = mList.get(position);
            if (uriList.contains(uri)) {
                uriList.remove(uri);
            } else {
                uriList.add(uri);
            }
            // Rebinds every cell so the tick marks match the updated selection.
            notifyDataSetChanged();

            if (onSelectNumListener != null) {
                onSelectNumListener.onSeceltNum(uriList.size());
            }
        }

        /**
         * Returns the internal list itself, so callers see later toggles and any change they make
         * alters the selection.
         */
        public List<String> getUriList() {
            return uriList;
        }

        private OnSelectNumListener onSelectNumListener;

        public void setOnSelectNumListener(OnSelectNumListener onSelectNumListener) {
            this.onSelectNumListener = onSelectNumListener;
        }

        public interface OnSelectNumListener {
            void onSeceltNum(int num);
        }
    }

    public interface OnSelectUriListener {
        void onSelectUriList(List<String> uriList, boolean isCircle, PicSourceDialog dialog);
    }
}
