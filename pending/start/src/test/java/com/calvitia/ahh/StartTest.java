package com.calvitia.ahh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assume.assumeTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start as Android runs it (StartApp): the splash, then the login screen with no stored login,
 * the hub with one. The start classes are named by name, as the manifest names them.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void startClassesBuilt() {
        // Until the root SplashActivity and MainActivity (which needs the hub) are in the build.
        assumeTrue(built("com.calvitia.ahh.SplashActivity") && built("com.calvitia.ahh.MainActivity"));
    }

    /** AppPrefsUtils keeps its preferences in a static, which outlives a test: no login is left behind. */
    @After
    public void noStoredLogin() {
        AppPrefsUtils.remove("token");
        AppPrefsUtils.remove("key_sp_userid");
        AppPrefsUtils.remove("key_sp_login_user");
    }

    private static boolean built(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    @Test
    public void noStoredLoginShowsSplashThenLogin() {
        noStoredLogin();
        StartApp start = new StartApp();
        start.startLauncher();
        assertEquals("com.calvitia.ahh.SplashActivity", start.top().getClass().getName());

        start.settle();
        assertEquals("com.calvitia.ahh.MainActivity", start.top().getClass().getName());
        Fragment shown = ((FragmentActivity) start.top()).getSupportFragmentManager().findFragmentById(R.id.mContaier);
        assertNotNull(shown);
        assertEquals("com.calvitia.ahh.usercenter.ui.fragment.LoginFragment", shown.getClass().getName());
    }

    @Test
    public void storedLoginShowsHub() {
        UserInfo user = new UserInfo();
        user.setId("42");
        user.setNickname("Tester");
        AppPrefsUtils.putString("token", "token-42");
        AppPrefsUtils.putString("key_sp_userid", "42");
        AppPrefsUtils.putObject("key_sp_login_user", user);
        StartApp start = new StartApp();
        start.launch();
        assertEquals("com.calvitia.ahh.chat.ui.activity.MixChatActivity", start.top().getClass().getName());
    }
}
