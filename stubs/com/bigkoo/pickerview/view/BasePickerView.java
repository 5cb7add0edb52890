// Stand-in for Android-PickerView's BasePickerView (not served by any registry).
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public abstract class BasePickerView {
    protected final Context context;
    private final ViewGroup decorView;
    private final String title;
    private FrameLayout overlay;

    protected BasePickerView(Context context, ViewGroup decorView, String title) {
        this.context = context;
        this.decorView = decorView != null ? decorView
                : (ViewGroup) ((Activity) context).getWindow().getDecorView();
        this.title = title;
    }

    protected abstract void addWheels(LinearLayout wheels);

    protected abstract void onConfirm(View confirm);

    /**
     * Adds the overlay at once with no slide-in, where the library animates the picker in from the
     * bottom.
     */
    public void show() {
        if (overlay == null) {
            overlay = createOverlay();
        }
        if (!isShowing()) {
            decorView.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Removes the overlay immediately, so isShowing is false at once; the library plays an exit
     * animation and removes its view only after the animation ends.
     */
    public void dismiss() {
        if (isShowing()) {
            decorView.removeView(overlay);
        }
    }

    public boolean isShowing() {
        return overlay != null && overlay.getParent() != null;
    }

    protected boolean isBuilt() {
        return overlay != null;
    }

    private FrameLayout createOverlay() {
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(0xFFF5F5F5);
        bar.addView(barText("取消", v -> dismiss()));
        bar.addView(barText(title == null ? "" : title, null), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(barText("确定", v -> {
            dismiss();
            onConfirm(v);
        }));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        addWheels(wheels);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setClickable(true);
        content.addView(bar);
        content.addView(wheels);

        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(0x60000000);
        root.setOnClickListener(v -> dismiss());
        root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return root;
    }

    private TextView barText(String text, View.OnClickListener listener) {
        TextView view = new TextView(context);
        int padding = dp(12);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(listener == null ? Color.BLACK : 0xFF057DFF);
        view.setText(text);
        if (listener != null) {
            view.setOnClickListener(listener);
        }
        return view;
    }

    protected NumberPicker addWheel(LinearLayout wheels) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        params.setMargins(dp(4), 0, dp(4), 0);
        wheels.addView(wheel, params);
        return wheel;
    }

    protected static void setValues(NumberPicker wheel, String[] values, boolean cyclic) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, values.length - 1));
        wheel.setDisplayedValues(values.length == 0 ? new String[]{""} : values);
        wheel.setWrapSelectorWheel(cyclic);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
