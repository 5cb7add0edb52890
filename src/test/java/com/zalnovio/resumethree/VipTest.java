/*
 * Robolectric tests of the VIP screens against a StubServer, with a fresh server and QQ sign-in
 * for each test. down() drives the app's ResumePresenter directly through a view that records its
 * last answer, and so records or queries downloads without any screen. The tests cover the VIP
 * centre's text for free downloads left and for an ended membership, and ordering a price option
 * that the pay screen leaves unpaid. They also cover a refused order without a token and a paid
 * order that turns the download answer into member. Server state is read or changed through
 * server.users, server.orders and markPaid.
 */
package com.zalnovio.resumethree;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioGroup;

import com.common.util.SPUtils;
import com.google.gson.JsonObject;
import com.zalnovio.resumethree.bean.AllUserInfoBean;
import com.zalnovio.resumethree.ui.contract.ResumeContract;
import com.zalnovio.resumethree.ui.presenter.ResumePresenter;
import com.zalnovio.resumethree.ui.view.BuyVipActivity;
import com.zalnovio.resumethree.ui.view.OrderPayMoneyActivity;
import com.zalnovio.resumethree.ui.view.VipCenterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static com.zalnovio.resumethree.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VipTest {
    private StubServer server;
    /**
     * Also the key of this user in server.users.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        token = TestSupport.login(server, "QQ0001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private BuyVipActivity buyScreen() {
        BuyVipActivity buy = Robolectric.buildActivity(BuyVipActivity.class).setup().get();
        // The price options arrive from the server after setup, so the screen is ready only once
        // both radio buttons exist.
        TestSupport.idleUntil(() -> ((RadioGroup) buy.findViewById(R.id.rg_vip)).getChildCount() == 2);
        return buy;
    }

    /** Asks the app's ResumePresenter for a download or, with add, records one; returns its answer. */
    private String down(boolean add) {
        // A one-element array lets the anonymous view write the answer back into this method; a
        // later callback overwrites an earlier one.
        String[] last = {null};
        ResumeContract.ResumeView view = new ResumeContract.ResumeView() {
            public void showProgress() {
            }

            public void hideProgress() {
            }

            public void addDownTimesSuccess() {
                last[0] = "added";
            }

            public void showChargeVip() {
            }

            // Receives the presenter's answer to getDownTimes: the string member once an order is
            // paid, otherwise a message that the paid-order test checks only by its ending.
            public void getDownTimes(String memberUse) {
                last[0] = memberUse;
            }

            public void showAllUserInfo(AllUserInfoBean bean) {
            }

            public void errorMsg(String msg) {
                last[0] = msg;
            }
        };
        ResumePresenter presenter = new ResumePresenter(view, RuntimeEnvironment.getApplication());
        if (add) presenter.addDownTimes(token);
        else presenter.getDownTimes(token);
        // Ends on whichever of the three recording callbacks fires first with a non-null value.
        TestSupport.idleUntil(() -> last[0] != null);
        return last[0];
    }

    @Test
    public void vipCenterShowsFreeDownloadsLeftAndOpensBuy() {
        // One download is recorded before the centre opens, and the expected text then reports one
        // free download left.
        down(true);
        VipCenterActivity center = Robolectric.buildActivity(VipCenterActivity.class).setup().get();
        TestSupport.idleUntil(() -> text(center, R.id.txt_content).equals("免费下载剩余1次"));
        TestSupport.click(center.findViewById(R.id.txt_buy));
        assertEquals(BuyVipActivity.class.getName(), shadowOf(center).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void vipCenterShowsAnEndedMembershipWithFreeDownloadsLeft() {
        // The end time is written straight into the server's profile so that the membership has
        // ended before the centre loads.
        server.users.get(token).getAsJsonObject("profile").addProperty("endtime", "2020-01-01 00:00:00");
        down(true);
        VipCenterActivity center = Robolectric.buildActivity(VipCenterActivity.class).setup().get();
        TestSupport.idleUntil(() -> text(center, R.id.txt_content).equals("会员已于2020-01-01 00:00:00到期，免费下载剩余1次"));
    }

    @Test
    public void buyOrdersCheckedOptionAndPayStaysUnpaid() {
        BuyVipActivity buy = buyScreen();
        RadioGroup options = buy.findViewById(R.id.rg_vip);
        // The buttons' ids are the option indexes here: id 0 starts checked, and checking id 1
        // picks the second option, whose price_id the order must carry as "2".
        assertEquals(0, options.getCheckedRadioButtonId());
        options.check(1);
        TestSupport.click(buy.findViewById(R.id.txt_buy));
        TestSupport.idleUntil(() -> shadowOf(buy).peekNextStartedActivity() != null);
        Intent next = shadowOf(buy).getNextStartedActivity();
        assertEquals(OrderPayMoneyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("price_id"));
        // The order number passed to the pay screen is also the key of the order in server.orders.
        String orderNo = next.getStringExtra("pay_num");
        assertEquals("2", server.orders.get(orderNo).get("price_id").getAsString());

        // Built from the same intent, so the pay screen sees the pay_num and price_id extras.
        OrderPayMoneyActivity pay = Robolectric.buildActivity(OrderPayMoneyActivity.class, next).setup().get();
        assertEquals("订单号：" + orderNo, text(pay, R.id.txt_content));
        assertEquals("金额：39.9元", text(pay, R.id.txt_money));
        TestSupport.click(pay.findViewById(R.id.txt_buy));
        // Asserted right after the click, so the tip must already be set once the looper has
        // idled; the order stays unpaid and the profile's endtime stays JSON null.
        assertEquals("支付未完成，订单未支付，会员未开通", text(pay, R.id.txt_tip));
        assertEquals("0", server.orders.get(orderNo).get("paid").getAsString());
        assertTrue(server.users.get(token).getAsJsonObject("profile").get("endtime").isJsonNull());
    }

    @Test
    public void orderRefusedWithoutSignIn() {
        // An empty token stands for a signed-out user; the click must then start nothing and
        // create no order.
        SPUtils.put(RuntimeEnvironment.getApplication(), "token", "");
        BuyVipActivity buy = buyScreen();
        TestSupport.click(buy.findViewById(R.id.txt_buy));
        TestSupport.idleUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(buy).getNextStartedActivity());
        assertTrue(server.orders.isEmpty());
    }

    @Test
    public void paidOrderAllowsThirdDownload() {
        BuyVipActivity buy = buyScreen();
        TestSupport.click(buy.findViewById(R.id.txt_buy));
        TestSupport.idleUntil(() -> shadowOf(buy).peekNextStartedActivity() != null);
        // The order is created but never paid through the app; only markPaid below changes it.
        String orderNo = shadowOf(buy).getNextStartedActivity().getStringExtra("pay_num");
        down(true);
        down(true);
        // After two recorded downloads the query no longer returns member; its message is matched
        // only by its ending.
        assertTrue(down(false).endsWith("（12）"));

        // Marks the order paid directly on the server, bypassing the pay screen.
        server.markPaid(orderNo);
        assertEquals("member", down(false));
        JsonObject profile = server.users.get(token).getAsJsonObject("profile");
        VipCenterActivity center = Robolectric.buildActivity(VipCenterActivity.class).setup().get();
        // Reads endtime from the profile each time the condition is checked, so the expected text
        // follows whatever the server stored when marking the order paid.
        TestSupport.idleUntil(() -> text(center, R.id.txt_content).equals("VIP会员，有效期至" + profile.get("endtime").getAsString()));
    }
}
