/*
 * The banner's image loader: every path the banner supplies is loaded into its ImageView through
 * Glide.
 */
package com.velvenor.gxjobslearningsystem.common;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * banner使用
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        loadImage(context, path, imageView);
    }

    /**
     * Glide takes the path as any model object, such as a URL string, file or resource.
     */
    public void loadImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
