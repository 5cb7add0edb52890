/*
 * Adds ResumeTwoActivity's band, name, job, photo, grid and sections container to the base preview
 * bindings. The constructor binds the base first and then these six ids from source. unbind()
 * nulls them before letting the base release its own.
 */
package com.zalnovio.resumethree.ui.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zalnovio.resumethree.R;

public class ResumeTwoActivity_ViewBinding extends ResumePreviewActivity_ViewBinding {
  private ResumeTwoActivity target;

  @UiThread
  public ResumeTwoActivity_ViewBinding(ResumeTwoActivity target) {
    // Falls back to the window's decor view as the search root, which only finds views once the
    // layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeTwoActivity_ViewBinding(ResumeTwoActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType also checks the class, so making ll_top another kind of layout in XML
    // fails here.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtJob = Utils.findRequiredViewAsType(source, R.id.txt_job, "field 'txtJob'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.infoGrid = Utils.findRequiredViewAsType(source, R.id.info_grid, "field 'infoGrid'", RecyclerView.class);
    target.llSections = Utils.findRequiredViewAsType(source, R.id.ll_sections, "field 'llSections'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ResumeTwoActivity target = this.target;
    // The first unbind nulls target, so calling it again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTop = null;
    target.txtName = null;
    target.txtJob = null;
    target.imgHead = null;
    target.infoGrid = null;
    target.llSections = null;

    // The base bindings are released last, after every subclass field is cleared.
    super.unbind();
  }
}
