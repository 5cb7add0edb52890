/*
 * Shows each school-activity record as a row with a type label chosen from school_type, its title
 * and its time span.
 */
package com.zalnovio.resumethree.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnovio.resumethree.R;
import com.zalnovio.resumethree.bean.SchoolHistoryBean;

import java.util.List;

public class MyPageSchoolExAdapter extends BaseQuickAdapter<SchoolHistoryBean, BaseViewHolder> {
    public MyPageSchoolExAdapter(int layoutResId, @Nullable List<SchoolHistoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolHistoryBean data) {
        // Codes "1" to "5" each set a fixed label. Any other code sets no text on this bind, so
        // txt_type keeps whatever it already held. A null code throws NullPointerException.
        switch (data.school_type) {
            case "1":
                helper.setText(R.id.txt_type, "社团经历");
                break;
            case "2":
                helper.setText(R.id.txt_type, "学生职务");
                break;
            case "3":
                helper.setText(R.id.txt_type, "奖学金");
                break;
            case "4":
                helper.setText(R.id.txt_type, "获奖经历");
                break;
            case "5":
                helper.setText(R.id.txt_type, "竞赛经历");
                break;
        }
        helper.setText(R.id.txt_name, data.title);
        // Example: start "2019" and end "2020" give "2019 至 2020".
        helper.setText(R.id.txt_time, data.start_time + " 至 " + data.end_time);
    }
}
