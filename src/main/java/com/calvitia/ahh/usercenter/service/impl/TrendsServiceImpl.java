/*
 * Implements TrendsService by passing each call's arguments unchanged and in order to
 * TrendsRepository and returning the repository's Observable as is; no validation, mapping or
 * scheduling happens here. The repository reaches the field first through the constructor and then
 * through TrendsServiceImpl_MembersInjector when TrendsServiceImpl_Factory builds the instance, so
 * the field holds whichever was set last.
 */
package com.calvitia.ahh.usercenter.service.impl;

import com.calvitia.ahh.data.protocol.LocationEntity;
import com.calvitia.ahh.data.protocol.TrendEntity;
import com.calvitia.ahh.data.protocol.TrendsIdentityResponse;
import com.calvitia.ahh.data.protocol.VisibleTagRuleEntity;
import com.calvitia.ahh.usercenter.data.protocol.AllIdentitiesInfo;
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity;
import com.calvitia.ahh.usercenter.data.protocol.MyIdentityInfo;
import com.calvitia.ahh.usercenter.data.protocol.PostTrendEntity;
import com.calvitia.ahh.usercenter.data.protocol.SearchIdentityResponseEntity;
import com.calvitia.ahh.usercenter.repository.TrendsRepository;
import com.calvitia.ahh.usercenter.service.TrendsService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class TrendsServiceImpl implements TrendsService {
    /**
     * Package-private so TrendsServiceImpl_MembersInjector can assign it directly.
     */
    @Inject
    TrendsRepository trendsRepository;

    @Inject
    public TrendsServiceImpl(TrendsRepository trendsRepository) {
        this.trendsRepository = trendsRepository;
    }

    @Override
    public Observable<TrendsIdentityResponse> requestIdentities() {
        return trendsRepository.requestIdentities();
    }

    @Override
    public Observable<TrendEntity> postTrend(PostTrendEntity trendEntity) {
        return trendsRepository.postTrend(trendEntity);
    }

    @Override
    public Observable<List<TrendEntity>> requestTimeline(long timestamp, int limit) {
        // timestamp and limit are not checked, so zero or negative values reach the repository as
        // given.
        return trendsRepository.requestTimeline(timestamp, limit);
    }

    @Override
    public Observable<TrendEntity> deleteTrend(long id) {
        return trendsRepository.deleteTrend(id);
    }

    @Override
    public Observable<LocationEntity>  updateLocation(LocationEntity location) {
        return trendsRepository.updateLocation(location);
    }

    @Override
    public Observable<SearchIdentityResponseEntity> searchIdentities(String name, int type) {
        // A null name is handed on as is; this method does not reject it.
        return trendsRepository.searchIdentities(name, type);
    }

    @Override
    public Observable<AllIdentitiesInfo> requestAllIdentitiesInfo() {
        return trendsRepository.requestAllIdentitiesInfo();
    }

    @Override
    public Observable<Map<String, Boolean>>  putIdentities(AllIdentitiesInfo allIdentitiesInfo) {
        return trendsRepository.putIdentities(allIdentitiesInfo);
    }

    @Override
    public Observable<Map<String, Boolean>>  blockUser(String target, Integer time, Boolean blockComment, Boolean blockApply, List<String> delTrends) {
        // The boxed time and flags are passed without unboxing, so null values do not fail in this
        // method and reach the repository unchanged.
        return trendsRepository.blockUser(target, time, blockComment, blockApply, delTrends);
    }

    @Override
    public Observable<Map<String, String>> setRecommendIdentity(List<MyIdentityInfo> array) {
        // The list is forwarded as given, and the reply maps strings to strings rather than to
        // Booleans.
        return trendsRepository.setRecommendIdentity(array);
    }

    @Override
    public Observable<List<MyIdentityInfo>> getRecommendIdentity(String uri) {
        return trendsRepository.getRecommendIdentity(uri);
    }

    @Override
    public Observable<Map<String, Boolean>> sendDriftBottle(PostTrendEntity trendEntity) {
        // Takes the same PostTrendEntity type as postTrend, but the reply is a Boolean map rather
        // than a TrendEntity.
        return trendsRepository.sendDriftBottle(trendEntity);
    }


    @Override
    public Observable<List<InterestEntity>> requestStatusInterest() {
        return trendsRepository.requestStatusInterest();
    }

    @Override
    public Observable<Map<String, Boolean>> requestNoInterest(String uri, String status_id, String is_main_content, String recommend_user) {
        // All four string arguments, including is_main_content, are forwarded exactly as the
        // caller passed them.
        return trendsRepository.requestNoInterest(uri, status_id, is_main_content, recommend_user);
    }

    @Override
    public Observable<Map<String, Boolean>> judgeIdentity(String id, int type, List<String> identities) {
        // The identities list itself is passed on; this method makes no copy.
        return trendsRepository.judgeIdentity(id, type, identities);
    }

    @Override
    public Observable<AllIdentitiesInfo> requestIdentityInfo() {
        // Emits the same AllIdentitiesInfo type as requestAllIdentitiesInfo, but through a
        // separate repository method.
        return trendsRepository.requestIdentityInfo();
    }

    @Override
    public Observable<ArrayList<InterestEntity>> requestInterestListV1(String uri) {
        return trendsRepository.requestInterestListV1(uri);
    }

    @Override
    public Observable<VisibleTagRuleEntity> requestVisibleTagRule() {
        return trendsRepository.requestVisibleTagRule();
    }
}
