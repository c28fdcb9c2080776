/*
 * Fills the router's route map with the activities reachable under the "chat" group: loadInto puts
 * one RouteMeta per path, keyed by that same path string. Each entry names the activity class,
 * repeats the path, tags it with group "chat", and passes -1 and Integer.MIN_VALUE as the last two
 * arguments, identically for all 34 routes. Routes that read extras carry a map from extra name to
 * an integer code, and the rest pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calvitia.ahh.chat.ui.activity.AddressActivity;
import com.calvitia.ahh.chat.ui.activity.AhhSeekBarActivity;
import com.calvitia.ahh.chat.ui.activity.AreaPickerActivity;
import com.calvitia.ahh.chat.ui.activity.ChooseSendTargetActivity;
import com.calvitia.ahh.chat.ui.activity.ControlPickerActivity;
import com.calvitia.ahh.chat.ui.activity.DateTimePickerActivity;
import com.calvitia.ahh.chat.ui.activity.EditMatchingRequestActivity;
import com.calvitia.ahh.chat.ui.activity.EmotionActivity;
import com.calvitia.ahh.chat.ui.activity.GroupCreateActivity;
import com.calvitia.ahh.chat.ui.activity.GroupDetailActivity;
import com.calvitia.ahh.chat.ui.activity.GroupSquareActivity;
import com.calvitia.ahh.chat.ui.activity.HistoryRecordActivity;
import com.calvitia.ahh.chat.ui.activity.InputTextActivity;
import com.calvitia.ahh.chat.ui.activity.JudgeIdentityDlgActivity;
import com.calvitia.ahh.chat.ui.activity.MatchingDetailActivity;
import com.calvitia.ahh.chat.ui.activity.MixChatActivity;
import com.calvitia.ahh.chat.ui.activity.MixFriendNoInterestActivity;
import com.calvitia.ahh.chat.ui.activity.MixFriendsActivity;
import com.calvitia.ahh.chat.ui.activity.MultiSelectActivity;
import com.calvitia.ahh.chat.ui.activity.MultiSelectTwoActivity;
import com.calvitia.ahh.chat.ui.activity.NumberRangeActivity;
import com.calvitia.ahh.chat.ui.activity.PrivateChatActivity;
import com.calvitia.ahh.chat.ui.activity.RangePickerActivity;
import com.calvitia.ahh.chat.ui.activity.SchoolAddressActivity;
import com.calvitia.ahh.chat.ui.activity.SearchPurposeActivity;
import com.calvitia.ahh.chat.ui.activity.ShareMatchingActivity;
import com.calvitia.ahh.chat.ui.activity.SinglePickerActivity;
import com.calvitia.ahh.chat.ui.activity.SingleSelectActivity;
import com.calvitia.ahh.chat.ui.activity.TimePeriodPickerActivity;
import com.calvitia.ahh.chat.ui.activity.CalvitiaPersonalActivity;
import com.calvitia.ahh.chat.ui.activity.CalvitiaSearchAcitivity;
import com.calvitia.ahh.chat.ui.activity.CalvitiaUpdateAcitivity;
import com.calvitia.ahh.chat.ui.activity.CalvitiaWebViewActivity;
import com.calvitia.ahh.chat.ui.activity.CalvitiaWebViewDialogActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no fields; all work happens in loadInto, which only writes into the map the caller
 * supplies.
 */
