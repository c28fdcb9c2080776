/*
 * Checks that a slogan edited from settings is saved. It opens settings as a fresh user, clicks
 * the introduction row and builds the editor from the intent settings started for a result. It
 * then types a slogan, checks the character counter and saves. Finally it verifies the server
 * copy, then hands the editor's result back to settings and checks that its user info shows the
 * new slogan.
 */
package com.calvitia.ahh.usercenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.calvitia.ahh.AhhApplication;
import com.calvitia.ahh.R;
import com.calvitia.ahh.ui.activity.SelfIntroActivity;
import com.calvitia.ahh.usercenter.ui.activity.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The slogan editor the settings screen opens; its ViewModel needs the full Application. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhApplication.class, shadows = ShadowWXAPIFactory.class)
public class SelfIntroTest {
    @Test
    public void sloganEditedFromSettingsIsSaved() throws Exception {
        String[] me = Rest.login("slogan");
        SettingsActivity settings = SettingsTest.openSettings(me);
        settings.getBinding().introductionLine.performClick();
        Intent edit = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(SelfIntroActivity.class.getName(), edit.getComponent().getClassName());

        SelfIntroActivity intro = Robolectric.buildActivity(SelfIntroActivity.class, edit).setup().get();
        ((EditText) intro.findViewById(R.id.slogan_et)).setText("Hello there");
        // "Hello there" is 11 characters, so the counter reads 11 of the 300 allowed.
        assertEquals("11/300", ((TextView) intro.findViewById(R.id.text_count_tv)).getText().toString());
        intro.findViewById(R.id.save_btn).performClick();
        // The editor finishing is taken as the sign the save call has returned.
        Rest.until("the editor closed", intro::isFinishing);
        assertEquals("Hello there", SettingsTest.serverUser(me).get("slogan"));

        // The result is delivered by hand, so that settings' result handling runs for these two
        // separately built activities.
        shadowOf(settings).receiveResult(edit, Activity.RESULT_OK, shadowOf(intro).getResultIntent());
        assertEquals("Hello there", settings.getUserInfo().getSlogan());
    }

}
