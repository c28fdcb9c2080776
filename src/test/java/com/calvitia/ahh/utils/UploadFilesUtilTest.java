package com.calvitia.ahh.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.calvitia.ahh.todo.TodoTaskTest;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import la.MentionHelper;

/**
 * An upload round trip: UploadFilesUtil gets a presigned POST from the server, sends the file to
 * it, and the server then serves the same bytes under the returned key; a missing file fails.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhBaseApplication.class)
public class UploadFilesUtilTest {
    @Test
    public void uploadedFileIsServedUnderItsKey() throws Exception {
        TodoTaskTest.actAs(TodoTaskTest.login("uploader"));
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getFilesDir(), "photo.png");
        // The bytes are plain text, so the byte-for-byte check at the end holds only if the file
        // is stored and served unchanged.
        byte[] bytes = "not really a png".getBytes(StandardCharsets.UTF_8);
        Files.write(file.toPath(), bytes);

        // Final AtomicReference holders let the anonymous callback and the wait lambda share
        // results, and a value set on another thread is visible here.
        AtomicReference<List<String>> keys = new AtomicReference<>();
        AtomicReference<String> error = new AtomicReference<>();
        UploadFilesUtil.UploadCallback callback = new UploadFilesUtil.UploadCallback() {
            @Override public void onSuccess(List<String> k) { keys.set(k); }
            @Override public void onFailure(String message) { error.set(message); }
        };
        new UploadFilesUtil().submitAll("moment", Collections.singletonList(file.getAbsolutePath()), new MentionHelper(),
                context, callback);
        TodoTaskTest.until("the upload", () -> keys.get() != null || error.get() != null);
        assertNull(error.get());
        assertEquals(1, keys.get().size());
        // The "moment" type passed to submitAll becomes the key's "moment_image/" prefix.
        assertTrue(keys.get().get(0).startsWith("moment_image/"));
        try (InputStream in = new URL(TodoTaskTest.BASE + "/media/" + keys.get().get(0)).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }

        // Nothing waits here because keys still holds the first list, so the missing file's
        // failure must be set before submitAll returns for the next check to pass.
        new UploadFilesUtil().submitAll("moment", Collections.singletonList(file.getAbsolutePath() + ".gone"),
                new MentionHelper(), context, callback);
        assertEquals("Some files failed to upload", error.get());
    }
}
