/*
 * Shows one article. On start it reads the "id" extra from the launching intent and asks the
 * presenter for that item. showDetail then fills the title, the date and read-count line, the
 * keywords, an optional rounded image and the HTML body. The list callback of the shared contract
 * is left empty because only the detail request is made here.
 */
package com.zalnovio.resumethree.ui.view;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.glide.GlideUtils;
import com.zalnovio.resumethree.Constant;
import com.zalnovio.resumethree.R;
import com.zalnovio.resumethree.bean.QuestionBean;
import com.zalnovio.resumethree.ui.BaseActivity;
import com.zalnovio.resumethree.ui.contract.QuestionContract;
import com.zalnovio.resumethree.ui.presenter.QuestionPresenter;
import com.zalnovio.resumethree.util.ToastUtil;

import java.util.List;

public class NewsDetailActivity extends BaseActivity<QuestionPresenter> implements QuestionContract.QuestionView {

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.titleOne)
    TextView titleOne;
    @BindView(R.id.read_data_v)
    TextView readDataV;
    @BindView(R.id.read_small_title)
    TextView readSmallTitle;
    @BindView(R.id.read_img)
    ImageView readImg;
    @BindView(R.id.read_content)
    TextView readContent;

    @Override
    protected int getLayout() {
        return R.layout.activity_new_detail;
    }

    @Override
    protected void initEventAndData() {
        // Expects an extras bundle holding an "id" string. getExtras() returns null when the
        // intent carries no extras.
        mPresenter.getDetail(getIntent().getExtras().getString("id"));
    }

    @Override
    protected void createPresenter() {
        mPresenter = new QuestionPresenter(this, this);
    }

    @OnClick(R.id.txt_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void errorMsg(String msg) {
        ToastUtil.showErrorMsg(msg);
    }

    @Override
    public void showList(List<QuestionBean> list) {

    }

    @Override
    public void showDetail(QuestionBean q) {
        titleOne.setText(q.title);
        txtTitle.setText(q.title);
        // Combines publish time and click count into one line, separated by " | ".
        readDataV.setText(q.pubtime + " | " + q.clicknum + " 次阅读");
        readSmallTitle.setText(q.keywords);
        // The image is loaded only when bigimg is non-null and non-empty. The value is a path
        // appended to the image host setting.
        if (q.bigimg != null && !"".equals(q.bigimg))
            GlideUtils.showImageViewToRound(this, null, Constant.IMG_URL + q.bigimg, readImg, 5);
        // The content is HTML and is rendered as styled text by Html.fromHtml.
        readContent.setText(Html.fromHtml(q.content));
    }
}
