/*
 * Binds the activity's views and click handlers by id and undoes the binding on unbind. The
 * constructor finds each required view and stores it in the activity's field. For eight ids it
 * also sends clicks to onViewClicked through a debouncing listener and keeps those views so unbind
 * can detach their listeners. unbind nulls the activity's view fields and its own references, and
 * may run only once per binding.
 */
package com.zalnovio.resumethree.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.www.clearedittext.view.ClearEditText;
import com.zalnovio.resumethree.R;

public class EducationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind is detected.
   */
  private EducationActivity target;

  /**
   * Views with click listeners, kept only so unbind can remove them. txt_paper, txt_back and
   * btn_save have no field in the activity.
   */
  private View viewTxtDateStart;
  private View viewTxtDateEnd;
  private View viewTxtCourse;
  private View viewTxtQualification;
  private View viewTxtRight;
  private View viewTxtPaper;
  private View viewTxtBack;
  private View viewBtnSave;

  /**
   * Binds against the window's decor view, so any view in the activity's layout can be found.
   */
  @UiThread
  public EducationActivity_ViewBinding(EducationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing or the view has the wrong type. The message
   * quotes the field and method that needed it.
   */
  @UiThread
  public EducationActivity_ViewBinding(final EducationActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_date_start, "field 'txtDateStart' and method 'onViewClicked'");
    target.txtDateStart = Utils.castView(view, R.id.txt_date_start, "field 'txtDateStart'", TextView.class);
    viewTxtDateStart = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap does not open a picker twice or send two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_date_end, "field 'txtDateEnd' and method 'onViewClicked'");
    target.txtDateEnd = Utils.castView(view, R.id.txt_date_end, "field 'txtDateEnd'", TextView.class);
    viewTxtDateEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_course, "field 'txtCourse' and method 'onViewClicked'");
    target.txtCourse = Utils.castView(view, R.id.txt_course, "field 'txtCourse'", TextView.class);
    viewTxtCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditText.class);
    target.etPga = Utils.findRequiredViewAsType(source, R.id.et_gpa, "field 'etPga'", ClearEditText.class);
    target.etMajor = Utils.findRequiredViewAsType(source, R.id.et_major, "field 'etMajor'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.txt_qualification, "field 'txtQualification' and method 'onViewClicked'");
    target.txtQualification = Utils.castView(view, R.id.txt_qualification, "field 'txtQualification'", TextView.class);
    viewTxtQualification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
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
    target.descTwo = Utils.findRequiredViewAsType(source, R.id.txt_desc_two, "field 'descTwo'", TextView.class);
    // Bound only for its click, with no matching field in the activity.
    view = Utils.findRequiredView(source, R.id.txt_paper, "method 'onViewClicked'");
    viewTxtPaper = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    viewTxtBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    EducationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, which the reply handler in get checks on
    // descOne before touching views.
    target.txtTitle = null;
    target.txtDateStart = null;
    target.txtDateEnd = null;
    target.txtCourse = null;
    target.etName = null;
    target.etPga = null;
    target.etMajor = null;
    target.txtQualification = null;
    target.llTip = null;
    target.txtRight = null;
    target.ok = null;
    target.descOne = null;
    target.descTwo = null;

    // Removing each listener drops the handler holding target, so the views stop referencing the
    // activity.
    viewTxtDateStart.setOnClickListener(null);
    viewTxtDateStart = null;
    viewTxtDateEnd.setOnClickListener(null);
    viewTxtDateEnd = null;
    viewTxtCourse.setOnClickListener(null);
    viewTxtCourse = null;
    viewTxtQualification.setOnClickListener(null);
    viewTxtQualification = null;
    viewTxtRight.setOnClickListener(null);
    viewTxtRight = null;
    viewTxtPaper.setOnClickListener(null);
    viewTxtPaper = null;
    viewTxtBack.setOnClickListener(null);
    viewTxtBack = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
