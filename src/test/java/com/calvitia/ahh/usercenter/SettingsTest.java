package com.calvitia.ahh.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.CheckBox;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.R;
import com.calvitia.ahh.usercenter.ui.activity.MbtiPickerDlgActivity;
import com.calvitia.ahh.usercenter.ui.activity.SettingsActivity;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;
import com.pl.wheelview.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * The newer settings screen (opened by the app's ahh://settings link) with the editors it
 * joins: a privacy switch and the MBTI picker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhBaseApplication.class, shadows = ShadowWXAPIFactory.class)
public class SettingsTest {

    static Map<?, ?> serverUser(String[] me) throws Exception {
        // The user record is wrapped under "data", which is unwrapped here.
        return (Map<?, ?>) ((Map<?, ?>) Rest.call("GET", "/api/users/info?id=" + me[0], me[1], null, null)).get("data");
    }

    static SettingsActivity openSettings(String[] me) {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.init(app);
        Rest.actAs(me);
        // setPackage limits resolution to this app, so the assertion checks the manifest's link
        // mapping.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ahh://settings")).setPackage(app.getPackageName());
        assertEquals(SettingsActivity.class.getName(),
                app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        return Robolectric.buildActivity(SettingsActivity.class, link).setup().get();
    }

    @Test
    public void privacySwitchIsSavedOnTheServer() throws Exception {
        String[] me = Rest.login("settings");
        SettingsActivity settings = openSettings(me);
        CheckBox gender = settings.getBinding().genderSwitchLine.getSwitchLine();
        // A new user starts with the gender switch checked.
        assertTrue(gender.isChecked());

        gender.performClick();
        Rest.until("hide_gender saved", () -> {
            try {
                // An exception counts as not yet saved, so polling goes on until the deadline.
                return Boolean.TRUE.equals(serverUser(me).get("hide_gender"));
            } catch (Exception e) {
                return false;
            }
        });
        // The switch becoming enabled again is taken as the sign the redraw has finished. Only
        // after that are its checked state and label read.
        Rest.until("the switches redrawn", gender::isEnabled);
        assertFalse(gender.isChecked());
        assertEquals(settings.getString(R.string.none_show_info_to_other),
                ((android.widget.TextView) settings.getBinding().genderSwitchLine.findViewById(R.id.line_text)).getText().toString());
    }

    @Test
    public void mbtiPickedInThePickerIsSaved() throws Exception {
        String[] me = Rest.login("mbti");
        SettingsActivity settings = openSettings(me);
        settings.getBinding().mbtiLine.performClick();
        Intent pick = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(MbtiPickerDlgActivity.class.getName(), pick.getComponent().getClassName());

        MbtiPickerDlgActivity picker = Robolectric.buildActivity(MbtiPickerDlgActivity.class, pick).setup().get();
        WheelView wheel = picker.findViewById(R.id.m_mbti_wheel);
        // The wheel is laid out at 1000x1000 so the touches have real coordinates. They press at y
        // 800, move to y 500 over 400 ms and lift at 800 ms, a 300-pixel upward drag.
        wheel.layout(0, 0, 1000, 1000);
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 800, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_MOVE, 500, 500, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, 500, 500, 0));
        Rest.until("the wheel settled", () -> picker.getSelectedMbti() != null);
        String chosen = picker.getSelectedMbti();
        // The chosen MBTI must be the list entry at the wheel's selected index.
        assertEquals(picker.getMbtiList().get(wheel.getSelected()), chosen);

        // The confirm button is found by its visible label, through MomentTest's text search.
        MomentTest.findText(picker.getWindow().getDecorView(), "确定").performClick();
        assertTrue(picker.isFinishing());
        // The picker's result is passed back by hand, which triggers settings to save the choice.
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        Rest.until("mbti saved", () -> {
            try {
                return chosen.equals(serverUser(me).get("mbti"));
            } catch (Exception e) {
                return false;
            }
        });
        Rest.until("the row redrawn", () -> MomentTest.findText(settings.getBinding().mbtiLine, chosen) != null);
    }

    /**
     * Returns the text of the latest toast's toast_text view, or null if no toast was shown. This
     * works only for toasts built with a custom view.
     */
    static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((android.widget.TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }
}
