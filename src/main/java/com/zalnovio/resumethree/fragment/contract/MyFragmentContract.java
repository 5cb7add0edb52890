/*
 * Declares the callbacks MyFragmentPresenter makes on its view: progress shown and hidden, an
 * error text, user or resume data, and avatar upload success.
 */
package com.zalnovio.resumethree.fragment.contract;

import com.zalnovio.resumethree.bean.AllUserInfoBean;
import com.zalnovio.resumethree.bean.UserInfoBean;

public class MyFragmentContract {

    public interface MyFragmenView {
        void showProgress();

        void hideProgress();

        void eorrorMsg(String errorMsg);

        void showAllUserInfo(AllUserInfoBean bean);

        void showUserMsg(UserInfoBean bean);

        void upAvatarSuccess();
    }
}
