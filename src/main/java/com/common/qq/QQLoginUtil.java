/*
 * Runs QQ sign-in in two steps through the Tencent SDK. login yields an openid, an access token
 * and an expiry, and getQQUserInfo uses those to fetch the nickname and avatar. Both steps share
 * one adapter that turns the SDK's complete, error and cancel callbacks into QQListener calls.
 * Every failure, including a user cancel, therefore arrives as loginError.
 */
package com.common.qq;

import android.app.Activity;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

public class QQLoginUtil {
    private static QQLoginUtil instance;

    public static synchronized QQLoginUtil getInstance() {
        if (instance == null) {
            instance = new QQLoginUtil();
        }
        return instance;
    }

    public void login(Tencent tencent, Activity activity, QQListener listener) {
        // "all" requests every permission scope.
        tencent.login(activity, "all", new Listener(listener) {
            @Override
            void onJson(JSONObject json) {
                String openId = json.optString("openid");
                String accessToken = json.optString("access_token");
                // optString returns "" for a missing key, so an empty value means the field was
                // absent.
                if (openId.isEmpty() || accessToken.isEmpty()) {
                    listener.loginError("QQ登录失败");
                    return;
                }
                listener.loginSuccess(openId, accessToken, json.optString("expires_in"));
            }
        });
    }

    public void getQQUserInfo(Activity activity, Tencent tencent, String openId, String accessToken, String expiresIn, QQListener listener) {
        // The credentials must be set on the Tencent object before getUserInfo, which relies on
        // them.
        tencent.setOpenId(openId);
        tencent.setAccessToken(accessToken, expiresIn);
        tencent.getUserInfo(new Listener(listener) {
            @Override
            void onJson(JSONObject json) {
                // A missing "ret" counts as 0, which is success. Any other value reports the
                // reply's "msg", or a fixed text if that is absent.
                if (json.optInt("ret", 0) != 0) {
                    listener.loginError(json.optString("msg", "获取QQ用户信息失败"));
                    return;
                }
                listener.getUserInfoSuccess(json.optString("nickname"), json.optString("figureurl_qq_2"));
            }
        });
    }

    private abstract static class Listener implements IUiListener {
        final QQListener listener;

        Listener(QQListener listener) {
            this.listener = listener;
        }

        abstract void onJson(JSONObject json);

        @Override
        public void onComplete(Object o) {
            // Any reply that is not a JSONObject is reported as an error instead of being parsed.
            if (o instanceof JSONObject) {
                onJson((JSONObject) o);
            } else {
                listener.loginError("QQ返回数据错误");
            }
        }

        @Override
        public void onError(UiError uiError) {
            listener.loginError(uiError.errorMessage);
        }

        @Override
        public void onCancel() {
            listener.loginError("取消QQ登录");
        }
    }
}
