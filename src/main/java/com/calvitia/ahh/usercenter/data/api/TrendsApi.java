/*
 * Declares the trend and identity endpoints for Retrofit. Each method maps to one HTTP verb and
 * path and returns an RxJava Observable for its response. Request bodies such as PostTrendEntity,
 * identity lists and maps are serialized by the Retrofit instance's converter. Query maps turn
 * each entry into one query parameter, so requestTimeline with {"before": 100} sends before=100.
 * No response here is wrapped in BaseResp, so callers read each result type directly. postTrend
 * and sendDriftBottle send the same PostTrendEntity body to different paths with different verbs.
 */
package com.calvitia.ahh.usercenter.data.api;

import com.calvitia.ahh.data.protocol.TrendEntity;
import com.calvitia.ahh.data.protocol.TrendsIdentityResponse;
import com.calvitia.ahh.data.protocol.VisibleTagRuleEntity;
import com.calvitia.ahh.usercenter.data.protocol.AllIdentitiesInfo;
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity;
import com.calvitia.ahh.usercenter.data.protocol.MyIdentityInfo;
import com.calvitia.ahh.usercenter.data.protocol.PostTrendEntity;
import com.calvitia.ahh.usercenter.data.protocol.SearchIdentityResponseEntity;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 动态模块相关的api
 *
 */
public interface TrendsApi {

    /**
     * Takes no parameters and returns the same AllIdentitiesInfo type that requestIdentityInfo
     * reads from another path and that putIdentities sends back as its body. A change to that
     * class affects all three calls.
     */
    @GET("/api/v1/user_identity/all_identities_info")
    Observable<AllIdentitiesInfo> requestAllIdentitiesInfo();

    /**
     * 获取动态时间线
     *
     * @return
     */
    @GET("/api/v1/status/timeline")
    Observable<List<TrendEntity>> requestTimeline(@QueryMap Map<String, Long> params);

    /**
     * 删除一条动态
     *
     * @return
     */
    @DELETE("/api/v1/status/message/{sequence}")
    Observable<TrendEntity> deleteTrend(@Path("sequence") long sequence);


    /**
     * 发送动态
     *
     * @return
     */
    @POST("/api/v1/status/message")
    Observable<TrendEntity> postTrend(@Body PostTrendEntity mTrendsEntity);

    /**
     * 发送漂流瓶
     *
     * @param mTrendsEntity
     * @return
     */
    @PUT("/api/v1/dialog/is_send_group_msg")
    Observable<Map<String, Boolean>> sendDriftBottle(@Body PostTrendEntity mTrendsEntity);

    /**
     * 获取tab信息
     *
     * @return
     */
    @GET("/api/v1/status/identities")
    Observable<TrendsIdentityResponse> requestIdentities();

    /**
     * 查找身份
     *
     * @return
     */
    @GET("/api/v1/sys_config/default_identities")
    Observable<SearchIdentityResponseEntity> searchIdentities(@Query("identity_name") String identity_name,
                                                              @Query("limit") int limit);


    /**
     * 获取别人如何识别我
     *
     * @return
     */
    @GET("/api/v1/user_identity/get_identity_info")
    Observable<AllIdentitiesInfo> requestIdentityInfo();

    /**
     * 获取感兴趣的列表
     *
     * @return
     */
    @GET("/api/v1/status/interest")
    Observable<List<InterestEntity>> requestStatusInterest();

    /**
     * 设置和修改身份
     *
     * @return
     */
    @PUT("/api/v1/user_identity/set_identity")
    Observable<Map<String, Boolean>> putIdentities(@Body AllIdentitiesInfo allIdentitiesInfo);

    /**
     * 更新历史的日志
     *
     * @return
     */
    @GET("/api/v1/recommend/update_recommend_history_log")
    Observable<Map<String, String>> updateRecommendHistoryLog(@Query("id") long id,
                                                              @Query("interest_action_type") String type);

    /**
     * 获取可见标签规则
     *
     * @return
     */
    @GET("/api/v1/interest/get_visible_tag_rule")
    Observable<VisibleTagRuleEntity> requestVisibleTagRule();

    /**
     * 获取推荐的身份
     *
     * @return
     */
    @GET("/api/v1/recommend_identity/get_recommend_identity")
    Observable<List<MyIdentityInfo>> getRecommendIdentity(@Query("identity") String identity);

    /**
     * 设置推荐的身份
     *
     * @return
     */
    @PUT("/api/v1/recommend_identity/set_recommend_identity")
    Observable<Map<String, String>> setRecommendIdentity(@Body List<MyIdentityInfo> myIdentityInfos);

    /**
     * 屏蔽掉某个用户的动态
     */
    @POST("/api/v1/user_identity/block_user")
    Observable<Map<String, Boolean>> blockUser(@Body Map<String, Object> map);

}
