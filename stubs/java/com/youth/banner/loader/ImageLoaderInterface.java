/*
 * Stand-in for com.youth.banner.loader.ImageLoaderInterface of banner 1.x (youth5201314), which no
 * package registry serves in its 1.x form: loads one picture of a banner into its view.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {
    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
