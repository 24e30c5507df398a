/*
 * Lets the user pick images in a grid from a given list of URIs and send them through one of two
 * buttons. Tapping a cell toggles that URI in the adapter's own selection list, which redraws the
 * tag icons and reports the new count to tv_num. Each button checks that 1 to 9 images are picked
 * and shows a toast otherwise. It then passes the selection, a flag naming the button and the
 * dialog itself to the listener. The dialog is not dismissed here, so the listener gets it in
 * order to close it.
 */
package com.brisara.car.car.view;

import android.content.Context;
import android.net.Uri;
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

public class PicDialog extends PickerDialog {
    private GridView gv_pic;
    PicAdapter picAdapter;
    TextView tv_num;
    public OnSelectUriListener onSelectUriListener;

    public interface OnSelectUriListener {
        void onSelectUriList(List<Uri> uriList, boolean isCircle, PicDialog picDialog);
    }


    public PicDialog(Context context, List<Uri> uriList) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pic, null);
        setContentView(view);

        gv_pic = view.findViewById(R.id.gv_pic);
        tv_num = view.findViewById(R.id.tv_num);
        // uriList holds every choice. The selection is a separate list kept inside the adapter.
        picAdapter = new PicAdapter(context, uriList, R.layout.item_pic);
        gv_pic.setAdapter(picAdapter);

        // Looked up through the dialog, which finds the view because setContentView has already
        // attached the inflated layout.
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PicDialog.this.dismiss();
            }
        });

        gv_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                picAdapter.addSelect(position);
            }
        });

        picAdapter.setOnSelectNumListener(new PicAdapter.OnSelectNumListener() {
            @Override
            public void onSeceltNum(int num) {
                tv_num.setText("已选择 " + num + " 张图片");
            }
        });

        findViewById(R.id.tv_weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Uri> selected = picAdapter.getUriList();
                // For example, with 10 picked this shows the limit toast and the listener is not
                // called. With 9 picked, the listener is called with isCircle set to false.
                if (selected.size() == 0) {
                    Toast.show("请选择图片图片！");
                } else if (selected.size() > 9) {
                    Toast.show("最多选择9张图片！");
                } else {
                    if (onSelectUriListener != null) {
                        // The adapter's own selection list is passed without copying, so later
                        // taps in the grid change the list the listener holds.
                        onSelectUriListener.onSelectUriList(selected, false, PicDialog.this);
                    }
                }
            }
        });
        findViewById(R.id.tv_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Uri> selected = picAdapter.getUriList();
                // These are the same checks as the other button; the only difference is that the
                // flag passed here is true.
                if (selected.size() == 0) {
                    Toast.show("请选择图片图片！");
                } else if (selected.size() > 9) {
                    Toast.show("最多选择9张图片！");
                } else {
                    if (onSelectUriListener != null) {
                        onSelectUriListener.onSelectUriList(selected, true, PicDialog.this);
                    }
                }
            }
        });

    }


    public PicDialog setOnSelectUriListener(OnSelectUriListener onSelectUriListener) {
        this.onSelectUriListener = onSelectUriListener;
        return this;
    }


    static class PicAdapter extends SimpleAdapter<Uri> {

        private OnSelectNumListener onSelectNumListener;
        /**
         * Selected URIs in the order they were tapped. The list starts empty and is separate from
         * the adapter's full data list.
         */
        private List<Uri> uriList = new ArrayList<>();

        public PicAdapter(Context context, List<Uri> dataList, int layoutId) {
            super(context, dataList, layoutId);
        }

        @Override
        public void onBindViewHolder(NViewHolder holder, Uri uri, int position) {
            ImageView iv_pic = holder.getView(R.id.iv_pic);
            ImageView iv_tag = holder.getView(R.id.iv_tag);

            Glide.with(mContext).load(uri).apply(new RequestOptions().centerCrop()).into(iv_pic);
            // contains compares URIs by equality, so the tag shows on every cell whose URI equals
            // a selected one, including duplicate entries in the data list.
            iv_tag.setVisibility(uriList.contains(uri) ? View.VISIBLE : View.GONE);
        }

        // toggles the selection state of the item at pos
        public void addSelect(int pos) {
            // Toggles by value, so a second tap on the same cell removes the URI. If mList holds
            // duplicates, tapping any copy toggles the same entry.
            Uri uri = mList.get(pos);
            if (uriList.contains(uri)) {
                uriList.remove(uri);
            } else {
                uriList.add(uri);
            }
            // Redraws the whole grid so that tag visibility matches the new selection, then
            // reports the count. For example, the count is 3 after three different cells are
            // picked.
            notifyDataSetChanged();
            if (onSelectNumListener != null) {
                onSelectNumListener.onSeceltNum(uriList.size());
            }
        }

        public List<Uri> getUriList() {
            return uriList;
        }

        public void setOnSelectNumListener(OnSelectNumListener onSelectNumListener) {
            this.onSelectNumListener = onSelectNumListener;
        }

        public interface OnSelectNumListener {
            void onSeceltNum(int num);
        }
    }
}
