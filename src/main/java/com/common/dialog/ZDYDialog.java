/*
 * Builds, entirely in code, an untitled dialog with a centred title, a message, and two
 * equal-width text buttons side by side. Sizes are written in dp and converted to pixels for the
 * current screen. After construction only the message can change, through setContent.
 */
package com.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ZDYDialog extends Dialog {
    private final TextView contentView;

    public ZDYDialog(Context context, String title, String content, String leftText, View.OnClickListener leftListener,
                     String rightText, View.OnClickListener rightListener) {
        super(context);
        // The window feature must be requested before setContentView is called, or the platform
        // rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 16 dp is the base padding. The bottom edge gets half of it, so the button row sits
        // nearer the edge.
        int pad = dp(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(18);
        titleView.setTextColor(Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);

        contentView = new TextView(context);
        contentView.setText(content);
        contentView.setTextSize(15);
        contentView.setPadding(0, pad, 0, pad);
        root.addView(contentView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // Width 0 with weight 1 on both buttons splits the row evenly; each button is 44 dp tall.
        buttons.addView(button(context, leftText, leftListener), new LinearLayout.LayoutParams(0, dp(context, 44), 1));
        buttons.addView(button(context, rightText, rightListener), new LinearLayout.LayoutParams(0, dp(context, 44), 1));
        root.addView(buttons);

        setContentView(root);
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    private TextView button(Context context, String text, View.OnClickListener listener) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(16);
        button.setGravity(Gravity.CENTER);
        // Without a listener the button just dismisses the dialog. A supplied listener replaces
        // that, so it must dismiss the dialog itself if needed.
        button.setOnClickListener(listener != null ? listener : v -> dismiss());
        return button;
    }

    private static int dp(Context context, int value) {
        // Rounds to the nearest pixel: 44 dp at density 2.625 is 115.5, plus 0.5 gives 116.0, cast
        // to 116.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