public class ARouter$$Group$$chat implements IRouteGroup {
  /**
   * Entries go in through Map.put, so a path already present in atlas is replaced by the entry
   * here. If the same path were written twice below, only the later entry would remain.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Many picker and select routes below declare the single extra "control" with code 9, so
    // callers can send the same bundle shape to any of them. A new picker route must repeat that
    // name exactly, since keys are case-sensitive strings.
    atlas.put("/chat/address", RouteMeta.build(RouteType.ACTIVITY, AddressActivity.class, "/chat/address", "chat", new HashMap<String, Integer>() {{put("control", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/chat/ahh_seekbar", RouteMeta.build(RouteType.ACTIVITY, AhhSeekBarActivity.class, "/chat/ahh_seekbar", "chat", new HashMap<String, Integer>() {{put("control", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/chat/area_picker", RouteMeta.build(RouteType.ACTIVITY, AreaPickerActivity.class, "/chat/area_picker", "chat", new HashMap<String, Integer>() {{put("control", 9); }}, -1, Integer.MIN_VALUE));
    // The codes belong to each extra, not to the route: here "shouldPickUser" is declared with 0
    // and "picked_user_list" with 9.
    atlas.put("/chat/choose_send_target", RouteMeta.build(RouteType.ACTIVITY, ChooseSendTargetActivity.class, "/chat/choose_send_target", "chat", new HashMap<String, Integer>() {{put("shouldPickUser", 0); put("picked_user_list", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/chat/control_picker", RouteMeta.build(RouteType.ACTIVITY, ControlPickerActivity.class, "/chat/control_picker", "chat", new HashMap<String, Integer>() {{put("excludes", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/chat/datetime_picker", RouteMeta.build(RouteType.ACTIVITY, DateTimePickerActivity.class, "/chat/datetime_picker", "chat", new HashMap<String, Integer>() {{put("control", 9); }}, -1, Integer.MIN_VALUE));
    // All three extras use code 9. "submitFormMatchingExtraEntitiy" is spelled the same way as on
    // "/chat/share_matching", so both routes read it under one key.
    atlas.put("/chat/edit_matching_request", RouteMeta.build(RouteType.ACTIVITY, EditMatchingRequestActivity.class, "/chat/edit_matching_request", "chat", new HashMap<String, Integer>() {{put("ahhMessageEntity", 9); put("submitFormMatchingExtraEntitiy", 9); put("purposeResponseEntity", 9); }}, -1, Integer.MIN_VALUE));
    // "title" and "roomId" both use code 8, the same code the baselibrary web-view route gives
    // "title" and "url".
    atlas.put("/chat/emotion", RouteMeta.build(RouteType.ACTIVITY, EmotionActivity.class, "/chat/emotion", "chat", new HashMap<String, Integer>() {{put("title", 8); put("roomId", 8); }}, -1, Integer.MIN_VALUE));
    // The next three paths have an extra segment, but the group argument stays "chat" because it
    // is passed explicitly. Callers must give the full path, such as "/chat/group/create", to
    // match the key.
    atlas.put("/chat/group/create", RouteMeta.build(RouteType.ACTIVITY, GroupCreateActivity.class, "/chat/group/create", "chat", null, -1, Integer.MIN_VALUE));
    atlas.put("/chat/group/detail", RouteMeta.build(RouteType.ACTIVITY, GroupDetailActivity.class, "/chat/group/detail", "chat", null, -1, Integer.MIN_VALUE));
    atlas.put("/chat/group/square", RouteMeta.build(RouteType.ACTIVITY, GroupSquareActivity.class, "/chat/group/square", "chat", null, -1, Integer.MIN_VALUE));
    atlas.put("/chat/history_record", RouteMeta.build(RouteType.ACTIVITY, HistoryRecordActivity.class, "/chat/history_record", "chat", null, -1, Integer.MIN_VALUE));
    atlas.put("/chat/input_text", RouteMeta.build(RouteType.ACTIVITY, InputTextActivity.class, "/chat/input_text", "chat", new HashMap<String, Integer>() {{put("control", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/chat/matching_detail", RouteMeta.build(RouteType.ACTIVITY, MatchingDetailActivity.class, "/chat/matching_detail", "chat", new HashMap<String, Integer>() {{put("requestId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/chat/mix", RouteMeta.build(RouteType.ACTIVITY, MixChatActivity.class, "/chat/mix", "chat", null, -1, Integer.MIN_VALUE));
    // The path ends in "judge_identity_dlg" while the class is JudgeIdentityDlgActivity, and the
    // next route follows the same pattern. Both declare "recommend" with code 9; the next one also
    // adds "position" with code 3.
    atlas.put("/chat/mix_friend_judge_identity_dlg", RouteMeta.build(RouteType.ACTIVITY, JudgeIdentityDlgActivity.class, "/chat/mix_friend_judge_identity_dlg", "chat", new HashMap<String, Integer>() {{put("recommend", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/chat/mix_friend_no_interest_dlg", RouteMeta.build(RouteType.ACTIVITY, MixFriendNoInterestActivity.class, "/chat/mix_friend_no_interest_dlg", "chat", new HashMap<String, Integer>() {{put("recommend", 9); put("position", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/chat/mix_friends", RouteMeta.build(RouteType.ACTIVITY, MixFriendsActivity.class, "/chat/mix_friends", "chat", null, -1, Integer.MIN_VALUE));
    // The keys "/chat/mulit_select" and "/chat/mulit_select_two" are matched exactly as written,
    // so a caller that spells the path differently will not reach these entries.
    atlas.put("/chat/mulit_select", RouteMeta.build(RouteType.ACTIVITY, MultiSelectActivity.class, "/chat/mulit_select", "chat", new HashMap<String, Integer>() {{put("control", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/chat/mulit_select_two", RouteMeta.build(RouteType.ACTIVITY, MultiSelectTwoActivity.class, "/chat/mulit_select_two", "chat", new HashMap<String, Integer>() {{put("control", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/chat/number_range", RouteMeta.build(RouteType.ACTIVITY, NumberRangeActivity.class, "/chat/number_range", "chat", new HashMap<String, Integer>() {{put("control", 9); }}, -1, Integer.MIN_VALUE));
    // Declares two extras for one route with different codes: 9 for "userInfo" and 8 for "userId".
    atlas.put("/chat/private", RouteMeta.build(RouteType.ACTIVITY, PrivateChatActivity.class, "/chat/private", "chat", new HashMap<String, Integer>() {{put("userInfo", 9); put("userId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/chat/range_picker", RouteMeta.build(RouteType.ACTIVITY, RangePickerActivity.class, "/chat/range_picker", "chat", new HashMap<String, Integer>() {{put("control", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/chat/school_address", RouteMeta.build(RouteType.ACTIVITY, SchoolAddressActivity.class, "/chat/school_address", "chat", new HashMap<String, Integer>() {{put("control", 9); }}, -1, Integer.MIN_VALUE));
    // Declares "template" instead of "control", though it uses the same code 9.
    atlas.put("/chat/search_purpose", RouteMeta.build(RouteType.ACTIVITY, SearchPurposeActivity.class, "/chat/search_purpose", "chat", new HashMap<String, Integer>() {{put("template", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/chat/share_matching", RouteMeta.build(RouteType.ACTIVITY, ShareMatchingActivity.class, "/chat/share_matching", "chat", new HashMap<String, Integer>() {{put("submitFormMatchingExtraEntitiy", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/chat/single_picker", RouteMeta.build(RouteType.ACTIVITY, SinglePickerActivity.class, "/chat/single_picker", "chat", new HashMap<String, Integer>() {{put("control", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/chat/single_select", RouteMeta.build(RouteType.ACTIVITY, SingleSelectActivity.class, "/chat/single_select", "chat", new HashMap<String, Integer>() {{put("control", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/chat/time_period_picker", RouteMeta.build(RouteType.ACTIVITY, TimePeriodPickerActivity.class, "/chat/time_period_picker", "chat", new HashMap<String, Integer>() {{put("control", 9); }}, -1, Integer.MIN_VALUE));
    // This route and the next pass null for the extras map, so they declare no extras, unlike the
    // web-view routes that follow.
    atlas.put("/chat/calvitia_search", RouteMeta.build(RouteType.ACTIVITY, CalvitiaSearchAcitivity.class, "/chat/calvitia_search", "chat", null, -1, Integer.MIN_VALUE));
    atlas.put("/chat/calvitia_update", RouteMeta.build(RouteType.ACTIVITY, CalvitiaUpdateAcitivity.class, "/chat/calvitia_update", "chat", null, -1, Integer.MIN_VALUE));
    // "calvitiaUser" is declared with code 9 here and on the dialog route below, so both read the
    // same key.
    atlas.put("/chat/webview", RouteMeta.build(RouteType.ACTIVITY, CalvitiaWebViewActivity.class, "/chat/webview", "chat", new HashMap<String, Integer>() {{put("calvitiaUpdateEntity", 9); put("calvitiaUser", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/chat/webview_dialog", RouteMeta.build(RouteType.ACTIVITY, CalvitiaWebViewDialogActivity.class, "/chat/webview_dialog", "chat", new HashMap<String, Integer>() {{put("calvitiaUser", 9); }}, -1, Integer.MIN_VALUE));
    // The last route in the group; its only extra, "showBottomBtn", uses code 0, like
    // "shouldPickUser" above.
    atlas.put("/chat/webview_personal", RouteMeta.build(RouteType.ACTIVITY, CalvitiaPersonalActivity.class, "/chat/webview_personal", "chat", new HashMap<String, Integer>() {{put("showBottomBtn", 0); }}, -1, Integer.MIN_VALUE));
  }
}
