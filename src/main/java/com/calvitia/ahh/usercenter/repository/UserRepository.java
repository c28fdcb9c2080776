/*
 * Wraps the app's user, social, room and interest HTTP endpoints as RxJava 1 Observables. Each
 * method asks RetrofitFactory.shared for a client bound to either the base URL or the stars URL,
 * creates a UserApi or TrendsApi service from it, and returns that call's Observable to the caller
 * unchanged; nothing here subscribes, maps, retries or caches. Some methods first build a request
 * body from their arguments, choosing the JSON keys and leaving out optional fields that are null,
 * empty or non-positive. The class keeps no state, so calls may be made in any order.
 */
package com.calvitia.ahh.usercenter.repository;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.calvitia.ahh.data.protocol.GroupReportResponse;
import com.calvitia.ahh.data.protocol.GroupUser;
import com.calvitia.ahh.data.protocol.LocationEntity;
import com.calvitia.ahh.data.protocol.TrendEntity;
import com.calvitia.ahh.data.protocol.UserExtraInfo;
import com.calvitia.ahh.data.protocol.matching.MatchRequestEntity;
import com.calvitia.ahh.data.protocol.matching.MatchRequestResponseEntity;
import com.calvitia.ahh.data.protocol.matching.UnReadMessage;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.data.api.TrendsApi;
import com.calvitia.ahh.usercenter.data.api.UserApi;
import com.calvitia.ahh.usercenter.data.protocol.AccessToken;
import com.calvitia.ahh.usercenter.data.protocol.AllIdentitiesInfo;
import com.calvitia.ahh.usercenter.data.protocol.BlockUserInfo;
import com.calvitia.ahh.usercenter.data.protocol.ClassifyIdentityEntity;
import com.calvitia.ahh.usercenter.data.protocol.ClassifyRecommendInterestEntity;
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity;
import com.calvitia.ahh.usercenter.data.protocol.LoginParams;
import com.calvitia.ahh.usercenter.data.protocol.MyIdentityInfo;
import com.calvitia.ahh.usercenter.data.protocol.SMSCode;
import com.calvitia.ahh.usercenter.data.protocol.StatusReceiverMemberResponse;
import com.calvitia.ahh.usercenter.data.protocol.StatusReceiverResponse;
import com.calvitia.ahh.usercenter.data.protocol.UserFansResponse;
import com.calvitia.ahh.usercenter.data.protocol.UserListResponse;
import com.calvitia.ahh.usercenter.data.protocol.VoteStatus;
import com.calvitia.module.baselibrary.config.AppConfig;
import com.calvitia.module.baselibrary.data.net.RetrofitFactory;
import com.calvitia.module.baselibrary.data.protocol.BaseResp;
import com.calvitia.module.baselibrary.data.protocol.CommonResponse;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

/**
 * Has no fields; every method resolves its service again on each call, so one injected instance
 * can serve all callers.
 */
public class UserRepository {

    @Inject
    public UserRepository() {

    }

    /**
     * Turns LoginParams into a plain Map by serialising it with Gson and parsing the JSON back.
     * The map keys are therefore the names Gson writes for LoginParams' fields. Gson leaves out
     * null fields by default, so a null captcha or channel id produces no key at all rather than a
     * null value.
     */
    public Observable<AccessToken> login(String identification, String captcha, String channelid) {
        LoginParams loginParams = new LoginParams(identification, captcha, channelid);
        final Gson gson = new Gson();
        String json = gson.toJson(loginParams);
        Map map = gson.fromJson(json, Map.class);

        // Login goes to the base URL, like most of the account calls above requestTrends.
        return RetrofitFactory.shared(AppConfig.Network.getBaseUrl())
                .create(UserApi.class)
                .login(map);
    }

    public Observable<BaseResp<UserInfo>> getUserInfo(String userId) {
        return RetrofitFactory.shared(AppConfig.Network.getBaseUrl())
                .create(UserApi.class)
                .getUserInfo(userId);
    }

    public Observable<BaseResp<SMSCode>> requestSMSCode(String mobile) {
        return RetrofitFactory.shared(AppConfig.Network.getBaseUrl())
                .create(UserApi.class)
                .requestSMSCode(mobile);
    }

