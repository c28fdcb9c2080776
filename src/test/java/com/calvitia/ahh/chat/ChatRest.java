package com.calvitia.ahh.chat;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.module.baselibrary.config.AppConfig;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;
import com.google.gson.Gson;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Test helper for the chat screens: the REST stand-in (stubs/start-servers.sh) and a logged-in user. */
public final class ChatRest {
    static final String BASE = "http://127.0.0.1:" + Integer.getInteger("ahh.server.port", 18080);

    /** Logs a new user in (the first password login registers it); returns {id, token}. */
    public static String[] login(String name) throws Exception {
        Map<?, ?> m = (Map<?, ?>) call("POST", "/oauth/token", null,
                "username=" + name + System.nanoTime() + "&password=pw", "application/x-www-form-urlencoded");
        return new String[]{String.valueOf(((Number) m.get("user_id")).longValue()), (String) m.get("access_token")};
    }

    /** Makes the app act as this user: the prefs its screens, RetrofitFactory and XMPP read. */
    public static void actAs(String[] user) {
        AppPrefsUtils.putString("key_sp_userid", user[0]);
        AppPrefsUtils.putString("token", user[1]);
        UserInfo me = new UserInfo();
        me.setId(user[0]);
        me.setReputation(100f);
        AppPrefsUtils.putObject("key_sp_login_user", me);
    }

    /** The app's XMPP connection trusts the servers' self-signed certificate (the trust store the start script writes). */
    public static void trustXmppServer() {
        String dir = System.getenv().getOrDefault("AHH_SERVERS_DIR", "/tmp/ahh-servers");
        System.setProperty(com.calvitia.ahh.chat.xmpp.XmppTrust.KEY_TRUSTSTORE,
                System.getProperty("javax.net.ssl.trustStore", new java.io.File(dir, "tls/truststore.p12").getPath()));
    }

    /**
     * A new default EventBus, as in a new process: the sandbox keeps the old one between test
     * classes, and a main-thread delivery pending when an earlier test ended leaves its poster
     * stuck, so the screens' MAIN subscribers would hear nothing.
     */
    public static void freshEventBus() throws Exception {
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    public static Object call(String method, String path, String token, String body) throws Exception {
        return call(method, path, token, body, "application/json");
    }

    static Object call(String method, String path, String token, String body, String type) throws Exception {
        HttpURLConnection c;
        try {
            c = (HttpURLConnection) new URL(BASE + path).openConnection();
            c.setRequestMethod(method);
            if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", type);
                try (OutputStream o = c.getOutputStream()) {
                    o.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            c.getResponseCode();
        } catch (java.net.ConnectException e) {
            fail("REST server down at " + BASE + ": run stubs/start-servers.sh first");
            return null;
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), Object.class);
        }
    }

    /**
     * The app's XMPP connection has logged in and set its chat listeners. isConnected() is true as soon as
     * the socket is, and a message that arrives before the listeners are set is not heard.
     */
    public static boolean xmppLoggedIn() {
        try {
            java.lang.reflect.Field service = com.calvitia.ahh.chat.xmpp.XmppJobIntentService.class.getDeclaredField("sXmppServiceConnection");
            service.setAccessible(true);
            Object connection = service.get(null);
            if (connection == null) return false;
            java.lang.reflect.Field muc = connection.getClass().getDeclaredField("mMultiUserChatManager");
            muc.setAccessible(true);
            return com.calvitia.ahh.chat.xmpp.XmppServiceCommand.isConnected() && muc.get(connection) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A plain XMPP client of this user in room "name" (nickname: the user id); the bodies it hears go to heard. */
    public static org.jivesoftware.smackx.muc.MultiUserChat inRoom(String[] user, String name, java.util.List<String> heard) throws Exception {
        org.jivesoftware.smackx.muc.MultiUserChat muc = org.jivesoftware.smackx.muc.MultiUserChatManager.getInstanceFor(client(user))
                .getMultiUserChat(org.jxmpp.jid.impl.JidCreate.entityBareFrom(name + "@" + AppConfig.Network.getGroupChatVhost()));
        muc.addMessageListener(m -> heard.add(m.getBody()));
        muc.join(org.jxmpp.jid.parts.Resourcepart.from(user[0]));
        return muc;
    }

    /** A plain XMPP client of this user (another device of theirs), logged in. */
    public static org.jivesoftware.smack.tcp.XMPPTCPConnection client(String[] user) throws Exception {
        trustXmppServer();
        org.jivesoftware.smack.tcp.XMPPTCPConnection c = new org.jivesoftware.smack.tcp.XMPPTCPConnection(
                org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration.builder().setUsernameAndPassword(user[0], user[1])
                        .setXmppDomain(AppConfig.Network.getChatVhost()).setHostAddress(java.net.InetAddress.getByName(AppConfig.Network.getChatServer()))
                        .setCustomSSLContext(com.calvitia.ahh.chat.xmpp.XmppTrust.fromSettings()).build());
        c.connect().login();
        return c;
    }

    public static boolean occupant(org.jivesoftware.smackx.muc.MultiUserChat muc, String nick) {
        return muc.getOccupants().stream().anyMatch(j -> j.getResourcepart().toString().equals(nick));
    }

    /** Runs the main looper until the condition holds (the app's requests answer on other threads). */
    public static void until(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
        }
        fail("timed out waiting for " + what);
    }
}
