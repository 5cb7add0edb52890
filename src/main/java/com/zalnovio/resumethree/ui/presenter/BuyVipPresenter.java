package com.zalnovio.resumethree.ui.presenter;

import android.content.Context;

import com.common.mvpbase.BasePresenter;
import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zalnovio.resumethree.bean.VipKindBean;
import com.zalnovio.resumethree.http.HttpManager;
import com.zalnovio.resumethree.ui.contract.BuyVipContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuyVipPresenter extends BasePresenter<BuyVipContract.BuyVipView> {

    public BuyVipPresenter(BuyVipContract.BuyVipView view, Context context) {
        super(view, context);
    }

    public void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.get(mContext, "token", "").toString());
        HttpManager.getInstance().getVipList(post(map, new Listener() {
            @Override
            public void onNext(Object o) {
                List<VipKindBean> list = new Gson().fromJson((JsonElement) o, new TypeToken<List<VipKindBean>>() {
                }.getType());
                if (mView != null) {
                    mView.showList(list == null ? new ArrayList<>() : list);
                }
            }
        }));
    }

    /** Creates an order for the price; the reply carries its order_no and money. */
    public void getFormPay(String token, String priceId) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("price_id", priceId);
        HttpManager.getInstance().createOrder(post(map, new Listener() {
            @Override
            public void onNext(Object o) {
                JsonObject order = ((JsonElement) o).getAsJsonObject();
                if (mView != null) {
                    mView.getFormPaySuccess(order.get("order_no").getAsString(), order.get("money").getAsString());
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
                mView.showErrorMsg(String.valueOf(msg));
            }
        }
    }
}
