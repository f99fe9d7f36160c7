/*
 * Treats as emoji any char outside a fixed whitelist of code units, and can report or strip such
 * chars. Every surrogate half falls outside the whitelist, so any character beyond the BMP counts
 * as emoji. BMP symbols in the allowed ranges are kept.
 */
package com.velvenor.gxjobslearningsystem.common;

/**
 * 替换emoji表情符
 */
public class EmojiFilter {
    /**
     * 检测是否有emojiCharacter
     */
    public static boolean containsEmoji(String source) {
        if(source == null){
            return false;
        }
        // Works on UTF-16 code units, so an emoji stored as a surrogate pair is caught by its
        // first half.
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (!isValidChar(codePoint)) { //如果不能匹配,则该字符是Emoji表情
                return true;
            }
        }
        return false;
    }
    /**
     * 移除emojiCharacter
     */
    public static String removeEmoji(String source){
        source=source+"";
        if (!containsEmoji(source)) {
            return source.trim();//如果未包含表情符号,我们就直接将其返回
        }
        int len = source.length();
        StringBuilder buf = null;
        // Each rejected code unit is dropped on its own. For example, "a😀b" (a, D83D, DE00, b)
        // becomes "ab".
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (isValidChar(codePoint)) {
                if (buf == null) {
                    buf = new StringBuilder(source.length());
                }
                buf.append(codePoint);
            }

        }
        if (buf == null) {
            return "";//如果全部为emoji表情,则返回空字符串
        } else {
            if (buf.length() == len) {//这里的意义在于尽可能少的toString,因为会重新生成字符串
                return source;
            } else {
                return buf.toString();
            }
        }

    }
    private static boolean isValidChar(char codePoint) {

        // Allows NUL, tab, LF, CR, 0x20–0xD7FF and 0xE000–0xFFFD. Surrogates (0xD800–0xDFFF), the
        // other control codes and 0xFFFE/0xFFFF are rejected.
        return ((codePoint == 0x0) ||
                (codePoint == 0x9) ||
                (codePoint == 0xA) ||
                (codePoint == 0xD) ||
                ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) ||
                ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF)));
    }
}
