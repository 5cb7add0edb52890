/*
 * Shows, saves and deletes the user's self-evaluation text. On start it asks the presenter for the
 * stored comment, and the presenter answers through the view callbacks below. showCommentMsg keeps
 * the loaded bean, and whether bean is set decides two things: whether the save button adds or
 * edits, and whether the delete action does anything. A successful add reloads the detail so the
 * bean appears, a successful delete closes the screen, and a successful edit keeps it open.
 */
package com.zalnovio.resumethree.ui.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnovio.resumethree.R;
import com.zalnovio.resumethree.bean.CommentBean;
import com.zalnovio.resumethree.ui.BaseActivity;
import com.zalnovio.resumethree.ui.contract.SelfCommentContract;
import com.zalnovio.resumethree.ui.presenter.SelfCommentPresenter;
import com.zalnovio.resumethree.util.ToastUtil;

/**
 * 自我评价
 */
public class SelfCommentActivity extends BaseActivity<SelfCommentPresenter>
        implements SelfCommentContract.SelfCommentView {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.et_content)
    EditText etContent;
    private CommentBean bean;

    @Override
    protected void initEventAndData() {
        txtTitle.setText("自我评价");
        txtRight.setText("删除");
        // The reply arrives in showCommentMsg or errorMsg; until then bean stays null.
        mPresenter.getCommentDetail(token);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new SelfCommentPresenter(this, this);
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void addCommentSuccess() {
        ToastUtil.showSuccessMsg("添加成功");
        // Reloading fetches the stored comment so that bean gets set and the next save edits it
        // instead of adding another one.
        mPresenter.getCommentDetail(token);
    }

    @Override
    public void showCommentMsg(CommentBean bean) {
        // Keeping the bean lets later saves change its content in place and pass it to
        // editComment.
        this.bean = bean;
        etContent.setText(bean.content);
    }

    @Override
    public void delSuccess() {
        ToastUtil.showSuccessMsg("删除成功");
        finish();
    }

    @Override
    public void errorMsg(String msg) {
        ToastUtil.showErrorMsg(msg);
    }

    @Override
    public void editSuccess() {
        ToastUtil.showSuccessMsg("编辑成功");

    }

    @OnClick({R.id.txt_back, R.id.btn_ok, R.id.txt_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.btn_ok:
                // Only the trimmed text is tested, so whitespace alone is rejected, but the
                // untrimmed text is what gets saved.
                if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    ToastUtil.showErrorMsg("请先输入自我评价");
                    return;
                }
                // With no loaded comment, a new bean is created and added. bean is set only by the
                // reload after a successful add, so a failed add is retried as an add.
                if (bean == null) {
                    CommentBean bean = new CommentBean();
                    bean.content = etContent.getText().toString();
                    mPresenter.addComment(bean);
                } else {
                    bean.content = etContent.getText().toString();
                    mPresenter.editComment(token, bean);
                }
                break;
            case R.id.txt_right:
                // Delete is ignored until a comment has been loaded.
                if (bean != null) {
                    mPresenter.delComment(token);
                }
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_self_comment;
    }
}