    public Observable<BaseResp<UserListResponse>> requireUserList() {
        return RetrofitFactory.shared(AppConfig.Network.getBaseUrl())
                .create(UserApi.class)
                .requireUserList();
    }

    /**
     * Unlike the other user lookups near it, the fans list is fetched from the stars URL, and the
     * response is not wrapped in BaseResp.
     */
    public Observable<UserFansResponse> requestFans(String userId) {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(UserApi.class)
                .requestFans(userId);
    }

    public Observable<BaseResp<UserListResponse>> searchUserList(String keyword) {
        return RetrofitFactory.shared(AppConfig.Network.getBaseUrl())
                .create(UserApi.class)
                .searchUserList(keyword);
    }

    public Observable<BaseResp<ArrayList<String>>> requestUserTags(String userId) {
        return RetrofitFactory.shared(AppConfig.Network.getBaseUrl())
                .create(UserApi.class)
                .requestUserTags(userId);
    }

    public Observable<BaseResp<UserInfo>> updateUserInfo(Map<String, Object> mapParams) {
        return RetrofitFactory.shared(AppConfig.Network.getBaseUrl())
                .create(UserApi.class)
                .updateUserInfo(mapParams);
    }

    /**
     * The body carries only the remark; the target user travels as a separate argument to the API
     * call. A null remark is stored as a null value under the key.
     */
    public Observable<CommonResponse> updateRemark(String userId, String remark) {
        HashMap<String, String> params = new HashMap<>();
        params.put("remark", remark);
        return RetrofitFactory.shared(AppConfig.Network.getBaseUrl())
                .create(UserApi.class)
                .updateRemark(userId, params);
    }

    public Observable<BaseResp<ArrayList<UserInfo>>> requestFriendList() {
        return RetrofitFactory.shared(AppConfig.Network.getBaseUrl())
                .create(UserApi.class)
                .requestFriendList();
    }

    public Observable<BaseResp<ArrayList<String>>> requestRecommandTags() {
        return RetrofitFactory.shared(AppConfig.Network.getBaseUrl())
                .create(UserApi.class)
                .requestRecommandTags();
    }

    /**
     * The list is sent as given, nested under the single key "tags"; an empty list sends an empty
     * array.
     */
    public Observable<BaseResp<ArrayList<String>>> updateMineTags(List<String> tags) {
        HashMap<String, List<String>> mapParams = new HashMap<>();
        mapParams.put("tags", tags);
        return RetrofitFactory.shared(AppConfig.Network.getBaseUrl())
                .create(UserApi.class)
                .updateMineTags(mapParams);
    }

    /**
     * The flag describes the current state, so true calls unFollow and false calls follow. The
     * Boolean is unboxed, so passing null throws a NullPointerException before any request is
     * built.
     */
    public Observable<CommonResponse> toggleFollow(String userId, Boolean isfollow) {
        return isfollow ? unFollow(userId) : follow(userId);
    }

    public Observable<CommonResponse> deleteUnFollowUser(String userId) {
        return RetrofitFactory.shared(AppConfig.Network.getBaseUrl())
                .create(UserApi.class)
                .deleteUnFollowUser(userId);

    }

    /**
     * Sends a one-key body {"notificationOn": value}; the user id is passed separately to the API
     * call.
     */
    public Observable<CommonResponse> toggleNotification(String userId, boolean notificationOn) {
        HashMap<String, Boolean> mapParams = new HashMap<>();
        mapParams.put("notificationOn", new Boolean(notificationOn));
        return RetrofitFactory.shared(AppConfig.Network.getBaseUrl())
                .create(UserApi.class)
                .toggleNotification(userId, mapParams);
    }

    /**
     * Builds the same one-key body as toggleNotification but sends it to the circle-friend
     * notification endpoint.
     */
    public Observable<CommonResponse> toggleCircleFriendNotification(String userId, boolean notificationOn) {
        HashMap<String, Boolean> mapParams = new HashMap<>();
        mapParams.put("notificationOn", new Boolean(notificationOn));
        return RetrofitFactory.shared(AppConfig.Network.getBaseUrl())
                .create(UserApi.class)
                .toggleCircleFriendNotification(userId, mapParams);
    }


