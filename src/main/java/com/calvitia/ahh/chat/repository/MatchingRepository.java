/*
 * Matching calls, all through MatchingApi on the base URL. Most return the server's BaseResp
 * wrapper untouched. requestLatestMessage instead unwraps it with BaseFunc, so callers receive the
 * payload directly. requestMatchingItems fills in paging options with defaults before the call.
 */
package com.calvitia.ahh.chat.repository;

import com.calvitia.ahh.chat.data.MatchingApi;
import com.calvitia.ahh.data.protocol.controls.ControlEntity;
import com.calvitia.ahh.data.protocol.matching.MatchRequestEntity;
import com.calvitia.ahh.data.protocol.matching.MatchRequestResponseEntity;
import com.calvitia.ahh.data.protocol.matching.MatchingItemsResponse;
import com.calvitia.ahh.data.protocol.matching.PurposeListResponseEntity;
import com.calvitia.ahh.data.protocol.matching.PurposeResponseEntity;
import com.calvitia.ahh.data.protocol.matching.UnReadMessage;
import com.calvitia.module.baselibrary.config.AppConfig;
import com.calvitia.module.baselibrary.data.net.RetrofitFactory;
import com.calvitia.module.baselibrary.data.protocol.BaseResp;
import com.calvitia.module.baselibrary.data.protocol.CommonResponse;
import com.calvitia.module.baselibrary.rx.BaseFunc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class MatchingRepository {


    @Inject
    public MatchingRepository() {
    }

    /**
     * expr is passed straight to MatchingApi, not placed in a map.
     */
    public Observable<BaseResp<List<ControlEntity>>> searchControl(String expr) {
        return RetrofitFactory.shared(AppConfig.Network.getBaseUrl()).create(MatchingApi.class).searchControl(expr);
    }

    public Observable<BaseResp<PurposeListResponseEntity>> searchPurpose(String expr) {
        return RetrofitFactory.shared(AppConfig.Network.getBaseUrl()).create(MatchingApi.class).searchPurpose(expr);
    }

    public Observable<BaseResp<PurposeResponseEntity>> requestTemplateBySeq(String seq) {
        return RetrofitFactory.shared(AppConfig.Network.getBaseUrl()).create(MatchingApi.class).requestTemplateBySeq(seq);
    }

    public Observable<BaseResp<MatchRequestResponseEntity>> requestMatching() {
        return RetrofitFactory.shared(AppConfig.Network.getBaseUrl()).create(MatchingApi.class).requestMatching();
    }

    /**
     * 改变匹配状态
     */
    public Observable<CommonResponse> changeMatchingState(String match_no, int state) {
        // match_no identifies the request; the new state is sent as the single integer "state"
        // entry.
        Map<String, Integer> map = new HashMap<>();
        map.put("state", state);
        return RetrofitFactory.shared(AppConfig.Network.getBaseUrl()).create(MatchingApi.class).changeMatchingState(match_no, map);

    }

    /**
     * 请求所有的matching item
     */
    public Observable<BaseResp<MatchingItemsResponse>> requestMatchingItems(String id, long before, long after, int size) {
        // before and after are added only when positive. size falls back to 25 when it is zero or
        // negative. Example: before=0, after=900, size=0 gives {after:900, size:25}.
        Map<String, Long> options = new HashMap<>();
        if (before > 0) {
            options.put("before", before);
        }
        if (after > 0) {
            options.put("after", after);
        }
        if (size > 0) {
            options.put("size", (long) size);
        } else {
            options.put("size", (long) 25);
        }

        return RetrofitFactory.shared(AppConfig.Network.getBaseUrl()).create(MatchingApi.class)
                .requestMatchingItems(id, options);
    }

    // 获取最新的一条消息
    public Observable<UnReadMessage> requestLatestMessage(String matchId) {
        // flatMap with BaseFunc turns each BaseResp into an Observable of its payload, which is
        // why this method returns UnReadMessage rather than the wrapper.
        return RetrofitFactory.shared(AppConfig.Network.getBaseUrl()).create(MatchingApi.class)
                .requestLatestMessage(matchId)
                .flatMap(new BaseFunc<>());
    }

    /**
     * 请求所有最新的match item
     */
    public Observable<BaseResp<MatchingItemsResponse>> requestNewerMatchingItems(String id,
                                                                                 long after) {
        // after is passed unfiltered, so zero or negative values reach MatchingApi unchanged.
        return RetrofitFactory.shared(AppConfig.Network.getBaseUrl()).create(MatchingApi.class)
                .requestNewerMatchingItems(id, after);
    }

    public Observable<BaseResp<MatchRequestEntity>> requestMatchingDetails(String id) {
        return RetrofitFactory.shared(AppConfig.Network.getBaseUrl()).create(MatchingApi.class)
                .requestMatchingDetails(id);
    }

    /**
     * 请求历史列表
     */
    public Observable<BaseResp<ArrayList<MatchRequestEntity>>> requestHistroyMatching() {
        return RetrofitFactory.shared(AppConfig.Network.getBaseUrl()).create(MatchingApi.class)
                .requestHistroyMatching();
    }

}
