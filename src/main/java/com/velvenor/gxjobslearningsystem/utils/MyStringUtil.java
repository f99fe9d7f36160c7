/*
 * Offers null-tolerant string helpers: concatenation, regex replacement, number parsing with
 * defaults, splitting and joining, equality checks, pinyin-aware search matching, JSON output and
 * money formatting. Many helpers turn null into an empty string or a caller default instead of
 * throwing. Several treat the literal text "null" as empty through isEmptyOrNullText. isBlank
 * backs MyDateUtil.parseDateFlexible and joinList. matchesSearch relies on PinyinParser and
 * FirstLetterUtil, joinList reads fields through LocalSearch, and concatResourceStrings resolves
 * ids through the application context.
 */
package com.velvenor.gxjobslearningsystem.utils;

import android.text.TextUtils;
import android.widget.TextView;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.common.MyApplication;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class MyStringUtil
{
    /**
     * A null array gives "", and each null element counts as "", so ("a", null, "b") gives "ab".
     */
    public static String concatNonNull(String... str)
    {
        if (str == null) return "";

        StringBuilder builder = new StringBuilder();
        for (String s : str)
        {
            if (s == null)
            {
                s = "";
            }
            builder.append(s);
        }
        return builder.toString();
    }

    /**
     * Each id is resolved against the application context, in argument order. An unknown id makes
     * getString throw, and that is not caught here.
     */
    public static String concatResourceStrings(int... resIds)
    {
        if (resIds == null) return "";

        StringBuilder builder = new StringBuilder();
        for (int id : resIds)
        {
            String str = MyApplication.getAppContext().getString(id);
            builder.append(nullToEmpty(str));
        }
        return builder.toString();
    }

    public static String replaceRegex(String original, String regex, String replacement)
    {
        if (original == null) return "";
        try
        {
            // An empty regex matches between every character, so a null regex with replacement "-"
            // turns "ab" into "-a-b-".
            if (regex == null)
            {
                regex = "";
            }
            if (replacement == null) replacement = "";
            return original.replaceAll(regex, replacement);
        } catch (Exception e)
        {
            ThrowableExtension.printStackTrace(e);
        }
        // Reached only after an exception, such as an invalid pattern, and returns the input
        // unchanged.
        return original;
    }

    public static String formatMapBody(Object texts)
    {
        if (texts == null)
        {
            return "";
        }
        String str = texts.toString();
        String result = "";
        try
        {
            // Keeps the text between the first "{" and the first "}", then turns commas into
            // newlines and "=" into ":". A map printed as {a=1, b=2} becomes "a:1" and " b:2" on
            // two lines. Without braces the substring runs from 0 to -1 and throws, and the catch
            // leaves "".
            result = str.substring(str.indexOf("{") + 1, str.indexOf("}")).replaceAll(",", "\n").replaceAll("=", ":");
        } catch (Exception e)
        {

        }
        return result;
    }

    public static double toDoubleOrDefault(Object num, double defaultValue)
    {
        if (num == null || "".equals(num.toString().trim()))
        {
            return defaultValue;
        }
        try
        {

            // No trim is needed here because Double.valueOf ignores surrounding whitespace.
            // Non-numeric text falls back to defaultValue.
            return Double.valueOf(num.toString());
        } catch (NumberFormatException e)
        {

            return defaultValue;
        }
    }

    public static int toIntOrDefault(Object num, int defaultValue)
    {
        if (num == null || "".equals(num.toString().trim()))
        {
            return defaultValue;
        }
        try
        {

            // Integer.valueOf rejects surrounding spaces, hence the trim. Out-of-range values such
            // as 3000000000, and decimals such as 1.5, throw and yield defaultValue.
            return Integer.valueOf(num.toString().trim());
        } catch (NumberFormatException e)
        {

            return defaultValue;
        }
    }

    public static String toStringOrEmpty(Object num)
    {
        if (num == null || "".equals(num.toString().trim()))
        {
            return "";
        }
        // Whitespace-only input already returned "". Anything else comes back untrimmed.
        return String.valueOf(num);
    }

    public static boolean matchesSearch(String item, String query)
    {
        try
        {
            // 1. 原始值
            String nickname = item.trim().toLowerCase();
            String raw = query.trim().toLowerCase();
            String fullPinyin = PinyinParser.getInstance().parse(nickname).getFullPinyin().toLowerCase();
            String initialPinyin = FirstLetterUtil.getFirstLetters(nickname).toLowerCase();
            // 三种匹配方式（包含匹配）
            return nickname.contains(raw)
                    || fullPinyin.contains(raw)
                    || initialPinyin.contains(raw);
        } catch (Exception e)
        {
            // Any failure, including a null item or query, counts as no match.
            return false;
        }

    }

    @Deprecated
    public static boolean isBlank(String str)
    {
        return str == null || TextUtils.isEmpty(str.trim());
    }

    public static boolean isEmptyOrNullText(String str)
    {
        // Surrounding whitespace is ignored, so " null " counts as empty, but "NULL" does not
        // because the check is case-sensitive.
        return str == null || "".equals(str.trim()) || "null".equals(str.trim());
    }

    public static String getTrimmedText(TextView textView)
    {
        if (textView == null) return "";
        return textView.getText().toString().trim();
    }

    /**
     * 将字符串按分隔符拆分成集合
     *
     * @param str       原始字符串
     * @param separator 分隔符
     * @return 返回拆分后的字符串集合
     */
    public static ArrayList<String> splitString(String str, String separator)
    {
        // Returns null, not an empty list, when either argument is empty or "null". A
        // whitespace-only separator counts as empty.
        if (isEmptyOrNullText(str) || isEmptyOrNullText(separator)) return null;
        ArrayList<String> list = new ArrayList<String>();
        int separatorLength = separator.length();
        int separatorIndex = str.indexOf(separator);
        // The separator matches as literal text, not a regex. Empty pieces are kept: "a,,b" gives
        // [a, "", b], and "a," gives [a, ""].
        while (separatorIndex != -1)
        {
            list.add(str.substring(0, separatorIndex));
            str = str.substring(separatorIndex + separatorLength);
            separatorIndex = str.indexOf(separator);
        }
        list.add(str);
        return list;
    }

    public static String defaultIfEmpty(String str, String defaultStr)
    {
        str = str == null ? "" : str;
        defaultStr = defaultStr == null ? "" : defaultStr;
        // Never returns null. Text equal to "null" also gets the default.
        return isEmptyOrNullText(str) ? defaultStr : str;
    }

    public static <T> String joinList(ArrayList<T> list, String propertyName, String separator)
    {
        // Returns null for an empty list or a blank property name.
        if (list == null || list.size() == 0 || propertyName == null || propertyName.trim().length() == 0)
        {
            return null;
        }
        separator = separator == null ? "" : separator;
        StringBuilder builder = new StringBuilder();

        for (T item : list)
        {
            // Items whose property value is blank are skipped, so they add neither a value nor a
            // separator.
            String property = LocalSearch.getFieldValue(item, propertyName);
            if (!MyStringUtil.isBlank(property))
            {
                builder.append(property);
                builder.append(separator);
            }
        }
        if (!MyStringUtil.isBlank(separator))
        {
            // Cuts the last character to drop the trailing separator: values a and b with "," give
            // "a,". If nothing was appended, substring(0, -1) fails and safeSubstring yields "".
            return safeSubstring(builder.toString(), 0, builder.length() - 1);
        }
        else return builder.toString();
    }

    public static String safeSubstring(String origin, int start, int end)
    {
        try
        {
            // Null origin or out-of-range bounds give "" instead of an exception.
            return origin.substring(start, end);
        } catch (Exception e)
        {
            return "";
        }
    }

    public static boolean isEqual(String str1, String str2)
    {
        // A null on either side is never equal, not even to another null.
        return str1 != null && str2 != null && str1.equals(str2);
    }

    public static boolean isEqualIgnoreCase(String str1, String str2)
    {
        return str1 != null && str2 != null && str1.equalsIgnoreCase(str2);
    }

    /**
     * 获取字符串的大写缩写
     */
    public static String getUpperCaseLetters(String name)
    {
        // Keeps every uppercase character in order, so "HelloWorld" gives "HW".
        if (TextUtils.isEmpty(name))
        {
            return "";
        }
        String firstLetters = "";
        for (int i = 0; i < name.length(); i++)
        {
            char c = name.charAt(i);
            if (Character.isUpperCase(c))
            {
                firstLetters += c;
            }
        }
        return firstLetters;
    }

    public static boolean containsSubstring(String str, String subStr)
    {
        // A null subStr counts as contained in any non-null str, while a null str is always false.
        return str != null && (subStr == null || str.contains(subStr));
    }

    /**
     * 对象转Json字符串
     *
     * @param object
     */
    public static String toJson(Object object)
    {
        try
        {
            // A new Gson is built per call. Any serialization failure is printed and gives "".
            Gson gson = new Gson();
            return gson.toJson(object);
        } catch (Exception e)
        {
            ThrowableExtension.printStackTrace(e);
            return "";
        }
    }

    /**
     * 金钱前端格式化处理，转成2位小数
     *
     * @param money
     * @return
     */
    public static String formatMoney(Double money)
    {
        // Null and exactly zero skip formatting. Other values round to two decimals with
        // DecimalFormat's default half-even mode, with no grouping and the default locale's
        // decimal symbol, so 1234.5 gives "1234.50".
        if (money == null || money == 0.0)
        {
            return "0.00";
        }
        try
        {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            String p = decimalFormat.format(money);//format 返回的是字符串
            return p;
        } catch (Exception e)
        {
            ThrowableExtension.printStackTrace(e);
        }
        return "0.00";
    }

    public static String nullToEmpty(String str)
    {
        if (null == str)
        {
            return "";
        }
        else
        {
            return str;
        }
    }

}
