/*
 * Shows the help screen: sets its title, requests contact values from the server and fills txtQq
 * and txtWx from the reply. Clicking txt_ques opens QuestionActivity, and txt_back closes the
 * screen.
 */
package com.zalnovio.resumethree.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.net.util.JSONUtils;
import com.common.util.StartActivityUtil;
import com.zalnovio.resumethree.R;
import com.zalnovio.resumethree.http.HttpManager;
import com.zalnovio.resumethree.ui.BaseActivity;
import com.zalnovio.resumethree.ui.view.QuestionActivity;
import com.zalnovio.resumethree.util.ToastUtil;
import com.google.gson.JsonObject;

import java.util.HashMap;

public class HelpActivity extends BaseActivity {


    @BindView(R.id.txt_qq)
    TextView txtQq;
    @BindView(R.id.txt_wx)
    TextView txtWx;
    @BindView(R.id.txt_title)
    TextView txtTitle;

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_help;
    }

    /**
     * Sends an empty parameter map; onNext expects a reply shaped like {"msg": {"qq": ..., "wex":
     * ...}} and writes both strings into the views.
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
                // onDestroy may have unbound the views before the reply arrives.
                if (txtQq == null) {
                    return;
                }
                JsonObject jsonObject = JSONUtils.getAsJsonObject(obj);
                txtQq.setText(jsonObject.getAsJsonObject("msg").get("qq").getAsString());
                txtWx.setText(jsonObject.getAsJsonObject("msg").get("wex").getAsString());
            }

            @Override
            public void onFail(Object msg) {
                // Shows the failure object's text as an error toast.
                ToastUtil.showErrorMsg(msg.toString());
            }

        }, mContext, false, false, "..."), map);
        HttpManager.getInstance().getKfMsg(subjectPost);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, which sets up the activity's content.
        ButterKnife.bind(this);
    }

    @Override
    protected void initEventAndData() {
        txtTitle.setText("帮助中心");
        getKf();
    }


    @OnClick({R.id.txt_ques, R.id.txt_back})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id: txt_ques starts QuestionActivity with mContext, and
        // txt_back finishes this activity.
        switch (view.getId()) {
            case R.id.txt_ques:
                StartActivityUtil.startActivity(mContext, QuestionActivity.class);
                break;
            case R.id.txt_back:
                finish();
                break;
        }
    }
}
