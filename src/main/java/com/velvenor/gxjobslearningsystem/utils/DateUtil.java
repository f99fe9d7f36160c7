/*
 * Formats Date values as text in a fixed or given pattern, compares two date-time strings and
 * builds a relative "time ago" label from resource strings.
 */
package com.velvenor.gxjobslearningsystem.utils;

import android.content.Context;
import android.text.TextUtils;

import com.velvenor.gxjobslearningsystem.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期-时间转换的工具类,
 */
public class DateUtil {
    /**
     * Shared parser for the yyyy-MM-dd HH:mm:ss form, used by isBefore.
     */
    private static DateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    private static DateFormat customFormat;

    /**
     * Text that does not parse prints the trace and gives false.
     */
    public static boolean isBefore(String date, String date2) {
        try {
            return dateTimeFormat.parse(date).before(dateTimeFormat.parse(date2));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 用指定格式显示日期
     *
     * @param date   需要转换的时间
     * @param format 日期格式
     * @return 格式化后的日期
     */
    public static String formatWith(Date date, String format) {
        if (format == null) {
            return null;
        }
        // Replaces the static field on each call.
        customFormat = new SimpleDateFormat(format, Locale.CHINA);
        return customFormat.format(date).toString();
    }

    public static String getTimeAgo(Context mContext, String dateOld, Date dateNew) {
        // dateNew is formatted and parsed again so that both times are cut to whole seconds in one
        // pattern.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time1 = dateFormat.format(dateNew);
        long timeOld = 0;
        long timeNew = 0;
        long timeD;

        // A failed parse leaves its value at 0, so a bad dateOld counts from the epoch and lands
        // in the years branch.
        try {
            timeOld = dateFormat.parse(dateOld).getTime();
            timeNew = dateFormat.parse(time1).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        timeD = timeNew - timeOld;
        // Example: 90 minutes is 5,400,000 ms, past the hour limit, and 5400000 / 3600000 gives 1
        // hour. A difference of 0 or less skips this branch and is shown in hours.
        if (0 < timeD && timeD < 3600000) {
            return (timeD / 60000) + mContext.getString(R.string.learn_topicMinutes);
        } else if (timeD < 86400000) {
            return (timeD / 3600000) + mContext.getString(R.string.learn_topicHours);
        } else if (timeD < 86400000L * 30) {
            return (timeD / 86400000) + mContext.getString(R.string.learn_topicDays);
        } else if (timeD < 86400000L * 12 * 30) {
            // Example: 45 days is 3,888,000,000 ms, past 30 days; dividing by 28 days
            // (2,419,200,000 ms) gives 1 month. Years divide by 360 days.
            return (timeD / (86400000L * 28)) + mContext.getString(R.string.learn_topicMonths);
        } else {
            return (timeD / (86400000L * 360)) + mContext.getString(R.string.learn_topicYears);
        }
    }

    /**
     * 格式化时间
     *
     * @param date 需要转换的时间
     * @return 格式化后的时间
     */
    public static String formatDateTime(Date date) {
        return formatDate(date, null);
    }


    /**
     * 格式化时间
     *
     * @param date    需要转换的时间
     * @param pattern 时间格式        默认为yyyy-MM-dd HH:mm:ss
     * @return 格式化后的日期
     */
    public static String formatDate(Date date, String pattern) {
        // A null or empty pattern becomes yyyy-MM-dd HH:mm:ss. A null date gives null, and so does
        // any exception from formatting.
        if (TextUtils.isEmpty(pattern)) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        }
        if (date == null) {
            return null;
        }
        String result = null;
        try {
            result = android.text.format.DateFormat.format(pattern, date).toString();
        } catch (Exception ignored) {
        }
        return result;
    }
}
