/*
 * Binds NewsDetailActivity's six display views by id and forwards clicks on the back view to
 * onViewClicked through a debouncing listener. The back view is kept in a field so unbind can
 * remove its listener. Unbind then clears all bound fields of the activity and fails if called a
 * second time.
 */
package com.zalnovio.resumethree.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnovio.resumethree.R;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  private NewsDetailActivity target;

  private View view2131231177;

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    // Binds against the window's decor view, so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.titleOne = Utils.findRequiredViewAsType(source, R.id.titleOne, "field 'titleOne'", TextView.class);
    target.readDataV = Utils.findRequiredViewAsType(source, R.id.read_data_v, "field 'readDataV'", TextView.class);
    target.readSmallTitle = Utils.findRequiredViewAsType(source, R.id.read_small_title, "field 'readSmallTitle'", TextView.class);
    target.readImg = Utils.findRequiredViewAsType(source, R.id.read_img, "field 'readImg'", ImageView.class);
    target.readContent = Utils.findRequiredViewAsType(source, R.id.read_content, "field 'readContent'", TextView.class);
    // Only a click source: the activity gets no field for it, and the forwarded call takes no view
    // argument.
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    view2131231177 = view;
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
    NewsDetailActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.titleOne = null;
    target.readDataV = null;
    target.readSmallTitle = null;
    target.readImg = null;
    target.readContent = null;

    view2131231177.setOnClickListener(null);
    view2131231177 = null;
  }
}
