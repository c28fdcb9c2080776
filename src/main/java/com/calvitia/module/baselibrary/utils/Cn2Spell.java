package com.calvitia.module.baselibrary.utils;

import java.nio.charset.Charset;

/**
 * First letter of the pinyin of a name, for alphabetical indexes. Common Chinese characters are
 * placed by their GB2312 code (level-1 characters are sorted by pinyin there); Latin letters are
 * themselves; anything else gives "#".
 */
public class Cn2Spell {
    private static final int[] BOUNDS = {
            0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7, 0xBFA6, 0xC0AC,
            0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9,
            0xD4D1, 0xD7FA};
    private static final char[] LETTERS = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L', 'M',
            'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'W', 'X', 'Y', 'Z'};

    public static String getPinYinFirstLetter(String text) {
        if (text == null || text.trim().isEmpty()) {
            return "#";
        }
        char c = text.trim().charAt(0);
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return String.valueOf(c);
        }
        try {
            byte[] bytes = String.valueOf(c).getBytes(Charset.forName("GB2312"));
            if (bytes.length == 2) {
                int code = ((bytes[0] & 0xff) << 8) | (bytes[1] & 0xff);
                for (int i = 0; i < LETTERS.length; i++) {
                    if (code >= BOUNDS[i] && code < BOUNDS[i + 1]) {
                        return String.valueOf(LETTERS[i]);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "#";
    }
}
