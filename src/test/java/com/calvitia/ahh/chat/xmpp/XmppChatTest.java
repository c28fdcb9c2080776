/*
 * Tests XmppServiceConnection directly against the local REST and ejabberd servers, with no
 * screen. Each test gets tokens from the REST /oauth/token endpoint, stores the acting user with
 * actAs and opens connections. It then waits for EventMessage events, which Collector copies from
 * the default EventBus into a queue. The first test checks a 1:1 message's delivery, its local
 * storage and its archive entry. The second sends to a user that does not exist and checks the
 * blocked event and the stored row. setUp fails early when the XMPP port or the trust store is
 * missing.
 */
package com.calvitia.ahh.chat.xmpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calvitia.ahh.chat.utils.XMPPConvertUtils;
import com.calvitia.ahh.data.protocol.XmppEMData;
import com.calvitia.ahh.database.entity.AhhMessage;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.utils.AhhMessageDaoUtil;
import com.calvitia.ahh.utils.StringUtils;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;
import com.calvitia.module.baselibrary.data.protocol.EventMessage;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The XMPP job against the local servers (stubs/start-servers.sh): two users log in to ejabberd
 * with their user id and REST token through XmppServiceConnection, and a 1:1 message goes from one
 * to the other (after the server's can_send_msg check); a message to an unknown user comes back
 * service-unavailable and is stored as blocked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhBaseApplication.class)
public class XmppChatTest {
    /**
     * REST port from the ahh.server.port system property, default 18080.
     */
    private static final int REST_PORT = Integer.getInteger("ahh.server.port", 18080);
    private static final String RUN_DIR = System.getenv().getOrDefault("AHH_SERVERS_DIR", "/tmp/ahh-servers");

    /**
     * Filled by Collector and drained by await, including events of other codes.
     */
    private final LinkedBlockingQueue<EventMessage<?>> events = new LinkedBlockingQueue<>();
    private XmppServiceConnection alice;
    private XmppServiceConnection bob;

    public class Collector {
        @Subscribe
        public void on(EventMessage<?> e) {
            events.add(e);
        }
    }

    private final Collector collector = new Collector();

    @Before
    public void setUp() {
        // Only opens and closes a socket to see that something listens on the XMPP port.
        try (Socket s = new Socket("127.0.0.1", 5222)) {
            // ejabberd answers
        } catch (Exception e) {
            fail("XMPP server down on 127.0.0.1:5222: run stubs/start-servers.sh first");
        }
        String jvmTrust = System.getProperty("javax.net.ssl.trustStore");
        // The JVM's trust store wins; otherwise the one the server start script leaves under
        // RUN_DIR.
        File trust = jvmTrust != null ? new File(jvmTrust) : new File(RUN_DIR, "tls/truststore.p12");
        assertTrue("no trust store " + trust + ": run stubs/start-servers.sh first", trust.exists());
        System.setProperty(XmppTrust.KEY_TRUSTSTORE, trust.getPath());
        EventBus.getDefault().register(collector);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(collector);
        if (alice != null) alice.disconnect();
        if (bob != null) bob.disconnect();
        for (String key : new String[]{"token", "key_sp_userid", "key_sp_login_user"}) AppPrefsUtils.remove(key);
    }

    @Test
    public void loginWithRestTokenAndSendOneToOne() throws Exception {
        // nanoTime suffixes give each run new users.
        Map<String, Object> a = restLogin("xa" + System.nanoTime());
        Map<String, Object> b = restLogin("xb" + System.nanoTime());
        String aId = id(a), bId = id(b);
        // Reputation 0, so alice's send goes through the can_send_msg check, unlike the 100 used
        // in the next test.
        actAs(aId, (String) a.get("access_token"), 0f);

        alice = new XmppServiceConnection(aId, (String) a.get("access_token"));
        bob = new XmppServiceConnection(bId, (String) b.get("access_token"));
        alice.connect();
        bob.connect();
        // Checked right away, which relies on connect() returning only after login.
        assertTrue(alice.isConnected() && bob.isConnected());

        AhhMessage msg = XMPPConvertUtils.convert(false, StringUtils.buildChatJid(aId),
                Collections.singletonList(StringUtils.buildChatJid(bId)), "text", "{\"text\":\"hello bob\"}", null);
        alice.sendMessage(msg);

        // Returns the first queued event with this code; events of other codes polled before it
        // are dropped.
        EventMessage<?> got = await(EventMessage.CODE_XMPP_NEW_INCOMING_MESSAGE);
        AhhMessage in = ((XmppEMData) got.getData()).getMessageList().get(0);
        assertEquals("hello bob", in.getBody());
        assertEquals(StringUtils.buildChatJid(aId), in.getFromId());
        assertEquals("private", in.getChannel());
        assertNotNull(AhhMessageDaoUtil.queryLatestMessage(bId));

        // the archive (MAM) has it, paged before now (µs ids)
        alice.queryArchive(bId, 0, System.currentTimeMillis() * 1000, 10);
        AhhMessage archived = ((XmppEMData) await(EventMessage.CODE_XMPP_QUERY_ARCHIVE_BEFORE).getData()).getMessageList().get(0);
        assertEquals("hello bob", archived.getBody());
        assertNotNull(archived.getArchivedId());
    }

