/*
 * Shows each education record as one row: the school name with a level label, and the start and
 * end times joined by " 至 ".
 */
package com.zalnovio.resumethree.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnovio.resumethree.R;
import com.zalnovio.resumethree.bean.EducationHistoryBean;

import java.util.List;

public class MyPageEduAdapter extends BaseQuickAdapter<EducationHistoryBean,BaseViewHolder> {

    public MyPageEduAdapter( int layoutResId,  @Nullable List<EducationHistoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EducationHistoryBean data) {
        // edu_level is a string code. "1" through "6" each pick a fixed label, and any other
        // value, including an empty one, falls to the default label. A null code throws
        // NullPointerException, because a String switch calls hashCode. Example: edu_level "3"
        // with school "X" shows "X - 本科".
        switch (data.edu_level){
            case "1":
                helper.setText(R.id.txt_name,data.school_name+" - 博士");
                break;
            case "2":
                helper.setText(R.id.txt_name,data.school_name+" - 硕士");
                break;
            case "3":
                helper.setText(R.id.txt_name,data.school_name+" - 本科");
                break;
            case "4":
                helper.setText(R.id.txt_name,data.school_name+" - 大专");
                break;
            case "5":
                helper.setText(R.id.txt_name,data.school_name+" - 中专");
                break;
            case "6":
                helper.setText(R.id.txt_name,data.school_name+" - 高中");
                break;
            default:
                helper.setText(R.id.txt_name,data.school_name+" - 其他");
        }
        // A null start or end time is concatenated as the text "null".
        helper.setText(R.id.txt_time,data.start_time+" 至 "+data.end_time);
    }
}
