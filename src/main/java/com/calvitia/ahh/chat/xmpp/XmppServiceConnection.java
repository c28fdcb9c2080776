/*
 * Wraps one Smack XMPP TCP connection for a single user name and password. connect builds the
 * connection if needed, opens it, logs in, and then wires the ping, one-to-one chat and room
 * managers, with this object registered as the listener on each. Outgoing one-to-one messages pass
 * a reputation and daily-limit gate before going to a Chat; room messages go through
 * MultiUserChat; messages with two or more addresses use multiple-recipient delivery. Incoming,
 * sent, bounced and archived messages are converted to AhhMessage, stored through
 * AhhMessageDaoUtil, and announced as EventBus EventMessage posts. Blacklisting uses a server
 * privacy list named blacklist, and the chat and room managers exist only after connect has logged
 * in.
 */
package com.calvitia.ahh.chat.xmpp;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.calvitia.ahh.chat.repository.XmppReposity;
import com.calvitia.ahh.chat.utils.XMPPConvertUtils;
import com.calvitia.ahh.data.protocol.AhhMessageEntity;
import com.calvitia.ahh.data.protocol.XmppBlacklistData;
import com.calvitia.ahh.data.protocol.XmppEMData;
import com.calvitia.ahh.database.entity.AhhAddress;
import com.calvitia.ahh.database.entity.AhhMessage;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.utils.SessionListManager;
import com.calvitia.ahh.utils.AhhMessageDaoUtil;
import com.calvitia.ahh.utils.StringUtils;
import com.calvitia.ahh.usercenter.utils.RoomChatManager;
import com.calvitia.ahh.utils.UserInfoUtils;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;
import com.calvitia.module.baselibrary.common.Constants;
import com.calvitia.module.baselibrary.config.AppConfig;
import com.calvitia.module.baselibrary.data.protocol.EventMessage;
import com.calvitia.module.baselibrary.logger.Logger;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;
import com.calvitia.module.baselibrary.utils.DateTimeUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLContext;

import org.greenrobot.eventbus.EventBus;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.MessageListener;
import org.jivesoftware.smack.SmackConfiguration;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.chat2.Chat;
import org.jivesoftware.smack.chat2.ChatManager;
import org.jivesoftware.smack.chat2.IncomingChatMessageListener;
import org.jivesoftware.smack.chat2.OutgoingChatMessageListener;
import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.packet.StanzaError;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.address.MultipleRecipientManager;
import org.jivesoftware.smackx.mam.MamManager;
import org.jivesoftware.smackx.muc.DefaultUserStatusListener;
import org.jivesoftware.smackx.muc.MucEnterConfiguration;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.muc.MultiUserChatManager;
import org.jivesoftware.smackx.ping.PingFailedListener;
import org.jivesoftware.smackx.ping.PingManager;
import org.jivesoftware.smackx.privacy.PrivacyList;
import org.jivesoftware.smackx.privacy.PrivacyListManager;
import org.jivesoftware.smackx.privacy.packet.PrivacyItem;
import org.jxmpp.jid.EntityBareJid;
import org.jxmpp.jid.Jid;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.jid.parts.Resourcepart;
import org.jxmpp.stringprep.XmppStringprepException;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One instance is the ping-failure, chat, connection and room-message listener at once, so this
 * same object must be the one added to and later removed from each manager; the remove-then-add in
 * connect and the removeMessageListener in leaveGroupChat rely on that identity.
 */
public class XmppServiceConnection implements PingFailedListener, IncomingChatMessageListener, OutgoingChatMessageListener, ConnectionListener, MessageListener {
    private static final String TAG = "XmppServiceConnection";
    /**
     * Name of the server privacy list that the three blacklist methods read, replace and activate;
     * they find the list only by this name.
     */
    private static final String BLACKLIST = "blacklist";

    public static final int PACKET_REPLY_TIMEOUT = 5000;
    /**
     * Milliseconds, passed to setConnectTimeout when the configuration is built.
     */
    public static final int CONNECT_TIMEOUT = 5000;
    /**
     * In seconds, 10 * 60 = 600, set as PingManager's default on each login.
     */
    public static final int DEFAULT_PING_INTERVAL = 10 * 60; // ping server interval

    /**
     * Used only by requestCanChat, to ask the server whether a first private message may be sent.
     */
    private XmppReposity mXmppReposity;

    /**
     * Null until createConnection succeeds and null again after disconnect; connect rebuilds it
     * when null, and isConnected treats null as not connected.
     */
    private XMPPTCPConnection mConnection;
    private String mUserName;
    private String mPassword;
    /**
     * Set on each login in connect and null before the first one, so room calls made earlier throw
     * inside their own try blocks.
     */
    private MultiUserChatManager mMultiUserChatManager;

    /**
     * Also set only on login; doSendMessage uses it without a null check and relies on its catch.
     */
    private ChatManager mChatManager;

    // Removed from a room by its owner (the server bans the user): the user's rooms are asked for again.
    // One shared instance, so joining a room again does not add another copy.
    private final DefaultUserStatusListener mBanListener = new DefaultUserStatusListener() {
        @Override
        public void banned(Jid actor, String reason) {
            RoomChatManager.INSTANCE.requestRoomList();
        }
    };

