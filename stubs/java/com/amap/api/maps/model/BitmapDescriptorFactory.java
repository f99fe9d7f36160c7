/* Stand-in for the AMap 3D map SDK (com.amap.api:3dmap): its native renderer cannot run on the JVM. */
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }

    /** The SDK's own marker pictures (e.g. "RED2d.png") are not here: the marker gets no picture. */
    public static BitmapDescriptor fromAsset(String assetName) {
        return new BitmapDescriptor(null);
    }
}
