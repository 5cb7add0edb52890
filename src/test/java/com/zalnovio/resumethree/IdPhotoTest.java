/*
 * Tests the ID photo flow on the resume screen. Tapping the head image asks for storage and camera
 * permissions, and once they are granted a bottom sheet offers preview, gallery or camera. Gallery
 * pictures upload unchanged. Camera pictures go through UCrop, whose result the test passes back
 * by hand. Uploaded bytes are checked by downloading the stored avatar from the server. The crop
 * field carries the crop request from cropper() to cropped().
 */
package com.zalnovio.resumethree;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.preimgloader.PreViewActivity;
import com.google.common.io.ByteStreams;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zalnovio.resumethree.fragment.MyActivity;
import com.zalnovio.resumethree.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.StubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IdPhotoTest {
    /**
     * The order matters, because assertArrayEquals compares it with the request the app made.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private StubServer server;
    private String token;
    private MyActivity my;
    private ShadowActivity.IntentForResult crop;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        token = TestSupport.login(server, "QQ0009");
    }

    /**
     * Opens the resume screen from the main screen and waits for the phone text, so the profile
     * has loaded before the head image is used.
     */
    private void open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.click(main.findViewById(R.id.txt_one));
        my = TestSupport.next(main, MyActivity.class);
        TextView phone = my.findViewById(R.id.txt_phone);
        TestSupport.idleUntil(() -> phone.getText().length() > 0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void previewWithoutPhotoAfterAskingPermissions() {
        open();
        TestSupport.click(my.findViewById(R.id.img_head));
        // Without the permissions, the first tap shows a dialog whose positive button sends the
        // permission request.
        button(DialogInterface.BUTTON_POSITIVE);
        assertArrayEquals(PERMISSIONS, shadowOf(my).getLastRequestedPermission().requestedPermissions);
        shadowOf(my.getApplication()).grantPermissions(PERMISSIONS);
        // With the permissions granted, the next tap on the head image opens the sheet.
        sheet("证件预览");
        assertEquals("您还没上传证件照", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void previewShowsUploadedPhoto() {
        // With an avatar path already set, the preview receives the server base URL joined to that
        // path.
        server.users.get(token).getAsJsonObject("profile").addProperty("resume_avatar", "avatar/1");
        open();
        shadowOf(my.getApplication()).grantPermissions(PERMISSIONS);
        sheet("证件预览");
        PreViewActivity preview = TestSupport.next(my, PreViewActivity.class);
        assertEquals(Arrays.asList(server.baseUrl() + "avatar/1"), preview.getIntent().getStringArrayListExtra(PreViewActivity.EXTRA_URLS));
    }

    @Test
    public void galleryPictureUploadsAsIs() throws Exception {
        open();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "pick.png");
        // Writes a real 40×60 PNG into the media store, so the picked uri points to actual bytes.
        Uri uri = picture(my.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values), 40, 60);
        shadowOf(my.getApplication()).grantPermissions(PERMISSIONS);
        sheet("从相册中选择");
        ShadowActivity.IntentForResult pick = shadowOf(my).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(my).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        // The negative button skips cropping, so the uploaded bytes must equal the file's bytes
        // exactly.
        button(DialogInterface.BUTTON_NEGATIVE);
        TestSupport.idleUntil(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        assertArrayEquals(bytes(uri), avatar());
    }

    @Test
    public void cameraPictureCroppedThenUploaded() throws Exception {
        UCropActivity cropper = cropper(900);
        ViewGroup root = (ViewGroup) ((ViewGroup) cropper.findViewById(android.R.id.content)).getChildAt(0);
        // Clicks the cropper control at this position, which ends the crop with a result.
        TestSupport.click(((ViewGroup) root.getChildAt(0)).getChildAt(2));
        cropped(cropper);
        TestSupport.idleUntil(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        byte[] avatar = avatar();
        Bitmap bitmap = BitmapFactory.decodeByteArray(avatar, 0, avatar.length);
        // The upload must be 450×600 even though the source photo is 900×900.
        assertEquals(Arrays.asList(450, 600), Arrays.asList(bitmap.getWidth(), bitmap.getHeight()));
    }

    @Test
    public void cropErrorIsShownAndNothingUploaded() throws Exception {
        // Size 0 writes no picture, so the crop fails. Its error message must be the toast, and
        // the avatar must stay empty.
        UCropActivity cropper = cropper(0);
        cropped(cropper);
        assertEquals(UCrop.getError(shadowOf(cropper).getResultIntent()).getLocalizedMessage(), ShadowToast.getTextOfLatestToast());
        assertEquals("", server.users.get(token).getAsJsonObject("profile").get("resume_avatar").getAsString());
    }

    /** Takes a picture of size×size (none if 0) with the camera and opens the crop screen on it. */
    private UCropActivity cropper(int size) throws IOException {
        open();
        shadowOf(my.getApplication()).grantPermissions(PERMISSIONS);
        sheet("拍照");
        ShadowActivity.IntentForResult capture = shadowOf(my).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        if (size > 0) {
            // Writes to the EXTRA_OUTPUT uri the app supplied, as a camera app would.
            picture(capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT), size, size);
        }
        shadowOf(my).receiveResult(capture.intent, Activity.RESULT_OK, null);
        // The positive button chooses cropping, which starts UCrop for a result.
        button(DialogInterface.BUTTON_POSITIVE);
        crop = shadowOf(my).getNextStartedActivityForResult();
        return Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
    }

    private void cropped(UCropActivity cropper) {
        // Feeds the cropper's result code and intent back to the resume screen as the reply to the
        // crop request.
        shadowOf(my).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    private void sheet(String item) {
        TestSupport.click(my.findViewById(R.id.img_head));
        // Finds the bottom sheet by its fragment tag and clicks the row whose text equals item. If
        // no row matches, it throws, so a missing option fails with its name.
        RecyclerView list = (RecyclerView) my.getSupportFragmentManager().findFragmentByTag("BottomTextListDialog").getView();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (item.equals(((TextView) list.getChildAt(i)).getText().toString())) {
                TestSupport.click(list.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no " + item);
    }

    private void button(int which) {
        // Idling first lets the dialog posted by the previous step appear before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which));
    }

    private byte[] avatar() throws IOException {
        String name = server.users.get(token).getAsJsonObject("profile").get("resume_avatar").getAsString();
        // Downloads the file named in the server's profile through the image URL, using its own
        // OkHttpClient rather than the app's.
        return new OkHttpClient().newCall(new Request.Builder().url(Constant.IMG_URL + name).build()).execute().body().bytes();
    }

    private Uri picture(Uri uri, int width, int height) throws IOException {
        try (OutputStream out = my.getContentResolver().openOutputStream(uri)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return uri;
    }

    private byte[] bytes(Uri uri) throws IOException {
        try (InputStream in = my.getContentResolver().openInputStream(uri)) {
            return ByteStreams.toByteArray(in);
        }
    }
}
