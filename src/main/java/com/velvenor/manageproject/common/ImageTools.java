/*
 * Scales a Bitmap to a given width and height, and writes a Bitmap to a JPEG file in a given
 * folder.
 */
package com.velvenor.manageproject.common;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Scales pictures and saves them as JPEG files.
 */
public final class ImageTools {

	public static Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		Matrix matrix = new Matrix();
		// Each axis scales on its own, so the aspect ratio is not kept. For example, 400 x 200 to
		// 100 x 100 gives factors 0.25 and 0.5.
		float scaleWidth = ((float) width / w);
		float scaleHeight = ((float) height / h);
		matrix.postScale(scaleWidth, scaleHeight);
		return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
	}

	/**
	 * Saves the picture as path/photoName.jpg and returns that file.
	 */
	public static File savePhotoToSDCard(Bitmap photoBitmap, String path, String photoName) {
		File dir = new File(path);
		if (!dir.exists()) {
			// The result of mkdirs is ignored. If the folder cannot be made, opening the file
			// throws and is handled below.
			dir.mkdirs();
		}
		File photoFile = new File(path, photoName + ".jpg");
		FileOutputStream fileOutputStream = null;
		try {
			fileOutputStream = new FileOutputStream(photoFile);
			// Quality 100 is the highest JPEG quality. A null bitmap still leaves an empty file
			// behind.
			if (photoBitmap != null && photoBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) {
				fileOutputStream.flush();
			}
		} catch (Exception e) {
			// A partial file is deleted on failure, but the same File is still returned, so the
			// caller has to check whether it exists.
			photoFile.delete();
			e.printStackTrace();
		} finally {
			// The stream is closed on every path, including after an exception.
			if (fileOutputStream != null) {
				try {
					fileOutputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return photoFile;
	}
}
