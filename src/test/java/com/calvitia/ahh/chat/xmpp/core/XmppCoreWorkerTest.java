/*
 * Tests the core-package XmppJobIntentService by calling onHandleWork directly with action
 * intents. The cases are a connect followed by a send to a second user's XmppServiceConnection, a
 * logout through AuthManager that must end the session on the server, and a send without a
 * connection that must go to MessageQueue. setUp clears what earlier tests can leave in the shared
 * JVM: an XMPP session, the queue's ids and pending messages, and the AuthManager singleton.
 * tearDown disconnects bob and my session and clears the login prefs.
 */
package com.calvitia.ahh.chat.xmpp.core;

import com.calvitia.ahh.chat.ChatRest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.calvitia.ahh.chat.bean.MessageTransformModel;
import com.calvitia.ahh.model.message.MessageExtensionJsonModel;
import com.calvitia.ahh.AhhApplication;
import com.calvitia.ahh.utils.AuthManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.concurrent.CopyOnWriteArrayList;

import com.calvitia.ahh.chat.xmpp.ShadowXmppJobs;
import com.calvitia.ahh.chat.xmpp.XmppServiceCommand;
import com.calvitia.ahh.chat.xmpp.XmppServiceConnection;
import com.calvitia.ahh.chat.xmpp.XmppTrust;
import com.calvitia.ahh.data.protocol.XmppEMData;
import com.calvitia.ahh.database.entity.AhhMessage;
import com.calvitia.ahh.usercenter.Rest;
import com.calvitia.module.baselibrary.data.protocol.EventMessage;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;
import xmpp.XmppConnectionManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import queue.MessageQueue;
import queue.OutgoingMessage;
import queue.SendStateListener;

