/*
 * Sign-in tests against the stub server for QQ, WeChat and a disabled account. Success shows as a
 * stored token that names a user on the server and the login screen finishing; refusal shows as a
 * toast with the screen left open.
 */
package com.zalnovio.resumethree;

import com.common.util.SPUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zalnovio.resumethree.ui.LoginActivity;
import com.zalnovio.resumethree.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String stored(String key) {
        // "" is the default for a missing key, and toString turns the returned value into text.
        return SPUtils.get(RuntimeEnvironment.getApplication(), key, "").toString();
    }

    @Test
    public void qqSignInStoresTokenAndFinishes() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestSupport.click(login.findViewById(R.id.btn_qq));
        TestSupport.idleUntil(login::isFinishing);
        // The stored token must be a key of the server's users, so it came from this sign-in.
        assertTrue(server.users.containsKey(stored("token")));
        assertEquals("小秦", server.users.get(stored("token")).getAsJsonObject("profile").get("nickname").getAsString());
        assertFalse(stored("uid").isEmpty());
    }

    @Test
    public void weChatSignInThroughEntryActivity() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestSupport.click(login.findViewById(R.id.btn_wx));
        // The first WeChat tap, with no WeChat app present, shows this toast. The test then plays
        // WeChat's reply itself.
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
        answerFromWeChat(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Each reply's result is checked after a new LoginActivity is built: first the cancel
        // toast, then, with a code issued by the server, a finished sign-in.
        assertEquals("取消微信登录", ShadowToast.getTextOfLatestToast());
        answerFromWeChat(BaseResp.ErrCode.ERR_OK, server.issueWxCode());
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestSupport.idleUntil(login::isFinishing);
        assertEquals("小魏", server.users.get(stored("token")).getAsJsonObject("profile").get("nickname").getAsString());
    }

    private void answerFromWeChat(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        // The entry activity is only constructed, with no lifecycle calls, and onResp is called
        // directly with the built reply.
        Robolectric.buildActivity(WXEntryActivity.class).get().onResp(resp);
    }

    @Test
    public void refusedSignInShowsServerMessage() throws Exception {
        TestSupport.login(server, "QQ0001");
        // Marks the only user as disabled so the server refuses the next sign-in.
        server.users.values().iterator().next().addProperty("disabled", "1");
        // Blanking the stored token lets the last assertion show that the refused sign-in stored
        // nothing.
        SPUtils.put(RuntimeEnvironment.getApplication(), "token", "");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestSupport.click(login.findViewById(R.id.btn_qq2));
        TestSupport.idleUntil(() -> "该账号已被停用".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertEquals("", stored("token"));
    }
}
