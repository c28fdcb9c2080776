package com.calvitia.ahh.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calvitia.ahh.chat.utils.XMPPConvertUtils;
import com.calvitia.ahh.database.entity.AhhMessage;
import com.calvitia.ahh.database.entity.SessionEntity;
import com.calvitia.ahh.database.manager.AhhDaoManager;
import com.calvitia.ahh.database.manager.ManagerFactory;
import com.calvitia.ahh.usercenter.utils.SessionDaoUtil;
import com.calvitia.ahh.usercenter.utils.SessionListManager;
import com.calvitia.ahh.utils.AhhMessageDaoUtil;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Sessions (SessionDaoUtil under SessionListManager): stored messages with unread ones become one
 * conversation per user with its unread count; reading them removes it; a fixed
 * session shows once opened and hides once closed, staying stored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhBaseApplication.class)
public class SessionStoreTest {

    /** Logged in, with an empty store (the test JVM keeps the first test's prefs and files). */
    @Before
    public void loggedIn() {
        closeDb();   // a store another test class left open (for another user or application)
        AppPrefsUtils.putString("key_sp_userid", "1");
        ManagerFactory.getInstance(AhhBaseApplication.getInstance()).getAhhMessageDbManager().getDao().deleteAll();
        ManagerFactory.getInstance(AhhBaseApplication.getInstance()).getSessionEntityDbManager().getDao().deleteAll();
        SessionListManager.getInstance().setUserToMatchingRelationshipMap(null);
    }

    @After
    public void closeDb() {
        AppPrefsUtils.remove("key_sp_userid");
        AhhDaoManager.getInstance(AhhBaseApplication.getInstance()).closeDataBase();
        ManagerFactory.getInstance(AhhBaseApplication.getInstance()).clearDbManager();
    }

    /** A message from a user to me, stored as the XMPP connection stores it (under the sender and "mix"). */
    private static void received(String from, String text, long at) {
        AhhMessage m = XMPPConvertUtils.convert(false, from + "@ahh.service.example",
                Collections.singletonList("1@ahh.service.example"), "text", "{\"text\":\"" + text + "\"}", null);
        m.setCreateAt(new Date(at));
        m.setArchivedId("" + at * 1000);
        AhhMessageDaoUtil.saveToDatabase(from, m);
        AhhMessageDaoUtil.saveToDatabase("mix", m);
    }

    private static Map<String, SessionEntity> shown() {
        Map<String, SessionEntity> byId = new HashMap<>();
        for (SessionEntity s : SessionListManager.getInstance().buildMixChatSessionList()) byId.put(s.getId(), s);
        return byId;
    }

    @Test
    public void unreadConversationsBecomeSessionsUntilRead() {
        received("2", "hi", 1000);
        received("2", "you there?", 2000);
        received("3", "yo", 3000);

        // Besides the subscription rows every new store shows (订阅更新, 发现订阅).
        Map<String, SessionEntity> sessions = shown();
        assertEquals(Set.of("calvitia", "calvitia_search", "message-2", "message-3"), sessions.keySet());
        assertEquals(2L, sessions.get("message-2").getCount());
        assertEquals(1L, sessions.get("message-3").getCount());

        // opening the chat with 2 marks its messages read
        AhhMessageDaoUtil.setMessageReadState("2");
        assertEquals(Set.of("calvitia", "calvitia_search", "message-3"), shown().keySet());
    }

    @Test
    public void fixedSessionShowsWhenOpenedAndHidesWhenClosed() {
        SessionListManager.getInstance().showSessionForId("emotion");
        assertTrue(shown().containsKey("emotion"));

        SessionListManager.getInstance().closeSession(SessionDaoUtil.querySessionForId("emotion"));
        assertFalse(shown().containsKey("emotion"));
        assertFalse(SessionDaoUtil.querySessionForId("emotion").getShouldShow());
    }
}
