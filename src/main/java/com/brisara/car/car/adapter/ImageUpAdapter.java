/*
 * Shows an image-upload grid built from one flat list. An entry with a non-empty title is a
 * section header, and the entries after it, up to the next header, are its image slots. Headers
 * use view type -1 and span the full grid width; slots take one cell each. Taps go to
 * OnUpAdapterOnClickListener, and the caller feeds results back through notifyChanged and
 * delImage, which edit entries in place and redraw. getImageList and isComplete read the same
 * entries to report what has been uploaded.
 */
package com.brisara.car.car.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brisara.car.R;
import com.brisara.car.main.network.RxRetrofit;
import com.necer.imagepicker.entity.CarImage;

import java.util.ArrayList;
import java.util.List;

public class ImageUpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    /**
     * The constructor keeps the caller's list reference, so edits made by notifyChanged or
     * delImage are visible to the caller too.
     */
    private ArrayList<CarImage.Image> imageList;

    public ImageUpAdapter(Context context, ArrayList<CarImage.Image> imageList) {
        this.mContext = context;
        this.imageList = imageList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // -1 is the value getItemViewType returns for header entries; every other type inflates a
        // grid cell.
        if (viewType == -1) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_image_grid_title, parent, false);
            TitleViewHolder titleViewHolder = new TitleViewHolder(v);
            return titleViewHolder;
        } else {
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_image_grid, parent, false);
            GridViewHolder gridViewHolder = new GridViewHolder(v);
            return gridViewHolder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == -1) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            titleViewHolder.tv_title.setText(imageList.get(position).title);
            // The batch button collects the slots of this section only.
            titleViewHolder.tv_bath.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<CarImage.Image> imageListt = new ArrayList<>();
                    // Starts just after the header and stops at the next entry with a title. For
                    // [Header A, a1, a2, Header B, b1], a tap on Header A passes [a1, a2]; a
                    // header with no slots passes an empty list.
                    for (int i = position + 1; i < imageList.size(); i++) {
                        CarImage.Image image = imageList.get(i);
                        //遇到下一组图片的标题
                        if (!TextUtils.isEmpty(image.title)) {
                            break;
                        }
                        imageListt.add(image);
                    }
                    onUpAdapterOnClickListener.onBathUp(imageListt);
                }
            });
        } else {
            GridViewHolder gridViewHolder = (GridViewHolder) holder;
            final CarImage.Image image = imageList.get(position);
            gridViewHolder.tv_name.setText(image.imgName);

            // A slot counts as filled only by its imgKey. An empty slot shows the default picture
            // and hides the delete button.
            if (TextUtils.isEmpty(image.imgKey)) {//无图片
                gridViewHolder.iv_del.setVisibility(View.GONE);
                gridViewHolder.iv_image.setImageResource(R.drawable.upload_default);
            } else {//有图片
                gridViewHolder.iv_del.setVisibility(View.VISIBLE);
                // The thumbnail url is derived from imgKey and written back to the entry, so url
                // is set only on slots that have been bound at least once.
                String url = "http://api.example/fileplatform/image/90/80/" + image.imgKey;
                image.url = url;
                // The default picture is also the placeholder while Glide loads, and the loaded
                // bitmap is centre-cropped into the cell.
                Glide.with(mContext).asBitmap().load(RxRetrofit.baseUrl(url)).apply(new RequestOptions().placeholder(R.drawable.upload_default).centerCrop()).into(gridViewHolder.iv_image);

            }
            // required equal to 1 marks a mandatory slot; isComplete uses the same test.
            gridViewHolder.tv_isMust.setVisibility(image.required == 1 ? View.VISIBLE : View.GONE);

            gridViewHolder.iv_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the entry itself, so the caller knows which slot to fill.
                    onUpAdapterOnClickListener.onSingleUp(image);
                }
            });

            gridViewHolder.iv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time, the same kind of index delImage
                    // takes.
                    onUpAdapterOnClickListener.onDelImage(position);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    /**
     * Clears the key, url and local path, so the slot binds as empty again and drops out of
     * getImageList. If the slot is required, isComplete then returns false.
     */
    public void delImage(int position) {
        imageList.get(position).imgKey = null;
        imageList.get(position).url = null;
        imageList.get(position).filePath = null;

        notifyDataSetChanged();
    }

    public static class GridViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_image;
        public ImageView iv_del;
        public TextView tv_isMust;
        public TextView tv_name;

        public GridViewHolder(View itemView) {
            super(itemView);
            iv_image = (ImageView) itemView.findViewById(R.id.iv_image);
            iv_del = (ImageView) itemView.findViewById(R.id.iv_del);
            tv_isMust = (TextView) itemView.findViewById(R.id.tv_isMust);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_title;
        public TextView tv_bath;

        public TitleViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_bath = (TextView) itemView.findViewById(R.id.tv_bath);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isTitle(position)) {
            return -1;
        }
        return 0;
    }

    private boolean isTitle(int position) {
        return !TextUtils.isEmpty(imageList.get(position).title);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The RecyclerView must use a GridLayoutManager, or this cast fails when the adapter is
        // attached.
        final GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A header takes the whole row, so each section starts on a new line. With 4
                // spans, a header uses 4 and a slot uses 1.
                if (isTitle(position)) {
                    return layoutManager.getSpanCount();
                }
                return 1;
            }
        });
    }

    /**
     * 外界监听到的实时图片数据
     * 和本地数据的imgCode 设置到相应的 imgKey 中
     */
    public void notifyChanged(List<CarImage.Image> imageKeyList) {
        // Every local entry is matched by imgCode against every incoming entry. Incoming entries
        // with an empty imgCode are ignored. If several match one local entry, the last one's
        // imgKey wins, and a match with an empty imgKey empties the slot.
        for (int i = 0; i < imageList.size(); i++) {
            CarImage.Image image = imageList.get(i);
            for (int j = 0; j < imageKeyList.size(); j++) {
                CarImage.Image image_key = imageKeyList.get(j);
                if (!TextUtils.isEmpty(image_key.imgCode) && image_key.imgCode.equals(image.imgCode)) {
                    image.imgKey = image_key.imgKey;
                }
            }
        }
        notifyDataSetChanged();
    }

    public ArrayList<CarImage.Image> getImageList() {
        // Builds a new list in grid order holding only entries with a non-empty imgKey, so headers
        // without a key are left out.
        ArrayList<CarImage.Image> images = new ArrayList<>();
        for (int i = 0; i < imageList.size(); i++) {
            CarImage.Image image = imageList.get(i);
            if (!TextUtils.isEmpty(image.imgKey)) {
                images.add(image);
            }
        }
        return images;
    }

    /**
     * 必传图片是否已完成
     */
    public boolean isComplete() {
        // Stops at the first required slot without an imgKey. An empty list, or one with no
        // required slots, counts as complete.
        boolean isComplete = true;
        for (int i = 0; i < imageList.size(); i++) {
            CarImage.Image image = imageList.get(i);
            if (image.required == 1 && TextUtils.isEmpty(image.imgKey)) {
                isComplete = false;
                break;
            }
        }
        return isComplete;
    }

    private OnUpAdapterOnClickListener onUpAdapterOnClickListener;

    /**
     * Clicks call this listener without a null check, so it must be set before the grid is shown.
     */
    public void setOnUpAdapterOnClickListener(OnUpAdapterOnClickListener onUpAdapterOnClickListener) {
        this.onUpAdapterOnClickListener = onUpAdapterOnClickListener;
    }

    /**
     * onBathUp receives one section's slots, onSingleUp a single slot, and onDelImage the position
     * of the slot to clear.
     */
    public interface OnUpAdapterOnClickListener {
        void onBathUp(List<CarImage.Image> images);

        void onSingleUp(CarImage.Image image);

        void onDelImage(int positiona);
    }

}
