package com.calvitia.ahh.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.usercenter.ui.activity.AlipayLoginActivity;
import com.calvitia.ahh.usercenter.ui.activity.DouYinEntryActivity;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Sign-in through other SDKs (jobs 2.5, 2.6) on a device with neither the Alipay nor the Douyin app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhBaseApplication.class, shadows = ShadowWXAPIFactory.class)
public class ThirdPartyLoginTest {
    @Test
    public void alipayWithoutAlipayAppTellsAndCloses() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        AlipayLoginActivity login = Robolectric.buildActivity(AlipayLoginActivity.class).setup().get();
        Rest.until("the screen closed", login::isFinishing);
        assertEquals("支付宝授权失败", SettingsTest.toast());
    }

    @Test
    public void douyinCallbackWithoutDouyinClientCloses() {
        ARouter.init(RuntimeEnvironment.getApplication());
        DouYinEntryActivity entry = Robolectric.buildActivity(DouYinEntryActivity.class, new Intent()).setup().get();
        assertEquals("intent出错啦", SettingsTest.toast());
        assertTrue(entry.isFinishing());
    }
}
