/*
 * Sends every request of its subclasses through one path: a subclass builds a parameter map with
 * params or with, calls post with a callback, and passes the returned SubjectPost to an
 * HttpManager call. post wraps the callback in a Listener and attaches that Listener to a
 * ProgressSubscriber. The subscriber then drives the Listener: onStart runs show, onNext converts
 * the reply and calls the callback, onComplete runs hide, and onFail runs hide and then error. The
 * show, hide and error hooks are fixed once in the constructor and shared by every request. Each
 * Listener reads mView when a callback arrives, not when the request is sent.
 */
package com.zalnovio.resumethree.ui.presenter;

import android.content.Context;

import com.common.mvpbase.BasePresenter;
import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * A presenter whose requests show the view's progress while they run and hand a failure's text to the
 * view's error method; the view is reached only while attached.
 */
public abstract class NetPresenter<V> extends BasePresenter<V> {
    /**
     * A callback that gets only the view. It serves the show and hide hooks, and replies whose
     * data is ignored.
     */
    public interface Done<V> {
        void on(V view);
    }

    /**
     * A callback that gets the view and the reply's value, parsed or raw.
     */
    public interface On<V, T> {
        void on(V view, T t);
    }

    private final Done<V> show, hide;
    private final On<V, String> error;

    protected NetPresenter(V view, Context context, Done<V> show, Done<V> hide, On<V, String> error) {
        super(view, context);
        this.show = show;
        this.hide = hide;
        this.error = error;
    }

    protected String savedToken() {
        // Reads the "token" preference, with "" when none is saved, and turns the stored value
        // into a String.
        return SPUtils.get(mContext, "token", "").toString();
    }

    /** A new map of the token and the name-value pairs. */
    protected static Map<String, Object> params(String token, Object... pairs) {
        // The token goes in first, so a pair named "token" replaces it. pairs is read two at a
        // time, key then value, and each key must be a String. For example params("t",
        // "article_id", "5") gives {token=t, article_id=5}.
        Map<String, Object> map = with(new HashMap<>(), token);
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    protected static Map<String, Object> with(Map<String, Object> map, String token) {
        // Changes the given map and returns that same map. Any "token" key already in it is
        // overwritten.
        map.put("token", token);
        return map;
    }

    /** Calls next only with a non-null bean. */
    protected static <V, T> On<V, T> some(On<V, T> next) {
        // The null check runs before the view is passed on, so an empty reply reaches neither next
        // nor the view.
        return (v, t) -> {
            if (t != null) {
                next.on(v, t);
            }
        };
    }

    protected SubjectPost post(Map<String, Object> map, Done<V> done) {
        // A null type leaves the reply unparsed, and the lambda drops it and calls done with the
        // view only.
        return post(map, null, (v, t) -> done.on(v));
    }

    /** next gets the reply's data parsed as type, or the data itself when type is null. */
    protected <T> SubjectPost post(Map<String, Object> map, Type type, On<V, T> next) {
        return post(map, new Listener<>(type, next));
    }

    protected SubjectPost post(Map<String, Object> map, Listener<?> listener) {
        // The subscriber is stored on the listener before the post is built, so an onFail override
        // can read subscriber.getCode(), as ResumePresenter does.
        listener.subscriber = new ProgressSubscriber<>(listener, mContext, false, false, "加载中...");
        return new SubjectPost(listener.subscriber, map);
    }

    protected class Listener<T> implements HttpOnNextListener<Object> {
        private final Type type;
        private final On<V, T> next;
        protected ProgressSubscriber<Object> subscriber;

        protected Listener(Type type, On<V, T> next) {
            this.type = type;
            this.next = next;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onNext(Object o) {
            // With a null type the raw reply is cast to T unchecked; otherwise the reply must be a
            // JsonElement, which Gson parses into type. Parsing happens even when no view is
            // attached.
            T t = type == null ? (T) o : new Gson().fromJson((JsonElement) o, type);
            if (mView != null) {
                next.on(mView, t);
            }
        }

        @Override
        public void onStart() {
            if (mView != null) {
                show.on(mView);
            }
        }

        @Override
        public void onComplete() {
            if (mView != null) {
                hide.on(mView);
            }
        }

        @Override
        public void onFail(Object msg) {
            if (mView != null) {
                // hide runs before error, so a failure never leaves the progress shown.
                hide.on(mView);
                error.on(mView, String.valueOf(msg));
            }
        }
    }
}
