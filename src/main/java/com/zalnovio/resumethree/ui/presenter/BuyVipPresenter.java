/*
 * Loads the VIP plans and creates orders through HttpManager, and hands the replies to BuyVipView
 * on the main thread. The list request uses the saved token, while the order request uses the
 * token it is given.
 */
package com.zalnovio.resumethree.ui.presenter;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zalnovio.resumethree.bean.VipKindBean;
import com.zalnovio.resumethree.http.HttpManager;
import com.zalnovio.resumethree.ui.contract.BuyVipContract.BuyVipView;

import java.util.ArrayList;
import java.util.List;

public class BuyVipPresenter extends NetPresenter<BuyVipView> {

    public BuyVipPresenter(BuyVipView view, Context context) {
        super(view, context, BuyVipView::showProgress, BuyVipView::hideProgress, BuyVipView::showErrorMsg);
    }

    public void getList() {
        // The TypeToken keeps the List<VipKindBean> element type, which a plain class literal
        // would lose. A reply without data becomes an empty list, so showList always gets a list.
        HttpManager.getInstance().getVipList(post(params(savedToken()), new TypeToken<List<VipKindBean>>() {
        }.getType(), (BuyVipView v, List<VipKindBean> list) -> v.showList(list == null ? new ArrayList<>() : list)));
    }

    /** Creates an order for the price; the reply carries its order_no and money. */
    public void getFormPay(String token, String priceId) {
        // Both fields are read as strings, so {"order_no":"A1","money":9.9} gives
        // getFormPaySuccess("A1", "9.9").
        HttpManager.getInstance().createOrder(post(params(token, "price_id", priceId), JsonObject.class,
                (BuyVipView v, JsonObject order) -> v.getFormPaySuccess(order.get("order_no").getAsString(), order.get("money").getAsString())));
    }
}
