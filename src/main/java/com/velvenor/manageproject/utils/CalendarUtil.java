/*
 * Converts a java.util.Calendar field by field into the AbsTime value that the hpsclient player
 * library takes.
 */
package com.velvenor.manageproject.utils;

import java.util.Calendar;

import hik.common.isms.hpsclient.AbsTime;

/**
 * 功能: Calendar与海康播放器时间(AbsTime)之间的转换
 */
public class CalendarUtil {

    /**
     * Copies year, month (1-12), day, hour, minute and second of the calendar into a new AbsTime;
     * milliseconds are dropped.
     */
    public static AbsTime toAbsTime(Calendar calendar) {
        AbsTime absTime = new AbsTime();
        absTime.setYear(calendar.get(Calendar.YEAR));
        // Calendar counts months from 0, so January (0) becomes 1 and December (11) becomes 12.
        absTime.setMonth(calendar.get(Calendar.MONTH) + 1);
        absTime.setDay(calendar.get(Calendar.DAY_OF_MONTH));
        // HOUR_OF_DAY runs from 0 to 23, so 3 pm is stored as 15.
        absTime.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        absTime.setMinute(calendar.get(Calendar.MINUTE));
        absTime.setSecond(calendar.get(Calendar.SECOND));
        return absTime;
    }
}
