/*
 * Shows the order number and amount from the "pay_num" and "order_money" extras. Buying calls
 * PayClient.pay in the click handler and writes its outcome to txt_tip. The screen uses no
 * presenter.
 */
package com.zalnovio.resumethree.ui.view;

import android.widget.TextView;

import com.zalnovio.resumethree.R;
import com.zalnovio.resumethree.ui.BaseActivity;

import pay.PayClient;

/** Shows the order and pays it through the payment service; only a paid order grants membership. */
public class OrderPayMoneyActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_order_pay;
    }

    @Override
    protected void initEventAndData() {
        String orderNo = getIntent().getStringExtra("pay_num");
        String money = getIntent().getStringExtra("order_money");
        ((TextView) findViewById(R.id.txt_title)).setText("订单支付");
        ((TextView) findViewById(R.id.txt_content)).setText("订单号：" + orderNo);
        ((TextView) findViewById(R.id.txt_money)).setText("金额：" + money + "元");
        findViewById(R.id.txt_back).setOnClickListener(v -> finish());
        // The tip depends only on pay's boolean result, and the button can be pressed again after
        // a failed payment.
        findViewById(R.id.txt_buy).setOnClickListener(v -> ((TextView) findViewById(R.id.txt_tip))
                .setText(PayClient.pay(orderNo, money) ? "支付成功，会员已开通" : "支付未完成，订单未支付，会员未开通"));
    }

    /**
     * This screen sets no presenter.
     */
    @Override
    protected void createPresenter() {

    }
}
