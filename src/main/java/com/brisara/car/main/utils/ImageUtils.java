package com.brisara.car.main.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brisara.car.main.network.RxRetrofit;

/**
 * Glide loads of a URL or a drawable resource into an ImageView, plain or cropped to a circle. A
 * plain load's URL goes through RxRetrofit.baseUrl, as the back end's addresses do.
 */
public class ImageUtils {

    public static void load(Context context, ImageView imageView, String url) {
        Glide.with(context).load(RxRetrofit.baseUrl(url)).into(imageView);
    }

    public static void load(Context context, ImageView imageView, int resId) {
        Glide.with(context).load(resId).into(imageView);
    }

    public static void loadCircle(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void loadCircle(Context context, ImageView imageView, int resId) {
        Glide.with(context).load(resId).apply(RequestOptions.circleCropTransform()).into(imageView);
    }
}
