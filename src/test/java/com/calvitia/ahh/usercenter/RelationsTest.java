/*
 * Tests the relation screens against the REST server: the blacklist, the not-interested list,
 * blocking with a reason, the address book as a picker and as a follow list, and
 * FollowingManager's follow toggle. Before each test, twoPeople creates fresh users "me" and
 * "other" and gives other a unique nickname so rows can be found by text. It also clears
 * FollowingManager's state and sets the app to act as me. Screens are opened through router paths
 * by open, rows are found by visible text through row and text, and server state is then read back
 * with direct calls. strangerWrites and row are package-visible.
 */
package com.calvitia.ahh.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.R;
import com.calvitia.ahh.chat.ChatRest;
import com.calvitia.ahh.chat.utils.XMPPConvertUtils;
import com.calvitia.ahh.data.protocol.UserInfoDetail;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.data.protocol.RecommendEntity;
import com.calvitia.ahh.usercenter.manager.FollowingManager;
import com.calvitia.ahh.usercenter.ui.activity.ChooseNoInterestReasonActivity;
import com.calvitia.ahh.usercenter.ui.activity.SearchUserActivity;
import com.calvitia.ahh.utils.StringUtils;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Relations: the blacklist and the not-interested list with removal, blocking with a
 * reason, the address book picking recipients and dropping a followed user, following (FollowingManager).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhBaseApplication.class)
public class RelationsTest {
    /**
     * Each holds {id, token} as returned by Rest.login.
     */
    private String[] me;
    private String[] other;
    private String otherName;

