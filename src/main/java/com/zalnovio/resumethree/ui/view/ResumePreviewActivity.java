/*
 * Shows a resume in one of several templates, switches its colour, and prepares page breaks for
 * the PDF download. initEventAndData reads the stored resume, and showAllUserInfo then calls draw
 * in the first colour; the colour buttons call draw again. draw runs render, which by default
 * calls fill once and then colours views, and afterwards sizes ll_pdf to whole pages. After a
 * delay, draw snapshots ll_pdf into an image and stores the page heights from split in pages,
 * which getDownTimes later uses to build the PDF. Subclasses supply the layout and either coloured
 * and tinted, or their own render built from the helpers here.
 */
package com.zalnovio.resumethree.ui.view;

import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.glide.GlideUtils;
import com.zalnovio.resumethree.Constant;
import com.zalnovio.resumethree.R;
import com.zalnovio.resumethree.ResumeApplication;
import com.zalnovio.resumethree.adapter.InfoAdapter;
import com.zalnovio.resumethree.adapter.InfoAdapter2;
import com.zalnovio.resumethree.adapter.MyPageSkillAdapter2;
import com.zalnovio.resumethree.adapter.ResumeEducationAdapter;
import com.zalnovio.resumethree.adapter.ResumeFiveProjectAdapter;
import com.zalnovio.resumethree.adapter.ResumeSchoolAdapter;
import com.zalnovio.resumethree.adapter.ResumeTwoEducationAdapter;
import com.zalnovio.resumethree.adapter.ResumeTwoWorkAdapter;
import com.zalnovio.resumethree.adapter.ResumeWorkAdapter;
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
 * Templates Two to Ten. By default the resume goes into the views of ll_pdf found by their ids; a
 * section's box, its content's parent, is hidden when the section has no data. A template may
 * instead redraw itself in render. The PDF pages end between views (or lines), each under 2470 px.
 */
public abstract class ResumePreviewActivity extends BaseActivity<ResumePresenter> implements ResumeContract.ResumeView {
    /**
     * Indexed by the position of a one-character countryposition code in "123456"; for example,
     * "2" selects the second entry.
     */
    private static final String[] PARTIES = {"中共党员", "预备党员", "共青团员", "群众", "民主党派", "其他"};
    /**
     * Parallel to COLORS: a click on VIEWS[i] draws in COLORS[i], and COLORS[0] is the first
     * colour drawn.
     */
    private static final int[] VIEWS = {R.id.view_one, R.id.view_two, R.id.view_three, R.id.view_four};
    private static final int[] COLORS = {R.color.bg_mb_one_default, R.color.bg_mb_three_default, R.color.color_default_six, R.color.bg_mb_four_default};
    protected AllUserInfoBean bean;
    /**
     * Stays null until fill runs; render uses this to call fill only once.
     */
    private ResumeSchoolAdapter schoolAdapter;
    private ResumeFiveProjectAdapter projectAdapter;
    /**
     * Created only by tint, and null before its first call.
     */
    protected ResumeTwoEducationAdapter educationAdapter;
    protected ResumeTwoWorkAdapter workAdapter;
    private InfoAdapter2 infoAdapter;
    /**
     * Page heights in px from the last split. The list is empty until the first delayed draw step
     * finishes, and getDownTimes chooses the kind of PDF based on that.
     */
    private final List<Integer> pages = new ArrayList<>();

    /** The views that take the chosen colour: a title's text, any other view's background. */
    protected View[] coloured() {
        return null;
    }

    /** Whether list headers and info lines take the colour too. */
    protected boolean tinted() {
        return false;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ResumePresenter(this, this);
    }

    @Override
    protected void initEventAndData() {
        ((TextView) findViewById(R.id.txt_title)).setText("简历预览");
        // The right-hand title button is reused as the download button.
        TextView txtRight = findViewById(R.id.txt_right);
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setText("下载");
        // The data comes from the application object, not from a request, so the first draw
        // happens synchronously here.
        showAllUserInfo(ResumeApplication.getAllUserInfoBean());
    }

