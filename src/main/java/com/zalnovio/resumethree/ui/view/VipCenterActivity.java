/*
 * Shows the membership state fetched through MyFragmentPresenter. onResume asks for the user
 * message each time the screen returns, including after the buy screen opened from txt_buy.
 * showUserMsg turns the reply into one line of text. Only that callback and the error toast do
 * anything; the other contract methods are empty.
 */
package com.zalnovio.resumethree.ui.view;

import android.widget.TextView;

import com.common.util.StartActivityUtil;
import com.zalnovio.resumethree.R;
import com.zalnovio.resumethree.bean.AllUserInfoBean;
import com.zalnovio.resumethree.bean.UserInfoBean;
import com.zalnovio.resumethree.fragment.contract.MyFragmentContract;
import com.zalnovio.resumethree.fragment.presenter.MyFragmentPresenter;
import com.zalnovio.resumethree.ui.BaseActivity;
import com.zalnovio.resumethree.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The membership as the server holds it: VIP until endtime, or the free downloads left. */
public class VipCenterActivity extends BaseActivity<MyFragmentPresenter> implements MyFragmentContract.MyFragmenView {

    @Override
    protected int getLayout() {
        return R.layout.activity_vip_center;
    }

    @Override
    protected void initEventAndData() {
        ((TextView) findViewById(R.id.txt_title)).setText("会员中心");
        findViewById(R.id.txt_back).setOnClickListener(v -> finish());
        findViewById(R.id.txt_buy).setOnClickListener(v -> StartActivityUtil.startActivity(this, BuyVipActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getUserMsg(token);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new MyFragmentPresenter(this, this);
    }

    @Override
    public void showUserMsg(UserInfoBean bean) {
        // Two free downloads minus down_time, floored at zero: down_time "1" gives 1 and "3" gives
        // 0. A non-numeric down_time makes parseInt throw.
        String free = "免费下载剩余" + Math.max(0, 2 - Integer.parseInt(bean.down_time)) + "次";
        // The comparison is done on strings. Using the fixed-width yyyy-MM-dd HH:mm:ss format
        // makes string order match time order only if endtime uses that same format. An endtime
        // equal to now counts as expired, and a null or literal "null" endtime shows only the free
        // count.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        ((TextView) findViewById(R.id.txt_content)).setText(bean.endtime == null || "null".equals(bean.endtime) ? free
                : bean.endtime.compareTo(now) > 0 ? "VIP会员，有效期至" + bean.endtime : "会员已于" + bean.endtime + "到期，" + free);
    }

    @Override
    public void eorrorMsg(String errorMsg) {
        ToastUtil.showErrorMsg(errorMsg);
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showAllUserInfo(AllUserInfoBean bean) {
    }

    @Override
    public void upAvatarSuccess() {
    }
}
