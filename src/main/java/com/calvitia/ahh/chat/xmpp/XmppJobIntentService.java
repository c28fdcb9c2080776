/*
 * Runs XMPP commands in the background as a JobIntentService, dispatching each Intent by its
 * action string to one static XmppServiceConnection shared by all jobs. A connect action replaces
 * that connection, a disconnect action tears it down, and the other known actions forward their
 * extras to it. When no connection exists, commands fall back to reconnect. Reconnect logs in
 * again with the stored user id and token only while the app is in the foreground with a network,
 * and the command that triggered it is not replayed. A null Intent only reconnects when there is
 * no live connection.
 */
package com.calvitia.ahh.chat.xmpp;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.calvitia.ahh.App;
import com.calvitia.ahh.database.entity.AhhMessage;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;
import com.calvitia.module.baselibrary.data.protocol.EventMessage;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;
import com.calvitia.module.baselibrary.utils.NetworkUtils;

import org.greenrobot.eventbus.EventBus;

public class XmppJobIntentService extends JobIntentService {
    /**
     * All work for this class is enqueued under this one fixed id, as JobIntentService expects a
     * single id per service class.
     */
    public final static int JOB_ID = 1000;

    /**
     * Volatile so a connection replaced by one job is seen by later jobs and by isConnected
     * callers on other threads.
     */
    private static volatile XmppServiceConnection sXmppServiceConnection;

    public synchronized static boolean isConnected() {
        // The field is read once into a local, so a replacement or clearing between the null check
        // and the call cannot dereference null; with no connection the result is false.
        XmppServiceConnection connection = sXmppServiceConnection;
        return connection != null ? connection.isConnected() : false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, XmppJobIntentService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        // A null Intent carries no command; it only repairs a missing or dropped connection.
        if (intent == null) {
            if (sXmppServiceConnection == null || !sXmppServiceConnection.isConnected()) {
                reconnect();
            }
        } else {
            String action = intent.getAction();
            if ("ahh.xmpp.connect".equals(action)) {
                // Connect takes its credentials from the Intent rather than from preferences, and
                // does nothing unless both are present.
                String username = intent.getStringExtra("key_sp_userid");
                String password = intent.getStringExtra("token");
                if (username != null && password != null) {
                    handleConnect(username, password);
                }
            } else if ("ahh.xmpp.disconnect".equals(action)) {
                handleDisconnect();
            } else if ("ahh.xmpp.send".equals(action)) {
                AhhMessage ahhMessage = (AhhMessage) intent.getSerializableExtra("ahh.message");
                handleSendMessage(ahhMessage);
            } else if ("ahh.xmpp.query_archive".equals(action)) {
                String with = intent.getStringExtra("jid");
                // Missing after, before or pageSize extras arrive as -1 and are passed on
                // unchanged.
                long after = intent.getLongExtra("after", -1);
                long before = intent.getLongExtra("before", -1);
                int pageSize = intent.getIntExtra("pageSize", -1);
                handleQueryArchive(with, after, before, pageSize);
            } else if ("ahh.xmpp.query_group_archive".equals(action)) {
                String jid = intent.getStringExtra("jid");
                long after = intent.getLongExtra("after", -1);
                long before = intent.getLongExtra("before", -1);
                int pageSize = intent.getIntExtra("pageSize", -1);
                handleQueryGroupArchive(jid, after, before, pageSize);
            } else if ("ahh.xmpp.setup_group_chat".equals(action)) {
                String groupName = intent.getStringExtra("group_name");
                handleSetupGroupChat(groupName);
            } else if ("ahh.xmpp.leave_group_chat".equals(action)) {
                String groupName = intent.getStringExtra("group_name");
                handleLeaveGroupChat(groupName);
            } else if ("ahh.xmpp.send_group_message".equals(action)) {
                String groupName = intent.getStringExtra("jid");
                AhhMessage ahhMessage = (AhhMessage) intent.getSerializableExtra("ahh.message");
                handleSendGroupMessage(groupName, ahhMessage);
            }
            //查询黑名单
            else if ("ahh.xmpp.query_blacklist".equals(action)) {
                // Blacklist and message-range commands check only that a connection object exists,
                // not that it is currently connected.
                if (sXmppServiceConnection != null) {
                    sXmppServiceConnection.queryPrivacyList();
                } else {
                    reconnect();
                }
            }
            //添加黑名单
            else if ("ahh.xmpp.add_blacklist".equals(action)) {
                if (sXmppServiceConnection != null) {
                    String userId = intent.getStringExtra("userId");
                    sXmppServiceConnection.addToPrivacyList(userId);
                } else {
                    reconnect();
                }
            }
            //删除黑名单
            else if ("ahh.xmpp.remove_blacklist".equals(action)) {
                if (sXmppServiceConnection != null) {
                    String userId = intent.getStringExtra("userId");
                    sXmppServiceConnection.deleteFromPrivacyList(userId);
                } else {
                    reconnect();
                }
            }
            //查询消息
            else if ("ahh.message.query_mix_message_between".equals(action)) {
                if (sXmppServiceConnection != null) {
                    // Here missing before and after extras default to 0, unlike the -1 used by the
                    // archive queries.
                    long before = intent.getLongExtra("before", 0);
                    long after = intent.getLongExtra("after", 0);
                    sXmppServiceConnection.queryMixChatMessageBetween(before, after);
                } else {
                    reconnect();
                }
            }
            //请求消息
            else if ("ahh.message.request_messages_between".equals(action)) {
                if (sXmppServiceConnection != null) {
                    String userId = intent.getStringExtra("userId");
                    long before = intent.getLongExtra("before", 0);
                    long after = intent.getLongExtra("after", 0);
                    sXmppServiceConnection.requestMessagesBetween(userId, before, after);
                } else {
                    reconnect();
                }
            }
        }
    }

