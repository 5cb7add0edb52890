/*
 * Builds a date-only time picker from the pickerview library, attached to a view the caller
 * supplies. One lazily created instance serves every caller, and it keeps no state between calls.
 */
package com.common.dialog;

import android.app.Activity;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

public class DatePickerDialogUtil {
    private static DatePickerDialogUtil instance;

    /**
     * Synchronized so that two threads calling this for the first time at once cannot each create
     * an instance.
     */
    public static synchronized DatePickerDialogUtil getInstance() {
        if (instance == null) {
            instance = new DatePickerDialogUtil();
        }
        return instance;
    }

    /** Year is always shown; showMonth and showDay add the month and day wheels. */
    public TimePickerView showDatePicker(Activity activity, ViewGroup decorView, OnTimeSelectListener listener, boolean showMonth, boolean showDay) {
        // The flags run year, month, day, hour, minute, second, and the time flags are always off:
        // showMonth=true with showDay=false gives year and month wheels. The picker comes back
        // built but not shown.
        return new TimePickerBuilder(activity, listener)
                .setType(new boolean[]{true, showMonth, showDay, false, false, false})
                .setDecorView(decorView)
                .build();
    }
}
