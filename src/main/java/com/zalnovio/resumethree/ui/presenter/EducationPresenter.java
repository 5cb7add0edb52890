/*
 * Deletes, adds and edits education entries through HttpManager and reports each outcome to
 * EducationView. Add and edit send the bean's non-null scalar fields plus a token; delete sends
 * only the token and edu_id. Add takes the saved token, while edit and delete take the token they
 * are given.
 */
package com.zalnovio.resumethree.ui.presenter;

import android.content.Context;

import com.zalnovio.resumethree.bean.EducationHistoryBean;
import com.zalnovio.resumethree.http.HttpManager;
import com.zalnovio.resumethree.ui.contract.EducationContract.EducationView;

public class EducationPresenter extends NetPresenter<EducationView> {

    public EducationPresenter(EducationView view, Context context) {
        super(view, context, EducationView::showProgress, EducationView::hideProgress, EducationView::errorMsg);
    }

    public void delEdu(String token, String eduId) {
        HttpManager.getInstance().delEdu(post(params(token, "edu_id", eduId), EducationView::delSuccess));
    }

    public void addEduexperience(EducationHistoryBean bean) {
        // Fields left null on the bean are not sent at all, because toParams drops them.
        HttpManager.getInstance().addEdu(post(with(HttpManager.toParams(bean), savedToken()), EducationView::addEduSuccess));
    }

    /** The reply holds the saved entry, which replaces the screen's copy before editSuccess. */
    public void editEdu(String token, EducationHistoryBean bean) {
        HttpManager.getInstance().editEdu(post(with(HttpManager.toParams(bean), token), EducationHistoryBean.class,
                (EducationView v, EducationHistoryBean saved) -> {
                    // A reply without data skips showEduMsg but still reaches editSuccess.
                    if (saved != null) {
                        v.showEduMsg(saved);
                    }
                    v.editSuccess();
                }));
    }
}