    /**
     * Nothing happens in the background or without a network, so a command issued then is dropped.
     * Credentials come from preferences under the same key names the connect Intent uses, and both
     * must be non-null.
     */
    private void reconnect() {
        if (App.Companion.isForeground()) {
            if (NetworkUtils.isNetworkAvailable(AhhBaseApplication.getInstance())) {
                String username = AppPrefsUtils.getString("key_sp_userid");
                String password = AppPrefsUtils.getString("token");
                if (username != null && password != null) {
                    handleConnect(username, password);
                }
            }
        }
    }

    /**
     * Group send, setup and leave forward to the connection when one exists; otherwise they only
     * trigger reconnect, and the request itself is dropped.
     */
    private void handleSendGroupMessage(String groupName, AhhMessage xmppMessage) {
        if (sXmppServiceConnection != null) {
            sXmppServiceConnection.sendGroupMessage(groupName, xmppMessage);
        } else {
            reconnect();
        }
    }

    private void handleSetupGroupChat(String groupName) {
        if (sXmppServiceConnection != null) {
            sXmppServiceConnection.setupGroupChat(groupName);
        } else {
            reconnect();
        }
    }

    private void handleLeaveGroupChat(String groupName) {
        if (sXmppServiceConnection != null) {
            sXmppServiceConnection.leaveGroupChat(groupName);
        } else {
            reconnect();
        }
    }


    /**
     * The previous session is disconnected before it is replaced, so two connections never stay
     * open at once. If connect fails, what it opened is disconnected (subscribers hear 2203) and
     * the field is cleared, so later commands reconnect.
     */
    private void handleConnect(String userName, String pwd) {
        try {
            if (sXmppServiceConnection != null) {
                sXmppServiceConnection.disconnect();
            }
            // The new instance is stored before connect() runs, so isConnected and later jobs
            // already see it while it connects.
            sXmppServiceConnection = new XmppServiceConnection(userName, pwd);
            sXmppServiceConnection.connect();
        } catch (Exception e) {
            sXmppServiceConnection.disconnect();
            sXmppServiceConnection = null;
        }
    }


    /**
     * With nothing to close, a CODE_XMPP_DISCONNECTED event is still posted on the default
     * EventBus, so subscribers get a disconnected event either way.
     */
    private void handleDisconnect() {
        if (sXmppServiceConnection != null) {
            sXmppServiceConnection.disconnect();
            sXmppServiceConnection = null;
        } else {
            EventMessage<String> eventMessage = new EventMessage<String>(EventMessage.CODE_XMPP_DISCONNECTED,
                null, null);
            EventBus.getDefault().post(eventMessage);
        }
    }

    private void handleSendMessage(AhhMessage ahhMessage) {
        try {
            // Unlike the other commands, sending also requires the connection to be live. A send
            // that throws is only printed, and the message is not kept for a retry after
            // reconnecting.
            if (sXmppServiceConnection != null && sXmppServiceConnection.isConnected()) {
                sXmppServiceConnection.sendMessage(ahhMessage);
            } else {
                reconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleQueryArchive(String with, long after, long before, int pageSize) {
        if (sXmppServiceConnection != null) {
            sXmppServiceConnection.queryArchive(with, after, before, pageSize);
        } else {
            reconnect();
        }
    }

    private void handleQueryGroupArchive(String jid, long after, long before, int pageSize) {
        if (sXmppServiceConnection != null) {
            sXmppServiceConnection.queryGroupArchive(jid, after, before, pageSize);
        } else {
            reconnect();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
