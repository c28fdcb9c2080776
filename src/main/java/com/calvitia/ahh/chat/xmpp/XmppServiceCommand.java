/*
 * Builds the Intents that drive the XMPP service: each public method packs one action constant and
 * its extras, and startService delivers the Intent. On Android O and later the Intent goes to
 * XmppJobIntentService.enqueueWork. Earlier versions address it to XmppService, whose
 * onStartCommand reads back the same action strings and extra keys. isConnected makes the same
 * version choice, so callers ask whichever service handles their commands. Action strings and
 * extra keys here must stay in step with the receiving service.
 */
package com.calvitia.ahh.chat.xmpp;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import com.calvitia.ahh.database.entity.AhhMessage;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;
import com.calvitia.module.baselibrary.utils.NetworkUtils;

public class XmppServiceCommand {

    /**
     * The receiver matches these by equals, so the values only need to be distinct from one
     * another, including the two with the ahh.message prefix.
     */
    public static final String ACTION_CONNECT = "ahh.xmpp.connect";
    public static final String ACTION_DISCONNECT = "ahh.xmpp.disconnect";
    public static final String ACTION_SEND = "ahh.xmpp.send";
    public static final String ACTION_QUERY_ARCHIVE = "ahh.xmpp.query_archive";
    public static final String ACTION_QUERY_GROUP_ARCHIVE = "ahh.xmpp.query_group_archive";
    public static final String ACTION_SETUP_GROUP_CHAT = "ahh.xmpp.setup_group_chat";
    public static final String ACTION_LEAVE_GROUP_CHAT = "ahh.xmpp.leave_group_chat";
    public static final String ACTION_GROUP_CHAT_SEND = "ahh.xmpp.send_group_message";
    public static final String ACTION_QUERY_BLACKLIST = "ahh.xmpp.query_blacklist";
    public static final String ACTION_ADD_BLACKLIST   = "ahh.xmpp.add_blacklist";
    public static final String ACTION_REMOVE_BLACKLIST = "ahh.xmpp.remove_blacklist";
    public static final String ACTION_QUERY_MIXMESSAGE_BETWEEN ="ahh.message.query_mix_message_between";

    public static final String ACTION_REQUEST_MESSAGES_BETWEEN ="ahh.message.request_messages_between";

    public static final String PARAM_TO_JID = "ahh.to_jid";
    /**
     * AhhMessage objects travel under this key, and the service reads them back with
     * getSerializableExtra.
     */
    public static final String PARAM_MESSAGE = "ahh.message";


    /**
     * Nothing is sent when no network is available, so an offline connect is dropped rather than
     * queued. The userid key is the same string the service uses as a preferences key in
     * reconnect.
     */
    public static void connect(Context context,String userid,String token) {
        if (NetworkUtils.isNetworkAvailable(AhhBaseApplication.getInstance())) {
            Intent intent = new Intent();
            intent.setAction(ACTION_CONNECT);
            intent.putExtra("key_sp_userid", userid);
            intent.putExtra("token", token);
            startService(context, intent);
        }
    }

    /**
     * Sent without a network check, unlike connect.
     */
    public static void disconnect(Context context) {
        Intent intent = new Intent();
        intent.setAction(ACTION_DISCONNECT);
        startService(context, intent);
    }


    /**
     * The service casts the PARAM_MESSAGE extra back to AhhMessage before sending it.
     */
    public static void sendMessage(Context context, AhhMessage message) {
        Intent intent = new Intent();
        intent.setAction(ACTION_SEND);
        intent.putExtra(PARAM_MESSAGE, message);
        startService(context, intent);
    }

    public static void setupGroupChat(Context context, String name) {
        Intent intent = new Intent();
        intent.setAction(ACTION_SETUP_GROUP_CHAT);
        intent.putExtra("group_name", name);
        startService(context, intent);
    }

