/*
 * Maps status code strings to a display name and a color resource through one static table, filled
 * once when the class loads. Callers pass a status string to getDataStatusName or
 * getDataStatusColor. Both first reject null or unlisted codes, then apply overrides for the order
 * kind (KIND_ORDER), and only then read the table entry. The color lookup turns a resource id into
 * a color value with MyUtils.getColorSafe and a Context. Some constants share a string, so they
 * reach the same entry.
 */
package com.velvenor.manageproject.base;

import android.content.Context;

import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;

import java.util.HashMap;

public class DataStatus {
    public static final String ALLSEND = "checkPass03";//全部发货

    /**
     * The only kindFlow value that triggers overrides; the overloads without kindFlow pass 0,
     * which always takes the plain table entry.
     */
    public static final int KIND_ORDER = 1;//无流程主流程区分

    public static final String ALL = "all";//全部(本地)

    public static final String ERRORDATA = "error_data";//错数据(本地)
    //流程条数据
    public static final String UNDEAL = "undeal";//待处理
    public static final String DEALING = "dealing";
    public static final String WAIT_CHECK = "waitCheck";//审核中
    public static final String CHECK_PASS = "checkPass";//已审核/已完成/归档
    public static final String PUBLIS = "publish";
    public static final String DEALED = "dealed";//处理完毕
    public static final String VISITED = "visited";//回访

    public static final String ABORT = "abort";//终止
    public static final String NEW = "new";//草稿
    public static final String SUBMIT = "submit";//已提交
    public static final String NEWBACK = "newback";//返回修改
    public static final String ORGBACK = "orgback";//部门返回
    public static final String ORGPUBLISH = "orgpublish";//部门通过
    public static final String ORGUNITBACK = "orgunitback";//单位返回
    public static final String ORUNITPUBLISH = "orunitpublish";//单位通过
    public static final String PERSONCHECK = "personcheck";//个人核查
    public static final String ARCHIVE = "archive";//归档
    //订单

    public static final String PAID = "checkPass01";//已支付
    public static final String DOCUMENT = "checkPass02";//已制单

    public static final String ORDERED = "ordered";//已订购
    public static final String REPLAY = "replay";//已回复
    //调拨明细
    public static final String INSTOCK = "inStock";//已入库
    public static final String OUTSTOCK = "outStock";//已出库

    /**
     * These three codes, like TRUE below, are never put into the map, so both lookups treat them
     * as unknown: an empty name and the dark_grey color.
     */
    public static final String WKZ = "WKZ";//未开展
    public static final String KZZ = "KZZ";//开展中
    public static final String YWC = "YWC";//已完成

    public static final String CANCEL = "cancel";//已取消
    public static final String BACK_ORDER = "backOrder";//退订中
    public static final String BACK_ORDER_PUBLISH = "backOrderPublish";//退订完成
    public static final String RECEIVE = "receive";//已有接单
    public static final String RECEIVE_PUBLISH = "receivePublish";//接单完成
    //采购
    public static final String BEGIN = "begin";//已解锁
    public static final String END = "end";//已上锁
    public static final String BACK = "back";//已归还
    public static final String BACK_DEPOSIT = "backDeposit";//已退押金

    public static final String TRUE = "T";
    public static final String WAITDEVELOP = "waitdevelop";//中标待开发
    public static final String LAUNCH = "launch";//已启动
    public static final String COMPLETE = "complete";//已完成
    /**
     * Same string as CANCEL, so both constants name the single entry put under ORDER_CANCEL.
     */
    public static final String ORDER_CANCEL = "cancel";//已取消

    /**
     * Keyed by the raw status string; each value holds a name and a color resource id, and some
     * hold a second color id. When a key is put twice only the last value stays. The map is public
     * and mutable, so entries added or replaced elsewhere change every lookup.
     */
    public static HashMap<String, StatusProperty> map = new HashMap<>();

