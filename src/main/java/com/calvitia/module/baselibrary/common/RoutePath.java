/*
 * Groups the ARouter path strings used to navigate between pages, one nested class per module.
 * Each value must equal the path registered on its target page, so a string may change only
 * together with that registration; a mismatch shows up at navigation time, not at compile time.
 * AhhPushMessageReceiver builds "/chat/emotion", "/chat/mix" and "/chat/private" as literals that
 * match PATH_CHAT_EMOTION, PATH_CHAT_MIX and PATH_CHAT_PRIVATE here.
 */
package com.calvitia.module.baselibrary.common;

public final class RoutePath {

    /**
     * Every path here starts with "/usercenter/". ARouter takes the first segment as the route
     * group by default, so all these pages belong to one group.
     */
    public static class UserCenter {
        /**
         * The mobile login, phone number input and verification pages are three separate routes,
         * each navigated to by its own constant.
         */
        public static final String PATH_LOGIN_BY_MOBILE = "/usercenter/login_by_mobile";
        public static final String PATH_USERCENTER_INPUT_PHONE_NUMBER = "/usercenter/input_phone_number";
        public static final String PATH_LOGIN_VERIFY_MOBILE = "/usercenter/login_verify_mobile";

        public static final String PATH_LOGIN_BY_PASSWORD = "/usercenter/login_by_password";

        public static final String PATH_USERCENTER_PROFILE = "/usercenter/profile";
        public static final String PATH_USERCENTER_USER_AVATAR = "/usercenter/user_avatar";
        public static final String PATH_USERCENTER_BASIC_INFO = "/usercenter/edit_basic_info";
        public static final String PATH_USERCENTER_IDENTITY_SETTING = "/usercenter/identity_setting";
        public static final String PATH_USERCENTER_ANONYMOUS_MESSAGES = "/usercenter/anonymous_messages";
        public static final String PATH_USERCENTER_NO_INTEREST_LIST = "/usercenter/no_interest_list";
        public static final String PATH_USERCENTER_PRIVACY_POLICY = "/usercenter/privacy_policy";
        public static final String PATH_USERCENTER_USER_POLICY = "/usercenter/user_policy";

        public static final String PATH_USERCENTER_BLACK_LIST = "/usercenter/black_list";



        public static final String PATH_USERCENTER_TRENDS = "/usercenter/trends";
        /**
         * Registration must match the value "/usercenter/edit_trends", not the constant's name.
         */
        public static final String PATH_USERCENTER_EIDT_TRENDS = "/usercenter/edit_trends";
        public static final String PATH_USERCENTER_TREND_NO_INTEREST_REASON = "/usercenter/trend_no_interest_reason";

        public static final String PATH_USERCENTER_INTROSELF = "/usercenter/intro_self";

        public static final String PATH_USERCENTER_CHOOSE_GENDER = "/usercenter/choose_gender";
        public static final String PATH_USERCENTER_CHOOSE_BIRTHDAY = "/usercenter/choose_birthday";
        public static final String PATH_USERCENTER_CHOOSE_IDENTITY = "/usercenter/choose_identity";
        public static final String PATH_USERCENTER_CHOOSE_AREA = "/usercenter/choose_area";
        public static final String PATH_USERCENTER_CHOOSE_SUB_AREA = "/usercenter/choose_sub_area";
        /**
         * Named with USER_CENTER but valued under "/usercenter/", so it sits in the same route
         * group as its neighbours.
         */
        public static final String PATH_USER_CENTER_NO_INTEREST_DIALOG = "/usercenter/no_interest_dialog";
        public static final String PATH_USERCENTER_CHOOSE_NO_INTEREST_REASON = "/usercenter/choose_no_interest_reason";

        // userpicker
        public static final String PATH_USERCENTER_PICK_USER = "/usercenter/pick_user";

        public static final String PATH_USERCENTER_EIDT_IDENTIFY = "/usercenter/edit_identify";

        public static final String PATH_USERCENTER_SETTINGS = "/usercenter/settings";

        public static final String PATH_USERCENTER_CONFIG_GENDER = "/usercenter/config_gender";
        public static final String PATH_USERCENTER_CONFIG_BIRTHDAY = "/usercenter/config_birthday";
        public static final String PATH_USERCENTER_CONFIG_IDENTITY = "/usercenter/config_identity";
        public static final String PATH_USERCENTER_CONFIG_INTEREST = "/usercenter/config_interest";
        /**
         * A separate route from PATH_USERCENTER_CONFIG_BIRTHDAY; the two values differ only by the
         * trailing "2".
         */
        public static final String PATH_USERCENTER_CONFIG_BIRTHDAY2 = "/usercenter/config_birthday2";
        /**
         * "/usercenter/user_picker" and PATH_USERCENTER_PICK_USER's "/usercenter/pick_user" are
         * different strings, so each names its own route.
         */
        public static final String PATH_USERCENTER_USER_PICKER = "/usercenter/user_picker";
        public static final String PATH_USERCENTER_EDITUSERNAME = "/usercenter/edit_user_name";
        public static final String PATH_USERCENTER_SHARE_INTEREST = "/usercenter/share_interest";
        public static final String PATH_USERCENTER_ANONYMOUS_MESSAGE_DETAIL = "/usercenter/anonymous_messages_detail";
        public static final String PATH_USERCENTER_SEARCH_INTEREST = "/usercenter/search_interest";
        public static final String PATH_USERCENTER_SELECT_RULE = "/usercenter/select_rule";
        public static final String PATH_USERCENTER_TRAIN_ROBOT = "/usercenter/train_robot";
        public static final String PATH_USERCENTER_TRAIN_TRIGGER_EDIT = "/usercenter/train_trigger_editor";
        public static final String PATH_USERCENTER_FRIEND_PROFILE = "/usercenter/friend_profile";
        public static final String PATH_USERCENTER_SEARCHUSER = "/usercenter/search_user";

