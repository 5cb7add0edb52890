package com.zalnovio.resumethree.ui.presenter;

import android.content.Context;

import com.common.mvpbase.BasePresenter;
import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.zalnovio.resumethree.bean.EducationHistoryBean;
import com.zalnovio.resumethree.http.HttpManager;
import com.zalnovio.resumethree.ui.contract.EducationContract;

import java.util.HashMap;
import java.util.Map;

public class EducationPresenter extends BasePresenter<EducationContract.EducationView> {

    public EducationPresenter(EducationContract.EducationView view, Context context) {
        super(view, context);
    }

    public void delEdu(String token, String eduId) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("edu_id", eduId);
        HttpManager.getInstance().delEdu(post(map, new Listener() {
            @Override
            public void onNext(Object o) {
                if (mView != null) {
                    mView.delSuccess();
                }
            }
        }));
    }

    public void addEduexperience(EducationHistoryBean bean) {
        Map<String, Object> map = HttpManager.toParams(bean);
        map.put("token", SPUtils.get(mContext, "token", "").toString());
        HttpManager.getInstance().addEdu(post(map, new Listener() {
            @Override
            public void onNext(Object o) {
                if (mView != null) {
                    mView.addEduSuccess();
                }
            }
        }));
    }

    /** The reply holds the saved entry, which replaces the screen's copy before editSuccess. */
    public void editEdu(String token, EducationHistoryBean bean) {
        Map<String, Object> map = HttpManager.toParams(bean);
        map.put("token", token);
        HttpManager.getInstance().editEdu(post(map, new Listener() {
            @Override
            public void onNext(Object o) {
                EducationHistoryBean saved = new Gson().fromJson((JsonElement) o, EducationHistoryBean.class);
                if (mView != null) {
                    if (saved != null) {
                        mView.showEduMsg(saved);
                    }
                    mView.editSuccess();
                }
            }
        }));
    }

    private SubjectPost post(Map<String, Object> map, Listener listener) {
        return new SubjectPost(new ProgressSubscriber<>(listener, mContext, false, false, "保存中..."), map);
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
