/*
 * Tests login at two levels: the presenter, built by hand over UserServiceImpl and UserRepository,
 * and the password and SMS screens driven through Robolectric. Results arrive through callbacks on
 * the main looper, so every check waits with await, which idles that looper until a condition
 * holds or 15 seconds pass. SMS codes are read back from the server through issuedCode. Each run
 * makes a fresh username or phone number from System.nanoTime so that repeated runs do not
 * collide.
 */
package com.calvitia.ahh.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import com.calvitia.ahh.R;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.usercenter.ui.activity.LoginByMobileActivity;
import com.calvitia.ahh.usercenter.ui.activity.LoginByPasswordActivity;
import com.calvitia.ahh.usercenter.ui.activity.LoginVerifyMobileActivity;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.data.protocol.AccessToken;
import com.calvitia.ahh.usercenter.data.protocol.SMSCode;
import com.calvitia.ahh.usercenter.presenter.LoginVerifyMobilePresenter;
import com.calvitia.ahh.usercenter.presenter.view.LoginVerifyMobileView;
import com.calvitia.ahh.usercenter.repository.UserRepository;
import com.calvitia.ahh.usercenter.service.impl.UserServiceImpl;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;
import com.calvitia.module.baselibrary.data.protocol.CommonError;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Login by password and by SMS code through the app's presenter, service and repository against
 * the local REST server (stubs/start-servers.sh): the token lands in prefs, and a wrong password
 * or code gets the server's message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhBaseApplication.class)
public class LoginTest {
    /**
     * Read from the system property ahh.server.port, and 18080 when it is not set. Only issuedCode
     * uses it.
     */
    private static final int REST_PORT = Integer.getInteger("ahh.server.port", 18080);

    /**
     * Records the latest value each callback delivers so tests can poll for it. The loading
     * callbacks do nothing.
     */
    static class View implements LoginVerifyMobileView {
        AccessToken token;
        UserInfo user;
        SMSCode sms;
        CommonError error;

        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void processError(CommonError commonError) { error = commonError; }
        @Override public void onLoginResult(AccessToken accessToken) { token = accessToken; }
        @Override public void onGetUserInfo(UserInfo userInfo) { user = userInfo; }
        @Override public void onRequestSMSCodeResult(SMSCode smsCode) { sms = smsCode; }
    }

    /**
     * Builds the presenter without the injector graph. The context is injected through the
     * generated members injector, then the view is attached so callbacks reach it.
     */
    private LoginVerifyMobilePresenter presenter(View view) {
        LoginVerifyMobilePresenter presenter = new LoginVerifyMobilePresenter(new UserServiceImpl(new UserRepository()));
        BasePresenter_MembersInjector.injectMContext(presenter, RuntimeEnvironment.getApplication());
        presenter.setView(view);
        return presenter;
    }

    /**
     * The condition is tested before the deadline, so one that holds just at the end still passes.
     * Between checks the main looper is idled to deliver posted callbacks, then the thread sleeps
     * 20 ms while background requests proceed.
     */
    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void passwordLoginStoresTokenAndLoadsUser_wrongPasswordGetsServerMessage() throws Exception {
        String username = "pw" + System.nanoTime();
        View view = new View();
        presenter(view).login(null, username, "secret1");
        await("token", () -> view.token != null);
        assertEquals(view.token.getAccessToken(), AppPrefsUtils.getString("token"));
        assertEquals(username, AppPrefsUtils.getString("auth_username"));

        presenter(view).getUserInfo();
        await("user info", () -> view.user != null);
        assertEquals(username, view.user.getUsername());

        // A separate view keeps the token and user from the first login from satisfying the waits
        // below.
        View wrong = new View();
        presenter(wrong).login(null, username, "not-the-password");
        await("error", () -> wrong.error != null);
        assertNull(wrong.token);
        assertEquals("用户名或密码错误", wrong.error.getMsg());
    }