    /**
     * Only stores the credentials and makes the repository; no network work happens until connect,
     * and createConnection builds nothing if either credential is null.
     */
    public XmppServiceConnection(String userName, String password) {
        mUserName = userName;
        mPassword = password;
        mXmppReposity = new XmppReposity();
    }

    /**
     * Each step runs only if it is missing: build the connection, open the socket, log in. A call
     * after a dropped login therefore redoes only the missing steps. Exceptions from connect and
     * login reach the caller after the CONNECTING event has already been posted.
     */
    public void connect() throws IOException, XMPPException, SmackException, InterruptedException {
        // An already-authenticated instance returns before any event is posted, so 2201 is posted only
        // when a connect attempt actually starts.
        if (isConnected() && mConnection.isAuthenticated()) {
            return;
        }

        EventMessage eventMessage = new EventMessage<>(EventMessage.CODE_XMPP_CONNECTING, null, null);
        EventBus.getDefault().post(eventMessage);

        if (mConnection == null) {
            createConnection();
            // createConnection returns without building when a credential is null, and it swallows
            // JID and host lookup errors, so the field can still be null here; this check turns
            // those cases into an IOException.
            if (mConnection == null) {
                throw new IOException("XMPP connection could not be created");
            }
        }

        if (!mConnection.isConnected()) {
            mConnection.connect();
        }

        if (!mConnection.isAuthenticated()) {
            mConnection.login();

            // The interval is set as the default before this connection's PingManager is fetched.
            PingManager.setDefaultPingInterval(DEFAULT_PING_INTERVAL);
            PingManager pingManager = PingManager.getInstanceFor(mConnection);
            pingManager.registerPingFailedListener(this);

            mChatManager = ChatManager.getInstanceFor(mConnection);
            // Removing before adding leaves exactly one registration of this object, even when
            // login runs again on the same connection.
            mChatManager.removeIncomingListener(this);
            mChatManager.removeOutgoingListener(this);
            mChatManager.addIncomingListener(this);
            mChatManager.addOutgoingListener(this);

            mMultiUserChatManager = MultiUserChatManager.getInstanceFor(mConnection);
            // The user's rooms are joined after each login (a reconnect is a new login).
            RoomChatManager.INSTANCE.requestRoomList();
        }
    }

