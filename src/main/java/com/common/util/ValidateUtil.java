/*
 * Accepts exactly eleven digits: a 1, then a digit from 3 to 9, then nine more, e.g. 13800000000.
 * null gives false.
 */
package com.common.util;

import java.util.regex.Pattern;

public class ValidateUtil {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }
}
