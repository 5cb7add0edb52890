/*
 * Fills MyActivity's twenty-two view fields from the layout and sends clicks on fourteen views to
 * one handler, onViewClicked, which tells them apart by the view it receives. Each clickable view
 * is also kept in a private field so unbind can detach its listener. unbind then nulls every
 * activity field set here. Binding must run after the activity's content is set, because any
 * required id that is missing throws at once.
 */
package com.zalnovio.resumethree.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnovio.resumethree.R;

/**
 * Binds MyActivity's section views and sends the section clicks to onViewClicked. Written by
 * hand in the form of the generated bindings.
 */
public class MyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private MyActivity target;

  /**
   * These fourteen references exist only so unbind can remove listeners. Views that are stored but
   * not clickable are not kept here.
   */
  private View viewImgHead;
  private View viewTxtHonor;
  private View viewTxtSkill;
  private View viewTxtJob;
  private View viewTxtHobby;
  private View viewTxtSelf;
  private View viewTxtTest;
  private View viewTxtProject;
  private View viewTxtWork;
  private View viewTxtSchool;
  private View viewTxtEducation;
  private View viewTxtBack;
  private View viewTxtInfo;
  private View viewTxtVipCenter;

  @UiThread
  public MyActivity_ViewBinding(MyActivity target) {
    // Searches the window's decor view, so setContentView must already have run, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyActivity_ViewBinding(final MyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // description string names the field in that error.
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtSex = Utils.findRequiredViewAsType(source, R.id.txt_sex, "field 'txtSex'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    // A view that is both stored and clickable is found once, then cast, so one lookup serves the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", ImageView.class);
    viewImgHead = view;
    // DebouncingOnClickListener drops further clicks until the main thread has finished handling
    // the current one, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the handler can branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_honor, "field 'txtHonor' and method 'onViewClicked'");
    target.txtHonor = Utils.castView(view, R.id.txt_honor, "field 'txtHonor'", TextView.class);
    viewTxtHonor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Stored but not clickable: it only receives content, so unbind just nulls it.
    target.txtHonor2 = Utils.findRequiredViewAsType(source, R.id.txt_honor2, "field 'txtHonor2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_skill, "field 'txtSkill' and method 'onViewClicked'");
    target.txtSkill = Utils.castView(view, R.id.txt_skill, "field 'txtSkill'", TextView.class);
    viewTxtSkill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The skill list's RecyclerView; the education, school, work and project lists below are bound
    // the same way, as fields only.
    target.skill_view = Utils.findRequiredViewAsType(source, R.id.recy_list_skill, "field 'skill_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_job, "field 'txtJob' and method 'onViewClicked'");
    target.txtJob = Utils.castView(view, R.id.txt_job, "field 'txtJob'", TextView.class);
    viewTxtJob = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llJob = Utils.findRequiredViewAsType(source, R.id.ll_job, "field 'llJob'", LinearLayout.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txtLocation'", TextView.class);
    target.txtPosition = Utils.findRequiredViewAsType(source, R.id.txt_position, "field 'txtPosition'", TextView.class);
    target.txtSalary = Utils.findRequiredViewAsType(source, R.id.txt_salary, "field 'txtSalary'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_hobby, "field 'txtHobby' and method 'onViewClicked'");
    target.txtHobby = Utils.castView(view, R.id.txt_hobby, "field 'txtHobby'", TextView.class);
    viewTxtHobby = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtHobby2 = Utils.findRequiredViewAsType(source, R.id.txt_hobby2, "field 'txtHobby2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_self, "field 'txtSelf' and method 'onViewClicked'");
    target.txtSelf = Utils.castView(view, R.id.txt_self, "field 'txtSelf'", TextView.class);
    viewTxtSelf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtSelf2 = Utils.findRequiredViewAsType(source, R.id.txt_self2, "field 'txtSelf2'", TextView.class);
    target.edu_view = Utils.findRequiredViewAsType(source, R.id.recy_list_edu, "field 'edu_view'", RecyclerView.class);
    target.school_view = Utils.findRequiredViewAsType(source, R.id.recy_list_school, "field 'school_view'", RecyclerView.class);
    target.work_view = Utils.findRequiredViewAsType(source, R.id.recy_list_work, "field 'work_view'", RecyclerView.class);
    target.project_view = Utils.findRequiredViewAsType(source, R.id.recy_list_project, "field 'project_view'", RecyclerView.class);
    // Clickable but not stored on the activity. From here to the end of the constructor, only the
    // private references below hold these views.
    view = Utils.findRequiredView(source, R.id.txt_test, "method 'onViewClicked'");
    viewTxtTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_project, "method 'onViewClicked'");
    viewTxtProject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_work, "method 'onViewClicked'");
    viewTxtWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_school, "method 'onViewClicked'");
    viewTxtSchool = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_education, "method 'onViewClicked'");
    viewTxtEducation = view;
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
    view = Utils.findRequiredView(source, R.id.txt_info, "method 'onViewClicked'");
    viewTxtInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last clickable view; unbind must clear the same fourteen references that were set here.
    view = Utils.findRequiredView(source, R.id.txt_vip_center, "method 'onViewClicked'");
    viewTxtVipCenter = view;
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
    MyActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as released even if a later step fails.
    this.target = null;

    // Nulling the activity's fields releases the views, so code running after unbind sees null
    // rather than a detached view.
    target.llInfo = null;
    target.txtName = null;
    target.txtSex = null;
    target.txtPhone = null;
    target.imgHead = null;
    target.txtHonor = null;
    target.txtHonor2 = null;
    target.txtSkill = null;
    target.skill_view = null;
    target.txtJob = null;
    target.llJob = null;
    target.txtLocation = null;
    target.txtPosition = null;
    target.txtSalary = null;
    target.txtHobby = null;
    target.txtHobby2 = null;
    target.txtSelf = null;
    target.txtSelf2 = null;
    target.edu_view = null;
    target.school_view = null;
    target.work_view = null;
    target.project_view = null;

    // Listeners are removed before the references are dropped, so these views can no longer call
    // into the activity.
    viewImgHead.setOnClickListener(null);
    viewImgHead = null;
    viewTxtHonor.setOnClickListener(null);
    viewTxtHonor = null;
    viewTxtSkill.setOnClickListener(null);
    viewTxtSkill = null;
    viewTxtJob.setOnClickListener(null);
    viewTxtJob = null;
    viewTxtHobby.setOnClickListener(null);
    viewTxtHobby = null;
    viewTxtSelf.setOnClickListener(null);
    viewTxtSelf = null;
    viewTxtTest.setOnClickListener(null);
    viewTxtTest = null;
    viewTxtProject.setOnClickListener(null);
    viewTxtProject = null;
    viewTxtWork.setOnClickListener(null);
    viewTxtWork = null;
    viewTxtSchool.setOnClickListener(null);
    viewTxtSchool = null;
    viewTxtEducation.setOnClickListener(null);
    viewTxtEducation = null;
    viewTxtBack.setOnClickListener(null);
    viewTxtBack = null;
    viewTxtInfo.setOnClickListener(null);
    viewTxtInfo = null;
    viewTxtVipCenter.setOnClickListener(null);
    viewTxtVipCenter = null;
  }
}
