package com.zalnovio.resumethree.ui.presenter;

import android.content.Context;

import com.common.mvpbase.BasePresenter;
import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.zalnovio.resumethree.bean.AllUserInfoBean;
import com.zalnovio.resumethree.http.HttpManager;
import com.zalnovio.resumethree.ui.contract.ResumeContract;

import java.util.HashMap;
import java.util.Map;

public class ResumePresenter extends BasePresenter<ResumeContract.ResumeView> {

    public ResumePresenter(ResumeContract.ResumeView view, Context context) {
        super(view, context);
    }

    public void getResumeInfo(String token) {
        HttpManager.getInstance().getResumeInfo(post(token, new Listener() {
            @Override
            public void onNext(Object o) {
                if (mView != null) {
                    mView.showAllUserInfo(new Gson().fromJson((JsonElement) o, AllUserInfoBean.class));
                }
            }
        }));
    }

    /**
     * Asks whether one more download is allowed. A refusal for used-up free downloads (code 12) or
     * an expired membership (code 13) reaches errorMsg with the code in its text.
     */
    public void getDownTimes(String token) {
        HttpManager.getInstance().checkDownTimes(post(token, new Listener() {
            @Override
            public void onNext(Object o) {
                if (mView != null) {
                    JsonElement data = (JsonElement) o;
                    mView.getDownTimes(data == null || data.isJsonNull() ? ""
                            : data.isJsonPrimitive() ? data.getAsString() : data.toString());
                }
            }

            @Override
            public void onFail(Object msg) {
                int code = subscriber.getCode();
                super.onFail(code == 12 || code == 13 ? msg + "（" + code + "）" : msg);
            }
        }));
    }

    public void addDownTimes(String token) {
        HttpManager.getInstance().addDownTimes(post(token, new Listener() {
            @Override
            public void onNext(Object o) {
                if (mView != null) {
                    mView.addDownTimesSuccess();
                }
            }
        }));
    }

    private SubjectPost post(String token, Listener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        listener.subscriber = new ProgressSubscriber<>(listener, mContext, false, false, "加载中...");
        return new SubjectPost(listener.subscriber, map);
    }

    private abstract class Listener implements HttpOnNextListener<Object> {
        ProgressSubscriber<Object> subscriber;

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
