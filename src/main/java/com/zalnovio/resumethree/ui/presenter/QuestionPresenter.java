/*
 * Loads the question list and a single question's detail, both parsed by Gson before they reach
 * QuestionView.
 */
package com.zalnovio.resumethree.ui.presenter;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.zalnovio.resumethree.bean.QuestionBean;
import com.zalnovio.resumethree.http.HttpManager;
import com.zalnovio.resumethree.ui.contract.QuestionContract.QuestionView;

import java.util.HashMap;
import java.util.List;

public class QuestionPresenter extends NetPresenter<QuestionView> {

    public QuestionPresenter(QuestionView view, Context context) {
        super(view, context, QuestionView::showProgress, QuestionView::hideProgress, QuestionView::errorMsg);
    }

    public void getDetail(String id) {
        // The detail request carries the saved token and "article_id". some drops a null bean, so
        // showDetail never receives null.
        HttpManager.getInstance().getQuestionDetail(post(params(savedToken(), "article_id", id), QuestionBean.class,
                some(QuestionView::showDetail)));
    }

    public void getList() {
        // Sends an empty map with no token. The anonymous TypeToken subclass keeps the
        // List<QuestionBean> element type, which Gson needs to parse the list.
        HttpManager.getInstance().getQuestionList(post(new HashMap<>(), new TypeToken<List<QuestionBean>>() {
        }.getType(), QuestionView::showList));
    }
}
