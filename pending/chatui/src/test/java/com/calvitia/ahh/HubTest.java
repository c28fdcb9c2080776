package com.calvitia.ahh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.calvitia.ahh.chat.ui.activity.MixChatActivity;
import com.calvitia.ahh.chat.ui.fragment.MixChatFragment;
import com.calvitia.ahh.chat.ui.fragment.MixFriendsFragment;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The hub from the start chain: with a stored login, Splash → MainActivity → MixChatActivity, which
 * shows its three pages (friends, mixed chat, my profile) and opens on the chat page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class HubTest {

    @Test
    public void storedLoginOpensTheHubOnTheChatPage() {
        UserInfo me = new UserInfo();
        me.setId("10001");
        me.setNickname("hub");
        AppPrefsUtils.putString("token", "hub-token");
        AppPrefsUtils.putString("key_sp_userid", "10001");
        AppPrefsUtils.putObject("key_sp_login_user", me);

        StartApp app = new StartApp();
        app.launch();
        Activity top = app.top();
        assertTrue(top.getClass().getName(), top instanceof MixChatActivity);

        ViewPager pager = top.findViewById(R.id.mViewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertTrue(((MixChatActivity) top).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MixChatFragment && f.isAdded()));
        assertTrue(((MixChatActivity) top).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MixFriendsFragment));
    }
}
