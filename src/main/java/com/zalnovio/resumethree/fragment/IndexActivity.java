/*
 * Lets the user pick one of ten resume templates and then opens that template with the user's
 * data. Tapping a tile runs selectType, which moves the highlight background and marker image from
 * the previous tile to the new one. It records the choice in current_mb and in the static
 * Constant.CURRENT_MB. The same tap asks a new ResumePresenter to fetch resume information with
 * the stored token. showAllUserInfo then stores the returned bean on ResumeApplication and starts
 * the activity that matches current_mb. initView must run before any tap, because selectType reads
 * the previous tile from rlType and currentImg.
 */
package com.zalnovio.resumethree.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.common.util.SPUtils;
import com.common.util.StartActivityUtil;
import com.zalnovio.resumethree.Constant;
import com.zalnovio.resumethree.R;
import com.zalnovio.resumethree.ResumeApplication;
import com.zalnovio.resumethree.bean.AllUserInfoBean;
import com.zalnovio.resumethree.ui.BaseActivity;
import com.zalnovio.resumethree.ui.contract.ResumeContract;
import com.zalnovio.resumethree.ui.presenter.ResumePresenter;
import com.zalnovio.resumethree.ui.view.ResumeEightActivity;
import com.zalnovio.resumethree.ui.view.ResumeFiveActivity;
import com.zalnovio.resumethree.ui.view.ResumeFourActivity;
import com.zalnovio.resumethree.ui.view.ResumeNineActivity;
import com.zalnovio.resumethree.ui.view.ResumeOneActivity;
import com.zalnovio.resumethree.ui.view.ResumeSevenActivity;
import com.zalnovio.resumethree.ui.view.ResumeSixActivity;
import com.zalnovio.resumethree.ui.view.ResumeTenActivity;
import com.zalnovio.resumethree.ui.view.ResumeThreeActivity;
import com.zalnovio.resumethree.ui.view.ResumeTwoActivity;
import com.zalnovio.resumethree.util.BitmapUtils;
import com.zalnovio.resumethree.util.ToastUtil;

public class IndexActivity extends BaseActivity implements ResumeContract.ResumeView {



    private View view;
    private Unbinder unbinder;
    /**
     * Tile that currently has the selected background; initView points it at the first tile so
     * selectType always has a previous tile to reset.
     */
    private RelativeLayout rlType;
    /**
     * Marker image of the selected tile; selectType hides it before showing the next one.
     */
    private ImageView currentImg;
    /**
     * The ten selectable tiles; the id rl_mb_sevev and the field rlMbSevev belong to the seventh
     * tile.
     */
    @BindView(R.id.rl_mb_one)
    RelativeLayout rlMbOne;
    @BindView(R.id.rl_mb_two)
    RelativeLayout rlMbTwo;
    @BindView(R.id.rl_mb_three)
    RelativeLayout rlMbThree;
    @BindView(R.id.rl_mb_four)
    RelativeLayout rlMbFour;
    @BindView(R.id.rl_mb_five)
    RelativeLayout rlMbFive;
    @BindView(R.id.rl_mb_six)
    RelativeLayout rlMbSix;
    @BindView(R.id.rl_mb_sevev)
    RelativeLayout rlMbSevev;
    @BindView(R.id.rl_mb_eight)
    RelativeLayout rlMbEight;
    @BindView(R.id.rl_mb_nine)
    RelativeLayout rlMbNine;
    @BindView(R.id.rl_mb_ten)
    RelativeLayout rlMbTen;
    @BindView(R.id.txt_title)
    TextView title;
    /**
     * Marker images, one per tile, made visible only on the selected tile.
     */
    @BindView(R.id.img_mb_one)
    ImageView imgMbOne;
    @BindView(R.id.img_mb_four)
    ImageView imgMbFour;
    @BindView(R.id.img_mb_five)
    ImageView imgMbFive;
    @BindView(R.id.img_mb_six)
    ImageView imgMbSix;
    @BindView(R.id.img_mb_two)
    ImageView imgMbTwo;
    @BindView(R.id.img_mb_three)
    ImageView imgMbThree;
    @BindView(R.id.img_mb_seven)
    ImageView imgMbSeven;
    @BindView(R.id.img_mb_eight)
    ImageView imgMbEight;
    @BindView(R.id.img_mb_nine)
    ImageView imgMbNine;
    @BindView(R.id.img_mb_ten)
    ImageView imgMbTen;
    /**
     * Number of the chosen template, 0 until a tile is tapped and then 1 to 10 in tile order;
     * showAllUserInfo reads it when the data arrives.
     */
    private int current_mb = 0;
    @BindView(R.id.content)
    LinearLayout content;
    /**
     * Tile images whose height initEventAndData sets from the screen width.
     */
    @BindView(R.id.img_one)
    ImageView imgOne;
    @BindView(R.id.img_two)
    ImageView imgTwo;
    @BindView(R.id.img_three)
    ImageView imgThree;
    @BindView(R.id.img_six)
    ImageView imgSix;
    @BindView(R.id.img_four)
    ImageView imgFour;
    @BindView(R.id.img_five)
    ImageView imgFive;
    @BindView(R.id.img_seven)
    ImageView imgSeven;
    @BindView(R.id.img_eight)
    ImageView imgEight;
    @BindView(R.id.img_nine)
    ImageView imgNine;
    @BindView(R.id.img_ten)
    ImageView imgTen;

