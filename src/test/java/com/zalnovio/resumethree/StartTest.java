/*
 * Robolectric tests of the first screens the app shows. A freshly set up MainActivity has already
 * asked for LoginActivity, and clicking its first text view asks for MyActivity. IndexActivity,
 * with a token stored, records template 3 when its third card is clicked. It then requests
 * /resume/all from a local HttpServer that refuses every call, and the refusal message must appear
 * as a toast. Constant.BASE_URL is static and stays pointed at this server's port after the test
 * ends.
 */
package com.zalnovio.resumethree;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.util.SPUtils;
import com.sun.net.httpserver.HttpServer;
import com.zalnovio.resumethree.fragment.IndexActivity;
import com.zalnovio.resumethree.fragment.MyActivity;
import com.zalnovio.resumethree.ui.LoginActivity;
import com.zalnovio.resumethree.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsHomeAndAsksForLogin() {
        // setup() takes the activity through create, start, resume and visible, so anything it
        // starts during those steps is already recorded when this returns.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView my = main.findViewById(R.id.txt_one);
        assertEquals("我的简历", my.getText().toString());
        assertTrue(main.findViewById(R.id.txt_qq) != null);
        // getNextStartedActivity removes the intent it returns, so the check after the click sees
        // only what the click itself started.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        TestSupport.click(my);
        assertEquals(MyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void templateCardIsSelectedAndResumeAsked() throws Exception {
        List<String> asked = new ArrayList<>();
        // Port 0 lets the system choose a free port, which is why the address can be built only
        // after start().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The handler runs on the server's own threads while the test polls from the main thread,
        // so both sides lock the list before touching it.
        server.createContext("/", exchange -> {
            synchronized (asked) {
                asked.add(exchange.getRequestURI().getPath());
            }
            // The HTTP status is 200; the refusal lives only in the JSON code and msg fields, and
            // the final toast check expects exactly that msg.
            byte[] refusal = "{\"code\":401,\"msg\":\"请先登录\"}".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, refusal.length);
            exchange.getResponseBody().write(refusal);
            exchange.close();
        });
        server.start();
        Constant.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        try {
            // Any non-empty value works here because the handler answers 401 no matter what it is
            // sent.
            SPUtils.put(RuntimeEnvironment.getApplication(), "token", "t1");
            IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
            RelativeLayout card = index.findViewById(R.id.rl_mb_three);
            ImageView tick = index.findViewById(R.id.img_mb_three);
            TestSupport.click(card);
            assertEquals(3, Constant.CURRENT_MB);
            assertEquals(android.view.View.VISIBLE, tick.getVisibility());
            // The request is made off the main looper, so the test keeps idling until the handler
            // has recorded at least one path.
            TestSupport.idleUntil(() -> {
                synchronized (asked) {
                    return !asked.isEmpty();
                }
            });
            assertEquals("/resume/all", asked.get(0));
            TestSupport.idleUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Runs even when an assertion fails, so the port is released; 0 stops the server with
            // no grace delay.
            server.stop(0);
        }
    }
}
