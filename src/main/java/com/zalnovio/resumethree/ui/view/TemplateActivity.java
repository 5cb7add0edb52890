package com.zalnovio.resumethree.ui.view;

import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.glide.GlideUtils;
import com.zalnovio.resumethree.R;
import com.zalnovio.resumethree.ResumeApplication;
import com.zalnovio.resumethree.adapter.MyPageSkillAdapter2;
import com.zalnovio.resumethree.adapter.ResumeFiveProjectAdapter;
import com.zalnovio.resumethree.adapter.ResumeSchoolAdapter;
import com.zalnovio.resumethree.bean.AllUserInfoBean;
import com.zalnovio.resumethree.bean.HonorBean;
import com.zalnovio.resumethree.bean.UserInfoBean;
import com.zalnovio.resumethree.ui.BaseActivity;
import com.zalnovio.resumethree.ui.contract.ResumeContract;
import com.zalnovio.resumethree.ui.presenter.ResumePresenter;
import com.zalnovio.resumethree.util.BitmapUtils;
import com.zalnovio.resumethree.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Templates Two to Four: like ResumeOneActivity, renders the assembled resume in one of four colours,
 * shows it as a bitmap, splits it into pages at row boundaries and saves it as a PDF once the server allows.
 */
public abstract class TemplateActivity extends BaseActivity<ResumePresenter> implements ResumeContract.ResumeView {
    private static final int[] VIEWS = {R.id.view_one, R.id.view_two, R.id.view_three, R.id.view_four};
    private static final int[] COLORS = {R.color.bg_mb_one_default, R.color.bg_mb_three_default, R.color.color_default_six, R.color.bg_mb_four_default};
    private static final String[] PARTY = {"中共党员", "预备党员", "共青团员", "群众", "民主党派", "其他"};
    protected AllUserInfoBean bean;
    private final List<Integer> pages = new ArrayList<>();

    protected abstract ViewGroup pdfView();

    protected abstract void render(int color);

