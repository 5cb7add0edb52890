/*
 * Reads, adds, edits and deletes the hobby section through HttpManager's generic section method.
 * Each call names its path explicitly, and the outcome goes to the matching HobbyView callback.
 */
package com.zalnovio.resumethree.ui.presenter;

import android.content.Context;

import com.zalnovio.resumethree.bean.HobbyBean;
import com.zalnovio.resumethree.http.HttpManager;
import com.zalnovio.resumethree.ui.contract.HobbyContract.HobbyView;

public class HobbyPresenter extends NetPresenter<HobbyView> {

    public HobbyPresenter(HobbyView view, Context context) {
        super(view, context, HobbyView::showProgress, HobbyView::hideProgress, HobbyView::errorMsg);
    }

    /** Without saved hobbies the reply is empty and showHobbyMsg is not called. */
    public void getHobbyDetail(String token) {
        HttpManager.getInstance().section("hobby/info", post(params(token), HobbyBean.class, some(HobbyView::showHobbyMsg)));
    }

    public void addHobby(String token, HobbyBean bean) {
        // Only the bean's non-null scalar fields and the token are sent, so unset fields keep no
        // value in the form.
        HttpManager.getInstance().section("hobby/add", post(with(HttpManager.toParams(bean), token), HobbyView::addHobbySuccess));
    }

    public void editHobby(String token, HobbyBean bean) {
        HttpManager.getInstance().section("hobby/edit", post(with(HttpManager.toParams(bean), token), HobbyView::editSuccess));
    }

    public void delHobby(String token) {
        // Delete sends only the token and no hobby id.
        HttpManager.getInstance().section("hobby/del", post(params(token), HobbyView::delSuccess));
    }
}
