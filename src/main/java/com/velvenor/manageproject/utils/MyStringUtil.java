/*
 * Null-tolerant string helpers for views, number parsing, joining, masking, search matching and
 * formatting. Most of them treat null, blank text and often the literal "null" (through
 * isEmptyOrNullLiteral) as empty. They return "", null, a default or -1 rather than throwing.
 * getResourceStrings reads from the MyApplication context, and validateRequired shows a toast, so
 * those two need the application set up. The join helpers rely on isBlank to skip empty entries.
 */
package com.velvenor.manageproject.utils;

import android.net.Uri;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velvenor.manageproject.common.MyApplication;
import com.velvenor.manageproject.neimeng.R;

import java.math.BigInteger;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringEscapeUtils;

@SuppressWarnings("unused")
public class MyStringUtil {

    public static boolean isEmpty(TextView textView) {
        return textView == null || TextUtils.isEmpty(textView.getText().toString().trim());
    }

    public static boolean isEmpty(String str) {
        // Null or blank text counts as empty, as in isEmpty(TextView).
        return str == null || TextUtils.isEmpty(str.trim());
    }

    public static boolean isEqual(String str1, String str2) {
        return TextUtils.equals(str1, str2);
    }

    public static String concat(String... args) {
        return concatAll(args);
    }

    /**
     * The literal text "null" also counts as empty here, not only null or blank.
     */
    public static String valueOrDefault(String str, String defaultStr) {
        return defaultIfEmpty(str, defaultStr);
    }

    public static String concatAll(String... args) {
        if (args == null) {
            return "";
        }
        String returnStrings = "";
        for (String tot1 : args) {
            // Null elements add nothing, so ("a", null, "b") gives "ab".
            returnStrings += tot1 == null ? "" : tot1;
        }
        return returnStrings;
    }

    public static String getResourceStrings(int... resourceIds) {
        if (resourceIds == null) {
            return "";
        }
        String returnStrings = "";
        for (int id : resourceIds) {
            // Each id is resolved through the application context, and the texts are joined with
            // no separator.
            String resourceStr = MyApplication.getAppContext().getString(id);
            returnStrings += nullToEmpty(resourceStr);
        }
        return returnStrings;
    }

    public static String replaceRegex(String origin, String regex, String value) {
        if (origin == null) {
            return "";
        }
        String result;
        try {
            if (value == null) {
                value = "";
            }
            // A null regex becomes "", which matches at every position: replaceRegex("ab", null,
            // "-") gives "-a-b-". An invalid pattern returns the origin unchanged.
            if (regex == null) {
                regex = "";
            }
            result = origin.replaceAll(regex, value);
        } catch (Exception e) {
            e.printStackTrace();
            result = origin;
        }
        return result;
    }

    /**
     * 获取map类型的content变成可读的字符串
     */

    public static String extractMapContent(Object content) {
        if (content == null) {
            return "";
        }
        String contentStr = content.toString();
        String result;
        try {
            // The result is the text between the first "{" and the first "}", with commas turned
            // into newlines and "=" into ":". A map printing as {a=1, b=2} gives "a:1", a newline,
            // then " b:2", keeping the space. With no "}", substring gets end -1, throws, and ""
            // is returned.
            result = contentStr.substring(contentStr.indexOf("{") + 1, contentStr.indexOf("}")).replaceAll
                    (",", "\n").replaceAll("=", ":");
        } catch (Exception e) {
            result = "";
        }

        return result;
    }

    public static boolean matchesSearchKey(String string, String key) {
        try {
            boolean result = false;
            // The match is case-insensitive. It succeeds if the key is inside the text, its pinyin
            // from PinyinParser, or its first letters from FirstLetterUtil. A null argument throws
            // here and returns false.
            key = key.trim().toLowerCase();
            string = string.trim().toLowerCase();
            String pinyinString = PinyinParser.getInstance().parse(string).getPinyin().toLowerCase();
            String firstLetterString = FirstLetterUtil.getFirstLetters(string).toLowerCase();
            if (string.contains(key) || pinyinString.contains(key) || firstLetterString.contains(key)) {
                result = true;
            }
            return result;
        } catch (Exception e) {
            return false;
        }
    }

    public static double toDouble(Object obj, double defaultDouble) {
        String value;
        // Blank input returns the default. Double.valueOf tolerates surrounding whitespace, so
        // "1e3" gives 1000.0 and "abc" gives the default.
        if (obj == null || "".equals(value = obj.toString().trim())) {
            return defaultDouble;
        }
        try {
            return Double.valueOf(obj.toString());
        } catch (NumberFormatException e) {
            return defaultDouble;
        }
    }

