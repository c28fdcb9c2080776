/*
 * The test opens the share sheet the way a chat screen does. It builds a private
 * MessageTransformModel in memory, calls ShareMessageActivity.ShareNavigator.start from a bare
 * FragmentActivity, and builds the sheet from the intent Robolectric recorded. It then checks that
 * the message body is drawn in the preview, and that the copy target puts a link containing the
 * sender's hash id on the clipboard and closes the sheet.
 */
package com.calvitia.ahh.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.R;
import com.calvitia.ahh.chat.bean.MessageTransformModel;
import com.calvitia.ahh.model.UserInfo;
import com.calvitia.ahh.ui.activity.ShareMessageActivity;
import com.calvitia.ahh.ui.adapter.ShareTargetAdapter;
import com.calvitia.ahh.AhhApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Share a message (/share/message): the sheet previews the message, and "copy link" puts the sender's share link on the clipboard. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhApplication.class)
public class ShareMessageTest {
    @Test
    public void previewsTheMessageAndCopiesItsLink() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        Rest.actAs(Rest.login("sharer"));
        UserInfo from = new UserInfo();
        // The hash id "h7" is what the copied link is expected to contain at the clipboard check.
        from.setHashId("h7");
        MessageTransformModel message = new MessageTransformModel();
        message.setType("private");
        message.setFromId("7");
        message.setBody("hello there");
        message.setFromUserInfo(from);

        // The bare FragmentActivity only serves as the context the navigator starts from. The
        // remaining navigator arguments are passed as null.
        FragmentActivity chat = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShareMessageActivity.ShareNavigator.start(chat, message, null, null, null);
        // Robolectric records the started intent instead of launching it. Building the sheet from
        // that intent carries the navigator's extras across.
        Intent opened = shadowOf(chat).getNextStartedActivity();
        assertEquals(ShareMessageActivity.class.getName(), opened.getComponent().getClassName());
        ShareMessageActivity sheet = Robolectric.buildActivity(ShareMessageActivity.class, opened).setup().get();

        FrameLayout preview = sheet.findViewById(R.id.share_message_container);
        TextView text = preview.findViewById(R.id.chat_text_view);
        assertEquals("hello there", text.getText().toString());

        // The adapter's click callback is invoked directly with the "share_target_copy" key,
        // rather than clicking a laid-out row.
        RecyclerView targets = sheet.findViewById(R.id.share_target_list);
        ((ShareTargetAdapter) targets.getAdapter()).getOnTargetClick().invoke("share_target_copy");
        ClipboardManager clipboard = (ClipboardManager) sheet.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("h7"));
        // Choosing the copy target also finishes the sheet.
        assertTrue(sheet.isFinishing());
    }
}
