/*
 * Drives the XMPP service end to end under Robolectric against a live chat server. Each test logs
 * users in through ChatRest, connects me through XmppServiceCommand and runs other users as their
 * own XmppServiceConnection devices. It then waits on EventBus events, which a Collector gathers
 * into one shared queue. await and ChatRest.until poll that queue or another condition. The
 * ejabberd and archive helpers check what the server itself holds through its HTTP APIs. tearDown
 * disconnects every device and my session and clears the login prefs, so the next test starts
 * logged out.
 */
package com.calvitia.ahh.chat.xmpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.calvitia.ahh.chat.ChatRest;
import com.calvitia.ahh.chat.utils.ChatUtils;
import com.calvitia.ahh.chat.utils.XMPPConvertUtils;
import com.calvitia.ahh.data.protocol.XmppBlacklistData;
import com.calvitia.ahh.data.protocol.XmppEMData;
import com.calvitia.ahh.database.entity.AhhMessage;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.utils.AhhMessageDaoUtil;
import com.calvitia.ahh.utils.StringUtils;
import com.calvitia.ahh.utils.UserInfoUtils;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;
import com.calvitia.module.baselibrary.config.AppConfig;
import com.calvitia.module.baselibrary.data.protocol.EventMessage;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;
import com.calvitia.module.baselibrary.utils.DateTimeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.Predicate;

