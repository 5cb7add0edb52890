/*
 * Binds HelpFragment's two text views and its question link within the fragment's root view, and
 * clears them on unbind. The link click uses DebouncingOnClickListener, so repeat clicks before
 * the main looper resets its shared flag are dropped.
 */
package com.zalnovio.resumethree.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnovio.resumethree.R;

public class HelpFragment_ViewBinding implements Unbinder {
  private HelpFragment target;

  private View txtQuesView;

  @UiThread
  public HelpFragment_ViewBinding(final HelpFragment target, View source) {
    this.target = target;

    View view;
    // Throws if txt_qq is missing or not a TextView.
    target.txtQq = Utils.findRequiredViewAsType(source, R.id.txt_qq, "field 'txtQq'", TextView.class);
    target.txtWx = Utils.findRequiredViewAsType(source, R.id.txt_wx, "field 'txtWx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_ques, "method 'onViewClicked'");
    // Kept so unbind can remove its listener.
    txtQuesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpFragment target = this.target;
    // Unbinding twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled fields let onNext detect that the views are gone.
    target.txtQq = null;
    target.txtWx = null;

    txtQuesView.setOnClickListener(null);
    txtQuesView = null;
  }
}
