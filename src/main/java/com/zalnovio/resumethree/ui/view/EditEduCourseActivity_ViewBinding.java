/*
 * Binds EditEduCourseActivity's title, course input and tag layout through ButterKnife's Unbinder
 * contract. The constructor assigns the three fields, then attaches click listeners to the back,
 * add and OK views. All three listeners route into onViewClicked(View), which decides the action
 * by view id. unbind nulls the fields and detaches every listener, and throws if it is called a
 * second time.
 */
package com.zalnovio.resumethree.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.www.clearedittext.view.ClearEditText;
import com.zalnovio.resumethree.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class EditEduCourseActivity_ViewBinding implements Unbinder {

    private EditEduCourseActivity target;

    private View view2131231177;
    private View view2131230884;
    private View view2131230773;

    @UiThread
    public EditEduCourseActivity_ViewBinding(EditEduCourseActivity target) {
        // Uses the window's decor view as the search root, so the content layout must be set
        // first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditEduCourseActivity_ViewBinding(final EditEduCourseActivity target, View source) {
        this.target = target;
        // Each required lookup fails immediately when the view is absent or of another type.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.etHobbyName = Utils.findRequiredViewAsType(source, R.id.et_hobby_name, "field 'etHobbyName'", ClearEditText.class);
        target.flHobby = Utils.findRequiredViewAsType(source, R.id.fl_hobby, "field 'flHobby'", TagFlowLayout.class);
        View tempView2131231177 = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
        this.view2131231177 = tempView2131231177;
        // Debounced listeners keep a quick double tap from adding a course twice or finishing
        // twice.
        tempView2131231177.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Shares the same handler as back and OK; the forwarded view's id selects the add branch.
        View tempView2131230884 = Utils.findRequiredView(source, R.id.img_add, "method 'onViewClicked'");
        this.view2131230884 = tempView2131230884;
        tempView2131230884.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The OK button's handler builds the result and finishes the activity.
        View tempView2131230773 = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
        this.view2131230773 = tempView2131230773;
        tempView2131230773.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    public void unbind() {
        EditEduCourseActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {

            // Nulling target first turns a second unbind into the exception above.
            this.target = null;

            target.txtTitle = null;
            target.etHobbyName = null;
            target.flHobby = null;

            // Each listener holds the activity, so detaching all three releases it.
            this.view2131231177.setOnClickListener(null);
            this.view2131231177 = null;

            this.view2131230884.setOnClickListener(null);
            this.view2131230884 = null;

            this.view2131230773.setOnClickListener(null);
            this.view2131230773 = null;
        }
    }
}