/**
 * The XMPP service as the screens drive it (XmppServiceCommand -> XmppJobIntentService ->
 * XmppServiceConnection) against the local ejabberd: a message to several picked users, joining a
 * room, archive pages, the privacy list, and the server's daily limit on first chats.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhBaseApplication.class)
public class XmppServiceTest {
    /**
     * Base URL of the chat server's admin HTTP API. The port comes from the system property
     * ahh.xmpp.api.port, or 5281 when that property is unset or not a number.
     */
    private static final String XMPP_API = "http://127.0.0.1:" + Integer.getInteger("ahh.xmpp.api.port", 5281) + "/api/";

    /**
     * Every EventBus event of the current test, in arrival order. It is a blocking queue so that
     * await can wait on it with a timeout while posting threads keep adding to it.
     */
    private final LinkedBlockingQueue<EventMessage<?>> events = new LinkedBlockingQueue<>();
    /**
     * Devices opened by device(). They are kept here so tearDown can disconnect each one even when
     * a test fails midway.
     */
    private final List<XmppServiceConnection> others = new ArrayList<>();
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * EventBus subscriber that copies every EventMessage into events; setUp registers a new one
     * for each test.
     */
    public class Collector {
        @Subscribe
        public void on(EventMessage<?> e) {
            events.add(e);
        }
    }

    /**
     * Trusts the test server, starts from a renewed event bus and cleared job shadows, and only
     * then subscribes a Collector, so each event of this test lands in events.
     */
    @Before
    public void setUp() throws Exception {
        ChatRest.trustXmppServer();
        ChatRest.freshEventBus();
        ShadowXmppJobs.reset();
        EventBus.getDefault().register(new Collector());
    }

    @After
    public void tearDown() throws Exception {
        // Other devices are disconnected first, then my own session through the command path. The
        // wait makes sure the logout has finished before the prefs are removed and the next test
        // begins.
        for (XmppServiceConnection c : others) c.disconnect();
        XmppServiceCommand.disconnect(app);
        ChatRest.until("my XMPP logout", () -> !XmppServiceCommand.isConnected());
        ShadowXmppJobs.reset();
        // Clears the login preference keys so a later test does not start as this user.
        for (String key : new String[]{"token", "key_sp_userid", "key_sp_login_user"}) AppPrefsUtils.remove(key);
    }

    /** Logs me in to the service as the app does after login. */
    private void connectMe(String[] me) throws Exception {
        ChatRest.actAs(me);
        XmppServiceCommand.connect(app, me[0], me[1]);
        // connect only starts the login. The test blocks here until ChatRest reports that the XMPP
        // login is done.
        ChatRest.until("my XMPP login", ChatRest::xmppLoggedIn);
    }

    /** Another user's device. */
    private XmppServiceConnection device(String[] user) throws Exception {
        XmppServiceConnection c = new XmppServiceConnection(user[0], user[1]);
        others.add(c);
        // The device is added to others before it connects, so tearDown still disconnects it if
        // connect throws.
        c.connect();
        return c;
    }

    /**
     * Builds a one-to-one text message between two user ids turned into chat JIDs. The text is
     * placed into the JSON body as it is, so callers pass plain words without quotes or
     * backslashes.
     */
    private static AhhMessage text(String from, String to, String text) {
        return XMPPConvertUtils.convert(false, StringUtils.buildChatJid(from),
                Collections.singletonList(StringUtils.buildChatJid(to)), "text", "{\"text\":\"" + text + "\"}", null);
    }

    @SuppressWarnings("unchecked")
    private <T> T await(int code, Predicate<T> which) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            // Robolectric runs tasks posted to the main looper only when it is idled. Doing that
            // on each round lets main-thread work, such as event delivery, go ahead.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            // The 50 ms poll timeout keeps the loop checking the deadline and idling the looper
            // instead of blocking for the whole wait.
            EventMessage<?> e = events.poll(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            // The cast to T is unchecked. The code passed in must therefore be one whose data has
            // the predicate's type, or the predicate throws ClassCastException instead of skipping
            // the event.
            if (e != null && e.getCode() == code && which.test((T) e.getData())) return (T) e.getData();
        }
        fail("no event " + code + " within 20 s");
        return null;
    }

    /**
     * Matches event data holding at least one message with exactly this body.
     */
    private static Predicate<XmppEMData> has(String body) {
        return d -> d.getMessageList().stream().anyMatch(m -> body.equals(m.getBody()));
    }

    /**
     * Keeps the order in which the event lists its messages, so the page assertions also check
     * ordering.
     */
    private static List<String> bodies(XmppEMData d) {
        List<String> out = new ArrayList<>();
        for (AhhMessage m : d.getMessageList()) out.add(m.getBody());
        return out;
    }

    /**
     * POSTs a JSON command to the admin API and returns the raw response. An error status of 400
     * or above makes getInputStream throw, which fails the test.
     */
    private static String ejabberd(String command, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(XMPP_API + command).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            o.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The user's archive as the REST server serves it (ejabberd's MAM rows, XML). */
    static String archive(String[] user) {
        // Reads up to 20 archived messages, using the user's token (user[1]) as the bearer
        // credential. The port defaults to 18080. Any failure becomes an AssertionError, so
        // callers declare no exceptions.
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + Integer.getInteger("ahh.server.port", 18080)
                    + "/api/v1/messages?size=20").openConnection();
            c.setRequestProperty("Authorization", "Bearer " + user[1]);
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A login the server refuses: the connection state the app shows ends as disconnected, not connected. */
    @Test
    public void refusedLoginEndsDisconnected() throws Exception {
        String[] me = ChatRest.login("mrefused");
        ChatRest.actAs(me);
        // The id is real but the password is altered from the token, so the server refuses the
        // login.
        XmppServiceCommand.connect(app, me[0], "stale" + me[1]);
        List<Integer> codes = new ArrayList<>();
        // Drains new event codes into codes. The wait ends once a connecting state has been seen
        // and the latest code is disconnected, so a late connected event keeps it waiting.
        ChatRest.until("the state after the refused login", () -> {
            for (EventMessage<?> e; (e = events.poll()) != null; ) codes.add(e.getCode());
            return codes.contains(EventMessage.CODE_XMPP_CONNECTING)
                    && codes.get(codes.size() - 1) == EventMessage.CODE_XMPP_DISCONNECTED;
        });
        assertFalse(XmppServiceCommand.isConnected());
    }

    @Test
    public void messageToPickedUsersReachesEachOfThem() throws Exception {
        String[] me = ChatRest.login("mme"), bob = ChatRest.login("mbob"), carol = ChatRest.login("mcarol");
        // Bob and carol connect before me, so both are online when the message is sent.
        device(bob);
        device(carol);
        connectMe(me);
        List<UserInfo> picked = new ArrayList<>();
        for (String[] u : Arrays.asList(bob, carol)) {
            UserInfo info = new UserInfo();
            info.setId(u[0]);
            picked.add(info);
        }
        // nanoTime makes the body unique, so rows left by earlier runs in the archive or store
        // never match.
        String body = "to you both " + System.nanoTime();
        Map<String, Object> map = new HashMap<>();
        map.put("text", body);

        ChatUtils.sendMultiMessage(picked, "text", map);

        // my own copy (one message to both, through the server's multicast service) and theirs, in any order
        List<AhhMessage> mine = new ArrayList<>();
        Map<String, AhhMessage> got = new HashMap<>();
        // Sorts the drained events by code. Outgoing copies with this body go to mine. Incoming
        // ones go to got, keyed by the recipient's bare id, so a repeated delivery to one user
        // replaces its entry instead of adding another.
        ChatRest.until("my copy, bob's and carol's", () -> {
            for (EventMessage<?> e; (e = events.poll()) != null; ) {
                if (!(e.getData() instanceof XmppEMData)) continue;
                for (AhhMessage m : ((XmppEMData) e.getData()).getMessageList()) {
                    if (body.equals(m.getBody()) && e.getCode() == EventMessage.CODE_XMPP_NEW_OUTGOING_MESSAGE) mine.add(m);
                    if (body.equals(m.getBody()) && e.getCode() == EventMessage.CODE_XMPP_NEW_INCOMING_MESSAGE) got.put(UserInfoUtils.getBareId(m.getToId()), m);
                }
            }
            return !mine.isEmpty() && got.keySet().containsAll(Arrays.asList(bob[0], carol[0]));
        });
        // One outgoing copy addressed to two recipients shows the message went out as a single
        // multicast.
        assertEquals(1, mine.size());
        assertEquals(2, mine.get(0).getAddresses().size());
        // The latest stored message, for the id that getOtherId derives from my copy, holds the
        // body, so the send was also saved locally.
        assertEquals(body, AhhMessageDaoUtil.queryLatestMessage(UserInfoUtils.getOtherId(mine.get(0))).getBody());
        for (AhhMessage m : got.values()) {
            assertEquals("multicast", m.getChannel());
            assertEquals(StringUtils.buildChatJid(me[0]), m.getFromId());
            assertTrue("the picked users travel with it", m.getUsers().contains(bob[0]) && m.getUsers().contains(carol[0]));
        }
        ChatRest.until("my archive on the server", () -> archive(me).contains(body));
        String archive = archive(me);
        // Splitting yields one more piece than there are occurrences, so 2 pieces means the body
        // tag with this text appears exactly once. The -1 limit keeps a trailing empty piece if
        // the match ends the string.
        assertEquals("my archive on the server holds it once: " + archive, 2, archive.split("<body>" + body, -1).length);
    }

    @Test
    public void joinedRoomHearsItsMessagesAndPagesItsArchive() throws Exception {
        String[] me = ChatRest.login("rme"), bob = ChatRest.login("rbob");
        // Bob creates the room through the REST API. Its numeric id, for example 7, becomes the
        // room name room_7 on the group-chat host.
        Map<?, ?> created = (Map<?, ?>) ChatRest.call("POST", "/api/v1/rooms", bob[1], "{\"title\":\"读书会\"}");
        String room = "room_" + ((Number) created.get("id")).longValue();
        String roomJid = room + "@" + AppConfig.Network.getGroupChatVhost();
        ChatRest.actAs(bob);   // the room nick is the logged-in user's id
        XmppServiceConnection bobDevice = device(bob);
        bobDevice.setupGroupChat(room);
        for (String t : Arrays.asList("one", "two", "three")) {
            bobDevice.sendGroupMessage(roomJid, XMPPConvertUtils.convert(roomJid + "/" + bob[0], roomJid, "text",
                    "{\"text\":\"" + t + "\"}", null));
        }
        // the room hands them back to bob once it has archived them
        ChatRest.until("bob's three back from the room", () -> {
            // This returns null until the room's first message has been stored.
            AhhMessage back = AhhMessageDaoUtil.queryLatestMessage(roomJid);
            return back != null && "three".equals(back.getBody());
        });
        // Drops the events from bob's setup, so the awaits below see only what follows my join.
        events.clear();

        connectMe(me);
        XmppServiceCommand.setupGroupChat(app, room);
        assertEquals(room, await(EventMessage.CODE_XMPP_ROOM_DID_SETUP, r -> true));
        // Checks membership on the server itself, where my nick is my user id.
        String occupants = ejabberd("get_room_occupants",
                "{\"name\":\"" + room + "\",\"service\":\"" + AppConfig.Network.getGroupChatVhost() + "\"}");
        assertTrue("the server has me in the room: " + occupants, occupants.contains("\"nick\":\"" + me[0] + "\""));

        bobDevice.sendGroupMessage(roomJid, XMPPConvertUtils.convert(roomJid + "/" + bob[0], roomJid, "text",
                "{\"text\":\"four\"}", null));
        AhhMessage live = await(EventMessage.CODE_XMPP_NEW_GROUP_MESSAGE_RECEIVED, has("four")).getMessageList().get(0);
        assertEquals(roomJid + "/" + bob[0], live.getFromId());
        AhhMessage stored = AhhMessageDaoUtil.queryLatestMessage(roomJid);
        assertEquals("four", stored.getBody());
        assertFalse("another's room message starts unread", stored.getRead());

        // the room's archive, newest page first, then the page before it
        XmppServiceCommand.queryGroupArchive(app, roomJid, 0, System.currentTimeMillis() * 1000, 2);
        XmppEMData newest = await(EventMessage.CODE_XMPP_QUERY_GROUP_ARCHIVE_BEFORE, d -> true);
        assertEquals(Arrays.asList("three", "four"), bodies(newest));
        // The archive id of the oldest message on that page becomes the new upper bound, so the
        // previous page is one, two.
        XmppServiceCommand.queryGroupArchive(app, roomJid, 0,
                Long.parseLong(newest.getMessageList().get(0).getArchivedId()), 2);
        assertEquals(Arrays.asList("one", "two"), bodies(await(EventMessage.CODE_XMPP_QUERY_GROUP_ARCHIVE_BEFORE, d -> true)));
    }

    @Test
    public void archivePagesBackwardsAndForwards() throws Exception {
        String[] me = ChatRest.login("ame"), bob = ChatRest.login("abob");
        connectMe(me);
        XmppServiceConnection bobDevice = device(bob);
        for (String t : Arrays.asList("a1", "a2", "a3")) {
            bobDevice.sendMessage(text(bob[0], me[0], t));
            // Waiting for each delivery keeps the three archived in send order before any paging
            // starts.
            await(EventMessage.CODE_XMPP_NEW_INCOMING_MESSAGE, has(t));
        }

        // Two per page before now gives a2, a3. Then, before a2's archive id, only a1 is left.
        XmppServiceCommand.queryArchive(app, bob[0], 0, System.currentTimeMillis() * 1000, 2);
        XmppEMData last = await(EventMessage.CODE_XMPP_QUERY_ARCHIVE_BEFORE, d -> true);
        assertEquals(Arrays.asList("a2", "a3"), bodies(last));
        long a2 = Long.parseLong(last.getMessageList().get(0).getArchivedId());
        XmppServiceCommand.queryArchive(app, bob[0], 0, a2, 2);
        XmppEMData before = await(EventMessage.CODE_XMPP_QUERY_ARCHIVE_BEFORE, d -> true);
        assertEquals(Collections.singletonList("a1"), bodies(before));
        // newer than a1: what a reopened chat fetches after its last stored message (code 2208)
        XmppServiceCommand.queryArchive(app, bob[0], Long.parseLong(before.getMessageList().get(0).getArchivedId()), 0, 10);
        assertEquals(Arrays.asList("a2", "a3"), bodies(await(EventMessage.CODE_XMPP_QUERY_ARCHIVE_AFTER, d -> true)));
        // Three local rows show that the fetched archive pages did not add copies of the messages
        // already stored on delivery.
        assertEquals(3, AhhMessageDaoUtil.queryArchiveFromDatabase(bob[0], System.currentTimeMillis() * 1000, 10).size());
    }

    @Test
    public void blockedUserMessagesBounceUntilUnblocked() throws Exception {
        String[] me = ChatRest.login("pme"), bob = ChatRest.login("pbob");
        connectMe(me);
        XmppServiceConnection bobDevice = device(bob);

        XmppServiceCommand.addBlackList(app, bob[0]);
        XmppBlacklistData added = await(EventMessage.CODE_XMPP_ADD_BLACKLIST, d -> true);
        assertEquals(Collections.singletonList(bob[0]), added.getUserIdList());

        AhhMessage refused = text(bob[0], me[0], "let me in " + System.nanoTime());
        bobDevice.sendMessage(refused);
        // The explicit parameter type fixes T as XmppEMData, which getMessageList() needs.
        AhhMessage bounced = await(EventMessage.CODE_XMPP_MESSAGE_IS_BLOCKED, (XmppEMData d) -> true).getMessageList().get(0);
        // The bounce is matched to the sent message by its sync value.
        assertEquals(refused.getSync(), bounced.getSync());
        assertTrue(bounced.getBlocked());

        XmppServiceCommand.queryBlackList(app);
        assertEquals(Collections.singletonList(bob[0]), ((XmppBlacklistData) await(EventMessage.CODE_XMPP_QUERY_BLACKLIST, d -> true)).getUserIdList());

        XmppServiceCommand.removeBlackList(app, bob[0]);
        assertTrue(((XmppBlacklistData) await(EventMessage.CODE_XMPP_REMOVE_BLACKLIST, d -> true)).getUserIdList().isEmpty());
        String welcome = "welcome back " + System.nanoTime();
        bobDevice.sendMessage(text(bob[0], me[0], welcome));
        // After removal from the list, a new message is delivered normally.
        await(EventMessage.CODE_XMPP_NEW_INCOMING_MESSAGE, has(welcome));
    }

    @Test
    public void firstChatRefusedByServerTellsTheDailyLimitAndSendsNothing() throws Exception {
        String[] me = ChatRest.login("lme"), bob = ChatRest.login("lbob");
        // bob takes no messages from strangers: the server's can_send_msg answers false
        ChatRest.call("POST", "/api/v1/push_settings/toggle_stranger_setting", bob[1], "{}");
        connectMe(me);
        UserInfo low = AppPrefsUtils.getObject("key_sp_login_user", UserInfo.class);
        low.setReputation(10f);
        AppPrefsUtils.putObject("key_sp_login_user", low);
        device(bob);
        // Clears earlier toasts, so the wait below can only see one raised by this send.
        ShadowToast.reset();

        String first = "hello stranger " + System.nanoTime();
        XmppServiceCommand.sendMessage(app, text(me[0], bob[0], first));
        ChatRest.until("the limit toast", () -> "您今天达到了私聊上限，请明天再试吧".equals(ShadowToast.getTextOfLatestToast()));
        // A pref keyed by my id plus today's date in yyyy-MM-dd form marks the limit as reached
        // for today.
        assertTrue(AppPrefsUtils.getBoolean(me[0] + DateTimeUtils.getCurDate("yyyy-MM-dd")));
        // Gives a wrongly delivered message time to arrive. The loop then only reads events
        // without draining it.
        Thread.sleep(1500);
        for (EventMessage<?> e : events) {
            if (e.getCode() == EventMessage.CODE_XMPP_NEW_INCOMING_MESSAGE && has(first).test((XmppEMData) e.getData())) fail("bob got it");
        }
        // Nothing stored for bob's chat means the refused message was not saved locally either.
        assertNull(AhhMessageDaoUtil.queryLatestMessage(bob[0]));
    }
}
