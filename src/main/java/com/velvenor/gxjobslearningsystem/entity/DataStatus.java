/*
 * Maps the status strings carried by records to a display label and a text color, for use wherever
 * a status is shown. The constants are the raw status values. A static initializer fills the
 * shared map once, when the class is first loaded, with one StatusProperty per status.
 * getDataStatusName and getDataStatusColor both look a status up in that map and fall back to an
 * empty label or dark grey for null or unknown values. Their kind argument lets order screens
 * override a few entries.
 */
package com.velvenor.gxjobslearningsystem.entity;

import android.content.Context;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.velvenor.gxjobslearningsystem.utils.MyUtils;

import java.util.HashMap;

/**
 * 数据状态工具类
 */
public class DataStatus {
    public static final String UNDEAL = "undeal";   //待处理
    public static final String DEALED = "dealed";   //已处理
    public static final String DEALING = "dealing"; //处理中
    public static final String CHECK_PASS = "checkPass"; //已审核
    public static final String PUBLIS = "publish";  //审核通过(发布)
    public static final String ABORT = "abort"; // 终止
    public static final String VISITED = "visited"; //已回访
    public static final String REPLAY = "replay"; //已回复
    public static final String ALL = "all"; //全部
    public static final String NEW = "new"; //草稿
    public static final String BEGIN = "begin"; //已解锁
    public static final String END = "end"; //已上锁
    public static final String BACK = "back"; //已归还
    public static final String ARCHIVE = "archive"; //已归档
    public static final String NEWBACK = "newback"; //返回修改
    public static final String WAITDEVELOP = "waitdevelop";    //中标待开发
    public static final String ORGBACK = "orgback";    //部门返回
    public static final String LAUNCH = "launch";
    public static final String COMPLETE = "complete";
    public static final String ORGPUBLISH = "orgpublish"; //部门通过
    public static final String ORGUNITBACK = "orgunitback"; //单位返回
    public static final String ORUNITPUBLISH = "orunitpublish"; //单位通过
    public static final String PERSONCHECK = "personcheck";    //个人核查
    public static final String SUBMIT = "submit";    //已提交


    /**
     * These three values all start with checkPass yet are separate keys, each with its own entry
     * below and in DataStatusSplit.saleOrderMap.
     */
    public static final String PAID = "checkPass01";    //已支付
    public static final String DOCUMENT = "checkPass02";    //已制单
    public static final String ALLSEND = "checkPass03"; //全部发货

    public static final String ORDERED = "ordered";  // 已订购
    public static final String INSTOCK = "inStock"; //已入库
    public static final String OUTSTOCK = "outStock"; //已出库

    public static final String CANCEL = "cancel";   //已取消
    /**
     * Holds the same string as CANCEL, so both constants reach the one 已取消 entry; there is no
     * separate order label.
     */
    public static final String ORDER_CANCEL = "cancel";    // 订单已取消

    public static final String RECEIVE_PUBLISH = "receivePublish"; // 接单完成
    public static final String RECEIVE = "receive"; // 已有接单
    public static final String BACK_ORDER_PUBLISH = "backOrderPublish"; // 退订完成
    public static final String BACK_ORDER = "backOrder";   // 退订中
    public static final String BACK_DEPOSIT = "backDeposit";   // 退押金

    public static final String WAIT_CHECK = "waitCheck";    //待审核
    public static final String CREATE = "create";    //建立

    public static final String ERRORDATA = "error_data";    //错误数据
    /**
     * KZZ, WKZ and YWC get no map entry, so getDataStatusName returns an empty string for them and
     * getDataStatusColor returns dark grey.
     */
    public static final String KZZ = "KZZ";
    public static final String WKZ = "WKZ";
    public static final String YWC = "YWC";
    /**
     * The only kind the lookups test for; any other kind, including the 0 that the short overloads
     * pass, uses the map entries as stored.
     */
    public static final int KIND_ORDER = 1;

    /**
     * Shared by every caller and keyed by the status constants; it is public and mutable, so a put
     * made anywhere changes the label and color everywhere.
     */
    public static HashMap<String, StatusProperty> map = new HashMap<String, StatusProperty>();
    public static final String TRUE = "T";

