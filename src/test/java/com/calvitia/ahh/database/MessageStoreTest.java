package com.calvitia.ahh.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calvitia.ahh.chat.utils.XMPPConvertUtils;
import com.calvitia.ahh.database.entity.AhhMessage;
import com.calvitia.ahh.database.gen.AhhMessageDao;
import com.calvitia.ahh.database.manager.AhhDaoManager;
import com.calvitia.ahh.database.manager.ManagerFactory;
import com.calvitia.ahh.utils.AhhMessageDaoUtil;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The message store (greenDAO through AhhMessageDaoUtil): one row per (session, sync), a blocked
 * flag that sticks, history pages older than a time, read state per session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhBaseApplication.class)
public class MessageStoreTest {

    /** An empty store: the test JVM keeps the first test's prefs and files, so earlier tests' rows are there. */
    @Before
    public void emptyStore() {
        closeDb();   // a store another test class left open (for another user or application)
        ManagerFactory.getInstance(AhhBaseApplication.getInstance()).getAhhMessageDbManager().getDao().deleteAll();
    }

    @After
    public void closeDb() {
        AhhDaoManager.getInstance(AhhBaseApplication.getInstance()).closeDataBase();
        ManagerFactory.getInstance(AhhBaseApplication.getInstance()).clearDbManager();
    }

    private static AhhMessage message(String text, long createdMillis) {
        AhhMessage m = XMPPConvertUtils.convert(false, "1@ahh.service.example",
                Collections.singletonList("2@ahh.service.example"), "text", "{\"text\":\"" + text + "\"}", null);
        m.setCreateAt(new Date(createdMillis));
        return m;
    }

    private static long unread(String session) {
        return ManagerFactory.getInstance(AhhBaseApplication.getInstance()).getAhhMessageDbManager().queryBuilder()
                .where(AhhMessageDao.Properties.SessionId.eq(session), AhhMessageDao.Properties.Read.eq(false)).count();
    }

    @Test
    public void upsertsBySyncKeepsBlockedAndPagesHistory() throws Exception {
        AhhMessage first = message("one", 1000);
        first.setBlocked(true);
        AhhMessageDaoUtil.saveToDatabase("2", first);
        AhhMessage again = (AhhMessage) first.clone();
        again.setBlocked(false);
        again.setBody("one, edited");
        AhhMessageDaoUtil.saveToDatabase("2", again);
        AhhMessageDaoUtil.saveToDatabase("2", message("two", 2000));
        AhhMessageDaoUtil.saveToDatabase("2", message("three", 3000));
        AhhMessageDaoUtil.saveToDatabase("mix", message("elsewhere", 2500));

        AhhMessage latest = AhhMessageDaoUtil.queryLatestMessage("2");
        assertEquals("three", latest.getBody());

        // page of messages older than t=3000 ms (the argument is in µs), oldest first
        List<AhhMessage> page = AhhMessageDaoUtil.queryArchiveFromDatabase("2", 3000 * 1000L, 10);
        assertEquals(2, page.size());
        assertEquals("one, edited", page.get(0).getBody());
        assertTrue("blocked stays once set", page.get(0).getBlocked());
        assertEquals("two", page.get(1).getBody());

        assertEquals(3, unread("2"));
        AhhMessageDaoUtil.setMessageReadState("2");
        assertEquals(0, unread("2"));
        assertEquals(1, unread("mix"));
        assertNull(AhhMessageDaoUtil.queryLatestMessage("3"));
    }
}
