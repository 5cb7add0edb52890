/*
 * Shows the help page inside a fragment: initView inflates it, binds txtQq and txtWx, and starts
 * the contact request whose reply fills both views. onDestroyView unbinds the views, and clicking
 * txt_ques opens QuestionActivity.
 */
package com.zalnovio.resumethree.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.common.mvpbase.BaseFragment;
import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.net.util.JSONUtils;
import com.common.util.StartActivityUtil;
import com.zalnovio.resumethree.R;
import com.zalnovio.resumethree.http.HttpManager;
import com.zalnovio.resumethree.ui.view.QuestionActivity;
import com.zalnovio.resumethree.util.ToastUtil;
import com.google.gson.JsonObject;

import java.util.HashMap;

public class HelpFragment extends BaseFragment {


    /**
     * Root view built in initView and returned to the fragment base.
     */
    private View view;
    @BindView(R.id.txt_qq)
    TextView txtQq;
    @BindView(R.id.txt_wx)
    TextView txtWx;

    Unbinder unbinder1;
    /**
     * Set in initView and used in onDestroyView to clear the bindings.
     */
    private Unbinder unbinder;

    @Override
    public void initPresenter() {

    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout_ attributes are dropped.
        view = inflater.inflate(R.layout.fragment_help, null);
        unbinder = ButterKnife.bind(this, view);
        // Runs only after binding, so txtQq and txtWx are set when a reply comes in.
        getKf();
        return view;
    }

    /**
     * Posts an empty map; onNext reads msg.qq and msg.wex as strings from the JSON reply.
     */
    private void getKf() {
        HashMap<String, Object> map = new HashMap<>();
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber<>(new HttpOnNextListener<Object>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(Object obj) {
                // onDestroyView may have unbound the views before the reply arrives.
                if (txtQq == null) {
                    return;
                }
                JsonObject jsonObject = JSONUtils.getAsJsonObject(obj);
                txtQq.setText(jsonObject.getAsJsonObject("msg").get("qq").getAsString());
                txtWx.setText(jsonObject.getAsJsonObject("msg").get("wex").getAsString());
            }

            @Override
            public void onFail(Object msg) {
                // Any failure shows its text as an error toast.
                ToastUtil.showErrorMsg(msg.toString());
            }

        }, mContext, false, false, "..."), map);
        HttpManager.getInstance().getKfMsg(subjectPost);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls txtQq and txtWx; a second call would throw.
        unbinder.unbind();
    }


    @OnClick(R.id.txt_ques)
    public void onViewClicked() {
        // Starts QuestionActivity from mContext.
        StartActivityUtil.startActivity(mContext, QuestionActivity.class);
    }
}
