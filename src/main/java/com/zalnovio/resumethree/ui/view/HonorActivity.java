/*
 * Fills TagListActivity's hooks with the "honor" section requests. The bean kept from showMsg
 * decides whether save adds or edits, and the reply's list supplies the tag names.
 */
package com.zalnovio.resumethree.ui.view;

import com.zalnovio.resumethree.bean.HonorBean;
import com.zalnovio.resumethree.ui.contract.SectionContract;
import com.zalnovio.resumethree.ui.presenter.SectionPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 荣誉奖项, sent as honor_str joined by commas; the server answers the names in list.
 */
public class HonorActivity extends TagListActivity<SectionPresenter<HonorBean>>
        implements SectionContract.SectionView<HonorBean> {
    private HonorBean bean;

    public HonorActivity() {
        super("荣誉奖项", "荣誉");
    }

    @Override
    protected void createPresenter() {
        // "honor" makes the paths "honor/info", "honor/add", "honor/edit" and "honor/del".
        mPresenter = new SectionPresenter<>(this, this, "honor", HonorBean.class);
    }

    @Override
    protected void load() {
        mPresenter.getDetail(token);
    }

    @Override
    protected void save(String joined) {
        HonorBean b = bean == null ? new HonorBean() : bean;
        b.honor_str = joined;
        if (bean == null) {
            mPresenter.add(token, b);
        } else {
            mPresenter.edit(token, b);
        }
    }

    @Override
    protected void delete() {
        if (bean != null) {
            // A single honor entry has no id, so null goes in as honor_id.
            mPresenter.del(token, null);
        }
    }

    @Override
    public void showMsg(HonorBean bean) {
        this.bean = bean;
        List<String> names = new ArrayList<>();
        // Only each honor's name is shown; the other fields stay in bean for the next edit.
        for (HonorBean.Honor honor : bean.list) {
            names.add(honor.name);
        }
        showTags(names);
    }

    @Override
    public void addSuccess() {
        added();
    }
}
