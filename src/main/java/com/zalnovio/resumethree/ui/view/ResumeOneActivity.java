/*
 * Renders a resume preview from an AllUserInfoBean. Basic-info rows go into two side containers,
 * and the sections (education, school, work, projects, skills, hobbies, self-evaluation) are
 * stacked into llRight, separated by spacers; viewPdf is then stretched to a whole number of 2669
 * px pages. showAllUserInfo stores the bean and calls initView, and the four color swatches call
 * initView again, so every rebuild removes and recreates all section views. One second after each
 * rebuild, a message to handler snapshots viewPdf into img. The handler then walks the sections in
 * the same order, recording one height per spacer, title, list row or text line, and cuts those
 * heights into page lengths in pages, which the download path hands to createPdf2.
 */
package com.zalnovio.resumethree.ui.view;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.glide.GlideUtils;
import com.zalnovio.resumethree.Constant;
import com.zalnovio.resumethree.R;
import com.zalnovio.resumethree.ResumeApplication;
import com.zalnovio.resumethree.adapter.MyPageSkillAdapter2;
import com.zalnovio.resumethree.adapter.ResumeEducationAdapter;
import com.zalnovio.resumethree.adapter.ResumeFiveProjectAdapter;
import com.zalnovio.resumethree.adapter.ResumeSchoolAdapter;
import com.zalnovio.resumethree.adapter.ResumeWorkAdapter;
import com.zalnovio.resumethree.bean.AllUserInfoBean;
import com.zalnovio.resumethree.bean.HonorBean;
import com.zalnovio.resumethree.ui.BaseActivity;
import com.zalnovio.resumethree.ui.contract.ResumeContract;
import com.zalnovio.resumethree.ui.presenter.ResumePresenter;
import com.zalnovio.resumethree.util.BitmapUtils;
import com.zalnovio.resumethree.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the ResumeView for ResumePresenter. Its render state (bean, adapters, recyclerView,
 * hobbyTxt, comment, heights, pages) is written by initView and read back by handler, so the two
 * must stay in step.
 */
