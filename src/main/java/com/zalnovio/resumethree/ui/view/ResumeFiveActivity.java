/*
 * Template five takes its content from activity_resume_five and relies entirely on
 * ResumePreviewActivity's default rendering, which fills the views by id. It only states which
 * layout to use and which views take the chosen colour. Because info_grid is bound here, the
 * default fill lays the profile rows out in a two-column grid instead of adding rows to ll_info.
 * tinted() is not overridden, so the plain info, education and work adapters are used.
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

public class ResumeFiveActivity extends ResumePreviewActivity {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.img_top)
    ImageView imgTop;
    @BindView(R.id.txt_job)
    TextView txtJob;
    @BindView(R.id.ll_tip_one)
    LinearLayout llTipOne;
    @BindView(R.id.ll_tip_two)
    LinearLayout llTipTwo;
    @BindView(R.id.ll_tip_three)
    LinearLayout llTipThree;
    @BindView(R.id.ll_tip_four)
    LinearLayout llTipFour;
    @BindView(R.id.recy_list_edu)
    RecyclerView recyListEdu;
    @BindView(R.id.ll_skill)
    LinearLayout llSkill;
    @BindView(R.id.recy_list_work)
    RecyclerView recyListWork;
    @BindView(R.id.txt_comment)
    TextView txtComment;
    @BindView(R.id.ll_pdf)
    LinearLayout llPdf;
    @BindView(R.id.ll_tip_project)
    LinearLayout llTipProject;
    @BindView(R.id.recy_list_project)
    RecyclerView recyListProject;
    @BindView(R.id.ll_tip_school)
    LinearLayout llTipSchool;
    @BindView(R.id.recy_list_school)
    RecyclerView recyListSchool;
    @BindView(R.id.ll_tip_skill)
    LinearLayout llTipSkill;
    @BindView(R.id.ll_job_skill)
    LinearLayout llJobSkill;
    @BindView(R.id.view_c)
    View viewC;
    @BindView(R.id.ll_tip_hobby)
    LinearLayout llTipHobby;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.txt_hobby)
    TextView txtHobby;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.sc_root)
    ScrollView scRoot;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.info_grid)
    RecyclerView infoGrid;

    @Override
    protected int getLayout() {
        // Inflated by the base activity; every id the default fill looks up without a null check,
        // such as txt_name, txt_job and img_head, must exist in this layout.
        return R.layout.activity_resume_five;
    }

    @Override
    protected View[] coloured() {
        // None of these is a TextView, so the default render gives every one of them the chosen
        // colour as its background rather than as its text colour.
        return new View[]{imgTop, viewC, llTipOne, llTipTwo, llTipThree, llTipFour, llTipProject, llTipSchool, llTipSkill, llTipHobby};
    }
}
