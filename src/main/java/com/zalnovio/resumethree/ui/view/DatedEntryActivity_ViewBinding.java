/*
 * Wires a DatedEntryActivity to its layout: the constructor finds each view in source, stores it
 * in the target's field, and attaches a debouncing click listener that forwards to onViewClicked.
 * The clickable views are kept in their own fields, so unbind can remove their listeners after
 * clearing the target's fields. A second unbind throws.
 */
package com.zalnovio.resumethree.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.www.clearedittext.view.ClearEditText;
import com.zalnovio.resumethree.R;

/**
 * Binds DatedEntryActivity's fields and click handler; the sections' bindings extend it. Written
 * by hand in the form of the generated bindings.
 */
public class DatedEntryActivity_ViewBinding implements Unbinder {
  /**
   * Raw type, so one binding can serve every section's subclass.
   */
  private DatedEntryActivity target;

  private View viewTxtBack;
  private View viewTxtRight;
  private View viewTxtType;
  private View viewTxtDateStart;
  private View viewTxtDateEnd;
  private View viewBtnSave;

  @UiThread
  public DatedEntryActivity_ViewBinding(final DatedEntryActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    // Utils.findRequiredView throws when the id is absent, naming the field and method in its
    // message.
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    viewTxtRight = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditText.class);
    // The type view is optional, so plain findViewById is used. A null view leaves txtType null
    // and gets no listener, matching the @Nullable field.
    view = source.findViewById(R.id.txt_type);
    target.txtType = Utils.castView(view, R.id.txt_type, "field 'txtType'", TextView.class);
    if (view != null) {
      viewTxtType = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = Utils.findRequiredView(source, R.id.txt_date_start, "field 'txtDateStart' and method 'onViewClicked'");
    target.txtDateStart = Utils.castView(view, R.id.txt_date_start, "field 'txtDateStart'", TextView.class);
    viewTxtDateStart = view;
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
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // Back and save have no fields, so only their views are kept for unbind.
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

  @Override
  @CallSuper
  public void unbind() {
    DatedEntryActivity target = this.target;
    // this.target is cleared before any field is touched, so any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtRight = null;
    target.etName = null;
    target.txtType = null;
    target.txtDateStart = null;
    target.txtDateEnd = null;
    target.etContent = null;

    viewTxtRight.setOnClickListener(null);
    viewTxtRight = null;
    // This null check mirrors the optional lookup in the constructor.
    if (viewTxtType != null) {
      viewTxtType.setOnClickListener(null);
      viewTxtType = null;
    }
    viewTxtDateStart.setOnClickListener(null);
    viewTxtDateStart = null;
    viewTxtDateEnd.setOnClickListener(null);
    viewTxtDateEnd = null;
    viewTxtBack.setOnClickListener(null);
    viewTxtBack = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
