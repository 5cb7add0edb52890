/*
 * Fills the third template from the inherited bean whenever render(int color) runs. The converted
 * colour goes on the top band and the name, and the photo goes through head(). The profile grid
 * gets a fresh two-column InfoAdapter over info(), and sections() gets newly built education and
 * work adapters. Each render therefore replaces the adapters instead of reusing shared ones.
 */
package com.zalnovio.resumethree.ui.view;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnovio.resumethree.R;
import com.zalnovio.resumethree.adapter.InfoAdapter;
import com.zalnovio.resumethree.adapter.ResumeEducationAdapter;
import com.zalnovio.resumethree.adapter.ResumeWorkAdapter;

/** Template three: a 100 px coloured top band, the photo and name centred, the profile in two columns, then the sections. */
public class ResumeThreeActivity extends ResumePreviewActivity {
    @BindView(R.id.view_top)
    View viewTop;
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
        return R.layout.activity_resume_three;
    }

    @Override
    protected void render(int color) {
        viewTop.setBackgroundColor(color(color));
        txtName.setText(bean.userInfoBean.truename);
        // The name takes the same colour as the band, so both change together when render is
        // called with another colour.
        txtName.setTextColor(color(color));
        txtJob.setText(job());
        // The job text is set just before this call, so it is already in place whichever way
        // show() goes on bean.jobIntension being null.
        show(bean.jobIntension != null, txtJob);
        head(imgHead);
        infoGrid.setLayoutManager(new GridLayoutManager(this, 2));
        infoGrid.setAdapter(new InfoAdapter(R.layout.item_info, info()));
        sections(llSections, color, new ResumeEducationAdapter(R.layout.item_resume_edu, bean.educationHistoryBeans),
                new ResumeWorkAdapter(R.layout.item_resume_work, bean.workHistoryBeans));
    }
}
