package com.zalnovio.resumethree.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnovio.resumethree.R;

/**
 * Sends clicks on the two home entries to onViewClicked. There is no decor-view constructor,
 * since the fragment passes its own root. Written by hand in the form of the generated bindings.
 */
public class IndexFragment_ViewBinding implements Unbinder {
  private IndexFragment target;

  private View viewTxtOne;
  private View viewTxtTwo;

  @UiThread
  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txt_one, "method 'onViewClicked'");
    viewTxtOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_two, "method 'onViewClicked'");
    viewTxtTwo = view;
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
    IndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewTxtOne.setOnClickListener(null);
    viewTxtOne = null;
    viewTxtTwo.setOnClickListener(null);
    viewTxtTwo = null;
  }
}
