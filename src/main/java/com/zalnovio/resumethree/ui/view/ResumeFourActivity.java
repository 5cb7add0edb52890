package com.zalnovio.resumethree.ui.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnovio.resumethree.R;
import com.zalnovio.resumethree.bean.AllUserInfoBean;
import com.zalnovio.resumethree.ui.BaseActivity;
import com.zalnovio.resumethree.ui.contract.ResumeContract;
import com.zalnovio.resumethree.ui.presenter.ResumePresenter;

public class ResumeFourActivity extends BaseActivity<ResumePresenter> implements ResumeContract.ResumeView {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.txt_top_mes_one)
    TextView txtTopMesOne;
    @BindView(R.id.txt_top_mes_two)
    View txtTopMesTwo;
    @BindView(R.id.txt_top_mes_three)
    TextView txtTopMesThree;
    @BindView(R.id.img_top)
    ImageView imgTop;
    @BindView(R.id.txt_tip_one)
    TextView txtTipOne;
    @BindView(R.id.txt_tip_two)
    TextView txtTipTwo;
    @BindView(R.id.txt_tip_three)
    TextView txtTipThree;
    @BindView(R.id.txt_tip_four)
    TextView txtTipFour;
    @BindView(R.id.txt_tip_five)
    TextView txtTipFive;
    @BindView(R.id.ll_pdf)
    LinearLayout llPdf;
    @BindView(R.id.recy_list_edu)
    RecyclerView recyListEdu;
    @BindView(R.id.recy_list_work)
    RecyclerView recyListWork;
    @BindView(R.id.ll_skill)
    LinearLayout llSkill;
    @BindView(R.id.txt_comment)
    TextView txtComment;
    @BindView(R.id.txt_tip_project2)
    TextView txtTipProject2;
    @BindView(R.id.recy_list_project)
    RecyclerView recyListProject;
    @BindView(R.id.txt_tip_school)
    TextView txtTipSchool;
    @BindView(R.id.recy_list_school)
    RecyclerView recyListSchool;
    @BindView(R.id.txt_tip_skill)
    TextView txtTipSkill;
    @BindView(R.id.ll_job_skill)
    LinearLayout llJobSkill;
    @BindView(R.id.txt_tip_hobby)
    TextView txtTipHobby;
    @BindView(R.id.txt_hobby)
    TextView txtHobby;
    @BindView(R.id.info_grid)
    RecyclerView infoGrid;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.sc_root)
    ScrollView scRoot;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.ll_top_bar)
    LinearLayout bar;
    @BindView(R.id.top_info)
    LinearLayout topInfo;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;

    @Override
    protected int getLayout() {
        return R.layout.activity_resume_four;
    }

    @Override
    protected void initEventAndData() {
        txtTitle.setText("简历预览");
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ResumePresenter(this, this);
    }

    @OnClick({R.id.txt_right, R.id.txt_back, R.id.view_one, R.id.view_two, R.id.view_three, R.id.view_four})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.txt_back) {
            finish();
        }
    }

    @Override
    public void addDownTimesSuccess() {
    }

    @Override
    public void showChargeVip() {
    }

    @Override
    public void getDownTimes(String token) {
    }

    @Override
    public void showAllUserInfo(AllUserInfoBean bean) {
    }

    @Override
    public void errorMsg(String msg) {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }
}
