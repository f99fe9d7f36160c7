package com.dtr.zbar.build;

/**
 * Stand-in for the ZBar native bar-code decoder (com.dtr.zbar.build.ZBarDecoder): the native library
 * is not available here, so no code is ever found.
 */
public class ZBarDecoder {
    /**
     * Decodes a whole grey frame; null when no code is found.
     */
    public String decodeRaw(byte[] data, int width, int height) {
        return null;
    }
}
