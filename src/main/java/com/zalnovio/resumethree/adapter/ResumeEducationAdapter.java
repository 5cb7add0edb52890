package com.zalnovio.resumethree.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnovio.resumethree.R;
import com.zalnovio.resumethree.bean.EducationHistoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds education rows and collects text heights. Each row adds two entries, one for
 * the name and one for the course.
 */
public class ResumeEducationAdapter extends BaseQuickAdapter<EducationHistoryBean,BaseViewHolder> {

    // measured heights of the rendered text views
    private List<Integer> heights=new ArrayList<>();

    public ResumeEducationAdapter( int layoutResId,  @Nullable List<EducationHistoryBean> data) {
        super(layoutResId, data);
    }

    public List<Integer> getHeights() {
        return heights;
    }

    public void setHeights(List<Integer> heights) {
        this.heights = heights;
    }

    @Override
    protected void convert(BaseViewHolder helper, EducationHistoryBean data) {

        helper.setText(R.id.txt_time,data.start_time+" - "+data.end_time);
        helper.setText(R.id.txt_name,data.school_name);

        TextView textView=helper.getView(R.id.txt_name);
        // measure(0,0) uses UNSPECIFIED specs on both axes. The height is therefore that of
        // unwrapped text, not of the width given by layout.
        textView.measure(0,0);
        // The height is read only when the posted runnable runs. Until the message queue reaches
        // it, heights lacks this row's entries.
        textView.post(new Runnable() {
            @Override
            public void run() {
                heights.add(textView.getMeasuredHeight());
            }
        });

        switch (data.edu_level){
            case "1":
                helper.setText(R.id.txt_pro,data.major+" (博士) ");
                break;
            case "2":
                helper.setText(R.id.txt_pro,data.major+" (硕士) ");
                break;
            case "3":
                helper.setText(R.id.txt_pro,data.major+" (本科) ");
                break;
            case "4":
                helper.setText(R.id.txt_pro,data.major+" (大专) ");
                break;
            case "5":
                helper.setText(R.id.txt_pro,data.major+" (中专) ");
                break;
            case "6":
                helper.setText(R.id.txt_pro,data.major+" (高中) ");
                break;
            default:
                helper.setText(R.id.txt_pro,data.major+" (其他) ");
        }


        // The view is hidden without a course and shown again with one, as rows are reused. The
        // course text below is still set, so a null course becomes "主修课程:null等".
        if (data.course==null||"null".equals(data.course)|| "".equals(data.course)){
            helper.getView(R.id.txt_course).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.txt_course).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.txt_course,"主修课程:"+data.course+"等");

        TextView txtCourse=helper.getView(R.id.txt_course);
        // A height is appended even when txt_course is GONE. That keeps the count at two per row.
        txtCourse.post(new Runnable() {
            @Override
            public void run() {
                heights.add(txtCourse.getMeasuredHeight());
            }
        });
    }
}
