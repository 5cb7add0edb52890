/*
 * Fills TagListActivity's hooks with the hobby requests. The bean kept from showHobbyMsg decides
 * whether save adds or edits and whether delete sends anything.
 */
package com.zalnovio.resumethree.ui.view;

import com.zalnovio.resumethree.bean.HobbyBean;
import com.zalnovio.resumethree.ui.contract.HobbyContract;
import com.zalnovio.resumethree.ui.presenter.HobbyPresenter;

import java.util.Arrays;

/**
 * 兴趣爱好, saved as hobby_str joined by commas.
 */
public class HobbyActivity extends TagListActivity<HobbyPresenter> implements HobbyContract.HobbyView {
    private HobbyBean bean;

    public HobbyActivity() {
        super("兴趣爱好", "爱好");
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HobbyPresenter(this, this);
    }

    @Override
    protected void load() {
        mPresenter.getHobbyDetail(token);
    }

    @Override
    protected void save(String joined) {
        // The loaded bean is reused when present, so an edit keeps its other fields.
        HobbyBean b = bean == null ? new HobbyBean() : bean;
        b.hobby_str = joined;
        if (bean == null) {
            mPresenter.addHobby(token, b);
        } else {
            mPresenter.editHobby(token, b);
        }
    }

    @Override
    protected void delete() {
        // Delete does nothing until a hobby entry has been loaded.
        if (bean != null) {
            mPresenter.delHobby(token);
        }
    }

    @Override
    public void showHobbyMsg(HobbyBean bean) {
        this.bean = bean;
        // For example, "a,b" gives tags "a" and "b". An empty string gives one empty tag.
        showTags(Arrays.asList(bean.hobby_str.split(",")));
    }

    @Override
    public void addHobbySuccess() {
        added();
    }
}
