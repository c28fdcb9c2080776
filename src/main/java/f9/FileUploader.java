/*
 * Sends one file to a presigned upload endpoint and reports back through a listener. upload parses
 * the fields map first, so the object key is known even when it then gives up for a missing URL or
 * file, and every callback carries that key. The request runs on the shared client's background
 * thread. Each listener call is posted to the main looper, so none runs inside upload itself.
 */
package f9;

import android.os.Handler;
import android.os.Looper;

import com.calvitia.ahh.chat.model.UpimgResponse;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a file to a presigned POST: params holds "url" and "fields" (the presign's form fields:
 * key, Policy, X-Amz-*), sent as a multipart form with the file last under "file". The listener
 * hears the outcome on the main thread: onSuccess with the response text and the object key, or
 * onFailure with the reason.
 */
public final class FileUploader {
    /**
     * One client serves every upload, so the calls share its connection pool and threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface UploadListener {
        void onSuccess(String response, UpimgResponse objectKey);

        void onProgress(Float current, Float total);

        void onFailure(String message, UpimgResponse response);
    }

    private FileUploader() {
    }

    public static void upload(File file, Map<String, Object> params, UploadListener listener) {
        Object url = params.get("url");
        Object fields = params.get("fields");
        String key = null;
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (fields instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) fields).entrySet()) {
                // Null values are dropped; the rest are turned into strings, so an Integer 5 is
                // sent as "5".
                if (entry.getValue() != null) {
                    form.addFormDataPart(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                }
            }
            Object k = ((Map<?, ?>) fields).get("key");
            key = k == null ? null : String.valueOf(k);
        }
        final UpimgResponse objectKey = new UpimgResponse(key);
        if (url == null || file == null || !file.exists()) {
            MAIN.post(() -> listener.onFailure("no upload url or file", objectKey));
            return;
        }
        // The file is added after the fields because presigned POST endpoints ignore form fields
        // that follow the file.
        form.addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.parse("application/octet-stream")));
        Request request = new Request.Builder().url(String.valueOf(url)).post(form.build()).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // String.valueOf turns a null exception message into the text "null".
                MAIN.post(() -> listener.onFailure(String.valueOf(e.getMessage()), objectKey));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                try {
                    // The body is read here, off the main thread, and the status is captured
                    // before close(), since the response cannot be used once it is closed.
                    body = response.body() != null ? response.body().string() : "";
                } catch (IOException e) {
                    response.close();
                    MAIN.post(() -> listener.onFailure(String.valueOf(e.getMessage()), objectKey));
                    return;
                }
                boolean ok = response.isSuccessful();
                int code = response.code();
                response.close();
                MAIN.post(() -> {
                    // Progress is reported once, as complete, for example (2048.0, 2048.0) for a
                    // 2048-byte file, and this happens even before an HTTP failure.
                    float length = file.length();
                    listener.onProgress(length, length);
                    if (ok) {
                        listener.onSuccess(body, objectKey);
                    } else {
                        // A 403 response with the body "denied" yields the message "HTTP 403
                        // denied".
                        listener.onFailure("HTTP " + code + " " + body, objectKey);
                    }
                });
            }
        });
    }
}
