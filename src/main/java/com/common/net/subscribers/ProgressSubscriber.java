package com.common.net.subscribers;

import android.content.Context;

import com.common.net.listener.HttpOnNextListener;
import com.common.net.mywidget.LoadingDialog;

/**
 * Hands one request's events to its listener on the main thread, with a loading dialog while it runs.
 */
public class ProgressSubscriber<T> {
    private final HttpOnNextListener<T> listener;
    private final boolean showProgress;
    private LoadingDialog dialog;
    private int code;

    public ProgressSubscriber(HttpOnNextListener<T> listener, Context context, boolean showProgress,
                              boolean cancelable, String loadingText) {
        this.listener = listener;
        this.showProgress = showProgress;
        if (showProgress && context != null) {
            dialog = new LoadingDialog(context);
            dialog.setTitle(loadingText);
            dialog.setCancelable(cancelable);
        }
    }

    public void onStart() {
        if (showProgress && dialog != null) {
            dialog.show();
        }
        listener.onStart();
    }

    public void onNext(T t) {
        listener.onNext(t);
    }

    /** The code of a reply the server refused, 0 for a network or parse failure. */
    public int getCode() {
        return code;
    }

    public void onError(int code, String msg) {
        this.code = code;
        onError(msg);
    }

    public void onError(String msg) {
        dismiss();
        listener.onFail(msg);
    }

    public void onComplete() {
        dismiss();
        listener.onComplete();
    }

    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
