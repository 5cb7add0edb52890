/*
 * Declares the callbacks EducationPresenter makes: progress, an error text, a saved entry, and
 * success of add, edit or delete.
 */
package com.zalnovio.resumethree.ui.contract;

import com.zalnovio.resumethree.bean.EducationHistoryBean;

public class EducationContract {

    public interface EducationView {
        void showProgress();

        void hideProgress();

        void addEduSuccess();

        void showEduMsg(EducationHistoryBean bean);

        void delSuccess();

        void errorMsg(String msg);

        void editSuccess();
    }
}
