/*
 * Shows each skill as a row. The skill field goes to txt_name and the name field to txt_skill. The
 * percent string is parsed with Integer.valueOf and sets the bar's progress, so a null or
 * non-numeric percent throws NumberFormatException.
 */
package com.zalnovio.resumethree.adapter;

import android.support.annotation.Nullable;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnovio.resumethree.R;
import com.zalnovio.resumethree.bean.SkillBean;

import java.util.List;

public class MyPageSkillAdapter extends BaseQuickAdapter<SkillBean.Skill,BaseViewHolder> {
    public MyPageSkillAdapter( int layoutResId,  @Nullable List<SkillBean.Skill> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SkillBean.Skill data) {
        helper.setText(R.id.txt_name,data.skill);
        helper.setText(R.id.txt_skill,data.name);
        ((ProgressBar)helper.getView(R.id.bar)).setProgress(Integer.valueOf(data.percent));

    }
}
