/*
 * Converts between Date objects and text, and computes calendar boundaries in the device default
 * time zone. Parsing tries the caller's pattern first and then a fixed cascade of ever shorter
 * patterns. Formatting goes through Android's DateFormat helper, with yyyy-MM-dd HH:mm:ss as the
 * default pattern. The boundary helpers adjust a Calendar: day start and end, Monday-based weeks,
 * and the first or last day of a month some months back. Several methods return null on null
 * input, and parse or format failures are swallowed. Only formatDate writes the one static
 * formatter; other methods build a fresh formatter per call.
 */
package com.velvenor.gxjobslearningsystem.utils;

import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MyDateUtil
{
    /**
     * Replaced on every formatDate call, so all callers of that method share this one formatter.
     */
    private static DateFormat sharedFormat;
    private static DateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    /**
     * Parses strictly with the single given pattern. Any exception, from a bad pattern, null text
     * or unparseable text, is printed and null is returned.
     */
    public static Date parseDate(String str, String format)
    {
        Date date = null;
        try
        {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
            date = sdf.parse(str);
        }
        catch (Exception e)
        {
            ThrowableExtension.printStackTrace(e);
        }
        return date;
    }

    @Deprecated
    public static String formatDate(Date date, String format)
    {
        if (format == null || date == null)
        {
            return null;
        }
        // A new formatter in the China locale is stored into the shared static field before use.
        sharedFormat = new SimpleDateFormat(format, Locale.CHINA);
        return sharedFormat.format(date).toString();
    }

    @Deprecated
    public static String formatDateYmd(Date str)
    {
        return formatDateWithPattern(str, "yyyy-MM-dd");
    }

    public static String formatDateTime(Date date)
    {
        // A null pattern makes formatDateOrDefault fall back to its full timestamp pattern.
        return formatDateOrDefault(date, null);
    }

    /**
     * 格式化成String，可指定默认格式为yyyy-MM-dd HH:mm:ss
     * @param date
     * @param format
     * @return
     */
    public static String formatDateOrDefault(Date date, String format)
    {
        // The pattern default is applied before the null-date check, so an empty pattern never
        // reaches the formatter.
        if (TextUtils.isEmpty(format))
        {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        if (date == null)
        {
            return null;
        }
        {
            String result = null;
            try
            {
                // Any formatting exception is ignored and leaves result null, so callers get null
                // both for a null date and for a failed format.
                CharSequence res = android.text.format.DateFormat.format(format, date);
                result = res.toString();
            }
            catch (Exception e)
            {
            }
            return result;
        }
    }
    public static Date parseDateTime(String dateString)
    {
        return parseDateFlexible(dateString, null);
    }

    /**
     * 灵活格式解析String成Date
     * @param dateString
     * @param format
     * @return
     */
    public static Date parseDateFlexible(String dateString, String format)
    {
        // MyStringUtil.isBlank treats null and whitespace-only patterns alike, so both get the
        // full timestamp pattern.
        if (MyStringUtil.isBlank(format))
        {
            format = "yyyy-MM-dd HH:mm:ss";
        }

        if (MyStringUtil.isBlank(dateString))
        {
            return null;
        }
        // Surrounding whitespace is removed so that leading spaces do not make every pattern below
        // fail.
        dateString = dateString.trim();

        java.util.Date date = null;
        try
        {
            // 1. 首选：使用指定格式解析
            DateFormat df = new SimpleDateFormat(format, Locale.CHINA);
            // DateFormat.parse reads from the start and ignores trailing text, so patterns go from
            // longest to shortest. If yyyy came first, a full timestamp would parse as January 1
            // of its year and lose the rest. When no pattern was given, step 2 below repeats this
            // attempt.
            date = df.parse(dateString);
        } catch (Exception e1)
        {
            try
            {
                // 2. 尝试标准格式：yyyy-MM-dd HH:mm:ss
                DateFormat standardDf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                date = standardDf.parse(dateString);
            } catch (Exception e2)
            {
                try
                {
                    // 3. 尝试：yyyy-MM-dd HH:mm
                    DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                    // Text with hour and minute but no seconds fails the two attempts above and
                    // lands here.
                    date = df1.parse(dateString);
                } catch (Exception e3)
                {
                    try
                    {
                        // 4. 尝试：yyyy-MM-dd HH
                        DateFormat df2 = new SimpleDateFormat("yyyy-MM-dd HH", Locale.CHINA);
                        date = df2.parse(dateString);
                    } catch (Exception e4)
                    {
                        try
                        {
                            // 5. 尝试只有日期：yyyy-MM-dd
                            DateFormat df3 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                            date = df3.parse(dateString);
                        } catch (Exception e5)
                        {
                            try
                            {
                                // 6. 尝试只有年月：yyyy-MM
                                DateFormat df4 = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
                                date = df4.parse(dateString);
                            } catch (Exception e6)
                            {
                                try
                                {
                                    // 7. 尝试只有年：yyyy
                                    DateFormat df5 = new SimpleDateFormat("yyyy", Locale.CHINA);
                                    // If even a bare year fails, only this last exception is
                                    // printed and date stays null.
                                    date = df5.parse(dateString);
                                } catch (Exception e7)
                                {
                                    // 所有格式都解析失败
                                    ThrowableExtension.printStackTrace(e7);
                                }
                            }
                        }
                    }
                }
            }
        }
        return date;
    }

    @Deprecated
    public static String formatDateWithPattern(Date date, String format)
    {
        try {
            // Any exception, such as one from a null date or pattern, is printed and an empty
            // string is returned, where formatDateOrDefault returns null.
            CharSequence res = android.text.format.DateFormat.format(format, date);
            String result = res.toString();
            return result;
        } catch (Exception e)
        {
            ThrowableExtension.printStackTrace(e);
            return "";
        }
    }

    /**
     * A null date stands for the current time. The hour is set, and minutes and seconds are
     * zeroed, but milliseconds are kept. For example, hourOfDay 17 on 09:42:10.500 gives
     * 17:00:00.500. Calendar is lenient by default, so 25 rolls over to 01:00 on the next day.
     */
    public static Date setHourOfDay(Date date, int hourOfDay)
    {
        Date earliest = date != null ? date : new java.util.Date();
        Calendar currentClosestToSeventeen = Calendar.getInstance();
        currentClosestToSeventeen.setTime(earliest);
        currentClosestToSeventeen.set(Calendar.HOUR_OF_DAY, hourOfDay);
        currentClosestToSeventeen.set(Calendar.MINUTE, 0);
        currentClosestToSeventeen.set(Calendar.SECOND, 0);
        return currentClosestToSeventeen.getTime();
    }
    /**
     * 获取本周的开始日期
     */
    public static Date getWeekStart(Date date)
    {
        // date must be non-null, since Calendar.setTime would throw on null.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // 如果周日，向前推一天
        if (Calendar.SUNDAY == calendar.get(Calendar.DAY_OF_WEEK))
        {
            // Calendar numbers Sunday 1 and Saturday 7. Without this step a Sunday would give an
            // offset of 2 - 1 = +1 and jump to the next Monday. Stepping back to Saturday keeps
            // Sunday in the week that started on the previous Monday.
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }

        // 设置周一为每周第一天
        calendar.setFirstDayOfWeek(Calendar.MONDAY);

        // 计算到周一还有多少天
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // Monday is 2, so a Wednesday (4) moves by 2 - 4 = -2. A Sunday, already turned into
        // Saturday (7), moves by 2 - 7 = -5, which lands on the preceding Monday.
        calendar.add(Calendar.DAY_OF_MONTH, calendar.getFirstDayOfWeek() - dayOfWeek);

        // 设置为一天的开始
        calendar.setTime(startOfDay(calendar.getTime()));
        return calendar.getTime();
    }

    /**
     * 获取本周的结束日期
     */
    public static Date getWeekEnd(Date date)
    {
        // Six days after the Monday start is Sunday, which endOfDay then moves to 23:59:59.
        Date weekStart = getWeekStart(date);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(weekStart);

        // 增加6天到周日
        calendar.add(Calendar.DAY_OF_MONTH, 6);

        // 设置为一天的结束
        calendar.setTime(endOfDay(calendar.getTime()));
        return calendar.getTime();
    }

    /**
     * 格式化指定月数前月份第一天
     *
     * @param monthsAgo 几个月前
     */
    public static String formatFirstDayOfMonthAgo(int monthsAgo)
    {
        // Uses the default locale. A negative monthsAgo moves forward in time.
        java.text.DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        // Adding months first clamps the day to the target month's length, for example the 31st
        // becomes the 30th. The day is then set explicitly on the next lines.
        calendar.add(Calendar.MONTH, -monthsAgo);
        int firstDay = calendar.getActualMinimum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, firstDay);

        // These time fields do not appear in the yyyy-MM-dd output.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        String last = dateFormat.format(calendar.getTime());
        return last;
    }

    public static Date endOfDay(Date date)
    {
        if (date == null) return null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);

        return calendar.getTime();
    }

    public static Date startOfDay(Date date)
    {
        if (date == null) return null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTime();
    }


    /**
     * 格式化指定月数前月份最后一天
     *
     * @param monthsAgo 几个月前
     */
    public static String formatLastDayOfMonthAgo(int monthsAgo)
    {
        java.text.DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -monthsAgo);
        // The maximum is taken after the month shift, so it is the target month's own length: 28
        // or 29 for February, 30 or 31 otherwise.
        int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, lastDay);
        String last = dateFormat.format(calendar.getTime());
        return last;
    }

    @Deprecated
    public static String formatLastMonth()
    {
        // Gives the same day one month back, clamped to that month's length. Because it goes
        // through formatDate, it also replaces the shared formatter.
        Date currentTime = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentTime);
        calendar.add(Calendar.MONTH, -1);
        Date lastMonth = calendar.getTime();
        String lastMonthDate = MyDateUtil.formatDate(lastMonth, "yyyy-MM-dd");
        return lastMonthDate;
    }

    /**
     * Keeps the current time of day. Only the month is moved, with the day clamped to the target
     * month's length as needed.
     */
    public static Date getMonthsAgoDate(int monthsAgo)
    {
        Date currentTime = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentTime);
        calendar.add(Calendar.MONTH, -monthsAgo);
        return calendar.getTime();
    }

    /**
     * Both bounds are exclusive, so a point equal to start or end gives false. Null arguments
     * throw.
     */
    public static boolean isBetween(Date start, Date end, Date point)
    {
        return point.before(end) && point.after(start);
    }

    /**
     * Compares calendar day, month and year in the default time zone, not instants. Two times on
     * the same local day match whatever their hours, and a null argument gives false.
     */
    public static boolean isSameDay(Date date1, Date date2)
    {
        if (date1 == null || date2 == null)
        {
            return false;
        }
        Calendar c1 = Calendar.getInstance();
        c1.setTime(date1);

        Calendar c2 = Calendar.getInstance();
        c2.setTime(date2);

        int day1 = c1.get(Calendar.DATE);
        int day2 = c2.get(Calendar.DATE);
        int year1 = c1.get(Calendar.YEAR);
        int year2 = c2.get(Calendar.YEAR);
        int month1 = c1.get(Calendar.MONTH);
        int month2 = c2.get(Calendar.MONTH);
        return day1 == day2 && year1 == year2 && month1 == month2;
    }

}
