/*
 * Static bitmap helpers. scaleBitmap resizes a bitmap to exact dimensions. saveBitmap writes a
 * bitmap as a PNG into a directory, provided external storage is mounted.
 */
package com.velvenor.gxjobslearningsystem.common;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageTools {
	
	public static Bitmap scaleBitmap(Bitmap bit, int desWidth, int desHeight) {
		int width = bit.getWidth();
		int height = bit.getHeight();
		Matrix matrix = new Matrix();
		// X and Y are scaled separately, so the aspect ratio isn't kept. For example, 200x100
		// scaled to 100x100 uses factors 0.5 and 1.0. Filtering is turned on to smooth the result.
		float scaleWidth = (float) (desWidth) / (float) (width);
		float scaleHeight = (float) (desHeight) / (float) (height);
		matrix.postScale(scaleWidth, scaleHeight);
		Bitmap scaleDrawable = Bitmap.createBitmap(bit, 0, 0, width, height,
				matrix, true);
		return scaleDrawable;
	}

	public static boolean isSdCardMounted() {
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}

	public static File saveBitmap(Bitmap mBitmap, String path, String photoName) {
		// Returns null only when external storage isn't mounted; the path is not checked against
		// that storage.
		if (!isSdCardMounted()) {
			return null;
		}
		File dir = new File(path);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		// The name always gets ".png", so photoName should be given without an extension.
		File f = new File(path, photoName + ".png");
		FileOutputStream fOut = null;
		try {
			fOut = new FileOutputStream(f);
			// PNG is lossless, so the quality value of 100 has no effect. With a null bitmap the
			// file is created empty and still returned.
			if (mBitmap != null
					&& mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut)) {
				fOut.flush();
			}
		} catch (Exception e) {
			// On a write error the partial file is deleted, but f is still returned, so callers
			// can't use a non-null result to mean success.
			f.delete();
			e.printStackTrace();
		} finally {
			if (fOut != null) {
				try {
					fOut.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return f;
	}
}
