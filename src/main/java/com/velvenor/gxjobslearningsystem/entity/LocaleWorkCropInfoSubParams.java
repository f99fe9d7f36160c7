/*
 * Wraps one LocaleWorkCropInfoSub as the item of BaseParams, overriding getItem to return the
 * stored row.
 */
package com.velvenor.gxjobslearningsystem.entity;

public class LocaleWorkCropInfoSubParams extends BaseParams {
    /**
     * Null until setItem is called, and getItem returns it as is.
     */
    private LocaleWorkCropInfoSub item;

    @Override
    public LocaleWorkCropInfoSub getItem() {
        return item;
    }

    public void setItem(LocaleWorkCropInfoSub item) {
        this.item = item;
    }
}
