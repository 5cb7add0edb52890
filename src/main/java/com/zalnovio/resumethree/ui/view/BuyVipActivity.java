/*
 * Offers VIP plans for purchase and hands the chosen one to payment. Startup asks the presenter
 * for the plan list. The presenter answers through showList, which stores each plan in kindBeans
 * and adds one radio button whose id is the plan's index. Tapping buy sends token and the checked
 * plan's price_id to getFormPay. The presenter then calls getFormPaySuccess, which opens
 * OrderPayMoneyActivity with the order details.
 */
package com.zalnovio.resumethree.ui.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.util.StartActivityUtil;
import com.zalnovio.resumethree.R;
import com.zalnovio.resumethree.bean.VipKindBean;
import com.zalnovio.resumethree.ui.BaseActivity;
import com.zalnovio.resumethree.ui.contract.BuyVipContract;
import com.zalnovio.resumethree.ui.presenter.BuyVipPresenter;
import com.zalnovio.resumethree.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class BuyVipActivity extends BaseActivity<BuyVipPresenter> implements BuyVipContract.BuyVipView {

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.rg_vip)
    RadioGroup rgVip;

    /**
     * Plans in arrival order; position i belongs to the radio button with id i, so lookups by
     * checked id rely on the two staying aligned.
     */
    private List<VipKindBean> kindBeans = new ArrayList<>();

    @Override
    protected void initEventAndData() {
        txtTitle.setText("开通会员");
        // The reply arrives later through showList.
        mPresenter.getList();
    }

    @Override
    protected void createPresenter() {
        mPresenter = new BuyVipPresenter(this, this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_buy_vip;
    }


    @OnClick({R.id.txt_back, R.id.txt_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.txt_buy:
                // The checked button id is the plan index: if the third button is checked its id
                // is 2, so kindBeans.get(2).price_id is sent.
                mPresenter.getFormPay(token, kindBeans.get(rgVip.getCheckedRadioButtonId()).price_id);
                break;
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorMsg(String msg) {
        ToastUtil.showErrorMsg(msg);
    }

    @Override
    public void showList(List<VipKindBean> list) {
        kindBeans.addAll(list);
        for (int i = 0; i < list.size(); i++) {
            RadioButton rb = (RadioButton) LayoutInflater.from(this).inflate(R.layout.item_radio_buy_vip, null);
            // Example: price_val 30 and description "X" give the label "30元   X".
            rb.setText(list.get(i).price_val + "元   " + list.get(i).description);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 30);
            rb.setLayoutParams(params);
            // The button id doubles as the index into kindBeans
            rb.setId(i);
            rgVip.addView(rb);
        }
        // Preselects the first plan (id 0) whenever at least one arrived.
        if (list.size() > 0)
            rgVip.check(0);
    }


    @Override
    public void getFormPaySuccess(String orderNo, String money) {
        Bundle bundle = new Bundle();
        bundle.putString("pay_num", orderNo);
        bundle.putString("order_money", money);
        // Reads the current selection again and forwards its price_id along with the order number
        // and amount.
        bundle.putString("price_id", kindBeans.get(rgVip.getCheckedRadioButtonId()).price_id);
        StartActivityUtil.startActivity(this, OrderPayMoneyActivity.class, bundle);
    }
}
