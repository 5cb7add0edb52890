/*
 * Robolectric tests that every resume template binds the same seeded resume and can be recoloured.
 * Before each test a StubServer is started, a QQ user is signed in, and that user's JSON is edited
 * in place to hold one entry of each section except school. open() goes from an IndexActivity card
 * to the template activity and waits for it to load, and check() asserts the shared content and
 * the colour switch. Two further tests cover the dialog shown when free downloads are used up and
 * adapters whose rows are bound twice.
 */
package com.zalnovio.resumethree;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.dialog.ZDYDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.zalnovio.resumethree.adapter.*;
import com.zalnovio.resumethree.bean.EducationHistoryBean;
import com.zalnovio.resumethree.bean.ProjectBean;
import com.zalnovio.resumethree.bean.SchoolHistoryBean;
import com.zalnovio.resumethree.bean.WorkHistoryBean;
import com.zalnovio.resumethree.fragment.IndexActivity;
import com.zalnovio.resumethree.ui.view.ResumeEightActivity;
import com.zalnovio.resumethree.ui.view.ResumeFiveActivity;
import com.zalnovio.resumethree.ui.view.ResumeFourActivity;
import com.zalnovio.resumethree.ui.view.ResumeNineActivity;
import com.zalnovio.resumethree.ui.view.ResumeSevenActivity;
import com.zalnovio.resumethree.ui.view.ResumeSixActivity;
import com.zalnovio.resumethree.ui.view.ResumeTenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TemplatesTest {
    /**
     * A new server is created in setUp and stopped in tearDown, so no test sees another's users or
     * orders.
     */
    private StubServer server;
    /**
     * The JsonObject the server keeps for the signed-in user; the tests rely on edits to it being
     * what the templates later load.
     */
    private JsonObject user;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // login returns the token, which is also the key of this user in server.users.
        user = server.users.get(TestSupport.login(server, "QQ0001"));
        user.getAsJsonObject("profile").addProperty("truename", "张三");
        // Gson's parser accepts the unquoted keys and single quotes used here. The seed has one
        // edu, work, project, skill and honor entry and no school list, which is why check expects
        // the school section to be hidden and the other lists to hold one row.
        user.add("sections", JsonParser.parseString("{edu:[{school_name:'北京大学',major:'数学',edu_level:'3',course:''}],"
                + "work:[{company_name:'星河科技',work_type:'1',work_position:'工程师',content:'开发;测试'}],"
                + "project:[{project_name:'简历助手',content:'设计'}],skill:{list:[{name:'Java',percent:'80',skill:'熟练'}]},"
                + "honor:{list:[{name:'三好学生'}]},hobby:{hobby_str:'读书'},comment:{content:'认真负责'}}"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Each call builds a new IndexActivity, so card state from an earlier call does not carry
     * over.
     */
    private <T extends Activity> T open(int card, Class<T> type) {
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        TestSupport.click(index.findViewById(card));
        // peek leaves the intent in place so that TestSupport.next can pop it and start the
        // template with it.
        TestSupport.idleUntil(() -> shadowOf(index).peekNextStartedActivity() != null);
        T template = TestSupport.next(index, type);
        // The assertions that follow run only once the view with id img has become visible.
        TestSupport.idleUntil(() -> template.findViewById(R.id.img).getVisibility() == View.VISIBLE);
        return template;
    }

    /**
     * Reads the parent's visibility, so a section counts as hidden when its wrapping layout is
     * GONE even if the list itself is still VISIBLE.
     */
    private static int shown(Activity a, int id) {
        return ((View) a.findViewById(id).getParent()).getVisibility();
    }

    /**
     * A TextView title is compared by text colour; any other view must have a ColorDrawable
     * background, or the cast throws.
     */
    private static int colour(View title) {
        return title instanceof TextView ? ((TextView) title).getCurrentTextColor() : ((ColorDrawable) title.getBackground()).getColor();
    }

    /** The seeded resume shows in the template, and the second colour view recolours the title. */
    private Activity check(int card, Class<? extends Activity> type, int title) {
        Activity a = open(card, type);
        assertEquals("张三", ((TextView) a.findViewById(R.id.txt_name)).getText().toString());
        // One item each, matching the single edu and work entries in the seed.
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.recy_list_edu)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.recy_list_work)).getAdapter().getItemCount());
        assertEquals(View.GONE, shown(a, R.id.recy_list_school));
        assertEquals(View.VISIBLE, shown(a, R.id.recy_list_project));
        assertEquals("认真负责", ((TextView) a.findViewById(R.id.txt_comment)).getText().toString());
        assertEquals("读书", ((TextView) a.findViewById(R.id.txt_hobby)).getText().toString());
        // Templates use one of two ids for the skill container; exactly one child is expected for
        // the single seeded skill.
        View skills = a.findViewById(R.id.ll_job_skill) != null ? a.findViewById(R.id.ll_job_skill) : a.findViewById(R.id.ll_skill);
        assertEquals(1, ((ViewGroup) skills).getChildCount());
        // view_two is the second colour view; after the click the title must carry the
        // bg_mb_three_default colour.
        TestSupport.click(a.findViewById(R.id.view_two));
        assertEquals(a.getResources().getColor(R.color.bg_mb_three_default), colour(a.findViewById(title)));
        return a;
    }

    @Test
    public void fourHidesTheEmptyJobLineAndProfileBand() {
        // Uses open rather than check, so for template four only these two visibilities are
        // asserted.
        Activity a = open(R.id.rl_mb_four, ResumeFourActivity.class);
        assertEquals(View.GONE, a.findViewById(R.id.txt_top_mes_three).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.txt_tip_five).getVisibility());
    }

    @Test
    public void five() {
        Activity a = check(R.id.rl_mb_five, ResumeFiveActivity.class, R.id.ll_tip_two);
        // getChildAt reads the first row already laid out in the work list, not an adapter
        // position.
        TextView description = ((RecyclerView) a.findViewById(R.id.recy_list_work)).getChildAt(0).findViewById(R.id.txt_work_des);
        assertEquals(View.VISIBLE, description.getVisibility());
        assertEquals("工作描述:", description.getText().toString());
    }

    @Test
    public void six() {
        check(R.id.rl_mb_six, ResumeSixActivity.class, R.id.txt_tip_two);
    }

    @Test
    public void seven() {
        check(R.id.rl_mb_sevev, ResumeSevenActivity.class, R.id.ll_tip_one);
    }

    @Test
    public void eight() {
        check(R.id.rl_mb_eight, ResumeEightActivity.class, R.id.txt_tip_two);
    }

    @Test
    public void nine() {
        Activity a = check(R.id.rl_mb_nine, ResumeNineActivity.class, R.id.txt_tip_one);
        // Honours are shown with a semicolon after each name, so the one seeded honour gives its
        // name followed by one semicolon.
        assertEquals("三好学生;", ((TextView) a.findViewById(R.id.txt_honor)).getText().toString());
    }

    @Test
    public void ten() {
        Activity a = check(R.id.rl_mb_ten, ResumeTenActivity.class, R.id.txt_tip_one);
        assertEquals("三好学生;", ((TextView) a.findViewById(R.id.txt_honor)).getText().toString());
    }

    @Test
    public void usedUpFreeDownloadsOpenTheVipDialog() {
        // Set before the template is opened, so the value is already in place when the template
        // loads the user's data.
        user.getAsJsonObject("profile").addProperty("down_time", "2");
        Activity a = open(R.id.rl_mb_six, ResumeSixActivity.class);
        TestSupport.click(a.findViewById(R.id.txt_right));
        // The dialog may appear only after the click's request returns, so the test polls rather
        // than checking right away.
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ZDYDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
    }

    /** Binds a row to the first entry, then reuses it for the second, as a recycled row is. */
    private static View rebound(BaseQuickAdapter<?, BaseViewHolder> adapter, RecyclerView parent) {
        // View type 0 is used for every adapter here.
        BaseViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        // Binding position 1 into the holder that showed position 0 is how a recycled row is
        // reused.
        adapter.onBindViewHolder(holder, 1);
        return holder.itemView;
    }

    @Test
    public void reusedRowsShowOnlyTheirNewEntry() {
        // The activity supplies a themed context for the RecyclerView and for the rows that the
        // adapters inflate into it.
        RecyclerView parent = new RecyclerView(Robolectric.buildActivity(IndexActivity.class).setup().get());
        parent.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        Gson gson = new Gson();
        // The first entry has an empty course and the second a non-empty one, so a course view
        // hidden by the first bind must show again after the second.
        List<EducationHistoryBean> edus = gson.fromJson("[{edu_level:'3',course:''},{edu_level:'3',course:'算法'}]",
                new TypeToken<List<EducationHistoryBean>>() {}.getType());
        // The first entry has content and the second has none.
        List<WorkHistoryBean> works = gson.fromJson("[{work_type:'1',content:'开发;测试'},{work_type:'1'}]",
                new TypeToken<List<WorkHistoryBean>>() {}.getType());
        ResumeTwoEducationAdapter twoEdu = new ResumeTwoEducationAdapter(R.layout.item_resume_two_edu, edus);
        ResumeTwoWorkAdapter twoWork = new ResumeTwoWorkAdapter(R.layout.item_resume_two_work, works);
        ResumeFiveProjectAdapter project = new ResumeFiveProjectAdapter(R.layout.item_resume_work,
                gson.fromJson("[{content:'设计'},{}]", new TypeToken<List<ProjectBean>>() {}.getType()));
        ResumeSchoolAdapter school = new ResumeSchoolAdapter(R.layout.item_resume_work,
                gson.fromJson("[{school_type:'1',content:'组织'},{school_type:'1'}]", new TypeToken<List<SchoolHistoryBean>>() {}.getType()));
        // These four adapters are given a colour before binding; the two single-layout adapters in
        // the loops below are not.
        twoEdu.setColor(R.color.black);
        twoWork.setColor(R.color.black);
        project.setColor(R.color.black);
        school.setColor(R.color.black);
        // A raw array is used to hold adapters of different item types, so the loop variable is
        // reached through an unchecked conversion.
        for (BaseQuickAdapter<?, BaseViewHolder> a : new BaseQuickAdapter[]{new ResumeEducationAdapter(R.layout.item_resume_edu, edus), twoEdu}) {
            assertEquals(View.VISIBLE, rebound(a, parent).findViewById(R.id.txt_course).getVisibility());
        }
        for (BaseQuickAdapter<?, BaseViewHolder> a : new BaseQuickAdapter[]{new ResumeWorkAdapter(R.layout.item_resume_work, works), twoWork, project, school}) {
            // The first entries carry content and the second ones do not, so a count of 0 means
            // nothing from the first bind is left in ll_work.
            assertEquals(0, ((ViewGroup) rebound(a, parent).findViewById(R.id.ll_work)).getChildCount());
        }
    }
}