    public Observable<CommonResponse> follow(String userId) {
        return RetrofitFactory.shared(AppConfig.Network.getBaseUrl())
                .create(UserApi.class)
                .follow(userId);
    }

    public Observable<CommonResponse> unFollow(String userId) {
        return RetrofitFactory.shared(AppConfig.Network.getBaseUrl())
                .create(UserApi.class)
                .unFollow(userId);
    }

    public Observable<CommonResponse> agreeEula() {
        return RetrofitFactory.shared(AppConfig.Network.getBaseUrl())
                .create(UserApi.class)
                .agreeEula();
    }

    public Observable<BaseResp<VoteStatus>> requestVote(String userId) {
        return RetrofitFactory.shared(AppConfig.Network.getBaseUrl())
                .create(UserApi.class)
                .requestVote(userId);
    }

    public Observable<BaseResp<VoteStatus>> voteUp(String userId) {
        return RetrofitFactory.shared(AppConfig.Network.getBaseUrl())
                .create(UserApi.class)
                .voteUp(userId);
    }

    public Observable<BaseResp<VoteStatus>> voteDown(String userId) {
        return RetrofitFactory.shared(AppConfig.Network.getBaseUrl())
                .create(UserApi.class)
                .voteDown(userId);
    }

    public Observable<BaseResp<ArrayList<UnReadMessage>>> requestLatestThreeMessages(String userId) {
        return RetrofitFactory.shared(AppConfig.Network.getBaseUrl())
                .create(UserApi.class)
                .requestLatestThreeMessages(userId);
    }

    public Observable<BaseResp<MatchRequestResponseEntity>> requestMatching() {
        return RetrofitFactory.shared(AppConfig.Network.getBaseUrl())
                .create(UserApi.class)
                .requestMatching();
    }

    /**
     * The new state is autoboxed into the body under "state"; the request id selects which match
     * request is changed.
     */
    public Observable<CommonResponse> changeMatchingState(String requestId, int state) {
        HashMap<String, Integer> mapParams = new HashMap<>();
        mapParams.put("state", state);

        return RetrofitFactory.shared(AppConfig.Network.getBaseUrl())
                .create(UserApi.class)
                .changeMatchingState(requestId, mapParams);
    }

    /**
     * The objection reason is sent under "reason", keyed to the match request id.
     */
    public Observable<CommonResponse> objection(String requestId, String reason) {
        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("reason", reason);
        return RetrofitFactory.shared(AppConfig.Network.getBaseUrl())
                .create(UserApi.class)
                .objection(requestId, mapParams);
    }


    public Observable<BaseResp<ArrayList<MatchRequestEntity>>> requestRunning() {
        return RetrofitFactory.shared(AppConfig.Network.getBaseUrl())
                .create(UserApi.class)
                .requestRunning();
    }

    /**
     * Builds the query map field by field and sends only those fields that carry a usable value,
     * always as Long.
     */
    public Observable<List<TrendEntity>> requestTrends(String userId, long before, int size) {
        HashMap<String, Long> mapParams = new HashMap<>();
        // The own-id comparison runs before parseLong, so the signed-in user's id is never parsed
        // and no user_id is sent for it. Examples with stored id "7": "42" adds user_id=42; "7"
        // adds nothing; "0" adds nothing. A different id that is not numeric throws
        // NumberFormatException right here, before any Observable is returned.
        if (userId != null && !userId.equals(AppPrefsUtils.getString("key_sp_userid")) && Long.parseLong(userId) > 0) {
            mapParams.put("user_id", Long.parseLong(userId));
        }
        // A zero or negative cursor means no paging anchor, so "before" is left out and the server
        // decides where to start.
        if (before > 0) {
            mapParams.put("before", new Long(before));
        }
        // Likewise a size of zero or less leaves "size" out, so the server's own page size
        // applies.
        if (size > 0) {
            mapParams.put("size", new Long(size));
        }
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(UserApi.class)
                .requestTrends(mapParams);
    }

    /**
     * Deletes a status on the stars URL by its numeric id.
     */
    public Observable<TrendEntity> deleteTrend(long statusId) {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(UserApi.class)
                .deleteTrend(statusId);
    }