/**
 * The newer XMPP worker: connected, a send reaches the peer; without a connection, a send is
 * queued as a draft (state 2, listeners told) and parked once for the reconnect.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhApplication.class)
public class XmppCoreWorkerTest {
    /**
     * Copy-on-write, because EventBus can add from a delivery thread while until's condition
     * streams over the list.
     */
    private final List<AhhMessage> bobGot = new CopyOnWriteArrayList<>();
    private XmppServiceConnection bob;

    public class BobInbox {
        @Subscribe
        public void on(EventMessage<?> e) {
            if (e.getCode() == EventMessage.CODE_XMPP_NEW_INCOMING_MESSAGE) bobGot.addAll(((XmppEMData) e.getData()).getMessageList());
        }
    }

    /** What other tests may leave in the JVM: a session, the queue's parked messages, a logged-in AuthManager and its listeners. */
    @Before
    public void setUp() throws Exception {
        ChatRest.trustXmppServer();
        ShadowXmppJobs.reset();
        XmppServiceCommand.disconnect(RuntimeEnvironment.getApplication());
        Rest.until("no XMPP session left", () -> !XmppServiceCommand.isConnected());
        MessageQueue.INSTANCE.getQueuedMsgIds().clear();
        MessageQueue.INSTANCE.getPendingMessages().clear();
        // Sets the private static INSTANCE to null by reflection, so the next getInstance does not
        // reuse a manager that an earlier test left logged in.
        java.lang.reflect.Field auth = AuthManager.class.getDeclaredField("INSTANCE");
        auth.setAccessible(true);
        auth.set(null, null);
    }

    @After
    public void tearDown() throws Exception {
        if (bob != null) bob.disconnect();
        XmppServiceCommand.disconnect(RuntimeEnvironment.getApplication());
        Rest.until("my XMPP logout", () -> !XmppServiceCommand.isConnected());
        ShadowXmppJobs.reset();
        for (String key : new String[]{"token", "key_sp_userid", "key_sp_login_user"}) AppPrefsUtils.remove(key);
    }

    /** Connected through the worker's connect (the stored login), a send reaches the peer with its client id. */
    @Test
    public void connectedWorkerSendsToThePeer() throws Exception {
        String[] me = Rest.login("core"), other = Rest.login("coreb");
        Rest.actAs(me);
        EventBus.getDefault().register(new BobInbox());
        bob = new XmppServiceConnection(other[0], other[1]);
        bob.connect();

        // The service is created but not started through the scheduler. Calling onHandleWork on it
        // runs each action on the test thread.
        XmppJobIntentService worker = Robolectric.buildService(XmppJobIntentService.class).create().get();
        // The connect action carries no credentials; the worker uses the login stored by actAs.
        worker.onHandleWork(new Intent("ahh.xmpp.connect"));
        Rest.until("my XMPP login", XmppConnectionManager.INSTANCE::isConnected);

        MessageExtensionJsonModel json = new MessageExtensionJsonModel();
        // A unique client id. The wait below matches bob's copy by its sync value, which shows
        // that this id travels with the message.
        json.setClientMsgId("client-" + System.nanoTime());
        MessageTransformModel message = new MessageTransformModel();
        message.setBody("hi from the worker");
        message.setToIds(Collections.singletonList(other[0]));
        message.setJson(json);
        worker.onHandleWork(new Intent("ahh.xmpp.send").putExtra("ahh.message", message));

        Rest.until("bob gets it", () -> bobGot.stream().anyMatch(m -> "hi from the worker".equals(m.getBody())
                && json.getClientMsgId().equals(m.getSync())));
    }

    /** The system's job scheduler as the app meets it (ShadowXmppJobs runs both workers' jobs), with the job ids as given. */
    @org.robolectric.annotation.Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class WorkerJobs extends ShadowXmppJobs {
        /**
         * Service class name to job id. When a service enqueues more than once, the last id wins.
         */
        static final java.util.Map<String, Integer> jobIds = new java.util.concurrent.ConcurrentHashMap<>();

        @org.robolectric.annotation.Implementation
        @Override
        public int enqueue(android.app.job.JobInfo job, android.app.job.JobWorkItem work) {
            // Records each service's job id before handing the job to ShadowXmppJobs, which runs
            // it.
            jobIds.put(job.getService().getClassName(), job.getId());
            return super.enqueue(job, work);
        }
    }

    /** Logging out (AuthManager, as the hub does on a login ban) ends my XMPP session, on the server too, through the worker. */
    @Test
    @Config(shadows = WorkerJobs.class)
    public void logoutEndsMySessionThroughTheWorker() throws Exception {
        WorkerJobs.jobIds.clear();
        String[] me = Rest.login("bye");
        Rest.actAs(me);
        XmppServiceCommand.connect(RuntimeEnvironment.getApplication(), me[0], me[1]);
        // Waits until the server lists a resource for me, so the session exists on the server
        // before the logout.
        Rest.until("my XMPP session on the server", () -> !"[]".equals(resources(me[0])));

        AuthManager.Companion.getInstance().logout(RuntimeEnvironment.getApplication());

        Rest.until("my XMPP session ended, on the server too",
                () -> !XmppServiceCommand.isConnected() && "[]".equals(resources(me[0])));
        android.content.Intent next = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("back to the start (login)", com.calvitia.ahh.MainActivity.class.getName(), next.getComponent().getClassName());
        // one job id for two services: the system would replace one's job (and its queued work) with the other's
        assertNotEquals(WorkerJobs.jobIds.toString(), WorkerJobs.jobIds.get(XmppJobIntentService.class.getName()),
                WorkerJobs.jobIds.get(com.calvitia.ahh.chat.xmpp.XmppJobIntentService.class.getName()));
    }

    /** My resources as ejabberd lists them ("[]": no session). */
    private static String resources(String user) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:"
                    + Integer.getInteger("ahh.xmpp.api.port", 5281) + "/api/user_resources").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            // The host is fixed, so it has to match the server's virtual host. The JSON is encoded
            // with the platform's default charset.
            c.getOutputStream().write(("{\"user\":\"" + user + "\",\"host\":\"ahh.service.example\"}").getBytes());
            try (java.io.InputStream in = c.getInputStream()) {
                // Trimmed so surrounding whitespace cannot break the comparison with [].
                return new String(in.readAllBytes()).trim();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void sendWithoutConnectionQueuesDraftAndParksOnce() {
        // Each state change the queue reports is appended in order.
        List<OutgoingMessage> seen = new ArrayList<>();
        SendStateListener listener = seen::add;
        MessageQueue.INSTANCE.addStateListener(listener);

        MessageExtensionJsonModel json = new MessageExtensionJsonModel();
        json.setClientMsgId("client-1");
        MessageTransformModel message = new MessageTransformModel();
        message.setBody("hi");
        message.setToIds(Collections.singletonList("2"));
        message.setJson(json);

        // No connect action is handled and setUp ended any session, so the sends below run with no
        // XMPP connection.
        XmppJobIntentService worker = Robolectric.buildService(XmppJobIntentService.class).create().get();
        Intent send = new Intent("ahh.xmpp.send").putExtra("ahh.message", message);
        worker.onHandleWork(send);
        // The same intent twice: the listener hears about each send, but the message is parked
        // only once under its client id.
        worker.onHandleWork(send);

        assertEquals(2, seen.size());
        assertEquals(2, seen.get(0).getState());
        // The reported message's body is the client id client-1, not the text hi.
        assertEquals("client-1", seen.get(0).getBody());
        assertTrue(MessageQueue.INSTANCE.getQueuedMsgIds().contains("client-1"));
        // One pending entry after two sends shows the repeat was not parked again.
        assertEquals(1, MessageQueue.INSTANCE.getPendingMessages().size());
        MessageQueue.INSTANCE.removeStateListener(listener);
    }
}