    /**
     * Builds the TCP connection but does not open it. TLS is required, and the domain and host
     * come from AppConfig. The host name is resolved here, so an unknown host leaves the field
     * null. It also attaches this object as connection listener, plus two stanza listeners for
     * bounced and sent messages.
     */
    private void createConnection() {
        if (mUserName == null || mPassword == null) {
            return;
        }

        try {
            // not debug
            SmackConfiguration.DEBUG = false;

            // The resource is kept per user name in preferences. The first build generates a UUID
            // and stores it, and later builds reuse it, so this device keeps the same full JID
            // across reconnects and restarts.
            String key = "xmpp_reource_id" + mUserName;
            String resource = AppPrefsUtils.getString(key);
            if (resource == null || resource.isEmpty()) {
                resource = XMPPConvertUtils.generateUUID();
                AppPrefsUtils.putString(key, resource);
            }
            XMPPTCPConnectionConfiguration.Builder builder = XMPPTCPConnectionConfiguration.builder()
                    .setUsernameAndPassword(mUserName, mPassword)
                    .setResource(resource)
                    .setXmppDomain(AppConfig.Network.getChatVhost())
                    .setHostAddress(InetAddress.getByName(AppConfig.Network.getChatServer()))
                    .setConnectTimeout(CONNECT_TIMEOUT)
                    .setSecurityMode(ConnectionConfiguration.SecurityMode.required);
            // A local server's self-signed certificate is trusted only when a run or test sets
            // a trust store for it (see XmppTrust); otherwise the platform's trust store applies.
            SSLContext localTrust = XmppTrust.fromSettings();
            if (localTrust != null) {
                builder.setCustomSSLContext(localTrust);
            }
            // Registering this object makes the connected, closed and closed-on-error callbacks
            // below post bus events for this connection.
            mConnection = new XMPPTCPConnection(builder.build());
            mConnection.addConnectionListener(this);

            // Sees every incoming message stanza, because the filter accepts only Message. An
            // error of condition service_unavailable and type cancel is taken as the peer blocking
            // this user: the returned message is marked blocked and read, stored, and posted alone
            // with the blocked code.
            mConnection.addAsyncStanzaListener(new StanzaListener() {
                @Override
                public void processStanza(Stanza packet) {
                    if (packet instanceof Message) {
                        Message message = (Message) packet;
                        if (message.getType().equals(Message.Type.error)) {
                            StanzaError error = message.getError();
                            if (error.getCondition() == StanzaError.Condition.service_unavailable && error.getType() == StanzaError.Type.CANCEL) {
                                AhhMessage ahhMessage = XMPPConvertUtils.convert(message);
                                ahhMessage.setBlocked(true);
                                ahhMessage.setRead(true);

                                {
                                    // The bounced message is saved twice: under the other party's
                                    // id and under the combined mix store that
                                    // queryMixChatMessageBetween reads.
                                    String otherId = UserInfoUtils.getOtherId(ahhMessage);
                                    AhhMessageDaoUtil.saveToDatabase(otherId, ahhMessage);
                                    AhhMessageDaoUtil.saveToDatabase("mix", ahhMessage);
                                }

                                List<AhhMessage> msgs = new ArrayList<>();
                                msgs.add(ahhMessage);

                                XmppEMData ed = new XmppEMData(msgs);
                                EventMessage eventMessage = new EventMessage<>(EventMessage.CODE_XMPP_MESSAGE_IS_BLOCKED, null, ed);
                                EventBus.getDefault().post(eventMessage);
                            }
                        }
                    }
                }
            }, new StanzaFilter() {
                @Override
                public boolean accept(Stanza stanza) {
                    return stanza instanceof Message;
                }
            });

            // Runs for every message stanza this connection sends, whether chat, room or
            // multi-recipient. Outgoing messages are therefore stored and announced here, marked
            // read and saved under the other party's id only, not under mix.
            mConnection.addStanzaSendingListener(new StanzaListener() {
                @Override
                public void processStanza(Stanza packet) {
                    Log.i("StanzaSendingListener", "" + packet.toXML("xxp"));

                    if (packet instanceof Message) {
                        Message message = (Message) packet;

                        AhhMessage ahhMessage = XMPPConvertUtils.convert(message);
                        // A message with no archive id gets one from the send time in
                        // microseconds, with createAt set from the same instant. Example: a send
                        // time of 1234 ms gives archive id 1234000.
                        if (ahhMessage.getArchivedId() == null || ahhMessage.getArchivedId().length() == 0) {
                            long now = System.currentTimeMillis();
                            Date createTs = new Date(now);

                            String archivedId = "" + createTs.getTime() * 1000; // 精确到微妙
                            ahhMessage.setArchivedId(archivedId);
                            ahhMessage.setCreateAt(createTs);
                        }

                        String otherId = UserInfoUtils.getOtherId(ahhMessage);
                        ahhMessage.setRead(true);
                        AhhMessageDaoUtil.saveToDatabase(otherId, ahhMessage);

                        List<AhhMessage> msgs = new ArrayList<>();
                        msgs.add(ahhMessage);

                        XmppEMData ed = new XmppEMData(msgs);
                        EventMessage eventMessage = new EventMessage<>(EventMessage.CODE_XMPP_NEW_OUTGOING_MESSAGE, null, ed);
                        EventBus.getDefault().post(eventMessage);
                    }
                }
            }, new StanzaFilter() {
                @Override
                public boolean accept(Stanza stanza) {
                    if (stanza instanceof Message) {
                        return true;
                    } else {
                        return false;
                    }
                }
            });

        } catch (XmppStringprepException e) {
            e.printStackTrace();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
    }

    /**
     * 断开链接
     */
    public void disconnect() {
        // Clearing the field makes the next connect build a new connection, with new listeners and
        // a new preference lookup. DISCONNECTED is posted here only when a connection existed, and
        // connectionClosed may post the same code again.
        if (mConnection != null) {
            mConnection.disconnect();
            mConnection = null;

            EventMessage eventMessage = new EventMessage<>(EventMessage.CODE_XMPP_DISCONNECTED, null, null);
            EventBus.getDefault().post(eventMessage);
        }
    }

    /**
     * Routes by address count. Two or more addresses go out as one multi-recipient stanza; null,
     * zero or one address takes the one-to-one path with its sending limit.
     */
    public void sendMessage(final AhhMessage msg) {

        List<AhhAddress> addrs = msg.getAddresses();
        // 多人聊天。（大于等于2）
        if (addrs != null && addrs.size() >= 2) {
            sendMultiMessage(msg);
            return;
        }

        // 单人聊天。（小于等于 1）
        sendSingleMessage(msg);
    }

    /**
     * Every address is turned into a bare JID before the send, so one malformed JID throws and
     * nothing goes out; the error is printed and swallowed.
     */
    private void sendMultiMessage(AhhMessage msg) {
        try {
            Message xmppMsg = XMPPConvertUtils.convert(msg);

            List<EntityBareJid> jids = new ArrayList<>();
            for (AhhAddress addr : msg.getAddresses()) {
                EntityBareJid jid = JidCreate.entityBareFrom(addr.getJid());
                jids.add(jid);
            }

            MultipleRecipientManager.send(mConnection, xmppMsg, jids, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decides whether a one-to-one message may go now. The bot001 peer and users with reputation
     * 100 or more go straight to doSendMessage. Below 100, a peer with any stored message also
     * sends. A first contact stops locally when today's flag is set; otherwise the server is
     * asked. Example: reputation 60, no history and no flag lead to requestCanChat. A missing
     * login user makes getReputation throw, and the catch swallows it, so nothing is sent.
     */
    private void sendSingleMessage(AhhMessage msg) {
        try {
            String otherId = UserInfoUtils.getOtherId(msg);
            // bot001 不受私聊次数限制
            if ("bot001".equalsIgnoreCase(otherId)) {
                doSendMessage(msg);
            } else {
                // 普通单聊
                UserInfo loginUser = AppPrefsUtils.getObject("key_sp_login_user", UserInfo.class);
                float rep = loginUser.getReputation();
                // 信誉值满100， 不限制
                if (rep < (float) 100.0) {
                    // 信誉值不够100
                    AhhMessage latest = AhhMessageDaoUtil.queryLatestMessage(otherId);
                    if (latest == null) {
                        // 第一次聊天
                        String date = DateTimeUtils.getCurDate("yyyy-MM-dd");
                        // The key is the user id followed by today's date as yyyy-MM-dd. On a new
                        // day this reads a key requestCanChat has not set yet, so the limit lifts
                        // without any reset step.
                        boolean canNot = AppPrefsUtils.getBoolean(loginUser.getId() + date);
                        if (canNot) {
                            // 今天已达到上限
                            showToast("您今天达到了私聊上限，请明天再试吧");
                        } else {
                            requestCanChat(loginUser, msg);
                        }
                    } else {
                        // 不是第一次聊天
                        doSendMessage(msg);
                    }
                } else {
                    // 信誉值满100， 不受限制
                    doSendMessage(msg);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showToast(String msg) {
        // A Toast must be shown from a looper thread, and requestCanChat or other callers may not
        // be on the main one, so showing is posted to the main looper.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AhhBaseApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends through the ChatManager's Chat for the recipient's bare JID. The sent stanza then
     * reaches the sending listener, which stores and announces it. Any exception is caught and
     * ignored, so callers are not told whether the send happened.
     */
    private void doSendMessage(AhhMessage msg) {
        try {
            EntityBareJid tojid = JidCreate.entityBareFrom(msg.getToId());
            Chat chat = mChatManager.chatWith(tojid);
            chat.send(XMPPConvertUtils.convert(msg));
        } catch (Exception e) {
        }
    }

    /**
     * Asks the server on an io thread, with the result delivered on the main thread, whether this
     * first message may go. A true can_send_msg sends it. A false sets today's flag, so later
     * first contacts today stop locally, and shows the limit toast. A null map, a missing key or
     * an error leaves the message unsent with no notice.
     */
    private void requestCanChat(final UserInfo user, final AhhMessage msg) {
        String toId = UserInfoUtils.getOtherId(msg);
        mXmppReposity.requestCanChat(toId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Map<String, Boolean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Map<String, Boolean> o) {
                        if (o == null) {
                            return;
                        }

                        if (!o.containsKey("can_send_msg")) {
                            return;
                        }

                        if (o.get("can_send_msg")) {
                            // 可以发送
                            doSendMessage(msg);
                        } else {
                            // 今日已经发送太多次
                            String date = DateTimeUtils.getCurDate("yyyy-MM-dd");
                            String key = user.getId() + date;
                            AppPrefsUtils.putBoolean(key, true);

                            showToast("您今天达到了私聊上限，请明天再试吧");
                        }
                    }
                });
    }

    /**
     * Joins the room under the group vhost if not yet joined. It asks for no history and uses the
     * stored user id as nickname. It then adds this object as room message listener and posts
     * ROOM_DID_SETUP with the short room name. These last two steps run on every call, even for a
     * room that is already joined.
     */
    public void setupGroupChat(String room) {
        try {
            if (!isConnected()) {
                return;
            }

            EntityBareJid groupjid = JidCreate.entityBareFrom(room + "@" + AppConfig.Network.getGroupChatVhost());
            MultiUserChat muc = mMultiUserChatManager.getMultiUserChat(groupjid);
            if (!muc.isJoined()) {
                Resourcepart nickName = Resourcepart.from(AppPrefsUtils.getString("key_sp_userid"));

                MucEnterConfiguration.Builder configBuilder = muc.getEnterConfigurationBuilder(nickName).requestNoHistory();
                muc.join(configBuilder.build());
                // Removed from the room by its owner (the server bans the user): the user's rooms are asked for again.
                muc.addUserStatusListener(mBanListener);
            }
            muc.addMessageListener(this);

            EventMessage eventMessage = new EventMessage<>(EventMessage.CODE_XMPP_ROOM_DID_SETUP, null, room);
            EventBus.getDefault().post(eventMessage);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the same short room name as setupGroupChat and builds the room JID the same way, then
     * leaves the room and removes both listeners.
     */
    public void leaveGroupChat(String room) {
        try {
            if (!mConnection.isConnected()) {
                return;
            }
            EntityBareJid groupjid = JidCreate.entityBareFrom(room + "@" + AppConfig.Network.getGroupChatVhost());
            MultiUserChat muc = mMultiUserChatManager.getMultiUserChat(groupjid);
            muc.leave();
            muc.removeMessageListener(this);
            muc.removeUserStatusListener(mBanListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * AhhMessage msg 发送的消息
     */
    public void sendGroupMessage(String roomId, AhhMessage msg) {
        // Unlike setupGroupChat and leaveGroupChat, roomId here is parsed as a bare JID as it
        // stands, with no vhost appended.
        try {
            EntityBareJid groupjid = JidCreate.entityBareFrom(roomId);
            MultiUserChat muc = mMultiUserChatManager.getMultiUserChat(groupjid);

            muc.sendMessage(XMPPConvertUtils.convert(msg));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询历史纪录 直接请求服务器;存本地数据库，并返回给上层;
     */
    public void queryArchive(String other, long afterMillis, long beforeMillis, int max) {
        // Runs one blocking archive query on the caller's thread for the chat JID built from
        // other. Only a non-empty result is saved, but an event is always posted, with an empty
        // list when the query failed or found nothing. Any positive afterMillis selects the AFTER
        // code, even when beforeMillis is also set.
        int what = EventMessage.CODE_XMPP_QUERY_ARCHIVE_BEFORE;

        if (afterMillis > 0) {
            what = EventMessage.CODE_XMPP_QUERY_ARCHIVE_AFTER;
        }

        List<AhhMessage> ms = new ArrayList<>();

        // 服务器
        List<AhhMessage> serverList = queryArchiveFromServer(StringUtils.buildChatJid(other), afterMillis, beforeMillis, max);
        if (serverList != null && serverList.size() > 0) {
            ms.addAll(serverList);
            AhhMessageDaoUtil.saveToDatabase(other, serverList);
        }

        XmppEMData d = new XmppEMData(ms);
        EventMessage eventMessage = new EventMessage<>(what, null, d);
        EventBus.getDefault().post(eventMessage);
    }

    // 单聊的黑名单列表
    // blacklist即黑名单列表为通信者屏蔽列表，发给对方所有数据均会过滤

    public List<String> queryPrivacyList() {
        // Reads the blacklist privacy list and keeps only deny items, each reduced to a user id.
        // Any failure, such as a server error, is printed and leaves the result empty.
        // QUERY_BLACKLIST is posted and the same list is returned in every case.
        List<String> res = new ArrayList<>();
        try {
            PrivacyListManager privacyListManager = PrivacyListManager.getInstanceFor(mConnection);
            if (privacyListManager == null) {
                return res;
            }

            PrivacyList privacyList = privacyListManager.getPrivacyList(BLACKLIST);
            if (privacyList != null) {
                List<PrivacyItem> items = privacyList.getItems();
                if (items != null) {
                    for (int index = 0; index < items.size(); index++) {
                        PrivacyItem item = items.get(index);

                        if (!item.isAllow()) {
                            String jid = item.getValue();
                            res.add(StringUtils.getUserId(jid));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        XmppBlacklistData d = new XmppBlacklistData(res);
        EventMessage eventMessage = new EventMessage<>(EventMessage.CODE_XMPP_QUERY_BLACKLIST, null, d);
        EventBus.getDefault().post(eventMessage);

        return res;
    }

    // 从黑名单移除
    public boolean deleteFromPrivacyList(String jid) {
        // Removes the first item whose user id matches jid, ignoring case, and writes the list
        // back. If that was the only item, an allow item for the same JID with order 100 takes its
        // place, so the list written back is never empty; it is not reported because allow items
        // are skipped. Returns false only on an exception, and true even when the list is missing.
        try {
            PrivacyListManager privacyListManager = PrivacyListManager.getInstanceFor(mConnection);
            if (privacyListManager == null) {
                return false;
            }

            PrivacyList privacyList = privacyListManager.getPrivacyList(BLACKLIST);
            if (privacyList != null) {
                List<PrivacyItem> items = privacyList.getItems();

                // 是否多于一个条目
                boolean hasMoreThanOneItem = items.size() > 1;

                // The loop breaks right after remove, so the changed list is never iterated again.
                for (PrivacyItem item : items) {
                    if (StringUtils.getUserId(item.getValue()).equalsIgnoreCase(jid)) {
                        items.remove(item);

                        if (!hasMoreThanOneItem) {
                            // 如果就一个条目需要恢复允许所有到达
                            items.add(new PrivacyItem(PrivacyItem.Type.jid, StringUtils.buildChatJid(jid), true, 100));
                        }
                        break;
                    }
                }

                // Written back and reported even when no item matched, so REMOVE_BLACKLIST still
                // carries the current deny ids.
                privacyListManager.updatePrivacyList(BLACKLIST, items);

                List<String> res = new ArrayList<>();
                // 更新发一次消息
                for (int index = 0; index < items.size(); index++) {
                    PrivacyItem item = items.get(index);

                    if (!item.isAllow()) {
                        res.add(StringUtils.getUserId(item.getValue()));
                    }
                }
                XmppBlacklistData d = new XmppBlacklistData(res);
                EventMessage eventMessage = new EventMessage<>(EventMessage.CODE_XMPP_REMOVE_BLACKLIST, null, d);
                EventBus.getDefault().post(eventMessage);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    // 增加到黑名单
    public boolean addToPrivacyList(String jid) {
        // With no privacy lists at all, it creates blacklist with one deny item and makes it
        // active. Otherwise it loads blacklist, drops any item for the same user, appends a deny
        // item with a new order, saves the list and activates it again. Returns false only on an
        // exception.
        try {
            PrivacyListManager privacyListManager = PrivacyListManager.getInstanceFor(mConnection);
            if (privacyListManager == null) {
                return false;
            }

            List<PrivacyList> pls = privacyListManager.getPrivacyLists();
            if (pls == null || pls.size() == 0) {
                // 还没有任何黑名单
                // 表示禁止某人接收本人消息
                List<PrivacyItem> items = new ArrayList<>();
                // The first entry uses order 100. A deny item (allow=false) for this user's chat JID
                // is what makes the list block them.
                items.add(new PrivacyItem(PrivacyItem.Type.jid, StringUtils.buildChatJid(jid), false, 100));
                privacyListManager.updatePrivacyList(BLACKLIST, items);
                // The active list is the one the server applies to this session; without this call
                // the saved list would not take effect.
                privacyListManager.setActiveListName(BLACKLIST);

                // 更新发一次消息
                sendAddBlacklistMessage(items);
                return true;
            }

            PrivacyList privacyList = privacyListManager.getPrivacyList(BLACKLIST);
            if (privacyList != null) {
                List<PrivacyItem> items;

                List<PrivacyItem> curItems = privacyList.getItems();
                if (curItems != null) {
                    // 先删除
                    for (int index = 0; index < curItems.size(); index++) {
                        PrivacyItem item = curItems.get(index);
                        if (StringUtils.getUserId(item.getValue()).equalsIgnoreCase(jid)) {
                            curItems.remove(item);
                            break;
                        }
                    }

                    items = curItems;
                } else {
                    items = new ArrayList<>();
                }

                // Each entry needs its own order, so the new one goes after the highest in use.
                long order = 100;
                // Example: orders 100 and 105 give max(100, 101) = 101, then max(101, 106) = 106;
                // an empty list keeps 100.
                for (PrivacyItem item : items) {
                    order = Math.max(order, item.getOrder() + 1);
                }
                items.add(new PrivacyItem(PrivacyItem.Type.jid, StringUtils.buildChatJid(jid), false, order));
                privacyListManager.updatePrivacyList(BLACKLIST, items);

                privacyListManager.setActiveListName(BLACKLIST);

                // 更新发一次消息
                sendAddBlacklistMessage(items);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Posts every deny id in the list just written, not only the added user, so ADD_BLACKLIST
     * listeners get the whole blacklist.
     */
    private void sendAddBlacklistMessage(List<PrivacyItem> items) {
        // 通信者屏蔽列表，发给对方所有数据均会过滤
        List<String> res = new ArrayList<>();
        for (int index = 0; index < items.size(); index++) {
            PrivacyItem item = items.get(index);

            if (!item.isAllow()) {
                res.add(StringUtils.getUserId(item.getValue()));
            }
        }

        XmppBlacklistData d = new XmppBlacklistData(res);
        EventMessage eventMessage = new EventMessage<>(EventMessage.CODE_XMPP_ADD_BLACKLIST, null, d);
        EventBus.getDefault().post(eventMessage);
    }

    /**
     * 访问服务器
     * 从服务器取最近的消息;
     *
     * @param bareJid 从哪里取消息
     * @return 最近的消息
     */
    private ArrayList<AhhMessage> queryArchiveFromServer(String bareJid, long afterMillis, long beforeMillis, int max) {
        // One blocking MAM query limited to the given bare JID, with page size max. The after and
        // before bounds are passed as uid strings of the millisecond values, and a bound of zero
        // or less is left out. Returns the converted messages in the order the archive returned
        // them, or null on any exception.
        try {
            Logger.info(TAG, Thread.currentThread().getName());

            MamManager mgr = MamManager.getInstanceFor(mConnection);
            MamManager.MamQueryArgs.Builder builder = MamManager.MamQueryArgs.builder()
                    .setResultPageSize(max) // 每一页多少数据,
                    .limitResultsToJid(JidCreate.bareFrom(bareJid));

            if (afterMillis > 0) {
                // 在afterMillis之后
                builder.afterUid("" + afterMillis);
            }

            if (beforeMillis > 0) {
                // 在beforeMillis之前
                builder.beforeUid("" + beforeMillis);
            }

            List<Message> msgs = mgr.queryArchive(builder.build()).getMessages();
            ArrayList<AhhMessage> ahhMessages = new ArrayList<>();
            for (Message m : msgs) {
                ahhMessages.add(XMPPConvertUtils.convert(m));
            }

            return ahhMessages;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Queries the room's own archive. A positive afterMillis fetches newer messages and posts
     * NEW_GROUP_MESSAGE_RECEIVED. Otherwise a positive beforeMillis fetches history and posts
     * GROUP_ARCHIVE_BEFORE. When both are zero, an empty BEFORE event is posted. Fetched messages
     * get their read flag before being saved.
     */
    public void queryGroupArchive(String other, long afterMillis, long beforeMillis, int max) {
        int what = EventMessage.CODE_XMPP_QUERY_GROUP_ARCHIVE_BEFORE;
        List<AhhMessage> ms = new ArrayList<>();
        if (afterMillis > 0) {
            // 新消息
            List<AhhMessage> serverList = queryGroupArchiveFromServer(other, afterMillis, beforeMillis, max);
            if (serverList != null) {
                ms.addAll(serverList);
                configReadState(other, serverList);
                AhhMessageDaoUtil.saveToDatabase(other, serverList);
            }
            what = EventMessage.CODE_XMPP_NEW_GROUP_MESSAGE_RECEIVED;
        } else if (beforeMillis > 0) {
            // 历史纪录
            ms = queryGroupArchiveFromServer(other, 0l, beforeMillis, max);
            if (ms != null && ms.size() > 0) {
                configReadState(other, ms);
                AhhMessageDaoUtil.saveToDatabase(other, ms);
            }
        }

        XmppEMData d = new XmppEMData(ms);
        EventMessage eventMessage = new EventMessage<>(what, null, d);
        EventBus.getDefault().post(eventMessage);
    }

    /**
     * A message is marked read when its createAt is at or before the time stored under
     * key_unread_timeline_prefix plus the room id, and unread otherwise. Example: with 5000
     * stored, a message at 5000 is read and one at 5001 is unread. Each message needs createAt
     * set, or getTime throws.
     */
    private void configReadState(String bareJid, List<AhhMessage> ms) {
        for (AhhMessage m : ms) {
            String timelineReadId = "key_unread_timeline_prefix" + bareJid;
            long lastReadTs = AppPrefsUtils.getLong(timelineReadId);
            if (m.getCreateAt().getTime() <= lastReadTs) {
                m.setRead(true);
            } else {
                m.setRead(false);
            }
        }
    }

    /**
     * 访问服务器
     * 从服务器取最近的消息;
     *
     * @param bareJid 从哪里取消息
     * @return 最近的消息
     */
    private List<AhhMessage> queryGroupArchiveFromServer(String bareJid, long afterMillis, long beforeMillis, int max) {
        // Unlike the one-to-one query, the MamManager here is bound to the room's JID, so the
        // room's archive is searched and no JID filter is added. Returns null when not connected
        // or on any exception.
        if (!isConnected()) {
            return null;
        }

        try {
            MamManager mgr = MamManager.getInstanceFor(mConnection, JidCreate.bareFrom(bareJid));

            MamManager.MamQueryArgs.Builder builder = MamManager.MamQueryArgs.builder().setResultPageSize(max);

            if (afterMillis > 0) {
                builder.afterUid("" + afterMillis);
            }

            if (beforeMillis > 0) {
                builder.beforeUid("" + beforeMillis);
            }

            List<Message> msgs = mgr.queryArchive(builder.build()).getMessages();
            List<AhhMessage> serverList = new ArrayList<>();
            for (Message m : msgs) {
                serverList.add(XMPPConvertUtils.convert(m));
            }
            return serverList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void queryMixChatMessageBetween(long begin, long end) {
        // Reads only the local mix store between begin and end; no server call is made.
        List<AhhMessage> ms = AhhMessageDaoUtil.queryBetween("mix", begin, end);

        XmppEMData d = new XmppEMData(ms);
        EventMessage eventMessage = new EventMessage<>(EventMessage.CODE_XMPP_QUERY_MESSAGE_BETWEEN_FORM_DB, null, d);
        EventBus.getDefault().post(eventMessage);
    }

    /**
     * 从服务器请求消息; 无条数限制， 只有时间范围限制
     */
    public void requestMessagesBetween(String to, long beginSeconds, long endSeconds) {

        // The second-based arguments are turned into milliseconds, for example 10 becomes 10000,
        // and the page size of Integer.MAX_VALUE - 1 leaves the count unbounded in practice. The
        // result is saved to the mix store and posted.
        ArrayList<AhhMessage> serverList = queryArchiveFromServer(StringUtils.buildChatJid(to), endSeconds * 1000, beginSeconds * 1000, Integer.MAX_VALUE - 1);
        // 服务器的消息通知到上层

        AhhMessageDaoUtil.saveToDatabase("mix", serverList);

        XmppEMData d = new XmppEMData(serverList);
        EventMessage eventMessage = new EventMessage<>(EventMessage.CODE_XMPP_REQUEST_MESSAGE_BETWEEN_FROM_SERVER, null, d);
        EventBus.getDefault().post(eventMessage);
    }

    @Override
    public void pingFailed() {
        // A failed ping is only logged; nothing here reconnects.
        Log.i(TAG, "pingFailed");
    }

    @Override
    public void newIncomingMessage(EntityBareJid from, Message xmppMsg, Chat chat) {
        // One-to-one messages delivered by the ChatManager. A missing createAt or archive id is
        // replaced by the arrival time, with the archive id in microseconds as on send, so later
        // ordering and paging have values. The message is stored unread under the sender's id and
        // posted as NEW_INCOMING_MESSAGE.
        AhhMessage msg = XMPPConvertUtils.convert(xmppMsg);

        if (msg.getCreateAt() == null || msg.getArchivedId() == null) {
            // 不准确，但是也兼容处理一下
            long now = System.currentTimeMillis();
            msg.setArchivedId("" + 1000 * now);
            msg.setCreateAt(new Date(now));
        }

        msg.setRead(false);

        String otherId = UserInfoUtils.getOtherId(msg);
        AhhMessageDaoUtil.saveToDatabase(otherId, msg);
        // The robot's calvitia message tells of new subscription content: the 订阅更新 session counts it.
        if ("robot".equals(msg.getChannel()) && "json".equals(msg.getMediaType()) && msg.getJson() != null
                && AhhMessageEntity.RobotMessageEntity.CALVITIA.equals(new Gson().fromJson(msg.getJson(), Map.class).get("type"))) {
            SessionListManager.getInstance().countSessionMessage("calvitia");
        }

        List<AhhMessage> ms = new ArrayList<>();
        ms.add(msg);

        XmppEMData d = new XmppEMData(ms);
        EventMessage eventMessage = new EventMessage<>(EventMessage.CODE_XMPP_NEW_INCOMING_MESSAGE, null, d);
        EventBus.getDefault().post(eventMessage);
    }

    /**
     * Sent messages are stored and announced by the sending listener in createConnection, so
     * nothing is done here.
     */
    @Override
    public void newOutgoingMessage(EntityBareJid to, Message xmppMsg, Chat chat) {
        // 不用上层提供的msg
    }

    @Override
    public void connected(XMPPConnection connection) {
        // Fires when the socket opens, before login, so CONNECTED does not yet mean messages can
        // be sent.
        EventMessage eventMessage = new EventMessage<>(EventMessage.CODE_XMPP_CONNECTED, null, null);
        EventBus.getDefault().post(eventMessage);
    }

    @Override
    public void authenticated(XMPPConnection connection, boolean resumed) {
        Log.i(TAG, "authenticated");
    }

    @Override
    public void connectionClosed() {
        // A normal close and a close on error post the same DISCONNECTED code, so listeners cannot
        // tell them apart from the event alone.
        EventMessage eventMessage = new EventMessage<>(EventMessage.CODE_XMPP_DISCONNECTED, null, null);
        EventBus.getDefault().post(eventMessage);
    }

    @Override
    public void connectionClosedOnError(Exception e) {
        Log.i(TAG, "connectionClosedOnError");
        EventMessage eventMessage = new EventMessage<>(EventMessage.CODE_XMPP_DISCONNECTED, null, null);
        EventBus.getDefault().post(eventMessage);
    }

    @Override
    public void processMessage(Message xmppMsg) {
        // Room messages from the listeners added in setupGroupChat. Stanzas without a body are
        // skipped.
        if (xmppMsg.getBody() == null) {
            return;
        }

        AhhMessage msg = XMPPConvertUtils.convert(xmppMsg);

        List<AhhMessage> ms = new ArrayList<>();
        // A chat message is stored as it is under the other party's id. A groupchat message is
        // stored under the room JID taken from its sender, gets a fallback time, and is marked
        // read when it was sent by this user or when its room is the one held in
        // Constants.kCurrentAliveRoomId.
        if ("chat".equals(msg.getChatType())) {
            String otherId = UserInfoUtils.getOtherId(msg);

            AhhMessageDaoUtil.saveToDatabase(otherId, msg);

        } else if ("groupchat".equals(msg.getChatType())) {
            String otherId = UserInfoUtils.getRoomJid(msg.getFromId());

            if (msg.getCreateAt() == null || msg.getArchivedId() == null) {
                // 不准确，但是也兼容处理一下
                long now = System.currentTimeMillis();
                msg.setArchivedId("" + 1000 * now);
                msg.setCreateAt(new Date(now));
            }

            // 判断设置已读产还是未读
            if (StringUtils.isFromMe(msg.getFromId())) {
                msg.setRead(true);
            } else {
                // 非从本人
                // 判断是否和当前打开的房间相同
                if (Constants.kCurrentAliveRoomId != null && Constants.kCurrentAliveRoomId.equals(StringUtils.getJidFirstPart(msg.getFromId()))) {
                    msg.setRead(true);
                } else {
                    msg.setRead(false);
                }
            }

            // 存储到本地
            AhhMessageDaoUtil.saveToDatabase(otherId, msg);
        }

        // 通知上层有消息到达
        ms.add(msg);

        // 上层添加或者替换现有消息，设置已读状态
        XmppEMData d = new XmppEMData(ms);
        EventMessage eventMessage = new EventMessage<>(EventMessage.CODE_XMPP_NEW_GROUP_MESSAGE_RECEIVED, null, d);
        EventBus.getDefault().post(eventMessage);
    }


    /**
     * True only while a connection object exists and its socket is open; it says nothing about
     * whether login has happened.
     */
    public boolean isConnected() {
        return mConnection != null && mConnection.isConnected();
    }
}
