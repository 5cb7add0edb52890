/*
 * Declares the callbacks HobbyPresenter makes: progress, an error text, the saved hobbies, and
 * success of add, edit or delete.
 */
package com.zalnovio.resumethree.ui.contract;

import com.zalnovio.resumethree.bean.HobbyBean;

public class HobbyContract {

    public interface HobbyView {
        void showProgress();

        void hideProgress();

        void showHobbyMsg(HobbyBean bean);

        void editSuccess();

        void addHobbySuccess();

        void delSuccess();

        void errorMsg(String msg);
    }
}
