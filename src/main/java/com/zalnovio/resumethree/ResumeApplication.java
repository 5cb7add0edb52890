/*
 * The WeChat API object is created and registered in onCreate, so getIwxapi and getInstance return
 * null until the application has started. The two user beans are plain static fields with no
 * synchronization; callers set and read them directly, and they start as null.
 */
package com.zalnovio.resumethree;

import android.app.Application;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalnovio.resumethree.bean.AllUserInfoBean;
import com.zalnovio.resumethree.bean.UserInfoBean;

/**
 * Holds the signed-in user's profile and full resume between screens, and the WeChat API
 * registered once at start-up.
 */
public class ResumeApplication extends Application {
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    private static ResumeApplication instance;
    private static IWXAPI iwxapi;
    private static UserInfoBean userInfoBean;
    private static AllUserInfoBean allUserInfoBean;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The third argument, true, asks the SDK to check the app signature.
        iwxapi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        iwxapi.registerApp(WX_APP_ID);
    }

    public static ResumeApplication getInstance() {
        return instance;
    }

    public static IWXAPI getIwxapi() {
        return iwxapi;
    }

    public static UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    /**
     * Stored by reference; passing null clears it.
     */
    public static void setUserInfoBean(UserInfoBean bean) {
        userInfoBean = bean;
    }

    public static AllUserInfoBean getAllUserInfoBean() {
        return allUserInfoBean;
    }

    public static void setAllUserInfoBean(AllUserInfoBean bean) {
        allUserInfoBean = bean;
    }
}
