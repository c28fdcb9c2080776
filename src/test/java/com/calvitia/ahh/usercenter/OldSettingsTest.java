/*
 * Checks the settings screen reached through the /usercenter/settings route. Its avatar and
 * nickname rows start their pages, a nickname returned by the editor shows in its row, and the
 * page survives a logout followed by coming back. Screens are built under Robolectric for a user
 * logged in through Rest.
 */
package com.calvitia.ahh.usercenter;

import static com.calvitia.ahh.usercenter.MomentTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.R;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.ui.activity.AvatarActivity;
import com.calvitia.ahh.usercenter.ui.activity.EditUserNameActivity;
import com.calvitia.ahh.usercenter.ui.activity.SettingActivity;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The settings list of the route table (/usercenter/settings): its rows open the avatar and nickname pages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhBaseApplication.class, shadows = ShadowWXAPIFactory.class)
public class OldSettingsTest {

    @Test
    public void rowsOpenTheirPages() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        Rest.actAs(Rest.login("settings"));
        Postcard route = ARouter.getInstance().build("/usercenter/settings");
        // completion resolves the route-table entry into the postcard, so its destination names
        // the activity the route opens.
        LogisticsCenter.completion(route);
        assertEquals(SettingActivity.class, route.getDestination());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Finding the basic-info string resource anywhere in the window shows that the list has
        // rendered.
        assertNotNull(findText(settings.getWindow().getDecorView(), settings.getString(R.string.profile_basic_info)));

        settings.findViewById(R.id.avatar_iv).performClick();
        // Robolectric only records the started intent, so the test checks its component class name
        // instead of showing the page.
        assertEquals(AvatarActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        // The nickname row: the editor's answer is shown in the row.
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
        settings.findViewById(R.id.user_name_line).performClick();
        // The nickname row starts the editor for a result. receiveResult then feeds back an intent
        // whose text extra is the new name.
        Intent edit = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(EditUserNameActivity.class.getName(), edit.getComponent().getClassName());
        shadowOf(settings).receiveResult(edit, Activity.RESULT_OK, new Intent().putExtra("text", "Nova"));
        assertNotNull(findText(settings.findViewById(R.id.user_name_line), "Nova"));
    }

    /** A user without an avatar sees their nickname; logging out here and coming back keeps the page up. */
    @Test
    public void nicknameWithoutAvatarAndLogoutThenReturn() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        Rest.actAs(Rest.login("noavatar"));
        // The stored login user is changed before the page is built, so the row shows that
        // nickname once the page is set up.
        UserInfo me = AppPrefsUtils.getObject("key_sp_login_user", UserInfo.class);
        me.setNickname("Mira");
        AppPrefsUtils.putObject("key_sp_login_user", me);
        ActivityController<SettingActivity> page = Robolectric.buildActivity(SettingActivity.class).setup();
        assertNotNull(findText(page.get().findViewById(R.id.user_name_line), "Mira"));

        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
        page.get().findViewById(R.id.logout_lay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Stopping the page and bringing it back after logout must not throw, and reaching the end
        // is the whole check.
        page.pause().stop().restart().start().resume();
    }
}
