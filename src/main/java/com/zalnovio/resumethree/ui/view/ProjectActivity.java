/*
 * Sets up the project section for DatedEntryActivity: name, start and end dates and content, kept
 * in ProjectBean and saved under "project".
 */
package com.zalnovio.resumethree.ui.view;

import com.zalnovio.resumethree.R;
import com.zalnovio.resumethree.bean.ProjectBean;

/**
 * 项目作品: project name, dates and content.
 */
public class ProjectActivity extends DatedEntryActivity<ProjectBean> {

    public ProjectActivity() {
        // No type labels are passed, so typeList is empty and showType is never called here.
        super("project", "项目作品", ProjectBean.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_project;
    }

    @Override
    protected void showEntry(ProjectBean bean) {
        etName.setText(bean.project_name);
        showDates(bean.start_time, bean.end_time, bean.content);
    }

    @Override
    protected String missing() {
        // The name is checked before the dates, so an empty name is reported first.
        return etName.length() == 0 ? "请输入项目名称" : missingDates();
    }

    @Override
    protected ProjectBean entry() {
        ProjectBean b = bean == null ? new ProjectBean() : bean;
        b.project_name = text(etName);
        b.start_time = text(txtDateStart);
        b.end_time = text(txtDateEnd);
        b.content = text(etContent);
        return b;
    }

    @Override
    protected String entryId() {
        // This is read only after the delete handler has checked that bean is set.
        return bean.project_id;
    }
}
