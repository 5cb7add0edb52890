/*
 * Binds template Eight's top layout and its section-title text views from the inflated content
 * into the activity's fields, after the parent binding has wired the shared click handlers. The
 * one-argument constructor uses the window's decor view as the source. Each lookup throws, naming
 * the field, when the id is missing or the view has another type. unbind clears these fields first
 * and then hands over to the parent's unbind; it may run only once.
 */
package com.zalnovio.resumethree.ui.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zalnovio.resumethree.R;

public class ResumeEightActivity_ViewBinding extends ResumePreviewActivity_ViewBinding {
  /**
   * Kept so unbind can clear the same activity's fields; set to null by the first unbind.
   */
  private ResumeEightActivity target;

  @UiThread
  public ResumeEightActivity_ViewBinding(ResumeEightActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeEightActivity_ViewBinding(ResumeEightActivity target, View source) {
    // Runs first, so the back, download and colour clicks are bound before any field lookup can
    // throw.
    super(target, source);

    this.target = target;

    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.txtTipOne = Utils.findRequiredViewAsType(source, R.id.txt_tip_one, "field 'txtTipOne'", TextView.class);
    target.txtTipTwo = Utils.findRequiredViewAsType(source, R.id.txt_tip_two, "field 'txtTipTwo'", TextView.class);
    target.txtTipThree = Utils.findRequiredViewAsType(source, R.id.txt_tip_three, "field 'txtTipThree'", TextView.class);
    target.txtTipFour = Utils.findRequiredViewAsType(source, R.id.txt_tip_four, "field 'txtTipFour'", TextView.class);
    target.txtTipSchool = Utils.findRequiredViewAsType(source, R.id.txt_tip_school, "field 'txtTipSchool'", TextView.class);
    target.txtTipProject2 = Utils.findRequiredViewAsType(source, R.id.txt_tip_project2, "field 'txtTipProject2'", TextView.class);
    target.txtTipSkill = Utils.findRequiredViewAsType(source, R.id.txt_tip_skill, "field 'txtTipSkill'", TextView.class);
    target.txtTipHobby = Utils.findRequiredViewAsType(source, R.id.txt_tip_hobby, "field 'txtTipHobby'", TextView.class);
  }

  @Override
  public void unbind() {
    ResumeEightActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTop = null;
    target.txtTipOne = null;
    target.txtTipTwo = null;
    target.txtTipThree = null;
    target.txtTipFour = null;
    target.txtTipSchool = null;
    target.txtTipProject2 = null;
    target.txtTipSkill = null;
    target.txtTipHobby = null;

    // Called last, so the parent clears its own target and click listeners after this class's
    // fields are gone.
    super.unbind();
  }
}
