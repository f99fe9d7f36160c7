/*
 * Formats a Date as text with a caller-given pattern in the China locale, returning null when the
 * pattern is null.
 */
package com.velvenor.manageproject.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil
{

    private static DateFormat defaultFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    private static DateFormat formatter;

    public static String formatDate(Date dateTime, String format)
    {

        if (format == null)
        {
            return null;
        }
        // A new SimpleDateFormat is made on each call and stored in the shared static field before
        // it is used.
        formatter = new SimpleDateFormat(format, Locale.CHINA);
        return formatter.format(dateTime).toString();

    }
}
