/*
 * Declares a skill screen's callbacks: progress, an error text, the saved skills, and success of
 * add, edit or delete.
 */
package com.zalnovio.resumethree.ui.contract;

import com.zalnovio.resumethree.bean.SkillBean;

public class SkillContract {

    public interface SkillView {
        void showProgress();

        void hideProgress();

        void addSkillSuccess();

        void showSkillMsg(SkillBean bean);

        void delSuccess();

        void errorMsg(String msg);

        void editSuccess();
    }
}
