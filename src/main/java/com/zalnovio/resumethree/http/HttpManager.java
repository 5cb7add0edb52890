/*
 * Sends every backend request and turns each JSON reply into subscriber calls on the main thread.
 * The endpoint methods only fix a path. post builds a url-encoded form from the SubjectPost's
 * parameters and upload builds a multipart body; both hand off to send. send calls the
 * subscriber's onStart, queues the call on the shared client and, back on the main looper, gives
 * either onNext then onComplete, or a single onError. Presenters use toParams to turn a bean into
 * such a parameter map.
 */
package com.zalnovio.resumethree.http;

import android.os.Handler;
import android.os.Looper;

import com.common.net.entity.SubjectPost;
import com.common.net.subscribers.ProgressSubscriber;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalnovio.resumethree.Constant;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts each request's parameters as a form to the backend at {@link Constant#BASE_URL} and hands the
 * reply's {@code data} (code 200) or its {@code msg} (any other code) to the request's subscriber.
 */
public class HttpManager {
    /**
     * Created on the first getInstance call; the synchronized getter keeps two threads from each
     * creating one.
     */
    private static HttpManager instance;
    /**
     * One client serves every request, so all calls share OkHttp's connection pool and dispatcher
     * threads.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * OkHttp callbacks run on its worker threads; posting through this handler moves every
     * subscriber call onto the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized HttpManager getInstance() {
        if (instance == null) {
            instance = new HttpManager();
        }
        return instance;
    }

    /**
     * A bean's non-null scalar fields as form parameters under their field names; list and object
     * fields are left out.
     */
    public static Map<String, Object> toParams(Object bean) {
        Map<String, Object> map = new HashMap<>();
        // Gson leaves null fields out of the tree, which is why nulls never reach the map.
        // getAsString turns an int field 3 into "3" and a boolean into "true". A null bean gives a
        // JSON null, on which getAsJsonObject throws IllegalStateException.
        for (Map.Entry<String, JsonElement> e : new Gson().toJsonTree(bean).getAsJsonObject().entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                map.put(e.getKey(), e.getValue().getAsString());
            }
        }
        return map;
    }

    /**
     * Each endpoint method pairs a path relative to Constant.BASE_URL with the form sender; for
     * example, getUserInfo posts to BASE_URL + "user/info". Only upAvatar takes the multipart
     * route.
     */
    public void userLogin(SubjectPost post) {
        post("user/login", post);
    }

    public void getArticleMsg(SubjectPost post) {
        post("article/detail", post);
    }

    public void getKfMsg(SubjectPost post) {
        post("kf", post);
    }

    public void getUserInfo(SubjectPost post) {
        post("user/info", post);
    }

    public void editUserInfo(SubjectPost post) {
        post("user/edit", post);
    }

    public void upAvatar(File file, SubjectPost post) {
        upload("avatar/upload", file, post);
    }

    public void getResumeInfo(SubjectPost post) {
        post("resume/all", post);
    }

    public void checkDownTimes(SubjectPost post) {
        post("down/check", post);
    }

    public void addDownTimes(SubjectPost post) {
        post("down/add", post);
    }

    public void getVipList(SubjectPost post) {
        post("vip/list", post);
    }

    public void createOrder(SubjectPost post) {
        post("order/create", post);
    }

    public void addEdu(SubjectPost post) {
        post("edu/add", post);
    }

    public void editEdu(SubjectPost post) {
        post("edu/edit", post);
    }

    public void delEdu(SubjectPost post) {
        post("edu/del", post);
    }

    public void getJob(SubjectPost post) {
        post("job/info", post);
    }

    public void addJob(SubjectPost post) {
        post("job/add", post);
    }

    public void editJob(SubjectPost post) {
        post("job/edit", post);
    }

    public void delJob(SubjectPost post) {
        post("job/del", post);
    }

    public void getQuestionDetail(SubjectPost post) {
        post("question/detail", post);
    }

    public void getQuestionList(SubjectPost post) {
        post("question/list", post);
    }

    public void getComment(SubjectPost post) {
        post("comment/info", post);
    }

    public void addComment(SubjectPost post) {
        post("comment/add", post);
    }

    public void editComment(SubjectPost post) {
        post("comment/edit", post);
    }

    public void delComment(SubjectPost post) {
        post("comment/del", post);
    }

    public void getSkill(SubjectPost post) {
        post("skill/info", post);
    }

    public void addSkill(SubjectPost post) {
        post("skill/add", post);
    }

    public void editSkill(SubjectPost post) {
        post("skill/edit", post);
    }

    public void delSkill(SubjectPost post) {
        post("skill/del", post);
    }

    private void post(String path, SubjectPost post) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> e : post.getParams().entrySet()) {
            // Null values are skipped rather than sent as "null". Other values go through
            // String.valueOf, so an Integer 7 is sent as "7".
            if (e.getValue() != null) {
                form.add(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        send(path, form.build(), post);
    }

    /** Sends the parameters and the file (part "file") as multipart/form-data. */
    private void upload(String path, File file, SubjectPost post) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> e : post.getParams().entrySet()) {
            if (e.getValue() != null) {
                body.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        // The content type comes from the file extension: "photo.png" gives "image/png", while an
        // unknown extension gives null and the part falls back to application/octet-stream.
        String type = URLConnection.guessContentTypeFromName(file.getName());
        body.addFormDataPart("file", file.getName(),
                RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), file));
        send(path, body.build(), post);
    }

    @SuppressWarnings("unchecked")
    private void send(String path, RequestBody requestBody, SubjectPost post) {
        // The cast is unchecked: whatever subscriber the post holds receives a JsonElement through
        // onNext.
        final ProgressSubscriber<Object> subscriber = post.getSubscriber();
        Request request = new Request.Builder().url(Constant.BASE_URL + path).post(requestBody).build();
        // Runs on the caller's thread before the call is queued, so it always comes before any
        // result callback.
        subscriber.onStart();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A transport failure gives one onError with a fixed message and no code;
                // onComplete is not called.
                handler.post(() -> subscriber.onError("网络错误"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, on the OkHttp thread, so the main thread never blocks on
                // the network.
                String body = response.body().string();
                handler.post(() -> {
                    JsonObject reply;
                    int code;
                    // A body that is not a JSON object, or has no numeric code, throws a
                    // RuntimeException here: JsonSyntaxException, IllegalStateException, or
                    // NullPointerException when code is absent. Each of these ends as one onError
                    // with a fixed message.
                    try {
                        reply = JsonParser.parseString(body).getAsJsonObject();
                        code = reply.get("code").getAsInt();
                    } catch (RuntimeException e) {
                        subscriber.onError("数据错误");
                        return;
                    }
                    // For example, {"code":200,"data":{"id":1}} gives onNext with the data object
                    // and then onComplete; a reply without data gives onNext(null).
                    if (code == 200) {
                        subscriber.onNext(reply.get("data"));
                        subscriber.onComplete();
                    } else {
                        JsonElement msg = reply.get("msg");
                        // For example, {"code":401,"msg":"expired"} gives onError(401, "expired").
                        // An object msg is passed as its JSON text, and a missing or null msg as
                        // an empty string.
                        subscriber.onError(code, msg == null || msg.isJsonNull() ? "" : msg.isJsonPrimitive() ? msg.getAsString() : msg.toString());
                    }
                });
            }
        });
    }

    /** The resume sections work, school, project, hobby and honor: path is "<section>/info|add|edit|del". */
    public void section(String path, SubjectPost post) {
        post(path, post);
    }
}
