/*
 * Binds the views of ResumeSevenActivity's layout into the activity's fields and sends clicks from
 * six views to its onViewClicked handler, as a Butter Knife Unbinder. The two-argument constructor
 * looks up each id under the source view, assigns it to the activity, and attaches listeners,
 * keeping the clickable views in private fields. unbind later reverses this: it nulls every field
 * the constructor set, then detaches and forgets each listener. A binding can be unbound only
 * once; the target field being null marks it as spent.
 */
package com.zalnovio.resumethree.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnovio.resumethree.R;

public class ResumeSevenActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind nulls it, and that is what makes a second unbind throw.
   */
  private ResumeSevenActivity target;

  /**
   * Views that were given a click listener, held only so unbind can remove it; for txtBack and
   * view_one to view_four these are the only references.
   */
  private View txtRightView;
  private View txtBackView;
  private View viewOneView;
  private View viewTwoView;
  private View viewThreeView;
  private View viewFourView;

  @UiThread
  public ResumeSevenActivity_ViewBinding(ResumeSevenActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeSevenActivity_ViewBinding(final ResumeSevenActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    // One untyped lookup serves both the txtRight field, via castView, and the saved click source
    // txtRightView.
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    txtRightView = view;
    // All six listeners call the same onViewClicked, which must tell sources apart by the passed
    // view; the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    // llTop is looked up under the id top, not ll_top, so renaming that layout id breaks this
    // lookup.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.top, "field 'llTop'", LinearLayout.class);
    target.llTipOne = Utils.findRequiredViewAsType(source, R.id.ll_tip_one, "field 'llTipOne'", LinearLayout.class);
    target.llTipTwo = Utils.findRequiredViewAsType(source, R.id.ll_tip_two, "field 'llTipTwo'", LinearLayout.class);
    target.llTipThree = Utils.findRequiredViewAsType(source, R.id.ll_tip_three, "field 'llTipThree'", LinearLayout.class);
    target.llTipHobby = Utils.findRequiredViewAsType(source, R.id.ll_tip_hobby, "field 'llTipHobby'", LinearLayout.class);
    target.txtHobby = Utils.findRequiredViewAsType(source, R.id.txt_hobby, "field 'txtHobby'", TextView.class);
    target.llTipFour = Utils.findRequiredViewAsType(source, R.id.ll_tip_four, "field 'llTipFour'", LinearLayout.class);
    target.txtJob = Utils.findRequiredViewAsType(source, R.id.txt_job, "field 'txtJob'", TextView.class);
    target.recyListEdu = Utils.findRequiredViewAsType(source, R.id.recy_list_edu, "field 'recyListEdu'", RecyclerView.class);
    target.recyListWork = Utils.findRequiredViewAsType(source, R.id.recy_list_work, "field 'recyListWork'", RecyclerView.class);
    target.llSkill = Utils.findRequiredViewAsType(source, R.id.ll_skill, "field 'llSkill'", LinearLayout.class);
    target.txtComment = Utils.findRequiredViewAsType(source, R.id.txt_comment, "field 'txtComment'", TextView.class);
    target.llPdf = Utils.findRequiredViewAsType(source, R.id.ll_pdf, "field 'llPdf'", LinearLayout.class);
    target.llTipProject = Utils.findRequiredViewAsType(source, R.id.ll_tip_project, "field 'llTipProject'", LinearLayout.class);
    target.recyListProject = Utils.findRequiredViewAsType(source, R.id.recy_list_project, "field 'recyListProject'", RecyclerView.class);
    target.llTipSchool = Utils.findRequiredViewAsType(source, R.id.ll_tip_school, "field 'llTipSchool'", LinearLayout.class);
    target.recyListSchool = Utils.findRequiredViewAsType(source, R.id.recy_list_school, "field 'recyListSchool'", RecyclerView.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    target.llTipSkill = Utils.findRequiredViewAsType(source, R.id.ll_tip_skill, "field 'llTipSkill'", LinearLayout.class);
    target.llJobSkill = Utils.findRequiredViewAsType(source, R.id.ll_job_skill, "field 'llJobSkill'", LinearLayout.class);
    // viewT1 to viewT7 are plain View fields, so only their presence is checked, not their class.
    target.viewT1 = Utils.findRequiredView(source, R.id.view_t1, "field 'viewT1'");
    target.viewT2 = Utils.findRequiredView(source, R.id.view_t2, "field 'viewT2'");
    target.viewT3 = Utils.findRequiredView(source, R.id.view_t3, "field 'viewT3'");
    target.viewT4 = Utils.findRequiredView(source, R.id.view_t4, "field 'viewT4'");
    target.viewT5 = Utils.findRequiredView(source, R.id.view_t5, "field 'viewT5'");
    target.viewT6 = Utils.findRequiredView(source, R.id.view_t6, "field 'viewT6'");
    target.viewT7 = Utils.findRequiredView(source, R.id.view_t7, "field 'viewT7'");
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.scRoot = Utils.findRequiredViewAsType(source, R.id.sc_root, "field 'scRoot'", ScrollView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    // infoGrid must be a RecyclerView in the layout or the typed lookup throws.
    target.infoGrid = Utils.findRequiredViewAsType(source, R.id.info_grid, "field 'infoGrid'", RecyclerView.class);
    // txt_back and view_one to view_four are bound for clicks only; none of them is stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    txtBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_one, "method 'onViewClicked'");
    viewOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_two, "method 'onViewClicked'");
    viewTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_three, "method 'onViewClicked'");
    viewThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_four, "method 'onViewClicked'");
    viewFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must follow the constructor and run at most once; the null check rejects a repeat call.
   */
  @Override
  @CallSuper
  public void unbind() {
    ResumeSevenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first marks the binding spent before any field is touched.
    this.target = null;

    // Clears every activity field the constructor set, so the activity no longer holds the view
    // tree; code that reads them afterwards sees null.
    target.txtTitle = null;
    target.txtRight = null;
    target.imgHead = null;
    target.txtName = null;
    target.llTop = null;
    target.llTipOne = null;
    target.llTipTwo = null;
    target.llTipThree = null;
    target.llTipHobby = null;
    target.txtHobby = null;
    target.llTipFour = null;
    target.txtJob = null;
    target.recyListEdu = null;
    target.recyListWork = null;
    target.llSkill = null;
    target.txtComment = null;
    target.llPdf = null;
    target.llTipProject = null;
    target.recyListProject = null;
    target.llTipSchool = null;
    target.recyListSchool = null;
    target.rlInfo = null;
    target.llTipSkill = null;
    target.llJobSkill = null;
    // The viewT fields are cleared like the typed ones even though they were bound without a cast.
    target.viewT1 = null;
    target.viewT2 = null;
    target.viewT3 = null;
    target.viewT4 = null;
    target.viewT5 = null;
    target.viewT6 = null;
    target.viewT7 = null;
    target.img = null;
    target.scRoot = null;
    target.rlRoot = null;
    target.infoGrid = null;

    // The anonymous listeners capture the activity, so each is removed from its view and the saved
    // reference dropped; otherwise a view that outlives the binding could keep the activity
    // reachable.
    txtRightView.setOnClickListener(null);
    txtRightView = null;
    txtBackView.setOnClickListener(null);
    txtBackView = null;
    viewOneView.setOnClickListener(null);
    viewOneView = null;
    viewTwoView.setOnClickListener(null);
    viewTwoView = null;
    viewThreeView.setOnClickListener(null);
    viewThreeView = null;
    viewFourView.setOnClickListener(null);
    viewFourView = null;
  }
}
