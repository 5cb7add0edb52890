/*
 * Immutable pairing of a request's parameter map with the ProgressSubscriber that receives its
 * events. The map is kept by reference as given.
 */
package com.common.net.entity;

import com.common.net.subscribers.ProgressSubscriber;

import java.util.Map;

public class SubjectPost {
    private final ProgressSubscriber subscriber;
    private final Map<String, Object> params;

    public SubjectPost(ProgressSubscriber subscriber, Map<String, Object> params) {
        this.subscriber = subscriber;
        this.params = params;
    }

    public ProgressSubscriber getSubscriber() {
        return subscriber;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
