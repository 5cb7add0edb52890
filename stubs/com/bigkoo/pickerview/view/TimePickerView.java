// Stand-in for Android-PickerView's TimePickerView (not served by any registry).
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Builds its wheels from the platform NumberPicker and always opens at the current time within the
 * fixed years 1900 to 2100, since the constructor takes no start date or range, while the
 * library's builder accepts both.
 */
public class TimePickerView extends BasePickerView {
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar date = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(Context context, ViewGroup decorView, OnTimeSelectListener listener, boolean[] type) {
        super(context, decorView, null);
        this.listener = listener;
        this.type = type != null && type.length == 6 ? type : new boolean[]{true, true, true, false, false, false};
    }

    @Override
    protected void addWheels(LinearLayout row) {
        int[] min = {START_YEAR, 1, 1, 0, 0, 0};
        int[] max = {END_YEAR, 12, date.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            if (!type[i]) {
                continue;
            }
            wheels[i] = addWheel(row);
            setRange(wheels[i], min[i], max[i], LABELS[i]);
            int value = date.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            wheels[i].setValue(value - min[i]);
            if (i <= 1) {
                wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> updateDays());
            }
        }
    }

    private static void setRange(NumberPicker wheel, int min, int max, String label) {
        String[] values = new String[max - min + 1];
        for (int i = 0; i < values.length; i++) {
            values[i] = (min + i) + label;
        }
        setValues(wheel, values, false);
    }

    private Calendar selected() {
        Calendar calendar = (Calendar) date.clone();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        int[] offsets = {START_YEAR, 0, 1, 0, 0, 0};
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) {
                continue;
            }
            if (i == 2) {
                calendar.set(Calendar.DAY_OF_MONTH, Math.min(wheels[i].getValue() + 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
            } else {
                calendar.set(FIELDS[i], wheels[i].getValue() + offsets[i]);
            }
        }
        if (wheels[2] == null) {
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(date.get(Calendar.DAY_OF_MONTH), calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        return calendar;
    }

    private void updateDays() {
        if (wheels[2] == null) {
            return;
        }
        int day = wheels[2].getValue();
        Calendar calendar = selected();
        setRange(wheels[2], 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), LABELS[2]);
        wheels[2].setValue(Math.min(day, wheels[2].getMaxValue()));
    }

    @Override
    protected void onConfirm(View confirm) {
        Calendar calendar = selected();
        date.setTime(calendar.getTime());
        if (listener != null) {
            listener.onTimeSelect(calendar.getTime(), confirm);
        }
    }
}
