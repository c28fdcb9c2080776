package com.calvitia.ahh.ui;

import static com.calvitia.ahh.usercenter.AccountTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.calvitia.ahh.AhhApplication;
import com.calvitia.ahh.MainActivity;
import com.calvitia.ahh.R;
import com.calvitia.ahh.chat.ChatRest;
import com.calvitia.ahh.chat.ui.activity.MixFriendsActivity;
import com.calvitia.ahh.ui.activity.ShortcutJumpActivity;
import com.calvitia.ahh.usercenter.Rest;
import com.calvitia.ahh.usercenter.ui.activity.LoginByMobileActivity;
import com.calvitia.ahh.usercenter.ui.activity.LoginVerifyMobileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Map;

import g8.ShortcutState;
import utils.ShortcutHelper;

/** A launcher shortcut (job 1.5) tapped while logged out: "请先登录", the start screen; after a phone login on the login screen it opened, its page (the address book: /chat/mix_friends) opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhApplication.class)
public class ShortcutJumpTest {
    /** The last SMS code the server issued for the phone, or null. */
    private static String smsCode(String phone) throws Exception {
        Map<?, ?> sms = (Map<?, ?>) Rest.call("GET", "/_stub/sms?phone=" + phone, null, null, null);
        return sms.containsKey("phone") ? (String) sms.get("code") : null;
    }

    @Test
    public void loggedOutShortcutOpensItsPageAfterTheLogin() throws Exception {
        // a returning user: signed up by phone, EULA agreed, profile collected
        String phone = String.format("136%08d", System.nanoTime() % 100000000L);
        Rest.call("POST", "/api/sms/requestcode", null, "phone=" + phone, "application/x-www-form-urlencoded");
        String token = (String) ((Map<?, ?>) Rest.call("POST", "/oauth/token", null, "authType=SMS&username=" + phone
                + "&password=" + smsCode(phone), "application/x-www-form-urlencoded")).get("access_token");
        Rest.call("POST", "/api/users/agreeeula", token, null, null);
        Rest.call("PUT", "/api/v1/versions/set_user_profile_collected", token, "{\"is_user_profile_collected\":true}", "application/json");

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
        // the phone login from the login screen the shortcut opened
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // a moment on the login screen, past the app's check on coming to the foreground
        ((CheckBox) main.findViewById(R.id.mPrivacyCb)).setChecked(true);
        main.findViewById(R.id.login_by_mobile).performClick();
        Intent byMobileIntent = started(LoginByMobileActivity.class);
        LoginByMobileActivity byMobile = Robolectric.buildActivity(LoginByMobileActivity.class, byMobileIntent).setup().get();
        ((EditText) byMobile.findViewById(R.id.mobile_et)).setText(phone);
        byMobile.findViewById(R.id.next_btn).performClick();
        Intent verifyIntent = started(LoginVerifyMobileActivity.class);
        LoginVerifyMobileActivity verify = Robolectric.buildActivity(LoginVerifyMobileActivity.class, verifyIntent).setup().get();
        Rest.until("the code sent", () -> { try { return smsCode(phone) != null; } catch (Exception e) { return false; } });
        ((EditText) verify.findViewById(R.id.smscode_et)).setText(smsCode(phone));
        verify.findViewById(R.id.login_btn).performClick();
        Rest.until("the code screen to finish", verify::isFinishing);
        shadowOf(byMobile).receiveResult(verifyIntent, Activity.RESULT_OK, shadowOf(verify).getResultIntent());
        shadowOf(main).receiveResult(byMobileIntent, Activity.RESULT_OK, shadowOf(byMobile).getResultIntent());

        started(MixFriendsActivity.class);
        assertNull(ShortcutState.INSTANCE.getPendingAction());
        Rest.until("my XMPP session from the login", ChatRest::xmppLoggedIn);
    }
}
