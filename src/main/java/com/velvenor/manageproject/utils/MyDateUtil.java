/*
 * Parses and formats date strings and derives day, week and month boundaries with Calendar in the
 * default time zone. String parsing mostly goes through parseDateWithFallbacks, which tries the
 * requested pattern and then ever shorter ones. The interval helpers build on that parser.
 * Formatting uses either SimpleDateFormat or android.text.format.DateFormat and returns null or ""
 * on failure instead of throwing. The static sharedFormat is replaced on each formatDate call.
 */
package com.velvenor.manageproject.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 功能: 时间格式化相关
 */
@SuppressWarnings("unused")
public class MyDateUtil {

    private static DateFormat defaultFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    private static DateFormat sharedFormat;


    /**
     * 根据指定的格式将日期常量字符串转换为Date对象(不灵活，若只转yyyy-MM-dd格式，后面的时分秒就会变为默认值)
     */
    public static Date parseDate(String str, String dateAcceptedFormat) {
        try {
            // SimpleDateFormat is lenient by default and stops at the end of its pattern. A string
            // longer than the pattern parses with the extra text ignored, and fields the pattern
            // lacks fall to their defaults, such as midnight.
            SimpleDateFormat dateFmt = new SimpleDateFormat(dateAcceptedFormat,
                    Locale.CHINA);
            return dateFmt.parse(str);
        } catch (Exception e) {
            e.printStackTrace();

            return null;
        }
    }

    /**
     * Both strings go through the fallback parser. An unparsable input yields 0, and date2 must be
     * the later one for a positive result.
     */
    public static long getMillisBetween(String date1, String date2) {
        Date dateTime1 = MyDateUtil.parseDate(date1);
        Date dateTime2 = MyDateUtil.parseDate(date2);
        if (dateTime1 == null || dateTime2 == null) {
            return 0;
        }
        long diffMillis = dateTime2.getTime() - dateTime1.getTime();
        // A negative difference is clamped to 0, so reversed arguments read as no time passed.
        return diffMillis < 0 ? 0 : diffMillis;
    }

    public static String getDaysBetween(String date1, String date2) {
        long diffMillis = getMillisBetween(date1, date2);
        // Integer division truncates: 36 hours is 129600000 ms, divided by 86400000 ms gives 1
        // day.
        long diffDays = diffMillis / (1000 * 60 * 60 * 24);
        return diffDays + "";
    }

    public static String formatDateSafe(Date date, String expectedFormat) {
        // The pattern default is applied before the null check, so a null date still returns null
        // whatever the pattern.
        if (TextUtils.isEmpty(expectedFormat)) {
            expectedFormat = "yyyy-MM-dd HH:mm:ss";
        }
        if (date == null) {
            return null;
        }
        CharSequence charSequence;
        try {
            charSequence = android.text.format.DateFormat.format(expectedFormat, date);
        } catch (Exception e) {
            charSequence = null;
        }
        return charSequence == null ? null : charSequence.toString();
    }

    public static Date parseDate(String str) {
        return MyDateUtil.parseDateWithFallbacks(str, null);
    }

