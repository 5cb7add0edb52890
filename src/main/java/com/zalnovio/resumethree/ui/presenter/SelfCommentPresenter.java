package com.zalnovio.resumethree.ui.presenter;

import android.content.Context;

import com.common.mvpbase.BasePresenter;
import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.zalnovio.resumethree.bean.CommentBean;
import com.zalnovio.resumethree.http.HttpManager;
import com.zalnovio.resumethree.ui.contract.SelfCommentContract;

import java.util.HashMap;
import java.util.Map;

public class SelfCommentPresenter extends BasePresenter<SelfCommentContract.SelfCommentView> {

    public SelfCommentPresenter(SelfCommentContract.SelfCommentView view, Context context) {
        super(view, context);
    }

    /** Without a saved comment the reply is empty and showCommentMsg is not called. */
    public void getCommentDetail(String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        HttpManager.getInstance().getComment(post(map, new Listener() {
            @Override
            public void onNext(Object o) {
                CommentBean bean = new Gson().fromJson((JsonElement) o, CommentBean.class);
                if (mView != null && bean != null) {
                    mView.showCommentMsg(bean);
                }
            }
        }));
    }

    public void addComment(CommentBean bean) {
        Map<String, Object> map = HttpManager.toParams(bean);
        map.put("token", SPUtils.get(mContext, "token", "").toString());
        HttpManager.getInstance().addComment(post(map, new Listener() {
            @Override
            public void onNext(Object o) {
                if (mView != null) {
                    mView.addCommentSuccess();
                }
            }
        }));
    }

    public void editComment(String token, CommentBean bean) {
        Map<String, Object> map = HttpManager.toParams(bean);
        map.put("token", token);
        HttpManager.getInstance().editComment(post(map, new Listener() {
            @Override
            public void onNext(Object o) {
                if (mView != null) {
                    mView.editSuccess();
                }
            }
        }));
    }

    public void delComment(String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        HttpManager.getInstance().delComment(post(map, new Listener() {
            @Override
            public void onNext(Object o) {
                if (mView != null) {
                    mView.delSuccess();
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