public class ResumeOneActivity extends BaseActivity<ResumePresenter> implements ResumeContract.ResumeView {


    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_job)
    TextView txtJob;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.txt_honor)
    TextView txtHonor;


    /**
     * Render data; it is set only by showAllUserInfo and must be non-null before initView or the
     * handler runs, since both read its fields without a null check.
     */
    private AllUserInfoBean bean;


    /**
     * Kept from the latest initView so the handler can read each list's row heights. An adapter is
     * only replaced when its section has entries, which is why the handler repeats the same size
     * checks before touching it.
     */
    private ResumeEducationAdapter educationAdapter;
    private ResumeSchoolAdapter schoolAdapter;
    private ResumeFiveProjectAdapter projectAdapter;
    private ResumeWorkAdapter workAdapter;

    @Override
    protected void initEventAndData() {
        txtTitle.setText("简历预览");
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setText("下载");
        // Renders straight from the bean held by ResumeApplication, without waiting for a
        // presenter load.
        showAllUserInfo(ResumeApplication.getAllUserInfoBean());
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ResumePresenter(this, this);
    }

    private RecyclerView recyclerView;


    /**
     * Each of the four swatches repaints llLeft and rebuilds the right column with the same color
     * on every section title; each rebuild also restarts the delayed snapshot and the page split.
     * The right label starts a download through the presenter with the token.
     */
    @OnClick({R.id.txt_back, R.id.txt_right, R.id.view_one, R.id.view_two, R.id.view_three,R.id.view_four})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.view_one:
                llLeft.setBackgroundColor(getResources().getColor(R.color.bg_mb_one_default));
                initView(R.color.bg_mb_one_default);
                break;
            case R.id.view_two:
                llLeft.setBackgroundColor(getResources().getColor(R.color.bg_mb_three_default));
                initView(R.color.bg_mb_three_default);
                break;
            case R.id.view_three:
                llLeft.setBackgroundColor(getResources().getColor(R.color.color_default_six));
                initView(R.color.color_default_six);
                break;
            case R.id.view_four:
                llLeft.setBackgroundColor(getResources().getColor(R.color.bg_mb_four_default));
                initView(R.color.bg_mb_four_default);
                break;
            case R.id.txt_right:
                mPresenter.getDownTimes(token);
                break;
        }

    }

    @Override
    public void addDownTimesSuccess() {

    }

    @Override
    public void showChargeVip() {

    }

    @Override
    public void errorMsg(String msg) {
        // Any message containing the substring 12 or 13 goes to the dialog; every other message is
        // toasted. This is substring matching, so a text such as 112 also opens the dialog.
        if (msg.contains("12") || msg.contains("13")) {
            zdyDialog.setContent(msg);
            zdyDialog.show();
        } else {
            ToastUtil.showErrorMsg(msg);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_create_pdf_one;
    }

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.ll_info2)
    LinearLayout llInfo2;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;


    /**
     * Rebuilds the whole preview for one title color resource and schedules the measuring pass.
     * Calling it again is how a color change is applied, so it has to be repeatable without
     * leaving old rows behind.
     */
    private void initView(int color) {
        // Clearing llRight, llInfo and llInfo2 first keeps repeated calls, such as swatch changes,
        // from stacking duplicate rows.
        llRight.removeAllViews();
        View topSpacer = new View(this);
        // This 100 px top spacer is the first entry the handler records.
        topSpacer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 100));
        llRight.addView(topSpacer);
        llInfo.removeAllViews();
        llInfo2.removeAllViews();
        txtName.setText(bean.userInfoBean.truename);
        // Phone, WeChat and email rows go to llInfo2, while location, sex, age, nation, political
        // status and height rows go to llInfo. Each row is added only when its field is non-null
        // and non-empty.
        if (bean.userInfoBean.phone != null && !"".equals(bean.userInfoBean.phone)) {
            View row = LayoutInflater.from(this).inflate(R.layout.item_layout_info2, null);
            TextView txtTemp = row.findViewById(R.id.txt_temp);
            txtTemp.setText(bean.userInfoBean.phone);
            TextView txtTemp2 = row.findViewById(R.id.txt_temp2);
            txtTemp2.setText("手机:");
            llInfo2.addView(row);
        }
        if (bean.userInfoBean.province != null) {
            // Province also rejects the literal text null. City and county are appended to it
            // without checks.
            if (!"null".equals(bean.userInfoBean.province) && !"".equals(bean.userInfoBean.province)) {
                View row = LayoutInflater.from(this).inflate(R.layout.item_layout_info2, null);
                TextView txtTemp = row.findViewById(R.id.txt_temp);
                txtTemp.setText(bean.userInfoBean.province + bean.userInfoBean.city + bean.userInfoBean.county);
                TextView txtTemp2 = row.findViewById(R.id.txt_temp2);
                txtTemp2.setText("现居:");
                llInfo.addView(row);
            }
        }
        if (bean.userInfoBean.weixin != null && !"".equals(bean.userInfoBean.weixin)) {
            View row = LayoutInflater.from(this).inflate(R.layout.item_layout_info2, null);
            TextView txtTemp = row.findViewById(R.id.txt_temp);
            txtTemp.setText(bean.userInfoBean.weixin);
            TextView txtTemp2 = row.findViewById(R.id.txt_temp2);
            txtTemp2.setText("微信:");
            llInfo2.addView(row);
        }
        if (bean.userInfoBean.email != null && !"".equals(bean.userInfoBean.email)) {
            View row = LayoutInflater.from(this).inflate(R.layout.item_layout_info2, null);
            TextView txtTemp = row.findViewById(R.id.txt_temp);
            txtTemp.setText(bean.userInfoBean.email);
            TextView txtTemp2 = row.findViewById(R.id.txt_temp2);
            txtTemp2.setText("邮箱:");
            llInfo2.addView(row);
        }

        if (bean.userInfoBean.sex != null && !"".equals(bean.userInfoBean.sex)) {
            View row = LayoutInflater.from(this).inflate(R.layout.item_layout_info2, null);
            TextView txtTemp = row.findViewById(R.id.txt_temp);
            // A sex value of "1" shows the male label; any other non-empty value shows the female
            // label.
            txtTemp.setText("1".equals(bean.userInfoBean.sex) ? "男" : "女");
            TextView txtTemp2 = row.findViewById(R.id.txt_temp2);
            txtTemp2.setText("性别:");
            llInfo.addView(row);
        }
        if (bean.userInfoBean.age != null && !"".equals(bean.userInfoBean.age)) {
            View row = LayoutInflater.from(this).inflate(R.layout.item_layout_info2, null);
            TextView txtTemp = row.findViewById(R.id.txt_temp);
            txtTemp.setText(bean.userInfoBean.age);
            TextView txtTemp2 = row.findViewById(R.id.txt_temp2);
            txtTemp2.setText("年龄:");
            llInfo.addView(row);
        }
        if (bean.userInfoBean.nation != null && !"".equals(bean.userInfoBean.nation)) {
            View row = LayoutInflater.from(this).inflate(R.layout.item_layout_info2, null);
            TextView txtTemp = row.findViewById(R.id.txt_temp);
            txtTemp.setText(bean.userInfoBean.nation);
            TextView txtTemp2 = row.findViewById(R.id.txt_temp2);
            txtTemp2.setText("民族:");
            llInfo.addView(row);
        }
        if (bean.userInfoBean.countryposition != null && !"".equals(bean.userInfoBean.countryposition)) {
            View row = LayoutInflater.from(this).inflate(R.layout.item_layout_info2, null);
            TextView txtTemp = row.findViewById(R.id.txt_temp);
            TextView txtTemp2 = row.findViewById(R.id.txt_temp2);
            txtTemp2.setText("政治面貌:");
            // Codes 1 to 6 map to fixed labels. Any other code still adds the row, but leaves
            // txt_temp with whatever the layout gives it.
            switch (bean.userInfoBean.countryposition) {
                case "1":
                    txtTemp.setText("中共党员");
                    break;
                case "2":
                    txtTemp.setText("预备党员");
                    break;
                case "3":
                    txtTemp.setText("共青团员");
                    break;
                case "4":
                    txtTemp.setText("群众");
                    break;
                case "5":
                    txtTemp.setText("民主党派");
                    break;
                case "6":
                    txtTemp.setText("其他");
                    break;
            }
            llInfo.addView(row);
        }
        if (bean.userInfoBean.height != null && !"".equals(bean.userInfoBean.height)) {
            View row = LayoutInflater.from(this).inflate(R.layout.item_layout_info2, null);
            TextView txtTemp = row.findViewById(R.id.txt_temp);
            txtTemp.setText(bean.userInfoBean.height + " cm");
            TextView txtTemp2 = row.findViewById(R.id.txt_temp2);
            txtTemp2.setText("身高:");
            llInfo.addView(row);
        }

        // name is only overwritten by a real name; a null, empty or literal null truename leaves
        // the previous value in place.
        if (!"null".equals(bean.userInfoBean.truename) && bean.userInfoBean.truename != null && !bean.userInfoBean.truename.equals("")) {
            name = bean.userInfoBean.truename;
        }
        // The three job lines are joined with <br/> and rendered through Html.fromHtml. A field
        // equal to the empty string is skipped, so when all three are empty txtJob stays visible
        // but blank.
        if (bean.jobIntension != null) {
            String jobText = "";
            if (!"".equals(bean.jobIntension.position)) {
                jobText += "求职意向:" + bean.jobIntension.position + "<br/>";
            }
            if (!"".equals(bean.jobIntension.start_salary)) {
                jobText += "期望月薪:" + bean.jobIntension.start_salary + " - " + bean.jobIntension.end_salary + "<br/>";
            }
            if (!"".equals(bean.jobIntension.address)) {
                jobText += "工作地点:" + bean.jobIntension.address;
            }
            txtJob.setText(Html.fromHtml(jobText));
            position = bean.jobIntension.position;
            txtJob.setVisibility(View.VISIBLE);
        } else {
            txtJob.setVisibility(View.GONE);
        }
        // Loads the avatar from Constant.IMG_URL joined with resume_avatar into imgHead, passing
        // the logo drawable along.
        GlideUtils.showImageView(this, getResources().getDrawable(R.mipmap.logo), Constant.IMG_URL + bean.userInfoBean.resume_avatar, imgHead);

        // Each honor name is followed by a semicolon, so honors A and B give A;B;. An empty list
        // gives empty text, and a null honorBean leaves txtHonor unchanged.
        if (bean.honorBean != null) {
            List<HonorBean.Honor> list = bean.honorBean.list;
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                stringBuilder.append(list.get(i).name).append(";");
            }
            txtHonor.setText(Html.fromHtml(stringBuilder.toString()));
        }

        // heights is cleared only here; the handler only appends to it. So each delayed message
        // must be preceded by an initView, or the list would also carry the previous pass's
        // entries.
        heights.clear();
        //教育背景
        if (bean.educationHistoryBeans.size() > 0) {
            // Education has no 50 px spacer because it directly follows the 100 px top spacer.
            // Every later section adds a 50 px spacer first, and the handler mirrors this by
            // adding 50 for those sections even when education is absent.
            View educationView = LayoutInflater.from(this).inflate(R.layout.item_layout_one, null);
            RecyclerView recyclerView = educationView.findViewById(R.id.recy);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(manager);
            TextView textView = educationView.findViewById(R.id.txt_one);
            textView.setText("教育背景");
            setBackGroundColor(color, textView);
            // Records the title height once it is laid out. The handler reads titleHeight again
            // from the first title in llRight, so this value is only a first estimate.
            textView.post(new Runnable() {
                @Override
                public void run() {
                    titleHeight = textView.getMeasuredHeight();
                }
            });
            setLeftDrawable(R.mipmap.icon_edu_white, textView);
            educationAdapter = new ResumeEducationAdapter(R.layout.item_resume_edu, bean.educationHistoryBeans);
            recyclerView.setAdapter(educationAdapter);
            // A measure with spec 0 (unspecified) lets the list lay out all its rows now, so the
            // adapter's row heights exist when the handler reads getHeights().
            recyclerView.measure(0, 0);
            llRight.addView(educationView);
        }

        //在校经历
        if (bean.schoolHistoryBeans.size() > 0) {
            View spacer = new View(this);
            spacer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 50));
            llRight.addView(spacer);
            View schoolView = LayoutInflater.from(this).inflate(R.layout.item_layout_one, null);
            RecyclerView list = schoolView.findViewById(R.id.recy);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            list.setLayoutManager(manager);
            TextView title = schoolView.findViewById(R.id.txt_one);
            title.setText("在校经历");
            setBackGroundColor(color, title);
            setLeftDrawable(R.mipmap.icon_honor_white, title);
            schoolAdapter = new ResumeSchoolAdapter(R.layout.item_resume_work, bean.schoolHistoryBeans);
            // School and project adapters get black text via setColor; the work adapter keeps its
            // own default.
            schoolAdapter.setColor(R.color.black);
            list.setAdapter(schoolAdapter);
            list.measure(0, 0);
            llRight.addView(schoolView);
        }

        //工作经历
        if (bean.workHistoryBeans.size() > 0) {
            View spacer = new View(this);
            spacer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 50));
            llRight.addView(spacer);
            View workView = LayoutInflater.from(this).inflate(R.layout.item_layout_one, null);
            RecyclerView list = workView.findViewById(R.id.recy);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            list.setLayoutManager(manager);
            TextView title = workView.findViewById(R.id.txt_one);
            title.setText("工作经历");
            setBackGroundColor(color, title);
            setLeftDrawable(R.mipmap.icon_work_white, title);
            workAdapter = new ResumeWorkAdapter(R.layout.item_resume_work, bean.workHistoryBeans);
            list.setAdapter(workAdapter);
            list.measure(0, 0);
            llRight.addView(workView);
        }

        //项目经历
        if (bean.projectBeans.size() > 0) {
            View spacer = new View(this);
            spacer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 50));
            llRight.addView(spacer);
            View projectView = LayoutInflater.from(this).inflate(R.layout.item_layout_one, null);
            RecyclerView list = projectView.findViewById(R.id.recy);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            list.setLayoutManager(manager);
            TextView title = projectView.findViewById(R.id.txt_one);
            title.setText("项目经验");
            setBackGroundColor(color, title);
            setLeftDrawable(R.mipmap.icon_profession_white, title);
            projectAdapter = new ResumeFiveProjectAdapter(R.layout.item_resume_work, bean.projectBeans);
            projectAdapter.setColor(R.color.black);
            list.setAdapter(projectAdapter);
            list.measure(0, 0);
            llRight.addView(projectView);
        }

        //职业技能
        if (bean.skillBean != null) {
            View spacer = new View(this);
            spacer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 50));
            llRight.addView(spacer);
            // Skills use a grid rather than per-row heights, so the handler counts this block as a
            // single height entry.
            LinearLayout skillView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_honor_layout, null);
            TextView title = skillView.findViewById(R.id.txt_one);
            title.setText("职业技能");
            setBackGroundColor(color, title);
            setLeftDrawable(R.mipmap.icon_skill_white, title);
            // Stored in the field so the handler can read the grid's measured height; it is
            // replaced on each rebuild that has skills.
            recyclerView = (RecyclerView) LayoutInflater.from(this).inflate(R.layout.layout_gridview, null);
            // Three skills per row.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            recyclerView.setAdapter(new MyPageSkillAdapter2(R.layout.item_my_page_skill2, bean.skillBean.list));
            skillView.addView(recyclerView);
            llRight.addView(skillView);
        }

        //兴趣爱好
        if (bean.hobbyBean != null) {
            View spacer = new View(this);
            spacer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 50));
            llRight.addView(spacer);
            View commentView = LayoutInflater.from(this).inflate(R.layout.item_layout_comment, null);
            TextView txtOne = commentView.findViewById(R.id.txt_one);
            txtOne.setText("兴趣爱好");
            setBackGroundColor(color, txtOne);
            setLeftDrawable(R.mipmap.hobby, txtOne);
            // hobbyTxt, like comment below, is kept so the handler can read its line count and
            // line height. It is only reassigned when the section exists.
            hobbyTxt = commentView.findViewById(R.id.txt_comment);
            hobbyTxt.setText(bean.hobbyBean.hobby_str);
            llRight.addView(commentView);
        }

        //自我评价
        if (bean.commentBean != null) {
            View spacer = new View(this);
            spacer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 50));
            llRight.addView(spacer);
            View commentView = LayoutInflater.from(this).inflate(R.layout.item_layout_comment, null);
            TextView txtOne = commentView.findViewById(R.id.txt_one);
            txtOne.setText("自我评价");
            setBackGroundColor(color, txtOne);
            setLeftDrawable(R.mipmap.icon_comment_white, txtOne);
            comment = commentView.findViewById(R.id.txt_comment);
            comment.setText(bean.commentBean.content);
            llRight.addView(commentView);
        }

        // Estimates the page count from a first measure. For example, a measured height of 3000
        // gives 3000 / 2670 + 1 = 2 pages, so the height is set to 5338. A height of 0 still gives
        // one page of 2669.
        viewPdf.measure(0, 0);
        int height = viewPdf.getMeasuredHeight();
        int page = height / 2670 + 1;
        viewPdf.setLayoutParams(new FrameLayout.LayoutParams(viewPdf.getWidth(), 2669 * page));
        // The one-second delay gives the new views a layout pass before the handler reads measured
        // heights and line counts. The loading dialog covers that wait and is dismissed right
        // after the message is queued.
        loadingDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
                loadingDialog.dismiss();
            }
        }, 1000);


    }

    @Override
    public void showAllUserInfo(AllUserInfoBean bean) {
        // Always renders with the first swatch color, regardless of any swatch chosen earlier.
        this.bean = bean;
        initView(R.color.bg_mb_one_default);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Takes a color resource id and resolves it, not a raw color value.
     */
    private void setBackGroundColor(int color, View view) {
        view.setBackgroundColor(getResources().getColor(color));
    }

    /**
     * setCompoundDrawables draws the drawable with its current bounds, so the bounds are set to
     * its minimum size first; without that the icon would have empty bounds.
     */
    private void setLeftDrawable(int drawable, TextView textView) {
        Drawable left = getResources().getDrawable(drawable);
        left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
        textView.setCompoundDrawables(left, null, null, null);
    }

    /**
     * heights holds one pixel height per vertical piece of llRight, in the same top-to-bottom
     * order in which initView adds them. pages holds the content length of each page, as cut by
     * the handler.
     */
    private List<Integer> heights = new ArrayList<>();
    private List<Integer> pages = new ArrayList<>();

    @Override
    public void getDownTimes(String token) {
        // pages is filled only by the delayed message. Before that message runs it holds the
        // previous split, or is empty on the first render, which takes the single-page export.
        if (pages.isEmpty()) {
            createPdf(viewPdf);
        } else {
            createPdf2(viewPdf, pages);
        }

    }

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.scrollView)
    HorizontalScrollView scrollView;
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.view_pdf)
    LinearLayout viewPdf;
    @BindView(R.id.sc_root)
    ScrollView scRoot;
    //section title height, measured once the first section title is laid out
    private int titleHeight = 0;
    private TextView hobbyTxt;
    private TextView comment;
    /**
     * Runs once per rebuild, after the one-second delay. It resizes viewPdf from its laid-out
     * height, shows a bitmap of it, and rebuilds pages from the heights of every piece in llRight.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // This repeats the sizing from initView, now using the height measured after layout.
            // That height can differ from the earlier measure(0, 0) estimate once wrapped text and
            // lists have settled.
            int height = viewPdf.getMeasuredHeight();
            int page = height / 2670 + 1;
            viewPdf.setLayoutParams(new FrameLayout.LayoutParams(viewPdf.getWidth(), 2669 * page));
            // The snapshot replaces the live layout on screen: img is shown and scRoot is made
            // invisible, but stays in the layout so viewPdf keeps its size.
            img.setImageBitmap(BitmapUtils.createViewBitmap(viewPdf, ResumeOneActivity.this));
            img.setVisibility(View.VISIBLE);
            scRoot.setVisibility(View.INVISIBLE);
            // Only pages is reset here. heights relies on initView having cleared it before this
            // message.
            pages.clear();
            heights.add(100);
            // Every section title uses titleHeight, read here from the first title in llRight, so
            // it is set with or without education entries.
            View title = llRight.findViewById(R.id.txt_one);
            if (title != null) {
                titleHeight = title.getMeasuredHeight();
            }
            // A list section adds its title height, then one entry per row as recorded by its
            // adapter; the row entries are kept in their original order.
            if (bean.educationHistoryBeans.size() > 0) {
                //教育背景标题
                heights.add(titleHeight);
                //教育背景内容
                for (int j = 0; j < educationAdapter.getHeights().size(); j++) {
                    heights.add(educationAdapter.getHeights().get(j));
                }
            }
            if (bean.schoolHistoryBeans.size() > 0) {
                // This 50 matches the spacer initView puts before each section after education.
                heights.add(50);
                //在校经历标题
                heights.add(titleHeight);
                //在校经历内容
                for (int j = 0; j < schoolAdapter.getHeights().size(); j++) {
                    heights.add(schoolAdapter.getHeights().get(j));
                }
            }

            if (bean.workHistoryBeans.size() > 0) {
                heights.add(50);
                //工作经历标题
                heights.add(titleHeight);
                //工作经历内容
                for (int j = 0; j < workAdapter.getHeights().size(); j++) {
                    heights.add(workAdapter.getHeights().get(j));
                }
            }

            if (bean.projectBeans.size() > 0) {
                heights.add(50);
                //项目经验标题
                heights.add(titleHeight);
                //项目经验内容
                for (int j = 0; j < projectAdapter.getHeights().size(); j++) {
                    heights.add(projectAdapter.getHeights().get(j));
                }
            }

            // The skill grid counts as one block: its measured height plus 10, so a grid measured
            // at 300 adds 310.
            if (bean.skillBean != null) {
                heights.add(50);
                //职业技能标题
                heights.add(titleHeight);
                //职业技能内容
                heights.add(recyclerView.getMeasuredHeight() + 10);
            }

            if (bean.hobbyBean != null) {
                heights.add(50);
                //兴趣爱好标题
                heights.add(titleHeight);
                // Splits the text view into top padding, one entry per line, and bottom padding.
                // For example, a measured height of 200 with 4 lines of 40 gives padding (200 −
                // 160) / 2 = 20, so the entries are 20, 40, 40, 40, 40, 20. With an odd remainder,
                // integer division drops one pixel.
                int lineCount = hobbyTxt.getLineCount();
                int hight = 0;
                for (int i = 0; i < lineCount; i++) {
                    hight += hobbyTxt.getLineHeight();
                }
                heights.add((hobbyTxt.getMeasuredHeight() - hight) / 2);
                //兴趣爱好行高
                for (int j = 0; j < lineCount; j++) {
                    heights.add(hobbyTxt.getLineHeight());
                }
                heights.add((hobbyTxt.getMeasuredHeight() - hight) / 2);
            }

            // Self-evaluation uses the same padding-and-lines split as hobbies, which lets a page
            // break fall between lines of long text.
            if (bean.commentBean != null) {
                heights.add(50);
                //自我评价标题
                heights.add(titleHeight);
                int lineCount = comment.getLineCount();
                int hight = 0;
                for (int i = 0; i < lineCount; i++) {
                    hight += comment.getLineHeight();
                }
                heights.add((comment.getMeasuredHeight() - hight) / 2);
                //自我评价内容
                for (int j = 0; j < lineCount; j++) {
                    heights.add(comment.getLineHeight());
                }
                heights.add((comment.getMeasuredHeight() - hight) / 2);
            }
            // Greedy split at 2470 px. An entry that would make the running total reach 2470 or
            // more closes the current page and starts the next one. For example, heights 100, 60,
            // 1200, 1200, 300 give running totals 100, 160, 1360; the next 1200 would reach 2560,
            // so 1360 is recorded and the count restarts at 1200, then becomes 1500.
            int allHeight = 0;
            for (int i = 0; i < heights.size(); i++) {
                if (heights.get(i) + allHeight >= 2470) {
                    pages.add(allHeight);
                    allHeight = heights.get(i);
                } else {
                    allHeight += heights.get(i);
                }
                // After the last entry the remaining total is recorded as the final page, so the
                // example above ends with pages 1360 and 1500. Because heights always starts with
                // the 100 px spacer, pages is never left empty here.
                if (i == heights.size() - 1) {
                    pages.add(allHeight);
                }
            }
        }
    };

}
