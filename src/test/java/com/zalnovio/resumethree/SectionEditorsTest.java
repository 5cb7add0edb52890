/*
 * Robolectric tests for the section editors reached from MyActivity, run against the stub server.
 * Each test logs in and keeps the server's own "sections" object for that user. That lets it seed
 * entries before a screen opens and read what the editors saved, with no extra requests. Editors
 * are driven by clicks, dialog choices and the toasts they show. After an editor finishes,
 * MyActivity is paused and resumed through its controller so it reloads, and the first text of a
 * section's list is compared.
 */
package com.zalnovio.resumethree;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.util.DateUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalnovio.resumethree.fragment.MyActivity;
import com.zalnovio.resumethree.ui.view.HobbyActivity;
import com.zalnovio.resumethree.ui.view.HonorActivity;
import com.zalnovio.resumethree.ui.view.ProjectActivity;
import com.zalnovio.resumethree.ui.view.SchoolHistoryActivity;
import com.zalnovio.resumethree.ui.view.WorkHistoryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

import server.StubServer;

import static com.zalnovio.resumethree.TestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class SectionEditorsTest {
    private StubServer server;
    private JsonObject sections;
    /**
     * Kept so backToMyResume can pause and resume the same MyActivity instance that the tests hold
     * in my.
     */
    private ActivityController<MyActivity> controller;
    private MyActivity my;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        sections = server.users.get(TestSupport.login(server, "QQ0001")).getAsJsonObject("sections");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void openMyResume() {
        // Must run before backToMyResume or any use of my.
        controller = Robolectric.buildActivity(MyActivity.class).setup();
        my = controller.get();
    }

    /** Leaves the editor and waits until MyActivity, resumed, shows the section's new state. */
    private void backToMyResume(Activity editor, int id, String shown) {
        TestSupport.idleUntil(editor::isFinishing);
        // Pausing and resuming gives MyActivity the same lifecycle it gets on returning from an
        // editor, so it loads the sections again.
        controller.pause().resume();
        TestSupport.idleUntil(() -> shown.equals(text(my.findViewById(id))));
    }

    private static String text(View view) {
        // An empty list reads as "", otherwise its first laid-out row. Groups are followed through
        // their first child until a TextView, so a row whose first child reads "实习" gives "实习".
        if (view instanceof RecyclerView) {
            view = ((RecyclerView) view).getAdapter().getItemCount() == 0 ? null : ((RecyclerView) view).getChildAt(0);
        }
        return view == null ? "" : view instanceof TextView ? ((TextView) view).getText().toString() : text(((ViewGroup) view).getChildAt(0));
    }

    private static void saveExpecting(Activity editor, int save, String toast) {
        // Each call expects exactly one toast text, so a failed check or a successful save can be
        // asserted one step at a time.
        TestSupport.click(editor.findViewById(save));
        TestSupport.idleUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void pick(Activity editor, int field, String choice) {
        TestSupport.click(editor.findViewById(field));
        // "确定" is looked up in the editor's own window, which is where the date field's confirm
        // button is found here. Every other choice is looked up in the latest dialog.
        TestSupport.click(find(choice.equals("确定") ? editor.getWindow().getDecorView()
                : ShadowDialog.getLatestDialog().getWindow().getDecorView(), choice));
    }

    /** Adds the section and waits for the tags that the editor reloads then. */
    private static void add(Activity editor) {
        // The tag list's first child is captured before saving; the wait ends once the editor has
        // reloaded its tags and put a different view object in that slot.
        View first = ((ViewGroup) editor.findViewById(R.id.fl_hobby)).getChildAt(0);
        saveExpecting(editor, R.id.btn_ok, "添加成功");
        TestSupport.idleUntil(() -> ((ViewGroup) editor.findViewById(R.id.fl_hobby)).getChildAt(0) != first);
    }

    @Test
    public void workIsAddedAfterItsChecksAndShowsInMyResume() {
        openMyResume();
        TestSupport.click(my.findViewById(R.id.txt_work));
        WorkHistoryActivity work = TestSupport.next(my, WorkHistoryActivity.class);
        // Each missing field yields its own toast, and fields are checked in order: company,
        // position, type, start date, end date. Each toast is met before the next field is filled.
        saveExpecting(work, R.id.btn_save, "请输入公司名称");
        ((TextView) work.findViewById(R.id.et_name)).setText("某公司");
        saveExpecting(work, R.id.btn_save, "请输入职位名称");
        ((TextView) work.findViewById(R.id.et_position)).setText("工程师");
        saveExpecting(work, R.id.btn_save, "请选择工作类型");
        pick(work, R.id.txt_type, "实习");
        saveExpecting(work, R.id.btn_save, "请选择开始时间");
        // The date pickers are confirmed without changing them, so the saved end_time is today's
        // date as DateUtil.getDate formats it.
        pick(work, R.id.txt_date_start, "确定");
        saveExpecting(work, R.id.btn_save, "请选择结束时间");
        pick(work, R.id.txt_date_end, "确定");
        ((TextView) work.findViewById(R.id.et_content)).setText("写代码；测试");
        saveExpecting(work, R.id.btn_save, "添加成功");
        JsonObject saved = sections.getAsJsonArray("work").get(0).getAsJsonObject();
        // The type 实习 is stored as work_type "2".
        assertEquals("2", saved.get("work_type").getAsString());
        assertEquals(DateUtil.getDate(new Date()), saved.get("end_time").getAsString());
        assertEquals("写代码；测试", saved.get("content").getAsString());
        backToMyResume(work, R.id.recy_list_work, "实习");
    }

    @Test
    public void schoolEditReachesTheStoredEntryThenDeletes() {
        JsonObject entry = new JsonObject();
        // Seeded with school_type "2", which the list and the editor show as 学生职务.
        entry.addProperty("school_id", "7");
        entry.addProperty("title", "学生会");
        entry.addProperty("school_type", "2");
        entry.addProperty("start_time", "2016.09");
        entry.addProperty("end_time", "2017.06");
        JsonArray list = new JsonArray();
        list.add(entry);
        sections.add("school", list);
        openMyResume();
        TestSupport.idleUntil(() -> text(my.findViewById(R.id.recy_list_school)).equals("学生职务"));
        TestSupport.click(((ViewGroup) my.findViewById(R.id.recy_list_school)).getChildAt(0));
        SchoolHistoryActivity school = TestSupport.next(my, SchoolHistoryActivity.class);
        assertEquals("学生会", text(school.findViewById(R.id.et_name)));
        assertEquals("学生职务", text(school.findViewById(R.id.txt_type)));
        pick(school, R.id.txt_type, "竞赛经历");
        saveExpecting(school, R.id.btn_save, "编辑成功");
        assertEquals(1, sections.getAsJsonArray("school").size());
        // Choosing 竞赛经历 stores "5", edits the same stored object in place rather than adding one,
        // and keeps start_time. The editor stays open after an edit.
        assertEquals("5", entry.get("school_type").getAsString());
        assertEquals("2016.09", entry.get("start_time").getAsString());
        assertFalse(school.isFinishing());
        // txt_right deletes the entry; MyActivity's list then reads "" and the stored array is
        // empty.
        TestSupport.click(school.findViewById(R.id.txt_right));
        backToMyResume(school, R.id.recy_list_school, "");
        assertEquals(0, sections.getAsJsonArray("school").size());
    }

    @Test
    public void projectNeedsANameAndIsAdded() {
        openMyResume();
        TestSupport.click(my.findViewById(R.id.txt_project));
        ProjectActivity project = TestSupport.next(my, ProjectActivity.class);
        // The project editor has no type field, so with the dates confirmed the name is the only
        // check left.
        assertNull(project.findViewById(R.id.txt_type));
        pick(project, R.id.txt_date_start, "确定");
        pick(project, R.id.txt_date_end, "确定");
        saveExpecting(project, R.id.btn_save, "请输入项目名称");
        ((TextView) project.findViewById(R.id.et_name)).setText("简历制作");
        saveExpecting(project, R.id.btn_save, "添加成功");
        backToMyResume(project, R.id.recy_list_project, "简历制作");
    }

    @Test
    public void hobbiesAreAddedEditedInTheSameEntryShownAndDeleted() {
        openMyResume();
        TestSupport.click(my.findViewById(R.id.txt_hobby));
        HobbyActivity hobby = TestSupport.next(my, HobbyActivity.class);
        // With no tags the save asks for one first, and the add button with an empty name asks for
        // a name.
        saveExpecting(hobby, R.id.btn_ok, "请先添加兴趣爱好");
        saveExpecting(hobby, R.id.img_add, "请输入爱好名称");
        for (String name : new String[]{"读书", "跑步"}) {
            ((TextView) hobby.findViewById(R.id.et_hobby_name)).setText(name);
            TestSupport.click(hobby.findViewById(R.id.img_add));
        }
        add(hobby);
        String id = sections.getAsJsonObject("hobby").get("hobby_id").getAsString();
        // Each tag's delete button is found through the parent of its text view.
        TestSupport.click(((View) find(hobby.findViewById(R.id.fl_hobby), "读书").getParent()).findViewById(R.id.img_del));
        saveExpecting(hobby, R.id.btn_ok, "编辑成功");
        assertEquals("跑步", sections.getAsJsonObject("hobby").get("hobby_str").getAsString());
        // Editing after the add updates the same entry: hobby_id stays the same and hobby_str
        // keeps only 跑步.
        assertEquals(id, sections.getAsJsonObject("hobby").get("hobby_id").getAsString());
        TestSupport.click(hobby.findViewById(R.id.txt_back));
        backToMyResume(hobby, R.id.txt_hobby2, "跑步");
        TestSupport.click(my.findViewById(R.id.txt_hobby));
        HobbyActivity again = TestSupport.next(my, HobbyActivity.class);
        TestSupport.idleUntil(() -> ((ViewGroup) again.findViewById(R.id.fl_hobby)).getChildCount() == 1);
        // Reopened with one tag, txt_right deletes the whole hobby entry, and the key disappears
        // from sections.
        TestSupport.click(again.findViewById(R.id.txt_right));
        TestSupport.idleUntil(again::isFinishing);
        assertFalse(sections.has("hobby"));
    }

    @Test
    public void honoursAreEditedInTheSameEntryShownInMyResumeAndDeleted() {
        openMyResume();
        TestSupport.click(my.findViewById(R.id.txt_honor));
        HonorActivity honor = TestSupport.next(my, HonorActivity.class);
        ((TextView) honor.findViewById(R.id.et_hobby_name)).setText("三好学生");
        TestSupport.click(honor.findViewById(R.id.img_add));
        add(honor);
        ((TextView) honor.findViewById(R.id.et_hobby_name)).setText("一等奖学金");
        TestSupport.click(honor.findViewById(R.id.img_add));
        saveExpecting(honor, R.id.btn_ok, "编辑成功");
        JsonObject saved = sections.getAsJsonObject("honor");
        // Honours are stored both joined with "," in honor_str and as a two-item list; MyActivity
        // shows them one per line.
        assertEquals("三好学生,一等奖学金", saved.get("honor_str").getAsString());
        assertEquals(2, saved.getAsJsonArray("list").size());
        TestSupport.click(honor.findViewById(R.id.txt_back));
        backToMyResume(honor, R.id.txt_honor2, "三好学生\n一等奖学金");
        TestSupport.click(my.findViewById(R.id.txt_honor));
        HonorActivity again = TestSupport.next(my, HonorActivity.class);
        TestSupport.idleUntil(() -> ((ViewGroup) again.findViewById(R.id.fl_hobby)).getChildCount() == 2);
        TestSupport.click(again.findViewById(R.id.txt_right));
        TestSupport.idleUntil(again::isFinishing);
        assertFalse(sections.has("honor"));
    }
}
