/*
 * Keeps one shared list of activities, each held at most once. Only instance creation is
 * synchronized, so the list calls belong on one thread.
 */
package com.common.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class BaseActivityManager {
    private static BaseActivityManager instance;
    private final List<Activity> activities = new ArrayList<>();

    public static synchronized BaseActivityManager getInstance() {
        if (instance == null) {
            instance = new BaseActivityManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // The contains check keeps duplicates out. remove drops the entry and ignores activities
        // that were never added.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
