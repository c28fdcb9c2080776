/*
 * Builds the routing table for the "usercenter" group by filling a caller-supplied map from path
 * strings to RouteMeta records, one record per screen. Each record pairs a path with the activity
 * class it opens, the group name, an optional map of parameter names to the library's type codes,
 * and two trailing ints that are the same on every entry. ARouter$$Root$$app maps the group name
 * "usercenter" to this class, so the router can reach it when it needs this group's routes. The
 * class keeps no state between calls, and every call writes the same entries again.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calvitia.ahh.chat.ui.activity.NoInterestDlgActivity;
import com.calvitia.ahh.chat.ui.activity.ReportDlgActivity;
import com.calvitia.ahh.chat.ui.activity.SelectRuleActivity;
import com.calvitia.ahh.chat.ui.activity.ShareInterestActivity;
import com.calvitia.ahh.usercenter.ui.activity.AnonymousMessageDetailActivity;
import com.calvitia.ahh.usercenter.ui.activity.AnonymousMessagesActivity;
import com.calvitia.ahh.usercenter.ui.activity.AvatarActivity;
import com.calvitia.ahh.usercenter.ui.activity.BasicInfoActivity;
import com.calvitia.ahh.usercenter.ui.activity.BlackListActivity;
import com.calvitia.ahh.usercenter.ui.activity.ChooseAreaActivity;
import com.calvitia.ahh.usercenter.ui.activity.ChooseBirthdayActivity;
import com.calvitia.ahh.usercenter.ui.activity.ChooseGenderActivity;
import com.calvitia.ahh.usercenter.ui.activity.ChooseIdentityActivity;
import com.calvitia.ahh.usercenter.ui.activity.ChooseNoInterestReasonActivity;
import com.calvitia.ahh.usercenter.ui.activity.ChooseSubAreaActivity;
import com.calvitia.ahh.usercenter.ui.activity.ConfigBirthdayActivity;
import com.calvitia.ahh.usercenter.ui.activity.ConfigBirthdayActivity2;
import com.calvitia.ahh.usercenter.ui.activity.ConfigGenderActivity;
import com.calvitia.ahh.usercenter.ui.activity.ConfigIdentityActivity;
import com.calvitia.ahh.usercenter.ui.activity.ConfigInterestActivity;
import com.calvitia.ahh.usercenter.ui.activity.EULActivity;
import com.calvitia.ahh.usercenter.ui.activity.EditIdentifyActivity;
import com.calvitia.ahh.usercenter.ui.activity.EditTrendsActivity;
import com.calvitia.ahh.usercenter.ui.activity.EditUserNameActivity;
import com.calvitia.ahh.usercenter.ui.activity.FriendProfileActivity;
import com.calvitia.ahh.usercenter.ui.activity.IdentitySettingActivity;
import com.calvitia.ahh.usercenter.ui.activity.InputPhoneNumberActivity;
import com.calvitia.ahh.usercenter.ui.activity.IntroSelfActivity;
import com.calvitia.ahh.usercenter.ui.activity.LoginByMobileActivity;
import com.calvitia.ahh.usercenter.ui.activity.LoginByPasswordActivity;
import com.calvitia.ahh.usercenter.ui.activity.LoginVerifyMobileActivity;
import com.calvitia.ahh.usercenter.ui.activity.NoInterestListActivity;
import com.calvitia.ahh.usercenter.ui.activity.PickUserActivity;
import com.calvitia.ahh.usercenter.ui.activity.PrivacyPolicyActivity;
import com.calvitia.ahh.usercenter.ui.activity.ProfileActivity;
import com.calvitia.ahh.usercenter.ui.activity.SearchInterestActivity;
import com.calvitia.ahh.usercenter.ui.activity.SearchUserActivity;
import com.calvitia.ahh.usercenter.ui.activity.SettingActivity;
import com.calvitia.ahh.usercenter.ui.activity.TrainRobotAcitivity;
import com.calvitia.ahh.usercenter.ui.activity.TrainTriggerEditorActivity;
import com.calvitia.ahh.usercenter.ui.activity.TrendNoInterestActivity;
import com.calvitia.ahh.usercenter.ui.activity.TrendsActivity;
import com.calvitia.ahh.usercenter.ui.activity.UpgradeTagActivity;
import com.calvitia.ahh.usercenter.ui.activity.UserPickerActivity;
import com.calvitia.ahh.usercenter.ui.activity.UserPolicyActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Has no fields. All of its output goes into the map passed to loadInto.
 */
