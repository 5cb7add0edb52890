/*
 * Binds views from ResumeFiveActivity's layout to the activity's fields and sends clicks on six
 * views to its onViewClicked method, then undoes both on request. The constructor looks up each id
 * under a root view, casting it where a class is given. It stores the six clickable views in its
 * own fields. unbind later reads those fields to detach the listeners, nulls every activity field
 * the constructor set, and may run only once.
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

public class ResumeFiveActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private ResumeFiveActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. The other five View fields below do
   * the same for their ids.
   */
  private View viewTxtRight;

  private View viewTxtBack;

  private View viewOne;

  private View viewTwo;

  private View viewThree;

  private View viewFour;

  /**
   * Searches from the window's decor view, so it must run after the activity's content view is
   * set. Before that, the first required lookup cannot find txt_title.
   */
  @UiThread
  public ResumeFiveActivity_ViewBinding(ResumeFiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Finds each id below source and assigns it to the matching activity field. If a view is missing
   * or of the wrong class, Utils throws an IllegalStateException quoting the description string,
   * and the fields assigned before that point stay set.
   */
  @UiThread
  public ResumeFiveActivity_ViewBinding(final ResumeFiveActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    // txt_right is both a field and a click target. It is fetched untyped once, cast for the
    // field, and then reused for the listener without a second lookup.
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    viewTxtRight = view;
    // Every listener in this constructor forwards to the same onViewClicked, which must tell the
    // views apart by the View argument. DebouncingOnClickListener drops a click that arrives
    // before clicks are re-enabled on the main thread after the previous one, so a fast double tap
    // gives one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.imgTop = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'imgTop'", ImageView.class);
    target.txtJob = Utils.findRequiredViewAsType(source, R.id.txt_job, "field 'txtJob'", TextView.class);
    target.llTipOne = Utils.findRequiredViewAsType(source, R.id.ll_tip_one, "field 'llTipOne'", LinearLayout.class);
    target.llTipTwo = Utils.findRequiredViewAsType(source, R.id.ll_tip_two, "field 'llTipTwo'", LinearLayout.class);
    target.llTipThree = Utils.findRequiredViewAsType(source, R.id.ll_tip_three, "field 'llTipThree'", LinearLayout.class);
    target.llTipFour = Utils.findRequiredViewAsType(source, R.id.ll_tip_four, "field 'llTipFour'", LinearLayout.class);
    target.recyListEdu = Utils.findRequiredViewAsType(source, R.id.recy_list_edu, "field 'recyListEdu'", RecyclerView.class);
    target.llSkill = Utils.findRequiredViewAsType(source, R.id.ll_skill, "field 'llSkill'", LinearLayout.class);
    target.recyListWork = Utils.findRequiredViewAsType(source, R.id.recy_list_work, "field 'recyListWork'", RecyclerView.class);
    target.txtComment = Utils.findRequiredViewAsType(source, R.id.txt_comment, "field 'txtComment'", TextView.class);
    target.llPdf = Utils.findRequiredViewAsType(source, R.id.ll_pdf, "field 'llPdf'", LinearLayout.class);
    target.llTipProject = Utils.findRequiredViewAsType(source, R.id.ll_tip_project, "field 'llTipProject'", LinearLayout.class);
    target.recyListProject = Utils.findRequiredViewAsType(source, R.id.recy_list_project, "field 'recyListProject'", RecyclerView.class);
    target.llTipSchool = Utils.findRequiredViewAsType(source, R.id.ll_tip_school, "field 'llTipSchool'", LinearLayout.class);
    target.recyListSchool = Utils.findRequiredViewAsType(source, R.id.recy_list_school, "field 'recyListSchool'", RecyclerView.class);
    target.llTipSkill = Utils.findRequiredViewAsType(source, R.id.ll_tip_skill, "field 'llTipSkill'", LinearLayout.class);
    target.llJobSkill = Utils.findRequiredViewAsType(source, R.id.ll_job_skill, "field 'llJobSkill'", LinearLayout.class);
    // Bound with no class check, so any View subclass under view_c is accepted.
    target.viewC = Utils.findRequiredView(source, R.id.view_c, "field 'viewC'");
    target.llTipHobby = Utils.findRequiredViewAsType(source, R.id.ll_tip_hobby, "field 'llTipHobby'", LinearLayout.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.txtHobby = Utils.findRequiredViewAsType(source, R.id.txt_hobby, "field 'txtHobby'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.scRoot = Utils.findRequiredViewAsType(source, R.id.sc_root, "field 'scRoot'", ScrollView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.infoGrid = Utils.findRequiredViewAsType(source, R.id.info_grid, "field 'infoGrid'", RecyclerView.class);
    // txt_back and view_one through view_four get only a listener and no activity field. The
    // binding keeps them itself so unbind can reach them.
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    viewTxtBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_one, "method 'onViewClicked'");
    viewOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_two, "method 'onViewClicked'");
    viewTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_three, "method 'onViewClicked'");
    viewThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_four, "method 'onViewClicked'");
    viewFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Call at most once, on the main thread, after the constructor has finished. A second call
   * throws IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ResumeFiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that a repeated call fails at the check above instead of nulling the
    // fields again.
    this.target = null;

    target.txtTitle = null;
    target.txtRight = null;
    target.imgHead = null;
    target.txtName = null;
    target.imgTop = null;
    target.txtJob = null;
    target.llTipOne = null;
    target.llTipTwo = null;
    target.llTipThree = null;
    target.llTipFour = null;
    target.recyListEdu = null;
    target.llSkill = null;
    target.recyListWork = null;
    target.txtComment = null;
    target.llPdf = null;
    target.llTipProject = null;
    target.recyListProject = null;
    target.llTipSchool = null;
    target.recyListSchool = null;
    target.llTipSkill = null;
    target.llJobSkill = null;
    target.viewC = null;
    target.llTipHobby = null;
    target.llInfo = null;
    target.txtHobby = null;
    target.img = null;
    target.scRoot = null;
    target.rlRoot = null;
    target.infoGrid = null;

    // Removing each listener drops the anonymous class that captured the activity. Once the
    // listeners are gone, the views no longer hold the activity through them.
    viewTxtRight.setOnClickListener(null);
    viewTxtRight = null;
    viewTxtBack.setOnClickListener(null);
    viewTxtBack = null;
    viewOne.setOnClickListener(null);
    viewOne = null;
    viewTwo.setOnClickListener(null);
    viewTwo = null;
    viewThree.setOnClickListener(null);
    viewThree = null;
    viewFour.setOnClickListener(null);
    viewFour = null;
  }
}
