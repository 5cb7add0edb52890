/*
 * Shows a subject-name editing screen whose only action is closing itself from the back button;
 * createPresenter leaves the presenter unset.
 */
package com.zalnovio.resumethree.ui.view;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnovio.resumethree.R;
import com.zalnovio.resumethree.ui.BaseActivity;

public class EditCourseActivity extends BaseActivity {

    @BindView(R.id.txt_title)
    TextView txtTitle;

    @Override
    protected int getLayout() {
        return R.layout.activity_edit_postgraduate_course;
    }

    @Override
    protected void initEventAndData() {
        txtTitle.setText("编辑科目名称");
    }

    @Override
    protected void createPresenter() {

    }

    @OnClick(R.id.txt_back)
    public void onViewClicked() {
        finish();
    }
}
