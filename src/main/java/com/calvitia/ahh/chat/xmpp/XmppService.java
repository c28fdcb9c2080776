/*
 * Carries out XMPP chat commands that arrive as Intents on the path
 * XmppServiceCommand.startService uses before Android O. onStartCommand reads the action and its
 * extras and, inside the job handed to enqueueJob, either calls a handle method or forwards to the
 * single static XmppServiceConnection. That static field is the shared state: handleConnect
 * replaces it, onDestroy and the connect failure path clear it, and isConnected reads it. Every
 * command except connect and disconnect calls reconnect when no connection object exists, and the
 * command that triggered the reconnect is not replayed afterwards.
 */
package com.calvitia.ahh.chat.xmpp;

import android.content.Intent;
import android.os.IBinder;

import com.calvitia.ahh.App;
import com.calvitia.ahh.database.entity.AhhMessage;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;
import com.calvitia.module.baselibrary.common.BackgroundService;
import com.calvitia.module.baselibrary.data.protocol.EventMessage;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;
import com.calvitia.module.baselibrary.utils.NetworkUtils;

import org.greenrobot.eventbus.EventBus;

public class XmppService extends BackgroundService {

    @SuppressWarnings("unused")
    private static final String TAG = XmppService.class.getSimpleName();

    /**
     * Static, so it outlives any one service instance and can be read by the static isConnected.
     * It is null until a connection is built, and again after onDestroy or a failed connect.
     */
    private static XmppServiceConnection sXmppServiceConnection;

    /**
     * Synchronized on the class. Returns false, rather than throwing, when no connection object
     * exists yet.
     */
    public static synchronized boolean isConnected() {
        if (sXmppServiceConnection != null) {
            return sXmppServiceConnection.isConnected();
        }
        return false;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // Each branch matches the action with equals against the XmppServiceCommand constants, so
        // an action that matches none of them is silently ignored.
        enqueueJob(() -> {
            // A null intent has no action to run, so the only work is to restore the connection
            // when it is missing or down.
            if (null == intent) {
                if (sXmppServiceConnection == null || !isConnected()) {
                    reconnect();
                }
                return;
            }
            final String action = intent.getAction();
            if (XmppServiceCommand.ACTION_CONNECT.equals(action)) {
                // These keys match the extras written by XmppServiceCommand.connect. If either
                // extra is missing, the connect request is dropped without posting any event.
                String userid = intent.getStringExtra("key_sp_userid");
                String token = intent.getStringExtra("token");
                if (userid != null && token != null) {
                    handleConnect(userid, token);
                }
            } else if (XmppServiceCommand.ACTION_DISCONNECT.equals(action)) {
                handleDisconnect();
            } else if (XmppServiceCommand.ACTION_SEND.equals(action)) {
                // The cast assumes PARAM_MESSAGE holds an AhhMessage. A missing extra is passed on
                // as null.
                handleSendMessage((AhhMessage) intent.getSerializableExtra(XmppServiceCommand.PARAM_MESSAGE));
            } else if (XmppServiceCommand.ACTION_QUERY_ARCHIVE.equals(action)) {
                // Missing after, before or pageSize extras arrive as -1, unlike the 0 defaults in
                // the between queries below. For example, queryArchive(ctx, jid, 100L, 200L, 20)
                // arrives here as after 100, before 200, pageSize 20.
                handleQueryArchive(intent.getStringExtra("jid"),
                        intent.getLongExtra("after", -1L),
                        intent.getLongExtra("before", -1L),
                        intent.getIntExtra("pageSize", -1));

            } else if (XmppServiceCommand.ACTION_QUERY_GROUP_ARCHIVE.equals(action)) {
                handleQueryGroupArchive(intent.getStringExtra("jid"),
                        intent.getLongExtra("after", -1L),
                        intent.getLongExtra("before", -1L),
                        intent.getIntExtra("pageSize", -1));

            } else if (XmppServiceCommand.ACTION_SETUP_GROUP_CHAT.equals(action)) {
                handleSetupGroupChat(intent.getStringExtra("group_name"));
            } else if (XmppServiceCommand.ACTION_LEAVE_GROUP_CHAT.equals(action)) {
                handleLeaveGroupChat(intent.getStringExtra("group_name"));
            } else if (XmppServiceCommand.ACTION_GROUP_CHAT_SEND.equals(action)) {
                handleSendGroupMessage(intent.getStringExtra("jid"),
                        (AhhMessage) intent.getSerializableExtra(XmppServiceCommand.PARAM_MESSAGE));
            } else if (XmppServiceCommand.ACTION_QUERY_BLACKLIST.equals(action)) {
                // The blacklist branches forward to the privacy-list calls. Without a connection,
                // the request itself is dropped and only a reconnect is tried.
                if (sXmppServiceConnection != null) {
                    sXmppServiceConnection.queryPrivacyList();
                } else {
                    reconnect();
                }
            } else if (XmppServiceCommand.ACTION_ADD_BLACKLIST.equals(action)) {
                if (sXmppServiceConnection != null) {
                    String userId = intent.getStringExtra("userId");
                    sXmppServiceConnection.addToPrivacyList(userId);
                } else {
                    reconnect();
                }

            } else if (XmppServiceCommand.ACTION_REMOVE_BLACKLIST.equals(action)) {
                if (sXmppServiceConnection != null) {
                    String userId = intent.getStringExtra("userId");
                    sXmppServiceConnection.deleteFromPrivacyList(userId);
                } else {
                    reconnect();
                }
            }  else if (XmppServiceCommand.ACTION_QUERY_MIXMESSAGE_BETWEEN.equals(action)) {

                if(sXmppServiceConnection!=null){
                    // Here before is read first, matching the parameter order of
                    // queryMixChatMessageBetween. Missing bounds default to 0.
                    long before  = intent.getLongExtra("before",0L);
                    long after  = intent.getLongExtra("after",0L);
                    sXmppServiceConnection.queryMixChatMessageBetween(before,after);
                }
                else{
                    reconnect();
                }
            }else if(XmppServiceCommand.ACTION_REQUEST_MESSAGES_BETWEEN.equals(action)){
                if(sXmppServiceConnection!=null){
                    // The target is read from the userId extra, not jid, because that is the key
                    // XmppServiceCommand.requestMessagesBetween writes.
                    String jid  = intent.getStringExtra("userId");
                    long before  = intent.getLongExtra("before",0L);
                    long after  = intent.getLongExtra("after",0L);
                    sXmppServiceConnection.requestMessagesBetween(jid,before,after);
                }
                else{
                    reconnect();
                }
            }
        });
        return super.onStartCommand(intent, flags, startId);
    }

