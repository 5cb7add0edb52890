/*
 * Declares the view bindings and hooks for the seventh résumé template on top of
 * ResumePreviewActivity. ButterKnife fills each @BindView field from activity_resume_seven, the
 * layout that getLayout() names. coloured() returns one array holding the top band, the eight
 * section tip bars and the seven view_t separators. Unlike the sixth and tenth templates, it does
 * not override tinted() and keeps the inherited answer.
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

public class ResumeSevenActivity extends ResumePreviewActivity {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.top)
    LinearLayout llTop;
    @BindView(R.id.ll_tip_one)
    LinearLayout llTipOne;
    @BindView(R.id.ll_tip_two)
    LinearLayout llTipTwo;
    @BindView(R.id.ll_tip_three)
    LinearLayout llTipThree;
    @BindView(R.id.ll_tip_hobby)
    LinearLayout llTipHobby;
    @BindView(R.id.txt_hobby)
    TextView txtHobby;
    @BindView(R.id.ll_tip_four)
    LinearLayout llTipFour;
    @BindView(R.id.txt_job)
    TextView txtJob;
    @BindView(R.id.recy_list_edu)
    RecyclerView recyListEdu;
    @BindView(R.id.recy_list_work)
    RecyclerView recyListWork;
    @BindView(R.id.ll_skill)
    LinearLayout llSkill;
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
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;
    @BindView(R.id.ll_tip_skill)
    LinearLayout llTipSkill;
    @BindView(R.id.ll_job_skill)
    LinearLayout llJobSkill;
    @BindView(R.id.view_t1)
    View viewT1;
    @BindView(R.id.view_t2)
    View viewT2;
    @BindView(R.id.view_t3)
    View viewT3;
    @BindView(R.id.view_t4)
    View viewT4;
    @BindView(R.id.view_t5)
    View viewT5;
    @BindView(R.id.view_t6)
    View viewT6;
    @BindView(R.id.view_t7)
    View viewT7;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.sc_root)
    ScrollView scRoot;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.info_grid)
    RecyclerView infoGrid;

    /**
     * Names the layout that every binding in this class is looked up in.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_resume_seven;
    }

    /**
     * A new array is built on each call: llTop first, then the tip bars, then viewT1 to viewT7. A
     * bar added to the layout is only part of this set once its field is added here.
     */
    @Override
    protected View[] coloured() {
        return new View[]{llTop, llTipOne, llTipTwo, llTipThree, llTipFour, llTipProject, llTipSchool, llTipSkill, llTipHobby,
                viewT1, viewT2, viewT3, viewT4, viewT5, viewT6, viewT7};
    }
}
