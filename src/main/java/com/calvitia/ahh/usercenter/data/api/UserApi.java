/*
 * Declares the user-center endpoints for Retrofit, each returning an RxJava Observable. login and
 * requestSMSCode send form-encoded fields, while the other POST and PUT calls serialize their body
 * through the configured converter. Response shapes differ by method: some are wrapped in
 * BaseResp, some return CommonResponse, and others return bare maps, lists or entities, so callers
 * unwrap each one separately. Every path begins with a slash, so Retrofit resolves it against the
 * host root of the base URL. deleteJPushAlias adds a caller-supplied Authorization header to a
 * fixed Accept header. deleteTrend maps to the same DELETE path as the one in TrendsApi.
 */
package com.calvitia.ahh.usercenter.data.api;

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
import com.calvitia.ahh.usercenter.data.protocol.ThirdPartyLoginParams;
import com.calvitia.ahh.usercenter.data.protocol.BlockUserInfo;
import com.calvitia.ahh.usercenter.data.protocol.ClassifyIdentityEntity;
import com.calvitia.ahh.usercenter.data.protocol.ClassifyRecommendInterestEntity;
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity;
import com.calvitia.ahh.usercenter.data.protocol.SMSCode;
import com.calvitia.ahh.usercenter.data.protocol.StatusReceiverMemberResponse;
import com.calvitia.ahh.usercenter.data.protocol.StatusReceiverResponse;
import com.calvitia.ahh.usercenter.data.protocol.UserFansResponse;
import com.calvitia.ahh.usercenter.data.protocol.UserListResponse;
import com.calvitia.ahh.usercenter.data.protocol.VoteStatus;
import com.calvitia.module.baselibrary.data.protocol.BaseResp;
import com.calvitia.module.baselibrary.data.protocol.CommonResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 用户中心相关接口
 *
 */
public interface UserApi {

    /**
     * 登录
     *
     * @param map 登录参数
     * @return AccessToken
     */
    @FormUrlEncoded
    @POST("/oauth/token")
    Observable<AccessToken> login(@FieldMap Map<String, String> map);


    /**
     * 获取短信验证码
     *
     * @param phone 电话
     * @return
     */
    @FormUrlEncoded
    @POST("/api/sms/requestcode")
    Observable<BaseResp<SMSCode>> requestSMSCode(@Field("phone") String phone);


    /**
     * 获取个人信息
     * param id 指定用户id
     *
     * @return
     */
    @GET("/api/users/info")
    Observable<BaseResp<UserInfo>> getUserInfo(@Query("id") String id);

    /**
     * 设置推荐的兴趣
     *
     * @return
     */
    @PUT("/api/v1/recommend_interest/set_recommend_interest_v1")
    Observable<Map<String, Boolean>> putRecommendInterestsV1(@Body List<Map<String, String>> list);

    /**
     * 获取推荐标签
     *
     * @return
     */
    @GET("/api/v1/recommend_interest/get_recommend_interest_v1")
    Observable<List<InterestEntity>> requestRecommendInterestV1(@Query("interest") String myInterest);

    /**
     * 更新个人信息
     *
     * @param params
     * @return
     */
    @POST("/api/users/info")
    Observable<BaseResp<UserInfo>> updateUserInfo(@Body Map<String, Object> params);

    /**
     * 更新备注
     *
     * @param params
     * @return
     */
    @PUT("/api/users/{userId}/remark")
    Observable<CommonResponse> updateRemark(@Path("userId") String userId, @Body Map<String, String> params);

    /**
     * 获取用户关注的人的信息
     *
     * @return
     */
    @GET("/api/users/sessions")
    Observable<BaseResp<UserListResponse>> requireUserList();


    /**
     * 获取关注的人的所有信息
     *
     * @return
     */
    @GET("/api/v1/users/sessions")
    Observable<BaseResp<UserListResponse>> requireUserListV2();

    /**
     * 更新位置信息
     *
     * @return
     */
    @POST("/api/v1/userextra/location")
    Observable<LocationEntity> updateLocation(@Body LocationEntity location);


    /**
     * 用户关注一个人
     *
     * @param userId
     * @return
     */
    @POST("/api/users/{userId}/follow")
    Observable<CommonResponse> follow(@Path("userId") String userId);

    /**
     * 取消关注
     *
     * @param userId
     * @return
     */
    @POST("/api/users/{userId}/unfollow")
    Observable<CommonResponse> unFollow(@Path("userId") String userId);

