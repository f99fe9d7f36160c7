package com.aliyun.vodplayer.utils;

import android.content.Context;

/**
 * Stand-in for the Aliyun VOD player SDK (com.aliyun.vodplayer, not served by a registry); video playback is an outside service: the name shown for a definition (quality) code.
 */
public class QualityLanguage {
    /**
     * Returns the quality code unchanged, where the SDK gives a display name for it.
     */
    public static String getMtsLanguage(Context context, String quality) {
        return quality;
    }

    public static String getSaasLanguage(Context context, String quality) {
        return quality;
    }
}
