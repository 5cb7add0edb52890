/*
 * render(int color) colours the llTop band, fills the name and job intention from bean, and loads
 * the photo with head(). It then shows the profile grid in three columns and lays the sections
 * into llSections. Unlike the third template, it uses tint(color) for the grid and the inherited
 * educationAdapter and workAdapter instead of building new ones, and the name keeps its layout
 * colour.
 */
package com.zalnovio.resumethree.ui.view;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnovio.resumethree.R;

/** Template two: a coloured band with name, job intention and photo, the profile in three columns, then the sections. */
public class ResumeTwoActivity extends ResumePreviewActivity {
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_job)
    TextView txtJob;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.info_grid)
    RecyclerView infoGrid;
    @BindView(R.id.ll_sections)
    LinearLayout llSections;

    @Override
    protected int getLayout() {
        return R.layout.activity_resume_two;
    }

    @Override
    protected void render(int color) {
        llTop.setBackgroundColor(color(color));
        txtName.setText(bean.userInfoBean.truename);
        txtJob.setText(job());
        show(bean.jobIntension != null, txtJob);
        head(imgHead);
        // Three columns here, against two in ResumeThreeActivity.
        infoGrid.setLayoutManager(new GridLayoutManager(this, 3));
        infoGrid.setAdapter(tint(color));
        sections(llSections, color, educationAdapter, workAdapter);
    }
}