    /**
     * The LocationEntity is passed straight through as the request body without any change.
     */
    public Observable<LocationEntity> updateLocation(LocationEntity params) {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(UserApi.class)
                .updateLocation(params);
    }

    /**
     * Extra profile data for one friend, looked up on the stars URL by numeric id.
     */
    public Observable<UserExtraInfo> requestExtra(long friend_id) {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(UserApi.class)
                .requestExtra(friend_id);
    }

    /**
     * Returns an untyped Object, so callers must inspect the response themselves; the toggle below
     * returns the same type.
     */
    public Observable<Object> requestStrangerSetting() {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(UserApi.class)
                .requestStrangerSetting();
    }

    public Observable<Object> requestToggleStrangerSetting() {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(UserApi.class)
                .requestToggleStrangerSetting();
    }

    /**
     * Passes its three arguments through unchanged. Unlike requestTrends, a zero or negative
     * before or size is still sent.
     */
    public Observable<List<Map>> requestStatusList(String user_id, long before, int size) {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(UserApi.class)
                .requestStatusList(user_id, before, size);
    }

    /**
     * Reports a room with the reason placed under "reason" in the body.
     */
    public Observable<GroupReportResponse> reportRoom(long roomId, String reason) {
        HashMap<String, String> params = new HashMap<>();
        params.put("reason", reason);
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(UserApi.class)
                .reportRoom(roomId, params);
    }

    /**
     * The join message is sent under "intro_msg"; the response is the joined member as a
     * GroupUser.
     */
    public Observable<GroupUser> joinRoom(long roomId, String introMsg) {
        HashMap<String, String> params = new HashMap<>();
        params.put("intro_msg", introMsg);
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(UserApi.class)
                .joinRoom(roomId, params);
    }

    /**
     * Leave and hide take only the room id and have no body.
     */
    public Observable<Map<String, String>> leaveRoom(long roomId) {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(UserApi.class)
                .leaveRoom(roomId);
    }

    public Observable<Map> hideRoom(long roomId) {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(UserApi.class)
                .hideRoom(roomId);
    }

    /**
     * The status id is passed as a string, unlike deleteTrend, which takes a long.
     */
    public Observable<StatusReceiverResponse> requestStatusReceivers(String statusId) {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(UserApi.class)
                .requestStatusReceivers(statusId);
    }

    public Observable<StatusReceiverMemberResponse> requestFriendCircleMemberList() {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(UserApi.class)
                .requestFriendCircleMemberList();
    }

    public Observable<List<ClassifyRecommendInterestEntity>> requestClassifyRecommendInterestV1() {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(UserApi.class)
                .requestClassifyRecommendInterestV1();
    }

    public Observable<List<InterestEntity>> requestRecommendInterestV1(String tag) {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(UserApi.class)
                .requestRecommendInterestV1(tag);
    }

    /**
     * Wraps each name in an InterestEntity, keeping the input order. An empty list sends an empty
     * array. A null list throws a NullPointerException at size().
     */
    public Observable<Map<String, Boolean>> putInterests(List<String> interests) {
        List<InterestEntity> params = new ArrayList<>();
        for (int i = 0; i < interests.size(); i++) {
            InterestEntity interestEntity = new InterestEntity(interests.get(i));
            params.add(interestEntity);
        }
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(UserApi.class)
                .putInterests(params);
    }

    /**
     * Same loop as putInterests, but each element is a plain map with the single key
     * "interest_name" rather than an InterestEntity, because this endpoint expects a different
     * body shape.
     */
    public Observable<Map<String, Boolean>> putRecommendInterestsV1(List<String> interests) {
        List<Map<String, String>> params = new ArrayList<>();
        for (int i = 0; i < interests.size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("interest_name", interests.get(i));
            params.add(map);
        }
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(UserApi.class)
                .putRecommendInterestsV1(params);
    }

    public Observable<List<ClassifyIdentityEntity>> requestClassifyRecommendIdentity() {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(UserApi.class)
                .requestClassifyRecommendIdentity();
    }

    /**
     * Goes through TrendsApi instead of UserApi; the identities fill the first field of
     * AllIdentitiesInfo and the second field is sent as null.
     */
    public Observable<Map<String, Boolean>> putRecommendIdentity(List<MyIdentityInfo> interests) {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(TrendsApi.class)
                .putIdentities(new AllIdentitiesInfo(interests, null));
    }

