/*
 * Checks that a group owner can invite a user they follow, end to end. The test creates two
 * accounts, a follow and a room over REST, then logs the owner in through the app's XMPP service
 * and the invitee on a separate connection. It clicks invite in GroupDetailActivity, builds
 * UserPickerActivity from the intent that click started, picks the invitee's row, and feeds the
 * picker's result back to the detail screen. GuestInbox, registered on the default EventBus,
 * collects incoming messages addressed to the invitee. The test passes once one of them names the
 * room. tearDown undoes the registration and both connections.
 */
package com.calvitia.ahh.chat.group;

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
import com.calvitia.ahh.chat.ui.activity.GroupDetailActivity;
import com.calvitia.ahh.chat.xmpp.ShadowXmppJobs;
import com.calvitia.ahh.chat.xmpp.XmppServiceCommand;
import com.calvitia.ahh.chat.xmpp.XmppServiceConnection;
import com.calvitia.ahh.chat.xmpp.XmppTrust;
import com.calvitia.ahh.data.protocol.XmppEMData;
import com.calvitia.ahh.database.entity.AhhMessage;
import com.calvitia.ahh.usercenter.ui.activity.UserPickerActivity;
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
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** Inviting a followed user into a group: group detail -> user picker -> an invitation over XMPP. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhBaseApplication.class)
public class GroupInviteTest {
    /**
     * Filled by GuestInbox and polled by the test's final wait. A copy-on-write list lets the test
     * read it while messages are being added.
     */
    private final List<AhhMessage> guestGot = new CopyOnWriteArrayList<>();
    private String guestId;
    private XmppServiceConnection guest;

    /**
     * EventBus subscriber that keeps only new-incoming-message events whose data is XmppEMData.
     * From those it keeps the messages sent to the invitee.
     */
    public class GuestInbox {
        @Subscribe
        public void on(EventMessage<?> e) {
            if (e.getCode() == EventMessage.CODE_XMPP_NEW_INCOMING_MESSAGE && e.getData() instanceof XmppEMData) {
                for (AhhMessage m : ((XmppEMData) e.getData()).getMessageList()) {
                    // Matching on guestId plus "@" keeps the user part exact. With guestId "12", a
                    // toId of "12@host" is kept but "123@host" is not. A null toId is skipped
                    // instead of throwing.
                    if (m.getToId() != null && m.getToId().startsWith(guestId + "@")) guestGot.add(m);
                }
            }
        }
    }

    /**
     * A single instance, so the object unregistered in tearDown is the same one the test
     * registered.
     */
    private final GuestInbox inbox = new GuestInbox();

    @After
    public void tearDown() throws Exception {
        // Unregistered first, so no event arrives while the connections are closing. guest is
        // still null when the test failed before creating it.
        EventBus.getDefault().unregister(inbox);
        if (guest != null) guest.disconnect();
        XmppServiceCommand.disconnect(RuntimeEnvironment.getApplication());
        // Waits for the app's service to report it is disconnected, so the next test does not
        // start with this login.
        ChatRest.until("my XMPP logout", () -> !XmppServiceCommand.isConnected());
        ShadowXmppJobs.reset();
    }

    @Test
    public void invitesAPickedUser() throws Exception {
        ChatRest.trustXmppServer();
        ChatRest.freshEventBus();
        ShadowXmppJobs.reset();
        ARouter.init(RuntimeEnvironment.getApplication());
        String[] owner = ChatRest.login("host");
        String[] other = ChatRest.login("invitee");
        guestId = other[0];
        // nanoTime modulo 100000 gives a nickname such as "Guest4821", so the picker row is found
        // by a name unlikely to belong to another user.
        String name = "Guest" + System.nanoTime() % 100000;
        ChatRest.call("POST", "/api/users/info", other[1], "{\"nickname\":\"" + name + "\"}");
        ChatRest.call("POST", "/api/users/info", owner[1], "{\"birthday\":\"946684800000\",\"gender\":1}");
        // The owner follows the invitee, which is what the test expects to make the invitee appear
        // in the picker.
        ChatRest.call("POST", "/api/users/" + other[0] + "/follow", owner[1], null);
        Map<?, ?> room = (Map<?, ?>) ChatRest.call("POST", "/api/v1/rooms", owner[1], "{\"title\":\"Go club\",\"desc\":\"d\"}");
        // The JSON id may be parsed as any Number subtype, so it is read through Number.
        long roomId = ((Number) room.get("id")).longValue();
        ChatRest.actAs(owner);
        // Registered before either connection is made, so no incoming message can be posted before
        // the subscriber exists.
        EventBus.getDefault().register(inbox);
        XmppServiceCommand.connect(RuntimeEnvironment.getApplication(), owner[0], owner[1]);
        // The invitee gets its own connection, beside the app's service connection used by the
        // owner.
        guest = new XmppServiceConnection(other[0], other[1]);
        guest.connect();
        ChatRest.until("my XMPP login", ChatRest::xmppLoggedIn);

        GroupDetailActivity detail = Robolectric.buildActivity(GroupDetailActivity.class,
                new Intent().putExtra("groupId", roomId)).setup().get();
        RecyclerView members = detail.findViewById(R.id.mMemberList);
        // Only the owner is in the new room, so exactly one member row means the list has loaded.
        ChatRest.until("the members", () -> members.getChildCount() == 1);
        detail.findViewById(R.id.mInviteMemberIv).performClick();
        // The invite click started the picker for a result. Its intent is reused both to build the
        // picker and later to hand the result back.
        ShadowActivity.IntentForResult pick = shadowOf(detail).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(UserPickerActivity.class, pick.intent).setup().get();
        RecyclerView users = picker.findViewById(R.id.mRecyclerView);
        ChatRest.until("the followed user", () -> row(users, name) != null);
        row(users, name).performClick();
        // The picker finishes after a pick. Its result code and data are then delivered to the
        // detail screen as the system would deliver them.
        ChatRest.until("the pick", picker::isFinishing);
        shadowOf(detail).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // String.valueOf turns a null body or ref into "null" instead of throwing, so a message
        // without them just doesn't match.
        ChatRest.until("the invitation", () -> guestGot.stream().anyMatch(m ->
                String.valueOf(m.getBody()).contains("邀请您加入群聊") && String.valueOf(m.getRef()).contains("Go club")));
    }

    /**
     * Returns the first direct child of the list that holds the name anywhere below it. It returns
     * null while the row is not yet bound, which lets the caller's until loop retry.
     */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (has(list.getChildAt(i), name)) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * Depth-first search for a TextView whose text equals the given text exactly, via
     * contentEquals.
     */
    private static boolean has(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (has(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