    /**
     * 获取推荐标签
     *
     * @return
     */
    @GET("/api/users/tags/picked")
    Observable<BaseResp<ArrayList<String>>> requestRecommandTags();

    /**
     * 删除取消关注
     *
     * @return
     */
    @DELETE("/api/users/sessions/{userId}")
    Observable<CommonResponse> deleteUnFollowUser(@Path("userId") String userId);

    /**
     * 隐藏群组
     *
     * @return
     */
    @GET("/api/v1/rooms/hide_room")
    Observable<Map> hideRoom(@Query("sequence") long sequence);

    /**
     * 开关某一个关注的和新状态通知
     *
     * @param userId
     * @param params
     * @return
     */
    @POST("/api/users/{userId}/notification")
    Observable<CommonResponse> toggleNotification(@Path("userId") String userId, @Body Map<String, Boolean> params);

    /**
     * Same parameters and response type as toggleNotification, but the call posts to the
     * friend-circle member path, so the caller chooses which setting changes. The userId is
     * URL-encoded into the path, and the map keys are whatever the caller puts in the body.
     */
    @POST("/api/v1/friend_circle_member/{userId}/notification")
    Observable<CommonResponse> toggleCircleFriendNotification(@Path("userId") String userId, @Body Map<String, Boolean> params);

    /**
     * 获取用户tags
     *
     * @return
     */
    @GET("/api/users/tags")
    Observable<BaseResp<ArrayList<String>>> requestUserTags(@Query("user") String userId);

    /**
     * 更新个人tags
     *
     * @return
     */
    @POST("/api/users/tags")
    Observable<BaseResp<ArrayList<String>>> updateMineTags(@Body Map<String, List<String>> params);

    /**
     * 获取我对其它人的备注
     *
     * @return
     */
    @GET("/api/v1/users/my_remarks")
    Observable<Map<String, String>> requestRemarks();

    /**
     * 获取用户最新的三条消息
     *
     * @return
     */
    @GET("/api/v1/messages/latest3")
    Observable<BaseResp<ArrayList<UnReadMessage>>> requestLatestThreeMessages(@Query("user") String userId);

    /**
     * 搜索用户
     *
     * @param keyword
     * @return
     */
    @GET("/api/users/asearch")
    Observable<BaseResp<UserListResponse>> searchUserList(@Query("keyword") String keyword);

    /**
     * 搜索用户/群组/标签
     *
     * @param keyword
     * @return
     */
    @GET("/api/users/search_all")
    Observable<BaseResp<Map<String, List<UserInfo>>>> searchAll(@Query("keyword") String keyword);

    /**
     * 获取联系人
     *
     * @return
     */
    @GET("/api/users/contact")
    Observable<BaseResp<Map<String, List<UserInfo>>>> requestFollowing();

    /**
     * 获取关注的好友列表
     *
     * @return
     */
    @GET("/api/users/following")
    Observable<BaseResp<ArrayList<UserInfo>>> requestFriendList();

    /**
     * 是否开通了漂流瓶
     *
     * @return
     */
    @GET("/api/v1/dialog/is_dialoging")
    Observable<Map<String, Boolean>> requestIsDialoging();

    /**
     * 请求匹配
     *
     * @return
     */
    @GET("/api/v1/match/request")
    Observable<BaseResp<MatchRequestResponseEntity>> requestMatching();

    /**
     * 查看发送漂流瓶的人的匹配状态
     *
     * @return
     */
    @GET("/api/v1/match/request/running")
    Observable<BaseResp<ArrayList<MatchRequestEntity>>> requestRunning();

    /**
     * 更改发送信息的状态
     *
     * @return
     */
    @POST("/api/v1/match/request/{matchingId}")
    Observable<CommonResponse> changeMatchingState(@Path("matchingId") String matchingId, @Body Map<String, Integer> params);

    /**
     * 获取用户的投票信息
     *
     * @return
     */
    @GET("/api/v1/users/{userId}/vote")
    Observable<BaseResp<VoteStatus>> requestVote(@Path("userId") String userId);

    /**
     * 同意eula
     *
     * @return
     */
    @POST("/api/users/agreeeula")
    Observable<CommonResponse> agreeEula();

    /**
     * 反对投票
     *
     * @return
     */
    @POST("/api/v1/users/{userId}/vote/down")
    Observable<BaseResp<VoteStatus>> voteDown(@Path("userId") String userId);

