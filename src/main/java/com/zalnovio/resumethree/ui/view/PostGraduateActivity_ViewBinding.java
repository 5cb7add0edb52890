/*
 * Wires a PostGraduateActivity to its layout: it binds the title field and forwards the back and
 * edit-course clicks to onViewClicked through debouncing listeners. It keeps both clickable views,
 * so unbind can detach their listeners and clear the title. A second unbind throws.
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

/**
 * Binds PostGraduateActivity's title and its two clicks. Written by hand in the form of the
 * generated bindings.
 */
public class PostGraduateActivity_ViewBinding implements Unbinder {
  private PostGraduateActivity target;

  private View viewTxtBack;
  private View viewTxtEditCourse;

  @UiThread
  public PostGraduateActivity_ViewBinding(PostGraduateActivity target) {
    // With no source given, views are looked up in the window's decor view, so the content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostGraduateActivity_ViewBinding(final PostGraduateActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    // Both views are required, so a layout missing either one makes the constructor throw.
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    viewTxtBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_edit_course, "method 'onViewClicked'");
    viewTxtEditCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostGraduateActivity target = this.target;
    // target is cleared before the fields, so any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;

    viewTxtBack.setOnClickListener(null);
    viewTxtBack = null;
    viewTxtEditCourse.setOnClickListener(null);
    viewTxtEditCourse = null;
  }
}
