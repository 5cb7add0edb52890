/*
 * Declares the callbacks JobIntensinoPresenter makes: progress, an error text, the saved job wish,
 * and success of add, edit or delete.
 */
package com.zalnovio.resumethree.ui.contract;

import com.zalnovio.resumethree.bean.JobIntension;

public class JobIntensionContract {

    public interface JobIntensionView {
        void showProgress();

        void hideProgress();

        void addJobSuccess();

        void getJobSuccess(JobIntension jobIntension);

        void delSuccess();

        void errorMsg(String msg);

        void editSuccess();
    }
}
