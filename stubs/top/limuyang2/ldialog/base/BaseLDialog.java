// Stand-in for LDialog's BaseLDialog (not served by any registry).
package top.limuyang2.ldialog.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public abstract class BaseLDialog<T extends BaseLDialog<T>> extends DialogFragment {
    protected FragmentManager fragmentManager;
    private int layoutRes;
    private int gravity = Gravity.CENTER;
    private float widthScale;
    private float verticalMargin;
    private int animStyle;

    protected abstract ViewHandlerListener viewHandler();

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return self();
    }

    public T setGravity(int gravity) {
        this.gravity = gravity;
        return self();
    }

    public T setWidthScale(float widthScale) {
        this.widthScale = widthScale;
        return self();
    }

    public T setVerticalMargin(float verticalMargin) {
        this.verticalMargin = verticalMargin;
        return self();
    }

    public T setAnimStyle(int animStyle) {
        this.animStyle = animStyle;
        return self();
    }

    public T show() {
        if (!isAdded() && fragmentManager != null) {
            show(fragmentManager, getClass().getSimpleName());
        }
        return self();
    }

    @Override
    public void dismiss() {
        if (getFragmentManager() != null) {
            super.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutRes, container, false);
        if (view.getBackground() == null) {
            view.setBackgroundColor(Color.WHITE);
        }
        if (viewHandler() != null) {
            viewHandler().convertView(new ViewHolder(view), this);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = gravity;
        params.verticalMargin = verticalMargin;
        params.width = widthScale > 0
                ? (int) (getResources().getDisplayMetrics().widthPixels * widthScale)
                : ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (animStyle != 0) {
            params.windowAnimations = animStyle;
        }
        window.setAttributes(params);
    }
}
