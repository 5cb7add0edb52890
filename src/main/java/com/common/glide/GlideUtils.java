/*
 * Loads an image URL into an ImageView through Glide. The same drawable is shown while loading and
 * on failure, and there is an optional rounded-corner variant.
 */
package com.common.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {

    public static void showImageView(Context context, Drawable placeholder, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    /** radius is in dp. */
    public static void showImageViewToRound(Context context, Drawable placeholder, String url, ImageView imageView, int radius) {
        // Converts dp to pixels, rounding to nearest, with a floor of 1 because RoundedCorners
        // needs a positive radius. Radius 8 at density 3 gives 24; radius 0 gives 1.
        int px = Math.max(1, (int) (radius * context.getResources().getDisplayMetrics().density + 0.5f));
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(px)).placeholder(placeholder).error(placeholder))
                .into(imageView);
    }
}