        public static final String PATH_USERCENTER_UPGRADE_TAG = "/usercenter/upgrade_tag";
        public static final String PATH_USERCENTER_EULA = "/usercenter/eula";
    }

    /**
     * The single main-page route, in the "main" group.
     */
    public static class AhhMain {
        public static final String PATH_MAIN_MAIN = "/main/main";
    }

    /**
     * Every chat route starts with "/chat/", so all of them load in the "chat" group.
     */
    public static class AhhChat {
        public static final String PATH_CHAT_PRIVATE = "/chat/private";
        public static final String PATH_CHAT_EMOTION = "/chat/emotion";
        public static final String PATH_CHAT_MIX = "/chat/mix";
        /**
         * Both dialog routes end in "_dlg"; navigation must use these exact strings.
         */
        public static final String PATH_CHAT_MIX_FRIENDS_JUDGE_IDENTITY_DLG = "/chat/mix_friend_judge_identity_dlg";
        public static final String PATH_CHAT_MIX_FRIENDS_NO_INTEREST_DLG = "/chat/mix_friend_no_interest_dlg";

        public static final String PATH_CHAT_MIX_FRIENDS = "/chat/mix_friends";

        public static final String PATH_CHAT_SINGLE_SELECT = "/chat/single_select";
        /**
         * The value is spelled "mulit_select", and registration must match that exact string.
         * PATH_CHAT_MULTI_SELECT_TWO is a separate route with "_two" appended.
         */
        public static final String PATH_CHAT_MULTI_SELECT = "/chat/mulit_select";
        public static final String PATH_CHAT_MULTI_SELECT_TWO = "/chat/mulit_select_two";

        public static final String PATH_CHAT_MATCHING_DETAIL = "/chat/matching_detail"; // 匹配信息详情
        public static final String PATH_CHAT_NUMBER_RANGE = "/chat/number_range";
        public static final String PATH_CHAT_CONTROL_PICKER = "/chat/control_picker";
        public static final String PATH_CHAT_SINGLE_PICKER = "/chat/single_picker";
        public static final String PATH_CHAT_CHOOSE_SEND_TARGET_DIALOG = "/chat/choose_send_target"; // 选择发送目标

        public static final String PATH_CHAT_AHH_SEEKBAR = "/chat/ahh_seekbar"; // 进度
        public static final String PATH_CHAT_RANGE_PICKER = "/chat/range_picker"; // range picker
        public static final String PATH_CHAT_AREA_PICKER = "/chat/area_picker"; // area picker

        public static final String PATH_CHAT_DATETIME_PICKER = "/chat/datetime_picker"; // datetime picker
        public static final String PATH_CHAT_TIME_PERIOD_PICKER = "/chat/time_period_picker"; // time period picker
        public static final String PATH_CHAT_ADDRESS = "/chat/address"; // address
        public static final String PATH_CHAT_INPUT_TEXT = "/chat/input_text"; // input text
        public static final String PATH_CHAT_SCHOOL_ADDRESS = "/chat/school_address"; // school address
        /**
         * These three web view paths differ only in suffix, and BaseLibrary.PATH_AHH_WEBVIEW is a
         * fourth distinct route. Choosing the wrong constant opens a different page.
         */
        public static final String PATH_CHAT_CALVITIA_WEBVIEW_DIALOG = "/chat/webview_dialog"; // 弹出的webview_dialog
        public static final String PATH_CHAT_CALVITIA_WEBVIEW = "/chat/webview"; // 跳转的webview
        public static final String PATH_CHAT_CALVITIA_PERSONAL_WEBVIEW = "/chat/webview_personal"; // 返回结果的webview
        public static final String PATH_CHAT_CALVITIA_SEARCH = "/chat/calvitia_search"; // 搜索页面
        public static final String PATH_CHAT_CALVITIA_UPDATE = "/chat/calvitia_update"; // 更新页面
        public static final String PATH_CHAT_SHARE_MATCHING = "/chat/share_matching"; // 分享匹配
        public static final String PATH_CHAT_HISTORY_RECORD = "/chat/history_record";
        public static final String PATH_CHAT_SEARCH_PURPOSE = "/chat/search_purpose"; // 搜索目的
        public static final String PATH_CHAT_EDIT_MATCHING_REQUEST = "/chat/edit_matching_request";


        /**
         * Three-segment paths whose group is still "chat", taken from the first segment.
         */
        public static final String PATH_CHAT_GROUP_CREATE = "/chat/group/create"; // 建群
        public static final String PATH_CHAT_GROUP_DETAIL = "/chat/group/detail"; // 群详情
        public static final String PATH_CHAT_GROUP_SQUARE = "/chat/group/square"; // 群广场
    }

    /**
     * Routes for pages in the base library, grouped under "baselibrary".
     */
    public static class BaseLibrary {
        public static final String PATH_AHH_FEEDBACK = "/baselibrary/feedback";
        public static final String PATH_AHH_WEBVIEW = "/baselibrary/ahh_webview";
        public static final String PATH_UPGRADE = "/baselibrary/upgrade";
    }
}
