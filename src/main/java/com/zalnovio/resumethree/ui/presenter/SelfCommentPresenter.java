/*
 * Runs the self-comment requests: a get parsed as CommentBean, and add, edit and delete, which
 * ignore the reply's data. add uses the token saved in preferences, while the other three take the
 * token as a parameter.
 */
package com.zalnovio.resumethree.ui.presenter;

import android.content.Context;

import com.zalnovio.resumethree.bean.CommentBean;
import com.zalnovio.resumethree.http.HttpManager;
import com.zalnovio.resumethree.ui.contract.SelfCommentContract.SelfCommentView;

public class SelfCommentPresenter extends NetPresenter<SelfCommentView> {

    public SelfCommentPresenter(SelfCommentView view, Context context) {
        super(view, context, SelfCommentView::showProgress, SelfCommentView::hideProgress, SelfCommentView::errorMsg);
    }

    /** Without a saved comment the reply is empty and showCommentMsg is not called. */
    public void getCommentDetail(String token) {
        HttpManager.getInstance().getComment(post(params(token), CommentBean.class, some(SelfCommentView::showCommentMsg)));
    }

    public void addComment(CommentBean bean) {
        // The bean's fields become the map, and with sets "token" to the saved token, replacing
        // any token the bean supplied.
        HttpManager.getInstance().addComment(post(with(HttpManager.toParams(bean), savedToken()), SelfCommentView::addCommentSuccess));
    }

    public void editComment(String token, CommentBean bean) {
        HttpManager.getInstance().editComment(post(with(HttpManager.toParams(bean), token), SelfCommentView::editSuccess));
    }

    public void delComment(String token) {
        // The delete carries only the token, since each user has just one comment.
        HttpManager.getInstance().delComment(post(params(token), SelfCommentView::delSuccess));
    }
}
