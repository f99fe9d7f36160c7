package com.velvenor.manageproject.utils;

import java.util.Calendar;

import hik.common.isms.hpsclient.AbsTime;

/**
 * Turns calendar times into the time points of the camera playback.
 */
public class CalendarUtil {

    public static AbsTime toAbsTime(Calendar calendar) {
        AbsTime absTime = new AbsTime();
        absTime.setYear(calendar.get(Calendar.YEAR));
        // Calendar months start at 0, the playback's at 1.
        absTime.setMonth(calendar.get(Calendar.MONTH) + 1);
        absTime.setDay(calendar.get(Calendar.DAY_OF_MONTH));
        absTime.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        absTime.setMinute(calendar.get(Calendar.MINUTE));
        absTime.setSecond(calendar.get(Calendar.SECOND));
        return absTime;
    }
}
