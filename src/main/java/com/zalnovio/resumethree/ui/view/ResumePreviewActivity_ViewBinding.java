/*
 * Binds the back, download and four colour-choice views to ResumePreviewActivity.onViewClicked
 * when a template's binding is built. Each view is looked up as required and given a debouncing
 * listener that forwards the clicked view. The views are kept so that unbind can detach the
 * listeners and drop the references. Subclass bindings call this constructor first and this unbind
 * last.
 */
package com.zalnovio.resumethree.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnovio.resumethree.R;

/**
 * Binds ResumePreviewActivity's click handler; the bindings of templates Two, Three and Eight extend
 * it. Written by hand in the form of the generated bindings.
 */
public class ResumePreviewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind; a second unbind throws.
   */
  private ResumePreviewActivity target;

  private View viewTxtBack;

  private View viewTxtRight;

  private View viewOne;

  private View viewTwo;

  private View viewThree;

  private View viewFour;

  @UiThread
  public ResumePreviewActivity_ViewBinding(final ResumePreviewActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the method, when the layout has no view with this id. All six ids must
    // therefore exist in every template that uses this binding.
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    viewTxtBack = view;
    // Butter Knife's debouncing listener ignores a click that arrives before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every view forwards to the same handler, which tells the views apart by their id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_right, "method 'onViewClicked'");
    viewTxtRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_one, "method 'onViewClicked'");
    viewOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_two, "method 'onViewClicked'");
    viewTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_three, "method 'onViewClicked'");
    viewThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_four, "method 'onViewClicked'");
    viewFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclass bindings must call this; ResumeEightActivity_ViewBinding does so after clearing its
   * own fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the listeners, so a repeated call fails at the check above and does not reach
    // the null view references.
    target = null;

    viewTxtBack.setOnClickListener(null);
    viewTxtBack = null;
    viewTxtRight.setOnClickListener(null);
    viewTxtRight = null;
    viewOne.setOnClickListener(null);
    viewOne = null;
    viewTwo.setOnClickListener(null);
    viewTwo = null;
    viewThree.setOnClickListener(null);
    viewThree = null;
    viewFour.setOnClickListener(null);
    viewFour = null;
  }
}
