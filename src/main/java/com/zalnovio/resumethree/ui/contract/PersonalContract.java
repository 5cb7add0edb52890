/*
 * Declares a personal-info screen's callbacks: progress, an error text, the user's data, and
 * success of an edit.
 */
package com.zalnovio.resumethree.ui.contract;

import com.zalnovio.resumethree.bean.UserInfoBean;

public class PersonalContract {

    public interface PersonalView {
        void showProgress();

        void hideProgress();

        void editSuccess();

        void showErrormsg(String msg);

        void showUserMsg(UserInfoBean userInfoBean);
    }
}
