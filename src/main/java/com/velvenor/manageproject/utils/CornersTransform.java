/*
 * Glide transformation that redraws an image with all four corners rounded by a fixed radius of 20
 * pixels. The output keeps the source's size; outWidth and outHeight are not used.
 */
package com.velvenor.manageproject.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * description: 生成四个圆角的图片
 */
public class CornersTransform extends BitmapTransformation
{

    /**
     * Corner radius in bitmap pixels, passed to drawRoundRect as both the x and y radius.
     */
    private float radius = 20f;

    public CornersTransform(Context context)
    {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight)
    {
        return applyRoundCorners(pool, toTransform);
    }

    private Bitmap applyRoundCorners(BitmapPool pool, Bitmap source)
    {
        if (source == null) return null;
        // Reuses a pooled bitmap of the same size and format when the pool has one, and allocates
        // a new bitmap only when it returns null.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null)
        {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The CLAMP shader paints each source pixel at the same spot, so drawing the rounded
        // rectangle copies the image and clips only the corners.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectf = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectf, radius, radius, paint);
        return result;
    }

    @Override
    public String getId()
    {
        // Glide uses this id as part of the cache key; it holds only the class name, so the radius
        // is not part of the key.
        return getClass().getName();
    }
}
