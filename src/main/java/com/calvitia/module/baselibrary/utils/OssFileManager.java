package com.calvitia.module.baselibrary.utils;

import android.text.TextUtils;

import com.calvitia.module.baselibrary.config.AppConfig;

import java.io.File;
import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Object storage of the app's media (voice clips, photos, avatars): uploads a file or bytes under
 * an object key to the backend's media store (PUT {base}/media/{key} with the user's token), and
 * turns an object key into the URL it is read from. Listeners are called on the upload thread.
 */
public class OssFileManager {
    private static volatile OssFileManager instance;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(AppConfig.Network.CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(AppConfig.Network.READ_TIMEOUT, TimeUnit.SECONDS)
            .build();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public interface OssTransferListener {
        void onSuccess(String objectKey);

        void onProgress(String objectKey, long currentSize, long totalSize);

        void onFailure(String objectKey);
    }

    public static OssFileManager getInstance() {
        if (instance == null) {
            synchronized (OssFileManager.class) {
                if (instance == null) {
                    instance = new OssFileManager();
                }
            }
        }
        return instance;
    }

    /**
     * The URL an object key is read from; full URLs are returned as they are.
     */
    public static String fullUrl(String objectKey) {
        if (TextUtils.isEmpty(objectKey) || objectKey.startsWith("http://") || objectKey.startsWith("https://")) {
            return objectKey;
        }
        String key = objectKey.startsWith("/") ? objectKey.substring(1) : objectKey;
        return AppConfig.Network.getBaseUrl() + "/media/" + key;
    }

    /**
     * Uploads a local file under a new object key (a random name with the file's extension).
     */
    public void uploadFile(String filePath, OssTransferListener listener) {
        File file = new File(filePath);
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String objectKey = UUID.randomUUID().toString().replace("-", "") + (dot >= 0 ? name.substring(dot) : "");
        executor.execute(() -> {
            if (!file.isFile()) {
                listener.onFailure(objectKey);
                return;
            }
            put(objectKey, RequestBody.create(file, MediaType.parse("application/octet-stream")), file.length(), listener);
        });
    }

    public void uploadData(String objectKey, byte[] data, OssTransferListener listener) {
        executor.execute(() -> put(objectKey,
                RequestBody.create(data, MediaType.parse("application/octet-stream")), data.length, listener));
    }

    private void put(String objectKey, RequestBody body, long size, OssTransferListener listener) {
        Request.Builder builder = new Request.Builder().url(fullUrl(objectKey)).put(body);
        String token = AppPrefsUtils.getString("token");
        if (!TextUtils.isEmpty(token)) {
            builder.addHeader("Authorization", "Bearer " + token);
        }
        try (Response response = client.newCall(builder.build()).execute()) {
            if (response.isSuccessful()) {
                listener.onProgress(objectKey, size, size);
                listener.onSuccess(objectKey);
            } else {
                listener.onFailure(objectKey);
            }
        } catch (IOException e) {
            e.printStackTrace();
            listener.onFailure(objectKey);
        }
    }
}
