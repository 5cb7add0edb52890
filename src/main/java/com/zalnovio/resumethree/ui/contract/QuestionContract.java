/*
 * Declares a question screen's callbacks: progress, an error text, a list of questions, and one
 * question's detail.
 */
package com.zalnovio.resumethree.ui.contract;

import com.zalnovio.resumethree.bean.QuestionBean;

import java.util.List;

public class QuestionContract {

    public interface QuestionView {
        void showProgress();

        void hideProgress();

        void errorMsg(String msg);

        void showList(List<QuestionBean> list);

        void showDetail(QuestionBean q);
    }
}