public class ARouter$$Group$$usercenter implements IRouteGroup {
  /**
   * Stores each route under a key equal to its own path argument, so a lookup by path returns the
   * record built for that path. Because Map.put replaces an existing value, a repeated key would
   * keep only the later record; every key here is distinct. Each entry uses RouteType.ACTIVITY and
   * the group "usercenter", and the last two arguments are -1 and Integer.MIN_VALUE throughout.
   * Routes therefore differ only in path, target class and parameter map.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Parameter maps are anonymous HashMap subclasses that fill themselves with put in an instance
    // initializer. Each value is the type code the library attaches to that named extra. The same
    // name often recurs with the same code: "userId" has 8 here, on friend_profile and on
    // trend_no_interest_reason.
    atlas.put("/usercenter/anonymous_messages", RouteMeta.build(RouteType.ACTIVITY, AnonymousMessagesActivity.class, "/usercenter/anonymous_messages", "usercenter", new HashMap<String, Integer>() {{put("userId", 8); }}, -1, -2147483648));
    // Keys are plain strings compared with equals, so spelling and case must match the name the
    // extra is put and read under. For example, "questionId" here and "userId" on the route above
    // are separate keys.
    atlas.put("/usercenter/anonymous_messages_detail", RouteMeta.build(RouteType.ACTIVITY, AnonymousMessageDetailActivity.class, "/usercenter/anonymous_messages_detail", "usercenter", new HashMap<String, Integer>() {{put("questionId", 4); }}, -1, -2147483648));
    // A null parameter map marks a route that declares no extras. Twenty of the forty-five routes
    // here pass null rather than an empty map.
    atlas.put("/usercenter/black_list", RouteMeta.build(RouteType.ACTIVITY, BlackListActivity.class, "/usercenter/black_list", "usercenter", null, -1, -2147483648));
    // "areaCode" shares code 8 with keys such as "mobile", "url", "text" and "userId", so all of
    // those extras are declared with one common type code.
    atlas.put("/usercenter/choose_area", RouteMeta.build(RouteType.ACTIVITY, ChooseAreaActivity.class, "/usercenter/choose_area", "usercenter", new HashMap<String, Integer>() {{put("areaCode", 8); }}, -1, -2147483648));
    atlas.put("/usercenter/choose_birthday", RouteMeta.build(RouteType.ACTIVITY, ChooseBirthdayActivity.class, "/usercenter/choose_birthday", "usercenter", new HashMap<String, Integer>() {{put("birthday", 4); }}, -1, -2147483648));
    // "gender" here and "position" on choose_no_interest_reason and trend_no_interest_reason are
    // the only keys that carry code 3.
    atlas.put("/usercenter/choose_gender", RouteMeta.build(RouteType.ACTIVITY, ChooseGenderActivity.class, "/usercenter/choose_gender", "usercenter", new HashMap<String, Integer>() {{put("gender", 3); }}, -1, -2147483648));
    atlas.put("/usercenter/choose_identity", RouteMeta.build(RouteType.ACTIVITY, ChooseIdentityActivity.class, "/usercenter/choose_identity", "usercenter", new HashMap<String, Integer>() {{put("identities", 9); }}, -1, -2147483648));
    // Several maps hold more than one key. HashMap keeps no insertion order, so the order of the
    // put calls inside a braced block has no meaning.
    atlas.put("/usercenter/choose_no_interest_reason", RouteMeta.build(RouteType.ACTIVITY, ChooseNoInterestReasonActivity.class, "/usercenter/choose_no_interest_reason", "usercenter", new HashMap<String, Integer>() {{put("recommend", 9); put("position", 3); }}, -1, -2147483648));
    atlas.put("/usercenter/choose_sub_area", RouteMeta.build(RouteType.ACTIVITY, ChooseSubAreaActivity.class, "/usercenter/choose_sub_area", "usercenter", new HashMap<String, Integer>() {{put("areaEntity", 9); }}, -1, -2147483648));
    atlas.put("/usercenter/config_birthday", RouteMeta.build(RouteType.ACTIVITY, ConfigBirthdayActivity.class, "/usercenter/config_birthday", "usercenter", null, -1, -2147483648));
    atlas.put("/usercenter/config_birthday2", RouteMeta.build(RouteType.ACTIVITY, ConfigBirthdayActivity2.class, "/usercenter/config_birthday2", "usercenter", null, -1, -2147483648));
    atlas.put("/usercenter/config_gender", RouteMeta.build(RouteType.ACTIVITY, ConfigGenderActivity.class, "/usercenter/config_gender", "usercenter", null, -1, -2147483648));
    atlas.put("/usercenter/config_identity", RouteMeta.build(RouteType.ACTIVITY, ConfigIdentityActivity.class, "/usercenter/config_identity", "usercenter", null, -1, -2147483648));
    atlas.put("/usercenter/config_interest", RouteMeta.build(RouteType.ACTIVITY, ConfigInterestActivity.class, "/usercenter/config_interest", "usercenter", null, -1, -2147483648));
    atlas.put("/usercenter/edit_basic_info", RouteMeta.build(RouteType.ACTIVITY, BasicInfoActivity.class, "/usercenter/edit_basic_info", "usercenter", null, -1, -2147483648));
    atlas.put("/usercenter/edit_identify", RouteMeta.build(RouteType.ACTIVITY, EditIdentifyActivity.class, "/usercenter/edit_identify", "usercenter", null, -1, -2147483648));
    // Declares five extras, the most of any route here: one with code 0, one with code 9 and three
    // with code 8.
    atlas.put("/usercenter/edit_trends", RouteMeta.build(RouteType.ACTIVITY, EditTrendsActivity.class, "/usercenter/edit_trends", "usercenter", new HashMap<String, Integer>() {{put("is_drift_bottle", 0); put("forward", 9); put("icon", 8); put("title", 8); put("url", 8); }}, -1, -2147483648));
    // Code 0 appears only on "fromEula", "is_drift_bottle", "shouldPickUser" and "showBottomBtn".
    // The last of these is used on eula, privacy_policy and user_policy.
    atlas.put("/usercenter/edit_user_name", RouteMeta.build(RouteType.ACTIVITY, EditUserNameActivity.class, "/usercenter/edit_user_name", "usercenter", new HashMap<String, Integer>() {{put("fromEula", 0); put("text", 8); }}, -1, -2147483648));
    // eula, privacy_policy and user_policy declare identical parameter maps, so a caller can open
    // any of the three with the same extra.
    atlas.put("/usercenter/eula", RouteMeta.build(RouteType.ACTIVITY, EULActivity.class, "/usercenter/eula", "usercenter", new HashMap<String, Integer>() {{put("showBottomBtn", 0); }}, -1, -2147483648));
    atlas.put("/usercenter/friend_profile", RouteMeta.build(RouteType.ACTIVITY, FriendProfileActivity.class, "/usercenter/friend_profile", "usercenter", new HashMap<String, Integer>() {{put("userId", 8); }}, -1, -2147483648));
    atlas.put("/usercenter/identity_setting", RouteMeta.build(RouteType.ACTIVITY, IdentitySettingActivity.class, "/usercenter/identity_setting", "usercenter", null, -1, -2147483648));
    atlas.put("/usercenter/input_phone_number", RouteMeta.build(RouteType.ACTIVITY, InputPhoneNumberActivity.class, "/usercenter/input_phone_number", "usercenter", null, -1, -2147483648));
    atlas.put("/usercenter/intro_self", RouteMeta.build(RouteType.ACTIVITY, IntroSelfActivity.class, "/usercenter/intro_self", "usercenter", new HashMap<String, Integer>() {{put("interestList", 9); put("userInfo", 9); }}, -1, -2147483648));
    atlas.put("/usercenter/login_by_mobile", RouteMeta.build(RouteType.ACTIVITY, LoginByMobileActivity.class, "/usercenter/login_by_mobile", "usercenter", null, -1, -2147483648));
    atlas.put("/usercenter/login_by_password", RouteMeta.build(RouteType.ACTIVITY, LoginByPasswordActivity.class, "/usercenter/login_by_password", "usercenter", null, -1, -2147483648));
    atlas.put("/usercenter/login_verify_mobile", RouteMeta.build(RouteType.ACTIVITY, LoginVerifyMobileActivity.class, "/usercenter/login_verify_mobile", "usercenter", new HashMap<String, Integer>() {{put("mobile", 8); }}, -1, -2147483648));
    // Four routes under "/usercenter/" open activities from the chat package: this one,
    // report_dialog, select_rule and share_interest. The group follows the path prefix, not the
    // package the class lives in.
    atlas.put("/usercenter/no_interest_dialog", RouteMeta.build(RouteType.ACTIVITY, NoInterestDlgActivity.class, "/usercenter/no_interest_dialog", "usercenter", new HashMap<String, Integer>() {{put("user_id", 8); put("tag", 9); }}, -1, -2147483648));
    atlas.put("/usercenter/no_interest_list", RouteMeta.build(RouteType.ACTIVITY, NoInterestListActivity.class, "/usercenter/no_interest_list", "usercenter", null, -1, -2147483648));
    atlas.put("/usercenter/pick_user", RouteMeta.build(RouteType.ACTIVITY, PickUserActivity.class, "/usercenter/pick_user", "usercenter", null, -1, -2147483648));
    atlas.put("/usercenter/privacy_policy", RouteMeta.build(RouteType.ACTIVITY, PrivacyPolicyActivity.class, "/usercenter/privacy_policy", "usercenter", new HashMap<String, Integer>() {{put("showBottomBtn", 0); }}, -1, -2147483648));
    atlas.put("/usercenter/profile", RouteMeta.build(RouteType.ACTIVITY, ProfileActivity.class, "/usercenter/profile", "usercenter", null, -1, -2147483648));
    // Both keys use code 8. "questionId" and "birthday" are the only keys with code 4.
    atlas.put("/usercenter/report_dialog", RouteMeta.build(RouteType.ACTIVITY, ReportDlgActivity.class, "/usercenter/report_dialog", "usercenter", new HashMap<String, Integer>() {{put("report_type", 8); put("report_id", 8); }}, -1, -2147483648));
    atlas.put("/usercenter/search_interest", RouteMeta.build(RouteType.ACTIVITY, SearchInterestActivity.class, "/usercenter/search_interest", "usercenter", new HashMap<String, Integer>() {{put("mSelectedInterests", 9); }}, -1, -2147483648));
    // "interest" carries code 9 here, on share_interest and on upgrade_tag. Each route has its own
    // map, so sharing a key name does not link these screens.
    atlas.put("/usercenter/search_user", RouteMeta.build(RouteType.ACTIVITY, SearchUserActivity.class, "/usercenter/search_user", "usercenter", new HashMap<String, Integer>() {{put("interest", 9); put("shouldPickUser", 0); put("searchKey", 8); put("picked_user_list", 9); }}, -1, -2147483648));
    // Three list-named keys use code 9, while "selected_identity" uses code 8.
    atlas.put("/usercenter/select_rule", RouteMeta.build(RouteType.ACTIVITY, SelectRuleActivity.class, "/usercenter/select_rule", "usercenter", new HashMap<String, Integer>() {{put("selected_interest", 9); put("interest_list", 9); put("selected_identity", 8); put("status_interest_list", 9); }}, -1, -2147483648));
    atlas.put("/usercenter/settings", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/usercenter/settings", "usercenter", null, -1, -2147483648));
    // "tag" has code 8 here but code 9 on no_interest_dialog. The same name is not bound to one
    // type across routes; only the map of the route being opened describes its extras.
    atlas.put("/usercenter/share_interest", RouteMeta.build(RouteType.ACTIVITY, ShareInterestActivity.class, "/usercenter/share_interest", "usercenter", new HashMap<String, Integer>() {{put("interest", 9); put("user_id", 8); put("tag", 8); }}, -1, -2147483648));
    atlas.put("/usercenter/train_robot", RouteMeta.build(RouteType.ACTIVITY, TrainRobotAcitivity.class, "/usercenter/train_robot", "usercenter", null, -1, -2147483648));
    atlas.put("/usercenter/train_trigger_editor", RouteMeta.build(RouteType.ACTIVITY, TrainTriggerEditorActivity.class, "/usercenter/train_trigger_editor", "usercenter", null, -1, -2147483648));
    // Like choose_no_interest_reason, this route gives "position" code 3. Its id key is "userId",
    // whereas no_interest_dialog and share_interest use "user_id".
    atlas.put("/usercenter/trend_no_interest_reason", RouteMeta.build(RouteType.ACTIVITY, TrendNoInterestActivity.class, "/usercenter/trend_no_interest_reason", "usercenter", new HashMap<String, Integer>() {{put("position", 3); put("userId", 8); }}, -1, -2147483648));
    atlas.put("/usercenter/trends", RouteMeta.build(RouteType.ACTIVITY, TrendsActivity.class, "/usercenter/trends", "usercenter", null, -1, -2147483648));
    atlas.put("/usercenter/upgrade_tag", RouteMeta.build(RouteType.ACTIVITY, UpgradeTagActivity.class, "/usercenter/upgrade_tag", "usercenter", new HashMap<String, Integer>() {{put("interest", 9); }}, -1, -2147483648));
    // Path names do not always follow class names: user_avatar opens AvatarActivity and
    // edit_basic_info opens BasicInfoActivity. The path string is the only name to rely on when
    // navigating.
    atlas.put("/usercenter/user_avatar", RouteMeta.build(RouteType.ACTIVITY, AvatarActivity.class, "/usercenter/user_avatar", "usercenter", new HashMap<String, Integer>() {{put("url", 8); }}, -1, -2147483648));
    atlas.put("/usercenter/user_picker", RouteMeta.build(RouteType.ACTIVITY, UserPickerActivity.class, "/usercenter/user_picker", "usercenter", null, -1, -2147483648));
    // Entries run in alphabetical order by path. The order makes them easy to scan but has no
    // effect on lookups by key.
    atlas.put("/usercenter/user_policy", RouteMeta.build(RouteType.ACTIVITY, UserPolicyActivity.class, "/usercenter/user_policy", "usercenter", new HashMap<String, Integer>() {{put("showBottomBtn", 0); }}, -1, -2147483648));
  }
}
