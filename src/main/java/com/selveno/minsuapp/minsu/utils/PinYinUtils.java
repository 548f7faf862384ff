/*
 * Turns a string into uppercase pinyin without tones by using pinyin4j, and joins one reading per
 * character with no separators. Whitespace, and any character whose code is 128 or less, is
 * dropped, so ASCII letters and digits never appear in the result.
 */
package com.selveno.minsuapp.minsu.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * @function：汉字转拼音
 */

public class PinYinUtils {

    public static String getPinYin(String inputString){
        char[] input = inputString.toCharArray();
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        StringBuilder builder = new StringBuilder();
        for (char curChar : input) {
            // char is unsigned, so curChar < -127 is never true, and only curChar > 128 selects
            // characters. Example: in "A1" plus one Chinese character, only the third character is
            // looked up.
            if (!Character.isWhitespace(curChar) && (curChar > 128 || curChar < -127)) {
                try {
                    String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(curChar, format);
                    // 非汉字字符没有拼音，跳过
                    if (pinyins != null && pinyins.length > 0) {
                        // A character with several readings returns them all, and only the first
                        // is kept.
                        builder.append(pinyins[0]);
                    }
                } catch (BadHanyuPinyinOutputFormatCombination combination) {
                    combination.printStackTrace();
                }
            }
        }
        return builder.toString();
    }
}