    /**
     * Reads the AllIdentitiesInfo that putRecommendIdentity writes, through the same TrendsApi
     * service.
     */
    public Observable<AllIdentitiesInfo> requestAllIdentitiesInfo() {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(TrendsApi.class)
                .requestAllIdentitiesInfo();
    }

    /**
     * V1 and V2 interest lists take the same user id and return the same type but call separate
     * endpoints.
     */
    public Observable<ArrayList<InterestEntity>> requestInterestListV1(String userId) {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(UserApi.class)
                .requestInterestListV1(userId);
    }

    /**
     * V2 of requireUserList, still on the base URL and wrapped in BaseResp.
     */
    public Observable<BaseResp<UserListResponse>> requireUserListV2() {
        return RetrofitFactory.shared(AppConfig.Network.getBaseUrl())
                .create(UserApi.class)
                .requireUserListV2();
    }

    public Observable<Map<String, Boolean>> requestIsUserProfileCollected() {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(UserApi.class)
                .requestIsUserProfileCollected();
    }

    /**
     * Sends a fixed body: the version is a literal string rather than a value read from the build,
     * the platform is "android", and the collected flag is always true. The raw Map lets values of
     * different types share one map.
     */
    public Observable<Map<String, Boolean>> putUserProfileCollected() {
        Map mapParams = new HashMap<>();
        mapParams.put("version", "1.5.2");
        mapParams.put("platform", "android");
        mapParams.put("is_user_profile_collected", true);
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(UserApi.class)
                .putUserProfileCollected(mapParams);
    }

    /**
     * Mixed-type body for TrendsApi.blockUser. block_user_id and block_identity are always
     * present, even when null.
     */
    public Observable<Map<String, Boolean>> blockUser(String blockUserId, Integer actualLevel,
                                                      Boolean isBlockUser, Boolean isBlockIdentity,
                                                      List<String> blockIdentity) {
        HashMap<String, Object> mapParams = new HashMap<>();
        mapParams.put("block_user_id", blockUserId);
        // Each optional field is added only when its argument is non-null, so a null means "leave
        // unchanged" rather than "false". Example: blockUser("5", null, true, null, list) sends
        // block_user_id, is_block_user and block_identity only.
        if (actualLevel != null) {
            mapParams.put("actual_level", actualLevel);
        }
        if (isBlockUser != null) {
            mapParams.put("is_block_user", isBlockUser);
        }
        if (isBlockIdentity != null) {
            mapParams.put("is_block_identity", isBlockIdentity);
        }
        mapParams.put("block_identity", blockIdentity);

        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(TrendsApi.class)
                .blockUser(mapParams);
    }

    /**
     * Returns the following list as a map of named user lists, taken from the base URL.
     */
    public Observable<BaseResp<Map<String, List<UserInfo>>>> requestFollowing() {
        return RetrofitFactory.shared(AppConfig.Network.getBaseUrl())
                .create(UserApi.class)
                .requestFollowing();
    }

    /**
     * Searches across categories and returns results as lists keyed by name, unlike
     * searchUserList, which returns a single UserListResponse.
     */
    public Observable<BaseResp<Map<String, List<UserInfo>>>> searchAll(String keyword) {
        return RetrofitFactory.shared(AppConfig.Network.getBaseUrl())
                .create(UserApi.class)
                .searchAll(keyword);
    }

    //  触发个人状态变更
    public Observable<Map<String, Boolean>> sendPersonalStatusChanged(String content, String triggerType, String city) {
        // status_type is always "group_send" and trigger_type is always put, even when null.
        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("status_type", "group_send");
        // The default greeting is used only when both content and city are empty. With content ""
        // and city "X", content stays "" and city is added. With content "hi" and no city, content
        // is "hi" and city is left out.
        if (TextUtils.isEmpty(content) && TextUtils.isEmpty(city)) {
            mapParams.put("content", "我来了");
        } else {
            mapParams.put("content", content);
        }
        mapParams.put("trigger_type", triggerType);
        if (!TextUtils.isEmpty(city)) {
            mapParams.put("city", city);
        }
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(UserApi.class)
                .sendPersonalStatusChanged(mapParams);
    }

