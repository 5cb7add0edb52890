package com.zalnovio.resumethree.ui.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.common.mvpbase.BasePresenter;
import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.zalnovio.resumethree.bean.JobIntension;
import com.zalnovio.resumethree.http.HttpManager;
import com.zalnovio.resumethree.ui.contract.JobIntensionContract;

import java.util.HashMap;
import java.util.Map;

public class JobIntensinoPresenter extends BasePresenter<JobIntensionContract.JobIntensionView> {

    public JobIntensinoPresenter(JobIntensionContract.JobIntensionView view, Context context) {
        super(view, context);
    }

    /** Hands the saved record to getJobSuccess, or null when there is none. */
    public void getExpectJobMsg(String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        HttpManager.getInstance().getJob(post(map, new Listener() {
            @Override
            public void onNext(Object o) {
                if (mView != null) {
                    mView.getJobSuccess(new Gson().fromJson((JsonElement) o, JobIntension.class));
                }
            }
        }));
    }

    public void delExpectJobMsg(String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        HttpManager.getInstance().delJob(post(map, new Listener() {
            @Override
            public void onNext(Object o) {
                if (mView != null) {
                    mView.delSuccess();
                }
            }
        }));
    }

    public void addExpectedJob(String token, String startSalary, String endSalary, String position, String address) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("start_salary", startSalary);
        map.put("end_salary", endSalary);
        map.put("position", position);
        map.put("address", address);
        HttpManager.getInstance().addJob(post(map, new Listener() {
            @Override
            public void onNext(Object o) {
                if (mView != null) {
                    mView.addJobSuccess();
                }
            }
        }));
    }

    public void edit(JobIntension jobIntension) {
        Map<String, Object> map = HttpManager.toParams(jobIntension);
        if (TextUtils.isEmpty(jobIntension.token)) {
            map.put("token", SPUtils.get(mContext, "token", "").toString());
        }
        HttpManager.getInstance().editJob(post(map, new Listener() {
            @Override
            public void onNext(Object o) {
                if (mView != null) {
                    mView.editSuccess();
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
