/*
 * Keeps the PostGraduate view and context in BasePresenter and sends no requests, so no progress
 * or error hooks are set up here.
 */
package com.zalnovio.resumethree.ui.presenter;

import android.content.Context;

import com.common.mvpbase.BasePresenter;
import com.zalnovio.resumethree.ui.contract.PostGraduateContract;

public class PostGraduatePresenter extends BasePresenter<PostGraduateContract.PostGraduateView> {

    public PostGraduatePresenter(PostGraduateContract.PostGraduateView view, Context context) {
        super(view, context);
    }
}
