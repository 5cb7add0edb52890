package com.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /** Year and month, e.g. "2019.06"; the dot keeps "start - end" ranges readable. */
    public static String getDate(Date date) {
        return new SimpleDateFormat("yyyy.MM", Locale.getDefault()).format(date);
    }
}
