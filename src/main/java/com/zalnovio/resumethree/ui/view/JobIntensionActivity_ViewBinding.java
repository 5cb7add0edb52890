/*
 * Connects JobIntensionActivity to its layout. It finds the bound text and tag views by id and
 * puts a click listener on each of six clickable views. Every listener forwards to onViewClicked,
 * which tells the views apart by id. The clickable views are kept in fields so unbind can remove
 * their listeners, and unbind also clears the activity's view fields. Binding must happen after
 * the layout is set, since the required lookups fail when a view is missing.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public class JobIntensionActivity_ViewBinding implements Unbinder {
  private JobIntensionActivity target;

  /**
   * Each of these fields holds one clickable view so unbind can detach its listener.
   */
  private View view2131231204;

  private View view2131231218;

  private View view2131231177;

  private View view2131231176;

  private View view2131231174;

  private View view2131230777;

  @UiThread
  public JobIntensionActivity_ViewBinding(JobIntensionActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobIntensionActivity_ViewBinding(final JobIntensionActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.tabPosition = Utils.findRequiredViewAsType(source, R.id.tab_position, "field 'tabPosition'", TagFlowLayout.class);
    target.tabAddress = Utils.findRequiredViewAsType(source, R.id.tab_address, "field 'tabAddress'", TagFlowLayout.class);
    // txt_money is both a bound field and a click source. It is looked up once, cast for the
    // field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.txt_money, "field 'txtMoney' and method 'onViewClicked'");
    target.txtMoney = Utils.castView(view, R.id.txt_money, "field 'txtMoney'", TextView.class);
    view2131231204 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    view2131231218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only click sources, so no field of the activity is set for them.
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    view2131231177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_add_job, "method 'onViewClicked'");
    view2131231176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_add_city, "method 'onViewClicked'");
    view2131231174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    view2131230777 = view;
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
    JobIntensionActivity target = this.target;
    // A second call fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.tabPosition = null;
    target.tabAddress = null;
    target.txtMoney = null;
    target.txtRight = null;

    // Removing the listeners means the views no longer hold a reference back to the activity.
    view2131231204.setOnClickListener(null);
    view2131231204 = null;
    view2131231218.setOnClickListener(null);
    view2131231218 = null;
    view2131231177.setOnClickListener(null);
    view2131231177 = null;
    view2131231176.setOnClickListener(null);
    view2131231176 = null;
    view2131231174.setOnClickListener(null);
    view2131231174 = null;
    view2131230777.setOnClickListener(null);
    view2131230777 = null;
  }
}
