/*
 * Turns text into uppercase initials through PinyinParser, mapping empty input and non-letter
 * initials to "#".
 */
package com.velvenor.gxjobslearningsystem.utils;

/**
 * 取汉字拼音的首字母,用于按字母分组和检索
 */
public class FirstLetterUtil {

    /**
     * 第一个字的首字母,大写;不是字母时为"#"
     */
    public static String getFirstLetter(String text) {
        if (text == null || text.trim().length() == 0) {
            return "#";
        }
        // The text is trimmed first, so leading spaces are skipped and the first real character
        // decides the letter.
        char letter = Character.toUpperCase(PinyinParser.getInstance().toPinyin(text.trim().charAt(0)).charAt(0));
        return letter >= 'A' && letter <= 'Z' ? String.valueOf(letter) : "#";
    }

    /**
     * 每个字的首字母
     */
    public static String getFirstLetters(String text) {
        // The result is passed straight through from the parser, with no null check on text here.
        return PinyinParser.getInstance().parse(text).getInitials();
    }
}
