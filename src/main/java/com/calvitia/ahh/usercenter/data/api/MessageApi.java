package com.calvitia.ahh.usercenter.data.api;

import com.calvitia.ahh.data.protocol.AnswerEntity;
import com.calvitia.ahh.data.protocol.QuestionEntity;
import com.calvitia.ahh.data.protocol.QuestionListEntity;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 消息模块相关的接口
 */

public interface MessageApi  {


    /**
     * 申请匿名
     *
     * @return
     */
    @POST("/api/v1/questions")
    Observable<QuestionEntity> createQuestion(@Body Map<String, Object> params);


    /**
     * 查询所有question列表
     *
     * @return
     */
    @GET("/api/v1/questions")
    Observable<QuestionListEntity> requestQuestionList(@QueryMap Map<String, Object> params);

    /**
     * 获取消息
     */
    @GET("/api/v1/questions/{question_id}")
    Observable<QuestionEntity> requestQuestion(@Path("question_id") long question_id);

    /**
     * 记录分享链接和二维码的点击数
     */
    @POST("/api/v1/questions_share_stats/count_incr")
    Observable<Object> countClick(@Body Map<String, String> param);

    /**
     * 回复问题  匿名界面
     */
    @POST("/api/v1/questions/{question_id}/answer")
    Observable<AnswerEntity> replyAnswer(@Path("question_id") long question_id, @Body Map<String, Object> map);
    /**
     * 绑定问题和用户
     */
    @POST("/api/v1/questions/bind")
    Observable<QuestionEntity> bindQuestion(@Body Map<String, String> map);
}
