/*
 * Robolectric tests that drive the education, job intention, skill, self-evaluation and
 * postgraduate editors from the resume screen against a StubServer. They check both toasts and the
 * JSON the server keeps. Each test starts a fresh server, logs in, and holds the resume activity's
 * controller in my. Editors are opened from my and closed back to it, and then my is paused and
 * resumed. Waits poll the main looper with idleUntil rather than sleeping.
 */
package com.zalnovio.resumethree;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import com.google.gson.JsonObject;
import com.zalnovio.resumethree.fragment.MyActivity;
import com.zalnovio.resumethree.http.HttpManager;
import com.zalnovio.resumethree.ui.view.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import okhttp3.OkHttpClient;
import server.StubServer;

import static com.zalnovio.resumethree.TestSupport.click;
import static com.zalnovio.resumethree.TestSupport.find;
import static com.zalnovio.resumethree.TestSupport.idleUntil;
import static com.zalnovio.resumethree.TestSupport.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

@RunWith(RobolectricTestRunner.class)
public class EducationJobSkillEditorsTest {
    StubServer server;
    ActivityController<MyActivity> my;
    JsonObject sections;
    String token;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        token = TestSupport.login(server, "q");
        // Later reads of sections see what the app saved without another request. The edit asserts
        // rely on the server updating these objects in place.
        sections = server.users.get(token).getAsJsonObject("sections");
        my = Robolectric.buildActivity(MyActivity.class).setup();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds and sets up the activity that from last started, passing the recorded intent so its
     * extras arrive. It fails if nothing was started.
     */
    static Activity next(Activity from) throws Exception {
        Intent i = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
    }

    /**
     * Presses an entry on the resume screen and returns the editor it starts.
     */
    Activity open(int id) throws Exception {
        press(my.get(), id);
        return next(my.get());
    }

    /**
     * Closes an editor with the given control and waits until it is finishing. It then gives the
     * resume screen a pause and resume cycle and idles 250 ms, which the asserts after each back
     * rely on to see the new data.
     */
    void back(Activity a, int id) {
        press(a, id);
        idleUntil(a::isFinishing);
        my.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
    }

    /**
     * Returns the decor view of the most recent dialog. If the expected dialog did not open, this
     * is an older one.
     */
    static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    static void press(Activity a, int id) {
        // A hidden control fails here instead of being clicked off screen.
        assertTrue(a.findViewById(id).isShown());
        click(a.findViewById(id));
    }

    static void set(Activity a, int id, String text) {
        a.<TextView>findViewById(id).setText(text);
    }

    static int count(Activity a, int id) {
        return a.<ViewGroup>findViewById(id).getChildCount();
    }

    static void toast(String text) {
        idleUntil(() -> text.equals(getTextOfLatestToast()));
        // Resetting stops a later call from matching an old toast that had the same text.
        ShadowToast.reset();
    }

    /**
     * Adds one course name in the course editor and confirms. The editor's result is then passed
     * back to the education editor by hand with receiveResult.
     */
    static void courses(Activity edu, String name) throws Exception {
        press(edu, R.id.txt_course);
        Activity course = next(edu);
        set(course, R.id.et_hobby_name, name);
        press(course, R.id.img_add);
        press(course, R.id.btn_ok);
        shadowOf(edu).receiveResult(shadowOf(edu).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(course).getResultIntent());
    }

    static void input(Activity a, int add, String text) {
        press(a, add);
        ((TextView) dialog().findViewById(R.id.input_editText)).setText(text);
        click(dialog().findViewById(R.id.ok_btn));
    }

    /**
     * The wheels are found from the confirm button: its grandparent's second child holds the two
     * pickers. Picker values are the amounts minus fixed offsets, so salary(5, 8) sets them to 3
     * and 4 and the screen shows 5k - 8k.
     */
    static void salary(Activity job, int left, int right) {
        press(job, R.id.txt_money);
        View ok = find(job.getWindow().getDecorView(), "确定");
        ViewGroup wheels = (ViewGroup) ((ViewGroup) ok.getParent().getParent()).getChildAt(1);
        ((NumberPicker) wheels.getChildAt(0)).setValue(left - 2);
        ((NumberPicker) wheels.getChildAt(1)).setValue(right - 4);
        click(ok);
    }