    static {
        map.put(ALL,
            new StatusProperty("全部", R.color.learn_grey));
        map.put(ERRORDATA,
                new StatusProperty("错数据", R.color.learn_black));
        map.put(NEW,
            new StatusProperty("草稿", R.color.learn_red));
        map.put(UNDEAL,
            new StatusProperty("待处理", R.color.learn_red));
        map.put(WAIT_CHECK,
            new StatusProperty("审核中", R.color.learn_blue_textColor));
        map.put(DEALING,
            new StatusProperty("处理中", R.color.learn_blue_textColor));
        map.put(CHECK_PASS,
            new StatusProperty("已审核", R.color.learn_grey));
        map.put(ABORT,
            new StatusProperty("终止", R.color.learn_standard_yellow));
        // Shows the same 已审核 label as CHECK_PASS but takes its color from the platform's resources
        // rather than the app's.
        map.put(PUBLIS,
            new StatusProperty("已审核", android.R.color.darker_gray));
        map.put(DEALED,
            new StatusProperty("处理完毕", R.color.learn_grey));
        map.put(VISITED,
            new StatusProperty("已回访", R.color.learn_grey));
        map.put(SUBMIT,
                new StatusProperty("已提交", R.color.learn_blue_textColor));
        map.put(NEWBACK,
            new StatusProperty("返回修改", R.color.learn_standard_yellow));
        map.put(ORGBACK,
                new StatusProperty("部门返回", R.color.learn_standard_yellow));
        map.put(ORGPUBLISH,
                new StatusProperty("部门通过", R.color.learn_blue_textColor));
        map.put(ORGUNITBACK,
                new StatusProperty("单位返回", R.color.learn_standard_yellow));
        map.put(ORUNITPUBLISH,
                new StatusProperty("单位通过", R.color.learn_blue_textColor));
        map.put(PERSONCHECK,
                new StatusProperty("个人核查", R.color.learn_blue_textColor));
        map.put(ARCHIVE,
            new StatusProperty("已归档", R.color.learn_darkgray));
        map.put(PAID,
                new StatusProperty("已支付", R.color.learn_darkgray));
        map.put(ALLSEND,
                new StatusProperty("全部发货", R.color.learn_darkgray));
        map.put(DOCUMENT,
                new StatusProperty("已制单", R.color.learn_darkgray));
        // This three-argument entry is overwritten by the OUTSTOCK put further down in the same
        // block, so the map never returns this 已出库 label.
        map.put(OUTSTOCK,
                new StatusProperty("已出库", R.color.learn_black, R.color.learn_gray_dark));
        map.put(REPLAY,
            new StatusProperty("已回复", R.color.learn_grey));
        map.put(ORDERED, new StatusProperty("已订购", R.color.learn_grey));
        map.put(INSTOCK, new StatusProperty("已入库", R.color.learn_grey));
        // Replaces the earlier OUTSTOCK entry, so the map labels outStock as 已派工; the 已出库 text
        // comes back only through the KIND_ORDER branch in getDataStatusName.
        map.put(OUTSTOCK,
                new StatusProperty("已派工", R.color.learn_black, R.color.learn_gray_dark));
        map.put(CANCEL, new StatusProperty("已取消", R.color.learn_grey));
        map.put(BACK_ORDER, new StatusProperty("退订中", R.color.learn_blue_textColor));
        map.put(BACK_ORDER_PUBLISH, new StatusProperty("退订完成", R.color.learn_grey));
        map.put(RECEIVE, new StatusProperty("已有接单", R.color.learn_blue_textColor));
        map.put(RECEIVE_PUBLISH, new StatusProperty("接单完成", R.color.learn_standard_yellow));
        map.put(BEGIN, new StatusProperty("已解锁", R.color.learn_standard_yellow));
        map.put(END, new StatusProperty("已上锁", R.color.learn_blue_textColor));
        map.put(BACK, new StatusProperty("已归还", R.color.learn_standard_yellow));
        map.put(BACK_DEPOSIT, new StatusProperty("已退押金", R.color.learn_grey));
        map.put(WAITDEVELOP, new StatusProperty("中标待开发", R.color.learn_grey));
        map.put(LAUNCH, new StatusProperty("已启动", R.color.learn_grey));
        map.put(COMPLETE, new StatusProperty("已完成", R.color.learn_grey));
    }

    //获取状态文字
    public static String getDataStatusName(String dataStatus) {
        // Passes kind 0, which matches no override, so the plain map label comes back.
        return getDataStatusName(dataStatus, 0);
    }

    /**
     * Returns an empty string for null or an unknown key, 已出库 for outStock when kind is
     * KIND_ORDER, and otherwise the stored label. For example, ("outStock", 1) gives 已出库 while
     * ("outStock", 0) gives 已派工.
     */
    public static String getDataStatusName(String dataStatus, int kind) {
        if (dataStatus == null) {
            return "";
        }
        if (!map.containsKey(dataStatus)) {
            return "";
        }

        if (kind == KIND_ORDER && MyStringUtil.isEqual(dataStatus, OUTSTOCK)) {
            return "已出库";
        }

        return map.get(dataStatus).getStatusName();

    }


    /**
     * Resolves a status to a color value through the context's resources. Null or unknown statuses
     * give learn_dark_grey. With KIND_ORDER, outStock gives learn_black and checkPass gives the
     * platform darker_gray instead of their map colors. For example, (ctx, "checkPass", 1) yields
     * darker_gray while (ctx, "checkPass", 0) yields learn_grey.
     */
    public static int getDataStatusColor(Context context, String dataStatus, int kind) {
        if (dataStatus == null) {
            return context.getResources().getColor(R.color.learn_dark_grey);
        }

        if (!map.containsKey(dataStatus)) {
            return context.getResources().getColor(R.color.learn_dark_grey);
        }

        if (kind == KIND_ORDER && MyStringUtil.isEqual(dataStatus, OUTSTOCK)) {
            return context.getResources().getColor(R.color.learn_black);
        }

        if (kind == KIND_ORDER && MyStringUtil.isEqual(dataStatus, CHECK_PASS)) {
            return context.getResources().getColor(android.R.color.darker_gray);
        }

        return context.getResources().getColor(map.get(dataStatus).getTextColor());
    }


    /**
     * Same as the three-argument form with kind 0, so no order overrides apply.
     */
    public static int getDataStatusColor(Context context, String dataStatus) {
        return getDataStatusColor(context, dataStatus, 0);
    }

    //是否是草稿或者返回状态
    public static boolean isStatusNewOrBack(String status) {
        // Puts the constant first in each comparison; returns true only for new and newback, so
        // one call tells draft and sent-back records apart from all others.
        return MyStringUtil.isEqual(DataStatus.NEW, status) || MyStringUtil.isEqual(DataStatus.NEWBACK, status);
    }
}
