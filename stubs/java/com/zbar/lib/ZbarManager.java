package com.zbar.lib;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;

/**
 * Stand-in for the zbar native decoder (com.zbar.lib.ZbarManager): zxing's MultiFormatReader
 * reads the QR code or barcode in a grey frame, or in its crop rectangle.
 */
public class ZbarManager {
    /**
     * Decodes the grey frame, or its crop rectangle when isCrop is set; null when no code is found.
     */
    public String decode(byte[] data, int width, int height, boolean isCrop, int x, int y, int cwidth, int cheight) {
        return isCrop ? read(new PlanarYUVLuminanceSource(data, width, height, x, y, cwidth, cheight, false))
                : read(new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false));
    }

    /**
     * The text of the code in the picture, trying harder; null when none is found.
     */
    static String read(LuminanceSource picture) {
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(picture)),
                    Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }
}
