package com.zbar.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Stand-in for the zbar library's picture decoder (com.zbar.lib.DecoderLocalFile): the picture is
 * loaded, but without the native decoder no code is found ("-1").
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
        return "-1";
    }
}
