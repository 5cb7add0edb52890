/*
 * Declares a resume screen's callbacks: progress, an error text, all resume data, download count,
 * a VIP prompt, and added downloads.
 */
package com.zalnovio.resumethree.ui.contract;

import com.zalnovio.resumethree.bean.AllUserInfoBean;

public class ResumeContract {

    public interface ResumeView {
        void showProgress();

        void hideProgress();

        void addDownTimesSuccess();

        void showChargeVip();

        void getDownTimes(String memberUse);

        void showAllUserInfo(AllUserInfoBean bean);

        void errorMsg(String msg);
    }
}
