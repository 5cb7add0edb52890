/*
 * Helpers shared by the Robolectric tests. startServer rewrites the app's static Constant
 * addresses so that every request reaches the new StubServer, and login signs a user in over real
 * HTTP and stores the token in SPUtils, where the app looks for it. The remaining helpers follow
 * an activity's started intent into a built activity, search a view tree for text, click and drain
 * the main looper, and poll the looper until a condition holds or a wall-clock limit passes.
 */
package com.zalnovio.resumethree;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

public class TestSupport {
    /** Starts the backend stand-in on a free port and points the app's base addresses at it. */
    public static StubServer startServer() throws IOException {
        StubServer server = new StubServer(0);
        server.start();
        // These fields are static, so each call overwrites what an earlier test set and points the
        // app at this test's server.
        Constant.BASE_URL = server.baseUrl();
        Constant.QQ_API_URL = server.baseUrl() + "qq/";
        Constant.WX_API_URL = server.baseUrl() + "wx/";
        Constant.IMG_URL = server.baseUrl();
        return server;
    }

    /** Signs a QQ user in on the server as LoginActivity would, and stores the token as it does. */
    public static String login(StubServer server, String openid) throws IOException {
        FormBody form = new FormBody.Builder().add("openid", openid).add("type", "qq")
                .add("nickname", "nick").add("avatar", "").build();
        Request request = new Request.Builder().url(server.baseUrl() + "user/login").post(form).build();
        // A blocking call made from the test thread; string() reads the whole body and closes the
        // response.
        String body = new OkHttpClient().newCall(request).execute().body().string();
        // The reply must be a JSON object holding a data object with a token, or the lookups here
        // throw.
        JsonObject data = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
        String token = data.get("token").getAsString();
        // Uses the same "token" key that the tests clear or overwrite to simulate a signed-out
        // user.
        SPUtils.put(RuntimeEnvironment.getApplication(), "token", token);
        return token;
    }

    /** Starts the activity that the given one asked for, as Android would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // Consumes the recorded intent, so a second call for the same start returns null and fails
        // at getComponent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The activity is built with the intent it was sent, so extras such as pay_num reach it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The first TextView under view, in layout order, that shows text, or null. */
    public static View find(View view, String text) {
        // Depth-first in layout order, with each parent checked before its children; the match
        // must be exact.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        // The instanceof test in the condition makes a leaf view skip the loop entirely.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static String text(Activity a, int id) {
        // The type witness is needed because findViewById is generic and the call is chained.
        return a.<TextView>findViewById(id).getText().toString();
    }

    /** Clicks and runs what the click posts; ButterKnife's debounce is re-armed by a posted task. */
    public static void click(View view) {
        view.performClick();
        // idle() runs only tasks that are already due; it does not move the looper's clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleUntil(BooleanSupplier done) {
        idleUntil(done, Duration.ofMillis(50));
    }

    /** Runs the main looper, its clock moved on by step each round, until done or ten seconds pass. */
    public static void idleUntil(BooleanSupplier done, Duration step) {
        // The deadline is wall-clock time, separate from the looper's virtual clock, so it still
        // ends a loop whose step never makes done true.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // Moving the paused main looper's clock by step lets delayed posts such as debounces
            // fire; the short sleep gives the network threads real time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(step);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Rethrown unchecked so callers need no throws clause; the thread's interrupt flag
                // is not restored.
                throw new RuntimeException(e);
            }
        }
    }
}