    public static void leaveGroupChat(Context context, String name) {
        Intent intent = new Intent();
        intent.setAction(ACTION_LEAVE_GROUP_CHAT);
        intent.putExtra("group_name", name);
        startService(context, intent);
    }

    /**
     * The group's jid goes under the plain key jid, and the message goes under PARAM_MESSAGE.
     */
    public static void sendGroupMessage(Context context, String jid, AhhMessage message) {
        Intent intent = new Intent();
        intent.setAction(ACTION_GROUP_CHAT_SEND);
        intent.putExtra("jid", jid);
        intent.putExtra(PARAM_MESSAGE, message);
        startService(context, intent);
    }

    /**
     * Parameter order is after, then before, the reverse of queryMixMessageBetween and
     * requestMessagesBetween. For example, after 1000, before 2000, pageSize 50 arrive unchanged
     * in handleQueryArchive.
     */
    public static void queryArchive(Context context, String jid, long after, long before, int pageSize) {
        Intent intent = new Intent();
        intent.setAction(ACTION_QUERY_ARCHIVE);
        intent.putExtra("jid", jid);
        intent.putExtra("after", after);
        intent.putExtra("before", before);
        intent.putExtra("pageSize", pageSize);
        startService(context, intent);
    }

    /**
     * Same extras as queryArchive; only the action differs, and it routes to queryGroupArchive on
     * the connection.
     */
    public static void queryGroupArchive(Context context, String jid, long after, long before, int pageSize) {
        Intent intent = new Intent();
        intent.setAction(ACTION_QUERY_GROUP_ARCHIVE);
        intent.putExtra("jid", jid);
        intent.putExtra("after", after);
        intent.putExtra("before", before);
        intent.putExtra("pageSize", pageSize);
        startService(context, intent);
    }

    public static void queryBlackList(Context context){
        Intent intent = new Intent();
        intent.setAction(ACTION_QUERY_BLACKLIST);
        startService(context, intent);

    }

    /**
     * The blocked id goes under userId, the key that both the add and the remove branches read.
     */
    public static void addBlackList(Context context,String blackId){
        Intent intent = new Intent();
        intent.setAction(ACTION_ADD_BLACKLIST);
        intent.putExtra("userId", blackId);
        startService(context, intent);

    }


    public static void removeBlackList(Context context,String blackId){
        Intent intent = new Intent();
        intent.setAction(ACTION_REMOVE_BLACKLIST);
        intent.putExtra("userId", blackId);
        startService(context, intent);

    }

    /**
     * Takes before first, then after. Swapping the arguments here would swap the bounds the
     * service passes on.
     */
    public static void queryMixMessageBetween(Context context,long before,long after){
        Intent intent = new Intent();
        intent.setAction(ACTION_QUERY_MIXMESSAGE_BETWEEN);
        intent.putExtra("before", before);
        intent.putExtra("after", after);
        startService(context, intent);

    }


    /**
     * The target is stored under userId even though the service passes it on as a jid.
     */
    public static void requestMessagesBetween(Context context,String userId,long before,long after){
        Intent intent = new Intent();
        intent.setAction(ACTION_REQUEST_MESSAGES_BETWEEN);
        intent.putExtra("userId", userId);
        intent.putExtra("before", before);
        intent.putExtra("after", after);
        startService(context, intent);

    }



    /**
     * Android O limits starting background services, so on API 26 and up the work is enqueued
     * through XmppJobIntentService. Below that, setClass makes the Intent explicit for
     * XmppService, changing the caller's Intent object in place.
     */
    public static void startService(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            XmppJobIntentService.enqueueWork(context, intent);
        } else {
            intent.setClass(context, XmppService.class);
            context.startService(intent);
        }
    }

    /**
     * Reports the state of the service that startService would pick on this device, so the answer
     * matches where commands are going.
     */
    public static boolean isConnected() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return XmppJobIntentService.isConnected();
        } else {
            return XmppService.isConnected();
        }
    }

    private static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
