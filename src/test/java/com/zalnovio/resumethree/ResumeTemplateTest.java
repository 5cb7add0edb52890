/*
 * Robolectric tests that open each resume template against a local stub server and check what it
 * shows, how it splits pages and what it saves. setUp logs in and seeds one entry for every resume
 * section. Each test opens a template by clicking its card on IndexActivity, runs the main looper
 * so layout and the delayed page split finish, then checks one of three things: the rendered text,
 * the private page list read by reflection, or the PDF written to external storage. The
 * server-side download counter changes when a save completes, so tests wait on it. PDFs are read
 * as ISO-8859-1 text so each char index equals a byte offset.
 */
package com.zalnovio.resumethree;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnovio.resumethree.fragment.IndexActivity;
import com.zalnovio.resumethree.ui.view.ResumeOneActivity;
import com.zalnovio.resumethree.ui.view.ResumePreviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.zip.InflaterInputStream;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ResumeTemplateTest {
    /**
     * Started anew for every test and stopped in tearDown, so no user or section data carries over
     * between tests.
     */
    private StubServer server;
    /**
     * Session token for the logged-in user; post sends it with every request, and downloads uses
     * it to find this user in server.users.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        // Order matters: the server must be running before login, and token must be set before any
        // post, because post adds it as the first form field.
        server = TestSupport.startServer();
        token = TestSupport.login(server, "QQ0001");
        // The saved file name that pdf() expects is built from this truename and the position
        // posted on the next line.
        post("user/edit", "truename", "李雷", "phone", "13800000000", "sex", "1");
        post("job/add", "position", "Java工程师", "start_salary", "8000", "end_salary", "12000", "address", "北京");
        post("edu/add", "school_name", "北京大学", "major", "计算机", "edu_level", "3", "start_time", "2012", "end_time", "2016", "course", "算法");
        post("school/add", "title", "学生会主席", "school_type", "1", "start_time", "2013", "end_time", "2014", "content", "组织活动");
        post("project/add", "project_name", "简历系统", "start_time", "2017", "end_time", "2018", "content", "后端开发");
        // The skill goes up as one JSON-encoded form value, not as separate fields.
        post("skill/add", "skill_str", "{\"skill\":\"Java\",\"name\":\"精通\",\"percent\":\"90\"}");
        post("hobby/add", "hobby_str", "跑步");
        post("honor/add", "honor_str", "奖学金");
        post("comment/add", "content", "认真负责");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * kv alternates keys and values, so post("hobby/add", "hobby_str", "跑步") sends token, then
     * hobby_str=跑步; an odd count throws at kv[i + 1]. The response status is not checked, so a
     * rejected call only shows up later as missing content.
     */
    private void post(String path, String... kv) throws IOException {
        FormBody.Builder form = new FormBody.Builder().add("token", token);
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        // execute() is synchronous, so the server state already holds the change when post
        // returns; close() releases the response body.
        new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + path).post(form.build()).build()).execute().close();
    }

    /**
     * Adds n work entries named 公司0 to 公司(n-1), each with four duties, so content height grows
     * with n; tests use 6, 12 or more to force extra pages.
     */
    private void works(int n) throws IOException {
        for (int i = 0; i < n; i++) {
            post("work/add", "company_name", "公司" + i, "work_position", "开发", "work_type", "1", "start_time", "2018", "end_time", "2020",
                    "content", "负责接口开发；负责代码评审；负责上线部署；负责性能优化");
        }
    }

    /** Opens the template through its card on the template screen, as the app does, and renders it. */
    private Activity open(int card) {
        Activity activity = start(card);
        // Advancing the paused main-looper clock by 2 s runs delayed tasks such as the templates'
        // 1 s page split, so views and page lists are final on return.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    private Activity start(int card) {
        // setup() takes the index screen through create, start, resume and visible, so its cards
        // are laid out and can be clicked.
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        TestSupport.click(index.findViewById(card));
        // Peeking leaves the intent queued; the next line consumes it and builds the target
        // activity with the same intent, so its extras arrive as the app sends them.
        TestSupport.idleUntil(() -> shadowOf(index).peekNextStartedActivity() != null);
        Intent intent = shadowOf(index).getNextStartedActivity();
        return Robolectric.buildActivity(activityClass(intent), intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Depth-first walk that appends every TextView's text plus '|' to all, and returns the first
     * TextView whose text equals text exactly. Other leaf views add nothing and return null.
     */
    private static View find(View view, String text, StringBuilder all) {
        if (view instanceof TextView) {
            all.append(((TextView) view).getText()).append('|');
            return text.equals(((TextView) view).getText().toString()) ? view : null;
        }
        View found = null;
        // The walk goes on after a match so all receives every text in the tree, not just the text
        // before the match.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View v = find(((ViewGroup) view).getChildAt(i), text, all);
            // Keeps the earliest match in child order; later matches only add to all.
            found = found == null ? v : found;
        }
        return found;
    }

    /**
     * Searches for "" only to collect the texts; any empty TextView that matches is ignored.
     */
    private static String texts(View root) {
        StringBuilder all = new StringBuilder();
        find(root, "", all);
        return all.toString();
    }

    private static View button(String text) {
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text, new StringBuilder());
    }

    private Activity assertShowsResume(int card) throws IOException {
        // One work entry makes the section heading 工作经历 and 公司0 appear. The failure message
        // carries the whole text dump for diagnosis.
        works(1);
        Activity activity = open(card);
        String all = texts(activity.getWindow().getDecorView());
        for (String s : new String[]{"李雷", "Java工程师", "北京大学", "学生会主席", "工作经历", "公司0", "简历系统", "Java", "跑步", "奖学金", "认真负责"}) {
            assertTrue(s + " in " + all, all.contains(s));
        }
        return activity;
    }

    private File pdf() {
        // Name is truename + "+" + position from setUp, saved in the external storage root.
        return new File(Environment.getExternalStorageDirectory(), "李雷+Java工程师.pdf");
    }

    private String downloads() {
        // Reads down_time from the server's own profile object for this token. It starts at "0"
        // (see the permission test) and a completed save changes it.
        return server.users.get(token).getAsJsonObject("profile").get("down_time").getAsString();
    }

    private void grant() {
        // Grants both storage permissions before the save click; without them the app shows a
        // permission dialog and writes nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void templateOneShowsResume() throws IOException {
        assertShowsResume(R.id.rl_mb_one);
    }

    @Test
    public void templateTwoShowsResume() throws IOException {
        assertShowsResume(R.id.rl_mb_two);
    }

    @Test
    public void templateThreeShowsResume() throws IOException {
        assertShowsResume(R.id.rl_mb_three);
    }

    @Test
    public void templateFourShowsResumeAndRecolours() throws IOException {
        Activity activity = assertShowsResume(R.id.rl_mb_four);
        // Clicking view_four should paint both the top bar and the first section tip in
        // bg_mb_four_default. The casts assume solid colour backgrounds.
        TestSupport.click(activity.findViewById(R.id.view_four));
        int color = activity.getResources().getColor(R.color.bg_mb_four_default);
        assertEquals(color, ((ColorDrawable) activity.findViewById(R.id.ll_top_bar).getBackground()).getColor());
        assertEquals(color, ((ColorDrawable) activity.findViewById(R.id.txt_tip_one).getBackground()).getColor());
    }

    @Test
    public void longResumeSavesMultiPagePdfThatOpens() throws IOException {
        // Twelve work entries make the content taller than one page.
        works(12);
        grant();
        Activity activity = open(R.id.rl_mb_two);
        TestSupport.click(activity.findViewById(R.id.txt_right));
        // The counter goes from "0" to "1" only once the save completes, so the file can be read
        // after this wait.
        TestSupport.idleUntil(() -> "1".equals(downloads()));
        String text = new String(Files.readAllBytes(pdf().toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(text.startsWith("%PDF"));
        // Splitting on n markers gives n + 1 pieces, so more than 2 means at least two pages. The
        // trailing slash keeps "/Type/Pages" from matching.
        assertTrue(text.split("/Type/Page/").length > 2);
        // The open button in the dialog shown after saving must start ACTION_VIEW on the same file
        // with the PDF MIME type.
        TestSupport.click(button("打开简历"));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(pdf().getPath(), view.getData().getPath());
        assertEquals("application/pdf", view.getType());
    }

    @SuppressWarnings("unchecked")
    private static List<Integer> pages(Activity activity, Class<?> type) throws Exception {
        Field pages = type.getDeclaredField("pages");
        pages.setAccessible(true);
        return (List<Integer>) pages.get(activity);
    }

    private static int top(View view) {
        // Window coordinates let the tops of different views be compared with the top of ll_pdf,
        // the start of the first page.
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        return xy[1];
    }

    @Test
    public void templateOnePagesCoverItsWholeColumn() throws Exception {
        // Six work entries make template one's right column taller than one page. The page heights
        // together must reach at least the column's height, or its bottom would be left out of the
        // pages.
        works(6);
        Activity activity = open(R.id.rl_mb_one);
        int sum = 0;
        for (int page : pages(activity, ResumeOneActivity.class)) {
            sum += page;
        }
        assertTrue(sum + " < column", sum >= activity.findViewById(R.id.ll_right).getHeight());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void pageBreaksFallOutsideTitles() throws Exception {
        works(2);
        Activity activity = open(R.id.rl_mb_five);
        List<Integer> pages = pages(activity, ResumePreviewActivity.class);
        assertTrue(pages.size() > 1);
        // cut begins at the top of the content; adding each page height except the last gives the
        // window y of each break. For example, top 100 and a first page of 2400 put the break at
        // 2500. A title with top 2480 and height 40 would then fail, because 2480 < 2500 < 2520.
        int cut = top(activity.findViewById(R.id.ll_pdf));
        for (int page : pages.subList(0, pages.size() - 1)) {
            cut += page;
            for (int id : new int[]{R.id.ll_tip_one, R.id.ll_tip_two, R.id.ll_tip_school, R.id.ll_tip_three, R.id.ll_tip_project,
                    R.id.ll_tip_skill, R.id.ll_tip_hobby, R.id.ll_tip_four}) {
                View title = activity.findViewById(id);
                assertFalse(top(title) < cut && cut < top(title) + title.getHeight());
            }
        }
    }

    @Test
    public void savedPagesKeepTheirWidthAndASlashFreeName() throws IOException {
        // The slash in the position must not appear in the file name, so the expected file is
        // 李雷+UIUX设计师.pdf.
        post("job/edit", "position", "UI/UX设计师", "start_salary", "8000", "end_salary", "12000", "address", "北京");
        // A hobby of 80 repeats makes a long line of content for the width check.
        post("hobby/edit", "hobby_str", String.join("", Collections.nCopies(80, "跑步")));
        grant();
        File file = new File(Environment.getExternalStorageDirectory(), "李雷+UIUX设计师.pdf");
        for (int card : new int[]{R.id.rl_mb_four, R.id.rl_mb_five}) {
            // before is captured per card, so the wait also works on the second save, when the
            // counter no longer starts at "0".
            String before = downloads();
            TestSupport.click(open(card).findViewById(R.id.txt_right));
            TestSupport.idleUntil(() -> !before.equals(downloads()));
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
            // Every page must have the MediaBox width 1888: the negative lookahead matches any
            // MediaBox whose width is something else.
            assertTrue(text.contains("/MediaBox[0 0 1888 2670]"));
            assertFalse(text.matches("(?s).*/MediaBox\\[0 0 (?!1888 ).*"));
            // Deleting the file makes the next card's save write a new one, rather than the check
            // reading the old file.
            file.delete();
        }
    }

    /** The saved page's pixels, as the PDF writer stand-in stores them: one RGB image per page. */
    private static byte[] page(File file, int width, int index) throws IOException {
        // Finds the (index + 1)th image marker; starting each search one char past the last hit
        // moves forward, and image = -1 makes the first search start at 0. The pixel data begins
        // right after "stream\n" (7 chars). Exactly width × 2670 rows × 3 bytes are inflated, so a
        // shorter stream throws EOFException.
        byte[] pdf = Files.readAllBytes(file.toPath());
        String text = new String(pdf, StandardCharsets.ISO_8859_1);
        int image = -1;
        for (int i = 0; i <= index; i++) {
            image = text.indexOf("/Subtype/Image", image + 1);
        }
        int start = text.indexOf("stream\n", image) + 7;
        byte[] rgb = new byte[width * 2670 * 3];
        new DataInputStream(new InflaterInputStream(new ByteArrayInputStream(pdf, start, pdf.length - start))).readFully(rgb);
        return rgb;
    }

    @Test
    public void onePageSaveKeepsItsLastLines() throws Exception {
        grant();
        // card, self-evaluation lines that end the content between 2370 and 2470 px, page top margin
        for (int[] card : new int[][]{{R.id.rl_mb_one, 76, 100}, {R.id.rl_mb_two, 60, 0}}) {
            StringBuilder lines = new StringBuilder("认真负责");
            for (int i = 2; i <= card[1]; i++) {
                lines.append('\n').append(i).append(" 认真负责");
            }
            post("comment/edit", "content", lines.toString());
            Activity activity = open(card[0]);
            List<Integer> pages = pages(activity, card[0] == R.id.rl_mb_one ? ResumeOneActivity.class : ResumePreviewActivity.class);
            // The content must end inside a single page, with its bottom between 2370 and 2470 px,
            // so this checks the last lines near the page end.
            assertEquals(1, pages.size());
            int end = pages.get(0);
            assertTrue(end + " px", end > 2370 && end < 2470);
            View view = activity.findViewById(card[0] == R.id.rl_mb_one ? R.id.view_pdf : R.id.ll_pdf);
            Bitmap shown = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            // Erasing to white first makes transparent areas come out white, as in the saved RGB,
            // so they compare equal.
            shown.eraseColor(Color.WHITE);
            view.draw(new Canvas(shown));
            String before = downloads();
            TestSupport.click(activity.findViewById(R.id.txt_right));
            TestSupport.idleUntil(() -> !before.equals(downloads()));
            // View rows 2370 to end are compared with saved rows starting at 2370 + the page's top
            // margin: 100 for template one, 0 for template two.
            assertShows(page(pdf(), view.getWidth(), 0), shown, 2370, end, 2370 + card[2]);
            pdf().delete();
        }
    }

    /** Checks that the saved page, from row top, shows the view's rows from..to pixel for pixel, with some ink. */
    private static void assertShows(byte[] saved, Bitmap shown, int from, int to, int top) {
        // View row y maps to saved row y - from + top at 3 bytes a pixel. With from 2370, top 2470
        // and y 2370, saved row 2470 starts at byte 2470 × width × 3. Alpha is masked off. ink
        // makes the check fail when both sides are blank.
        boolean ink = false;
        for (int y = from; y < to; y++) {
            for (int x = 0; x < shown.getWidth(); x++) {
                int p = ((y - from + top) * shown.getWidth() + x) * 3;
                int rgb = (saved[p] & 0xff) << 16 | (saved[p + 1] & 0xff) << 8 | saved[p + 2] & 0xff;
                assertEquals("row " + y, shown.getPixel(x, y) & 0xffffff, rgb);
                ink |= rgb != 0xffffff;
            }
        }
        assertTrue(ink);
    }

    @Test
    public void saveBeforeThePageSplitKeepsTheLastLines() throws Exception {
        grant();
        StringBuilder lines = new StringBuilder("认真负责");
        for (int i = 2; i <= 60; i++) {
            lines.append('\n').append(i).append(" 认真负责");
        }
        post("comment/edit", "content", lines.toString());
        // start() rather than open(): the clock is not moved 2 s ahead, so the save below happens
        // before the template's own page split has run.
        Activity activity = start(R.id.rl_mb_two);
        View view = activity.findViewById(R.id.ll_pdf);
        // 1 ms a round keeps the clock under the templates' 1 s page-split delay
        TestSupport.idleUntil(() -> view.getHeight() > 2470 && !view.isLayoutRequested(), Duration.ofMillis(1));
        Bitmap shown = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        shown.eraseColor(Color.WHITE);
        view.draw(new Canvas(shown));
        TestSupport.click(activity.findViewById(R.id.txt_right));
        TestSupport.idleUntil(() -> "1".equals(downloads()), Duration.ofMillis(1));
        // The page list is still empty, yet the file has two pages (three pieces). So saving
        // splits the content itself when no split is stored.
        assertTrue(pages(activity, ResumePreviewActivity.class).isEmpty());
        assertEquals(3, new String(Files.readAllBytes(pdf().toPath()), StandardCharsets.ISO_8859_1).split("/Type/Page/").length);
        // The second page, index 1, must show rows 2370 to the bottom of the view below a 100 px
        // top margin.
        assertShows(page(pdf(), view.getWidth(), 1), shown, 2370, view.getHeight(), 100);
    }

    @Test
    public void sendingWithoutQqSaysSo() throws IOException {
        grant();
        Activity activity = open(R.id.rl_mb_four);
        TestSupport.click(activity.findViewById(R.id.txt_right));
        TestSupport.idleUntil(() -> "1".equals(downloads()));
        assertTrue(pdf().exists());
        // After saving, the send button and then the QQ choice are pressed; no QQ app is installed
        // in the test environment, so the toast must say so.
        TestSupport.click(button("发送"));
        TestSupport.click(button("QQ"));
        assertEquals("请安装QQ客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutStoragePermissionAsksAndWritesNothing() throws IOException {
        // No grant() here, so the save click must open the permission dialog with this text
        // instead of writing.
        Activity activity = open(R.id.rl_mb_three);
        TestSupport.click(activity.findViewById(R.id.txt_right));
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("此操作需要读取您手机存储权限"));
        assertFalse(pdf().exists());
        assertEquals("0", downloads());
    }

    @Test
    public void thirdFreeDownloadOpensVipDialogAndWritesNothing() throws IOException {
        // Sets the stored counter to "2" before opening, so this save is the third free one. The
        // charge dialog must appear, no file may be written and the counter must stay at "2".
        server.users.get(token).getAsJsonObject("profile").addProperty("down_time", "2");
        grant();
        Activity activity = open(R.id.rl_mb_one);
        TestSupport.click(activity.findViewById(R.id.txt_right));
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && button("去充值") != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(pdf().exists());
        assertEquals("2", downloads());
    }
}
