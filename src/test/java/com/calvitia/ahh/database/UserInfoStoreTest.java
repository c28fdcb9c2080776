/*
 * Checks that looking up another user's profile goes to the server once and is then answered from
 * the local store. Each test logs two new users in on the local server, sets a profile for the
 * second one and requests it. It then changes that profile on the server and checks that a repeat
 * request still returns the first value. The same method runs before and after each test, so every
 * test starts and ends with no login keys in prefs and a closed database. request turns the
 * callback-based lookup into a blocking call by polling until the listener has filled its
 * reference.
 */
package com.calvitia.ahh.database;

import static org.junit.Assert.assertEquals;

import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.database.manager.AhhDaoManager;
import com.calvitia.ahh.database.manager.ManagerFactory;
import com.calvitia.ahh.usercenter.Rest;
import com.calvitia.ahh.usercenter.manager.UserInfoManager;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Other users' profiles (UserInfoManager over the greenDAO UserInfo table): the first request asks
 * the server and stores the answer; later requests are answered from the store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhBaseApplication.class)
public class UserInfoStoreTest {

    @Before
    @After
    public void closeDb() {
        for (String key : new String[]{"token", "key_sp_userid", "key_sp_login_user"}) AppPrefsUtils.remove(key);
        AhhDaoManager.getInstance(AhhBaseApplication.getInstance()).closeDataBase();
        ManagerFactory.getInstance(AhhBaseApplication.getInstance()).clearDbManager();
    }

    private static UserInfo request(String id) throws Exception {
        AtomicReference<UserInfo> got = new AtomicReference<>();
        UserInfoManager.getInstance().requestUserInfo(id, got::set);
        // Polls until the listener has delivered a non-null profile; a listener that delivered
        // null would keep the wait going until it times out.
        Rest.until("the user " + id, () -> got.get() != null);
        return got.get();
    }

    @Test
    public void firstRequestAsksTheServerLaterOnesTheStore() throws Exception {
        String[] me = Rest.login("ume");
        String[] other = Rest.login("uother");
        Rest.actAs(me);
        Rest.call("POST", "/api/users/info", other[1], "{\"nickname\":\"小明\",\"slogan\":\"你好\"}", "application/json");

        UserInfo fromServer = request(other[0]);
        assertEquals("小明", fromServer.getNickname());

        // The nickname changes on the server after the first fetch, so reading the old nickname
        // below shows that the second request was answered from the store.
        Rest.call("POST", "/api/users/info", other[1], "{\"nickname\":\"小红\"}", "application/json");
        UserInfo stored = request(other[0]);
        assertEquals("小明", stored.getNickname());
        assertEquals("你好", stored.getSlogan());
        assertEquals(other[0], stored.getId());
    }

    @Test
    public void profileFetchedWithoutListenerIsStored() throws Exception {
        String[] me = Rest.login("unolistener");
        String[] other = Rest.login("unolistenerother");
        Rest.actAs(me);
        Rest.call("POST", "/api/users/info", other[1], "{\"nickname\":\"小明\"}", "application/json");

        // No listener is passed here, so the test waits on the store's own query to show that the
        // fetched profile is saved even when nobody is told about it.
        UserInfoManager.getInstance().requestUserInfo(other[0], null);
        Rest.until("the stored user " + other[0], () -> ManagerFactory.getInstance(AhhBaseApplication.getInstance())
                .getUserInfoDbManager().query(other[0]) != null);
        Rest.call("POST", "/api/users/info", other[1], "{\"nickname\":\"小红\"}", "application/json");
        assertEquals("小明", request(other[0]).getNickname());
    }
}
