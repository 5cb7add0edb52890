/*
 * Declares a self-comment screen's callbacks: progress, an error text, the saved comment, and
 * success of add, edit or delete.
 */
package com.zalnovio.resumethree.ui.contract;

import com.zalnovio.resumethree.bean.CommentBean;

public class SelfCommentContract {

    public interface SelfCommentView {
        void showProgress();

        void hideProgress();

        void addCommentSuccess();

        void showCommentMsg(CommentBean bean);

        void delSuccess();

        void errorMsg(String msg);

        void editSuccess();
    }
}
