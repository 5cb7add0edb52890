package com.zalnovio.resumethree.ui.view;

import android.widget.TextView;

import com.zalnovio.resumethree.R;
import com.zalnovio.resumethree.ui.BaseActivity;

public class HonorActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_placeholder;
    }

    @Override
    protected void initEventAndData() {
        ((TextView) findViewById(R.id.txt_title)).setText("荣誉奖项");
        findViewById(R.id.txt_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void createPresenter() {

    }
}
