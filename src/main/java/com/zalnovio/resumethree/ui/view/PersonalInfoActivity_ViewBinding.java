/*
 * Connects PersonalInfoActivity to its layout through ButterKnife. The constructor looks up each
 * bound field by id, casts it to the field's type, and for seven clickable ids installs a
 * debouncing listener that calls onViewClicked. Each clickable view is also kept in a field of its
 * own, so unbind can detach its listener after clearing the activity's view fields. unbind may run
 * only once per binding.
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
import com.zalnovio.resumethree.util.KeyboardLayout;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  private PersonalInfoActivity target;

  /**
   * Holds the txt_sex view so unbind can remove its listener; each numeric-named field below does
   * the same for the view assigned to it in the constructor.
   */
  private View view2131231223;

  private View view2131231202;

  private View view2131231206;

  private View view2131231200;

  private View view2131231195;

  private View view2131231177;

  private View view2131230777;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // Uses the window's decor view as the root to search, so every bound id must be in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // A findRequired call fails with an exception when the id is absent; the quoted text names the
    // field or method for that message.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    // Views that are both fields and click targets are looked up once, cast for the field, then
    // stored and given a listener.
    view = Utils.findRequiredView(source, R.id.txt_sex, "field 'txtSex' and method 'onViewClicked'");
    target.txtSex = Utils.castView(view, R.id.txt_sex, "field 'txtSex'", TextView.class);
    view2131231223 = view;
    // Every listener forwards to the same onViewClicked, which dispatches on the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_marriage, "field 'txtMarriage' and method 'onViewClicked'");
    target.txtMarriage = Utils.castView(view, R.id.txt_marriage, "field 'txtMarriage'", TextView.class);
    view2131231202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_nation, "field 'txtNation' and method 'onViewClicked'");
    target.txtNation = Utils.castView(view, R.id.txt_nation, "field 'txtNation'", TextView.class);
    view2131231206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_live_place, "field 'txtLivePlace' and method 'onViewClicked'");
    target.txtLivePlace = Utils.castView(view, R.id.txt_live_place, "field 'txtLivePlace'", TextView.class);
    view2131231200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_home, "field 'txtHome' and method 'onViewClicked'");
    target.txtHome = Utils.castView(view, R.id.txt_home, "field 'txtHome'", TextView.class);
    view2131231195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields have no click handler, so no view is stored for them and unbind has no listener
    // to remove.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    target.etAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", ClearEditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", ClearEditText.class);
    target.etQq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'etQq'", ClearEditText.class);
    target.etWx = Utils.findRequiredViewAsType(source, R.id.et_wx, "field 'etWx'", ClearEditText.class);
    target.etMz = Utils.findRequiredViewAsType(source, R.id.et_mz, "field 'etMz'", ClearEditText.class);
    target.etHeight = Utils.findRequiredViewAsType(source, R.id.et_height, "field 'etHeight'", ClearEditText.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", ClearEditText.class);
    target.keyboardLayout = Utils.findRequiredViewAsType(source, R.id.keyboard_layout, "field 'keyboardLayout'", KeyboardLayout.class);
    // txt_back and btn_save are click targets only, so no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    view2131231177 = view;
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
    PersonalInfoActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field so the activity no longer holds the views after unbinding.
    target.txtTitle = null;
    target.txtSex = null;
    target.txtMarriage = null;
    target.txtNation = null;
    target.txtLivePlace = null;
    target.txtHome = null;
    target.etName = null;
    target.etPhone = null;
    target.etAge = null;
    target.etEmail = null;
    target.etQq = null;
    target.etWx = null;
    target.etMz = null;
    target.etHeight = null;
    target.etWeight = null;
    target.keyboardLayout = null;

    // Listeners are removed through the stored views, since the activity's own fields were just
    // cleared.
    view2131231223.setOnClickListener(null);
    view2131231223 = null;
    view2131231202.setOnClickListener(null);
    view2131231202 = null;
    view2131231206.setOnClickListener(null);
    view2131231206 = null;
    view2131231200.setOnClickListener(null);
    view2131231200 = null;
    view2131231195.setOnClickListener(null);
    view2131231195 = null;
    view2131231177.setOnClickListener(null);
    view2131231177 = null;
    view2131230777.setOnClickListener(null);
    view2131230777 = null;
  }
}
