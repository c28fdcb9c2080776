/*
 * Wraps the feed, identity, blocking and interest endpoints of TrendsApi and UserApi on the stars
 * base URL, and returns their Observables. Most methods pass their arguments straight through.
 * requestTimeline, blockUser, requestNoInterest and judgeIdentity first build a parameter map and
 * add the optional keys only when a value is present. The class holds no state, so each call
 * creates a fresh API proxy.
 */
package com.calvitia.ahh.usercenter.repository;

import android.text.TextUtils;

import com.calvitia.ahh.data.protocol.LocationEntity;
import com.calvitia.ahh.data.protocol.TrendEntity;
import com.calvitia.ahh.data.protocol.TrendsIdentityResponse;
import com.calvitia.ahh.data.protocol.VisibleTagRuleEntity;
import com.calvitia.ahh.usercenter.data.api.TrendsApi;
import com.calvitia.ahh.usercenter.data.api.UserApi;
import com.calvitia.ahh.usercenter.data.protocol.AllIdentitiesInfo;
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity;
import com.calvitia.ahh.usercenter.data.protocol.MyIdentityInfo;
import com.calvitia.ahh.usercenter.data.protocol.PostTrendEntity;
import com.calvitia.ahh.usercenter.data.protocol.SearchIdentityResponseEntity;
import com.calvitia.module.baselibrary.common.Constants;
import com.calvitia.module.baselibrary.config.AppConfig;
import com.calvitia.module.baselibrary.data.net.RetrofitFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class TrendsRepository {

    /**
     * Because the constructor is package-private, code outside this package gets instances through
     * injection or the factory in this package.
     */
    @Inject
    TrendsRepository() {
    }

    public Observable<TrendsIdentityResponse> requestIdentities() {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(TrendsApi.class)
                .requestIdentities();
    }

    public Observable<Map<String, Boolean>> putIdentities(AllIdentitiesInfo identitiesInfo) {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(TrendsApi.class)
                .putIdentities(identitiesInfo);
    }

    public Observable<TrendEntity> postTrend(PostTrendEntity postTrendEntity) {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(TrendsApi.class)
                .postTrend(postTrendEntity);
    }

    /**
     * The cursor and the page size are both sent as Long values.
     */
    public Observable<List<TrendEntity>> requestTimeline(long before, int size) {
        Map<String, Long> params = new HashMap<>();
        // A cursor of zero or less is left out, so the request carries no "before" bound.
        if (before > 0) {
            params.put("before", new Long(before));
        }
        // A size of zero or less falls back to Constants.DEFAULT_PAGE_SIZE. For example,
        // requestTimeline(0, 0) sends only size = DEFAULT_PAGE_SIZE.
        if (size > 0) {
            params.put("size", new Long(size));
        } else {
            params.put("size", new Long(Constants.DEFAULT_PAGE_SIZE));
        }
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(TrendsApi.class)
                .requestTimeline(params);
    }

    public Observable<TrendEntity> deleteTrend(long feedid) {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(TrendsApi.class)
                .deleteTrend(feedid);
    }

    /**
     * The location update goes through UserApi, not TrendsApi, on the same base URL.
     */
    public Observable<LocationEntity> updateLocation(LocationEntity locationEntity) {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(UserApi.class)
                .updateLocation(locationEntity);
    }

    public Observable<SearchIdentityResponseEntity> searchIdentities(String text, int type) {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(TrendsApi.class)
                .searchIdentities(text, type);
    }

    public Observable<AllIdentitiesInfo> requestAllIdentitiesInfo() {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(TrendsApi.class)
                .requestAllIdentitiesInfo();
    }

    /**
     * Null flags and a null level are left out of the map. The user id and the identity list are
     * always put, even when null, because a HashMap accepts null values.
     */
    public Observable<Map<String, Boolean>> blockUser(String userId,
                                                      Integer actualLevel,
                                                      Boolean isBlockUser,
                                                      Boolean isBlockIdentity,
                                                      List<String> identities) {
        Map<String, Object> params = new HashMap<>();

        params.put("block_user_id", userId);
        if (actualLevel != null) {
            params.put("actual_level", actualLevel);
        }
        if (isBlockUser != null) {
            params.put("is_block_user", isBlockUser);
        }
        if (isBlockIdentity != null) {
            params.put("is_block_identity", isBlockIdentity);
        }
        params.put("block_identity", identities);
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(TrendsApi.class)
                .blockUser(params);
    }

    public Observable<Map<String, String>> setRecommendIdentity(List<MyIdentityInfo> identitiesJson) {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(TrendsApi.class)
                .setRecommendIdentity(identitiesJson);
    }

    public Observable<List<MyIdentityInfo>> getRecommendIdentity(String gender) {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(TrendsApi.class)
                .getRecommendIdentity(gender);

    }

    public Observable<Map<String, Boolean>> sendDriftBottle(PostTrendEntity postTrendEntity) {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(TrendsApi.class)
                .sendDriftBottle(postTrendEntity);
    }


    public Observable<List<InterestEntity>> requestStatusInterest() {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(TrendsApi.class)
                .requestStatusInterest();
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so each non-empty argument turns on its own
     * flag. When every argument is empty, an empty map is sent.
     */
    public Observable<Map<String, Boolean>> requestNoInterest(String blockUserId,
                                                              String blockIdentity,
                                                              String objectionReason,
                                                              String objectionUserId) {
        Map<String, Object> param = new HashMap<>();
        if (!TextUtils.isEmpty(blockUserId)) {
            param.put("is_block_user", true);
            param.put("block_user_id", blockUserId);
        }

        if (!TextUtils.isEmpty(blockIdentity)) {
            param.put("is_block_identity", true);
            param.put("block_identity", blockIdentity);
        }

        // The objection step runs last, so when both blockUserId and objectionReason are
        // non-empty, "block_user_id" ends up holding objectionUserId. For example, ("a", null,
        // "spam", "b") sends is_block_user true, is_objection true and block_user_id "b".
        if (!TextUtils.isEmpty(objectionReason)) {
            param.put("is_objection", true);
            param.put("objection_reason", objectionReason);
            param.put("block_user_id", objectionUserId);
        }

        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(UserApi.class)
                .requestNoInterest(param);
    }

    /**
     * Uses the same blockUser endpoint, but always sends the level and the identity list and sets
     * no is_block flags. The int level is boxed into the map.
     */
    public Observable<Map<String, Boolean>> judgeIdentity(String blockUserId,
                                                          int actualLevel,
                                                          List<String> identities) {
        Map<String, Object> param = new HashMap<>();
        param.put("block_user_id", blockUserId);
        param.put("actual_level", actualLevel);
        param.put("block_identity", identities);

        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(TrendsApi.class)
                .blockUser(param);
    }

    public Observable<AllIdentitiesInfo> requestIdentityInfo() {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(TrendsApi.class)
                .requestIdentityInfo();
    }

    /**
     * The search key is passed to UserApi as given, and the result is typed as a concrete
     * ArrayList.
     */
    public Observable<ArrayList<InterestEntity>> requestInterestListV1(String searchKey) {

        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(UserApi.class)
                .requestInterestListV1(searchKey);
    }

    public Observable<VisibleTagRuleEntity> requestVisibleTagRule() {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(TrendsApi.class)
                .requestVisibleTagRule();
    }
}