    public static double toDouble(Object obj) {
        return toDouble(obj, 0d);
    }

    public static int toInt(Object obj, int defaultInt) {
        String value;
        if (obj == null || "".equals(value = obj.toString().trim())) {
            return defaultInt;
        }
        int result;
        try {
            // Decimal text such as "3.5" is rejected by Integer.valueOf and gives the default.
            result = Integer.valueOf(obj.toString().trim());
        } catch (NumberFormatException e) {
            result = defaultInt;
        }
        return result;
    }

    public static String nonEmptyString(Object object) {
        // Blank text becomes "", otherwise the untrimmed string form is returned.
        return object == null || "".equals(object.toString().trim()) ? "" : String.valueOf(object);
    }

    public static boolean isEmptyOrNullLiteral(String string) {
        // The check trims first, so " null " counts as empty; it is case-sensitive, so "NULL" does
        // not.
        return string == null || "".equals(string.trim()) || "null".equals(string.trim());
    }

    public static String getTrimmedText(TextView textView) {
        return textView == null ? "" : textView.getText().toString().trim();
    }

    /**
     * The separator is literal, not a regex as in String.split, and empty pieces are kept: "a,,b,"
     * split on "," gives ["a", "", "b", ""]. Blank or "null" input or separator returns null, so
     * whitespace cannot be a separator.
     */
    public static ArrayList<String> splitString(String str, String splitBy) {
        if (isEmptyOrNullLiteral(str) || isEmptyOrNullLiteral(splitBy)) {
            return null;
        }
        ArrayList<String> arrayList = new ArrayList<>();
        int tokenLength = splitBy.length();
        int index;
        while ((index = str.indexOf(splitBy)) != -1) {
            arrayList.add(str.substring(0, index));
            str = str.substring(index + tokenLength);
        }
        arrayList.add(str);
        return arrayList;
    }

    public static String defaultIfEmpty(String str, String defaultStr) {
        str = str == null ? "" : str;
        defaultStr = defaultStr == null ? "" : defaultStr;
        return isEmptyOrNullLiteral(str) ? defaultStr : str;
    }

    public static String orNoData(String str) {
        return defaultIfEmpty(str, "暂无数据");
    }

    public static String orZeroAmount(String str) {
        return defaultIfEmpty(str, "0.00");
    }

    public static String joinList(List<String> list, String separator) {
        if (list == null || list.size() == 0) {
            return null;
        }
        separator = separator == null ? "" : separator;
        StringBuilder stringBuilder = new StringBuilder();
        for (String tmp : list) {
            if (!isBlank(tmp)) {
                // Blank items are skipped and the separator after the last item is cut off. ["a",
                // " ", "b"] with "," gives "a,b", and a list of only blank items gives "".
                stringBuilder.append(tmp).append(separator);
            }
        }
        String str = stringBuilder.substring(0, Math.max(0, stringBuilder.length() - separator.length()));
        LogUtil.logWarn(separator);
        return str;
    }

    public static <T> String joinField(List<T> modelList, String fieldName, String separator) {
        if (modelList == null || modelList.size() == 0 || fieldName == null || fieldName.trim().length() == 0) {
            return null;
        }
        separator = separator == null ? "" : separator;
        StringBuilder stringBuilder = new StringBuilder();
        for (T t : modelList) {
            // Each value is read by field name through LocalSearch.getFieldValue. A blank
            // separator returns the text as built, without cutting a trailing separator.
            String tmp = LocalSearch.getFieldValue(t, fieldName);
            if (!isBlank(tmp)) {
                stringBuilder.append(tmp).append(separator);
            }
        }
        return isBlank(separator) ? stringBuilder.toString() : substringSafe(stringBuilder.toString(), 0, stringBuilder
                .length() - separator.length());
    }

    public static String substringSafe(String str, int start, int end) {
        if (isEmptyOrNullLiteral(str)) {
            return "";
        }
        // The end is clamped to the length, so ("abc", 1, 10) gives "bc". A negative start or
        // start > end gives "".
        if (str.length() < end) {
            end  = str.length();
        }
        String result;
        try {
            result = str.substring(start, end);
        } catch (Exception e) {
            result = "";
        }
        return result;
    }

    public static int parseIntSafe(String str) {
        // -1 means empty or not a number, so a real -1 input looks the same. No trim happens, so "
        // 5" also gives -1.
        if (TextUtils.isEmpty(str)) {
            return -1;
        }
        int index;
        try {
            index = Integer.parseInt(str);
        } catch (NumberFormatException e) {
            index = -1;
        }
        return index;
    }

