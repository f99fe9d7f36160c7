/*
 * Stand-in for com.youth.banner.loader.ImageLoader of banner 1.x (youth5201314), which no package
 * registry serves in its 1.x form: a loader whose pictures are shown in plain ImageViews.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {
    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
