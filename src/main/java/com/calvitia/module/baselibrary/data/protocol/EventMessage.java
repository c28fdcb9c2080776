package com.calvitia.module.baselibrary.data.protocol;

/**
 * @description A generic way to send messages through EventBus.
 */
public class EventMessage<T> {

    /**
     * 首页下拉刷新
     */
    public static final int CODE_MAIN_PAGE_LOAD = 1;

    /**
     * Refresh key word tag in profile page
     */
    public static final int CODE_REFRESH_PROFILE_TAG = 2;

    /**
     * code for send trend success
     */
    public static final int CODE_SEND_TREND_SUCCESS = 100;

    /**
     * code for delete trend success
     */
    public static final int CODE_DELETE_TREND_SUCCESS = 101;

    /**
     * Group Chat send success
     */
    public static final int CODE_SEND_GROUP_SUCCESS = 200;
    /**
     * token 过期
     */
    public static final int CODE_INVALID_TOKEN = 99;
    /**
     * token 过期之后再次登陆
     */
    public static final int CODE_RE_LOGIN = 98;
    /**
     * refresh history
     */
    public static final int CODE_REFRESH_HISTORY = 97;
    /**
     * completion of invitation of a group chat, enter chat
     */
    public static final int CODE_XMPP_ROOM_DID_SETUP = 2214;
    /**
     * 群聊踢人成功
     */
    public static final int CODE_XMPP_ROOM_KICK_OUT_SUCCESS = 300;
    /**
     * 消息被屏蔽
     */
    public static final int CODE_XMPP_MESSAGE_IS_BLOCKED = 2215;


    // 加粉/取粉
    public static final int CODE_FOLLOWING_STATE = 2010;

    // MixTextInputEmotion
    public static final int CODE_MIX_INPUT = 2000;
    /**
     * 2100 is below 2200, so it falls outside every XMPP range.
     */
    public static final int CODE_EMOTION_INPUT = 2100;

    /**
     * This has the same value as CODE_XMPP_MESSAGE_BEGIN. One switch cannot list both as cases,
     * because Java rejects duplicate case labels.
     */
    public static final int CODE_XMPP_BEGIN = 2200;

    // message from 2200 ~ 2400
    public static final int CODE_XMPP_MESSAGE_BEGIN = 2200;
    public static final int CODE_XMPP_CONNECTING = 2201;
    public static final int CODE_XMPP_CONNECTED = 2202;
    public static final int CODE_XMPP_DISCONNECTED = 2203;
    public static final int CODE_XMPP_SEND_MESSAGE = 2204;

    /**
     * new income message : 1v1 xmpp
     */
    public static final int CODE_XMPP_NEW_INCOMING_MESSAGE = 2205;
    public static final int CODE_XMPP_NEW_OUTGOING_MESSAGE = 2206;
    public static final int CODE_XMPP_QUERY_ARCHIVE_BEFORE = 2207;
    public static final int CODE_XMPP_QUERY_ARCHIVE_AFTER = 2208;

    /**
     * query group archive
     */
    public static final int CODE_XMPP_QUERY_GROUP_ARCHIVE_BEFORE = 2209;
    public static final int CODE_XMPP_QUERY_GROUP_ARCHIVE_AFTER = 2210;

    /**
     * new message receive and refresh groups layout
     */
    public static final int CODE_XMPP_NEW_GROUP_MESSAGE_RECEIVED = 2211;

    /**
     * query record from db
     */
    public static final int CODE_XMPP_QUERY_MESSAGE_BETWEEN_FORM_DB = 2212;
    /**
     * query record from server
     */
    public static final int CODE_XMPP_REQUEST_MESSAGE_BETWEEN_FROM_SERVER = 2213;


    /**
     * The 2214 and 2215 codes declared above also lie inside 2200–2400, so any range check treats
     * them as message codes. New message codes must not reuse them.
     */
    public static final int CODE_XMPP_MESSAGE_END = 2400;

    // blacklist from 2401 ~ 2405
    public static final int CODE_XMPP_BLACKLIST_BEGIN = 2401;

    public static final int CODE_XMPP_QUERY_BLACKLIST = 2402;
    public static final int CODE_XMPP_ADD_BLACKLIST = 2403;
    public static final int CODE_XMPP_REMOVE_BLACKLIST = 2404;

    public static final int CODE_XMPP_BLACKLIST_END = 2405;

    /**
     * code XMPP end
     */
    public static final int CODE_XMPP_END = 4000;
    /**
     * Event code
     */
    private int code;
    /**
     * Event tag
     */
    private Object tag;

    /**
     * Event data
     */
    private T data;

    /**
     * No checks are made here. tag and data may be null, and only code identifies the event.
     */
    public EventMessage(int code, Object tag, T data) {
        this.code = code;
        this.tag = tag;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * The name of an event code (its CODE_ constant, the first one declared for a shared value),
     * or the number itself for an unknown code.
     */
    public static String codeToStr(int code) {
        for (java.lang.reflect.Field field : EventMessage.class.getFields()) {
            try {
                if (field.getName().startsWith("CODE_") && field.getType() == int.class && field.getInt(null) == code) {
                    return field.getName();
                }
            } catch (IllegalAccessException ignored) {
            }
        }
        return String.valueOf(code);
    }

    @Override
    public String toString() {
        // Both tag and data are printed through their own toString.
        return "EventMessage{" +
                "\ncode:" + code +
                "\n tag:" + tag +
                "\n data" + data +
                "\n}";
    }
}
