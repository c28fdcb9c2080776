/*
 * Parses an update description with Gson, starts UpgradeActivity with it as the "updateJson" extra
 * and brings the activity to resumed, then reads its views and the intents it launches through
 * Robolectric shadows. Clicks go through a helper that first re-arms ButterKnife's static debounce
 * flag by reflection. The forced case also destroys the activity to check that AppManager drops
 * it.
 */
package com.calvitia.module.baselibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calvitia.module.baselibrary.common.AhhBaseApplication;
import com.calvitia.module.baselibrary.common.AppManager;
import com.calvitia.module.baselibrary.data.protocol.UpdateJson;
import com.calvitia.module.baselibrary.ui.activity.UpgradeActivity;
import com.google.gson.Gson;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * The update dialog the hub opens when the update file names a newer version.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhBaseApplication.class)
public class UpgradeActivityTest {

    private ActivityController<UpgradeActivity> start(String json) {
        UpdateJson update = new Gson().fromJson(json, UpdateJson.class);
        // UpdateJson must be one of the types putExtra accepts, such as Serializable or
        // Parcelable, to travel as an extra.
        Intent intent = new Intent(AhhBaseApplication.getContext(), UpgradeActivity.class).putExtra("updateJson", update);
        return Robolectric.buildActivity(UpgradeActivity.class, intent).setup();
    }

    /**
     * ButterKnife's click debouncing is re-armed by a post to the looper of the first test that
     * clicked, which later tests never run: re-arm it before each click.
     */
    private static void click(View view) throws Exception {
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so no instance is passed.
        enabled.setBoolean(null, true);
        view.performClick();
    }

    @Test
    public void forcedUpdateOffersOnlyTheDownload() throws Exception {
        ActivityController<UpgradeActivity> controller = start(
                "{\"version\":\"9.0.0\",\"description\":\"新版本说明\",\"downloadUrl\":\"http://127.0.0.1/ahh.apk\",\"force\":true}");
        UpgradeActivity activity = controller.get();
        // The activity is AppManager's current one as soon as it is set up.
        assertEquals(activity, AppManager.shared().currentActivity());
        assertEquals("新版本说明", ((TextView) activity.findViewById(R.id.message_tv)).getText().toString());
        // A forced update hides cancel, leaving confirm as the only way out.
        assertEquals(View.GONE, activity.findViewById(R.id.cancel_button).getVisibility());

        click(activity.findViewById(R.id.confirm_button));
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // Confirm launches a VIEW intent on the download URL rather than downloading inside the
        // app.
        assertEquals("http://127.0.0.1/ahh.apk", browser.getDataString());
        assertTrue(activity.isFinishing());
        // finish() alone does not run onDestroy under Robolectric, so the controller drives it
        // before the stack is checked.
        controller.destroy();
        assertTrue(!AppManager.shared().getStack().contains(activity));
    }

    @Test
    public void optionalUpdateCanBeDismissed() throws Exception {
        UpgradeActivity activity = start(
                "{\"version\":\"9.0.0\",\"description\":\"x\",\"downloadUrl\":\"\",\"force\":false}").get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cancel_button).getVisibility());
        click(activity.findViewById(R.id.confirm_button));
        // An empty download link opens nothing.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        // Confirm still finishes the dialog though nothing was opened.
        assertTrue(activity.isFinishing());
    }
}
