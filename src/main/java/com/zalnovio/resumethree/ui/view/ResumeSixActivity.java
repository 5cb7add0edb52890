/*
 * Sixth résumé template: binds the views of activity_resume_six and lists the views picked for
 * colouring through coloured(). That set mixes the imgTop image with eight text headings in one
 * View array. tinted() is fixed to true, as in the tenth template.
 */
package com.zalnovio.resumethree.ui.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnovio.resumethree.R;

public class ResumeSixActivity extends ResumePreviewActivity {
    /**
     * Unlike the seventh template, the section headings here are TextViews (txt_tip_*) rather than
     * LinearLayout bars. Those ids must stay text views in the layout for the typed binding to
     * succeed.
     */
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.img_top)
    ImageView imgTop;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_job)
    TextView txtJob;
    @BindView(R.id.txt_tip_one)
    TextView txtTipOne;
    @BindView(R.id.txt_tip_two)
    TextView txtTipTwo;
    @BindView(R.id.txt_tip_three)
    TextView txtTipThree;
    @BindView(R.id.txt_tip_four)
    TextView txtTipFour;
    @BindView(R.id.txt_tip_hobby)
    TextView txtTipHobby;
    @BindView(R.id.txt_hobby)
    TextView txtHobby;
    @BindView(R.id.txt_tip_five)
    TextView txtTipFive;
    @BindView(R.id.recy_list_edu)
    RecyclerView recyListEdu;
    @BindView(R.id.recy_list_work)
    RecyclerView recyListWork;
    @BindView(R.id.recy_list_project)
    RecyclerView recyListProject;
    @BindView(R.id.ll_skill)
    LinearLayout llSkill;
    @BindView(R.id.txt_comment)
    TextView txtComment;
    @BindView(R.id.txt_tip_skill)
    TextView txtTipSkill;
    @BindView(R.id.ll_job_skill)
    LinearLayout llJobSkill;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.ll_pdf)
    LinearLayout llPdf;
    @BindView(R.id.txt_tip_school)
    TextView txtTipSchool;
    @BindView(R.id.recy_list_school)
    RecyclerView recyListSchool;
    @BindView(R.id.info_grid)
    RecyclerView infoGrid;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.sc_root)
    ScrollView scRoot;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;

    @Override
    protected int getLayout() {
        return R.layout.activity_resume_six;
    }

    /**
     * imgTop leads the array, followed by tips one to five, then school, skill and hobby. No
     * project heading is bound, so none is listed.
     */
    @Override
    protected View[] coloured() {
        return new View[]{imgTop, txtTipOne, txtTipTwo, txtTipThree, txtTipFour, txtTipFive, txtTipSchool, txtTipSkill, txtTipHobby};
    }

    /**
     * A constant true, the same answer ResumeTenActivity gives, while ResumeSevenActivity keeps
     * the inherited one.
     */
    @Override
    protected boolean tinted() {
        return true;
    }
}
