/*
 * Binds each education record to a row showing its time span, school, major with a level label,
 * and an optional course line. The time, school and major are tinted in one shared color. Posted
 * runnables append the measured heights of the school name and the course line to the shared
 * heights list, which callers read through getHeights, giving two entries per bound row. setColor
 * clears that list and rebinds every row, so it is refilled.
 */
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

public class ResumeTwoEducationAdapter extends BaseQuickAdapter<EducationHistoryBean,BaseViewHolder> {

    /**
     * A color resource id that Resources.getColor resolves on each bind. The default 0 is not a
     * valid id, so setColor must run before rows bind.
     */
    private int color;
    // measured heights of the rendered text views
    private List<Integer> heights=new ArrayList<>();

    public ResumeTwoEducationAdapter(int layoutResId,  @Nullable List<EducationHistoryBean> data) {
        super(layoutResId, data);
    }

    public int getColor() {
        return color;
    }

    public List<Integer> getHeights() {
        return heights;
    }

    public void setHeights(List<Integer> heights) {
        this.heights = heights;
    }

    /**
     * The list is cleared before notifyDataSetChanged, so entries from the earlier bind do not
     * stay in front of the new ones.
     */
    public void setColor(int color) {
        this.color = color;
        heights.clear();
        notifyDataSetChanged();


    }


    @Override
    protected void convert(BaseViewHolder helper, EducationHistoryBean data) {

        helper.setText(R.id.txt_time,data.start_time+" - "+data.end_time);
        helper.setText(R.id.txt_name,data.school_name);
        // Codes "1" to "6" add a fixed label after the major, and anything else gets the default
        // label. Example: major "Math" with edu_level "2" shows "Math (硕士) ".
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

        TextView textView=helper.getView(R.id.txt_name);
        textView.measure(0,0);
        // The runnable reads the height when it runs. A layout pass in between may have replaced
        // the value set by measure(0,0).
        textView.post(new Runnable() {
            @Override
            public void run() {
                heights.add(textView.getMeasuredHeight());
            }
        });

        textView.setTextColor(mContext.getResources().getColor(color));
        ((TextView)helper.getView(R.id.txt_time)).setTextColor(mContext.getResources().getColor(color));
        ((TextView)helper.getView(R.id.txt_pro)).setTextColor(mContext.getResources().getColor(color));


        // Hidden without a course, shown again with one, as rows are reused. Text is still set, so a
        // null course reads "主修课程:null等".
        if (data.course==null||"null".equals(data.course)|| "".equals(data.course)){
            helper.getView(R.id.txt_course).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.txt_course).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.txt_course,"主修课程:"+data.course+"等");

        TextView txtCourse=helper.getView(R.id.txt_course);
        txtCourse.post(new Runnable() {
            @Override
            public void run() {
                heights.add(txtCourse.getMeasuredHeight());
            }
        });

    }
}
