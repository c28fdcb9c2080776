/*
 * Declares the user-centre operations: SMS-code login and profile data, tags, friend, following
 * and black lists, matching, interests and recommended identities, campaign votes and objections,
 * and joining, leaving, reporting and hiding rooms. Each method returns an RxJava 1 Observable of
 * its reply type, which ranges from domain entities to raw Maps and the CommonResponse and
 * BaseResp wrappers. blockUser, updateLocation, deleteTrend, requestNoInterest,
 * requestAllIdentitiesInfo and requestInterestListV1 are also declared on TrendsService with
 * identical signatures.
 */
package com.calvitia.ahh.usercenter.service;

import com.calvitia.ahh.data.protocol.GroupReportResponse;
import com.calvitia.ahh.data.protocol.GroupUser;
import com.calvitia.ahh.data.protocol.LocationEntity;
import com.calvitia.ahh.data.protocol.TrendEntity;
import com.calvitia.ahh.data.protocol.UserExtraInfo;
import com.calvitia.ahh.data.protocol.matching.MatchRequestEntity;
import com.calvitia.ahh.data.protocol.matching.MatchRequestResponseEntity;
import com.calvitia.ahh.data.protocol.matching.UnReadMessage;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.data.protocol.AccessToken;
import com.calvitia.ahh.usercenter.data.protocol.AllIdentitiesInfo;
import com.calvitia.ahh.usercenter.data.protocol.BlockUserInfo;
import com.calvitia.ahh.usercenter.data.protocol.ClassifyIdentityEntity;
import com.calvitia.ahh.usercenter.data.protocol.ClassifyRecommendInterestEntity;
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity;
import com.calvitia.ahh.usercenter.data.protocol.MyIdentityInfo;
import com.calvitia.ahh.usercenter.data.protocol.SMSCode;
import com.calvitia.ahh.usercenter.data.protocol.UserListResponse;
import com.calvitia.ahh.usercenter.data.protocol.VoteStatus;
import com.calvitia.module.baselibrary.data.protocol.BaseResp;
import com.calvitia.module.baselibrary.data.protocol.CommonResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;

public interface UserService {
    /**
     * Takes the same phone string as requestSMSCode, together with an SMS code and an invite code,
     * and emits an AccessToken.
     */
    Observable<AccessToken> login(String phone, String smsCode, String inviteCode);

    Observable<UserInfo> getUserInfo(String uri);

    Observable<SMSCode> requestSMSCode(String phone);

    /**
     * Takes an untyped Map<String, Object>, so nothing here restricts which keys or value types a
     * caller puts in it.
     */
    Observable<UserInfo> updateUserInfo(Map<String, Object> params);

    Observable<ArrayList<String>> updateMineTags(List<String> tags);

    /**
     * Both stranger-setting calls emit a plain Object, so a caller must cast or inspect the
     * emitted value before using it.
     */
    Observable<Object> requestStrangerSetting();

    Observable<Object> requestToggleStrangerSetting();

    Observable<ArrayList<String>> requestRecommandTags();

    Observable<ArrayList<String>> requestUserTags(String userUri);

    Observable<Map<String, List<UserInfo>>> searchAll(String keyword);


    Observable<UserExtraInfo> requestExtra(long id);


    Observable<AllIdentitiesInfo> requestAllIdentitiesInfo();

    /**
     * The items are raw Map values with no key or value types, so reading them needs casts;
     * requestTrends below emits typed TrendEntity items and takes a page number where this takes a
     * limit.
     */
    Observable<List<Map>> requestStatusList(String uri, long timestamp, int limit);

    Observable<List<TrendEntity>> requestTrends(String uri, long timestamp, int page);

    Observable<ArrayList<UserInfo>> requestFriendList();

    Observable<CommonResponse> updateRemark(String uri, String remark);

    Observable<Map<String, Boolean>> addToBlackList(String target);

    Observable<Map<String, Boolean>> removeBlackList(String target);

    /**
     * Same signature as TrendsService.blockUser, including the boxed time and flag arguments that
     * may be null.
     */
    Observable<Map<String, Boolean>> blockUser(String target, Integer time, Boolean blockComment, Boolean blockApply, List<String> delTrends);

    Observable<MatchRequestResponseEntity> requestMatching();

    Observable<ArrayList<MatchRequestEntity>> requestRunning();

    Observable<Map<String, List<UserInfo>>> requestFollowing();

    Observable<UserListResponse> requireUserList();

    Observable<UserListResponse> requireUserListV2();

    Observable<UserListResponse> searchUserList(String nick);

    Observable<LocationEntity>  updateLocation(LocationEntity location);

    Observable<Map<String, Boolean>> putInterests(List<String> datas);

    /**
     * Emits Integer values, unlike the Boolean maps returned by the neighbouring interest calls.
     */
    Observable<Map<String, Integer>> upgradeInterest(String status, String is_main_content, String recommend_user);

    Observable<Map<String, Boolean>> sendPersonalStatusChanged(String uri, String key, String value);

    Observable<Map<String, Boolean>> putRecommendInterestsV1(List<String> uri);

    Observable<Map<String, Boolean>> putRecommendIdentity(List<MyIdentityInfo> identities);

    Observable<List<InterestEntity>> requestRecommendInterestV1(String category);

    Observable<ArrayList<InterestEntity>> requestInterestListV1(String uri);

    Observable<ArrayList<InterestEntity>> requestInterestListV2(String uri);

    Observable<InterestEntity> requestInterestDetail(String uri);

    Observable<CommonResponse> agreeEula();

    Observable<CommonResponse> objection(String campaignId, String reason);

    /**
     * requestVote, voteUp and voteDown all take a campaign id and emit BaseResp<VoteStatus>, so
     * one handler can process the reply of any of the three.
     */
    Observable<BaseResp<VoteStatus>> requestVote(String campaignId);

    Observable<BaseResp<VoteStatus>> voteUp(String campaignId);

    Observable<BaseResp<VoteStatus>> voteDown(String campaignId);

    Observable<List<BlockUserInfo>> requestBlackListV1();

    Observable<List<BlockUserInfo>> requestNoInterestList();

    Observable<Map<String, Boolean>> cancelNoInterest(String id);

    Observable<List<ClassifyIdentityEntity>> requestClassifyRecommendIdentity();

    Observable<List<ClassifyRecommendInterestEntity>> requestClassifyRecommendInterestV1();

    Observable<Map<String, Boolean>> cancelShieldInterest(String uri);

    /**
     * Emits the black list as Long lists keyed by string, whereas requestBlackListV1 emits
     * BlockUserInfo objects.
     */
    Observable<Map<String, List<Long>>> requestBlackList();

    /**
     * matchingId is a primitive int, while the room calls below take a long id.
     */
    Observable<CommonResponse>  changeMatchingState(String action,int matchingId);

    Observable<TrendEntity> deleteTrend(long id);

    Observable<Map<String, Boolean>> requestNoInterest(String uri, String status_id, String is_main_content, String recommend_user);

    Observable<ArrayList<UnReadMessage>> requestLatestThreeMessages(String uri);

    Observable<Map<String, Boolean>> removeInterest(String uri, boolean isLimit);

    Observable<GroupUser> joinRoom(long id, String name);

    Observable<Map<String, String>> leaveRoom(long id);

    Observable<GroupReportResponse> reportRoom(long id, String reason);

    /**
     * Emits a raw Map with no key or value types.
     */
    Observable<Map> hideRoom(long id);

    Observable<Map<String, Boolean>> setShareQrCode(String id, String path);
}