    @Test
    public void messageToUnknownUserIsStoredBlocked() throws Exception {
        Map<String, Object> a = restLogin("xc" + System.nanoTime());
        String aId = id(a);
        // reputation 100: no can_send_msg check, the message goes straight to the server
        actAs(aId, (String) a.get("access_token"), 100f);
        alice = new XmppServiceConnection(aId, (String) a.get("access_token"));
        alice.connect();

        String nobody = "nobody" + System.nanoTime();
        AhhMessage msg = XMPPConvertUtils.convert(false, StringUtils.buildChatJid(aId),
                Collections.singletonList(StringUtils.buildChatJid(nobody)), "text", "{\"text\":\"anyone?\"}", null);
        alice.sendMessage(msg);

        AhhMessage blocked = ((XmppEMData) await(EventMessage.CODE_XMPP_MESSAGE_IS_BLOCKED).getData()).getMessageList().get(0);
        assertTrue(blocked.getBlocked());
        // Equal sync values tie the blocked event to the message just sent.
        assertEquals(msg.getSync(), blocked.getSync());
        // kept blocked (and read) in the conversation, as its row shows it
        AhhMessage stored = AhhMessageDaoUtil.queryLatestMessage(nobody);
        assertEquals(msg.getSync(), stored.getSync());
        assertTrue(stored.getBlocked() && stored.getRead());
    }

    /**
     * Writes the three keys tearDown removes; reputation decides whether the send is checked
     * first.
     */
    private void actAs(String id, String token, float reputation) {
        AppPrefsUtils.putString("key_sp_userid", id);
        AppPrefsUtils.putString("token", token);
        UserInfo me = new UserInfo();
        me.setId(id);
        me.setReputation(reputation);
        AppPrefsUtils.putObject("key_sp_login_user", me);
    }

    /**
     * For up to 15 s, each pass runs pending main-looper tasks so events posted there are
     * delivered, then waits up to 50 ms for a queued event.
     */
    private EventMessage<?> await(int code) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            EventMessage<?> e = events.poll(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (e != null && e.getCode() == code) {
                return e;
            }
        }
        fail("no event " + code + " within 15 s");
        // Never reached, because fail throws; it satisfies the compiler.
        return null;
    }

    private static String id(Map<String, Object> login) {
        // Gson reads JSON numbers into a raw Map as Double, so 42 arrives as 42.0; longValue makes
        // the id "42" and not "42.0".
        return String.valueOf(((Number) login.get("user_id")).longValue());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> restLogin(String username) throws Exception {
        HttpURLConnection c;
        try {
            c = (HttpURLConnection) new URL("http://127.0.0.1:" + REST_PORT + "/oauth/token").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream o = c.getOutputStream()) {
                // The user name is URL-encoded, and every user gets the password "pw".
                o.write(("username=" + URLEncoder.encode(username, "UTF-8") + "&password=pw").getBytes(StandardCharsets.UTF_8));
            }
            // Any status other than 200 fails the test before the body is read.
            assertEquals(200, c.getResponseCode());
        } catch (java.net.ConnectException e) {
            fail("REST server down on 127.0.0.1:" + REST_PORT + ": run stubs/start-servers.sh first");
            // Never reached after fail; it only satisfies the compiler.
            return null;
        }
        try (InputStream in = c.getInputStream()) {
            // Parsed into a raw Map, which is why the method suppresses unchecked warnings.
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), Map.class);
        }
    }
}
