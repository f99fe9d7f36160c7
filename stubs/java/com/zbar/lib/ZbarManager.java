package com.zbar.lib;

/**
 * Stand-in for the zbar native decoder (com.zbar.lib.ZbarManager): the native library is not
 * available here, so no code is ever found.
 */
public class ZbarManager {
    /**
     * Decodes the crop rectangle of a grey frame; null when no code is found.
     */
    public String decode(byte[] data, int width, int height, boolean isCrop, int x, int y, int cwidth, int cheight) {
        return null;
    }
}
