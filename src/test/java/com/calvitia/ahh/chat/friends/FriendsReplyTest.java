/*
 * The test sets up me and a newcomer who holds an identity on my wishlist, logs my app into XMPP
 * through XmppServiceCommand, and logs the newcomer in on a separate XmppServiceConnection. It
 * then sends a reply from the newcomer's card on the new-friends tab. Inbox, an EventBus
 * subscriber, collects incoming messages addressed to the newcomer into theyGot, and the test
 * waits there for one from me. tearDown unregisters it and closes both sessions.
 */
package com.calvitia.ahh.chat.friends;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.R;
import com.calvitia.ahh.chat.ChatRest;
import com.calvitia.ahh.chat.ui.activity.MixFriendsActivity;
import com.calvitia.ahh.chat.ui.fragment.MixFriendFragment;
import com.calvitia.ahh.chat.ui.fragment.MixFriendsFragment;
import com.calvitia.ahh.chat.xmpp.ShadowXmppJobs;
import com.calvitia.ahh.chat.xmpp.XmppServiceCommand;
import com.calvitia.ahh.chat.xmpp.XmppServiceConnection;
import com.calvitia.ahh.chat.xmpp.XmppTrust;
import com.calvitia.ahh.data.protocol.XmppEMData;
import com.calvitia.ahh.database.entity.AhhMessage;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;
import com.calvitia.module.baselibrary.data.protocol.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Replying to a recommended person from the friends page: the reply reaches them over XMPP. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhBaseApplication.class)
public class FriendsReplyTest {
    /**
     * A copy-on-write list, because the subscriber adds to it on the posting thread while the
     * test's polling loop reads it.
     */
    private final List<AhhMessage> theyGot = new CopyOnWriteArrayList<>();
    /**
     * Read by Inbox.on, so it is set before the inbox is registered.
     */
    private String theirId;
    private XmppServiceConnection them;

    public class Inbox {
        /**
         * With no thread mode given, EventBus calls this on the thread that posts the event.
         */
        @Subscribe
        public void on(EventMessage<?> e) {
            if (e.getCode() == EventMessage.CODE_XMPP_NEW_INCOMING_MESSAGE && e.getData() instanceof XmppEMData) {
                for (AhhMessage m : ((XmppEMData) e.getData()).getMessageList()) {
                    // The recipient field is a full address such as "42@host"; matching the prefix
                    // with "@" keeps id 4 from matching 42.
                    if (m.getToId() != null && m.getToId().startsWith(theirId + "@")) theyGot.add(m);
                }
            }
        }
    }

    /**
     * Kept as one instance so that tearDown unregisters the same object that was registered.
     */
    private final Inbox inbox = new Inbox();

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(inbox);
        // Null if the test stopped before the newcomer's connection was made.
        if (them != null) them.disconnect();
        XmppServiceCommand.disconnect(RuntimeEnvironment.getApplication());
        // Waits for my session to close, so the next test starts without one.
        ChatRest.until("my XMPP logout", () -> !XmppServiceCommand.isConnected());
        ShadowXmppJobs.reset();
    }

    @Test
    public void repliesToARecommendedPerson() throws Exception {
        // Set before either XMPP connection is made, since both connections read the trust store.
        ChatRest.trustXmppServer();
        ChatRest.freshEventBus();
        ShadowXmppJobs.reset();
        ARouter.init(RuntimeEnvironment.getApplication());
        String[] me = ChatRest.login("me");
        String[] other = ChatRest.login("newcomer");
        theirId = other[0];
        String name = "Neo" + System.nanoTime() % 100000;
        ChatRest.call("POST", "/api/users/info", other[1], "{\"nickname\":\"" + name + "\"}");
        String identity = "画家" + System.nanoTime() % 100000;
        ChatRest.call("PUT", "/api/v1/user_identity/set_identity", other[1],
                "{\"my_identities\":[{\"identity_name\":\"" + identity + "\"}]}");
        ChatRest.call("PUT", "/api/v1/user_identity/set_identity", me[1],
                "{\"identities_wishlist\":[{\"identities\":[\"" + identity + "\"]}]}");
        ChatRest.actAs(me);
        EventBus.getDefault().register(inbox);
        // My session goes through the app's own service command; the newcomer uses a plain
        // connection.
        XmppServiceCommand.connect(RuntimeEnvironment.getApplication(), me[0], me[1]);
        them = new XmppServiceConnection(other[0], other[1]);
        them.connect();
        // Waits for my login and my chat listeners, since a message that arrives before the
        // listeners are set is lost.
        ChatRest.until("my XMPP login", ChatRest::xmppLoggedIn);

        MixFriendsActivity page = Robolectric.buildActivity(MixFriendsActivity.class).setup().get();
        Fragment tab = newFriendsTab(page);
        RecyclerView cards = tab.requireView().findViewById(R.id.mRecyclerView);
        ChatRest.until("their card", () -> card(cards, other[0], name) != null);
        // Clicking reply on the card shows the tab's input frame, which is awaited below.
        card(cards, other[0], name).findViewById(R.id.mPersonalCardReplyTv).performClick();
        View input = tab.requireView().findViewById(R.id.mInputFrameLay);
        ChatRest.until("the reply field", input::isShown);
        EditText text = input.findViewById(R.id.content_et);
        text.setText("welcome aboard");
        // Acts as the keyboard's send key.
        text.onEditorAction(EditorInfo.IME_ACTION_SEND);

        // String.valueOf turns a missing toast into "null", which never equals the expected text.
        ChatRest.until("the reply toast", () -> "回复成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // theyGot holds only messages addressed to the newcomer, so a sender that starts with my
        // id plus "@" means my reply reached them.
        ChatRest.until("they get my reply", () -> theyGot.stream().anyMatch(m ->
                m.getFromId() != null && m.getFromId().startsWith(me[0] + "@")));
    }

    /**
     * Looks for the tab whose "position" argument is 0, the new-friends tab.
     */
    private static Fragment newFriendsTab(MixFriendsActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof MixFriendsFragment)) continue;
            for (Fragment tab : f.getChildFragmentManager().getFragments()) {
                if (tab instanceof MixFriendFragment && tab.requireArguments().getInt("position") == 0) return tab;
            }
        }
        throw new AssertionError("no new-friends tab");
    }

    /** The card of this user, scrolled into view (others' new users may come first on a shared server). */
    static View card(RecyclerView list, String userId, String name) {
        List<?> data = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            Object content = ((com.calvitia.ahh.usercenter.data.protocol.RecommendEntity<?>) data.get(i)).getContent();
            if (content instanceof com.calvitia.ahh.data.protocol.UserInfoDetail
                    && userId.equals(String.valueOf(((com.calvitia.ahh.data.protocol.UserInfoDetail) content).getId()))) {
                // Data index i plus the header count gives the adapter position; for example, two
                // headers and index 0 give position 2.
                list.scrollToPosition(i + ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount());
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
                // Returns null if the scrolled-to row is not among the laid-out children.
                return row(list, name);
            }
        }
        return null;
    }

    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (has(list.getChildAt(i), name)) return list.getChildAt(i);
        }
        return null;
    }

    private static boolean has(View v, String text) {
        // contentEquals matches styled text by its characters alone.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (has(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
