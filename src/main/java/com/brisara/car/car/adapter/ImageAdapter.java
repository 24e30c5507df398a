/*
 * Pages through image urls with one ImageView per page, created in instantiateItem, filled by
 * Glide and removed in destroyItem. The view itself is the page key, which is why isViewFromObject
 * compares by identity.
 */
package com.brisara.car.car.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Full-screen pager over image urls, one page per url.
 */
public class ImageAdapter extends PagerAdapter {

    private Context mContext;
    private List<String> urls;

    public ImageAdapter(Context context, List<String> urls) {
        this.mContext = context;
        this.urls = urls;
    }

    @Override
    public int getCount() {
        // The list is read live, so a change to it needs notifyDataSetChanged before the pager
        // sees the new count.
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Glide.with(mContext) ties the load to that context's lifecycle.
        Glide.with(mContext).load(urls.get(position)).into(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
