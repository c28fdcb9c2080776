package com.calvitia.ahh.chat.repository;

import static org.junit.Assert.assertEquals;

import com.calvitia.ahh.todo.TodoTaskTest;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;
import com.calvitia.module.baselibrary.data.protocol.UpdateJson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The update JSON that ConfigApi names by the production downloads URL is answered by the local
 * server: the last version released there comes back. (An old version, so no screen prompts.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhBaseApplication.class)
public class UpdateJsonTest {
    @Test
    public void updateJsonComesFromTheLocalServer() throws Exception {
        String version = "0.0." + (System.nanoTime() % 1000);
        TodoTaskTest.call("POST", "/_stub/version", null,
                "{\"version\":\"" + version + "\",\"description\":\"修复\",\"downloadUrl\":\"/apk/ahh.apk\"}",
                "application/json");
        UpdateJson json = new UpdateRepository().requestUpdateJson().toBlocking().first();
        assertEquals(version, json.getVersion());
        assertEquals("修复", json.getDescription());
    }
}
