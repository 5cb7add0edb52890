/*
 * Both public methods call the same short toast, so error and success messages look alike.
 */
package com.zalnovio.resumethree.util;

import android.widget.Toast;

import com.zalnovio.resumethree.ResumeApplication;

/**
 * Short toasts through the application context; a new message replaces the one still showing.
 */
public class ToastUtil {
    private static Toast toast;

    public static void showErrorMsg(String msg) {
        show(msg);
    }

    public static void showSuccessMsg(String msg) {
        show(msg);
    }

    private static void show(String msg) {
        // Nothing is shown for a null message or before the application instance exists. The toast
        // field is static and shared by every caller.
        if (ResumeApplication.getInstance() == null || msg == null) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(ResumeApplication.getInstance(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}
