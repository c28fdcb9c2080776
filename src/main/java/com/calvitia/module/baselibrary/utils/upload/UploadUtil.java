/*
 * Reads each list entry fully into memory on the calling thread, picks its object key, and queues
 * it through uploadData on OssFileManager's single upload thread. A transfer listener for each
 * entry turns the upload thread's callbacks into main-thread calls on the OnUploadListener. Atomic
 * counters shared by the batch decide when the batch is done and whether any entry failed.
 */
package com.calvitia.module.baselibrary.utils.upload;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.calvitia.module.baselibrary.common.AhhBaseApplication;
import com.calvitia.module.baselibrary.utils.OssFileManager;
import com.calvitia.module.baselibrary.utils.PhotoUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Uploads a batch of files to the media store: images given as Uris go under
 * PhotoUtils.objectKeyForUri, local files given as paths under their file name. The listener
 * hears each file's end, then onAllSuccess or, if any upload failed, onAllFailed.
 */
public class UploadUtil {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * This field is read when each posted call runs, so a listener set after submitAll still gets
     * the calls not yet delivered.
     */
    private OnUploadListener onUploadListener;

    public void setOnUploadListener(OnUploadListener listener) {
        this.onUploadListener = listener;
    }

    public void submitAll(List<Object> files) {
        // The batch end is reported once done reaches total; with an empty list, no per-file or
        // batch call is made.
        final int total = files.size();
        final AtomicInteger done = new AtomicInteger();
        final AtomicInteger failed = new AtomicInteger();
        for (int i = 0; i < total; i++) {
            final int position = i;
            Object file = files.get(i);
            String key;
            byte[] data;
            if (file instanceof Uri) {
                key = PhotoUtils.objectKeyForUri((Uri) file);
                data = read((Uri) file);
            } else {
                String path = String.valueOf(file);
                // The key is everything after the last slash: "/sdcard/a/b.jpg" gives "b.jpg", and
                // a path with no slash is used whole.
                key = path.substring(path.lastIndexOf("/") + 1);
                data = read(path);
            }
            OssFileManager.OssTransferListener listener = new OssFileManager.OssTransferListener() {
                @Override
                public void onSuccess(String objectKey) {
                    post(() -> {
                        if (onUploadListener != null) onUploadListener.onThreadFinish(position);
                    });
                    // This is counted after onThreadFinish is posted, so the main thread gets this
                    // file's finish before any batch call it triggers.
                    finishOne();
                }

                @Override
                public void onProgress(String objectKey, long currentSize, long totalSize) {
                    // OssFileManager reports progress once, with both sizes equal, which gives
                    // 100. Likewise 512 of 2048 bytes gives 25, and a total of 0 counts as 100.
                    int percent = totalSize > 0 ? (int) (currentSize * 100 / totalSize) : 100;
                    post(() -> {
                        if (onUploadListener != null) onUploadListener.onThreadProgressChange(position, percent);
                    });
                }

                @Override
                public void onFailure(String objectKey) {
                    // The failure is counted before finishOne, so the last file to finish already
                    // sees every failure when it picks onAllFailed.
                    failed.incrementAndGet();
                    post(() -> {
                        if (onUploadListener != null) onUploadListener.onThreadInterrupted(position);
                    });
                    finishOne();
                }

                private void finishOne() {
                    // Only the call that raises done to total posts the batch result, so
                    // onAllSuccess or onAllFailed fires once per submitAll.
                    if (done.incrementAndGet() == total) {
                        post(() -> {
                            if (onUploadListener == null) return;
                            if (failed.get() == 0) onUploadListener.onAllSuccess();
                            else onUploadListener.onAllFailed();
                        });
                    }
                }
            };
            if (data == null) {
                // A file that could not be read fails at once on the calling thread but still
                // counts toward total, so the batch can finish.
                listener.onFailure(key);
            } else {
                OssFileManager.getInstance().uploadData(key, data, listener);
            }
        }
    }

    private void post(Runnable r) {
        mainHandler.post(r);
    }

    private static byte[] read(Uri uri) {
        Context context = AhhBaseApplication.getContext();
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in == null ? null : readAll(in);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static byte[] read(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            return readAll(in);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
