/*
 * Extends BaseParams typed by SubResourceNodeBean and adds one RNvrIfo item, which is null until
 * setNvrInfoItem is called.
 */
package com.velvenor.manageproject.entity;

import com.hikvision.sdk.net.bean.SubResourceNodeBean;
import com.velvenor.manageproject.base.BaseParams;

public class MonitorParams extends BaseParams<SubResourceNodeBean> {
    private RNvrIfo mNvrInfoItem;

    public RNvrIfo getNvrInfoItem() {
        return mNvrInfoItem;
    }

    public void setNvrInfoItem(RNvrIfo nvrInfoItem) {
        mNvrInfoItem = nvrInfoItem;
    }
}
