/*
 * Packs a URL list and an index into an intent for PreViewActivity.
 */
package com.common.preimgloader;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class StartPreViewActivityUtil {

    public static void startPre(List<String> urls, Activity activity, int index) {
        Intent intent = new Intent(activity, PreViewActivity.class);
        // The list is copied into an ArrayList, as the extra requires. A null urls throws here.
        intent.putStringArrayListExtra(PreViewActivity.EXTRA_URLS, new ArrayList<>(urls));
        intent.putExtra(PreViewActivity.EXTRA_INDEX, index);
        activity.startActivity(intent);
    }
}
