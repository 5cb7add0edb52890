/*
 * Callbacks from QQ sign-in: credentials on success, a message on any failure, then the profile
 * name and avatar URL.
 */
package com.common.qq;

public interface QQListener {
    void loginSuccess(String openId, String accessToken, String expiresIn);

    void loginError(String message);

    void getUserInfoSuccess(String username, String headImgUrl);
}
