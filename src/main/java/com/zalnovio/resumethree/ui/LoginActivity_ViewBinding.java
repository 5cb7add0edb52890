/*
 * Wires LoginActivity's four sign-in buttons to its onViewClicked and takes that wiring down again
 * in unbind. Each button is looked up in the root view, kept in a field and given a debouncing
 * listener that forwards the clicked view. unbind clears those listeners and fields and may run
 * only once.
 */
package com.zalnovio.resumethree.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnovio.resumethree.R;

/**
 * Sends clicks on the four sign-in buttons to onViewClicked. Written by hand in the form of the
 * generated bindings, as the annotation processor is not run.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewBtnWx;
  private View viewBtnQq;
  private View viewBtnWx2;
  private View viewBtnQq2;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so the buttons must already be in the content,
    // that is, after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is not in the layout; it does not
    // return null.
    view = Utils.findRequiredView(source, R.id.btn_wx, "method 'onViewClicked'");
    viewBtnWx = view;
    // The debouncing listener drops clicks that arrive before the previous one is handled, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qq, "method 'onViewClicked'");
    viewBtnQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wx2, "method 'onViewClicked'");
    viewBtnWx2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qq2, "method 'onViewClicked'");
    viewBtnQq2 = view;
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
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any second unbind throw at the check above.
    this.target = null;

    // Removing the listeners releases the anonymous classes that hold the activity, so the views
    // no longer keep it reachable.
    viewBtnWx.setOnClickListener(null);
    viewBtnWx = null;
    viewBtnQq.setOnClickListener(null);
    viewBtnQq = null;
    viewBtnWx2.setOnClickListener(null);
    viewBtnWx2 = null;
    viewBtnQq2.setOnClickListener(null);
    viewBtnQq2 = null;
  }
}
