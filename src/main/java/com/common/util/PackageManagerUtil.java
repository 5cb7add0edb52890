/*
 * Returns the launch intent for an installed package, or null when the package is missing or has
 * no launcher entry.
 */
package com.common.util;

import android.content.Context;
import android.content.Intent;

public class PackageManagerUtil {

    public static Intent getLaunchIntentForPackage(Context context, String packageName) {
        return context.getPackageManager().getLaunchIntentForPackage(packageName);
    }
}