    @OnClick({R.id.txt_back, R.id.txt_right, R.id.view_one, R.id.view_two, R.id.view_three, R.id.view_four})
    public void onViewClicked(View view) {
        // These tests are not exclusive of the loop below. The back and download ids are not in
        // VIEWS, so only colour buttons reach draw.
        if (view.getId() == R.id.txt_back) {
            finish();
        } else if (view.getId() == R.id.txt_right) {
            // Only asks the presenter; the PDF itself is built in the getDownTimes callback.
            mPresenter.getDownTimes(token);
        }
        for (int i = 0; i < VIEWS.length; i++) {
            if (view.getId() == VIEWS[i]) {
                draw(COLORS[i]);
            }
        }
    }

    @Override
    public void showAllUserInfo(AllUserInfoBean bean) {
        this.bean = bean;
        UserInfoBean user = bean.userInfoBean;
        // name and position are overwritten only when there is data, so earlier values stay
        // otherwise.
        if (!empty(user.truename)) {
            name = user.truename;
        }
        if (bean.jobIntension != null) {
            position = bean.jobIntension.position;
        }
        // Every new set of data is redrawn in the first colour, whatever colour was chosen before.
        draw(COLORS[0]);
    }

    /**
     * Runs once, from the first render. Views that every layout has are looked up without a null
     * check, while optional ones such as info_grid, ll_job_skill and txt_honor are checked or have
     * a fallback.
     */
    private void fill() {
        UserInfoBean user = bean.userInfoBean;
        ((TextView) findViewById(R.id.txt_name)).setText(user.truename);
        TextView txtJob = findViewById(R.id.txt_job);
        txtJob.setText(job());
        show(bean.jobIntension != null, txtJob);
        head(findViewById(R.id.img_head));

        List<String> info = info();
        RecyclerView infoGrid = findViewById(R.id.info_grid);
        if (infoGrid == null) {
            for (String row : info) {
                // Used when the layout has no info_grid. Each row is split after its first ':', so
                // "A:b" gives the label "A:" and the value "b".
                View item = LayoutInflater.from(this).inflate(R.layout.item_layout_info2, null);
                ((TextView) item.findViewById(R.id.txt_temp2)).setText(row.substring(0, row.indexOf(':') + 1));
                ((TextView) item.findViewById(R.id.txt_temp)).setText(row.substring(row.indexOf(':') + 1));
                ((ViewGroup) findViewById(R.id.ll_info)).addView(item);
            }
        } else {
            // Two columns. When the template is tinted, this tint call is also what creates
            // educationAdapter and workAdapter.
            infoGrid.setLayoutManager(new GridLayoutManager(this, 2));
            infoGrid.setAdapter(tinted() ? tint(COLORS[0]) : new InfoAdapter(R.layout.item_info, info));
            // Hides the grid's parent box when there are no profile rows.
            box(infoGrid, !info.isEmpty());
        }

        // When tinted, this relies on the tint call above having already created educationAdapter.
        list(R.id.recy_list_edu, tinted() ? educationAdapter
                : new ResumeEducationAdapter(R.layout.item_resume_edu, bean.educationHistoryBeans));
        // Assigning schoolAdapter here marks fill as done for render.
        list(R.id.recy_list_school, schoolAdapter = new ResumeSchoolAdapter(R.layout.item_resume_work, bean.schoolHistoryBeans));
        list(R.id.recy_list_work, tinted() ? workAdapter
                : new ResumeWorkAdapter(R.layout.item_resume_work, bean.workHistoryBeans));
        list(R.id.recy_list_project, projectAdapter = new ResumeFiveProjectAdapter(R.layout.item_resume_work, bean.projectBeans));

        // Templates with no ll_job_skill put the skill grid into ll_skill instead.
        ViewGroup skills = findViewById(R.id.ll_job_skill);
        if (skills == null) {
            skills = findViewById(R.id.ll_skill);
        }
        // The grid is added only when box reports the section as shown.
        if (box(skills, bean.skillBean != null)) {
            skills.addView(skills());
        }
        // The content is built only when the section exists, so honors() and the field reads never
        // meet a null bean. text skips layouts that lack the id.
        text(R.id.txt_honor, bean.honorBean, bean.honorBean == null ? null : honors());
        text(R.id.txt_hobby, bean.hobbyBean, bean.hobbyBean == null ? null : bean.hobbyBean.hobby_str);
        text(R.id.txt_comment, bean.commentBean, bean.commentBean == null ? null : bean.commentBean.content);
    }

