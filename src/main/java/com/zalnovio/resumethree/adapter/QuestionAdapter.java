/*
 * Shows each question as a row with its title, publish time and description, each copied straight
 * from the record as text.
 */
package com.zalnovio.resumethree.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnovio.resumethree.R;
import com.zalnovio.resumethree.bean.QuestionBean;

import java.util.List;

public class QuestionAdapter extends BaseQuickAdapter<QuestionBean,BaseViewHolder> {
    public QuestionAdapter( int layoutResId,  @Nullable List<QuestionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionBean data) {

        helper.setText(R.id.txt_title,data.title);
        // pubtime is shown exactly as given, with no date formatting.
        helper.setText(R.id.txt_date,data.pubtime);
        helper.setText(R.id.txt_content,data.description);

    }

}
