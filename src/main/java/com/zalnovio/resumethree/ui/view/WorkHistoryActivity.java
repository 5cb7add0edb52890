/*
 * Edits one 工作经历 entry through DatedEntryActivity, passing the key "work", the title, the bean
 * class and four work types. It adds the bound etPosition field to the shared form. missing()
 * checks company, position and type before missingDates(), and entry() writes all six fields into
 * the loaded bean or into a new one.
 */
package com.zalnovio.resumethree.ui.view;

import butterknife.BindView;

import com.cretin.www.clearedittext.view.ClearEditText;
import com.zalnovio.resumethree.R;
import com.zalnovio.resumethree.bean.WorkHistoryBean;

/**
 * 工作经历: company, position, type, dates and content (lines split by ; or ；).
 */
public class WorkHistoryActivity extends DatedEntryActivity<WorkHistoryBean> {
    @BindView(R.id.et_position)
    ClearEditText etPosition;

    public WorkHistoryActivity() {
        super("work", "工作经历", WorkHistoryBean.class, "全职", "实习", "社会实践", "兼职");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_work_history;
    }

    @Override
    protected void showEntry(WorkHistoryBean bean) {
        etName.setText(bean.company_name);
        etPosition.setText(bean.work_position);
        showType(bean.work_type);
        showDates(bean.start_time, bean.end_time, bean.content);
    }

    @Override
    protected String missing() {
        // The first empty field wins: with both company and position empty, only the company
        // message is returned.
        return etName.length() == 0 ? "请输入公司名称" : etPosition.length() == 0 ? "请输入职位名称"
                : txtType.length() == 0 ? "请选择工作类型" : missingDates();
    }

    @Override
    protected WorkHistoryBean entry() {
        WorkHistoryBean b = bean == null ? new WorkHistoryBean() : bean;
        b.company_name = text(etName);
        b.work_position = text(etPosition);
        // Taken from txtType's tag rather than its displayed text.
        b.work_type = txtType.getTag().toString();
        b.start_time = text(txtDateStart);
        b.end_time = text(txtDateEnd);
        b.content = text(etContent);
        return b;
    }

    @Override
    protected String entryId() {
        // Read from the loaded bean, so this applies to an existing entry only.
        return bean.work_id;
    }
}
