/*
 * Builds request parameters for question-and-answer messaging calls and passes them to a
 * MessageApi proxy that RetrofitFactory.shared creates for the stars base URL. It returns each
 * Observable without subscribing to it. There is no shared state, so the base URL is looked up and
 * the proxy is created again on every call.
 */
package com.calvitia.ahh.usercenter.repository;

import com.calvitia.ahh.data.protocol.AnswerEntity;
import com.calvitia.ahh.data.protocol.QuestionEntity;
import com.calvitia.ahh.data.protocol.QuestionListEntity;
import com.calvitia.ahh.usercenter.data.api.MessageApi;
import com.calvitia.module.baselibrary.config.AppConfig;
import com.calvitia.module.baselibrary.data.net.RetrofitFactory;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class MessageRepository {

    @Inject
    public MessageRepository() {
    }

    public Observable<QuestionListEntity> requestQuestionList(String qType, long cursor, long size,
                                                              String userIdForPublic) {
        Map<String, Object> params = new HashMap<>();
        params.put("q_type", qType);
        params.put("cursor", cursor);
        params.put("size", size);
        // A null public user id leaves the key out, so no user filter is sent.
        if (userIdForPublic != null) {
            // The id must be numeric: "42" is sent as 42L, while text such as "abc" makes
            // Long.parseLong throw NumberFormatException before any request is built.
            params.put("user_id_for_public", Long.parseLong(userIdForPublic));
        }
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(MessageApi.class)
                .requestQuestionList(params);
    }

    public Observable<QuestionEntity> createQuestion(String content, long toUserId) {
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        params.put("to_user_id", toUserId);

        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(MessageApi.class)
                .createQuestion(params);
    }

    public Observable<QuestionEntity> requestQuestion(long qid) {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(MessageApi.class)
                .requestQuestion(qid);
    }

    /**
     * The map is typed String to String because the only value is the ask key, which is sent under
     * "key".
     */
    public Observable<QuestionEntity> bindQuestion(String ask_key) {
        Map<String, String> params = new HashMap<>();
        params.put("key", ask_key);

        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(MessageApi.class)
                .bindQuestion(params);
    }

    /**
     * The question id is passed to the API as its own argument, apart from the map, so the body
     * carries only the visibility flag and the reply text.
     */
    public Observable<AnswerEntity> replyAnswer(long qid, boolean isPublic, String content) {
        Map<String, Object> params = new HashMap<>();
        params.put("is_public", isPublic);
        params.put("content", content);

        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(MessageApi.class)
                .replyAnswer(qid, params);
    }

    /**
     * The share type is sent as given under "share_type", and the response body stays untyped as
     * Object.
     */
    public Observable<Object> countClick(String shareType) {
        Map<String, String> params = new HashMap<>();
        params.put("share_type",shareType);

        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(MessageApi.class)
                .countClick(params);
    }
}