    static {

        map.put(ALL, new StatusProperty("全部", R.color.grey));
        map.put(ERRORDATA, new StatusProperty("错数据", R.color.black));
        map.put(NEW, new StatusProperty("草稿", R.color.red));
        map.put(UNDEAL, new StatusProperty("待处理", R.color.red));
        map.put(WAIT_CHECK, new StatusProperty("审核中", R.color.blue_textColor));
        map.put(DEALING, new StatusProperty("处理中", R.color.blue_textColor));
        map.put(CHECK_PASS, new StatusProperty("已审核", R.color.grey));
        map.put(ABORT, new StatusProperty("终止", R.color.standard_yellow));
        // Shows the same name as CHECK_PASS, but with the platform darker_gray instead of grey.
        map.put(PUBLIS, new StatusProperty("已审核", android.R.color.darker_gray));
        map.put(DEALED, new StatusProperty("处理完毕", R.color.grey));
        map.put(VISITED, new StatusProperty("已回访", R.color.grey));

        map.put(SUBMIT, new StatusProperty("已提交", R.color.blue_textColor));
        map.put(NEWBACK, new StatusProperty("返回修改", R.color.standard_yellow));
        map.put(ORGBACK, new StatusProperty("部门返回", R.color.standard_yellow));
        map.put(ORGPUBLISH, new StatusProperty("部门通过", R.color.blue_textColor));
        map.put(ORGUNITBACK, new StatusProperty("单位返回", R.color.standard_yellow));
        map.put(ORUNITPUBLISH, new StatusProperty("单位通过", R.color.blue_textColor));
        map.put(PERSONCHECK, new StatusProperty("个人核查", R.color.blue_textColor));
        map.put(ARCHIVE, new StatusProperty("已归档", R.color.darkgray));
        map.put(PAID, new StatusProperty("已支付", R.color.darkgray));
        map.put(ALLSEND, new StatusProperty("全部发货", R.color.darkgray));
        map.put(DOCUMENT, new StatusProperty("已制单", R.color.darkgray));
        map.put(OUTSTOCK, new StatusProperty("已出库", R.color.black, R.color.gray_dark));

        map.put(REPLAY, new StatusProperty("已回复", R.color.grey));
        map.put(ORDERED, new StatusProperty("已订购", R.color.grey));
        map.put(INSTOCK, new StatusProperty("已入库", R.color.grey));
        // Replaces the OUTSTOCK entry put above, so the table name for OUTSTOCK is 已派工; the text
        // 已出库 only comes back through the KIND_ORDER case in getDataStatusName.
        map.put(OUTSTOCK, new StatusProperty("已派工", R.color.black, R.color.gray_dark));

        map.put(ORDER_CANCEL, new StatusProperty("已取消", R.color.grey));
        map.put(BACK_ORDER, new StatusProperty("退订中", R.color.blue_textColor));
        map.put(BACK_ORDER_PUBLISH, new StatusProperty("退订完成", R.color.grey));
        map.put(RECEIVE, new StatusProperty("已有接单", R.color.blue_textColor));
        map.put(RECEIVE_PUBLISH, new StatusProperty("接单完成", R.color.standard_yellow));

        map.put(BEGIN, new StatusProperty("已解锁", R.color.standard_yellow));
        map.put(END, new StatusProperty("已上锁", R.color.blue_textColor));
        map.put(BACK, new StatusProperty("已归还", R.color.standard_yellow));
        map.put(BACK_DEPOSIT, new StatusProperty("已退押金", R.color.grey));

        map.put(WAITDEVELOP, new StatusProperty("中标待开发", R.color.grey));
        map.put(LAUNCH, new StatusProperty("已启动", R.color.grey));
        map.put(COMPLETE, new StatusProperty("已完成", R.color.grey));
        
    }

    /**
     * Same as passing kindFlow 0, so no order override applies; for example OUTSTOCK gives 已派工.
     */
    public static String getDataStatusName(String status) {
        return getDataStatusName(status, 0);
    }
    /**
     * Returns an empty string for null or any unlisted code, so callers never get null from here.
     * With kindFlow KIND_ORDER, OUTSTOCK gives 已出库; every other case reads the name from the map
     * entry.
     */
    public static String getDataStatusName(String status, int kindFlow) {
        if (status == null) {
            return "";
        }
        // This containsKey check keeps map.get below from returning null.
        if (!map.containsKey(status)) {
            return "";
        }
        if (kindFlow == KIND_ORDER && MyStringUtil.isEqual(status, OUTSTOCK)) {
            return "已出库";
        }
        return map.get(status).getStatusName();
    }

    /**
     * Null or unlisted codes fall back to dark_grey. With KIND_ORDER, OUTSTOCK becomes black and
     * CHECK_PASS becomes the platform darker_gray instead of its table grey; every other case uses
     * the entry's text color.
     */
    public static int getDataStatusColor(Context context, String status, int kindFlow) {
        if (status == null) {
            return MyUtils.getColorSafe(context, R.color.dark_grey);
        }
        if (!map.containsKey(status)) {
            return MyUtils.getColorSafe(context, R.color.dark_grey);
        }
        if (kindFlow == KIND_ORDER && MyStringUtil.isEqual(status, OUTSTOCK)) {
            return MyUtils.getColorSafe(context, R.color.black);
        }
        if (kindFlow == KIND_ORDER && MyStringUtil.isEqual(status, CHECK_PASS)) {
            return MyUtils.getColorSafe(context, android.R.color.darker_gray);
        }
        return MyUtils.getColorSafe(context, map.get(status).getTextColor());
    }

    public static int getDataStatusColor(Context context, String status) {
        return getDataStatusColor(context, status, 0);
    }

    /**
     * True when the status matches NEW or NEWBACK as compared by MyStringUtil.equalsTrimmed;
     * unlike the lookups, this check does not consult the map.
     */
    public static boolean isStatusNewOrBack(String status) {
        return MyStringUtil.equalsTrimmed(NEW, status) || MyStringUtil.equalsTrimmed(NEWBACK, status);
    }

}
