package com.calvitia.ahh.chat.xmpp;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.R;
import com.calvitia.ahh.chat.ChatRest;
import com.calvitia.ahh.chat.ui.activity.EmotionActivity;
import com.calvitia.ahh.chat.utils.XMPPConvertUtils;
import com.calvitia.module.baselibrary.config.AppConfig;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.calvitia.ahh.chat.ui.activity.GroupDetailActivity;

import org.jivesoftware.smackx.muc.MultiUserChat;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Room chat (/chat/emotion, the fixed room "room001"): the screen shows the room's
 * history and what others say in it, and what I type goes to the room with the room's emoji.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhBaseApplication.class)
public class RoomChatTest {
    private XmppServiceConnection bob;

    private ActivityController<EmotionActivity> screen;
    /**
     * Room connections of the other members, kept so tearDown can disconnect them.
     */
    private final List<MultiUserChat> peers = new ArrayList<>();

    @After
    public void tearDown() {
        if (screen != null) screen.pause().stop().destroy();
        if (bob != null) bob.disconnect();
        // disconnect() is reached through the concrete TCP connection type.
        for (MultiUserChat peer : peers) ((org.jivesoftware.smack.tcp.XMPPTCPConnection) peer.getXmppConnection()).disconnect();
        XmppServiceCommand.disconnect(RuntimeEnvironment.getApplication());
        try {
            ChatRest.until("my XMPP logout", () -> !XmppServiceCommand.isConnected());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        ShadowXmppJobs.reset();
        for (String key : new String[]{"token", "key_sp_userid", "key_sp_login_user"}) AppPrefsUtils.remove(key);
    }

    @Test
    public void showsHistoryAndLiveMessagesAndSendsWithEmoji() throws Exception {
        ChatRest.trustXmppServer();
        ChatRest.freshEventBus();
        ShadowXmppJobs.reset();
        ARouter.init(RuntimeEnvironment.getApplication());
        String[] me = ChatRest.login("ann");
        String[] other = ChatRest.login("ben");
        // Full room JID: room id at the group chat vhost from AppConfig.
        String room = "room001@" + AppConfig.Network.getGroupChatVhost();
        // others see a room001 message as its emoji ("masked"), the sender sees emoji(text)
        String earlier = "😢" + System.nanoTime();

        ChatRest.actAs(other);     // the room nickname is the logged-in user's id
        bob = new XmppServiceConnection(other[0], other[1]);
        bob.connect();
        bob.setupGroupChat("room001");
        // Sent from ben's full occupant JID (room/nickname) to the room; the JSON carries both the
        // text and its masked form.
        bob.sendGroupMessage(room, XMPPConvertUtils.convert(room + "/" + other[0], room, "text",
                "{\"text\":\"难过\",\"masked\":\"" + earlier + "\"}", null));
        // the room hands it back to bob once it has archived it
        ChatRest.until("bob's message back from the room", () -> {
            // Reads the latest locally stored message for the room, which the app saves when the
            // room returns it.
            com.calvitia.ahh.database.entity.AhhMessage back = com.calvitia.ahh.utils.AhhMessageDaoUtil.queryLatestMessage(room);
            return back != null && back.getJson() != null && back.getJson().contains(earlier);
        });

        ChatRest.actAs(me);
        XmppServiceCommand.connect(RuntimeEnvironment.getApplication(), me[0], me[1]);
        ChatRest.until("my XMPP login", ChatRest::xmppLoggedIn);
        screen = Robolectric.buildActivity(EmotionActivity.class,
                new Intent().putExtra("roomId", "room001").putExtra("title", "小情绪")).setup();
        EmotionActivity chat = screen.get();
        RecyclerView list = chat.findViewById(R.id.recycler_view);
        // Exact match: for another member's message the row must read the masked string alone.
        ChatRest.until("the room's history", () -> PrivateChatTest.shows(list, earlier));

        String live = "😠" + System.nanoTime();
        bob.sendGroupMessage(room, XMPPConvertUtils.convert(room + "/" + other[0], room, "text",
                "{\"text\":\"生气\",\"masked\":\"" + live + "\"}", null));
        ChatRest.until("the live message", () -> PrivateChatTest.shows(list, live));

        EditText input = chat.findViewById(R.id.content_et);
        // The suffix is 0 to 9999, and it is matched as a substring, since my row wraps it with
        // the emoji.
        String mine = "开心" + System.nanoTime() % 10000;
        input.setText(mine);
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // with the server's emoji (its "masked" answer) my row reads "😄(开心…)"
        ChatRest.until("my message back from the room", () -> contains(list, mine));
    }

    /**
     * A room I joined before logging in: after the login the app is in it, its page
     * shows the other members' lines and mine reach both of them; once I leave it I am out of it.
     */
    @Test
    public void joinsMyRoomsAtLoginAndLeavesOne() throws Exception {
        ChatRest.freshEventBus();
        ShadowXmppJobs.reset();
        ARouter.init(RuntimeEnvironment.getApplication());
        String[] me = ChatRest.login("amy"), owner = ChatRest.login("oli"), other = ChatRest.login("eve");
        // The id is read as whatever numeric type the parsed JSON gives and turned into a long.
        long id = ((Number) ((Map<?, ?>) ChatRest.call("POST", "/api/v1/rooms", owner[1], "{\"title\":\"Tea\"}")).get("id")).longValue();
        // Both members join through REST before my XMPP login, so the app must join from what the
        // server lists.
        ChatRest.call("POST", "/api/v1/rooms/" + id + "/join", me[1], "{}");
        ChatRest.call("POST", "/api/v1/rooms/" + id + "/join", other[1], "{}");
        // Copy-on-write lists, so the test thread can read them while message callbacks add to
        // them.
        List<String> oliHeard = new CopyOnWriteArrayList<>(), eveHeard = new CopyOnWriteArrayList<>();
        MultiUserChat oli = ChatRest.inRoom(owner, "room_" + id, oliHeard);
        peers.add(oli);
        peers.add(ChatRest.inRoom(other, "room_" + id, eveHeard));

        ChatRest.actAs(me);
        XmppServiceCommand.connect(RuntimeEnvironment.getApplication(), me[0], me[1]);
        // Oli seeing me as an occupant before any room screen opens shows that the app joined at
        // login.
        ChatRest.until("me in the room", () -> ChatRest.occupant(oli, me[0]));
        screen = Robolectric.buildActivity(EmotionActivity.class, new Intent().putExtra("roomId", "room_" + id)).setup();
        RecyclerView list = screen.get().findViewById(R.id.recycler_view);
        String room = "room_" + id + "@" + AppConfig.Network.getGroupChatVhost();
        String line = "hello" + System.nanoTime();
        // The inner convert builds the app's message, and the outer one turns it into what
        // MultiUserChat.sendMessage takes.
        oli.sendMessage(XMPPConvertUtils.convert(XMPPConvertUtils.convert(room + "/" + owner[0], room, "text",
                "{\"text\":\"" + line + "\"}", null)));
        ChatRest.until("oli's line", () -> contains(list, line));

        EditText input = screen.get().findViewById(R.id.content_et);
        String mine = "hi" + System.nanoTime() % 10000;
        input.setText(mine);
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // String.valueOf gives "[a, b, …]", so the check passes when any heard line contains mine.
        ChatRest.until("my line at both", () -> String.valueOf(oliHeard).contains(mine) && String.valueOf(eveHeard).contains(mine));

        GroupDetailActivity detail = Robolectric.buildActivity(GroupDetailActivity.class, new Intent().putExtra("groupId", id)).setup().get();
        RecyclerView members = detail.findViewById(R.id.mMemberList);
        // Three rows: me, oli and eve.
        ChatRest.until("the members", () -> members.getChildCount() == 3);
        detail.findViewById(R.id.mExitTv).performClick();
        // Judged from oli's view of the room's occupants.
        ChatRest.until("me out of the room", () -> !ChatRest.occupant(oli, me[0]));
    }

    /** A room the server no longer has: its page says so instead of staying without a title. */
    @Test
    public void saysWhenTheServerNoLongerHasTheRoom() throws Exception {
        ChatRest.freshEventBus();
        ShadowXmppJobs.reset();
        ARouter.init(RuntimeEnvironment.getApplication());
        ChatRest.actAs(ChatRest.login("ida"));
        screen = Robolectric.buildActivity(EmotionActivity.class, new Intent().putExtra("roomId", "room_987654321")).setup();
        // Waits until the latest toast's text equals the server's message exactly.
        ChatRest.until("the server's answer shown", () -> "群不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Substring match, unlike PrivateChatTest.count: it is true for the first visible TextView
     * whose text contains text.
     */
    private static boolean contains(android.view.View v, String text) {
        if (!v.isShown()) return false;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (contains(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
