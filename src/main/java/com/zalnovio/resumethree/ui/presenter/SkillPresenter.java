/*
 * Runs the skill requests in the same way as the comment ones: a get parsed as SkillBean, and add,
 * edit and delete with no reply data. Only add reads the saved token; the others take it as a
 * parameter.
 */
package com.zalnovio.resumethree.ui.presenter;

import android.content.Context;

import com.zalnovio.resumethree.bean.SkillBean;
import com.zalnovio.resumethree.http.HttpManager;
import com.zalnovio.resumethree.ui.contract.SkillContract.SkillView;

public class SkillPresenter extends NetPresenter<SkillView> {

    public SkillPresenter(SkillView view, Context context) {
        super(view, context, SkillView::showProgress, SkillView::hideProgress, SkillView::errorMsg);
    }

    /** Without saved skills the reply is empty and showSkillMsg is not called. */
    public void getSkillDetail(String token) {
        HttpManager.getInstance().getSkill(post(params(token), SkillBean.class, some(SkillView::showSkillMsg)));
    }

    public void addSkill(SkillBean bean) {
        // with overwrites any token in the bean's map with the token saved in preferences.
        HttpManager.getInstance().addSkill(post(with(HttpManager.toParams(bean), savedToken()), SkillView::addSkillSuccess));
    }

    public void editSkill(String token, SkillBean bean) {
        HttpManager.getInstance().editSkill(post(with(HttpManager.toParams(bean), token), SkillView::editSuccess));
    }

    public void delSkill(String token) {
        // The delete sends only the token, with no skill id.
        HttpManager.getInstance().delSkill(post(params(token), SkillView::delSuccess));
    }
}
