/*
 * Declares the callbacks BuyVipPresenter makes: progress, an error text, the VIP plan list, and a
 * created order's number and amount.
 */
package com.zalnovio.resumethree.ui.contract;

import com.zalnovio.resumethree.bean.VipKindBean;

import java.util.List;

public class BuyVipContract {

    public interface BuyVipView {
        void showProgress();

        void hideProgress();

        void showErrorMsg(String msg);

        void showList(List<VipKindBean> list);

        void getFormPaySuccess(String orderNo, String money);
    }
}
