/*
 * Drives the friend-profile screen end to end in Robolectric against the REST server: two users
 * log in, one writes to the other, and the viewer reaches the profile through the user search
 * page. Each step acts on the screen, then checks the outcome on the screen, in a toast, or by
 * reading the server back with the viewer's token. Other tests reuse the static helpers click and
 * find. click always targets the latest dialog, so each dialog-driven step must run right after
 * that dialog opens.
 */
package com.calvitia.ahh.usercenter;

import static com.calvitia.ahh.usercenter.MomentTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.R;
import com.calvitia.ahh.chat.ui.activity.PrivateChatActivity;
import com.calvitia.ahh.usercenter.ui.activity.FriendProfileActivity;
import com.calvitia.ahh.usercenter.ui.activity.SearchUserActivity;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;
import com.calvitia.module.baselibrary.widgets.TitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/**
 * Another user's profile (opened from 新朋友 as the app opens it): the preview of their latest
 * messages, vote for them, set a remark, put them on the blacklist, and start a chat with them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhBaseApplication.class, shadows = ShadowWXAPIFactory.class)
public class FriendProfileTest {

    @Test
    public void voteRemarkBlacklistAndChat() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        // Index 0 of each login result goes into URLs as the user id, and index 1 is passed to
        // Rest.call as the credential. actAs makes the app run as the viewer.
        String[] other = Rest.login("friend");
        String[] me = Rest.login("viewer");
        Rest.actAs(me);
        // A stranger who follows me sends me three messages; I open their profile from 新朋友.
        RelationsTest.strangerWrites(other, me, "one", "two", "three");
        // The route is started from the application context, so its intent is read back from the
        // application's shadow rather than from an activity's.
        ARouter.getInstance().build("/usercenter/search_user").withBoolean("shouldPickUser", true).navigation(RuntimeEnvironment.getApplication());
        SearchUserActivity book = Robolectric.buildActivity(SearchUserActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView rows = book.findViewById(R.id.recyclerView);
        // The stranger's row is matched by the text of their newest message.
        Rest.until("the new friend", () -> RelationsTest.row(rows, "three") != null);
        RelationsTest.row(rows, "three").findViewById(R.id.name_txt).performClick();
        Intent open = shadowOf(book).getNextStartedActivity();
        FriendProfileActivity page = Robolectric.buildActivity(FriendProfileActivity.class, open).setup().get();
        View root = page.getWindow().getDecorView();
        Rest.until("the user's name", () -> ((TextView) root.findViewById(R.id.mNameTv)).getText().toString().startsWith("friend"));
        // The preview shows the newest message first, so the three messages appear in the reverse
        // of the order they were sent.
        Rest.until("the preview", () -> "Ta：three\nTa：two\nTa：one".equals(((TextView) root.findViewById(R.id.mUnReadMessageTv)).getText().toString()));

        // A good vote asks first; the server counts it.
        root.findViewById(R.id.mVoteUpIb).performClick();
        click("赏个好评");
        Rest.until("the vote", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("您还有"));
        // The vote read back from the server must be exactly 1, the single good vote just cast.
        Map<?, ?> vote = (Map<?, ?>) ((Map<?, ?>) Rest.call("GET", "/api/v1/users/" + other[0] + "/vote", me[1], null, null)).get("data");
        assertEquals(1, ((Number) vote.get("vote")).intValue());

        // The remark is saved on the server.
        root.findViewById(R.id.mFriendDemoTv).performClick();
        Dialog remark = ShadowDialog.getLatestDialog();
        ((EditText) find(remark.getWindow().getDecorView(), EditText.class)).setText("Old pal");
        click(page.getString(R.string.confirm));
        // The check wraps any exception from the request in an AssertionError rather than
        // answering false.
        Rest.until("the remark", () -> {
            try {
                Map<?, ?> info = (Map<?, ?>) ((Map<?, ?>) Rest.call("GET", "/api/users/info?id=" + other[0], me[1], null, null)).get("data");
                return "Old pal".equals(info.get("remark"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // The title bar's menu: blacklist, after a confirmation.
        TitleBar bar = page.findViewById(R.id.mTitleBar);
        // The menu action is matched by its tag, since find also accepts a view whose tag is an
        // instance of the class.
        find(bar, TitleBar.Action.class).performClick();
        click(page.getString(R.string.blacklist));
        click("确定");
        Rest.until("the blacklist", () -> "已将用户添加到黑名单".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        List<?> blocked = (List<?>) ((Map<?, ?>) Rest.call("GET", "/api/v1/blacklist/get_black_list", me[1], null, null)).get("black_list");
        // The blacklist comes back as a list of numeric ids. Its first entry must be the other
        // user's id, parsed from the login result.
        assertEquals(Long.parseLong(other[0]), ((Number) blocked.get(0)).longValue());

        // Chat opens the private chat with this user.
        page.findViewById(R.id.mChatCardView).performClick();
        // Clicking chat starts an activity from the profile page, so the intent is read from the
        // page's shadow.
        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals(PrivateChatActivity.class.getName(), chat.getComponent().getClassName());
        assertTrue(String.valueOf(chat.getExtras().get("userInfo")).length() > 0);
    }

    /** Clicks the text on the dialog shown last. */
    static void click(String text) {
        // Idling the main looper first lets a dialog whose showing was posted appear before it is
        // looked up. Idling again afterwards runs the work the click posted, so the next step sees
        // its effects.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The first view that is a kind, or whose tag is one. */
    static View find(View v, Class<?> kind) {
        // Walks the tree depth first, testing a view before its children, and returns the first
        // match in that order, or null when nothing matches. A match on the tag returns the view
        // that holds the tag.
        if (kind.isInstance(v) || kind.isInstance(v.getTag())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), kind);
                if (found != null) return found;
            }
        }
        return null;
    }
}
