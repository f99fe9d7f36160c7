/*
 * Pairs a video quality code with the text shown for it.
 */
package com.velvenor.gxjobslearningsystem.utils;

import android.content.Context;

import com.aliyun.vodplayer.utils.QualityLanguage;

public class QualityItem {


    private String quality;
    private String language;//用来显示

    private QualityItem(String quality, String language) {
        this.quality = quality;
        this.language = language;
    }

    /**
     * The private constructor makes this the only way to build one. isMts picks the MTS lookup in
     * QualityLanguage, otherwise the SaaS lookup, to turn quality into display text.
     */
    public static QualityItem create(Context context, String quality, boolean isMts) {
        if (isMts) {
            String language = QualityLanguage.getMtsLanguage(context, quality);
            return new QualityItem(quality, language);
        } else {
            String language = QualityLanguage.getSaasLanguage(context, quality);
            return new QualityItem(quality, language);
        }
    }

    public String getLanguage() {
        return language;
    }
}
