package com.calvitia.ahh.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

import com.calvitia.ahh.AhhApplication;
import com.calvitia.ahh.MainActivity;
import com.calvitia.ahh.R;
import com.calvitia.ahh.StartApp;
import com.calvitia.ahh.chat.ChatRest;
import com.calvitia.ahh.chat.ui.activity.MixChatActivity;
import com.calvitia.ahh.usercenter.Rest;
import com.calvitia.ahh.usercenter.ui.activity.EditTrendsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import g8.ShortcutState;

/** A launcher shortcut tapped while logged out: "请先登录", the start screen; after a password login on the login screen it opened, its page (发动态: /usercenter/edit_trends) opens over the hub. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhApplication.class)
public class ShortcutJumpTest {
    @Test
    public void loggedOutShortcutOpensItsPageAfterTheLogin() throws Exception {
        // a returning user: signed up with a password, EULA agreed, phone given, profile collected
        String username = "shortcut" + System.nanoTime();
        String token = (String) ((Map<?, ?>) Rest.call("POST", "/oauth/token", null, "username=" + username
                + "&password=secret1", "application/x-www-form-urlencoded")).get("access_token");
        Rest.call("POST", "/api/users/agreeeula", token, null, null);
        Rest.call("POST", "/api/users/info", token, "{\"phoneNumber\":\"13600000000\"}", "application/json");
        Rest.call("PUT", "/api/v1/versions/set_user_profile_collected", token, "{\"is_user_profile_collected\":true}", "application/json");

        // the launcher's 发动态 shortcut, tapped while logged out: "请先登录" and the login screen
        Application app = RuntimeEnvironment.getApplication();
        StartApp.grantRequestedPermissions(app);
        ShortcutInfoCompat shortcut = ShortcutManagerCompat.getDynamicShortcuts(app).stream()
                .filter(s -> "发动态".contentEquals(s.getShortLabel())).findFirst().get();
        app.startActivity(new Intent(shortcut.getIntent()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        StartApp start = new StartApp();
        start.settle();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
        assertEquals("请先登录", toast.getText().toString());
        assertEquals(MainActivity.class, start.top().getClass());
        assertNotNull(ShortcutState.INSTANCE.getPendingAction());

        // the password login from that screen
        start.top().findViewById(R.id.login_by_username).performClick();
        start.settle();
        Activity login = start.top();
        ((EditText) login.findViewById(R.id.username_et)).setText(username);
        ((EditText) login.findViewById(R.id.password_et)).setText("secret1");
        ((CheckBox) login.findViewById(R.id.mEulaCb)).setChecked(true);
        login.findViewById(R.id.login_btn).performClick();
        Rest.until("the login screen to finish", login::isFinishing);
        start.settle();
        Rest.until("the login", () -> ShortcutState.INSTANCE.getPendingAction() == null);
        start.settle();
        Rest.until("my XMPP session from the login", ChatRest::xmppLoggedIn);

        // the parked page opens over the hub; back returns to the hub
        assertEquals(EditTrendsActivity.class, start.top().getClass());
        start.top().onBackPressed();
        start.settle();
        assertEquals(MixChatActivity.class, start.top().getClass());
    }
}
