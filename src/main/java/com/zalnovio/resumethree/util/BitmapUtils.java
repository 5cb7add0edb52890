/*
 * Renders a view off screen into a white-backed bitmap, sizing it from layout params, from its
 * last layout, or from the screen width.
 */
package com.zalnovio.resumethree.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class BitmapUtils {

    /**
     * Returns the display width in pixels. It is the width used when neither the layout params nor
     * a past layout give one.
     */
    public static int getScreenWith(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Draws the view on white into a bitmap of its size. Sizes fixed in its layout params win over
     * the last layout, so params set just before the call are honoured; a view never laid out is
     * measured first, at the screen width when it has none.
     */
    public static Bitmap createViewBitmap(View view, Context context) {
        int width = view.getWidth();
        int height = view.getHeight();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.width > 0) {
            width = params.width;
        }
        if (params != null && params.height > 0) {
            height = params.height;
        }
        if (width <= 0) {
            width = getScreenWith(context);
        }
        if (height <= 0) {
            // This pass fixes the width and leaves the height unspecified, so the view reports its
            // natural height. For example, a view 720 wide whose content needs 1400 px becomes
            // 720×1400. Math.max keeps the height at least 1, because Bitmap.createBitmap rejects
            // a zero size.
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            height = Math.max(view.getMeasuredHeight(), 1);
        }
        // Measuring and laying out at exactly width×height makes the view draw at the bitmap's
        // size, keeping its current left and top.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(view.getLeft(), view.getTop(), view.getLeft() + width, view.getTop() + height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }
}
