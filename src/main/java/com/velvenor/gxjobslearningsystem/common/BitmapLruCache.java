/*
 * Memory cache for Volley's ImageLoader, keyed by image URL.
 */
package com.velvenor.gxjobslearningsystem.common;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

/**
 * Volley图片内存缓存,大小按字节计
 */
public class BitmapLruCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {

    public BitmapLruCache(int maxSize) {
        super(maxSize);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        // Counts the bytes held by the pixels, so maxSize is in bytes. For example, a 100×100
        // ARGB_8888 bitmap has 400 row bytes, which gives 40000.
        return value.getRowBytes() * value.getHeight();
    }

    @Override
    public Bitmap getBitmap(String url) {
        return get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        put(url, bitmap);
    }
}
