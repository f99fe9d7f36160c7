/*
 * Stand-in for com.amap.api.maps.model.BitmapDescriptorFactory of the AMap 3D map SDK, whose native
 * renderer cannot run here: makes marker pictures from bitmaps or asset files.
 */
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }

    /**
     * The asset is not read: with no renderer, a marker's picture is never drawn.
     */
    public static BitmapDescriptor fromAsset(String assetName) {
        return new BitmapDescriptor(null);
    }
}
