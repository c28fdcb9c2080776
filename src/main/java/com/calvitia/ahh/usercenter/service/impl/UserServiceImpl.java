/*
 * Implements the user service by forwarding each call, with its arguments unchanged, to the
 * injected UserRepository and returning the repository's Observable. Fifteen methods first pass
 * the repository stream through flatMap with a BaseFunc typed to the result, so callers receive
 * whatever Observable that function yields for each response. The rest return the repository
 * stream as it is, wrappers included. The repository field is the only state, and every method
 * reads it at call time.
 */
package com.calvitia.ahh.usercenter.service.impl;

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
import com.calvitia.ahh.usercenter.repository.UserRepository;
import com.calvitia.ahh.usercenter.service.UserService;
import com.calvitia.module.baselibrary.data.protocol.BaseResp;
import com.calvitia.module.baselibrary.data.protocol.CommonResponse;
import com.calvitia.module.baselibrary.rx.BaseFunc;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class UserServiceImpl implements UserService {
    /**
     * Set twice when built by UserServiceImpl_Factory: first through the constructor, then
     * overwritten by UserServiceImpl_MembersInjector.injectRepository, so the repository from the
     * member-injection provider is the one every method uses.
     */
    @Inject
    UserRepository repository;

    /**
     * Dagger builds the service through this constructor; direct construction also works, since
     * this one field is all the methods depend on.
     */
    @Inject
    public UserServiceImpl(UserRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<AccessToken> login(String username, String password, String auth) {
        // No BaseFunc here, so the AccessToken stream, including its errors, reaches the caller
        // exactly as the repository emits it.
        return repository.login(username, password, auth);
    }

    @Override
    public Observable<UserInfo> getUserInfo(String accessToken) {
        // flatMap replaces each repository response with the Observable that BaseFunc returns for
        // it, so UserInfo is emitted only after that function has handled the response; an error
        // from the repository stream passes through flatMap unchanged.
        return repository.getUserInfo(accessToken).flatMap(new BaseFunc<UserInfo>());

    }

    @Override
    public Observable<SMSCode> requestSMSCode(String phone) {
        return repository.requestSMSCode(phone).flatMap(new BaseFunc<SMSCode>());
    }

    @Override
    public Observable<UserListResponse> requireUserList() {
        // Same unwrapping as requireUserListV2 further down, so both list calls emit the same
        // UserListResponse type after BaseFunc.
        return repository.requireUserList().flatMap(new BaseFunc<UserListResponse>());
    }

    @Override
    public Observable<UserListResponse> searchUserList(String keyword) {
        return repository.searchUserList(keyword).flatMap(new BaseFunc<UserListResponse>());
    }

    @Override
    public Observable<ArrayList<String>> requestUserTags(String userId) {
        return repository.requestUserTags(userId).flatMap(new BaseFunc<ArrayList<String>>());
    }

    @Override
    public Observable<UserInfo> updateUserInfo(Map<String, Object> fields) {
        // The fields map is handed over as the same object without filtering or copying here; the
        // repository decides which keys are sent.
        return repository.updateUserInfo(fields).flatMap(new BaseFunc<UserInfo>());
    }

    @Override
    public Observable<CommonResponse> updateRemark(String userId, String remark) {
        // Not unwrapped: the caller gets the repository's CommonResponse as it is, as with
        // agreeEula, changeMatchingState and objection.
        return repository.updateRemark(userId, remark);
    }

    @Override
    public Observable<ArrayList<UserInfo>> requestFriendList() {
        return repository.requestFriendList().flatMap(new BaseFunc<ArrayList<UserInfo>>());
    }

    @Override
    public Observable<ArrayList<String>> requestRecommandTags() {
        return repository.requestRecommandTags().flatMap(new BaseFunc<ArrayList<String>>());
    }

    @Override
    public Observable<ArrayList<String>> updateMineTags(List<String> labels) {
        // The label list reference goes straight to the repository; the emitted list comes from
        // BaseFunc applied to the repository's response, not from the input list.
        return repository.updateMineTags(labels).flatMap(new BaseFunc<ArrayList<String>>());
    }

    @Override
    public Observable<CommonResponse> agreeEula() {
        return repository.agreeEula();
    }

    @Override
    public Observable<BaseResp<VoteStatus>> requestVote(String userId) {
        // The vote calls keep the BaseResp wrapper around VoteStatus instead of unwrapping it with
        // BaseFunc, so callers read the status out of the wrapper themselves.
        return repository.requestVote(userId);
    }

    @Override
    public Observable<BaseResp<VoteStatus>> voteUp(String userId) {
        return repository.voteUp(userId);
    }

    @Override
    public Observable<BaseResp<VoteStatus>> voteDown(String userId) {
        return repository.voteDown(userId);
    }

    @Override
    public Observable<ArrayList<UnReadMessage>> requestLatestThreeMessages(String userId) {
        // Nothing here limits how many messages are emitted; the list is whatever BaseFunc yields
        // from the repository response.
        return repository.requestLatestThreeMessages(userId).flatMap(new BaseFunc<ArrayList<UnReadMessage>>());
    }

    @Override
    public Observable<MatchRequestResponseEntity> requestMatching() {
        return repository.requestMatching().flatMap(new BaseFunc<MatchRequestResponseEntity>());
    }

    @Override
    public Observable<CommonResponse> changeMatchingState(String matchId, int state) {
        // state is forwarded as a raw int with no range check, so the repository receives any
        // value the caller passes.
        return repository.changeMatchingState(matchId, state);
    }

    @Override
    public Observable<CommonResponse> objection(String matchId, String reason) {
        return repository.objection(matchId, reason);
    }

    @Override
    public Observable<ArrayList<MatchRequestEntity>> requestRunning() {
        return repository.requestRunning().flatMap(new BaseFunc<ArrayList<MatchRequestEntity>>());
    }

    @Override
    public Observable<List<TrendEntity>> requestTrends(String userId, long cursor, int size) {
        // cursor and size go straight to the repository for paging; this layer neither checks them
        // nor trims the returned list, and requestStatusList below works the same way.
        return repository.requestTrends(userId, cursor, size);
    }

    @Override
    public Observable<TrendEntity> deleteTrend(long id) {
        return repository.deleteTrend(id);
    }

    @Override
    public Observable<LocationEntity> updateLocation(LocationEntity locationEntity) {
        return repository.updateLocation(locationEntity);
    }

    @Override
    public Observable<UserExtraInfo> requestExtra(long userId) {
        return repository.requestExtra(userId);
    }

    /**
     * Typed as Object, so callers have to cast the emitted value before using it; neither
     * stranger-setting call unwraps or types the result.
     */
    @Override
    public Observable<Object> requestStrangerSetting() {
        return repository.requestStrangerSetting();
    }

    @Override
    public Observable<Object> requestToggleStrangerSetting() {
        return repository.requestToggleStrangerSetting();
    }

    @Override
    public Observable<List<Map>> requestStatusList(String userId, long cursor, int size) {
        return repository.requestStatusList(userId, cursor, size);
    }

    @Override
    public Observable<GroupReportResponse> reportRoom(long roomId, String content) {
        return repository.reportRoom(roomId, content);
    }

    @Override
    public Observable<GroupUser> joinRoom(long roomId, String password) {
        // The password is forwarded as given, null included, and the GroupUser emitted is the
        // repository's result.
        return repository.joinRoom(roomId, password);
    }

    @Override
    public Observable<Map<String, String>> leaveRoom(long roomId) {
        return repository.leaveRoom(roomId);
    }

    @Override
    public Observable<Map> hideRoom(long roomId) {
        return repository.hideRoom(roomId);
    }

    @Override
    public Observable<List<ClassifyRecommendInterestEntity>> requestClassifyRecommendInterestV1() {
        // The interest and identity calls from here to requestInterestListV2 all return the
        // repository stream directly, without BaseFunc, unlike requireUserListV2.
        return repository.requestClassifyRecommendInterestV1();
    }

    @Override
    public Observable<List<InterestEntity>> requestRecommendInterestV1(String userId) {
        return repository.requestRecommendInterestV1(userId);
    }

    @Override
    public Observable<Map<String, Boolean>> putInterests(List<String> interests) {
        return repository.putInterests(interests);
    }

    @Override
    public Observable<Map<String, Boolean>> putRecommendInterestsV1(List<String> list) {
        return repository.putRecommendInterestsV1(list);
    }

    @Override
    public Observable<List<ClassifyIdentityEntity>> requestClassifyRecommendIdentity() {
        return repository.requestClassifyRecommendIdentity();
    }

    @Override
    public Observable<Map<String, Boolean>> putRecommendIdentity(List<MyIdentityInfo> myIdentities) {
        return repository.putRecommendIdentity(myIdentities);
    }

    @Override
    public Observable<AllIdentitiesInfo> requestAllIdentitiesInfo() {
        return repository.requestAllIdentitiesInfo();
    }

    @Override
    public Observable<ArrayList<InterestEntity>> requestInterestListV1(String userId) {
        return repository.requestInterestListV1(userId);
    }

    @Override
    public Observable<ArrayList<InterestEntity>> requestInterestListV2(String userId) {
        return repository.requestInterestListV2(userId);
    }

    @Override
    public Observable<UserListResponse> requireUserListV2() {
        return repository.requireUserListV2().flatMap(new BaseFunc<UserListResponse>());
    }

    @Override
    public Observable<Map<String, Boolean>> blockUser(String userId, Integer behavior, Boolean value, Boolean message, List<String> exIdentities) {
        // The boxed Integer and Boolean arguments are passed without unboxing, so null values
        // reach the repository unchanged instead of throwing a NullPointerException here.
        return repository.blockUser(userId, behavior, value, message, exIdentities);
    }

    @Override
    public Observable<Map<String, List<UserInfo>>> requestFollowing() {
        // Unwrapped with BaseFunc into a map from string keys to UserInfo lists; searchAll below
        // uses the same unwrapping for its search token.
        return repository.requestFollowing().flatMap(new BaseFunc<Map<String, List<UserInfo>>>());
    }

    @Override
    public Observable<Map<String, List<UserInfo>>> searchAll(String searchToken) {
        return repository.searchAll(searchToken).flatMap(new BaseFunc<Map<String, List<UserInfo>>>());
    }

    @Override
    public Observable<Map<String, Boolean>> sendPersonalStatusChanged(String userId, String content, String addition) {
        return repository.sendPersonalStatusChanged(userId, content, addition);
    }

    @Override
    public Observable<Map<String, Boolean>> addToBlackList(String userId) {
        return repository.addToBlackList(userId);
    }

    /**
     * requestBlackList emits a map of Long id lists, while requestBlackListV1 emits BlockUserInfo
     * objects; both pass the repository stream through untouched.
     */
    @Override
    public Observable<Map<String, List<Long>>> requestBlackList() {
        return repository.requestBlackList();
    }

    @Override
    public Observable<List<BlockUserInfo>> requestBlackListV1() {
        return repository.requestBlackListV1();
    }

    @Override
    public Observable<Map<String, Boolean>> removeBlackList(String userId) {
        return repository.removeBlackList(userId);
    }

    @Override
    public Observable<List<BlockUserInfo>> requestNoInterestList() {
        return repository.requestNoInterestList();
    }

    @Override
    public Observable<Map<String, Boolean>> cancelNoInterest(String userId) {
        return repository.cancelNoInterest(userId);
    }

    @Override
    public Observable<Map<String, Boolean>> removeInterest(String userId, boolean isMine) {
        // isMine is a primitive boolean, so unlike blockUser's Boolean arguments it can never be
        // null.
        return repository.removeInterest(userId, isMine);
    }

    @Override
    public Observable<Map<String, Boolean>> requestNoInterest(String userId, String id, String identity, String remark) {
        return repository.requestNoInterest(userId, id, identity, remark);
    }

    @Override
    public Observable<Map<String, Boolean>> cancelShieldInterest(String id) {
        return repository.cancelShieldInterest(id);
    }

    @Override
    public Observable<Map<String, Integer>> upgradeInterest(String userId, String identityId, String intimateLevel) {
        // intimateLevel travels as a String and is not parsed here; the reply map from the
        // repository carries Integer values.
        return repository.upgradeInterest(userId, identityId, intimateLevel);
    }

    @Override
    public Observable<InterestEntity> requestInterestDetail(String identityId) {
        return repository.requestInterestDetail(identityId);
    }

    @Override
    public Observable<Map<String, Boolean>> setShareQrCode(String sharecode, String orgcode) {
        // Both codes are forwarded as given, and the map of Boolean values keyed by string comes
        // straight from the repository.
        return repository.setShareQrCode(sharecode, orgcode);
    }
}
