/*
 * Shows each project as one row with its name and with its start and end times joined by " 至 ".
 */
package com.zalnovio.resumethree.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnovio.resumethree.R;
import com.zalnovio.resumethree.bean.ProjectBean;

import java.util.List;

public class MyPageProjectAdapter extends BaseQuickAdapter<ProjectBean, BaseViewHolder> {

    public MyPageProjectAdapter(int layoutResId, @Nullable List<ProjectBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectBean data) {
        helper.setText(R.id.txt_name, data.project_name);
        // A null start or end time appears as "null" in the joined text, for example "null 至
        // 2020".
        helper.setText(R.id.txt_time, data.start_time + " 至 " + data.end_time);
    }
}
