/*
 * Sends the "my" screen's user, resume and avatar requests through HttpManager with the given
 * token, and routes each reply to the matching MyFragmenView callback. HttpManager reads the
 * SubjectPost that the inherited post builds for its form parameters and its subscriber, and calls
 * that subscriber on the main thread.
 */
package com.zalnovio.resumethree.fragment.presenter;

import android.content.Context;

import com.zalnovio.resumethree.bean.AllUserInfoBean;
import com.zalnovio.resumethree.bean.UserInfoBean;
import com.zalnovio.resumethree.fragment.contract.MyFragmentContract.MyFragmenView;
import com.zalnovio.resumethree.http.HttpManager;
import com.zalnovio.resumethree.ui.presenter.NetPresenter;

import java.io.File;

public class MyFragmentPresenter extends NetPresenter<MyFragmenView> {

    public MyFragmentPresenter(MyFragmenView view, Context context) {
        super(view, context, MyFragmenView::showProgress, MyFragmenView::hideProgress, MyFragmenView::eorrorMsg);
    }

    public void getUserMsg(String token) {
        HttpManager.getInstance().getUserInfo(post(params(token), UserInfoBean.class, some(MyFragmenView::showUserMsg)));
    }

    public void getResumeInfo(String token) {
        HttpManager.getInstance().getResumeInfo(post(params(token), AllUserInfoBean.class, some(MyFragmenView::showAllUserInfo)));
    }

    /**
     * Unlike the other two requests, this one goes as multipart/form-data, with the token as a
     * form part beside the file. Success carries no data, so the callback only gets the view.
     */
    public void upAvatar(File file, String token) {
        HttpManager.getInstance().upAvatar(file, post(params(token), MyFragmenView::upAvatarSuccess));
    }
}
