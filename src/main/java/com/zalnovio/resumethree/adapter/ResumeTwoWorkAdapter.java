/*
 * Binds one work-history entry per row: a time range, the company name, a position text with a
 * label picked by work_type, and one inflated text view per semicolon-separated part of the
 * content. Each bind also posts runnables that append the name's and each part's measured height
 * to the shared heights list, and all three header texts are tinted with the resource in color.
 */
package com.zalnovio.resumethree.adapter;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnovio.resumethree.R;
import com.zalnovio.resumethree.bean.WorkHistoryBean;
import com.hedan.textdrawablelibrary.TextViewDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for work-history rows. It tints the three header texts with one color resource and
 * collects measured view heights.
 */
public class ResumeTwoWorkAdapter extends BaseQuickAdapter<WorkHistoryBean, BaseViewHolder> {
    /**
     * Grows with every bind: one entry for the name plus one per content part, so content "a;b"
     * adds three.
     */
    private List<Integer> heights = new ArrayList<>();
    /**
     * Color resource id, zero until setColor runs.
     */
    private int color;

    public ResumeTwoWorkAdapter(int layoutResId, @Nullable List<WorkHistoryBean> data) {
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
     * Takes a color resource id, not an ARGB value, because convert resolves it through
     * getResources().getColor. Clearing the list lets the rebind collect heights afresh.
     */
    public void setColor(int color) {
        this.color = color;
        heights.clear();
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkHistoryBean item) {
        //工作经历

        helper.setText(R.id.txt_time, item.start_time + " - " + item.end_time);

        helper.setText(R.id.txt_name, item.company_name);
        // Values "1" to "4" each append their own bracketed label; for any other work_type this
        // bind sets no text on txt_pro.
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

        final TextView txtName = helper.getView(R.id.txt_name);
        // measure(0, 0) passes UNSPECIFIED specs, so the view takes the height its text wants; the
        // posted runnable reads getMeasuredHeight later, after whatever layout has run by then.
        txtName.measure(0, 0);
        txtName.post(new Runnable() {
            @Override
            public void run() {
                heights.add(txtName.getMeasuredHeight());
            }
        });

        txtName.setTextColor(mContext.getResources().getColor(color));
        ((TextView) helper.getView(R.id.txt_time)).setTextColor(mContext.getResources().getColor(color));
        ((TextView) helper.getView(R.id.txt_pro)).setTextColor(mContext.getResources().getColor(color));


        LinearLayout llWork = helper.getView(R.id.ll_work);
        // Rows are recycled, so parts from an earlier bind are removed first or they would pile
        // up.
        llWork.removeAllViews();
        if (item.content != null) {
            // ASCII semicolons become full-width ones so either splits the text: "a;b；c" gives
            // "a", "b" and "c"; split drops trailing empty parts, and an empty content still
            // yields one empty part.
            String[] str = item.content.replaceAll(";", "；").split("；");
            for (int i = 0; i < str.length; i++) {
                final TextViewDrawable textViewDrawable = (TextViewDrawable) LayoutInflater.from(mContext).inflate
                        (R.layout.item_text3, null);
                // The separator is put back on every part, so "a" shows as "a;".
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