    /**
     * 赞成投票
     *
     * @return
     */
    @POST("/api/v1/users/{userId}/vote/up")
    Observable<BaseResp<VoteStatus>> voteUp(@Path("userId") String userId);

    /**
     * 获取陌生人推送设置
     *
     * @return
     */
    @GET("/api/v1/push_settings/stranger_setting")
    Observable<Object> requestStrangerSetting();


    /**
     * 切换陌生人推送设置
     *
     * @return
     */
    @POST("/api/v1/push_settings/toggle_stranger_setting")
    Observable<Object> requestToggleStrangerSetting();

    /**
     * 返回好友圈列表
     *
     * @return
     */
    @GET("/api/v1/following/get_status_receivers")
    Observable<StatusReceiverResponse> requestStatusReceivers(@Query("rule") String rule);

    /**
     * 返回好友圈成员列表
     *
     * @return
     */
    @GET("/api/v1/following/get_friend_circle_members")
    Observable<StatusReceiverMemberResponse> requestFriendCircleMemberList();

    /**
     * 获取动态
     *
     * @return
     */
    @GET("/api/v1/status/message")
    Observable<List<TrendEntity>> requestTrends(@QueryMap Map<String, Long> params);

    /**
     * 删除一条动态
     *
     * @return
     */
    @DELETE("/api/v1/status/message/{sequence}")
    Observable<TrendEntity> deleteTrend(@Path("sequence") long sequence);

    /**
     * 获取动态列表
     *
     * @param userId
     * @return
     */
    @GET("/api/v1/status/status_list")
    Observable<List<Map>> requestStatusList(@Query("user_id") String userId,
                                            @Query("before") long before,
                                            @Query("size") int size);

    /**
     * 获取感兴趣的内容
     *
     * @return
     */
    @GET("/api/v1/interest/get_interest_list_v1")
    Observable<ArrayList<InterestEntity>> requestInterestListV1(@Query("user_id") String userId);

    /**
     * 获取感兴趣的内容 V2
     *
     * @return
     */
    @GET("/api/v1/interest/get_interest_list_v2")
    Observable<ArrayList<InterestEntity>> requestInterestListV2(@Query("user_id") String userId);

    /**
     * 请求黑名单列表
     *
     * @return
     */
    @GET("/api/v1/blacklist/get_black_list")
    Observable<Map<String, List<Long>>> requestBlackList();

    /**
     * 请求黑名单列表 - 新的格式
     *
     * @return
     */
    @GET("/api/v1/blacklist/get_black_list_v1")
    Observable<List<BlockUserInfo>> requestBlackListV1();

    /**
     * 标签的具体信息
     *
     * @param tagName
     * @return
     */
    @GET("/api/v1/interest/get_interest_detail")
    Observable<InterestEntity> requestInterestDetail(@Query("interest_name") String tagName);

    /**
     * 取消屏蔽
     *
     * @param tagName
     * @return
     */
    @GET("/api/v1/interest/cancel_block_interest")
    Observable<Map<String, Boolean>> cancelShieldInterest(@Query("interest_name") String tagName);

    /**
     * 申请升级的接口
     *
     * @param data
     * @return
     */
    @POST("/api/v1/interest/apply_upgrade_interest")
    Observable<Map<String, Integer>> upgradeInterest(@Body Map<String, String> data);

    /**
     * 加入到黑名单
     * block_user_id 需要加入到黑名单的用户ID
     *
     * @param blackList
     */
    @GET("/api/v1/blacklist/add_block_user")
    Observable<Map<String, Boolean>> addToBlackList(@Query("block_user_id") String blackList);

    /**
     * 从黑名单移除
     * block_user_id 需要从黑名单移除的用户ID
     *
     * @return
     */
    @GET("/api/v1/blacklist/delete_block_user")
    Observable<Map<String, Boolean>> removeBlackList(@Query("block_user_id") String blackList);

    /**
     * 跟状态发送相关的 - 从这里拿到需要屏蔽的用户的数据
     *
     * @return
     */
    @GET("/api/v1/user_identity/block_user_list")
    Observable<List<BlockUserInfo>> requestNoInterestList();

    /**
     * 屏蔽某个用户的消息
     *
     * @param map
     * @return
     */
    @POST("/api/v1/interest/not_interest")
    Observable<Map<String, Boolean>> requestNoInterest(@Body Map<String, Object> map);

