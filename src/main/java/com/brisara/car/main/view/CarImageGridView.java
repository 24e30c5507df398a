/*
 * A titled grid of photo slots for one image category. setCarImage copies the category's type and
 * name onto each slot image and refills the list the adapter draws from. Each cell shows the slot
 * name, a required mark, a Glide thumbnail from the local file path or else the url, and a delete
 * button when either is set. Tapping a cell reports this grid's index, the position and the image.
 * The delete button asks for confirmation and then clears both paths. tv_bath reports the whole
 * category.
 */
package com.brisara.car.main.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brisara.car.R;
import com.brisara.car.car.adapter.ListViewHolder;
import com.necer.imagepicker.entity.CarImage;
import com.necer.ndialog.NDialog;

import java.util.ArrayList;
import java.util.List;

public class CarImageGridView extends FrameLayout {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.gridview)
    GridViewForScroll gridview;
    @BindView(R.id.tv_bath)
    TextView tv_bath;

    /**
     * This is the same list object the adapter holds. It is cleared and refilled in place, never
     * replaced, so the adapter always sees the current images.
     */
    private List<CarImage.Image> carImageList;
    private AAdapter aAdapter;

    private CarImage carImage;
    private OnItemClickListener onItemClickListener;
    /**
     * Passed back with every callback so the listener can tell which grid fired. It stays 0 until
     * setIndex is called.
     */
    private int index;

    public CarImageGridView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_image_grid,this);
        ButterKnife.bind(this,this);
        carImageList = new ArrayList<>();
        aAdapter = new AAdapter(context,carImageList);
        gridview.setAdapter(aAdapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onItemClickListener != null){
                    // position indexes carImageList directly, because the adapter draws cell n
                    // from list element n.
                    onItemClickListener.onItemClick(index,position,carImageList.get(position));
                }
            }
        });
        aAdapter.setOnDelListener(new AAdapter.OnDelListener() {
            @Override
            public void onDel(final int position) {
                // position is the value captured when the cell was drawn. The dialog edits the
                // Image objects themselves, and those are the same objects held in
                // carImage.images.
                new NDialog(getContext())
                        .setMessage("确定删除？")
                        .setOnConfirmListener(new NDialog.OnConfirmListener() {
                            @Override
                            public void onClick(int which) {
                                // Only which == 1 clears the image. Both filePath and url are
                                // cleared, so the row shows neither image nor delete button.
                                if (which == 1)  {
                                    carImageList.get(position).filePath = null;
                                    carImageList.get(position).url = null;
                                    aAdapter.notifyDataSetChanged();
                                }
                            }
                        })
                        .create(100).show();
            }
        });
        tv_bath.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until setCarImage has stored a category.
                if (onItemClickListener != null && carImage != null){
                    onItemClickListener.onBathUp(index,carImage);
                }
            }
        });
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Both arguments are ignored and every cell is redrawn. Any change must therefore already be
     * made to the Image object in the list.
     */
    public void notifyImageSetChanged(int index,CarImage.Image image){
        aAdapter.notifyDataSetChanged();
    }

    public void setCarImage(CarImage carImage) {
        this.carImage = carImage;
        tv_title.setText(carImage.imgTypeName);
        List<CarImage.Image> images = carImage.images;
        // Writing the category type and name into each image lets an Image passed out by
        // onItemClick carry its category with it.
        for (int i = 0; i < images.size(); i++) {
            CarImage.Image image = images.get(i);
            image.imgType = carImage.imgType;
            image.imgTypeName = carImage.imgTypeName;
        }
        // Clearing and then adding keeps the adapter's list reference valid. Assigning a new list
        // here would leave the adapter drawing the old one.
        carImageList.clear();
        carImageList.addAll(images);
        aAdapter.notifyDataSetChanged();
    }

    public CarImage getCarImage() {
        return carImage;
    }

    public boolean isComplete(){
        boolean isComplete = true;
        List<CarImage.Image> images = carImage.images;
        for (int i = 0; i < images.size(); i++) {
            CarImage.Image image = images.get(i);
        }
        return isComplete;
    }
    
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(int index , int position,CarImage.Image image);
        void onBathUp(int index , CarImage carImage);
    }
    /**
     * Draws one cell for each element of the shared list. getItem and getItemId return fixed
     * values, so cells are read by position from the list instead.
     */
    static class AAdapter extends BaseAdapter{

        private Context context;
        private List<CarImage.Image> list;
        private OnDelListener onDelListener;

        public AAdapter(Context context, List<CarImage.Image> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A recycled view keeps whatever the last position set. Because of that, every field
            // below is set again on each call, not just on first inflation.
            if (convertView == null) convertView = LayoutInflater.from(context).inflate(R.layout.item_image,null);
            TextView tv_name = ListViewHolder.get(convertView,R.id.tv_name);
            TextView tv_isMust = ListViewHolder.get(convertView,R.id.tv_isMust);
            ImageView image = ListViewHolder.get(convertView,R.id.image);
            FrameLayout fl_del = ListViewHolder.get(convertView,R.id.fl_del);
            tv_name.setText(list.get(position).imgName);
            tv_isMust.setVisibility(list.get(position).required == 1 ? VISIBLE  :GONE);

            String filePath = list.get(position).filePath;
            String imgThum = list.get(position).url;

            // For example, filePath "" with url "a.jpg" shows the button. When both are null or
            // empty, the button is hidden.
            if ( (filePath != null && !filePath.isEmpty()) || (imgThum != null && !imgThum.isEmpty())){
                fl_del.setVisibility(VISIBLE);
            }else {
                fl_del.setVisibility(GONE);
            }
            // A non-null filePath takes priority over the url.
            Glide.with(context).asBitmap()
                    .load(filePath == null ? imgThum : filePath)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.upload_default)

                            .centerCrop())
                    .into(image);
            // A new listener is attached on every bind, so a recycled cell reports its current
            // position and not the one it was first drawn for.
            fl_del.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onDelListener != null) onDelListener.onDel(position);
                }
            });
            return convertView;
        }

        public void setOnDelListener(OnDelListener onDelListener) {
            this.onDelListener = onDelListener;
        }

        public interface OnDelListener{
            void onDel(int position);
        }
    }
}
