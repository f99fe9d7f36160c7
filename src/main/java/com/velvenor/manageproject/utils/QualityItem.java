/*
 * Pairs a quality value with a display label looked up through the player library's
 * QualityLanguage, picking the MTS or SaaS lookup by a flag. Instances come only from the static
 * factory, and only the label is exposed.
 */
package com.velvenor.manageproject.utils;

import android.content.Context;

import com.aliyun.vodplayer.utils.QualityLanguage;

public class QualityItem {
    private String quality;
    private String language;

    /**
     * 根据传进来的清晰度值和语言返回一个对象
     */
    private QualityItem(String quality, String language) {
        this.quality = quality;
        this.language = language;
    }

    /**
     * 创建一个新的清晰度对象
     *
     * @param context
     * @param quality 清晰度值
     * @return 清晰度对象
     */
    public static QualityItem create(Context context, String quality, boolean mtsFlag) {
        // True selects the MTS label lookup and false the SaaS one; the quality string is stored
        // as given either way.
        if (mtsFlag) {
            String language = QualityLanguage.getMtsLanguage(context, quality);
            return new QualityItem(quality, language);
        }
        String language = QualityLanguage.getSaasLanguage(context, quality);
        return new QualityItem(quality, language);
    }

    public String getLanguage() {
        return language;
    }
}
