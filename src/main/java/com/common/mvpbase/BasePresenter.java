/*
 * Holds a presenter's view and context. After detachView, mView is null, so later code must check
 * it first.
 */
package com.common.mvpbase;

import android.content.Context;

public abstract class BasePresenter<V> {
    protected V mView;
    protected Context mContext;

    public BasePresenter(V view, Context context) {
        this.mView = view;
        this.mContext = context;
    }

    public void detachView() {
        mView = null;
    }
}
