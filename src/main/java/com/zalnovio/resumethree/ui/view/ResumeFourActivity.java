/*
 * Template four replaces the default fill with its own render, so every colour change rebuilds the
 * whole preview in the chosen colour. Each section is shown or hidden together with its title,
 * depending on whether the resume has data for it. The tinted info, education and work adapters
 * come from the base class's tint, and the skill, honour, hobby and comment blocks are refilled on
 * every call. Because render is overridden, the base fill never runs here, and the base
 * schoolAdapter and projectAdapter stay unset.
 */
package com.zalnovio.resumethree.ui.view;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnovio.resumethree.R;

/** Template four: a coloured band with photo, name and job intention, then the profile and every section under its own title. */
public class ResumeFourActivity extends ResumePreviewActivity {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.txt_top_mes_one)
    TextView txtTopMesOne;
    @BindView(R.id.txt_top_mes_two)
    View txtTopMesTwo;
    @BindView(R.id.txt_top_mes_three)
    TextView txtTopMesThree;
    @BindView(R.id.img_top)
    ImageView imgTop;
    @BindView(R.id.txt_tip_one)
    TextView txtTipOne;
    @BindView(R.id.txt_tip_two)
    TextView txtTipTwo;
    @BindView(R.id.txt_tip_three)
    TextView txtTipThree;
    @BindView(R.id.txt_tip_four)
    TextView txtTipFour;
    @BindView(R.id.txt_tip_five)
    TextView txtTipFive;
    @BindView(R.id.ll_pdf)
    LinearLayout llPdf;
    @BindView(R.id.recy_list_edu)
    RecyclerView recyListEdu;
    @BindView(R.id.recy_list_work)
    RecyclerView recyListWork;
    @BindView(R.id.ll_skill)
    LinearLayout llSkill;
    @BindView(R.id.txt_comment)
    TextView txtComment;
    @BindView(R.id.txt_tip_project2)
    TextView txtTipProject2;
    @BindView(R.id.recy_list_project)
    RecyclerView recyListProject;
    @BindView(R.id.txt_tip_school)
    TextView txtTipSchool;
    @BindView(R.id.recy_list_school)
    RecyclerView recyListSchool;
    @BindView(R.id.txt_tip_skill)
    TextView txtTipSkill;
    @BindView(R.id.ll_job_skill)
    LinearLayout llJobSkill;
    @BindView(R.id.txt_tip_hobby)
    TextView txtTipHobby;
    @BindView(R.id.txt_hobby)
    TextView txtHobby;
    @BindView(R.id.info_grid)
    RecyclerView infoGrid;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.sc_root)
    ScrollView scRoot;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.ll_top_bar)
    LinearLayout bar;
    @BindView(R.id.top_info)
    LinearLayout topInfo;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;

    @Override
    protected int getLayout() {
        return R.layout.activity_resume_four;
    }

    @Override
    protected void render(int color) {
        // Unlike the default render, the titles below take the colour as their background, not as
        // their text colour.
        bar.setBackgroundColor(color(color));
        for (TextView tip : new TextView[]{txtTipOne, txtTipTwo, txtTipThree, txtTipFour, txtTipFive, txtTipProject2, txtTipSchool, txtTipSkill, txtTipHobby}) {
            tip.setBackgroundColor(color(color));
        }
        txtTopMesOne.setText(bean.userInfoBean.truename);
        // job() returns an empty string when there is no job intention, and the line below then
        // hides the view.
        txtTopMesThree.setText(job());
        show(bean.jobIntension != null, txtTopMesThree);
        head(imgHead);
        // A new three-column manager is set on every render, so repeated colour changes do not
        // stack layout state.
        infoGrid.setLayoutManager(new GridLayoutManager(this, 3));
        // This must run before the education and work lists below, because tint is what first
        // creates educationAdapter and workAdapter; it also recolours them on later calls.
        infoGrid.setAdapter(tint(color));
        // Hides both the title and the info block when info() yields no rows.
        show(!info().isEmpty(), txtTipFive, llInfo);
        show(bean.educationHistoryBeans.size() > 0, txtTipOne, list(recyListEdu, educationAdapter));
        // school(color) and project(color) build fresh adapters in the new colour on each call,
        // unlike the education and work adapters, which are reused.
        show(bean.schoolHistoryBeans.size() > 0, txtTipSchool, list(recyListSchool, school(color)));
        show(bean.workHistoryBeans.size() > 0, txtTipTwo, list(recyListWork, workAdapter));
        show(bean.projectBeans.size() > 0, txtTipProject2, list(recyListProject, project(color)));
        // Both containers are emptied before anything is added, so redrawing in another colour
        // does not leave duplicate skill grids or honour texts.
        llJobSkill.removeAllViews();
        llSkill.removeAllViews();
        // The visibility is set even when there is no data, so a section hidden earlier stays in
        // step with the current data.
        show(bean.skillBean != null, txtTipSkill, llJobSkill);
        if (bean.skillBean != null) {
            llJobSkill.addView(skills());
        }
        show(bean.honorBean != null, txtTipThree, llSkill);
        if (bean.honorBean != null) {
            llSkill.addView(text(honors()));
        }
        show(bean.hobbyBean != null, txtTipHobby, txtHobby);
        if (bean.hobbyBean != null) {
            txtHobby.setText(bean.hobbyBean.hobby_str);
        }
        show(bean.commentBean != null, txtTipFour, txtComment);
        if (bean.commentBean != null) {
            txtComment.setText(bean.commentBean.content);
        }
    }
}
