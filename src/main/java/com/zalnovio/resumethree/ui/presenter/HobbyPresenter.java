package com.zalnovio.resumethree.ui.presenter;

import android.content.Context;

import com.common.mvpbase.BasePresenter;
import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.zalnovio.resumethree.bean.HobbyBean;
import com.zalnovio.resumethree.http.HttpManager;
import com.zalnovio.resumethree.ui.contract.HobbyContract;

import java.util.HashMap;
import java.util.Map;

public class HobbyPresenter extends BasePresenter<HobbyContract.HobbyView> {

    public HobbyPresenter(HobbyContract.HobbyView view, Context context) {
        super(view, context);
    }

    /** Without saved hobbies the reply is empty and showHobbyMsg is not called. */
    public void getHobbyDetail(String token) {
        send("hobby/info", token, new HashMap<>(), new Listener() {
            @Override
            public void onNext(Object o) {
                HobbyBean bean = new Gson().fromJson((JsonElement) o, HobbyBean.class);
                if (mView != null && bean != null) {
                    mView.showHobbyMsg(bean);
                }
            }
        });
    }

    public void addHobby(String token, HobbyBean bean) {
        send("hobby/add", token, HttpManager.toParams(bean), new Listener() {
            @Override
            public void onNext(Object o) {
                if (mView != null) {
                    mView.addHobbySuccess();
                }
            }
        });
    }

    public void editHobby(String token, HobbyBean bean) {
        send("hobby/edit", token, HttpManager.toParams(bean), new Listener() {
            @Override
            public void onNext(Object o) {
                if (mView != null) {
                    mView.editSuccess();
                }
            }
        });
    }

    public void delHobby(String token) {
        send("hobby/del", token, new HashMap<>(), new Listener() {
            @Override
            public void onNext(Object o) {
                if (mView != null) {
                    mView.delSuccess();
                }
            }
        });
    }

    private void send(String path, String token, Map<String, Object> map, Listener listener) {
        map.put("token", token);
        HttpManager.getInstance().section(path, new SubjectPost(new ProgressSubscriber<>(listener, mContext, false, false, "加载中..."), map));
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
