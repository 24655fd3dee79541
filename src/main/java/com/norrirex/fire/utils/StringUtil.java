package com.norrirex.fire.utils;

import java.math.BigDecimal;

public class StringUtil {

    /**
     * True for null and "".
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * True when the text is a number equal to zero ("0", "0.00"); false for empty or non-numeric
     * text.
     */
    public static boolean equalZero(String str) {
        try {
            return !isEmpty(str) && new BigDecimal(str.trim()).signum() == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * The decimal int in the text, or 0 when there is none.
     */
    public static int toInt(String str) {
        try {
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
