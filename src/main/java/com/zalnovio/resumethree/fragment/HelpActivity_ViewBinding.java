/*
 * Binds HelpActivity's three text views and two click targets by id, and undoes that on unbind.
 * Both click targets go through DebouncingOnClickListener, which shares one flag so a repeat click
 * before the main looper resets it is ignored.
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

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  private View txtQuesView;

  private View txtBackView;

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target) {
    // Searches from the window's decor view, so any view in the activity can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView.
    target.txtQq = Utils.findRequiredViewAsType(source, R.id.txt_qq, "field 'txtQq'", TextView.class);
    target.txtWx = Utils.findRequiredViewAsType(source, R.id.txt_wx, "field 'txtWx'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_ques, "method 'onViewClicked'");
    // Kept so unbind can clear its listener.
    txtQuesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    txtBackView = view;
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
    HelpActivity target = this.target;
    // A second unbind throws, so each binding is cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, callbacks that test txtQq for null know the views are gone.
    target.txtQq = null;
    target.txtWx = null;
    target.txtTitle = null;

    txtQuesView.setOnClickListener(null);
    txtQuesView = null;
    txtBackView.setOnClickListener(null);
    txtBackView = null;
  }
}
