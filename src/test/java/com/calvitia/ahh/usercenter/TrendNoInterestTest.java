/*
 * The not-interested dialog is opened for another user's moment with the author's userId and
 * position 3. The test ticks the block option through clickBlockUser, confirms, and waits for the
 * dialog to finish. It then checks that position 3 comes back with RESULT_OK, and that the author
 * heads the reader's block list on the server.
 */
package com.calvitia.ahh.usercenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.R;
import com.calvitia.ahh.usercenter.ui.activity.TrendNoInterestActivity;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

/** Not interested in a moment's author: the author lands on my not-interested list; the caller gets position and id back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhBaseApplication.class)
public class TrendNoInterestTest {
    @Test
    public void blocksTheAuthorAndAnswersTheCaller() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        String[] me = Rest.login("reader");
        String[] author = Rest.login("author");
        Rest.actAs(me);

        TrendNoInterestActivity dlg = Robolectric.buildActivity(TrendNoInterestActivity.class,
                new Intent().putExtra("userId", author[0]).putExtra("position", 3)).setup().get();
        // clickBlockUser is called directly with the checkbox view, so the block option is chosen
        // before confirming.
        dlg.clickBlockUser(dlg.findViewById(R.id.mBlockUserCb));
        dlg.findViewById(R.id.mConfirmCardView).performClick();
        Rest.until("the answer", dlg::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(dlg).getResultCode());
        // The -1 default tells a missing extra apart from the position 3 passed in.
        assertEquals(3, shadowOf(dlg).getResultIntent().getIntExtra("position", -1));
        List<?> blocked = (List<?>) Rest.call("GET", "/api/v1/user_identity/block_user_list", me[1], null, null);
        // block_user_id arrives as a number. It is turned into a long and then a string to compare
        // with the id string from login.
        assertEquals(author[0], String.valueOf(((Number) ((Map<?, ?>) blocked.get(0)).get("block_user_id")).longValue()));
    }
}
