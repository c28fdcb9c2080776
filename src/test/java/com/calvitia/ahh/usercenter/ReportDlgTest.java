/*
 * Checks that reporting a message reaches the server. The report sheet is opened on a bare
 * FragmentActivity, and the confirm button must stay disabled until a reason is typed. After the
 * click, the test waits for the sheet to finish, then checks the toast and that the server's
 * report count rose by exactly one.
 */
package com.calvitia.ahh.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.chat.ui.activity.ReportDlgActivity;
import com.calvitia.ahh.viewmodel.chat.MixChatViewModel;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Report a message (/usercenter/report_dialog): confirm waits for a reason, then the report reaches the server and the sheet closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhBaseApplication.class)
public class ReportDlgTest {
    @Test
    public void sendsTheReportWithItsReason() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        Rest.actAs(Rest.login("reporter"));
        // The count is taken first, so reports from other tests do not matter.
        int before = reports();

        // The chat's "举报" opens the sheet through its route, as the chat view model does.
        FragmentActivity chat = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MixChatViewModel.Companion.openReportDialog(chat, "msg-42");
        // The route call only records a started intent; the sheet itself is built from that
        // intent.
        Intent opened = shadowOf(chat).getNextStartedActivity();
        assertEquals(ReportDlgActivity.class.getName(), opened.getComponent().getClassName());
        ReportDlgActivity dlg = Robolectric.buildActivity(ReportDlgActivity.class, opened).setup().get();
        assertFalse(dlg.getBinding().mConfirmBtn.isEnabled());
        dlg.getBinding().mReportReasonEt.setText("spam");
        assertTrue(dlg.getBinding().mConfirmBtn.isEnabled());
        dlg.getBinding().mConfirmBtn.performClick();
        Rest.until("the report's answer", dlg::isFinishing);

        assertEquals("举报已提交", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, reports());
    }

    /**
     * The report counter is read from the server state without a token; Gson parses it as a
     * number.
     */
    private static int reports() throws Exception {
        return ((Number) ((Map<?, ?>) Rest.call("GET", "/_stub/state", null, null, null)).get("reports")).intValue();
    }
}