    /**
     * Resets all ten tiles to the unselected background. rlType and currentImg start at the first
     * tile while current_mb stays 0, so the first tile looks unselected but is the one selectType
     * resets on the first tap.
     */
    private void initView() {
        rlMbOne.setBackground(getResources().getDrawable(R.drawable.shape_rl_nor));
        rlType = rlMbOne;
        currentImg = imgMbOne;
        rlMbTwo.setBackground(getResources().getDrawable(R.drawable.shape_rl_nor));
        rlMbThree.setBackground(getResources().getDrawable(R.drawable.shape_rl_nor));
        rlMbFour.setBackground(getResources().getDrawable(R.drawable.shape_rl_nor));
        rlMbFive.setBackground(getResources().getDrawable(R.drawable.shape_rl_nor));
        rlMbSix.setBackground(getResources().getDrawable(R.drawable.shape_rl_nor));
        rlMbSevev.setBackground(getResources().getDrawable(R.drawable.shape_rl_nor));
        rlMbEight.setBackground(getResources().getDrawable(R.drawable.shape_rl_nor));
        rlMbNine.setBackground(getResources().getDrawable(R.drawable.shape_rl_nor));
        rlMbTen.setBackground(getResources().getDrawable(R.drawable.shape_rl_nor));
        title.setText("选择模板");
    }

    @Override
    protected int getLayout() {
        return R.layout.ac_index;
    }

    @Override
    protected void createPresenter() {

    }