    public static boolean equalsTrimmed(String str1, String str2) {
        // Null on either side gives false, even when both are null, unlike isEqual, where two
        // nulls are equal.
        return !(str1 == null || str2 == null) && str1.trim().equals(str2.trim());
    }

    public static boolean equalsIgnoreCaseTrimmed(String str1, String str2) {
        return !(str1 == null || str2 == null) && str1.trim().equalsIgnoreCase(str2.trim());
    }

    @Deprecated
    public static boolean isBlank(String str) {
        return str == null || TextUtils.isEmpty(str.trim());
    }

    @SuppressWarnings("StatementWithEmptyBody")
    public static boolean validateRequired(String... objects) {
        if (objects == null) {
            return false;
        }
        for (String object : objects) {
            if (isBlank(object)) {
                ToastUtil.showToastResource(R.string.notComplete);
                return false;
            }
        }
        return true;
    }

    public static String extractUpperCase(String src) {
        if (TextUtils.isEmpty(src)) {
            return "";
        }
        String strUp = "";
        for (int i = 0; i < src.length(); i++) {
            char c = src.charAt(i);
            // Only uppercase characters are kept: "HelloWorld" gives "HW".
            strUp += (Character.isUpperCase(c) ? (c + "") : "");
        }
        return strUp;
    }

    public static String editableToHtml(Editable editable) {
        String str = Html.toHtml(editable);
        if (!TextUtils.isEmpty(str)) {
            // The direction attribute, newlines and paragraph tags are stripped. HTML entities are
            // then unescaped, so "&amp;" turns back into "&".
            str = str.replace(" dir=\"ltr\"", "");
            str = str.replace("\n", "");
            str = str.replace("<p>", "");
            str = str.replace("</p>", "");
        }
        str = StringEscapeUtils.unescapeHtml(str);
        return str;
    }

    public static boolean containsText(String orginalText, String key) {
        // A null key counts as found, and a null text never matches.
        return orginalText != null && (key == null || orginalText.contains(key));
    }

    public static String toJson(Object object) {
        String result;
        try {
            Gson gson = new Gson();
            // Gson turns a null object into the text "null"; an exception gives "".
            result = gson.toJson(object);
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }
        return result;
    }

    public static String formatMoney(Double aDouble) {
        // Null or zero gives "0.00". Otherwise the value gets two decimals and no grouping, so
        // 1234.5 gives "1234.50".
        if (aDouble == null || aDouble == 0) {
            return "0.00";
        }
        String result;
        try {
            DecimalFormat format = new DecimalFormat("0.00");
            result = format.format(aDouble);
        } catch (Exception e) {
            e.printStackTrace();
            result = "0.00";
        }
        return result;
    }

    public static boolean startsWithText(String text, String prefix) {
        if (isEmptyOrNullLiteral(text)) {
            return false;
        }
        if (isEmptyOrNullLiteral(prefix)) {
            return true;
        }
        // The prefix-length slice of the text is compared with the prefix after both are trimmed.
        // An empty or "null" prefix always matches.
        String tmp = substringSafe(text, 0, prefix.length());
        return equalsTrimmed(tmp, prefix);
    }

    public static String charCodesToNumber(String password) {
        if (isEmptyOrNullLiteral(password)) {
            return "0";
        }
        StringBuilder sb = new StringBuilder();
        char[] charArray = password.toCharArray();
        for (char c : charArray) {
            // Each character's decimal code is appended, so "AB" gives "6566". BigInteger holds a
            // digit string longer than a long can.
            sb.append((int) c);
        }
        return new BigInteger(sb.toString()) + "";
    }

    public static String appendQueryParams(String url, HashMap<String,String> params){
        if(isEmptyOrNullLiteral(url)){
            return "";
        }
        if(params== null|| params.size()==0){
            return url;
        }
        Uri uri= Uri.parse(url);
        Uri.Builder builder = uri.buildUpon();
        // Uri.Builder encodes each key and value. Parameters follow HashMap iteration order, not
        // insertion order.
        for(String key:params.keySet()){
            builder.appendQueryParameter(key, params.get(key));
        }
        return builder.toString();
    }

    public static String maskString(String str, int leftPart, int rightPart, String replacer) {
        // The left and right parts are kept and each middle character becomes one replacer, so
        // ("abcdefgh", 2, 2, "*") gives "ab****gh". A string no longer than left plus right gives
        // null.
        if (str == null || str.length() <= leftPart + rightPart) {
            return null;
        }
        String mask = str.substring(leftPart, str.length() - rightPart);
        String tmp = "";
        for (int i = 0; i < mask.length(); i++) {
            tmp = tmp.concat(replacer);
        }
        return str.substring(0, leftPart).concat(tmp).concat(str.substring(str.length() - rightPart));
    }

    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }
}