    @Override
    protected void initEventAndData() {
        ((TextView) findViewById(R.id.txt_title)).setText("简历预览");
        TextView right = findViewById(R.id.txt_right);
        right.setVisibility(View.VISIBLE);
        right.setText("下载");
        showAllUserInfo(ResumeApplication.getAllUserInfoBean());
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ResumePresenter(this, this);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.txt_back) {
            finish();
        } else if (view.getId() == R.id.txt_right) {
            mPresenter.getDownTimes(token);
        }
        for (int i = 0; i < VIEWS.length; i++) {
            if (view.getId() == VIEWS[i]) {
                draw(COLORS[i]);
            }
        }
    }

    private void draw(int color) {
        UserInfoBean u = bean.userInfoBean;
        if (!empty(u.truename)) {
            name = u.truename;
        }
        if (bean.jobIntension != null) {
            position = bean.jobIntension.position;
        }
        render(color);
        loadingDialog.show();
        new Handler().postDelayed(() -> {
            ImageView img = findViewById(R.id.img);
            img.setImageBitmap(BitmapUtils.createViewBitmap(pdfView(), this));
            img.setVisibility(View.VISIBLE);
            findViewById(R.id.sc_root).setVisibility(View.INVISIBLE);
            split();
            loadingDialog.dismiss();
        }, 1000);
    }

    /** Breaks before the first row that would bring a page to 2470 px, as ResumeOneActivity does. */
    private void split() {
        List<int[]> rows = new ArrayList<>();
        rows(pdfView(), 0, rows);
        pages.clear();
        int start = 0;
        for (int[] row : rows) {
            if (row[1] - start >= 2470 && row[0] > start) {
                pages.add(row[0] - start);
                start = row[0];
            }
        }
        pages.add(pdfView().getHeight() - start);
    }

    private static void rows(View v, int top, List<int[]> rows) {
        if (v.getVisibility() == View.GONE) {
            return;
        }
        if (v instanceof RecyclerView || v instanceof LinearLayout && ((LinearLayout) v).getOrientation() == LinearLayout.VERTICAL) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                rows(g.getChildAt(i), top + g.getChildAt(i).getTop(), rows);
            }
        } else {
            rows.add(new int[]{top, top + v.getHeight()});
        }
    }

    @Override
    public void getDownTimes(String memberUse) {
        if (pages.size() <= 1) {
            createPdf(pdfView());
        } else {
            createPdf2(pdfView(), pages);
        }
    }

    @Override
    public void errorMsg(String msg) {
        if (msg.contains("12") || msg.contains("13")) {
            zdyDialog.setContent(msg);
            zdyDialog.show();
        } else {
            ToastUtil.showErrorMsg(msg);
        }
    }

    @Override
    public void showAllUserInfo(AllUserInfoBean bean) {
        this.bean = bean;
        draw(COLORS[0]);
    }

    @Override
    public void addDownTimesSuccess() {
    }

    @Override
    public void showChargeVip() {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    protected int color(int res) {
        return getResources().getColor(res);
    }

    protected void head(ImageView imgHead) {
        GlideUtils.showImageView(this, getResources().getDrawable(R.mipmap.logo), "http://app.cv-service.example/" + bean.userInfoBean.resume_avatar, imgHead);
    }

    protected CharSequence job() {
        if (bean.jobIntension == null) {
            return "";
        }
        String text = "";
        if (!"".equals(bean.jobIntension.position)) {
            text += "求职意向:" + bean.jobIntension.position + "<br/>";
        }
        if (!"".equals(bean.jobIntension.start_salary)) {
            text += "期望月薪:" + bean.jobIntension.start_salary + " - " + bean.jobIntension.end_salary + "<br/>";
        }
        if (!"".equals(bean.jobIntension.address)) {
            text += "工作地点:" + bean.jobIntension.address;
        }
        return Html.fromHtml(text);
    }

    protected List<String> info() {
        UserInfoBean u = bean.userInfoBean;
        List<String> list = new ArrayList<>();
        add(list, "性别:", empty(u.sex) ? null : "1".equals(u.sex) ? "男" : "女");
        add(list, "年龄:", u.age);
        add(list, "民族:", u.nation);
        add(list, "身高:", empty(u.height) ? null : u.height + " cm");
        add(list, "现居:", empty(u.province) ? null : u.province + u.city + u.county);
        add(list, "政治面貌:", empty(u.countryposition) || !u.countryposition.matches("[1-6]") ? null : PARTY[Integer.parseInt(u.countryposition) - 1]);
        add(list, "手机:", u.phone);
        add(list, "微信:", u.weixin);
        add(list, "邮箱:", u.email);
        return list;
    }

    protected String honors() {
        StringBuilder s = new StringBuilder();
        for (HonorBean.Honor h : bean.honorBean.list) {
            s.append(h.name).append(";");
        }
        return s.toString();
    }

    protected RecyclerView grid(RecyclerView.Adapter adapter, int span) {
        RecyclerView r = (RecyclerView) LayoutInflater.from(this).inflate(R.layout.layout_gridview, null);
        r.setLayoutManager(new GridLayoutManager(this, span));
        r.setAdapter(adapter);
        return r;
    }

    protected RecyclerView skills() {
        return grid(new MyPageSkillAdapter2(R.layout.item_my_page_skill2, bean.skillBean.list), 3);
    }

    protected RecyclerView list(RecyclerView r, RecyclerView.Adapter adapter) {
        r.setLayoutManager(new LinearLayoutManager(this));
        r.setAdapter(adapter);
        return r;
    }

    protected ResumeSchoolAdapter school(int color) {
        ResumeSchoolAdapter a = new ResumeSchoolAdapter(R.layout.item_resume_work, bean.schoolHistoryBeans);
        a.setColor(color);
        return a;
    }

    protected ResumeFiveProjectAdapter project(int color) {
        ResumeFiveProjectAdapter a = new ResumeFiveProjectAdapter(R.layout.item_resume_work, bean.projectBeans);
        a.setColor(color);
        return a;
    }

    /** Every section that has data, in ResumeOneActivity's order, with the given education and work adapters. */
    protected void sections(ViewGroup parent, int color, RecyclerView.Adapter edu, RecyclerView.Adapter work) {
        parent.removeAllViews();
        if (bean.educationHistoryBeans.size() > 0) {
            section(parent, "教育背景", color, grid(edu, 1));
        }
        if (bean.schoolHistoryBeans.size() > 0) {
            section(parent, "在校经历", color, grid(school(color), 1));
        }
        if (bean.workHistoryBeans.size() > 0) {
            section(parent, "工作经历", color, grid(work, 1));
        }
        if (bean.projectBeans.size() > 0) {
            section(parent, "项目经验", color, grid(project(color), 1));
        }
        if (bean.skillBean != null) {
            section(parent, "职业技能", color, skills());
        }
        if (bean.honorBean != null) {
            section(parent, "荣誉证书", color, text(honors()));
        }
        if (bean.hobbyBean != null) {
            section(parent, "兴趣爱好", color, text(bean.hobbyBean.hobby_str));
        }
        if (bean.commentBean != null) {
            section(parent, "自我评价", color, text(bean.commentBean.content));
        }
    }

    /** Adds a section of ResumeOneActivity's kind to parent: its title in the colour, then content. */
    protected void section(ViewGroup parent, String title, int color, View content) {
        View v = LayoutInflater.from(this).inflate(R.layout.item_honor_layout, parent, false);
        TextView t = v.findViewById(R.id.txt_one);
        t.setText(title);
        t.setBackgroundColor(color(color));
        ((ViewGroup) v).addView(content);
        parent.addView(v);
    }

    protected TextView text(CharSequence s) {
        TextView t = new TextView(this);
        t.setPadding(0, 8, 0, 8);
        t.setText(s);
        return t;
    }

    protected static void show(boolean has, View... views) {
        for (View v : views) {
            v.setVisibility(has ? View.VISIBLE : View.GONE);
        }
    }

    protected static boolean empty(String s) {
        return s == null || "".equals(s) || "null".equals(s);
    }

    private static void add(List<String> list, String label, String value) {
        if (!empty(value)) {
            list.add(label + value);
        }
    }
}
