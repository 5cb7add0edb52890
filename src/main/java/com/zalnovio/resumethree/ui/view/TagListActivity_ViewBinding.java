/*
 * Connects TagListActivity's four fields and its click handler to the views in source, and undoes
 * both in unbind(). Only the constructor that takes an explicit source view is declared; no form
 * searches the window on its own. Four clickable views share the one onViewClicked handler.
 */
package com.zalnovio.resumethree.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.www.clearedittext.view.ClearEditText;
import com.zalnovio.resumethree.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds TagListActivity's fields and click handler for HobbyActivity and HonorActivity. Written by
 * hand in the form of the generated bindings.
 */
public class TagListActivity_ViewBinding implements Unbinder {
  /**
   * Held as the raw type, so no presenter type argument is needed. It is nulled in unbind() to
   * mark the binding as cleared.
   */
  private TagListActivity target;

  private View viewTxtBack;
  private View viewTxtRight;
  private View viewImgAdd;
  private View viewBtnOk;

  @UiThread
  public TagListActivity_ViewBinding(final TagListActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    // txt_right is both kept as a field and wired to onViewClicked, where it triggers delete().
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    viewTxtRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etHobbyName = Utils.findRequiredViewAsType(source, R.id.et_hobby_name, "field 'etHobbyName'", ClearEditText.class);
    target.flHobby = Utils.findRequiredViewAsType(source, R.id.fl_hobby, "field 'flHobby'", TagFlowLayout.class);
    // txt_back, img_add and btn_ok are wired to the handler but have no matching field on the
    // activity. Only the views kept here can later drop their listeners.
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
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    viewBtnOk = view;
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
    TagListActivity target = this.target;
    // A second call throws IllegalStateException, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtRight = null;
    target.etHobbyName = null;
    target.flHobby = null;

    // Each listener is removed through its saved view, so none of the four views calls into the
    // activity after unbinding.
    viewTxtRight.setOnClickListener(null);
    viewTxtRight = null;
    viewTxtBack.setOnClickListener(null);
    viewTxtBack = null;
    viewImgAdd.setOnClickListener(null);
    viewImgAdd = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
