/*
 * Shows each work record as a row with a type label chosen from work_type, the company and
 * position joined by " - ", and the time span.
 */
package com.zalnovio.resumethree.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnovio.resumethree.R;
import com.zalnovio.resumethree.bean.WorkHistoryBean;

import java.util.List;

public class MyPageWorkExAdapter extends BaseQuickAdapter<WorkHistoryBean,BaseViewHolder> {
    public MyPageWorkExAdapter(int layoutResId, @Nullable List<WorkHistoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkHistoryBean data) {
        // Codes "1" to "4" set fixed labels. Any other code leaves txt_type unset for this bind,
        // and a null code throws NullPointerException.
        switch (data.work_type){
            case "1":
                helper.setText(R.id.txt_type,"全职");
                break;
            case "2":
                helper.setText(R.id.txt_type,"实习");
                break;
            case "3":
                helper.setText(R.id.txt_type,"社会实践");
                break;
            case "4":
                helper.setText(R.id.txt_type,"兼职");
                break;
        }
        // Example: company "A" and position "B" show "A - B".
        helper.setText(R.id.txt_name,data.company_name+" - "+data.work_position);
        helper.setText(R.id.txt_time,data.start_time+" 至 "+data.end_time);
    }
}
