/*
 * Lists the common questions. initEventAndData requests the list, and showList puts it in a
 * RecyclerView whose item clicks open NewsDetailActivity with the question's article_id. Errors
 * appear as toasts. The detail and progress callbacks do nothing on this screen.
 */
package com.zalnovio.resumethree.ui.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.common.util.StartActivityUtil;
import com.zalnovio.resumethree.R;
import com.zalnovio.resumethree.adapter.QuestionAdapter;
import com.zalnovio.resumethree.bean.QuestionBean;
import com.zalnovio.resumethree.ui.BaseActivity;
import com.zalnovio.resumethree.ui.contract.QuestionContract;
import com.zalnovio.resumethree.ui.presenter.QuestionPresenter;
import com.zalnovio.resumethree.util.ToastUtil;

import java.util.List;

public class QuestionActivity extends BaseActivity<QuestionPresenter> implements QuestionContract.QuestionView {

    @Override
    protected int getLayout() {
        return R.layout.activity_question;
    }

    @Override
    protected void initEventAndData() {
        ((TextView) findViewById(R.id.txt_title)).setText("常见问题");
        findViewById(R.id.txt_back).setOnClickListener(v -> finish());
        // This runs after createPresenter has set mPresenter, which the call depends on.
        mPresenter.getList();
    }

    @Override
    protected void createPresenter() {
        mPresenter = new QuestionPresenter(this, this);
    }

    @Override
    public void showList(List<QuestionBean> list) {
        // Each reply builds a new adapter and layout manager for the same RecyclerView.
        QuestionAdapter adapter = new QuestionAdapter(R.layout.item_question, list);
        adapter.setOnItemClickListener((a, view, position) -> {
            Bundle bundle = new Bundle();
            // The lambda holds the list it was built with, so a position always maps into the list
            // that is shown.
            bundle.putString("id", list.get(position).article_id);
            StartActivityUtil.startActivity(this, NewsDetailActivity.class, bundle);
        });
        RecyclerView recy = findViewById(R.id.recy);
        recy.setLayoutManager(new LinearLayoutManager(this));
        recy.setAdapter(adapter);
    }

    @Override
    public void errorMsg(String msg) {
        ToastUtil.showErrorMsg(msg);
    }

    /**
     * The list screen never requests a detail, so this has nothing to show.
     */
    @Override
    public void showDetail(QuestionBean q) {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }
}
