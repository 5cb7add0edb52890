package com.zalnovio.resumethree.fragment.presenter;

import android.content.Context;

import com.common.mvpbase.BasePresenter;
import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.zalnovio.resumethree.bean.AllUserInfoBean;
import com.zalnovio.resumethree.bean.UserInfoBean;
import com.zalnovio.resumethree.fragment.contract.MyFragmentContract;
import com.zalnovio.resumethree.http.HttpManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MyFragmentPresenter extends BasePresenter<MyFragmentContract.MyFragmenView> {

    public MyFragmentPresenter(MyFragmentContract.MyFragmenView view, Context context) {
        super(view, context);
    }

    public void getUserMsg(String token) {
        HttpManager.getInstance().getUserInfo(post(tokenMap(token), new Listener() {
            @Override
            public void onNext(Object o) {
                UserInfoBean bean = new Gson().fromJson((JsonElement) o, UserInfoBean.class);
                if (mView != null && bean != null) {
                    mView.showUserMsg(bean);
                }
            }
        }));
    }

    public void getResumeInfo(String token) {
        HttpManager.getInstance().getResumeInfo(post(tokenMap(token), new Listener() {
            @Override
            public void onNext(Object o) {
                AllUserInfoBean bean = new Gson().fromJson((JsonElement) o, AllUserInfoBean.class);
                if (mView != null && bean != null) {
                    mView.showAllUserInfo(bean);
                }
            }
        }));
    }

    public void upAvatar(File file, String token) {
        HttpManager.getInstance().upAvatar(file, post(tokenMap(token), new Listener() {
            @Override
            public void onNext(Object o) {
                if (mView != null) {
                    mView.upAvatarSuccess();
                }
            }
        }));
    }

    private Map<String, Object> tokenMap(String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        return map;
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
                mView.eorrorMsg(String.valueOf(msg));
            }
        }
    }
}