    /**
     * 清除屏蔽的用户
     *
     * @param userBlocked
     * @return
     */
    @GET("/api/v1/user_identity/remove_block_user")
    Observable<Map<String, Boolean>> cancelNoInterest(@Query("block_user_id") String userBlocked);

    /**
     * 设置兴趣
     *
     * @return
     */
    @PUT("/api/v1/interest/set_interest")
    Observable<Map<String, Boolean>> putInterests(@Body List<InterestEntity> interestEntities);

    /**
     * 清除一个兴趣
     *
     * @param tag 标签
     * @return
     */
    @GET("/api/v1/interest/remove_interest")
    Observable<Map<String, Boolean>> removeInterest(@Query("tag") String tag, @Query("reserve") boolean pinned);


    /**
     * 设定个人资料收集的状态
     *
     * @return
     */
    @PUT("/api/v1/versions/set_user_profile_collected")
    Observable<Map<String, Boolean>> putUserProfileCollected(@Body Map map);

    /**
     * 个人资料是否收集过
     *
     * @return
     */
    @GET("/api/v1/versions/is_user_profile_collected")
    Observable<Map<String, Boolean>> requestIsUserProfileCollected();

    /**
     * 退出群组
     *
     * @return
     */
    @POST("/api/v1/rooms/{room_id}/leave")
    Observable<Map<String, String>> leaveRoom(@Path("room_id") long roomId);

    /**
     * 加入群组
     *
     * @param params
     * @return
     */
    @POST("/api/v1/rooms/{room_id}/join")
    Observable<GroupUser> joinRoom(@Path("room_id") long room_id, @Body Map<String, String> params);

    /**
     * 举报群组
     *
     * @param params
     * @return
     */
    @POST("/api/v1/rooms/{room_id}/report")
    Observable<GroupReportResponse> reportRoom(@Path("room_id") long room_id, @Body Map<String, String> params);

    /**
     * 对用户提出异议
     *
     * @param params
     * @return
     */
    @POST("/api/users/{user_id}/objection")
    Observable<CommonResponse> objection(@Path("user_id") String userId, @Body Map<String, String> params);

    /**
     * 获取粉丝列表
     *
     * @param rule 查询条件
     * @return
     */
    @GET("/api/v1/following/get_following_list")
    Observable<UserFansResponse> requestFans(@Query("rule") String rule);

    /**
     * 设置分享二维码
     */
    @PUT("/api/v1/share_qr_code/set_share_qr_code")
    Observable<Map<String, Boolean>> setShareQrCode(@Query("share_user_id") String share_user_id, @Query("tag") String tag);

    /**
     * 获取用户的具体参数 - 比如性别 年龄等信息
     */
    @GET("/api/v1/userextra/")
    Observable<UserExtraInfo> requestExtra(@Query("user_id") long user_id);

    /**
     * 设定用户的动态为可读
     *
     * @param map
     * @return
     */
    @PUT("/api/v1/dialog/personal_status_change")
    Observable<Map<String, Boolean>> sendPersonalStatusChanged(@Body Map<String, String> map);

    /**
     * 获取分类之后的兴趣推荐的标签
     *
     * @return
     */
    @GET("/api/v1/recommend_interest/get_classify_recommend_interest_v1")
    Observable<List<ClassifyRecommendInterestEntity>> requestClassifyRecommendInterestV1();

    /**
     * 获取分类之后的推荐身份
     *
     * @return
     */
    @GET("/api/v1/recommend_identity/get_classify_recommend_identity")
    Observable<List<ClassifyIdentityEntity>> requestClassifyRecommendIdentity();

    /**
     * 删除推送别名
     *
     * @return
     */
    @DELETE("/v3/aliases/{alias_value}")
    @Headers("Accept: application/json")
    Observable<Object> deleteJPushAlias(@Header("Authorization") String authorization, @Path("alias_value") String aliasValue);



    /**
     * 第三方登录（抖音、支付宝）：授权码换取令牌
     */
    @POST("/oauth/third_party")
    Observable<BaseResp<AccessToken>> loginByThirdParty(@Body ThirdPartyLoginParams params);

    /**
     * 支付宝授权参数（服务端签名的 authInfo）
     */
    @GET("/api/v1/alipay/auth_info")
    Observable<BaseResp<String>> requestAlipayAuthInfo();
}
