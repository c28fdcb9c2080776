/*
 * Declares the trends operations: posting, listing and deleting trends, reading and writing
 * identities and recommended identities, blocking users, updating location, sending drift bottles,
 * and fetching interests and the visible tag rule. Each method returns an RxJava 1 Observable of
 * its reply type, from a domain entity to a plain Map of flags. TrendsServiceImpl implements every
 * method by handing its arguments unchanged to TrendsRepository.
 */
package com.calvitia.ahh.usercenter.service;

import com.calvitia.ahh.data.protocol.LocationEntity;
import com.calvitia.ahh.data.protocol.TrendEntity;
import com.calvitia.ahh.data.protocol.TrendsIdentityResponse;
import com.calvitia.ahh.data.protocol.VisibleTagRuleEntity;
import com.calvitia.ahh.usercenter.data.protocol.AllIdentitiesInfo;
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity;
import com.calvitia.ahh.usercenter.data.protocol.MyIdentityInfo;
import com.calvitia.ahh.usercenter.data.protocol.PostTrendEntity;
import com.calvitia.ahh.usercenter.data.protocol.SearchIdentityResponseEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;

public interface TrendsService {
    Observable<TrendsIdentityResponse> requestIdentities();

    Observable<TrendEntity> postTrend(PostTrendEntity trendEntity);

    Observable<List<TrendEntity>> requestTimeline(long timestamp, int limit);

    Observable<TrendEntity> deleteTrend(long id);

    Observable<LocationEntity> updateLocation(LocationEntity location);

    Observable<SearchIdentityResponseEntity> searchIdentities(String name, int type);

    /**
     * Returns the same AllIdentitiesInfo type that putIdentities accepts, so a caller can read,
     * edit and send back one object.
     */
    Observable<AllIdentitiesInfo> requestAllIdentitiesInfo();

    Observable<Map<String, Boolean>> putIdentities(AllIdentitiesInfo allIdentitiesInfo);

    /**
     * time, blockComment and blockApply are boxed types, so each may be null, which a primitive
     * int or boolean could not be.
     */
    Observable<Map<String, Boolean>> blockUser(String target, Integer time, Boolean blockComment, Boolean blockApply, List<String> delTrends);

    Observable<Map<String, String>> setRecommendIdentity(List<MyIdentityInfo> array);

    /**
     * Returns the same List<MyIdentityInfo> shape that setRecommendIdentity takes, though the
     * setter answers with a String-to-String map.
     */
    Observable<List<MyIdentityInfo>> getRecommendIdentity(String uri);

    Observable<Map<String, Boolean>> sendDriftBottle(PostTrendEntity trendEntity);

    Observable<List<InterestEntity>> requestStatusInterest();

    Observable<Map<String, Boolean>> requestNoInterest(String uri, String status_id, String is_main_content, String recommend_user);

    Observable<Map<String, Boolean>> judgeIdentity(String id, int type, List<String> identities);

    Observable<AllIdentitiesInfo> requestIdentityInfo();

    Observable<ArrayList<InterestEntity>> requestInterestListV1(String uri);

    Observable<VisibleTagRuleEntity> requestVisibleTagRule();
}
