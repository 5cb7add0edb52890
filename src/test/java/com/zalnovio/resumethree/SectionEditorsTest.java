package com.zalnovio.resumethree;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.*;

import com.google.gson.JsonObject;
import com.zalnovio.resumethree.fragment.MyActivity;
import com.zalnovio.resumethree.ui.view.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.Predicate;

import server.StubServer;

import static com.zalnovio.resumethree.TestSupport.click;
import static com.zalnovio.resumethree.TestSupport.idleUntil;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

@RunWith(RobolectricTestRunner.class)
public class SectionEditorsTest {
    private StubServer server;
    private ActivityController<MyActivity> my;
    private JsonObject sections;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        sections = server.users.get(TestSupport.login(server, "QQ0001")).getAsJsonObject("sections");
        my = Robolectric.buildActivity(MyActivity.class).setup();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Activity next(Activity from) throws Exception {
        Intent i = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
    }

    private Activity open(int id) throws Exception {
        press(my.get(), id);
        return next(my.get());
    }

    private void back(Activity a, int id) {
        press(a, id);
        idleUntil(a::isFinishing);
        my.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
    }

    private static View find(View v, Predicate<View> p) {
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), p);
            if (f != null) return f;
        }
        return p.test(v) ? v : null;
    }

    private static void tap(View root, String text) {
        click(find(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString())));
    }

    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static void press(Activity a, int id) {
        click(a.findViewById(id));
    }

    private static void set(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int count(Activity a, int id) {
        return ((ViewGroup) a.findViewById(id)).getChildCount();
    }

    private static void toast(String text) {
        idleUntil(() -> text.equals(getTextOfLatestToast()));
    }

    private static void courses(Activity edu, String name) throws Exception {
        press(edu, R.id.txt_course);
        Activity course = next(edu);
        set(course, R.id.et_hobby_name, name);
        press(course, R.id.img_add);
        press(course, R.id.btn_ok);
        shadowOf(edu).receiveResult(shadowOf(edu).getNextStartedActivityForResult().intent, -1, shadowOf(course).getResultIntent());
    }

    private static void input(Activity a, int add, String text) {
        press(a, add);
        ((TextView) dialog().findViewById(R.id.input_editText)).setText(text);
        click(dialog().findViewById(R.id.ok_btn));
    }

    private static void salary(Activity job, int left, int right) {
        press(job, R.id.txt_money);
        View decor = job.getWindow().getDecorView();
        ViewGroup wheels = (ViewGroup) find(decor, v -> v instanceof NumberPicker).getParent();
        ((NumberPicker) wheels.getChildAt(0)).setValue(left - 2);
        ((NumberPicker) wheels.getChildAt(1)).setValue(right - 4);
        tap(decor, "确定");
    }

    private static void skill(Activity a, String name, String level) {
        set(a, R.id.et_skill_name, name);
        press(a, R.id.txt_skill);
        tap(dialog(), level);
        press(a, R.id.img_add);
    }

    @Test
    public void educationAddEditDelete() throws Exception {
        Activity edu = open(R.id.txt_education);
        for (int id : new int[]{R.id.txt_date_start, R.id.txt_date_end}) {
            press(edu, id);
            tap(edu.getWindow().getDecorView(), "确定");
        }
        press(edu, R.id.txt_qualification);
        tap(dialog(), "本科");
        set(edu, R.id.et_name, "北大");
        courses(edu, "代数");
        back(edu, R.id.btn_save);
        JsonObject saved = sections.getAsJsonArray("edu").get(0).getAsJsonObject();
        assertEquals("3" + text(edu, R.id.txt_date_end), saved.get("edu_level").getAsString() + saved.get("end_time").getAsString());
        RecyclerView list = my.get().findViewById(R.id.recy_list_edu);
        idleUntil(() -> list.getChildCount() == 1);
        click(list.getChildAt(0));
        edu = next(my.get());
        assertEquals("本科", text(edu, R.id.txt_qualification));
        set(edu, R.id.et_name, "清华");
        courses(edu, "几何");
        courses(edu, "");
        press(edu, R.id.btn_save);
        toast("编辑成功");
        assertEquals("清华代数,几何", saved.get("school_name").getAsString() + saved.get("course").getAsString());
        assertFalse(edu.isFinishing());
        back(edu, R.id.txt_right);
        assertEquals(0, sections.getAsJsonArray("edu").size());
        idleUntil(() -> list.getVisibility() == View.GONE);
    }

    @Test
    public void educationSaveChecksInOrder() {
        Activity edu = Robolectric.buildActivity(EducationActivity.class).setup().get();
        int[] fields = {R.id.txt_date_start, R.id.txt_date_end, R.id.txt_qualification, R.id.et_name};
        String[] msgs = {"请选择开始时间", "请选择结束时间", "请选择学历", "请输入学校名称"};
        for (int i = 0; i < 4; i++) {
            press(edu, R.id.btn_save);
            assertEquals(msgs[i], getTextOfLatestToast());
            set(edu, fields[i], "x");
        }
        assertFalse(sections.has("edu"));
    }

    @Test
    public void jobIntentionAddEditDelete() throws Exception {
        Activity job = open(R.id.txt_job);
        salary(job, 5, 8);
        input(job, R.id.txt_add_job, "Java");
        input(job, R.id.txt_add_city, "北京");
        press(job, R.id.btn_save);
        toast("添加成功");
        back(job, R.id.txt_back);
        idleUntil(() -> text(my.get(), R.id.txt_salary).equals("期望月薪:5k - 8k"));
        Activity again = open(R.id.txt_job);
        idleUntil(() -> count(again, R.id.tab_address) == 1);
        input(again, R.id.txt_add_job, "Go");
        press(again, R.id.btn_save);
        toast("编辑成功");
        back(again, R.id.txt_back);
        idleUntil(() -> text(my.get(), R.id.txt_position).equals("期望职位:Java,Go"));
        Activity third = open(R.id.txt_job);
        idleUntil(() -> count(third, R.id.tab_position) == 2);
        press(third, R.id.txt_right);
        toast("删除成功");
        assertFalse(sections.has("job"));
        assertEquals("" + 0 + 0, text(third, R.id.txt_money) + count(third, R.id.tab_position) + count(third, R.id.tab_address));
        press(third, R.id.txt_right);
        assertEquals("请先添加求职意向哦", getTextOfLatestToast());
    }

    @Test
    public void jobSalaryOrderAndTwoItemCaps() {
        Activity job = Robolectric.buildActivity(JobIntensionActivity.class).setup().get();
        salary(job, 12, 6);
        assertEquals("6k - 12k", text(job, R.id.txt_money));
        salary(job, 5, 9);
        assertEquals("5k - 9k", text(job, R.id.txt_money));
        for (int add : new int[]{R.id.txt_add_job, R.id.txt_add_city}) {
            input(job, add, "a");
            input(job, add, "b");
            Object shown = ShadowDialog.getLatestDialog();
            press(job, add);
            assertEquals("最多可以添加两项哦", getTextOfLatestToast());
            assertTrue(shown == ShadowDialog.getLatestDialog());
        }
        assertEquals(4, count(job, R.id.tab_position) + count(job, R.id.tab_address));
    }

    @Test
    public void skillsComeBackWithTheLevelsSentAndDelete() throws Exception {
        Activity s = open(R.id.txt_skill);
        String[] levels = {"初学", "一般", "掌握", "熟练", "精通"};
        for (String level : levels) skill(s, "S" + level, level);
        press(s, R.id.btn_ok);
        toast("添加成功");
        for (int i = 0; i < 5; i++) {
            JsonObject o = sections.getAsJsonObject("skill").getAsJsonArray("list").get(i).getAsJsonObject();
            assertEquals(levels[i] + (i + 1) * 20 + "S" + levels[i], o.get("name").getAsString() + o.get("percent").getAsString() + o.get("skill").getAsString());
        }
        back(s, R.id.txt_back);
        RecyclerView bars = my.get().findViewById(R.id.recy_list_skill);
        idleUntil(() -> bars.getChildCount() == 5);
        View row = bars.getChildAt(3);
        assertEquals("S熟练熟练80", ((TextView) row.findViewById(R.id.txt_name)).getText() + "" + ((TextView) row.findViewById(R.id.txt_skill)).getText() + ((ProgressBar) row.findViewById(R.id.bar)).getProgress());
        Activity again = open(R.id.txt_skill);
        idleUntil(() -> count(again, R.id.fl_skill) == 5);
        back(again, R.id.txt_right);
        assertFalse(sections.has("skill"));
        idleUntil(() -> bars.getVisibility() == View.GONE);
    }

    @Test
    public void selfEvaluationRefusesBlankThenAddsEditsDeletes() throws Exception {
        Activity self = open(R.id.txt_self);
        for (String blank : new String[]{"", "  "}) {
            ShadowToast.reset();
            set(self, R.id.et_content, blank);
            press(self, R.id.btn_ok);
            assertEquals("请先输入自我评价", getTextOfLatestToast());
        }
        set(self, R.id.et_content, "勤奋");
        press(self, R.id.btn_ok);
        toast("添加成功");
        set(self, R.id.et_content, "踏实");
        press(self, R.id.btn_ok);
        toast("编辑成功");
        back(self, R.id.txt_back);
        idleUntil(() -> text(my.get(), R.id.txt_self2).equals("踏实"));
        Activity again = open(R.id.txt_self);
        idleUntil(() -> text(again, R.id.et_content).equals("踏实"));
        back(again, R.id.txt_right);
        assertFalse(sections.has("comment"));
        idleUntil(() -> my.get().findViewById(R.id.txt_self2).getVisibility() == View.GONE);
    }

    @Test
    public void postgraduateOpensCourseEditorAndGoesBack() throws Exception {
        Activity pg = open(R.id.txt_test);
        press(pg, R.id.txt_edit_course);
        Activity course = next(pg);
        assertEquals("考研信息编辑科目名称", text(pg, R.id.txt_title) + text(course, R.id.txt_title));
        press(course, R.id.txt_back);
        press(pg, R.id.txt_back);
        assertTrue(course.isFinishing() && pg.isFinishing());
    }
}
