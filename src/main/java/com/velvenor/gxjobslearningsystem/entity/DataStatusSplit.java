/*
 * Holds a second status-to-label table for sale order screens, keyed by the DataStatus constants
 * but with order-specific labels, and filled once by the static initializer when the class loads.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.R;

import java.util.HashMap;

/**审核状态工具类
 */
public class DataStatusSplit {

    //订单审核状态用
    public static HashMap<String, StatusProperty> saleOrderMap = new HashMap<String, StatusProperty>();

    static {
        saleOrderMap.put(DataStatus.NEW,
            new StatusProperty("草稿", R.color.learn_red));
        saleOrderMap.put(DataStatus.WAIT_CHECK,
            new StatusProperty("审核中", R.color.learn_blue_textColor));
        saleOrderMap.put(DataStatus.CHECK_PASS,
            new StatusProperty("审核通过", R.color.learn_grey));
        // PAID and DOCUMENT read 出入库办理 and 部分发货 here, unlike their 已支付 and 已制单 labels in
        // DataStatus.map.
        saleOrderMap.put(DataStatus.PAID,
            new StatusProperty("出入库办理", R.color.learn_blue_textColor));
        saleOrderMap.put(DataStatus.DOCUMENT,
            new StatusProperty("部分发货", R.color.learn_grey));
        saleOrderMap.put(DataStatus.ALLSEND,
            new StatusProperty("全部发货", R.color.learn_grey));
        saleOrderMap.put(DataStatus.ABORT,
            new StatusProperty("作废", R.color.learn_standard_yellow));
        // The empty-string key carries the 全部 label; DataStatus.ALL is not a key in this map.
        saleOrderMap.put("",
            new StatusProperty("全部", R.color.learn_grey));
    }
}
