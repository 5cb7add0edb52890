package com.zalnovio.resumethree;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalnovio.resumethree.fragment.MyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.StubServer;

import static com.zalnovio.resumethree.TestSupport.click;
import static com.zalnovio.resumethree.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from) throws Exception {
        Intent i = shadowOf(from).getNextStartedActivity();
        return (T) Robolectric.buildActivity((Class<T>) Class.forName(i.getComponent().getClassName()), i).setup().get();
    }

    private <T extends Activity> T open(int id) throws Exception {
        click(my.get().findViewById(id));
        return next(my.get());
    }

    private void back() {
        my.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    private static void tap(Activity a, String text) {
        click(find(a.getWindow().getDecorView(), text));
    }

    private static void pick(FragmentActivity a, String item) {
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("BottomTextListDialog");
        click(find(d.getDialog().getWindow().getDecorView(), item));
    }

    private static void toast(String text) {
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void educationAddEditDelete() throws Exception {
        Activity edu = open(R.id.txt_education);
        click(edu.findViewById(R.id.txt_date_start));
        tap(edu, "确定");
        click(edu.findViewById(R.id.txt_date_end));
        tap(edu, "确定");
        click(edu.findViewById(R.id.txt_qualification));
        pick((FragmentActivity) edu, "本科");
        ((TextView) edu.findViewById(R.id.et_name)).setText("北大");
        ((TextView) edu.findViewById(R.id.et_major)).setText("数学");
        click(edu.findViewById(R.id.txt_course));
        Activity course = next(edu);
        ((TextView) course.findViewById(R.id.et_hobby_name)).setText("代数");
        click(course.findViewById(R.id.img_add));
        click(course.findViewById(R.id.btn_ok));
        shadowOf(edu).receiveResult(shadowOf(edu).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(course).getResultIntent());
        click(edu.findViewById(R.id.btn_save));
        idleUntil(edu::isFinishing);
        JsonObject saved = sections.getAsJsonArray("edu").get(0).getAsJsonObject();
        assertEquals("3", saved.get("edu_level").getAsString());
        assertEquals("代数", saved.get("course").getAsString());
        back();
        RecyclerView list = my.get().findViewById(R.id.recy_list_edu);
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, list.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        click(list.getChildAt(0));
        edu = next(my.get());
        assertEquals("本科", ((TextView) edu.findViewById(R.id.txt_qualification)).getText().toString());
        ((TextView) edu.findViewById(R.id.et_name)).setText("清华");
        for (String c : new String[]{"几何", ""}) {
            click(edu.findViewById(R.id.txt_course));
            course = next(edu);
            ((TextView) course.findViewById(R.id.et_hobby_name)).setText(c);
            click(course.findViewById(R.id.img_add));
            click(course.findViewById(R.id.btn_ok));
            shadowOf(edu).receiveResult(shadowOf(edu).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(course).getResultIntent());
        }
        click(edu.findViewById(R.id.btn_save));
        toast("编辑成功");
        assertEquals("清华", saved.get("school_name").getAsString());
        assertEquals("代数,几何", saved.get("course").getAsString());
        assertTrue(!edu.isFinishing());
        click(edu.findViewById(R.id.txt_right));
        idleUntil(edu::isFinishing);
        assertEquals(0, sections.getAsJsonArray("edu").size());
        back();
        idleUntil(() -> list.getVisibility() == View.GONE);
    }
}
