/*
 * Callbacks for the WeChat sign-in steps. start and finish bracket each HTTP request, and all
 * calls arrive on the main thread.
 */
package com.common.wx;

public interface WxHandlerListener {
    void start();

    void finish();

    void getOpenidSuccess(String openId, String accessToken);

    void getPersonalInfoSuccess(String profileImage, String username);

    void loginError();
}
