/*
 * Converts text to pinyin one char at a time through pinyin4j, building the full spelling and the
 * string of first letters side by side. One shared instance holds a single output format, set up
 * once: lowercase, no tone marks, ü written as v. Chars the library has no reading for, such as
 * Latin letters or digits, pass through unchanged.
 */
package com.velvenor.gxjobslearningsystem.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

/**
 * 汉字转拼音:每个汉字取第一个读音,其他字符原样保留
 */
public class PinyinParser {
    private static PinyinParser instance;
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private PinyinParser() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /**
     * synchronized stops two threads from both creating an instance on first use.
     */
    public static synchronized PinyinParser getInstance() {
        if (instance == null) {
            instance = new PinyinParser();
        }
        return instance;
    }

    /**
     * A null text throws NullPointerException; an empty text gives two empty strings.
     */
    public Pinyin parse(String text) {
        StringBuilder full = new StringBuilder();
        StringBuilder initials = new StringBuilder();
        for (char c : text.toCharArray()) {
            String pinyin = toPinyin(c);
            full.append(pinyin);
            // Each char adds exactly one initial, so initials is as long as text; "中a" gives full
            // "zhonga" and initials "za".
            initials.append(pinyin.charAt(0));
        }
        return new Pinyin(full.toString(), initials.toString());
    }

    /**
     * 一个字符的拼音;不是汉字时为字符本身
     */
    String toPinyin(char c) {
        try {
            String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
            if (pinyins != null && pinyins.length > 0) {
                return pinyins[0];
            }
        } catch (Exception e) {
            LogUtil.logException("pinyin", e);
        }
        return String.valueOf(c);
    }

    public static class Pinyin {
        private final String fullPinyin;
        private final String initials;

        Pinyin(String fullPinyin, String initials) {
            this.fullPinyin = fullPinyin;
            this.initials = initials;
        }

        public String getFullPinyin() {
            return fullPinyin;
        }

        public String getInitials() {
            return initials;
        }
    }
}
