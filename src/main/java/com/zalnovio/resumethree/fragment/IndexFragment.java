/*
 * Shows the first screen from layout fragment_index2 with two actions. txt_one posts
 * MessageEvent("my") on the default EventBus, and txt_two starts IndexActivity to choose a
 * template. ButterKnife binds the views and click handlers when the view is created and unbinds
 * them in onDestroyView.
 */
package com.zalnovio.resumethree.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.common.event.MessageEvent;
import com.common.mvpbase.BaseFragment;
import com.common.util.StartActivityUtil;
import com.zalnovio.resumethree.R;

import org.greenrobot.eventbus.EventBus;

public class IndexFragment extends BaseFragment {
    private View view;
    private Unbinder unbinder;

    @Override
    public void initPresenter() {

    }

    @Nullable
    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root element's layout parameters are not applied
        // from a container. The view is bound before it is returned.
        view = inflater.inflate(R.layout.fragment_index2, null);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView so the click bindings do not outlive the destroyed view;
        // the next initView creates a new unbinder.
        unbinder.unbind();
    }

    @OnClick({R.id.txt_one, R.id.txt_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_one:
                // Only posts the event; the screen that reacts depends on which subscribers are
                // registered on the default bus.
                EventBus.getDefault().post(new MessageEvent("my"));
                break;
            case R.id.txt_two:
                StartActivityUtil.startActivity(getContext(), IndexActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    private void initView() {

    }


    private RelativeLayout rlType;
    private ImageView currentImg;

}
