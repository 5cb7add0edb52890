/*
 * A FrameLayout that checks every global layout of its window and tells a listener when the
 * apparent keyboard state or height changes. The layout listener is registered only while the view
 * is attached, so no reports arrive after detach. keyboardActive and keyboardHeight hold the last
 * reported state, so repeated layouts with no change stay silent.
 */
package com.zalnovio.resumethree.util;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Reports the soft keyboard opening and closing. The keyboard is taken as open when it covers more
 * than a quarter of the root view below the visible window frame.
 */
public class KeyboardLayout extends FrameLayout {
    private KeyboardLayoutListener listener;
    private boolean keyboardActive;
    private int keyboardHeight;
    /**
     * Reused on every layout callback instead of allocating a new Rect each time.
     */
    private final Rect frame = new Rect();

    /**
     * The keyboard height is the gap between the root view's height and the bottom of the visible
     * frame. For example, a root of 1920 with frame.bottom 1100 gives 820, which is above 1920/4 =
     * 480, so the keyboard counts as open. A report fires when the keyboard opens or closes, or
     * when its height changes while open. A closed keyboard is always reported with height 0.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> {
        getWindowVisibleDisplayFrame(frame);
        int rootHeight = getRootView().getHeight();
        int height = rootHeight - frame.bottom;
        boolean active = rootHeight > 0 && height > rootHeight / 4;
        if (active != keyboardActive || (active && height != keyboardHeight)) {
            keyboardActive = active;
            keyboardHeight = active ? height : 0;
            if (listener != null) {
                listener.onKeyboardStateChanged(keyboardActive, keyboardHeight);
            }
        }
    };

    public KeyboardLayout(Context context) {
        this(context, null);
    }

    public KeyboardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }

    /**
     * The listener can be replaced at any time. With null, state still updates but nothing is
     * reported.
     */
    public void setKeyboardListener(KeyboardLayoutListener listener) {
        this.listener = listener;
    }

    public boolean isKeyboardActive() {
        return keyboardActive;
    }

    public interface KeyboardLayoutListener {
        void onKeyboardStateChanged(boolean isActive, int keyboardHeight);
    }
}
