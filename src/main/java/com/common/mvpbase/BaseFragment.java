/*
 * Base fragment that keeps the host context and fixes the view creation order: the presenter is
 * made before the view is inflated. Subclasses supply both steps and the progress show/hide pair.
 */
package com.common.mvpbase;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment extends Fragment {
    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mContext is set from onAttach onward and is never cleared here.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The presenter is created first, so initView can already use it.
        initPresenter();
        return initView(inflater, container, savedInstanceState);
    }

    public abstract void initPresenter();

    public abstract View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract void showProgress();

    public abstract void hideProgress();
}
