/*
 * These tests open the interest card and the upgrade form the way ARouter routes them. A Postcard
 * carries the serializable InterestEntity, LogisticsCenter.completion resolves its destination
 * class, and an Intent built from destination and extras is handed to Robolectric. The card test
 * joins the Club and saves the card, checking the result through the server's interest list and
 * through toasts. The upgrade test checks the success toast, the per-user flag in prefs, and the
 * server's refusal of a second application. ShadowWXAPIFactory stands in for WeChat's IWXAPI so
 * the screens can register with it.
 */
package com.calvitia.ahh.usercenter;

import static com.calvitia.ahh.usercenter.MomentTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.R;
import com.calvitia.ahh.chat.ui.activity.ShareInterestActivity;
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity;
import com.calvitia.ahh.usercenter.ui.activity.UpgradeTagActivity;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An interest tag's card (/usercenter/share_interest as the profiles open it): the card is
 * drawn, joining the Club adds the tag on the server, the card is saved to the gallery; and the
 * upgrade application (/usercenter/upgrade_tag) is accepted by the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhBaseApplication.class, shadows = ShadowWXAPIFactory.class)
public class ShareInterestTest {

    @Before
    @After
    public void noPermissionRequestLeft() throws Exception {
        ProfileTest.noDexterRequest();
    }

    @Test
    public void cardJoinsTheClubAndIsSaved() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        String[] me = Rest.login("card");
        Rest.actAs(me); // a new user: no avatar
        Postcard route = ARouter.getInstance().build("/usercenter/share_interest")
                .withSerializable("interest", new InterestEntity("1", "篮球"));
        // completion looks the path up in ARouter's route table and fills in the destination class
        // that the Intent below needs.
        LogisticsCenter.completion(route);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), route.getDestination()).putExtras(route.getExtras());
        // The card loads the avatar on a thread of its own: with none, the card is drawn without one.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        // A CopyOnWriteArrayList is used because the handler adds to it from the avatar thread
        // while the test thread reads it.
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler logger = Thread.getDefaultUncaughtExceptionHandler();
        // The handler records each uncaught throwable and still forwards it to the handler that
        // was installed before.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> { crashes.add(e); logger.uncaughtException(t, e); });
        ShareInterestActivity card;
        try {
            card = Robolectric.buildActivity(ShareInterestActivity.class, open).setup().get();
            // Any thread that did not exist before setup and carries the default "Thread-" name is
            // joined for up to 5 seconds each, so the avatar load has finished before the
            // assertions run.
            for (Thread t : Thread.getAllStackTraces().keySet()) {
                if (!before.contains(t) && t.getName().startsWith("Thread-")) t.join(5000);
            }
        } finally {
            // The previous default handler is restored even if building the activity throws.
            Thread.setDefaultUncaughtExceptionHandler(logger);
        }
        // Comparing against an empty list puts any recorded crash in the failure message.
        assertEquals(Collections.emptyList(), crashes);
        Rest.until("the tag's details", () -> "篮球".equals(((TextView) card.findViewById(R.id.mTagNameTv)).getText().toString()));
        // A drawable on the share picture shows the card was drawn even though the user has no
        // avatar.
        assertNotNull(((ImageView) card.findViewById(R.id.mSharePicIv)).getDrawable());

        Rest.until("the join button", () -> "加入Club".equals(((TextView) card.findViewById(R.id.mConfirmTv)).getText().toString()));
        card.findViewById(R.id.mConfirmCardView).performClick();
        // "退出Club" replacing "加入Club" shows that the join completed.
        Rest.until("joined", () -> "退出Club".equals(((TextView) card.findViewById(R.id.mConfirmTv)).getText().toString()));
        // This endpoint answers with a bare list, so the tag is searched for by interest_name.
        List<?> mine = (List<?>) Rest.call("GET", "/api/v1/interest/get_interest_list_v1", me[1], null, null);
        assertTrue(mine.stream().anyMatch(i -> "篮球".equals(((Map<?, ?>) i).get("interest_name"))));

        // The storage permissions are granted before tapping save, so saving proceeds to the
        // success toast.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        card.findViewById(R.id.mSaveLocalIv).performClick();
        // String.valueOf turns a missing toast (null) into "null", so the comparison just keeps
        // waiting instead of throwing.
        Rest.until("saved", () -> "保存成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void upgradeApplicationReachesTheServer() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        Rest.actAs(Rest.login("upgrade"));
        UpgradeTagActivity apply = applyToUpgrade("徒步");
        Rest.until("applied", () -> "申请成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The server's "applied" is kept per user and tag, so the card shows it as applied.
        assertEquals(true, apply.isFinishing());
        // The flag's key is the stored user id, then "-1-", then the tag. For a user id 42 it
        // would be "42-1-徒步", matching the "1" and the tag given to InterestEntity.
        assertEquals(true, com.calvitia.module.baselibrary.utils.AppPrefsUtils.getBoolean(
                com.calvitia.module.baselibrary.utils.AppPrefsUtils.getString("key_sp_userid") + "-1-徒步", false));
        // The server keeps the application: a second one for the tag is told so.
        UpgradeTagActivity again = applyToUpgrade("徒步");
        // Same user, same tag: the server refuses the second application with this toast, and the
        // form still closes.
        Rest.until("already applied", () -> "您已经申请过了".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(true, again.isFinishing());
    }

    /**
     * Fills the introduction and reason fields and taps apply. The server's answer arrives later,
     * so callers wait for the toast.
     */
    private static UpgradeTagActivity applyToUpgrade(String tag) {
        Postcard route = ARouter.getInstance().build("/usercenter/upgrade_tag")
                .withSerializable("interest", new InterestEntity("1", tag));
        LogisticsCenter.completion(route);
        UpgradeTagActivity apply = Robolectric.buildActivity(UpgradeTagActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), route.getDestination()).putExtras(route.getExtras())).setup().get();
        ((EditText) apply.findViewById(R.id.mTagIntroEt)).setText("Walks in the hills");
        ((EditText) apply.findViewById(R.id.mApplyReasonEt)).setText("Many members");
        // Both text fields are set before the tap, so the application is sent with them.
        apply.findViewById(R.id.mApplyCardView).performClick();
        return apply;
    }
}