    private void reconnect() {
        // A reconnect needs both checks to pass. Credentials then come from AppPrefsUtils under
        // the same keys the connect intent uses for its extras, and a missing value skips the
        // connect.
        if (App.Companion.isForeground() && NetworkUtils.isNetworkAvailable(AhhBaseApplication.getInstance())) { //如果后台状态下 则退出不再重连
            String userid = AppPrefsUtils.getString("key_sp_userid");
            String token = AppPrefsUtils.getString("token");
            if (userid != null && token != null) {
                handleConnect(userid, token);
            }
        }
    }

    /**
     * Like the other forwarding handlers, this checks only that the connection object is non-null,
     * not that it is connected. Without one, it tries a reconnect and the group message is not
     * sent.
     */
    private void handleSendGroupMessage(String jid, AhhMessage message) {
        if (sXmppServiceConnection != null) {
            sXmppServiceConnection.sendGroupMessage(jid, message);
        } else {
            reconnect();
        }
    }

    /**
     * Joining a group follows the same rule: with no connection object, only a reconnect is
     * attempted.
     */
    private void handleSetupGroupChat(String name) {
        if (sXmppServiceConnection != null) {
            sXmppServiceConnection.setupGroupChat(name);
        } else {
            reconnect();
        }
    }

    /**
     * Leaving a group follows the same forward-or-reconnect rule as joining.
     */
    private void handleLeaveGroupChat(String name) {
        if (sXmppServiceConnection != null) {
            sXmppServiceConnection.leaveGroupChat(name);
        } else {
            reconnect();
        }
    }

    /**
     * The old connection is disconnected before it is replaced, so at most one connection stays
     * open. Any exception is printed; what the failed connect opened is disconnected, so
     * subscribers hear 2203.
     */
    private void handleConnect(String userid, String token) {
        try {
            if (sXmppServiceConnection != null) {
                sXmppServiceConnection.disconnect();
            }
            sXmppServiceConnection = new XmppServiceConnection(userid, token);
            // connect runs only after the field is assigned, so the catch block can reach the new
            // connection if connect throws.
            sXmppServiceConnection.connect();
        } catch (Exception e) {
            e.printStackTrace();
            sXmppServiceConnection.disconnect();
            sXmppServiceConnection = null;
        }
    }

    /**
     * The service stops after either branch, so a later command on the pre-O path starts it again
     * through startService.
     */
    private void handleDisconnect() {
        if (sXmppServiceConnection != null) {
            sXmppServiceConnection.disconnect();
        } else {
            // With no connection to close, the disconnected event is posted here so subscribers
            // still learn the state.
            EventMessage<Object> message = new EventMessage<>(EventMessage.CODE_XMPP_DISCONNECTED, null, null);
            EventBus.getDefault().post(message);
        }
        stopSelf(); // 关闭Service
    }


    private void handleSendMessage(AhhMessage message) {
        // Unlike the other forwarding handlers, exceptions from sendMessage are caught and
        // printed, so a failed send does not escape the queued job.
        try {
            if (sXmppServiceConnection != null) {
                sXmppServiceConnection.sendMessage(message);
            } else {
                reconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * after and before are passed on unchanged, including -1 when the caller left them out.
     */
    private void handleQueryArchive(String jid, long after, long before, int pageSize) {
        if (sXmppServiceConnection != null) {
            sXmppServiceConnection.queryArchive(jid, after, before, pageSize);
        } else {
            reconnect();
        }
    }

    /**
     * Same bounds and page size as handleQueryArchive; only the connection call differs.
     */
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
        // Clearing the static field makes isConnected report false once the service is gone.
        if (sXmppServiceConnection != null) {
            sXmppServiceConnection.disconnect();
            sXmppServiceConnection = null;
        }
    }
}
