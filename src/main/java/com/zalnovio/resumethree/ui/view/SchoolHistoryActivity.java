/*
 * Edits one 在校经历 entry through DatedEntryActivity. The constructor passes the key "school", the
 * title, the bean class and five type choices, and the hooks map between SchoolHistoryBean and the
 * form. missing() returns the first gap in the order name, type, then whatever missingDates()
 * reports. entry() writes the form into the loaded bean, or into a new one when none is loaded.
 */
package com.zalnovio.resumethree.ui.view;

import com.zalnovio.resumethree.R;
import com.zalnovio.resumethree.bean.SchoolHistoryBean;

/**
 * 在校经历: title, type, dates and content.
 */
public class SchoolHistoryActivity extends DatedEntryActivity<SchoolHistoryBean> {

    public SchoolHistoryActivity() {
        super("school", "在校经历", SchoolHistoryBean.class, "社团经历", "学生职务", "奖学金", "获奖经历", "竞赛经历");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_school_history;
    }

    @Override
    protected void showEntry(SchoolHistoryBean bean) {
        etName.setText(bean.title);
        showType(bean.school_type);
        showDates(bean.start_time, bean.end_time, bean.content);
    }

    @Override
    protected String missing() {
        return etName.length() == 0 ? "请输入经历名称" : txtType.length() == 0 ? "请选择经历类型" : missingDates();
    }

    @Override
    protected SchoolHistoryBean entry() {
        SchoolHistoryBean b = bean == null ? new SchoolHistoryBean() : bean;
        b.title = text(etName);
        // The type is read from txtType's tag, not its text, so a tag must have been set when the
        // type was chosen or shown.
        b.school_type = txtType.getTag().toString();
        b.start_time = text(txtDateStart);
        b.end_time = text(txtDateEnd);
        b.content = text(etContent);
        return b;
    }

    @Override
    protected String entryId() {
        // Reads from the loaded bean, so it only applies when an existing entry is being edited.
        return bean.school_id;
    }
}
