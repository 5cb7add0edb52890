/*
 * Runs WeChat sign-in. login sends an authorization request to the WeChat app, getOpenId exchanges
 * the code that comes back for an openid and access token, and getWxInfo uses those to fetch the
 * nickname and avatar. Both HTTP steps go through get, which runs the call asynchronously on a
 * shared OkHttp client and reports start, finish and the outcome on the main thread. An
 * unparseable body, a nonzero errcode or a missing required field all end in loginError.
 */
package com.common.wx;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zalnovio.resumethree.Constant;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class WXLoginUtil {
    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void login(IWXAPI api) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The timestamp gives each request a distinct state value.
        req.state = "wx_login_" + System.currentTimeMillis();
        api.sendReq(req);
    }

    public static void getOpenId(String appId, String secret, String code, WxHandlerListener listener) {
        // The base address comes from Constant.WX_API_URL; the builder encodes each query
        // parameter.
        HttpUrl url = HttpUrl.get(Constant.WX_API_URL + "sns/oauth2/access_token").newBuilder()
                .addQueryParameter("appid", appId)
                .addQueryParameter("secret", secret)
                .addQueryParameter("code", code)
                .addQueryParameter("grant_type", "authorization_code")
                .build();
        get(url, listener, json -> {
            String openId = string(json, "openid");
            String token = string(json, "access_token");
            // Returning false makes get report loginError.
            if (openId == null || token == null) {
                return false;
            }
            listener.getOpenidSuccess(openId, token);
            return true;
        });
    }

    public static void getWxInfo(String openId, String accessToken, WxHandlerListener listener) {
        HttpUrl url = HttpUrl.get(Constant.WX_API_URL + "sns/userinfo").newBuilder()
                .addQueryParameter("access_token", accessToken)
                .addQueryParameter("openid", openId)
                .build();
        get(url, listener, json -> {
            String nickname = string(json, "nickname");
            if (nickname == null) {
                return false;
            }
            String headImgUrl = string(json, "headimgurl");
            // A missing avatar becomes "", so only the nickname is required. The avatar is passed
            // first, then the name.
            listener.getPersonalInfoSuccess(headImgUrl == null ? "" : headImgUrl, nickname);
            return true;
        });
    }

    private interface OnJson {
        /**
         * Returns whether the body held what the caller needed; false becomes loginError.
         */
        boolean accept(JsonObject json);
    }

    /** finish() runs before the result callback, so a callback may start the next request's start(). */
    private static void get(HttpUrl url, WxHandlerListener listener, OnJson onSuccess) {
        // start runs before the call is queued, inline when the caller is already on the main
        // thread.
        onMain(listener::start);
        client.newCall(new Request.Builder().url(url).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onMain(() -> {
                    listener.finish();
                    listener.loginError();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on OkHttp's thread, since string() does I/O and can be read
                // only once. Parsing waits for the main thread.
                String body = response.body().string();
                onMain(() -> {
                    listener.finish();
                    JsonObject json;
                    try {
                        json = JsonParser.parseString(body).getAsJsonObject();
                    } catch (RuntimeException e) {
                        listener.loginError();
                        return;
                    }
                    // errcode is read as a string, so a numeric 1 becomes "1" and counts as a
                    // failure, while "0" or an absent key passes.
                    String errcode = string(json, "errcode");
                    if (errcode != null && !"0".equals(errcode)) {
                        listener.loginError();
                        return;
                    }
                    if (!onSuccess.accept(json)) {
                        listener.loginError();
                    }
                });
            }
        });
    }

    private static String string(JsonObject json, String key) {
        // Only primitive values count, so an object, array or JSON null gives null.
        return json.has(key) && json.get(key).isJsonPrimitive() ? json.get(key).getAsString() : null;
    }

    private static void onMain(Runnable runnable) {
        // Runs inline on the main thread so it keeps its order relative to start; otherwise it
        // posts to the shared main-thread handler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }
}
