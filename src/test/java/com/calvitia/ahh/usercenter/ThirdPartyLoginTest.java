/*
 * Sign-in through Alipay and Douyin is tested on a Robolectric device that has neither client
 * installed. The first two tests only check the failure toast and that the screen closes. The
 * Douyin sign-in tests skip the client: they read the screen's mPresenter by reflection and call
 * loginByThirdParty with a new auth code. LoginEvents, registered on the default EventBus only
 * around that call and always unregistered in finally, captures the 5001 event. That event carries
 * the signed-in user, which is checked against the server.
 */
package com.calvitia.ahh.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.model.UserInfo;
import com.calvitia.ahh.usercenter.presenter.LoginPresenter;
import com.calvitia.ahh.usercenter.ui.activity.AlipayLoginActivity;
import com.calvitia.ahh.usercenter.ui.activity.DouYinEntryActivity;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;
import com.calvitia.module.baselibrary.data.protocol.EventMessage;
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Sign-in through other SDKs on a device with neither the Alipay nor the Douyin app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhBaseApplication.class, shadows = ShadowWXAPIFactory.class)
public class ThirdPartyLoginTest {
    @Test
    public void alipayWithoutAlipayAppTellsAndCloses() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        AlipayLoginActivity login = Robolectric.buildActivity(AlipayLoginActivity.class).setup().get();
        // The Alipay screen closes asynchronously, so the toast is read only after it is
        // finishing.
        Rest.until("the screen closed", login::isFinishing);
        assertEquals("支付宝授权失败", SettingsTest.toast());
    }

    @Test
    public void douyinCallbackWithoutDouyinClientCloses() {
        ARouter.init(RuntimeEnvironment.getApplication());
        // An empty intent carries no Douyin response, so the entry screen shows its error toast
        // and finishes within setup. Both are asserted without waiting.
        DouYinEntryActivity entry = Robolectric.buildActivity(DouYinEntryActivity.class, new Intent()).setup().get();
        assertEquals("intent出错啦", SettingsTest.toast());
        assertTrue(entry.isFinishing());
    }

    /** What the Douyin screen posts for the app's main screen once signed in (other events on the shared bus are passed over). */
    public static class LoginEvents {
        /**
         * A CopyOnWriteArrayList is used because events may be added from whichever thread posts
         * them while the test thread reads the list.
         */
        final java.util.List<EventMessage<?>> got = new java.util.concurrent.CopyOnWriteArrayList<>();

        @Subscribe
        public void onEvent(EventMessage<?> message) {
            got.add(message);
        }

        EventMessage<?> signedIn() {
            // Returns the first event with code 5001, or null until one has been posted.
            return got.stream().filter(m -> m.getCode() == 5001).findFirst().orElse(null);
        }
    }

    @Test
    public void douyinAuthCodeSignsInThroughTheServer() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        DouYinEntryActivity entry = Robolectric.buildActivity(DouYinEntryActivity.class, new Intent()).setup().get();
        // The auth code a Douyin client would hand to the screen's callback, given to its presenter.
        java.lang.reflect.Field field = BaseMvpActivity.class.getDeclaredField("mPresenter");
        field.setAccessible(true);
        LoginEvents events = new LoginEvents();
        EventBus.getDefault().register(events);
        // System.nanoTime makes each auth code new, so the server signs in a fresh account whose
        // username is built from "douyin:" and the code.
        try {
            ((LoginPresenter) field.get(entry)).loginByThirdParty("douyin", "code" + System.nanoTime(), false);
            Rest.until("the signed-in user", () -> events.signedIn() != null);
        } finally {
            EventBus.getDefault().unregister(events);
        }
        UserInfo user = (UserInfo) events.signedIn().getData();
        assertTrue(user.getUsername().startsWith("douyin:code"));
        // A non-empty stored token shows the sign-in was saved locally as well.
        assertTrue(!AppPrefsUtils.getString("token").isEmpty());
    }

    @Test
    public void douyinAccountSignedInElsewhereOffersForcedLogin() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        String code = "code" + System.nanoTime();
        // The same code is first signed in directly over REST to play the other device. Its access
        // token is kept for the final check.
        java.util.Map<?, ?> elsewhere = (java.util.Map<?, ?>) ((java.util.Map<?, ?>) Rest.call("POST", "/oauth/third_party", null,
                "{\"auth_type\":\"douyin\",\"auth_code\":\"" + code + "\"}", "application/json")).get("data");
        DouYinEntryActivity entry = Robolectric.buildActivity(DouYinEntryActivity.class, new Intent()).setup().get();
        java.lang.reflect.Field field = BaseMvpActivity.class.getDeclaredField("mPresenter");
        field.setAccessible(true);
        LoginPresenter presenter = (LoginPresenter) field.get(entry);
        // Without the force flag, the server reports the account as signed in on another device,
        // and the screen shows the confirmation dialog.
        presenter.loginByThirdParty("douyin", code, false);
        Rest.until("the device conflict", () -> AccountTest.dialogTexts().contains("当前已在另一个设备登录，是否强制登录？"));
        // The listener is registered only after the first attempt, so any event from that attempt
        // is not captured.
        LoginEvents events = new LoginEvents();
        EventBus.getDefault().register(events);
        try {
            AccountTest.clickInDialog("确定");
            // Douyin's next auth code comes back with the force flag on
            presenter.loginByThirdParty("douyin", code, true);
            Rest.until("the signed-in user", () -> events.signedIn() != null);
        } finally {
            EventBus.getDefault().unregister(events);
        }
        // After the forced sign-in, the other device's token no longer yields user data, so that
        // session was ended.
        java.util.Map<?, ?> old = (java.util.Map<?, ?>) Rest.call("GET", "/api/users/info", (String) elsewhere.get("access_token"), null, null);
        assertTrue(old.get("data") == null);
    }
}