    /**
     * Adds a user to the blacklist by id on the stars URL; the calls down to requestBlackListV1
     * all act on the same list.
     */
    public Observable<Map<String, Boolean>> addToBlackList(String blockUserId) {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl()).create(UserApi.class).addToBlackList(blockUserId);
    }

    /**
     * Returns bare ids grouped as Long lists under string keys; requestBlackListV1 returns
     * BlockUserInfo objects instead.
     */
    public Observable<Map<String, List<Long>>> requestBlackList() {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl()).create(UserApi.class).requestBlackList();
    }

    public Observable<Map<String, Boolean>> removeBlackList(String userId) {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl()).create(UserApi.class).removeBlackList(userId);
    }

    public Observable<List<BlockUserInfo>> requestBlackListV1() {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl()).create(UserApi.class).requestBlackListV1();
    }

    /**
     * Lists the users marked as "no interest"; cancelNoInterest undoes one entry by user id.
     */
    public Observable<List<BlockUserInfo>> requestNoInterestList() {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl()).create(UserApi.class).requestNoInterestList();
    }

    public Observable<Map<String, Boolean>> cancelNoInterest(String blockUserId) {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl()).create(UserApi.class).cancelNoInterest(blockUserId);
    }

    /**
     * The blocked flag is passed next to the interest name, so the same call can target either
     * kind of entry.
     */
    public Observable<Map<String, Boolean>> removeInterest(String interestName, boolean isBlocked) {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl()).create(UserApi.class).removeInterest(interestName, isBlocked);
    }

    /**
     * Every section is optional and is switched on by a non-empty argument. When all three are
     * empty, an empty body is sent.
     */
    public Observable<Map<String, Boolean>> requestNoInterest(String blockUserId, String interest, String reason, String toUserId) {

        HashMap<String, Object> mapParams = new HashMap<>();
        if (!TextUtils.isEmpty(blockUserId)) {
            mapParams.put("is_block_user", true);
            mapParams.put("block_user_id", blockUserId);
        }
        if (!TextUtils.isEmpty(interest)) {
            mapParams.put("is_block_interest", true);
            mapParams.put("block_interest", interest);
        }

        // This branch writes block_user_id again, so toUserId replaces blockUserId whenever a
        // reason is given. Example: ("5", null, "spam", "9") sends is_block_user=true,
        // is_objection=true, objection_reason="spam" and block_user_id="9".
        if (!TextUtils.isEmpty(reason)) {
            mapParams.put("is_objection", true);
            mapParams.put("objection_reason", reason);
            mapParams.put("block_user_id", toUserId);
        }

        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl()).create(UserApi.class).requestNoInterest(mapParams);
    }

    /**
     * Reverses a shielded interest by its name alone.
     */
    public Observable<Map<String, Boolean>> cancelShieldInterest(String interestName) {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl()).create(UserApi.class).cancelShieldInterest(interestName);
    }

    /**
     * All three fields are always put, so null arguments reach the server as null values. The
     * response maps names to integers rather than booleans.
     */
    public Observable<Map<String, Integer>> upgradeInterest(String interestName, String intro, String reason) {
        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("interest_name", interestName);
        mapParams.put("interest_introduction", intro);
        mapParams.put("apply_reason", reason);
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl()).create(UserApi.class).upgradeInterest(mapParams);
    }

    /**
     * Fetches one interest's details by id, returned as a single InterestEntity.
     */
    public Observable<InterestEntity> requestInterestDetail(String interestId) {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(UserApi.class)
                .requestInterestDetail(interestId);
    }

    /**
     * Returns all remarks as one string-to-string map, the read side of the remarks that
     * updateRemark sets per user.
     */
    public Observable<Map<String, String>> requestRemarks() {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(UserApi.class)
                .requestRemarks();
    }

    public Observable<ArrayList<InterestEntity>> requestInterestListV2(String userId) {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(UserApi.class)
                .requestInterestListV2(userId);
    }

    /**
     * Passes the image as a base64 string, unchanged, together with the user id; this method does
     * no encoding or size check.
     */
    public Observable<Map<String, Boolean>> setShareQrCode(String userId, String imgBase64) {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(UserApi.class)
                .setShareQrCode(userId, imgBase64);
    }

}
