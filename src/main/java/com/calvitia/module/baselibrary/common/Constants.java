/*
 * Holds app-wide string keys, broadcast action names, third-party app identifiers, preset chat
 * ids, section titles and disk cache settings as static members. The fields kCurrentAliveRoomId,
 * isFirstRequest and isSelectingPhoto are not final. They are plain statics with no
 * synchronization, so any code in the process can read and overwrite them as shared state.
 */
package com.calvitia.module.baselibrary.common;

public final class Constants {

    /**
     * Changing any of these key strings loses access to values already stored under the old
     * string.
     */
    public static final String KEY_SP_TOKEN = "token";
    public static final String KEY_SP_USERID = "key_sp_userid";
    public static final String KEY_SP_LOGIN_USER = "key_sp_login_user";
    public static final String KEY_FIRST_LOGIN_TIME = "key_first_login_time";

    public static final String KEY_SP_AUTH_TYPE = "auth_type";
    public static final String KEY_SP_AUTH_USERNAME = "auth_username";
    public static final String KEY_SP_AUTH_PASSWORD = "auth_password";

    public static final String TABLE_PREFS = "ahh_android";
    public static final String ACTON_ENTER_BACKGROUND = "com.calvitia.ahh.ACTON_ENTER_BACKGROUND";
    public static final String ACTON_ENTER_FOREGROUND = "com.calvitia.ahh.ACTON_ENTER_FOREGROUND";
    /**
     * User-facing error messages, one for an unsupported algorithm and one for an unsupported
     * encoding.
     */
    public static final String NOSUCHALGORITHM = "不支持此种加密方式";
    public static final String UNSUPPENCODING = "不支持的编码格式";
    public static final int    DEFAULT_PAGE_SIZE  = 25;

    // 构造器私有化，不让我们在app层面再次实例，另外该类用final修饰，
    // 我们app层面就无法再new出Constants对象
    private Constants() {

    }

    // session id of the mix chat
    public static final String MIX_SESSION_ID = "mix";

    // client side group id
    public static final String OFFICIAL_MOGU_GROUP = "official_mogu_group";

    // prefixs of robot user id
    public static final String AHH_ROBOT_PREFIX = "bot";

    // preset id for ahhboy
    public static final String AHH_ROBOT_ID = "bot001";

    // preset id for emotion room
    public static final String EMOTION_ROOM_ID = "room001";

    // jpush sequence
    public static final int JPUSH_SEQUENCE = 10;

    // 搜索用户的请求码
    public static final int SEARCH_USER_REQUEST_CODE = 5001;

    // cache key of the shared image
    public static final String SHARE_IMAGE_CACHE_KEY = "share_image";

    // current alive room id
    public static String kCurrentAliveRoomId = null;

    // 微博登录
    public static final String WEIBO_APP_ID = "YOUR_WEIBO_APP_ID";
    public static final String WEIBO_APP_KEY = "YOUR_WEIBO_APP_KEY";
    public static final String REDIRECT_URL = "http://www.sina.com";
    /**
     * All requested scopes are packed into one comma-separated string rather than a list.
     */
    public static final String SCOPE = "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write";

    // 微信登录
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * WXEntryActivity sends this action, restricted to the app's package, with the logged-in user
     * under the "user_info" extra.
     */
    public static final String WECHAT_LOGIN_BROADCAST = "com.calvitia.ahh.WECHAT_LOGIN_BROADCAST";

    // 未读动态key前缀
    public static final String KEY_UNREAD_TIMELINE_PREFIX = "key_unread_timeline_prefix";

    // xmpp的资源id
    public static final String KEY_XMPP_RESOURCE_ID = "xmpp_reource_id";

    // qq登录
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
     public static final String QQ_APP_KEY = "YOUR_QQ_APP_KEY";

    // 关注,新朋友扩展
    public static final String CONTACT_LATEST_EXPAND_KEY = "CONTACT_LATEST_EXPAND";
    /**
     * Each expand key is a separate string, so the state saved for one section never applies to
     * another.
     */
    public static final String CONTACT_NEW_FRIEND_EXPAND_KEY = "CONTACT_NEW_FRIEND_EXPAND";
    public static final String CONTACT_OTHER_EXPAND_KEY = "CONTACT_OTHER_EXPAND";
    public static final String CONTACT_FOLLOWING_EXPAND_KEY = "CONTACT_FOLLOWING_EXPAND";

    public static final String CONTACT_FRIEND_CIRCLE_EXPAND_KEY = "CONTACT_FRIEND_CIRCLE_EXPAND";

    // 讯飞 app id
    public static final String IFLY_APPID = "YOUR_IFLY_APPID";

    // 换城市切换
    public static final String CHANGE_LOCATE_CITY_BROADCAST = "com.calvitia.ahh.CHANGE_LOCATE_CITY_BROADCAST";
    public static final String CHANGE_MAIN_PAGE_CURRENT_ITEM = "com.calvitia.ahh.CHANGE_MAIN_PAGE_CURRENT_ITEM";
    /**
     * Starts true; code elsewhere is expected to change it, and nothing in this class sets it
     * back.
     */
    public static boolean isFirstRequest = true;

    /**
     * Display titles for the user search result sections.
     */
    public static final String SEARCH_USER_TITLE_NEW_FRIEND = "新朋友";
    public static final String SEARCH_USER_TITLE_CONTACT_AND_AI = "关注 & Club好友";
    public static final String SEARCH_USER_TITLE_OTHER = "可能的新朋友";
    public static final String SEARCH_USER_TITLE_MINE = "我";

    // 用户信息完善广播
    public static final String COMPLETE_USER_INFO_BROADCAST = "com.calvitia.ahh.COMPLETE_USER_INFO_BROADCAST";

    // 是否正在选择照片
    public static boolean isSelectingPhoto = false;

    /**
     * KEY_USER_LIST and KEY_USER_LIST_V2 are distinct keys, so data cached under one is never
     * returned for the other.
     */
    public static class DiskCacheKeys {
        public static final String KEY_CHAT_HOT_BUZZ  = "DiskCacheKeys.AHH_KEY_CHAT_HOT_BUZZ";
        public static final String KEY_USER_LIST            = "DiskCacheKeys.AHH_KEY_USER_LIST";
        public static final String KEY_FRIEND_LIST          = "DiskCacheKeys.AHH_KEY_FRIEND_LIST";
        public static final String KEY_USER_LIST_V2         = "DiskCacheKeys.AHH_KEY_USER_LIST_V2";
        public static final String KEY_USER_RECOMMAND_TAGS  = "DiskCacheKeys.AHH_KEY_USER_RECOMMAND_TAGS";
    }

    public static final String DISK_CACHE_FILE_NAME = "ahh_disk_caches";
    /**
     * 2000 * 1024 * 1024 = 2,097,152,000 bytes, about 2000 MiB. The product is computed in int and
     * fits below Integer.MAX_VALUE (2,147,483,647) before widening to long. Any first factor above
     * 2047 would overflow unless written as a long literal such as 2000L.
     */
    public static final long   DISK_CACHE_MAXSIZE   = 2000 * 1024 * 1024;
}
