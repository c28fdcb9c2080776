package com.calvitia.ahh.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.calvitia.ahh.AhhApplication;
import com.calvitia.ahh.MainActivity;
import com.calvitia.ahh.R;
import com.calvitia.ahh.chat.ui.activity.MixFriendsActivity;
import com.calvitia.ahh.ui.activity.ShortcutJumpActivity;
import com.calvitia.ahh.utils.AuthManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import g8.ShortcutState;
import utils.ShortcutHelper;

/** A launcher shortcut (job 1.5) tapped while logged out: "请先登录", the start screen; after the login its page (the address book: /chat/mix_friends) opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhApplication.class)
public class ShortcutJumpTest {
    @Test
    public void loggedOutShortcutOpensItsPageAfterTheLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent shortcut = ShortcutHelper.INSTANCE.loadShortcutForwardIntent(app, "type_address_book");
        ShortcutJumpActivity jump = Robolectric.buildActivity(ShortcutJumpActivity.class, shortcut).setup().get();

        assertTrue(jump.isFinishing());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
        assertEquals("请先登录", toast.getText().toString());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(ShortcutState.INSTANCE.getPendingAction());

        // ARouter keeps the context of its first init for the JVM; this test's application stands
        // for a new process (the action navigates without a context, from the application).
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        AuthManager.Companion.getInstance().notifyLoginSuccess();
        assertNull(ShortcutState.INSTANCE.getPendingAction());
        Intent friends = shadowOf(app).getNextStartedActivity();
        assertEquals(MixFriendsActivity.class.getName(), friends.getComponent().getClassName());
    }
}
