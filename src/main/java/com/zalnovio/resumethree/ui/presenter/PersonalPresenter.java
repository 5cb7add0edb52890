/*
 * Sends the personal-info edit and reports success through editSuccess; progress and errors go to
 * the PersonalView methods given to the base class.
 */
package com.zalnovio.resumethree.ui.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.zalnovio.resumethree.bean.UserInfoBean;
import com.zalnovio.resumethree.http.HttpManager;
import com.zalnovio.resumethree.ui.contract.PersonalContract.PersonalView;

import java.util.Map;

public class PersonalPresenter extends NetPresenter<PersonalView> {

    public PersonalPresenter(PersonalView view, Context context) {
        super(view, context, PersonalView::showProgress, PersonalView::hideProgress, PersonalView::showErrormsg);
    }

    public void editUserMsg(UserInfoBean bean) {
        Map<String, Object> map = HttpManager.toParams(bean);
        // The token saved in preferences is used only when the bean's own token is null or empty.
        // A token the bean already carries is left as it is.
        if (TextUtils.isEmpty(bean.token)) {
            map.put("token", savedToken());
        }
        HttpManager.getInstance().editUserInfo(post(map, PersonalView::editSuccess));
    }
}
