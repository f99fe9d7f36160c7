/*
 * Converts single characters and whole strings to toneless lower-case pinyin through pinyin4j,
 * using one output format held by a lazily created singleton. toPinyin is the single lookup behind
 * both parse and FirstLetterUtil, and parse joins the readings with no separators.
 */
package com.velvenor.manageproject.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

/**
 * Turns Chinese text into pinyin, for searching names by their sound.
 */
public class PinyinParser {
    /**
     * Created on the first getInstance call; the synchronized method builds only one instance even
     * when threads race.
     */
    private static PinyinParser sInstance;
    private final HanyuPinyinOutputFormat mFormat;

    private PinyinParser() {
        mFormat = new HanyuPinyinOutputFormat();
        mFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        mFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // Tones are dropped, letters are lower case, and ü is written as v, so the syllable lü
        // comes out as lv.
        mFormat.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static synchronized PinyinParser getInstance() {
        if (sInstance == null) {
            sInstance = new PinyinParser();
        }
        return sInstance;
    }

    /**
     * The pinyin of one character, or null when it is not a Chinese character.
     */
    public String toPinyin(char c) {
        try {
            String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(c, mFormat);
            // pinyin4j returns null for characters that are not Chinese; for a character with
            // several readings, only the first one is kept.
            return pinyins == null || pinyins.length == 0 ? null : pinyins[0];
        } catch (Exception e) {
            return null;
        }
    }

    public Result parse(String text) {
        StringBuilder pinyin = new StringBuilder();
        for (char c : text.toCharArray()) {
            String p = toPinyin(c);
            // Non-Chinese characters pass through unchanged and nothing separates syllables, so
            // 张三A1 gives zhangsanA1; a null text throws.
            pinyin.append(p == null ? String.valueOf(c) : p);
        }
        return new Result(pinyin.toString());
    }

    public static class Result {
        private final String pinyin;

        Result(String pinyin) {
            this.pinyin = pinyin;
        }

        /**
         * The whole text with each Chinese character written as its pinyin.
         */
        public String getPinyin() {
            return pinyin;
        }
    }
}