    /**
     * 先按指定格式解析，失败时依次尝试更短的格式
     */
    public static Date parseDateWithFallbacks(String str, String dateAcceptedFormat) {
        // A blank pattern becomes "yyyy-MM-dd HH:mm:ss". Input is trimmed, and blank input yields
        // null without any parse attempt.
        if (MyStringUtil.isBlank(dateAcceptedFormat)) {
            dateAcceptedFormat = "yyyy-MM-dd HH:mm:ss";
        }
        if (MyStringUtil.isBlank(str)) {
            return null;
        }
        str = str.trim();
        Date date = null;
        // Each attempt swallows its exception and the chain moves on while the result is null. A
        // longer pattern fails on shorter input because its separators are missing. Text shaped
        // like yyyy-MM fails the first five attempts and is parsed by the sixth, giving the first
        // day of that month at midnight.
        try {
            SimpleDateFormat dateFmt = new SimpleDateFormat(dateAcceptedFormat, Locale.CHINA);
            date = dateFmt.parse(str);
        } catch (Exception ignored) {
        }
        if (date != null) {
            return date;
        }
        try {
            SimpleDateFormat dateFmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            date = dateFmt.parse(str);
        } catch (Exception ignored) {
        }
        if (date != null) {
            return date;
        }
        try {
            SimpleDateFormat dateFmt = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            date = dateFmt.parse(str);
        } catch (Exception ignored) {
        }
        if (date != null) {
            return date;
        }
        try {
            SimpleDateFormat dateFmt = new SimpleDateFormat("yyyy-MM-dd HH", Locale.CHINA);
            date = dateFmt.parse(str);
        } catch (Exception ignored) {
        }
        if (date != null) {
            return date;
        }
        try {
            SimpleDateFormat dateFmt = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            date = dateFmt.parse(str);
        } catch (Exception ignored) {
        }
        if (date != null) {
            return date;
        }
        try {
            SimpleDateFormat dateFmt = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
            date = dateFmt.parse(str);
        } catch (Exception ignored) {
        }
        if (date != null) {
            return date;
        }
        try {
            SimpleDateFormat dateFmt = new SimpleDateFormat("yyyy", Locale.CHINA);
            // This last attempt prints its failure, and null comes back when no pattern matched.
            date = dateFmt.parse(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }


    /**
     * 功能 给时间赋值一个时分秒
     * 参数：[date, hour]
     * 返回值：java.util.Date
     */
    public static Date setHourOfDate(Date date, int hour) {
        // A null date means now. Minutes and seconds are zeroed, milliseconds are left as they
        // were. Calendar is lenient, so hour 25 becomes 1 a.m. the next day.
        Date dateReturn = date == null ? new Date() : date;
        Calendar c = Calendar.getInstance();
        c.setTime(dateReturn);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        return c.getTime();
    }

    /**
     * 根据指定的格式格式化日期对象
     *
     * @param date      用于格式化的日期对象
     * @param outFormat 指定的格式
     * @return 格式化后的日期字符串
     */
    @Deprecated
    public static String formatDate(Date date, String outFormat) {
        String dateStr = null;
        if (outFormat != null && date != null) {
            // A new SimpleDateFormat replaces the shared static field on every call.
            sharedFormat = new SimpleDateFormat(outFormat, Locale.CHINA);
            dateStr = sharedFormat.format(date).toString();
        }

        return dateStr;
    }

    /**
     * 格式化日期到天
     */
    @Deprecated
    public static String formatDay(Date date) {
        return formatDateQuietly(date, "yyyy-MM-dd");
    }

    @Deprecated
    public static String formatDateQuietly(Date date, String dateFormat) {
        CharSequence format;
        try {
            format = android.text.format.DateFormat.format(dateFormat, date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return format.toString();
    }

    public static String formatToMinute(String dateStr) {
        // An unparsable string reaches formatDateSafe as a null date and also yields null.
        if (dateStr == null) {
            return null;
        }
        return formatDateSafe(parseDate(dateStr),"yyyy-MM-dd HH:mm");
    }

    public static String formatDateTime(Date date) {
        return formatDateSafe(date, null);
    }
    //月份从0开始计数,getActualMinimum:返回指定日历字段可能拥有的最小值
    public static String firstDayOfCurrentMonth() {
        // Only the date part is printed, so zeroing the time below does not change the text; the
        // result is day 1 of the current month in the default locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        return format.format(calendar.getTime());
    }

    public static String monthEndBefore(int monthPart) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        // The months are subtracted before the day is set. Calendar.add clamps a day that the
        // target month lacks, and the day is then moved to that month's last day. monthPart 0
        // gives the end of the current month; a negative value moves forward.
        calendar.add(Calendar.MONTH, -monthPart);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format.format(calendar.getTime());
    }

    public static String monthStartBefore(int monthPart) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        // The same order as monthEndBefore, but the day is moved to the first of the shifted
        // month.
        calendar.add(Calendar.MONTH, -monthPart);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        return format.format(calendar.getTime());
    }

    public static Date startOfDay(Date date) {
        if (date == null) {
            return null;
        }
        // Milliseconds are not reset, so the result is midnight plus whatever milliseconds the
        // input carried.
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        return c.getTime();
    }

    public static Date endOfDay(Date date) {
        if (date == null) {
            return null;
        }
        // This keeps the input's milliseconds and sets 23:59:59.
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        return c.getTime();
    }

    public static Date startOfWeek(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // DAY_OF_WEEK numbers stay Sunday=1 to Saturday=7 whatever the first day of the week is. A
        // Sunday is first moved back to Saturday so it belongs to the week that began on the
        // previous Monday.
        int i = cal.get(Calendar.DAY_OF_WEEK);
        if (1 == i) {
            cal.add(Calendar.DAY_OF_MONTH, -1);
        }

        cal.setFirstDayOfWeek(Calendar.MONDAY);
        //获得当前日期是一个星期的第几天
        int day = cal.get(Calendar.DAY_OF_WEEK);
        //根据日历的规则，给当前日期减去星期几与一个星期第一天的差值
        cal.add(Calendar.DATE, cal.getFirstDayOfWeek() - day);
        cal.setTime(startOfDay(cal.getTime()));
        return cal.getTime();
    }

    public static Date endOfWeek(Date date) {
        Date startTime = startOfWeek(date);
        Calendar c = Calendar.getInstance();
        c.setTime(startTime);
        // Monday plus 6 days is the Sunday, set to 23:59:59.
        c.add(Calendar.DAY_OF_MONTH, 6);
        c.setTime(endOfDay(c.getTime()));
        return c.getTime();
    }

    /**
     * 获取三个月前的日期
     */
    @Deprecated
    public static String threeMonthsAgo() {
        Date now = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        calendar.add(Calendar.MONTH, -3);
        return formatDate(calendar.getTime(), "yyyy-MM-dd");
    }

    /**
     * 获取x天前的日期
     */
    public static Date daysAgo(int daysPart) {
        Date now = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        // The current time of day is kept. A negative argument gives a date in the future.
        calendar.add(Calendar.DAY_OF_YEAR, -daysPart);
        return calendar.getTime();
    }


    /**
     * 判断日期是否在区间内
     */
    public static boolean isBetween(Date start, Date end, Date date) {
        // Both bounds are exclusive, so a date equal to start or end returns false.
        return date.before(end) && date.after(start);
    }

    public static Date mondayOfWeek(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // A Sunday (1) steps back 6 days; any other day adds 2 minus its number, so Friday (6)
        // adds -4. Unlike startOfWeek, the time of day is kept.
        cal.add(Calendar.DAY_OF_WEEK, cal.get(Calendar.DAY_OF_WEEK) == 1 ? -6 : 2 - cal.get(Calendar.DAY_OF_WEEK));
        String startDate = new SimpleDateFormat("yyyy/MM/dd").format(cal.getTime());
        return cal.getTime();
    }

    public static Date sundayOfWeek(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DAY_OF_WEEK, cal.get(Calendar.DAY_OF_WEEK) == 1 ? -6 : 2 - cal.get(Calendar.DAY_OF_WEEK));
        // From that Monday, 6 more days reach Sunday at the input's time of day.
        cal.add(Calendar.DAY_OF_WEEK, 6);

        return cal.getTime();
    }
}
