/*
 * Binds each project to a row tinted with one shared color, and splits its content into one
 * inflated text view per segment. As rows bind, posted runnables append the measured heights of
 * the name, the description label and every segment to the shared heights list, which callers read
 * through getHeights. setColor clears that list and rebinds every row, so the list is refilled
 * from scratch.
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
import com.zalnovio.resumethree.bean.ProjectBean;
import com.hedan.textdrawablelibrary.TextViewDrawable;

import java.util.ArrayList;
import java.util.List;

public class ResumeFiveProjectAdapter extends BaseQuickAdapter<ProjectBean,BaseViewHolder> {

    /**
     * A color resource id that Resources.getColor resolves on each bind. It must be a valid id
     * before any row binds.
     */
    private int color;
    // measured heights of the rendered text views
    private List<Integer> heights=new ArrayList<>();


    public ResumeFiveProjectAdapter( int layoutResId,  @Nullable List<ProjectBean> data) {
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
     * Bound rows append to heights again on rebind. Clearing first stops heights from stacking up
     * after a color change.
     */
    public void setColor(int color) {
        this.color = color;
        heights.clear();
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, ProjectBean data) {
        helper.setText(R.id.txt_time,data.start_time+" - "+data.end_time);
        helper.setText(R.id.txt_name,data.project_name);

        TextView txtName=helper.getView(R.id.txt_name);
        txtName.setTextColor(mContext.getResources().getColor(color));
        txtName.post(new Runnable() {
            @Override
            public void run() {
                // The height is read when the runnable runs, so it reflects the latest layout pass
                // rather than a value known during convert.
                heights.add(txtName.getMeasuredHeight());
            }
        });
        ((TextView)helper.getView(R.id.txt_time)).setTextColor(mContext.getResources().getColor(color));

        helper.setText(R.id.txt_work_des,"项目描述:");

        TextView txtWorkDes=helper.getView(R.id.txt_work_des);
        txtWorkDes.setVisibility(View.VISIBLE);
        txtWorkDes.post(new Runnable() {
            @Override
            public void run() {
                heights.add(txtWorkDes.getMeasuredHeight());
            }
        });

        LinearLayout llWork= helper.getView(R.id.ll_work);
        // Rows are recycled, so the previous row's segment views are removed before new ones
        // are added, or when there are none.
        llWork.removeAllViews();
        if (data.content!=null){
            // ASCII semicolons are first turned into full-width ones, so both act as separators.
            // Example: "a;b；c" yields three segments, while "a;" yields one because split drops
            // trailing empty strings. An empty content still yields one empty segment.
            String[] segments = data.content.replaceAll(";", "；").split("；");

            for (int i = 0; i < segments.length; i++) {

                // The view is inflated with a null root, so the layout's own root params are
                // dropped and LinearLayout defaults apply on addView. The layout's root must be a
                // TextViewDrawable, or the cast fails.
                TextViewDrawable textView= (TextViewDrawable) LayoutInflater.from(mContext)
                        .inflate(R.layout.item_text3,null);
                textView.setText(segments[i]);
                textView.post(new Runnable() {
                    @Override
                    public void run() {
                        heights.add(textView.getMeasuredHeight());
                    }
                });
                llWork.addView(textView);
            }
        }
    }
}
