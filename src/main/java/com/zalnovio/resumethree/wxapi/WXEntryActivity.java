/*
 * A screenless activity that passes its launch intent to the app-wide WeChat API object, which
 * calls back onReq or onResp, and then finishes at once. Requests are ignored; only sign-in
 * responses are stored.
 */
package com.zalnovio.resumethree.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.common.util.SPUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.zalnovio.resumethree.ResumeApplication;

/**
 * WeChat answers a sign-in here; the code (or "cancle") is left in wx_code for LoginActivity.onResume.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResumeApplication.getIwxapi().handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            // Any error code other than ERR_OK, whether a cancel or a failure, stores the same
            // marker value instead of a code.
            SPUtils.put(this, "wx_code", resp.errCode == BaseResp.ErrCode.ERR_OK ? ((SendAuth.Resp) resp).code : "cancle");
        }
    }
}
