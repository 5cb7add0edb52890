package com.zalnovio.resumethree.ui.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.common.mvpbase.BasePresenter;
import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.util.SPUtils;
import com.zalnovio.resumethree.bean.UserInfoBean;
import com.zalnovio.resumethree.http.HttpManager;
import com.zalnovio.resumethree.ui.contract.PersonalContract;

import java.util.Map;

public class PersonalPresenter extends BasePresenter<PersonalContract.PersonalView> {

    public PersonalPresenter(PersonalContract.PersonalView view, Context context) {
        super(view, context);
    }

    public void editUserMsg(UserInfoBean bean) {
        Map<String, Object> map = HttpManager.toParams(bean);
        if (TextUtils.isEmpty(bean.token)) {
            map.put("token", SPUtils.get(mContext, "token", "").toString());
        }
        HttpManager.getInstance().editUserInfo(post(map, new Listener() {
            @Override
            public void onNext(Object o) {
                if (mView != null) {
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
                mView.showErrormsg(String.valueOf(msg));
            }
        }
    }
}
