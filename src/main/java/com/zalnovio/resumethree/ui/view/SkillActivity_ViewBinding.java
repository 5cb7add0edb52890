/*
 * Connects the skill editing screen to its layout without a base binding. The constructor looks up
 * nine typed fields and routes txt_skill, btn_ok, txt_right, txt_back and img_add to
 * target.onViewClicked, keeping each clicked view in its own field. unbind() nulls the target's
 * fields and then detaches the five listeners through the kept views. For txt_back and img_add
 * those views are the only handle, since SkillActivity has no field for them.
 */
package com.zalnovio.resumethree.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.www.clearedittext.view.ClearEditText;
import com.zalnovio.resumethree.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds SkillActivity's fields and click handler. Written by hand in the form of the generated
 * bindings.
 */
public class SkillActivity_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and nulled by unbind(), which is how a repeated unbind is
   * detected.
   */
  private SkillActivity target;

  /**
   * These hold the views that received listeners, so unbind() can still remove the listeners after
   * the target's fields are null.
   */
  private View viewTxtSkill;
  private View viewBtnOk;
  private View viewTxtRight;
  private View viewTxtBack;
  private View viewImgAdd;

  @UiThread
  public SkillActivity_ViewBinding(SkillActivity target) {
    // Searches the activity's decor view, so it assumes the content view is already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkillActivity_ViewBinding(final SkillActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view. It is found with findRequiredView, cast with
    // castView when the target also keeps it as a field, and then given a listener.
    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.etSkillName = Utils.findRequiredViewAsType(source, R.id.et_skill_name, "field 'etSkillName'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.txt_skill, "field 'txtSkill' and method 'onViewClicked'");
    target.txtSkill = Utils.castView(view, R.id.txt_skill, "field 'txtSkill'", TextView.class);
    viewTxtSkill = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread has handled
    // the previous one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flSkill = Utils.findRequiredViewAsType(source, R.id.fl_skill, "field 'flSkill'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    viewTxtRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", TextView.class);
    target.descOne = Utils.findRequiredViewAsType(source, R.id.txt_desc_one, "field 'descOne'", TextView.class);
    target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
    // txt_back is only made clickable here. SkillActivity gets no field for it, so the description
    // string names the method alone.
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    viewTxtBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "method 'onViewClicked'");
    viewImgAdd = view;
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
    SkillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.etSkillName = null;
    target.txtSkill = null;
    target.flSkill = null;
    target.btnOk = null;
    target.txtRight = null;
    target.ok = null;
    target.descOne = null;
    target.llTip = null;

    // Listeners are removed only after the fields are cleared, through the kept views, because the
    // target references are already gone.
    viewTxtSkill.setOnClickListener(null);
    viewTxtSkill = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewTxtRight.setOnClickListener(null);
    viewTxtRight = null;
    viewTxtBack.setOnClickListener(null);
    viewTxtBack = null;
    viewImgAdd.setOnClickListener(null);
    viewImgAdd = null;
  }
}
