/*
 * Tests the resume screen and the personal info editor reached from it against a stub server.
 * setUp preloads a profile, one education entry and a self-evaluation. The checks cover what shows
 * for filled and empty sections, a list taller than the screen, save checks that run in order, and
 * refusals for stale or empty tokens.
 */
package com.zalnovio.resumethree;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.common.util.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalnovio.resumethree.fragment.MyActivity;
import com.zalnovio.resumethree.ui.MainActivity;
import com.zalnovio.resumethree.ui.view.PersonalInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyResumeTest {
    private StubServer server;
    private JsonObject user;
    private JsonObject profile;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        String token = TestSupport.login(server, "QQ0001");
        // user and profile are the server's live objects. Edits made before a screen opens shape
        // what the app loads, and reads after a save show what the app sent.
        user = server.users.get(token);
        profile = user.getAsJsonObject("profile");
        profile.addProperty("truename", "张三");
        profile.addProperty("sex", "1");
        profile.addProperty("phone", "13800000000");
        profile.addProperty("age", "22");
        profile.addProperty("is_marry", "1");
        JsonObject edu = new JsonObject();
        edu.addProperty("edu_id", "1");
        edu.addProperty("school_name", "北京大学");
        edu.addProperty("edu_level", "4");
        edu.addProperty("course", "");
        JsonArray edus = new JsonArray();
        edus.add(edu);
        // Work and hobby are left as the login created them, and the resume screen shows them as
        // empty.
        user.getAsJsonObject("sections").add("edu", edus);
        JsonObject comment = new JsonObject();
        comment.addProperty("content", "认真负责");
        user.getAsJsonObject("sections").add("comment", comment);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Waits for both the name and the one education row, so every test starts from a fully loaded
     * screen.
     */
    private MyActivity openMyResume() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.click(main.findViewById(R.id.txt_one));
        MyActivity my = TestSupport.next(main, MyActivity.class);
        TextView name = my.findViewById(R.id.txt_name);
        TestSupport.idleUntil(() -> "张三".equals(name.getText().toString())
                && ((RecyclerView) my.findViewById(R.id.recy_list_edu)).getAdapter().getItemCount() == 1);
        return my;
    }

    /**
     * Index 2 of getCompoundDrawables is the right drawable. Its resource id tells a filled
     * section (edit icon) from an empty one (add icon).
     */
    private int rightIcon(MyActivity my, int id) {
        return shadowOf(((TextView) my.findViewById(id)).getCompoundDrawables()[2]).getCreatedFromResId();
    }

    @Test
    public void myResumeShowsProfileAndFilledSections() {
        MyActivity my = openMyResume();
        assertEquals("手机号: 13800000000", ((TextView) my.findViewById(R.id.txt_phone)).getText().toString());
        assertEquals(View.VISIBLE, my.findViewById(R.id.recy_list_edu).getVisibility());
        assertEquals(View.GONE, my.findViewById(R.id.recy_list_work).getVisibility());
        assertEquals("认真负责", ((TextView) my.findViewById(R.id.txt_self2)).getText().toString());
        assertEquals(R.mipmap.icon_edit, rightIcon(my, R.id.txt_self));
        assertEquals(R.mipmap.icon_add, rightIcon(my, R.id.txt_hobby));
        assertEquals(View.GONE, my.findViewById(R.id.txt_hobby2).getVisibility());
    }

    /**
     * On a 360×640 dp screen, six skill rows must all exist as children, not just the rows that
     * fit on screen.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void listsLongerThanTheScreenShowEveryEntry() {
        String skill = "{name:'Java',percent:'80',skill:'熟练'}";
        user.getAsJsonObject("sections").add("skill", JsonParser.parseString("{list:[" + String.join(",", Collections.nCopies(6, skill)) + "]}"));
        RecyclerView skills = openMyResume().findViewById(R.id.recy_list_skill);
        TestSupport.idleUntil(() -> skills.getAdapter().getItemCount() == 6);
        assertEquals(6, skills.getChildCount());
    }

    @Test
    public void personalInfoChecksInOrderThenSaves() {
        // Preset provinces check that the save sends them back unchanged while the city and county
        // fields are empty.
        profile.addProperty("province", "北京");
        profile.addProperty("nativeprovince", "上海");
        MyActivity my = openMyResume();
        TestSupport.click(my.findViewById(R.id.txt_info));
        PersonalInfoActivity info = TestSupport.next(my, PersonalInfoActivity.class);
        EditText name = info.findViewById(R.id.et_name);
        EditText phone = info.findViewById(R.id.et_phone);
        EditText age = info.findViewById(R.id.et_age);
        assertEquals("张三", name.getText().toString());
        View save = info.findViewById(R.id.btn_save);
        String[][] cases = {{"", "13800000000", "22", "请填写真实姓名"}, {"李四", "", "22", "请填写联系方式"},
                {"李四", "12345", "22", "请填写正确格式的联系方式"}, {"李四", "13900000000", "", "请填写年龄"}};
        // Each case fills the field that failed before and breaks the next one, so the toasts must
        // come in this order. 12345 fails the phone format check.
        for (String[] c : cases) {
            name.setText(c[0]);
            phone.setText(c[1]);
            age.setText(c[2]);
            TestSupport.click(save);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        age.setText("23");
        TestSupport.click(save);
        TestSupport.idleUntil(() -> "编辑成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("李四", profile.get("truename").getAsString());
        assertEquals("23", profile.get("age").getAsString());
        // Joined with |, the empty city and county strings leave runs of bars between the two
        // provinces.
        assertEquals("北京|||上海||", String.join("|", profile.get("province").getAsString(), profile.get("city").getAsString(),
                profile.get("county").getAsString(), profile.get("nativeprovince").getAsString(), profile.get("nativecity").getAsString(),
                profile.get("nativecounty").getAsString()));
        // A fresh resume screen must show the new name, which confirms it was saved on the server.
        MyActivity back = Robolectric.buildActivity(MyActivity.class).setup().get();
        TestSupport.idleUntil(() -> "李四".equals(((TextView) back.findViewById(R.id.txt_name)).getText().toString()));
    }

    @Test
    public void unknownOrMissingTokenIsRefused() {
        // A token the server does not know gives one refusal toast; an empty token gives a
        // different toast.
        SPUtils.put(RuntimeEnvironment.getApplication(), "token", "stale");
        Robolectric.buildActivity(MyActivity.class).setup();
        TestSupport.idleUntil(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        SPUtils.put(RuntimeEnvironment.getApplication(), "token", "");
        Robolectric.buildActivity(MyActivity.class).setup();
        TestSupport.idleUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    }
}
