/*
 * Tests and filters strings one UTF-16 unit at a time with isEmojiCharacter. It passes the units
 * 0x0, 0x9, 0xA and 0xD and the ranges 0x20 to 0xD7FF and 0xE000 to 0xFFFD, so surrogate halves
 * and the other control codes fail it.
 */
package com.velvenor.manageproject.common;

public class EmojiFilter {
    /**
     * 检测是否含有isEmojiCharacter判定为真的字符
     *
     * @return 一旦含有就返回true
     */
    public static boolean containsEmoji(String source) {
        if (source.equals(null)) return false;
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (isEmojiCharacter(codePoint)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 过滤掉emoji 表情
     */
    public static String filterEmoji(String source) {
        // Concatenation turns a null source into the text "null" instead of throwing.
        String sb = "" + source;
        // When no unit passes isEmojiCharacter, nothing is kept and an empty string comes back.
        if (!containsEmoji(sb)) {
            return "";
        }
        StringBuilder buf = null;
        int len = sb.length();
        for (int i = 0; i < len; i++) {
            char codePoint = sb.charAt(i);
            // Kept units stay in order; for "a", a surrogate pair, then "b", the result is "ab".
            if (isEmojiCharacter(codePoint)) {
                if (buf == null) {
                    buf = new StringBuilder(sb.length());
                }
                buf.append(codePoint);
            }
        }
        if (buf == null) {
            return sb;
        } else {
            // When every unit passed, the original string is returned unchanged.
            if (buf.length() == len) {
                return sb;
            }
            return buf.toString();
        }
    }
    /**
     * 判断字符是否在常规字符范围内（不含代理项字符）
     *
     * @return true为常规范围内的字符
     */
    private static boolean isEmojiCharacter(char codePoint) {
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) ||
                (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) ||
                ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
    }
}
