package com.calvitia.ahh.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.calvitia.ahh.chat.model.UpimgResponse;
import com.calvitia.ahh.model.PresignedData;
import com.calvitia.module.baselibrary.data.protocol.BaseResp;

import f9.FileUploader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import la.MentionHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UploadFilesUtil {
    private final String LogTag = "UploadFilesUtil";
    private static final String COPY_DIR_PREFIX = "upload_copy_";
    /**
     * Filled with each file's presigned key as its presign succeeds, so the order follows response
     * arrival, not the input list.
     */
    private final List<String> keys = new ArrayList<>();



    /**
     * 批量上传接口
     */
    public interface UploadCallback {
        void onSuccess(List<String> keys); // 上传成功时的回调，返回文件的 key 列表

        void onFailure(String errorMessage); // 上传失败时的回调
    }


    public List<String> getKeys() {
        return keys;
    }

    /**
     * 获取文件名
     */
    public String getFilenameFromUri(Context context, Uri uri) {
        // For content URIs this copies the data into the cache before returning the name, doing
        // the same I/O as getFileFromUri.
        File file = getFileFromUri(context, uri);
        if (file != null) {
            return file.getName();
        }
        // Returns an empty string when the URI is null or cannot be resolved to a path.
        return "";
    }

    /**
     * 通过 Uri 获取 文件的 file 实例
     */
    public File getFileFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }

        String path;
        // Any scheme other than content, including file or no scheme at all, is treated as a
        // direct path.
        if ("content".equals(uri.getScheme())) {
            // 如果 Uri 是 content:// 类型，通过 ContentResolver 获取文件路径
            path = getFilePathFromContentUri(context, uri);
        } else {
            // 如果是文件 Uri（file://），直接获取文件路径
            path = uri.getPath();
        }

        if (path != null) {
            return new File(path);
        }
        return null;
    }

    /**
     * 通过 Content URI 获取文件路径
     */
    private String getFilePathFromContentUri(Context context, Uri uri) {
        Cursor cursor = null;
        try {
            // Queries all columns only to read DISPLAY_NAME from the first row; an empty result
            // falls through to null.
            cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                // 获取文件的显示名称
                String displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));

                // 将文件保存到应用的缓存目录，只取名称部分，防止路径穿越
                File copyDir = new File(context.getCacheDir(), COPY_DIR_PREFIX + UUID.randomUUID());
                copyDir.mkdirs();
                File cacheFile = new File(copyDir, new File(displayName).getName());

                // 将数据流写入缓存文件
                try (InputStream inputStream = context.getContentResolver().openInputStream(uri);
                     FileOutputStream outputStream = new FileOutputStream(cacheFile)) {

                    // Copies in 1 KB chunks until read returns no more bytes; a 2500-byte file
                    // takes writes of 1024, 1024 and 452 bytes.
                    byte[] buffer = new byte[1024];
                    int bytesRead;
                    while ((bytesRead = inputStream.read(buffer)) > 0) {
                        outputStream.write(buffer, 0, bytesRead);
                    }

                    return cacheFile.getAbsolutePath();
                }
            }
        } catch (Exception e) {
            Log.e("UpMinioUtil", "Error handling content URI", e);
        } finally {
            // The cursor is closed on every path, including the early return after the copy.
            if (cursor != null) {
                cursor.close();
            }
        }

        return null;
    }

    /**
     * 获取文件的 MIME 类型
     */
    private String getMimeType(File file) {
        String filePath = file.getName();
        String extension = "";
        // Using > 0 ignores a leading dot, so ".hidden" gets no extension while "photo.JPG" gives
        // "jpg".
        int lastIndexOfDot = filePath.lastIndexOf('.');
        if (lastIndexOfDot > 0) {
            extension = filePath.substring(lastIndexOfDot + 1).toLowerCase();
        }

        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        Log.e(LogTag, "extension: " + extension);
        Log.e(LogTag, "mimeType: " + mimeType);

        // Unknown or missing extensions fall back to application/octet-stream.
        return mimeType != null ? mimeType : "application/octet-stream";
    }

    /**
     * 获取桶名逻辑
     */
    private String getBucketName(String mimeType, String modelType) {

        String bucketNameMimeSuffix = "";
        // Only audio and image types get a suffix; every other MIME type leaves it empty.
        if (mimeType.startsWith("audio/")) {
            bucketNameMimeSuffix = "_audio";
        }
        if (mimeType.startsWith("image/")) {
            bucketNameMimeSuffix = "_image";
        }

        String bucketName = modelType;
        // Only moment and message are split by media type. For example, ("image/png", "moment")
        // gives "moment_image" and ("video/mp4", "message") gives "message"; any other module type
        // is returned as it is.
        if (modelType.equals("moment") || modelType.equals("message")) {
            bucketName = modelType + bucketNameMimeSuffix;
        }

        return bucketName;
    }

    /**
     * 批量上传文件，支持 Uri 或 String 文件路径
     *
     * @param modelType 文件的模块类型
     * @param files     上传文件的 Uri 或 String 列表
     * @param fileSrc   获取预签名信息的数据仓库
     * @param context
     * @param callback  上传成功或失败时的回调
     */
    public void submitAll(String modelType, List<Object> files, MentionHelper fileSrc, Context context, UploadCallback callback) {
        // Clearing here means a new batch discards the keys from the previous one.
        keys.clear();
        int totalFiles = files.size();
        // An empty list succeeds at once with the empty key list.
        if (totalFiles == 0) {
            if (callback != null) {
                callback.onSuccess(keys);
            }
            return;
        }

        // These counters are shared by every per-file callback below, and their sum decides
        // completion.
        AtomicInteger successCount = new AtomicInteger(0);
        AtomicInteger failureCount = new AtomicInteger(0);

        for (Object file : files) {
            Uri fileUri;
            try {
                if (file instanceof String) {
                    // 如果是 String 类型，转换为 Uri
                    fileUri = Uri.parse((String) file);
                } else if (file instanceof Uri) {
                    fileUri = (Uri) file;
                } else {
                    throw new IllegalArgumentException("Invalid file type");
                }
            } catch (Exception e) {
                // An unsupported entry type counts as a failure and the loop moves on; checking
                // completion here lets a batch whose last entry fails still report.
                failureCount.incrementAndGet();
                checkCompletion(totalFiles, successCount.get(), failureCount.get(), callback);
                continue;
            }

            File fileToUpload = getFileFromUri(context, fileUri);
            if (fileToUpload == null || !fileToUpload.exists()) {
                failureCount.incrementAndGet();
                checkCompletion(totalFiles, successCount.get(), failureCount.get(), callback);
                continue;
            }


            Log.e(LogTag, "file name: " + fileToUpload.getName());
            String mimeType = getMimeType(fileToUpload); // 获取文件 MIME 类型
            String bucketName = getBucketName(mimeType, modelType);
            Log.e(LogTag, "file name: " + mimeType + bucketName);
            // 请求预签名信息
            HashMap<String, String> params = new HashMap<>();
            params.put("module_type", bucketName);
            params.put("filename", fileToUpload.getName());
            params.put("content_type", mimeType);
            // Each file gets its own presign request, and the results can arrive in any order
            // relative to the loop.
            fileSrc.apiService.getPresignedUrl(params)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<BaseResp<PresignedData>>() {

                        @Override
                        public void onCompleted() { }

                        @Override
                        public void onError(Throwable e) {
                            // A failed presign request counts as that file's failure.
                            failureCount.incrementAndGet();
                            deleteTempFileIfNeeded(context, fileToUpload);
                            checkCompletion(totalFiles, successCount.get(), failureCount.get(), callback);
                        }


                        @Override
                        public void onNext(BaseResp<PresignedData> response) {
                            handlePresignedResponse(response,fileToUpload, context, totalFiles, successCount, failureCount, callback);
                        }
                    });
        }
    }

    /**
     * 上传文件
     */
    private void uploadFile(Context context, Map<String, Object> paramsSignature, File fileToUpload, int totalFiles, AtomicInteger successCount, AtomicInteger failureCount, UploadCallback callback) {
        FileUploader.upload(fileToUpload, paramsSignature , new FileUploader.UploadListener() {
            @Override
            public void onSuccess(String s, UpimgResponse objectKey) {
                // Both outcomes remove the local file when it sits directly in the cache
                // directory or in a per-copy folder there, where copies of content URIs are written.
                successCount.incrementAndGet();
                deleteTempFileIfNeeded(context, fileToUpload);
                checkCompletion(totalFiles, successCount.get(), failureCount.get(), callback);
            }

            @Override
            public void onProgress(Float a, Float b) {

            }

            @Override
            public void onFailure(String s, UpimgResponse objectKey) {
                failureCount.incrementAndGet();
                deleteTempFileIfNeeded(context, fileToUpload);
                checkCompletion(totalFiles, successCount.get(), failureCount.get(), callback);
            }
        });
    }



    /**
     * 处理上传文件时服务端返回的结果
     */
    private void handlePresignedResponse(BaseResp<PresignedData> response, File fileToUpload, Context context, int totalFiles, AtomicInteger successCount, AtomicInteger failureCount, UploadCallback callback) {
        // A code equal to 0 with data present counts as a valid presign; the key is recorded
        // before the upload itself runs.
        if (response.getCode() == 00 && response.getData() != null) {
            PresignedData presignedData = response.getData();
            keys.add(presignedData.getFields().get("key"));
            Map<String, Object> paramsSignature = new HashMap<>();

            paramsSignature.put("url", presignedData.getUrl());
            // The whole fields map from the response is passed on, not a selected subset.
            paramsSignature.put("fields", presignedData.getFields());


            uploadFile(context,paramsSignature, fileToUpload, totalFiles, successCount, failureCount, callback);
        } else {
            failureCount.incrementAndGet();
            deleteTempFileIfNeeded(context, fileToUpload);
            checkCompletion(totalFiles, successCount.get(), failureCount.get(), callback);
        }
    }


    private void deleteTempFileIfNeeded(Context context, File file) {
        // Only files whose parent is exactly the cache directory, or a per-copy folder directly
        // inside it, are deleted, so files elsewhere are left in place.
        if (file != null && file.exists() && file.getParentFile().equals(context.getCacheDir())) {
            file.delete();
        } else if (file != null && file.exists() && file.getParentFile().getName().startsWith(COPY_DIR_PREFIX)
                && context.getCacheDir().equals(file.getParentFile().getParentFile())) {
            file.delete();
            file.getParentFile().delete();
        }
    }


    private void checkCompletion(int totalFiles, int successCount, int failureCount, UploadCallback callback) {
        // Fires once the counts add up to totalFiles. With 3 files, 2 successes and 1 failure call
        // onFailure, while 3 successes call onSuccess with the keys.
        if (successCount + failureCount == totalFiles && callback != null) {
            if (failureCount == 0) {
                callback.onSuccess(keys);
            } else {
                callback.onFailure("Some files failed to upload");
            }
        }
    }
}
