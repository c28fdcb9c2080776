/*
 * Uploads a single avatar image through presigned form parameters. uploadAvatar writes the Bitmap
 * to a cached JPEG, and getPreSignedUrlAndUpload asks the shared MentionHelper API for a URL and
 * fields for module "avatar". The rebuilt map then goes through upload to FileUploader, whose
 * outcome is relayed to UploadCallback. Everything after the presign request is asynchronous, so
 * the callback runs later from the listeners rather than before uploadAvatar returns.
 */
package com.calvitia.ahh.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.calvitia.ahh.chat.model.UpimgResponse;
import com.calvitia.ahh.model.PresignedData;
import com.calvitia.module.baselibrary.data.protocol.BaseResp;

import f9.FileUploader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import la.MentionHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FilesUploadUtils {
    private static final String TAG = "AvatarUploadUtils";

    /**
     * One MentionHelper is shared by all static calls; only its apiService is used here.
     */
    private static final MentionHelper mRepository = new MentionHelper();

    /** 文件上传回调 */
    public interface UploadCallback {
        /**
         * uploadFile passes the raw response string that FileUploader reports on success.
         */
        void onSuccess(String fileKey);


        void onFailure(String errorMessage);
    }

    /**
     * 使用预签名参数上传文件
     *
     * @param params   是从服务器获取的预签名参数
     * @param file     需要上传的文件
     * @param callback 回调方法，用于处理上传成功或失败
     */
    public static void upload(HashMap params, File file, UploadCallback callback) {
        // Passes the map through unchanged; it must hold a "url" entry and a "fields" map shaped
        // like the one built in getPreSignedUrlAndUpload.
        uploadFile(params, file, callback);
    }

    /**
     * 将 Bitmap 转换为 File 对象，以便可以使用相同的上传方法进行文件上传
     */
    private static File getFileFromBitmap(Context context, Bitmap bitmap) throws IOException {
        // Always uses the same name, image.jpg, in the cache directory, so each call overwrites
        // the previous image; quality 100 is the JPEG maximum.
        File file = new File(context.getCacheDir(), "image.jpg");
        FileOutputStream outputStream = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        outputStream.close();
        return file;
    }

    /**
     * 获取预签名 URL 并上传文件
     */
    private static void getPreSignedUrlAndUpload(File imageFile, String fileName, UploadCallback callback) {
        // The content type is fixed to image/jpeg to match the file written by getFileFromBitmap.
        HashMap<String, String> params = new HashMap<>();
        params.put("module_type", "avatar");
        params.put("filename", fileName);
        params.put("content_type", "image/jpeg");
        mRepository.apiService.getPresignedUrl(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseResp<PresignedData>>() {

            @Override
            public void onCompleted() { }


            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "onError: " + e.getLocalizedMessage());
                // A failed presign request ends the flow here, and no upload is attempted.
                callback.onFailure("Pre-signed URL fetch failed: " + e.getLocalizedMessage());
            }


            @Override
            public void onNext(BaseResp<PresignedData> response) {
                // Copies exactly six entries out of the response fields (the policy, algorithm,
                // credential, date, signature and key), drops any others, and pairs them with the
                // upload URL.
                HashMap<String, Object> paramsSignature = new HashMap<String, Object>();

                Map<String, Object> fields = new HashMap<String, Object>();
                fields.put("Policy", response.getData().getFields().get("Policy"));
                fields.put("X-Amz-Algorithm", response.getData().getFields().get("X-Amz-Algorithm"));
                fields.put("X-Amz-Credential", response.getData().getFields().get("X-Amz-Credential"));
                fields.put("X-Amz-Date", response.getData().getFields().get("X-Amz-Date"));
                fields.put("X-Amz-Signature", response.getData().getFields().get("X-Amz-Signature"));
                fields.put("key", response.getData().getFields().get("key"));

                paramsSignature.put("fields", fields);

                paramsSignature.put("url", response.getData().getUrl());

                FilesUploadUtils.upload(paramsSignature, imageFile, callback);

            }
        });
    }

    /**
     * 上传 Bitmap 到预签名 URL。 这是公开的方法，允许用户上传 Bitmap 图像到服务器。 首先将 Bitmap 转换为
     * File 对象，然后获取预签名并上传文件。
     */
    public static void uploadAvatar(Context context, Bitmap bitmap, UploadCallback callback) {
        try {
            // 将 Bitmap 转换为 File
            File imageFile = getFileFromBitmap(context, bitmap);
            Log.e(TAG, "imageFile: " + imageFile);
            // 获取文件名
            String fileName = imageFile.getName();
            Log.e(TAG, "fileName: " + fileName);

            // The presign request starts only when the written file exists.
            if (imageFile.exists()) {
                // 获取预签名并上传文件
                getPreSignedUrlAndUpload(imageFile, fileName, callback);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // An IOException from writing the bitmap is reported through the callback instead of
            // being thrown to the caller.
            callback.onFailure("File retrieval or upload failed: " + e.getMessage());
        }
    }

    /**
     * 真正的上传文件请求方法，将 File 上传到预签名的 URL，并通过回调通知上传成功或失败。
     */
    private static void uploadFile(Map<String, Object> paramsSignature, File data, UploadCallback callback) {
        Log.e(TAG, "Uploading file...");

        // FileUploader reports back through this listener. Progress events are ignored, success
        // forwards the response text, and failure prefixes the message.
        FileUploader.upload(data, paramsSignature, new FileUploader.UploadListener() {
            @Override
            public void onSuccess(String response, UpimgResponse objectKey) {
                Log.e(TAG, "File upload successful: " + response);
                callback.onSuccess(response);
            }

            @Override
            public void onProgress(Float a, Float b) {
                // 这里可以添加进度输出，比如日志打印
            }

            @Override
            public void onFailure(String message, UpimgResponse response) {
                Log.e(TAG, "File upload failed: " + message);
                callback.onFailure("Upload failed: " + message);
            }
        });
    }

}
