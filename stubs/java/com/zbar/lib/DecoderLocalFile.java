package com.zbar.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.RGBLuminanceSource;

/**
 * Stand-in for the zbar library's picture decoder (com.zbar.lib.DecoderLocalFile): the picture is
 * loaded from its file, and zxing reads the QR code or barcode in its pixels.
 */
public class DecoderLocalFile {
    private final String path;

    public DecoderLocalFile(String path) {
        this.path = path;
    }

    public static Bitmap loadBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * The code in the picture, or "-1" when none is found.
     */
    public String handleQRCodeFormPhoto(Context context, Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String text = ZbarManager.read(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels));
        return text == null ? "-1" : text;
    }
}
