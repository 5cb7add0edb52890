/*
 * Shows a titled page with a back control and an entry that opens EditCourseActivity for a result;
 * apart from creating its presenter, setup only sets the title text.
 */
package com.zalnovio.resumethree.ui.view;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.util.StartActivityUtil;
import com.zalnovio.resumethree.R;
import com.zalnovio.resumethree.ui.BaseActivity;
import com.zalnovio.resumethree.ui.contract.PostGraduateContract;
import com.zalnovio.resumethree.ui.presenter.PostGraduatePresenter;

/**
 * 考研信息页面
 */

public class PostGraduateActivity extends BaseActivity<PostGraduatePresenter> implements PostGraduateContract.PostGraduateView {
    @BindView(R.id.txt_title)
    TextView txtTitle;

    @Override
    protected int getLayout() {
        return R.layout.activity_postgraduate;
    }

    @Override
    protected void initEventAndData() {
        txtTitle.setText("考研信息");
    }

    @Override
    protected void createPresenter() {
        mPresenter = new PostGraduatePresenter(this, this);
    }

    @OnClick({R.id.txt_back, R.id.txt_edit_course})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.txt_edit_course:
                // Passes null in place of extras and uses request code 1, so the result returns
                // through onActivityResult.
                StartActivityUtil.startActivityForResultByA(this, EditCourseActivity.class, null, 1);
                break;
        }
    }

    /**
     * Defers entirely to the superclass for every request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The contract's progress calls have no visible effect on this page.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
}
