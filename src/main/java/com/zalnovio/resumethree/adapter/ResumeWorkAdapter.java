/*
 * Binds one work-history entry per row, like the two-color variant but without tinting, and
 * collects measured heights into a shared list through runnables posted on each measured view. A
 * row contributes one height for the name, one for txt_work_des when Constant.CURRENT_MB equals 5,
 * and one per semicolon-separated part of the content.
 */
package com.zalnovio.resumethree.adapter;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnovio.resumethree.Constant;
import com.zalnovio.resumethree.R;
import com.zalnovio.resumethree.bean.WorkHistoryBean;
import com.hedan.textdrawablelibrary.TextViewDrawable;

import java.util.ArrayList;
import java.util.List;

public class ResumeWorkAdapter extends BaseQuickAdapter<WorkHistoryBean, BaseViewHolder> {
    /**
     * Only appended to by binds; content "a;b" with CURRENT_MB at 5 adds four entries.
     */
    private List<Integer> heights = new ArrayList<>();

    public ResumeWorkAdapter(int layoutResId, @Nullable List<WorkHistoryBean> data) {
        super(layoutResId, data);
    }

    public List<Integer> getHeights() {
        return heights;
    }

    /**
     * The posted runnables read the heights field when they run, so a list set here before they
     * run receives their heights.
     */
    public void setHeights(List<Integer> heights) {
        this.heights = heights;
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkHistoryBean item) {
        //工作经历

        helper.setText(R.id.txt_time, item.start_time + " - " + item.end_time);

        helper.setText(R.id.txt_name, item.company_name);
        final TextView txtName = helper.getView(R.id.txt_name);
        // UNSPECIFIED specs let the name take the height its text wants before the posted read.
        txtName.measure(0, 0);
        txtName.post(new Runnable() {
            @Override
            public void run() {
                heights.add(txtName.getMeasuredHeight());
            }
        });


        // Values "1" to "4" pick a bracketed label; any other value sets no text on txt_pro.
        switch (item.work_type){
            case "1":
                helper.setText(R.id.txt_pro, item.work_position + " (全职) ");
                break;
            case "2":
                helper.setText(R.id.txt_pro, item.work_position + " (实习) ");
                break;
            case "3":
                helper.setText(R.id.txt_pro, item.work_position + " (社会实践) ");
                break;
            case "4":
                helper.setText(R.id.txt_pro, item.work_position + " (兼职) ");
                break;
        }
        // Only this branch touches txt_work_des; it never hides it again.
        if (Constant.CURRENT_MB == 5) {
            helper.getView(R.id.txt_work_des).setVisibility(View.VISIBLE);

            final TextView txtWorkDes = helper.getView(R.id.txt_work_des);
            txtWorkDes.measure(0, 0);
            txtWorkDes.post(new Runnable() {
                @Override
                public void run() {
                    heights.add(txtWorkDes.getMeasuredHeight());
                }
            });
        }
        LinearLayout llWork = helper.getView(R.id.ll_work);
        // Recycled rows would keep earlier parts without this.
        llWork.removeAllViews();
        if (item.content != null) {
            // Both ASCII and full-width semicolons split the text, so "a;b；c" yields three parts
            // and trailing empty parts are dropped.
            String[] str = item.content.replaceAll(";", "；").split("；");
            for (int i = 0; i < str.length; i++) {
                final TextViewDrawable textViewDrawable = (TextViewDrawable) LayoutInflater.from(mContext).inflate
                        (R.layout.item_text3, null);
                // Every part gets its separator back, so "b" shows as "b;".
                textViewDrawable.setText(str[i] + ";");
                textViewDrawable.post(new Runnable() {
                    @Override
                    public void run() {
                        heights.add(textViewDrawable.getMeasuredHeight());
                    }
                });
                llWork.addView(textViewDrawable);
            }
        }
    }
}
