package com.dtr.zbar.build;

import com.zbar.lib.ZbarManager;

/**
 * Stand-in for the ZBar native bar-code decoder (com.dtr.zbar.build.ZBarDecoder): zxing reads the
 * QR code or barcode in the whole grey frame, as the ZbarManager stand-in does.
 */
public class ZBarDecoder {
    /**
     * Decodes a whole grey frame; null when no code is found.
     */
    public String decodeRaw(byte[] data, int width, int height) {
        return new ZbarManager().decode(data, width, height, false, 0, 0, width, height);
    }
}
