package com.zalnovio.resumethree.ui.presenter;

import android.content.Context;

import com.common.mvpbase.BasePresenter;
import com.zalnovio.resumethree.ui.contract.HobbyContract;

public class HobbyPresenter extends BasePresenter<HobbyContract.HobbyView> {

    public HobbyPresenter(HobbyContract.HobbyView view, Context context) {
        super(view, context);
    }
}
