/*
 * Reduces text to upper-case initials: Latin letters are kept as they are and other characters go
 * through PinyinParser, with # standing for no letter.
 */
package com.velvenor.manageproject.utils;

/**
 * The first letters of the pinyin of Chinese text, for A to Z grouping and search.
 */
public class FirstLetterUtil {

    /**
     * The first letter of the text in upper case: the pinyin initial of a Chinese character, the
     * letter itself for a Latin one, else "#".
     */
    public static String getFirstLetter(String text) {
        if (text == null || text.trim().length() == 0) {
            return "#";
        }
        // Leading spaces are trimmed first, so "  张三" gives Z; a first character that is a digit
        // or symbol gives #, and so does blank or null text.
        return String.valueOf(getLetter(text.trim().charAt(0)));
    }

    /**
     * The first letter of every character, in upper case; other characters stay as they are.
     */
    public static String getFirstLetters(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (char c : text.toCharArray()) {
            char letter = getLetter(c);
            // A # from getLetter means no letter, so the character itself is kept: 张三ab1 gives
            // ZSAB1.
            builder.append(letter == '#' ? c : letter);
        }
        return builder.toString();
    }

    private static char getLetter(char c) {
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return Character.toUpperCase(c);
        }
        // The Latin test comes first, so letters skip the pinyin lookup; for a character with
        // several readings, the initial of the first reading is used.
        String pinyin = PinyinParser.getInstance().toPinyin(c);
        if (pinyin == null || pinyin.length() == 0) {
            return '#';
        }
        return Character.toUpperCase(pinyin.charAt(0));
    }
}
