/*
 * Binds EditCourseActivity's title view and its back button through ButterKnife's Unbinder
 * contract. The constructor assigns the title field and attaches a click listener to the back
 * view. unbind clears both and refuses a second call.
 */
package com.zalnovio.resumethree.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnovio.resumethree.R;

public class EditCourseActivity_ViewBinding implements Unbinder {

    private EditCourseActivity target;

    private View view2131231177;

    @UiThread
    public EditCourseActivity_ViewBinding(EditCourseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditCourseActivity_ViewBinding(final EditCourseActivity target, View source) {
        this.target = target;
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        // Lookup fails at once if the layout has no txt_back view.
        View tempView2131231177 = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
        this.view2131231177 = tempView2131231177;
        tempView2131231177.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                // The activity's handler takes no argument, so the clicked view is not forwarded.
                target.onViewClicked();
            }
        });
    }

    @CallSuper
    public void unbind() {
        EditCourseActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {

            // Clearing target before the rest means a repeated unbind throws instead of touching
            // released views.
            this.target = null;

            target.txtTitle = null;


            // Detaching the listener lets the activity be released.
            this.view2131231177.setOnClickListener(null);
            this.view2131231177 = null;
        }
    }
}