    /**
     * A tile tap both selects that template and at once requests the resume data, so a single tap
     * highlights and opens a template. The back text finishes the activity and returns before any
     * request is made.
     */
    @OnClick({R.id.txt_back, R.id.rl_mb_one, R.id.rl_mb_two, R.id.rl_mb_three, R.id.rl_mb_four, R.id.rl_mb_five,
            R.id.rl_mb_six, R.id.rl_mb_sevev, R.id.rl_mb_eight, R.id.rl_mb_nine, R.id.rl_mb_ten})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_mb_one:
                selectType(1);
                break;
            case R.id.rl_mb_two:
                selectType(2);
                break;
            case R.id.rl_mb_three:
                selectType(3);
                break;
            case R.id.rl_mb_four:
                selectType(4);
                break;
            case R.id.rl_mb_five:
                selectType(5);
                break;
            case R.id.rl_mb_six:
                selectType(6);
                break;
            case R.id.rl_mb_sevev:
                selectType(7);
                break;
            case R.id.rl_mb_eight:
                selectType(8);
                break;
            case R.id.rl_mb_nine:
                selectType(9);
                break;
            case R.id.rl_mb_ten:
                selectType(10);
                break;
            case R.id.txt_back:
                finish();
                break;
            default:
                break;
        }
        // finish() does not end this method, so the back tap must return here or it would go on to
        // fetch resume data.
        if (R.id.txt_back == view.getId()) return;
        // Stops before any request while no template number has been recorded.
        if (current_mb == 0) {
            ToastUtil.showSuccessMsg("请选择生成的简历模板");
            return;
        }
        // A new presenter is made on each tap, with this activity passed as both arguments. The
        // token is read from SPUtils with "" as the default, so a missing token is passed on as an
        // empty string.
        new ResumePresenter(this, this)
                .getResumeInfo(SPUtils.get(this, "token", "").toString());
    }

    /**
     * Moves the selection to tile number type, and the order matters. The old marker is hidden and
     * the old tile reset before rlType and currentImg are repointed; otherwise the old tile would
     * keep its highlight. Example: with tile 2 selected, selectType(5) hides imgMbTwo, resets
     * rlMbTwo, then highlights rlMbFive and shows imgMbFive.
     */
    private void selectType(int type) {
        // Written to a static field on Constant, so the choice stays readable outside this
        // activity instance.
        Constant.CURRENT_MB = type;
        currentImg.setVisibility(View.GONE);
        current_mb = type;
        rlType.setBackground(getResources().getDrawable(R.drawable.shape_rl_nor));
        switch (type) {
            case 1:
                rlType = rlMbOne;
                currentImg = imgMbOne;
                break;
            case 2:
                rlType = rlMbTwo;
                currentImg = imgMbTwo;
                break;
            case 3:
                rlType = rlMbThree;
                currentImg = imgMbThree;
                break;
            case 4:
                rlType = rlMbFour;
                currentImg = imgMbFour;
                break;
            case 5:
                rlType = rlMbFive;
                currentImg = imgMbFive;
                break;
            case 6:
                rlType = rlMbSix;
                currentImg = imgMbSix;
                break;
            case 7:
                rlType = rlMbSevev;
                currentImg = imgMbSeven;
                break;
            case 8:
                rlType = rlMbEight;
                currentImg = imgMbEight;
                break;
            case 9:
                rlType = rlMbNine;
                currentImg = imgMbNine;
                break;
            case 10:
                rlType = rlMbTen;
                currentImg = imgMbTen;
                break;
            default:
                break;
        }
        rlType.setBackground(getResources().getDrawable(R.drawable.shape_rl));
        currentImg.setVisibility(View.VISIBLE);
    }

    /**
     * 添加下载次数回调
     */
    @Override
    public void addDownTimesSuccess() {

    }

    /**
     * 获取VIP状态回调
     */
    @Override
    public void showChargeVip() {

    }

    /**
     * 获取下载次数回调
     */
    @Override
    public void getDownTimes(String memberUse) {

    }

    /**
     * 获取用户简历信息后打开所选模板
     *
     * @param bean
     */
    @Override
    public void showAllUserInfo(AllUserInfoBean bean) {
        ResumeApplication.setAllUserInfoBean(bean);
        // current_mb is read when the data arrives, not when the request was made. If the user
        // taps tile 3 and then tile 7 before a reply comes, each reply opens template 7.
        switch (current_mb) {
            case 1:
                StartActivityUtil.startActivity(mContext, ResumeOneActivity.class);
                break;
            case 2:
                StartActivityUtil.startActivity(mContext, ResumeTwoActivity.class);
                break;
            case 3:
                StartActivityUtil.startActivity(mContext, ResumeThreeActivity.class);
                break;
            case 4:
                StartActivityUtil.startActivity(mContext, ResumeFourActivity.class);
                break;
            case 5:
                StartActivityUtil.startActivity(mContext, ResumeFiveActivity.class);
                break;
            case 6:
                StartActivityUtil.startActivity(mContext, ResumeSixActivity.class);
                break;
            case 7:
                StartActivityUtil.startActivity(mContext, ResumeSevenActivity.class);
                break;
            case 8:
                StartActivityUtil.startActivity(mContext, ResumeEightActivity.class);
                break;
            case 9:
                StartActivityUtil.startActivity(mContext, ResumeNineActivity.class);
                break;
            case 10:
                StartActivityUtil.startActivity(mContext, ResumeTenActivity.class);
                break;
            // Any other number, including 0, shows a message toast instead of opening an activity.
            default:
                ToastUtil.showSuccessMsg("正在开发中...");
                break;
        }
    }

    /**
     * 错误
     *
     * @param msg
     */
    @Override
    public void errorMsg(String msg) {
        // Shows the message as an error toast. The selection is kept, so tapping a tile again
        // repeats the request.
        ToastUtil.showErrorMsg(msg);
    }

    /**
     * 显示进度条
     */
    @Override
    public void showProgress() {

    }

    /**
     * 关闭进度条
     */
    @Override
    public void hideProgress() {

    }

    @Override
    protected void initEventAndData() {
        // Each tile image gets a width of half the screen width minus 50 and a height of 10/7 of
        // that width. The multiplication comes before the division to keep integer precision.
        // Example: getScreenWith returning 1080 gives a width of 490 and a height of 4900 / 7 =
        // 700; 720 gives 310 and 3100 / 7 = 442 after truncation. Only the height is applied,
        // since each image gets MATCH_PARENT width.
        int width = BitmapUtils.getScreenWith(this) / 2 - 50;
        int height = width * 10 / 7;
        imgOne.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height));
        imgTwo.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height));
        imgThree.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height));
        imgFive.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height));
        imgFour.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height));
        imgSix.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height));
        imgSeven.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height));
        imgEight.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height));
        imgNine.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height));
        imgTen.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height));
        // initView sets rlType and currentImg, which selectType needs as the previous selection.
        initView();
    }
}