    /** The profile rows, "label:value", by ResumeOneActivity's rules. */
    protected List<String> info() {
        // Rows keep this order, and add drops any row whose value is null or "".
        UserInfoBean user = bean.userInfoBean;
        List<String> rows = new ArrayList<>();
        add(rows, "手机:", user.phone);
        // The literal string "null" as the province drops the row entirely. Otherwise province,
        // city and county are joined without separators.
        if (!"null".equals(user.province)) {
            add(rows, "现居:", user.province == null || "".equals(user.province) ? null : user.province + user.city + user.county);
        }
        add(rows, "微信:", user.weixin);
        add(rows, "邮箱:", user.email);
        // "1" maps to the first word, and any other non-empty code maps to the second.
        add(rows, "性别:", user.sex == null || "".equals(user.sex) ? null : "1".equals(user.sex) ? "男" : "女");
        add(rows, "年龄:", user.age);
        add(rows, "民族:", user.nation);
        if (user.countryposition != null && !"".equals(user.countryposition)) {
            // A code that is not a single character in "123456", such as "12", still adds the row,
            // but with an empty value.
            int party = "123456".indexOf(user.countryposition);
            rows.add("政治面貌:" + (user.countryposition.length() == 1 && party >= 0 ? PARTIES[party] : ""));
        }
        // For example, "170" becomes "170 cm".
        add(rows, "身高:", user.height == null || "".equals(user.height) ? null : user.height + " cm");
        return rows;
    }

    private static void add(List<String> rows, String label, String value) {
        if (value != null && !"".equals(value)) {
            rows.add(label + value);
        }
    }

    private void list(int id, BaseQuickAdapter<?, ?> adapter) {
        // Binds the list, then hides its parent box when the adapter has no items.
        box(list((RecyclerView) findViewById(id), adapter), adapter.getItemCount() > 0);
    }

    private void text(int id, Object section, CharSequence text) {
        TextView textView = findViewById(id);
        // Does nothing when the layout has no such view.
        if (textView != null && box(textView, section != null)) {
            textView.setText(text);
        }
    }

    /**
     * Hides or shows the content's parent, not the content itself, and returns shown so callers
     * can test it. The content must have a View parent.
     */
    private static boolean box(View content, boolean shown) {
        ((View) content.getParent()).setVisibility(shown ? View.VISIBLE : View.GONE);
        return shown;
    }