    @Before
    public void twoPeople() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        // FollowingManager is a singleton that outlives a single test. Clearing it keeps follow
        // state from earlier tests out of the isFollowingUser checks.
        FollowingManager.getInstance().clear();
        me = Rest.login("me");
        other = Rest.login("other");
        // The nanoTime remainder adds up to five digits. For example, 123456789 gives "Zoe56789",
        // so another user's row is unlikely to match the name.
        otherName = "Zoe" + System.nanoTime() % 100000;
        // The nickname is set with other's own token, while the app is still acting as nobody in
        // particular.
        Rest.call("POST", "/api/users/info", other[1], "{\"nickname\":\"" + otherName + "\"}", "application/json");
        Rest.actAs(me);
    }

    @Test
    public void blacklistShowsAndRemovesAUser() throws Exception {
        // The block is added by a GET with a query parameter under my token; the list screen then
        // loads it from the server.
        Rest.call("GET", "/api/v1/blacklist/add_block_user?block_user_id=" + other[0], me[1], null, null);
        Activity list = open("/usercenter/black_list");
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        Rest.until("the blocked user", () -> row(rows, otherName) != null);
        // The row must also show the block-time label, found by substring among its shown text
        // views.
        assertTrue(text(row(rows, otherName), "拉黑时间："));
        assertEquals(View.GONE, list.findViewById(R.id.mEmptyView).getVisibility());

        row(rows, otherName).findViewById(R.id.mRemoveCardView).performClick();
        // The empty view turning visible is taken as the sign the row has gone. The server list is
        // then checked as well.
        Rest.until("the removal", () -> list.findViewById(R.id.mEmptyView).getVisibility() == View.VISIBLE);
        Map<?, ?> black = (Map<?, ?>) Rest.call("GET", "/api/v1/blacklist/get_black_list", me[1], null, null);
        assertTrue(((List<?>) black.get("black_list")).isEmpty());
    }

    @Test
    public void notInterestedListShowsAndRemovesAUser() throws Exception {
        // The not-interested list is filled through block_user with is_block_user true, not
        // through the blacklist endpoint.
        Rest.call("POST", "/api/v1/user_identity/block_user", me[1],
                "{\"block_user_id\":" + other[0] + ",\"is_block_user\":true}", "application/json");
        Activity list = open("/usercenter/no_interest_list");
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        Rest.until("the user", () -> row(rows, otherName) != null);

        row(rows, otherName).findViewById(R.id.mRemoveTv).performClick();
        Rest.until("the removal", () -> list.findViewById(R.id.mEmptyView).getVisibility() == View.VISIBLE);
        // This endpoint answers with a bare JSON list, while the blacklist wraps its list in a
        // map.
        assertTrue(((List<?>) Rest.call("GET", "/api/v1/user_identity/block_user_list", me[1], null, null)).isEmpty());
    }

    @Test
    public void blocksAPersonWithAReason() throws Exception {
        UserInfoDetail card = new UserInfoDetail();
        card.setId(Long.parseLong(other[0]));
        // Only the id is set on the card. The actual level of 3 is what the server must later
        // store as my judgement of other.
        RecommendEntity<UserInfoDetail> recommend = new RecommendEntity<>(7L, "personal_card", card, List.of("设计师"));
        recommend.setActualLevel(3);
        // The route is navigated with the extras, and the activity is built from the intent that
        // was started. The activity therefore receives the extras exactly as the router packed
        // them.
        ARouter.getInstance().build("/usercenter/choose_no_interest_reason").withSerializable("recommend", recommend)
                .withInt("position", 2).navigation(RuntimeEnvironment.getApplication());
        Activity dlg = Robolectric.buildActivity(ChooseNoInterestReasonActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ((ViewGroup) dlg.findViewById(R.id.mLevelCb).getParent()).performClick();
        ((ViewGroup) dlg.findViewById(R.id.mBlockUserCb).getParent()).performClick();
        // The two checkboxes above are ticked by clicking their parent rows. Confirm then sends
        // the choice, and the dialog finishes once the server answers.
        dlg.findViewById(R.id.mConfirmCardView).performClick();
        Rest.until("the answer", dlg::isFinishing);

        // The position passed in must come back unchanged in the result intent, so the caller
        // knows which card to drop.
        assertEquals(2, shadowOf(dlg).getResultIntent().getIntExtra("position", -1));
        List<?> hidden = (List<?>) Rest.call("GET", "/api/v1/user_identity/block_user_list", me[1], null, null);
        assertEquals(other[0], String.valueOf(((Number) ((Map<?, ?>) hidden.get(0)).get("block_user_id")).longValue()));
        // The friends state is read without a token. Its "judgements" map is keyed by other's id,
        // and the level stored there must be 3.
        Map<?, ?> mine = (Map<?, ?>) Rest.call("GET", "/_stub/friends?user_id=" + me[0], null, null, null);
        assertEquals(3, ((Number) ((Map<?, ?>) ((Map<?, ?>) mine.get("judgements")).get(other[0])).get("level")).intValue());
    }

    @Test
    public void addressBookPicksRecipients() throws Exception {
        Rest.call("POST", "/api/users/" + other[0] + "/follow", me[1], null, null);
        // shouldPickUser makes the address book return picked users instead of acting as a plain
        // follow list.
        ARouter.getInstance().build("/usercenter/search_user").withBoolean("shouldPickUser", true)
                .navigation(RuntimeEnvironment.getApplication());
        SearchUserActivity book = Robolectric.buildActivity(SearchUserActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView rows = book.findViewById(R.id.recyclerView);
        Rest.until("the followed user", () -> row(rows, otherName) != null);

        row(rows, otherName).performClick();
        Rest.until("the pick mark", () -> row(rows, otherName).findViewById(R.id.check_mark).isShown());
        // Finishing the activity makes Robolectric record the result code and intent that the
        // picker set.
        book.finish();
        assertEquals(Activity.RESULT_OK, shadowOf(book).getResultCode());
        @SuppressWarnings("unchecked")
        ArrayList<UserInfo> picked = (ArrayList<UserInfo>) shadowOf(book).getResultIntent().getSerializableExtra("select_user");
        assertEquals(1, picked.size());
        // The picked UserInfo's id is a String, so it is compared with other[0] directly.
        assertEquals(other[0], picked.get(0).getId());
    }

    @Test
    public void addressBookUnfollowsAUser() throws Exception {
        Rest.call("POST", "/api/users/" + other[0] + "/follow", me[1], null, null);
        SearchUserActivity book = (SearchUserActivity) open("/usercenter/search_user");
        RecyclerView rows = book.findViewById(R.id.recyclerView);
        Rest.until("the followed user", () -> row(rows, otherName) != null);
        // The screen's own load marks other as followed in the manager before any change.
        assertTrue(FollowingManager.getInstance().isFollowingUser(other[0]));

        // Robolectric shows no real context menu, so after the long click, item 0 is fed straight
        // to onContextItemSelected.
        row(rows, otherName).performLongClick();
        book.onContextItemSelected(new RoboMenuItem(0));
        // The manager's state flips first, then the row leaves the list, and finally the server's
        // following list must be empty.
        Rest.until("the unfollow", () -> !FollowingManager.getInstance().isFollowingUser(other[0]));
        Rest.until("the row gone", () -> row(rows, otherName) == null);
        assertTrue(((List<?>) ((Map<?, ?>) Rest.call("GET", "/api/users/following", me[1], null, null)).get("data")).isEmpty());
    }

    /** 新朋友: someone who follows me, not followed back, shows with their last message; the group's switch turns stranger messages off. */
    @Test
    public void addressBookListsAFollowerWithTheirLastMessage() throws Exception {
        // nanoTime makes the message unique, so the new-friend row can be found by its text alone.
        String hello = "hello " + System.nanoTime();
        strangerWrites(other, me, hello);
        SearchUserActivity book = (SearchUserActivity) open("/usercenter/search_user");
        RecyclerView rows = book.findViewById(R.id.recyclerView);
        Rest.until("the new friend with their message", () -> row(rows, hello) != null);
        assertTrue(text(row(rows, hello), otherName));
        // The group header is found by its switch label. It must name the group and show a count
        // of one person.
        View group = row(rows, "接收陌生人消息");
        assertTrue(text(group, "新朋友") && text(group, "（1人）"));
        group.findViewById(R.id.noti_switch_stranger).performClick();
        // A failed request is rethrown as an AssertionError, so it ends the test at once instead
        // of polling until the timeout.
        Rest.until("stranger messages off", () -> {
            try {
                return Boolean.FALSE.equals(((Map<?, ?>) Rest.call("GET", "/api/v1/push_settings/stranger_setting", me[1], null, null)).get("data"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void followsAndIsRefusedByWhoBlockedMe() throws Exception {
        UserInfo user = new UserInfo();
        user.setId(other[0]);
        // The callback may run on another thread; null means no answer has arrived yet.
        java.util.concurrent.atomic.AtomicReference<Boolean> answer = new java.util.concurrent.atomic.AtomicReference<>();
        FollowingManager.getInstance().toggleFollowState(user, answer::set);
        Rest.until("the follow", () -> answer.get() != null);
        assertTrue(answer.get());
        assertTrue(FollowingManager.getInstance().isFollowingUser(other[0]));
        List<?> following = (List<?>) ((Map<?, ?>) Rest.call("GET", "/api/users/following", me[1], null, null)).get("data");
        assertEquals(other[0], String.valueOf(((Number) ((Map<?, ?>) following.get(0)).get("id")).longValue()));

        String[] blocker = Rest.login("blocker");
        // The blocker blocks me first, so my follow attempt should be refused.
        Rest.call("GET", "/api/v1/blacklist/add_block_user?block_user_id=" + me[0], blocker[1], null, null);
        UserInfo blocked = new UserInfo();
        blocked.setId(blocker[0]);
        // The reference is reset so that Rest.until waits for the new answer and does not see the
        // earlier true.
        answer.set(null);
        FollowingManager.getInstance().toggleFollowState(blocked, answer::set);
        Rest.until("the refusal", () -> answer.get() != null);
        assertEquals(false, answer.get());
        assertEquals(false, FollowingManager.getInstance().isFollowingUser(blocker[0]));
    }

    /**
     * Navigates from the application context, takes the intent Robolectric recorded and builds the
     * activity class named in its component. If nothing was started, next is null and getComponent
     * throws.
     */
    private static Activity open(String path) throws Exception {
        ARouter.getInstance().build(path).navigation(RuntimeEnvironment.getApplication());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(c, next).setup().get();
    }

    /** other follows me and sends me the texts, in order, from a plain XMPP client of theirs (their own phone); returns once my archive holds the last. */
    static void strangerWrites(String[] other, String[] me, String... texts) throws Exception {
        Rest.call("POST", "/api/users/" + me[0] + "/follow", other[1], null, null);
        // The XMPP connection for other is disconnected in the finally block, even when a send or
        // the wait fails.
        org.jivesoftware.smack.tcp.XMPPTCPConnection device = ChatRest.client(other);
        try {
            org.jivesoftware.smack.chat2.Chat toMe = org.jivesoftware.smack.chat2.ChatManager.getInstanceFor(device)
                    .chatWith(org.jxmpp.jid.impl.JidCreate.entityBareFrom(StringUtils.buildChatJid(me[0])));
            // Each text is sent as a "text" payload whose body is {"text": ...}, from other's JID
            // to mine. It passes through XMPPConvertUtils.convert twice before being sent.
            for (String text : texts) {
                toMe.send(XMPPConvertUtils.convert(XMPPConvertUtils.convert(false, StringUtils.buildChatJid(other[0]),
                        Collections.singletonList(StringUtils.buildChatJid(me[0])), "text", "{\"text\":\"" + text + "\"}", null)));
            }
            // Only the last text is looked for, as a substring of my sessions response turned into
            // a string.
            Rest.until("the messages in my archive", () -> {
                try {
                    return String.valueOf(Rest.call("GET", "/api/users/sessions", me[1], null, null)).contains(texts[texts.length - 1]);
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            });
        } finally {
            device.disconnect();
        }
    }

    /**
     * Only the attached children are scanned, so rows not laid out are never found. The first row
     * whose subtree shows the text is returned, or null if none does.
     */
    static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), name)) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * Recurses through the view tree. A match needs a TextView that is shown and whose text
     * contains the given string, so hidden views never match.
     */
    private static boolean text(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (text(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
