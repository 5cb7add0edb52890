/*
 * A dialog whose whole content is one padded TextView. setTitle writes into that view rather than
 * into a window title.
 */
package com.common.net.mywidget;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

public class LoadingDialog extends Dialog {
    private final TextView text;

    public LoadingDialog(Context context) {
        super(context);
        text = new TextView(context);
        // 48 is in raw pixels, not dp.
        text.setPadding(48, 48, 48, 48);
        setContentView(text);
    }

    public void setTitle(String title) {
        text.setText(title);
    }
}
