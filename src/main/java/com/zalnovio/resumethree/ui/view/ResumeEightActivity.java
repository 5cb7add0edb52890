/*
 * Sets up one resume preview layout for ResumePreviewActivity: the top bar and every section tip
 * view are returned by coloured(), and tinted() returns true.
 */
package com.zalnovio.resumethree.ui.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnovio.resumethree.R;

public class ResumeEightActivity extends ResumePreviewActivity {
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.txt_tip_one)
    TextView txtTipOne;
    @BindView(R.id.txt_tip_two)
    TextView txtTipTwo;
    @BindView(R.id.txt_tip_three)
    TextView txtTipThree;
    @BindView(R.id.txt_tip_four)
    TextView txtTipFour;
    @BindView(R.id.txt_tip_school)
    TextView txtTipSchool;
    @BindView(R.id.txt_tip_project2)
    TextView txtTipProject2;
    @BindView(R.id.txt_tip_skill)
    TextView txtTipSkill;
    @BindView(R.id.txt_tip_hobby)
    TextView txtTipHobby;

    @Override
    protected int getLayout() {
        return R.layout.activity_resume_eight;
    }

    @Override
    protected View[] coloured() {
        // The fields are filled by @BindView, so until binding has run every entry in this array
        // is null.
        return new View[]{llTop, txtTipOne, txtTipTwo, txtTipThree, txtTipFour, txtTipSchool, txtTipProject2, txtTipSkill, txtTipHobby};
    }

    @Override
    protected boolean tinted() {
        // Always true for this layout.
        return true;
    }
}
