/*
 * Runs the resume screen's three token-only requests: the full user info parsed as
 * AllUserInfoBean, the download-allowance check, and the record of one more download.
 */
package com.zalnovio.resumethree.ui.presenter;

import android.content.Context;

import com.google.gson.JsonElement;
import com.zalnovio.resumethree.bean.AllUserInfoBean;
import com.zalnovio.resumethree.http.HttpManager;
import com.zalnovio.resumethree.ui.contract.ResumeContract.ResumeView;

public class ResumePresenter extends NetPresenter<ResumeView> {

    public ResumePresenter(ResumeView view, Context context) {
        super(view, context, ResumeView::showProgress, ResumeView::hideProgress, ResumeView::errorMsg);
    }

    public void getResumeInfo(String token) {
        HttpManager.getInstance().getResumeInfo(post(params(token), AllUserInfoBean.class, ResumeView::showAllUserInfo));
    }

    /**
     * Asks whether one more download is allowed. A refusal for used-up free downloads (code 12) or
     * an expired membership (code 13) reaches errorMsg with the code in its text.
     */
    public void getDownTimes(String token) {
        // A null type hands the reply over unparsed, as a JsonElement. A missing or JSON-null
        // value becomes "", a primitive becomes its plain text, and an object or array becomes its
        // JSON text. For example, a reply of 3 gives "3".
        HttpManager.getInstance().checkDownTimes(post(params(token), new Listener<JsonElement>(null, (v, data) ->
                v.getDownTimes(data == null || data.isJsonNull() ? ""
                        : data.isJsonPrimitive() ? data.getAsString() : data.toString())) {
            @Override
            public void onFail(Object msg) {
                // Other codes pass msg through unchanged. For example, code 13 with msg "x" gives
                // "x（13）".
                int code = subscriber.getCode();
                super.onFail(code == 12 || code == 13 ? msg + "（" + code + "）" : msg);
            }
        }));
    }

    public void addDownTimes(String token) {
        HttpManager.getInstance().addDownTimes(post(params(token), ResumeView::addDownTimesSuccess));
    }
}
