/*
 * Binds each school-activity record to a row in one shared color, with its type label and its
 * content split into one text view per segment. The heights of the title and the type label are
 * added at once during binding. Segment heights are added later by posted runnables. All of them
 * go into the shared heights list, which callers read through getHeights, and setColor clears that
 * list and rebinds all rows.
 */
package com.zalnovio.resumethree.adapter;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnovio.resumethree.R;
import com.zalnovio.resumethree.bean.SchoolHistoryBean;
import com.hedan.textdrawablelibrary.TextViewDrawable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ResumeSchoolAdapter extends BaseQuickAdapter<SchoolHistoryBean, BaseViewHolder> {

    private int color;
    /**
     * The type label is taken from this list by index. "1" picks the first entry. "0" or a
     * negative code is clamped to the first entry. "6" or above throws IndexOutOfBoundsException,
     * and a non-numeric code throws NumberFormatException.
     */
    private List<String> schoolTypes = new ArrayList<>(Arrays.asList("社团经历","学生职务","奖学金","获奖经历","竞赛经历"));
    // measured heights of the rendered text views
    private List<Integer> heights=new ArrayList<>();


    public ResumeSchoolAdapter(int layoutResId, @Nullable List<SchoolHistoryBean> data) {
        super(layoutResId, data);
    }

    public List<Integer> getHeights() {
        return heights;
    }

    public void setHeights(List<Integer> heights) {
        this.heights = heights;
    }

    public int getColor() {
        return color;
    }

    /**
     * The list is cleared before notifyDataSetChanged, so the rebind does not append after the old
     * entries.
     */
    public void setColor(int color) {
        this.color = color;
        heights.clear();
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolHistoryBean data) {

        helper.setText(R.id.txt_time,data.start_time+" - "+data.end_time);
        helper.setText(R.id.txt_name,data.title);

        TextView textView=helper.getView(R.id.txt_name);

        textView.setTextColor(mContext.getResources().getColor(color));

        ((TextView)helper.getView(R.id.txt_time)).setTextColor(mContext.getResources().getColor(color));


        // These two heights are measured synchronously with UNSPECIFIED specs. They therefore
        // precede this row's posted segment heights.
        textView.measure(0,0);
        heights.add(textView.getMeasuredHeight());

        // school_type is 1-based
        helper.setText(R.id.txt_work_des,"经历类型:"+schoolTypes.get(Math.max(0, Integer.valueOf(data.school_type) - 1)));
        helper.getView(R.id.txt_work_des).setVisibility(View.VISIBLE);
        TextView txtWorkDes=helper.getView(R.id.txt_work_des);
        txtWorkDes.measure(0,0);
        heights.add(txtWorkDes.getMeasuredHeight());



        LinearLayout llWork= helper.getView(R.id.ll_work);
        llWork.removeAllViews();
        if (data.content!=null){
            // Both ASCII and full-width semicolons separate segments, and trailing empty segments
            // are dropped, as String.split does.
            String[] segments = data.content.replaceAll(";", "；").split("；");

            for (int i = 0; i < segments.length; i++) {

                // A fresh view is inflated without a root for each segment. llWork was emptied
                // above, so the segments of a reused row do not pile up.
                TextViewDrawable segment= (TextViewDrawable) LayoutInflater.from(mContext)
                        .inflate(R.layout.item_text3,null);
                segment.setText(segments[i]);

                segment.post(new Runnable() {
                    @Override
                    public void run() {
                        heights.add(segment.getMeasuredHeight());
                    }
                });

                llWork.addView(segment);
            }
        }
    }
}
