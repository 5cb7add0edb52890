package com.zalnovio.resumethree.ui.presenter;

import android.content.Context;

import com.common.mvpbase.BasePresenter;
import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.zalnovio.resumethree.bean.QuestionBean;
import com.zalnovio.resumethree.http.HttpManager;
import com.zalnovio.resumethree.ui.contract.QuestionContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionPresenter extends BasePresenter<QuestionContract.QuestionView> {

    public QuestionPresenter(QuestionContract.QuestionView view, Context context) {
        super(view, context);
    }

    public void getDetail(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.get(mContext, "token", "").toString());
        map.put("article_id", id);
        HttpManager.getInstance().getQuestionDetail(post(map, new Listener() {
            @Override
            public void onNext(Object o) {
                QuestionBean bean = new Gson().fromJson((JsonElement) o, QuestionBean.class);
                if (mView != null && bean != null) {
                    mView.showDetail(bean);
                }
            }
        }));
    }

    public void getList() {
        HttpManager.getInstance().getQuestionList(post(new HashMap<>(), new Listener() {
            @Override
            public void onNext(Object o) {
                if (mView != null) {
                    mView.showList(new Gson().fromJson((JsonElement) o, new TypeToken<List<QuestionBean>>() {
                    }.getType()));
                }
            }
        }));
    }

    private SubjectPost post(Map<String, Object> map, Listener listener) {
        return new SubjectPost(new ProgressSubscriber<>(listener, mContext, false, false, "加载中..."), map);
    }

    private abstract class Listener implements HttpOnNextListener<Object> {
        @Override
        public void onStart() {
            if (mView != null) {
                mView.showProgress();
            }
        }

        @Override
        public void onComplete() {
            if (mView != null) {
                mView.hideProgress();
            }
        }

        @Override
        public void onFail(Object msg) {
            if (mView != null) {
                mView.hideProgress();
                mView.errorMsg(String.valueOf(msg));
            }
        }
    }
}