    /** Presses save while the server has dropped the session, so the add is refused. */
    void refused(Activity a, int save) {
        // Waits until no OkHttp call is running, so a reply to an earlier request cannot arrive
        // after the session is removed. The idle that follows delivers any replies that finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        OkHttpClient client = ReflectionHelpers.getField(HttpManager.getInstance(), "client");
        idleUntil(() -> client.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        JsonObject user;
        // The server handles requests under the same lock, so no request sees the user half
        // removed.
        synchronized (server) {
            user = server.users.remove(token);
        }
        press(a, save);
        toast("登录已失效，请重新登录");
        // The user is put back under the same token, so the next save is accepted.
        synchronized (server) {
            server.users.put(token, user);
        }
    }

    /**
     * The name includes a quote and a backslash to check that they survive the JSON round trip.
     * The level is picked from the dialog by its label.
     */
    static void skill(Activity a, String level) {
        set(a, R.id.et_skill_name, "S\"\\" + level);
        press(a, R.id.txt_skill);
        click(find(dialog(), level));
        press(a, R.id.img_add);
    }

    @Test
    public void educationAddEditDelete() throws Exception {
        Activity edu = open(R.id.txt_education);
        // Confirms both date pickers with their default dates.
        for (int id : new int[]{R.id.txt_date_start, R.id.txt_date_end}) {
            press(edu, id);
            click(find(edu.getWindow().getDecorView(), "确定"));
        }
        press(edu, R.id.txt_qualification);
        click(find(dialog(), "本科"));
        set(edu, R.id.et_name, "PKU");
        courses(edu, "A");
        // The first save is refused; the second succeeds and closes the editor.
        refused(edu, R.id.btn_save);
        back(edu, R.id.btn_save);
        JsonObject saved = sections.getAsJsonArray("edu").get(0).getAsJsonObject();
        // The chosen qualification must be stored as level 3, and the end date must match what the
        // screen shows.
        assertEquals("3" + text(edu, R.id.txt_date_end), saved.get("edu_level").getAsString() + saved.get("end_time").getAsString());
        ViewGroup list = my.get().findViewById(R.id.recy_list_edu);
        idleUntil(() -> list.getChildCount() == 1);
        click(list.getChildAt(0));
        edu = next(my.get());
        set(edu, R.id.et_name, "THU");
        courses(edu, "B");
        // An empty course name adds nothing, so the stored course stays A,B.
        courses(edu, "");
        // Saving an existing entry shows a toast but keeps the editor open.
        press(edu, R.id.btn_save);
        toast("编辑成功");
        assertEquals("THUA,B", saved.get("school_name").getAsString() + saved.get("course").getAsString());
        assertFalse(edu.isFinishing());
        // txt_right removes the entry, which leaves the resume list empty and hidden.
        back(edu, R.id.txt_right);
        idleUntil(() -> list.getVisibility() == View.GONE);
    }

    @Test
    public void educationSaveChecksInOrder() {
        Activity edu = Robolectric.buildActivity(EducationActivity.class).setup().get();
        int[] fields = {R.id.txt_date_start, R.id.txt_date_end, R.id.txt_qualification, R.id.et_name};
        String[] msgs = {"请选择开始时间", "请选择结束时间", "请选择学历", "请输入学校名称"};
        // Each save fails on the first empty field. Filling that field with x moves the failure to
        // the next one, so the messages must appear in this order.
        for (int i = 0; i < 4; i++) {
            press(edu, R.id.btn_save);
            toast(msgs[i]);
            set(edu, fields[i], "x");
        }
    }

    @Test
    public void jobIntentionAddEditDelete() throws Exception {
        Activity job = open(R.id.txt_job);
        salary(job, 5, 8);
        input(job, R.id.txt_add_job, "Java");
        input(job, R.id.txt_add_city, "BJ");
        press(job, R.id.btn_save);
        toast("添加成功");
        back(job, R.id.txt_back);
        idleUntil(() -> text(my.get(), R.id.txt_salary).endsWith(":5k - 8k"));
        // Reopening loads the saved entry, which has one city.
        Activity again = open(R.id.txt_job);
        idleUntil(() -> count(again, R.id.tab_address) == 1);
        input(again, R.id.txt_add_job, "Go");
        press(again, R.id.btn_save);
        toast("编辑成功");
        back(again, R.id.txt_back);
        idleUntil(() -> text(my.get(), R.id.txt_position).endsWith(":Java,Go"));
        Activity third = open(R.id.txt_job);
        idleUntil(() -> count(third, R.id.tab_position) == 2);
        press(third, R.id.txt_right);
        toast("删除成功");
        // After the delete, the salary text is empty and no cities remain, so the concatenation is
        // just 0.
        assertEquals("0", text(third, R.id.txt_money) + count(third, R.id.tab_address));
        // A second delete, with nothing saved, gives a different toast.
        press(third, R.id.txt_right);
        toast("请先添加求职意向哦");
    }

    @Test
    public void jobSalaryOrderAndTwoItemCaps() {
        Activity job = Robolectric.buildActivity(JobIntensionActivity.class).setup().get();
        // Bounds picked in reverse are shown low first.
        salary(job, 12, 6);
        assertEquals("6k - 12k", text(job, R.id.txt_money));
        for (int add : new int[]{R.id.txt_add_job, R.id.txt_add_city}) {
            input(job, add, "a");
            input(job, add, "b");
            // A third press on a list that already has two items shows the limit toast instead of
            // the dialog.
            press(job, add);
            toast("最多可以添加两项哦");
        }
    }

    @Test
    public void skillLevelsComeBackAndDelete() throws Exception {
        Activity s = open(R.id.txt_skill);
        String[] levels = {"初学", "一般", "掌握", "熟练", "精通"};
        for (String level : levels) skill(s, level);
        refused(s, R.id.btn_ok);
        press(s, R.id.btn_ok);
        toast("添加成功");
        // The first skill's name keeps its quote and backslash on the server.
        assertEquals("S\"\\初学", sections.getAsJsonObject("skill").getAsJsonArray("list").get(0).getAsJsonObject().get("skill").getAsString());
        back(s, R.id.txt_back);
        ViewGroup bars = my.get().findViewById(R.id.recy_list_skill);
        idleUntil(() -> bars.getChildCount() == 5);
        for (int i = 0; i < 5; i++) {
            View r = bars.getChildAt(i);
            // Each row shows its level, and progress grows 20 per level: the first row is at 20
            // and the fifth at 100.
            assertEquals(levels[i] + (i + 1) * 20, ((TextView) r.findViewById(R.id.txt_skill)).getText() + "" + ((ProgressBar) r.findViewById(R.id.bar)).getProgress());
        }
        Activity again = open(R.id.txt_skill);
        idleUntil(() -> count(again, R.id.fl_skill) == 5);
        back(again, R.id.txt_right);
        idleUntil(() -> bars.getVisibility() == View.GONE);
    }

    @Test
    public void selfEvaluationAddEditDelete() throws Exception {
        Activity self = open(R.id.txt_self);
        // Both an empty and a whitespace-only text are rejected.
        for (String blank : new String[]{"", "  "}) {
            set(self, R.id.et_content, blank);
            press(self, R.id.btn_ok);
            toast("请先输入自我评价");
        }
        set(self, R.id.et_content, "ok");
        refused(self, R.id.btn_ok);
        press(self, R.id.btn_ok);
        toast("添加成功");
        // The bean field is set once the add reply arrives, and the next save is then expected to
        // edit rather than add.
        idleUntil(() -> ReflectionHelpers.getField(self, "bean") != null);
        set(self, R.id.et_content, "fine");
        press(self, R.id.btn_ok);
        toast("编辑成功");
        back(self, R.id.txt_back);
        idleUntil(() -> text(my.get(), R.id.txt_self2).equals("fine"));
        Activity again = open(R.id.txt_self);
        idleUntil(() -> text(again, R.id.et_content).equals("fine"));
        back(again, R.id.txt_right);
        idleUntil(() -> my.get().findViewById(R.id.txt_self2).getVisibility() == View.GONE);
    }

    @Test
    public void postgraduateAndCourseEditor() throws Exception {
        Activity pg = open(R.id.txt_test);
        press(pg, R.id.txt_edit_course);
        Activity course = next(pg);
        // Both screen titles are checked in one concatenated string.
        assertEquals("考研信息编辑科目名称", text(pg, R.id.txt_title) + text(course, R.id.txt_title));
        press(course, R.id.txt_back);
        press(pg, R.id.txt_back);
        assertTrue(course.isFinishing() && pg.isFinishing());
    }
}