    @Test
    public void smsLogin_wrongCodeGetsServerMessage_rightCodeStoresToken() throws Exception {
        // Puts the first 8 digits of nanoTime after 139, giving an 11-digit number: a nanoTime of
        // 123456789012345 gives 13912345678.
        String phone = "139" + String.valueOf(System.nanoTime()).substring(0, 8);
        View view = new View();
        LoginVerifyMobilePresenter presenter = presenter(view);
        presenter.requestSMSCode(phone);
        await("sms code", () -> view.sms != null);
        assertEquals(phone, view.sms.getPhone());

        String code = issuedCode(phone);
        // Any code other than the issued one will do. If the issued code is 000000, 111111 is used
        // instead.
        String wrongCode = code.equals("000000") ? "111111" : "000000";
        presenter.login("SMS", phone, wrongCode);
        await("error", () -> view.error != null);
        assertEquals("验证码错误", view.error.getMsg());
        // The view is reused, so the error recorded here stays set. The later wait on token is
        // what proves the right code worked.
        assertNull(view.token);

        presenter.login("SMS", phone, code);
        await("token", () -> view.token != null);
        assertNotNull(view.token.getAccessToken());
        assertEquals(view.token.getAccessToken(), AppPrefsUtils.getString("token"));
        assertEquals("SMS", AppPrefsUtils.getString("auth_type"));
    }

    @Test
    public void passwordLoginScreenReturnsTheUser() throws Exception {
        String username = "screen" + System.nanoTime();
        // setup takes the activity through create, start and resume, so its views are ready to
        // fill in.
        ActivityController<LoginByPasswordActivity> controller = Robolectric.buildActivity(LoginByPasswordActivity.class).setup();
        LoginByPasswordActivity activity = controller.get();
        ((EditText) activity.findViewById(R.id.username_et)).setText(username);
        ((EditText) activity.findViewById(R.id.password_et)).setText("secret1");
        ((CheckBox) activity.findViewById(R.id.mEulaCb)).setChecked(true);
        activity.findViewById(R.id.login_btn).performClick();
        await("the screen to finish", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        UserInfo user = (UserInfo) shadowOf(activity).getResultIntent().getSerializableExtra("user_info");
        assertEquals(username, user.getUsername());
        assertNotNull(AppPrefsUtils.getString("token"));
    }

    @Test
    public void smsLoginScreensSendTheCodeAndReturnTheUser() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        new AccountTest().resetStatics();
        String phone = "137" + String.valueOf(System.nanoTime()).substring(0, 8);
        LoginByMobileActivity byMobile = Robolectric.buildActivity(LoginByMobileActivity.class).setup().get();
        ((EditText) byMobile.findViewById(R.id.mobile_et)).setText(phone.substring(1));
        assertFalse(byMobile.findViewById(R.id.next_btn).isEnabled());
        ((EditText) byMobile.findViewById(R.id.mobile_et)).setText(phone);
        byMobile.findViewById(R.id.next_btn).performClick();
        // the code is asked for as the screen opens
        LoginVerifyMobileActivity verify = AccountTest.open(LoginVerifyMobileActivity.class);
        // An exception while asking the server counts as not yet sent. issuedCode answers null
        // when the server's reply has no code.
        await("the code sent", () -> { try { return issuedCode(phone) != null; } catch (Exception e) { return false; } });
        ((EditText) verify.findViewById(R.id.smscode_et)).setText(issuedCode(phone));
        verify.findViewById(R.id.login_btn).performClick();
        await("the screen to finish", verify::isFinishing);
        UserInfo user = (UserInfo) shadowOf(verify).getResultIntent().getSerializableExtra("user_info");
        assertEquals(phone, user.getPhoneNumber());
    }

    /** The code the server sent to a phone, read from the server's loopback helper. */
    private static String issuedCode(String phone) throws Exception {
        // The reply body is read whole as UTF-8 and parsed by Gson into a map, and the code is
        // cast from that map's code entry.
        try (InputStream in = new URL("http://127.0.0.1:" + REST_PORT + "/_stub/sms?phone=" + phone).openStream()) {
            Map<?, ?> answer = new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), Map.class);
            return (String) answer.get("code");
        }
    }
}
