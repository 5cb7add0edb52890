package com.zalnovio.resumethree.ui.view;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnovio.resumethree.R;
import com.zalnovio.resumethree.adapter.InfoAdapter2;
import com.zalnovio.resumethree.adapter.ResumeTwoEducationAdapter;
import com.zalnovio.resumethree.adapter.ResumeTwoWorkAdapter;

/** Template two: a coloured band with name, job intention and photo, the profile in three columns, then the sections. */
public class ResumeTwoActivity extends TemplateActivity {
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
    @BindView(R.id.ll_pdf)
    LinearLayout llPdf;

    @Override
    protected int getLayout() {
        return R.layout.activity_resume_two;
    }

    @Override
    protected ViewGroup pdfView() {
        return llPdf;
    }

    @OnClick({R.id.txt_back, R.id.txt_right, R.id.view_one, R.id.view_two, R.id.view_three, R.id.view_four})
    @Override
    public void onViewClicked(View view) {
        super.onViewClicked(view);
    }

    @Override
    protected void render(int color) {
        llTop.setBackgroundColor(color(color));
        txtName.setText(bean.userInfoBean.truename);
        txtJob.setText(job());
        head(imgHead);
        InfoAdapter2 info = new InfoAdapter2(R.layout.item_info2, info());
        info.setColor(color);
        infoGrid.setLayoutManager(new GridLayoutManager(this, 3));
        infoGrid.setAdapter(info);
        ResumeTwoEducationAdapter edu = new ResumeTwoEducationAdapter(R.layout.item_resume_two_edu, bean.educationHistoryBeans);
        edu.setColor(color);
        ResumeTwoWorkAdapter work = new ResumeTwoWorkAdapter(R.layout.item_resume_two_work, bean.workHistoryBeans);
        work.setColor(color);
        sections(llSections, color, edu, work);
    }
}