    /** Colours the views; a template that redraws itself overrides this. */
    protected void render(int color) {
        // The first call fills the views; later calls only recolour them.
        if (schoolAdapter == null) {
            fill();
        }
        int argb = color(color);
        for (View view : coloured()) {
            // A TextView takes the colour as its text colour; any other view takes it as its
            // background.
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(argb);
            } else {
                view.setBackgroundColor(argb);
            }
        }
        schoolAdapter.setColor(color);
        projectAdapter.setColor(color);
        if (tinted()) {
            // Recolours the same info, education and work adapters that were made during fill.
            tint(color);
        }
    }

    /** Renders, fits ll_pdf to whole pages as ResumeOneActivity does, then shows its snapshot once laid out. */
    private void draw(int color) {
        render(color);
        ViewGroup pdf = findViewById(R.id.ll_pdf);
        ViewGroup.LayoutParams params = pdf.getLayoutParams();
        // The width is exact. A height spec of 0 means UNSPECIFIED, so the measured height is the
        // full content height.
        pdf.measure(View.MeasureSpec.makeMeasureSpec(params.width, View.MeasureSpec.EXACTLY), 0);
        // Rounds up to whole pages: a measured height of 3000 gives 3000 / 2670 + 1 = 2, so the
        // height becomes 5338. A height of 2669 gives a single page of 2669.
        params.height = 2669 * (pdf.getMeasuredHeight() / 2670 + 1);
        pdf.setLayoutParams(params);
        loadingDialog.show();
        // Posted to the main thread's looper. The one-second delay lets layout finish, so that
        // line positions and child tops are real before split reads them.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Same rounding, now applied to the laid-out content height that split returns,
                // which also refills pages.
                params.height = 2669 * (split(pdf) / 2670 + 1);
                pdf.setLayoutParams(params);
                ImageView img = findViewById(R.id.img);
                img.setImageBitmap(BitmapUtils.createViewBitmap(pdf, ResumePreviewActivity.this));
                img.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the scroll view, and with it ll_pdf, laid out
                // while only the snapshot is shown.
                findViewById(R.id.sc_root).setVisibility(View.INVISIBLE);
                loadingDialog.dismiss();
            }
        }, 1000);
    }

    /**
     * Refills pages with the page heights: each page ends at the lowest bottom of a view or text
     * line under 2470 px that cuts through no other. Returns the content height.
     */
    private int split(ViewGroup pdf) {
        // Every span is [top, bottom] in px relative to ll_pdf.
        List<int[]> spans = new ArrayList<>();
        spans(pdf, 0, spans);
        int end = 0;
        for (int[] span : spans) {
            end = Math.max(end, span[1]);
        }
        pages.clear();
        int start = 0;
        // For example, with end at 3000, a clean bottom at 2400 and a line spanning 2300 to 2500,
        // the cut cannot go at 2450. If 2400 is the lowest clean bottom, the pages are 2400 and
        // 600.
        while (end - start >= 2470) {
            int cut = start + 2469;
            int best = start;
            for (int[] span : spans) {
                // Finds the lowest bottom at or under the limit that no other span crosses.
                if (span[1] > best && span[1] <= cut && clean(spans, span[1])) {
                    best = span[1];
                }
            }
            // When no clean bottom exists, the page is cut hard at start + 2469.
            if (best > start) {
                cut = best;
            }
            pages.add(cut - start);
            start = cut;
        }
        // The remainder, under 2470, becomes the last page; it is 0 when there is no content.
        pages.add(end - start);
        return end;
    }

    private static boolean clean(List<int[]> spans, int cut) {
        for (int[] span : spans) {
            // The test is strict, so a span that starts or ends exactly at the cut does not block
            // it.
            if (span[0] < cut && cut < span[1]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Adds the top and bottom of every shown leaf view, or of each line of a text, under top; a
     * title, a box with a background around one line, counts as one.
     */
    private static void spans(View view, int top, List<int[]> spans) {
        // GONE views take no space; INVISIBLE ones are still counted.
        if (view.getVisibility() == View.GONE) {
            return;
        }
        int first = spans.size();
        // Child tops are relative to their parent, so the offsets add up down the tree.
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                spans(group.getChildAt(i), top + group.getChildAt(i).getTop(), spans);
            }
        } else if (view instanceof TextView && ((TextView) view).getLayout() != null) {
            Layout layout = ((TextView) view).getLayout();
            for (int i = 0; i < layout.getLineCount(); i++) {
                spans.add(new int[]{top + view.getPaddingTop() + layout.getLineTop(i), top + view.getPaddingTop() + layout.getLineBottom(i)});
            }
        } else {
            spans.add(new int[]{top, top + view.getHeight()});
        }
        // When a view with a background produced exactly one span, that span is widened to the
        // view's full box, so padding around a one-line title is never split.
        if (view.getBackground() != null && spans.size() == first + 1) {
            spans.set(first, new int[]{top, top + view.getHeight()});
        }
    }

    @Override
    public void getDownTimes(String token) {
        // The token is not used here. pages is empty until the first delayed draw step has run.
        View pdf = findViewById(R.id.ll_pdf);
        if (pages.isEmpty()) {
            createPdf(pdf);
        } else {
            createPdf2(pdf, pages);
        }
    }

    @Override
    public void errorMsg(String msg) {
        // Messages containing either substring go to the dialog; all others become a toast.
        if (msg.contains("12") || msg.contains("13")) {
            zdyDialog.setContent(msg);
            zdyDialog.show();
        } else {
            ToastUtil.showErrorMsg(msg);
        }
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

    /** The coloured info, education and work adapters, made once, in the given colour. */
    protected InfoAdapter2 tint(int color) {
        // The adapters are built once, from the data at the time of the first call; later calls
        // only change their colour.
        if (infoAdapter == null) {
            infoAdapter = new InfoAdapter2(R.layout.item_info2, info());
            educationAdapter = new ResumeTwoEducationAdapter(R.layout.item_resume_two_edu, bean.educationHistoryBeans);
            workAdapter = new ResumeTwoWorkAdapter(R.layout.item_resume_two_work, bean.workHistoryBeans);
        }
        educationAdapter.setColor(color);
        workAdapter.setColor(color);
        infoAdapter.setColor(color);
        // Only the info adapter is refreshed here.
        infoAdapter.notifyDataSetChanged();
        return infoAdapter;
    }

    protected int color(int res) {
        return getResources().getColor(res);
    }

    protected void head(ImageView imgHead) {
        // The avatar URL is Constant.IMG_URL followed by the user's avatar path, with the logo
        // drawable passed along.
        GlideUtils.showImageView(this, getResources().getDrawable(R.mipmap.logo), Constant.IMG_URL + bean.userInfoBean.resume_avatar, imgHead);
    }

    protected CharSequence job() {
        // The empty result lets callers hide the view.
        if (bean.jobIntension == null) {
            return "";
        }
        String text = "";
        // Each part is skipped only when it equals "". Parts are joined with <br/>, so a position
        // and a salary give two lines.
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

    protected String honors() {
        StringBuilder s = new StringBuilder();
        for (HonorBean.Honor h : bean.honorBean.list) {
            // Every name is followed by ';', including the last, for example "a;b;".
            s.append(h.name).append(";");
        }
        return s.toString();
    }

    protected RecyclerView grid(RecyclerView.Adapter adapter, int span) {
        // Inflated without a parent, so the caller decides where the grid goes.
        RecyclerView r = (RecyclerView) LayoutInflater.from(this).inflate(R.layout.layout_gridview, null);
        r.setLayoutManager(new GridLayoutManager(this, span));
        r.setAdapter(adapter);
        return r;
    }

    protected RecyclerView skills() {
        return grid(new MyPageSkillAdapter2(R.layout.item_my_page_skill2, bean.skillBean.list), 3);
    }

    protected RecyclerView list(RecyclerView r, RecyclerView.Adapter adapter) {
        // Returns the same view, so callers can pass it straight to box or show.
        r.setLayoutManager(new LinearLayoutManager(this));
        r.setAdapter(adapter);
        return r;
    }

    protected ResumeSchoolAdapter school(int color) {
        // A new adapter is made on every call, so each redraw gets one in the current colour.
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
        // Clears earlier sections so that a redraw does not duplicate them.
        parent.removeAllViews();
        if (bean.educationHistoryBeans.size() > 0) {
            // A one-column grid, so the list lays out like a vertical list inside the section.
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
        // Inflated against parent for its layout params but not attached; the root must be a
        // ViewGroup.
        View v = LayoutInflater.from(this).inflate(R.layout.item_honor_layout, parent, false);
        TextView t = v.findViewById(R.id.txt_one);
        t.setText(title);
        t.setBackgroundColor(color(color));
        ((ViewGroup) v).addView(content);
        parent.addView(v);
    }

    protected TextView text(CharSequence s) {
        TextView t = new TextView(this);
        // The padding is in raw px, not dp.
        t.setPadding(0, 8, 0, 8);
        t.setText(s);
        return t;
    }

    protected static void show(boolean has, View... views) {
        for (View v : views) {
            // Every view gets the same visibility; with no views, nothing happens.
            v.setVisibility(has ? View.VISIBLE : View.GONE);
        }
    }

    protected static boolean empty(String s) {
        // The literal string "null" also counts as empty.
        return s == null || "".equals(s) || "null".equals(s);
    }
}
