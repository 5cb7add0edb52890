package com.zalnovio.resumethree.ui.presenter;

import android.content.Context;

import com.common.mvpbase.BasePresenter;
import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.zalnovio.resumethree.bean.SkillBean;
import com.zalnovio.resumethree.http.HttpManager;
import com.zalnovio.resumethree.ui.contract.SkillContract;

import java.util.HashMap;
import java.util.Map;

public class SkillPresenter extends BasePresenter<SkillContract.SkillView> {

    public SkillPresenter(SkillContract.SkillView view, Context context) {
        super(view, context);
    }

    /** Without saved skills the reply is empty and showSkillMsg is not called. */
    public void getSkillDetail(String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        HttpManager.getInstance().getSkill(post(map, new Listener() {
            @Override
            public void onNext(Object o) {
                SkillBean bean = new Gson().fromJson((JsonElement) o, SkillBean.class);
                if (mView != null && bean != null) {
                    mView.showSkillMsg(bean);
                }
            }
        }));
    }

    public void addSkill(SkillBean bean) {
        Map<String, Object> map = HttpManager.toParams(bean);
        map.put("token", SPUtils.get(mContext, "token", "").toString());
        HttpManager.getInstance().addSkill(post(map, new Listener() {
            @Override
            public void onNext(Object o) {
                if (mView != null) {
                    mView.addSkillSuccess();
                }
            }
        }));
    }

    public void editSkill(String token, SkillBean bean) {
        Map<String, Object> map = HttpManager.toParams(bean);
        map.put("token", token);
        HttpManager.getInstance().editSkill(post(map, new Listener() {
            @Override
            public void onNext(Object o) {
                if (mView != null) {
                    mView.editSuccess();
                }
            }
        }));
    }

    public void delSkill(String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        HttpManager.getInstance().delSkill(post(map, new Listener() {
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
