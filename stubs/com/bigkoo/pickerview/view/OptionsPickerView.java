// Stand-in for Android-PickerView's OptionsPickerView (not served by any registry).
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the unlinked setNPicker form is present; the library's setPicker for linked option lists
 * does not exist in this stub.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final String[] labels;
    private final List<List<T>> options = new ArrayList<>();
    private final NumberPicker[] wheels = new NumberPicker[3];

    public OptionsPickerView(Context context, ViewGroup decorView, String title, String[] labels, OnOptionsSelectListener listener) {
        super(context, decorView, title);
        this.labels = labels != null && labels.length == 3 ? labels : new String[3];
        this.listener = listener;
    }

    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        options.clear();
        options.add(options1);
        options.add(options2);
        options.add(options3);
        if (isBuilt()) {
            refresh();
        }
    }

    @Override
    protected void addWheels(LinearLayout row) {
        for (int i = 0; i < 3; i++) {
            wheels[i] = addWheel(row);
        }
        refresh();
    }

    private void refresh() {
        for (int i = 0; i < 3; i++) {
            List<T> items = i < options.size() ? options.get(i) : null;
            wheels[i].setVisibility(items == null ? View.GONE : View.VISIBLE);
            if (items == null) {
                continue;
            }
            String[] values = new String[items.size()];
            for (int j = 0; j < values.length; j++) {
                values[j] = items.get(j) + (labels[i] == null ? "" : labels[i]);
            }
            int value = wheels[i].getValue();
            setValues(wheels[i], values, false);
            wheels[i].setValue(Math.min(value, wheels[i].getMaxValue()));
        }
    }

    @Override
    protected void onConfirm(View confirm) {
        if (listener != null) {
            listener.onOptionsSelect(selected(0), selected(1), selected(2), confirm);
        }
    }

    private int selected(int column) {
        return wheels[column].getVisibility() == View.VISIBLE ? wheels[column].getValue() : 0;
    }
}
