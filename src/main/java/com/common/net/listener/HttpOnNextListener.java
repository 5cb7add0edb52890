/*
 * Callbacks for one request's life: start, a typed result, failure with a message, then
 * completion.
 */
package com.common.net.listener;

public interface HttpOnNextListener<T> {
    void onStart();

    void onNext(T t);

    void onFail(Object msg);

    void onComplete();
}
