/*
 * Tests that the main, help and field-tip screens fill from the stub server, and that a help
 * question opens its article. Each test first runs its screens once inside a lock on the server
 * and destroys them, then checks fresh instances.
 */
package com.zalnovio.resumethree;

import android.support.v7.widget.RecyclerView;

import com.zalnovio.resumethree.fragment.HelpActivity;
import com.zalnovio.resumethree.ui.MainActivity;
import com.zalnovio.resumethree.ui.view.EducationActivity;
import com.zalnovio.resumethree.ui.view.NewsDetailActivity;
import com.zalnovio.resumethree.ui.view.QuestionActivity;
import com.zalnovio.resumethree.ui.view.SkillActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import static com.zalnovio.resumethree.TestSupport.text;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        TestSupport.login(server, "QQ0001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void helpShowsContactsAndOpensArticles() {
        synchronized (server) { // holds the replies until these screens are gone
            Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
            Robolectric.buildActivity(HelpActivity.class).setup().pause().stop().destroy();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Polls until the contact arrives from the server, since the text is not there right after
        // setup.
        TestSupport.idleUntil(() -> "800012345".equals(text(main, R.id.txt_qq)));
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        TestSupport.idleUntil(() -> "resume_service".equals(text(help, R.id.txt_wx)));
        TestSupport.click(help.findViewById(R.id.txt_ques));
        QuestionActivity questions = TestSupport.next(help, QuestionActivity.class);
        RecyclerView list = questions.findViewById(R.id.recy);
        TestSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Measuring and laying out by hand creates the row views; without this, getChildAt(1)
        // would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Opens the second question. The detail screen must show that question's title and
        // article.
        TestSupport.click(list.getChildAt(1));
        NewsDetailActivity detail = TestSupport.next(questions, NewsDetailActivity.class);
        TestSupport.idleUntil(() -> text(detail, R.id.read_content).startsWith("简历保存在手机存储的根目录下"));
        assertEquals("下载的简历在哪里？", text(detail, R.id.titleOne));
    }

    @Test
    public void fieldTipsShowTheirArticles() {
        // The same warm-up as the first test, here for two editors whose tip texts come from the
        // server.
        synchronized (server) {
            Robolectric.buildActivity(SkillActivity.class).setup().pause().stop().destroy();
            Robolectric.buildActivity(EducationActivity.class).setup().pause().stop().destroy();
        }
        SkillActivity skill = Robolectric.buildActivity(SkillActivity.class).setup().get();
        TestSupport.idleUntil(() -> text(skill, R.id.txt_desc_one).startsWith("写出与求职岗位相关的技能"));
        EducationActivity edu = Robolectric.buildActivity(EducationActivity.class).setup().get();
        TestSupport.idleUntil(() -> text(edu, R.id.txt_desc_one).startsWith("从最高学历写起")
                && text(edu, R.id.txt_desc_two).startsWith("写明平均学分绩点"));
    }
}
