// Stand-in for the QQ sign-in SDK's Tencent (not served by any registry), talking to the server at Constant.QQ_API_URL.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.zalnovio.resumethree.Constant;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Tencent {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String appId;
    private String openId;
    private String accessToken;
    private String expiresIn;

    private Tencent(String appId, Context context) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context);
    }

    /**
     * Always returns false and never calls the listener, while the SDK hands the login result from
     * the returned intent to it; here login delivers its result by itself.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    /**
     * Ignores the activity and scope and never opens QQ or a login page: it posts the app id to
     * the server at Constant.QQ_API_URL and passes the parsed JSON to the listener on the main
     * thread, failing with code -4 if openid or access_token is missing.
     */
    public int login(Activity activity, String scope, IUiListener listener) {
        Request request = new Request.Builder()
                .url(Constant.QQ_API_URL + "oauth2.0/authorize")
                .post(new FormBody.Builder().add("appid", appId).build())
                .build();
        call(request, listener, json -> {
            if (!json.has("openid") || !json.has("access_token")) {
                throw new JSONException("no openid/access_token in " + json);
            }
            openId = json.getString("openid");
            accessToken = json.getString("access_token");
            expiresIn = json.optString("expires_in");
        });
        return 0;
    }

    public void getUserInfo(IUiListener listener) {
        HttpUrl base = HttpUrl.parse(Constant.QQ_API_URL + "user/get_user_info");
        if (base == null || openId == null || accessToken == null) {
            MAIN.post(() -> listener.onError(new UiError(-1, "not signed in", null)));
            return;
        }
        HttpUrl url = base.newBuilder()
                .addQueryParameter("access_token", accessToken)
                .addQueryParameter("openid", openId)
                .build();
        call(new Request.Builder().url(url).build(), listener, null);
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setAccessToken(String token, String expiresIn) {
        this.accessToken = token;
        this.expiresIn = expiresIn;
    }

    private interface Check {
        void accept(JSONObject json) throws JSONException;
    }

    private static void call(Request request, IUiListener listener, Check check) {
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> listener.onError(new UiError(-1, "network error", e.toString())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                int code = response.code();
                MAIN.post(() -> {
                    if (code < 200 || code >= 300) {
                        listener.onError(new UiError(code, "HTTP " + code, body));
                        return;
                    }
                    try {
                        JSONObject json = new JSONObject(body);
                        int ret = json.optInt("ret", 0);
                        if (ret != 0) {
                            listener.onError(new UiError(ret, json.optString("msg"), body));
                            return;
                        }
                        if (check != null) {
                            check.accept(json);
                        }
                        listener.onComplete(json);
                    } catch (JSONException e) {
                        listener.onError(new UiError(-4, e.getMessage(), body));
                    }
                });
            }
        });
    }
}
