/*
 * Keeps the Bitmaps that Volley's ImageLoader loads in an LRU cache keyed by URL and measured in
 * bytes.
 */
package com.velvenor.manageproject.common;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

/**
 * Memory cache of the images Volley's ImageLoader loads, sized in bytes.
 */
public class BitmapLruCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {

	public BitmapLruCache(int maxSize) {
		super(maxSize);
	}

	@Override
	protected int sizeOf(String key, Bitmap value) {
		// For example, 100 x 100 ARGB_8888 gives 400 row bytes x 100 = 40,000, so maxSize is a
		// byte budget.
		return value.getRowBytes() * value.getHeight();
	}

	@Override
	public Bitmap getBitmap(String url) {
		// The URL is the cache key as given, with no normalising.
		return get(url);
	}

	@Override
	public void putBitmap(String url, Bitmap bitmap) {
		put(url, bitmap);
	}
}
