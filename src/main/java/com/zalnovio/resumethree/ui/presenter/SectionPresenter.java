package com.zalnovio.resumethree.ui.presenter;

import android.content.Context;

import com.common.mvpbase.BasePresenter;
import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.zalnovio.resumethree.http.HttpManager;
import com.zalnovio.resumethree.ui.contract.SectionContract;

import java.util.HashMap;
import java.util.Map;

/** Reads, adds, edits and deletes the resume section {@code name} ("work", "honor", ...). */
public class SectionPresenter<B> extends BasePresenter<SectionContract.SectionView<B>> {
    private final String name;
    private final Class<B> type;

    public SectionPresenter(SectionContract.SectionView<B> view, Context context, String name, Class<B> type) {
        super(view, context);
        this.name = name;
        this.type = type;
    }

    /** Without a saved entry the reply is empty and showMsg is not called. */
    public void getDetail(String token) {
        send("info", token, new HashMap<>(), new Listener() {
            @Override
            public void onNext(Object o) {
                B bean = new Gson().fromJson((JsonElement) o, type);
                if (mView != null && bean != null) {
                    mView.showMsg(bean);
                }
            }
        });
    }

    public void add(String token, B bean) {
        send("add", token, HttpManager.toParams(bean), new Listener() {
            @Override
            public void onNext(Object o) {
                if (mView != null) {
                    mView.addSuccess();
                }
            }
        });
    }

    /** The reply holds the saved entry, which replaces the screen's copy before editSuccess. */
    public void edit(String token, B bean) {
        send("edit", token, HttpManager.toParams(bean), new Listener() {
            @Override
            public void onNext(Object o) {
                if (mView != null) {
                    mView.showMsg(new Gson().fromJson((JsonElement) o, type));
                    mView.editSuccess();
                }
            }
        });
    }

    /** id is the entry's {@code <name>_id}; a single section (honor) needs none. */
    public void del(String token, String id) {
        Map<String, Object> map = new HashMap<>();
        map.put(name + "_id", id);
        send("del", token, map, new Listener() {
            @Override
            public void onNext(Object o) {
                if (mView != null) {
                    mView.delSuccess();
                }
            }
        });
    }

    private void send(String op, String token, Map<String, Object> map, Listener listener) {
        map.put("token", token);
        HttpManager.getInstance().section(name + "/" + op,
                new SubjectPost(new ProgressSubscriber<>(listener, mContext, false, false, "保存中..."), map));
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
