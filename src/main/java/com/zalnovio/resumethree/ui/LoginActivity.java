/*
 * Signs the user in through QQ or WeChat and registers that identity with the app's server. Both
 * paths end in login, which posts openid, type, nickname and avatar through HttpManager. On
 * success it stores uid and token in SPUtils, where BaseActivity later reads the token, and then
 * finishes. The QQ path runs the SDK login, then getUserQQInfo, then login. The WeChat path
 * launches the client and picks up the returned code from the wx_code key in onResume, then chains
 * getOpenId, getWxInfo and login, each step starting from the previous step's callback.
 */
package com.zalnovio.resumethree.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.mywidget.LoadingDialog;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.net.util.JSONUtils;
import com.common.qq.QQListener;
import com.common.qq.QQLoginUtil;
import com.common.util.PackageManagerUtil;
import com.common.util.SPUtils;
import com.common.wx.WXLoginUtil;
import com.common.wx.WxHandlerListener;
import com.zalnovio.resumethree.R;
import com.zalnovio.resumethree.ResumeApplication;
import com.zalnovio.resumethree.http.HttpManager;
import com.zalnovio.resumethree.util.ToastUtil;
import com.google.gson.JsonObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends AppCompatActivity {
    /**
     * Created in onCreate and passed to both QQ calls and used for activity results.
     */
    private Tencent tencent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 21 and later, the layout extends behind a transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);//状态栏透明
        }
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        loadingDialog = new LoadingDialog(this);
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //微信授权回来用户信息
        if ("cancle".equals(SPUtils.get(this, "wx_code", "").toString())) {
            ToastUtil.showErrorMsg("取消微信登录");
        } else if (!"".equals(SPUtils.get(this, "wx_code", "").toString())) {
            getOpenId(SPUtils.get(this, "wx_code", "").toString());
        }

        // Cleared on every resume so a given code is processed at most once, even if the exchange
        // later fails.
        SPUtils.put(this, "wx_code", "");
    }

    //用微信返回的 code 换取 access_token 和 openid
    private void getOpenId(String code) {
        // Only getOpenidSuccess continues the chain; the profile and error callbacks do nothing in
        // this step.
        WXLoginUtil.getOpenId(ResumeApplication.WX_APP_ID, "YOUR_WX_APP_SECRET", code, new WxHandlerListener() {
            @Override
            public void start() {
                loadingDialog.setTitle("授权中...");
                loadingDialog.show();
            }

            @Override
            public void finish() {
                loadingDialog.dismiss();
            }

            @Override
            public void getOpenidSuccess(String openId, String access_token) {
                getWxInfo(openId, access_token);
            }

            @Override
            public void getPersonalInfoSuccess(String profileImage, String username) {
            }

            @Override
            public void loginError() {
            }
        });

    }

    private void getWxInfo(String openId, String access_token) {
        WXLoginUtil.getWxInfo(openId, access_token, new WxHandlerListener() {

            @Override
            public void start() {
                loadingDialog.setTitle("获取用户信息...");
                loadingDialog.show();
            }

            @Override
            public void finish() {
                loadingDialog.dismiss();
            }

            @Override
            public void getOpenidSuccess(String openId, String accessToken) {
            }

            @Override
            public void getPersonalInfoSuccess(String profileImage, String username) {
                // The WeChat profile reaches the server login with type "wx" and the openId from
                // the previous step.
                login("wx", openId, profileImage, username);
            }

            @Override
            public void loginError() {
            }
        });
    }

    /**
     * 登录
     */
    private void login(String login_type, String openId, String profileImage, String username) {
        // Request fields: openid, type ("qq" or "wx"), nickname and avatar.
        Map<String, Object> map = new HashMap<>();
        map.put("openid", openId);
        map.put("type", login_type);
        map.put("nickname", username);
        map.put("avatar", profileImage);
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                // The response must carry uid and token as strings. All six values are saved
                // before finishing, so later screens can read the token from SPUtils.
                JsonObject jsonObject = JSONUtils.getAsJsonObject(o);
                SPUtils.put(LoginActivity.this, "openId", openId);
                SPUtils.put(LoginActivity.this, "nickname", username);
                SPUtils.put(LoginActivity.this, "av", profileImage);
                SPUtils.put(LoginActivity.this, "login_type", login_type);
                SPUtils.put(LoginActivity.this, "uid", jsonObject.get("uid").getAsString());
                SPUtils.put(LoginActivity.this, "token", jsonObject.get("token").getAsString());
                ToastUtil.showSuccessMsg("登录成功");
                finishAc();
            }

            @Override
            public void onFail(Object o) {
                // On failure, the server's message is shown and the activity stays open for
                // another attempt.
                ToastUtil.showErrorMsg(o.toString());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onStart() {

            }
        }, LoginActivity.this, true, false, "登录中..."), map);
        HttpManager.getInstance().userLogin(subjectPost);
    }

    private void finishAc() {
        finish();
    }

    private LoadingDialog loadingDialog;

    @OnClick({R.id.btn_wx, R.id.btn_qq, R.id.btn_wx2, R.id.btn_qq2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_qq:
            case R.id.btn_qq2:
                // On QQ success, openId and login_type are stored and a success toast shows
                // immediately. The server login happens only after the profile fetch in
                // getUserQQInfo.
                QQLoginUtil.getInstance().login(tencent, this, new QQListener() {
                    @Override
                    public void loginSuccess(String openId, String accessToken, String expiresIn) {
                        SPUtils.put(LoginActivity.this, "openId", openId);
                        SPUtils.put(LoginActivity.this, "login_type", "qq");
                        ToastUtil.showSuccessMsg("登录成功");
                        getUserQQInfo(openId, accessToken, expiresIn);

                    }

                    @Override
                    public void loginError(String content) {
                        ToastUtil.showErrorMsg(content);
                    }

                    @Override
                    public void getUserInfoSuccess(String username, String headImgUrl) {
                    }
                });
                break;
            case R.id.btn_wx:
            case R.id.btn_wx2:
                // WeChat login requires the client, detected through its launch intent.
                if (PackageManagerUtil.getLaunchIntentForPackage(this, "com.tencent.mm") == null) {
                    ToastUtil.showErrorMsg("请先安装微信客户端");
                    return;
                }
                // The result does not come back here; it arrives through wx_code and is handled in
                // onResume.
                WXLoginUtil.login(ResumeApplication.getIwxapi());
                break;
        }
    }

    private void getUserQQInfo(String openId, String accessToken, String expiresIn) {
        QQLoginUtil.getInstance().getQQUserInfo(LoginActivity.this, tencent, openId, accessToken, expiresIn, new QQListener() {
            @Override
            public void loginSuccess(String openid, String accessToken, String expiresIn) {
            }

            @Override
            public void loginError(String content) {
            }

            @Override
            public void getUserInfoSuccess(String username, String headImgUrl) {
                // Uses the openId from the outer QQ login together with the fetched name and
                // avatar.
                login("qq", openId, headImgUrl, username);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the Tencent SDK so it can deliver the QQ authorization
        // result; the listener given here ignores every outcome.
        Tencent.onActivityResultData(requestCode, resultCode, data, new IUiListener() {
            @Override
            public void onComplete(Object o) {
            }

            @Override
            public void onError(UiError uiError) {
            }

            @Override
            public void onCancel() {
            }
        });
    }

}
