/*
 * A Glide transformation that crops a bitmap to the centred square of its shorter side and draws
 * it as an antialiased circle. It reuses a pooled bitmap when one is available and ignores the
 * requested output size.
 */
package com.velvenor.manageproject.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class CircleTransform extends BitmapTransformation
{
	public CircleTransform(Context context)
	{
		super(context);

	}

	@Override
	protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight)
	{
		return circleCrop(pool, toTransform);
	}

	private Bitmap circleCrop(BitmapPool pool, Bitmap source)
	{
		int size = Math.min(source.getWidth(), source.getHeight());
		// For a 400x300 source, size is 300, x is 50 and y is 0, so the shader shifts left by 50
		// pixels and a circle of radius 150 covers the middle square.
		int x = (source.getWidth() - size) / 2;
		int y = (source.getHeight() - size) / 2;

		Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
		if (result == null) {
      result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
    }

		Canvas canvas = new Canvas(result);
		Paint paint = new Paint();
		BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		if (x != 0 || y != 0) {
			Matrix matrix = new Matrix();
			matrix.setTranslate(-x, -y);
			shader.setLocalMatrix(matrix);
		}
		paint.setShader(shader);
		paint.setAntiAlias(true);

		float r = size / 2f;
		canvas.drawCircle(r, r, r, paint);

		return result;
	}

	@Override
	public String getId()
	{
		// The id is the class name alone, since every instance draws the same way.
		return getClass().getName();
	}

}
