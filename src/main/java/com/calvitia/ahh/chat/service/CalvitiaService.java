package com.calvitia.ahh.chat.service;

import com.calvitia.ahh.chat.data.protocol.CalvitiaAddrEntity;
import com.calvitia.ahh.data.protocol.matching.CalvitiaUpdateEntity;
import com.calvitia.ahh.data.protocol.matching.CalvitiaUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * This mirrors CalvitiaRepository method for method. Here requestCalvitiaUpdateItems takes the raw
 * before, after and size, while the repository drops non-positive bounds before it builds the
 * request.
 */
public interface CalvitiaService {

    /**
     * 获取推荐的作者列表
     */
    Observable<ArrayList<CalvitiaUser>> selectAllAuthor();

    /**
     * 查找作者
     *
     * @param search
     */
    Observable<List<CalvitiaUser>> search(String search);

    /**
     * 关注状态请求
     *
     * @param userId
     */
    Observable<Map<String, Boolean>> requestSubscriptionState(String userId);

    /**
     * 关注作者
     *
     * @param authorId
     */
    Observable<Map<String, Boolean>> subscriptionAuthor(String authorId);

    /**
     * 取消关注作者
     *
     * @param authorId
     */
    Observable<Map<String, Boolean>> unSubscriptionAuthor(String authorId);

    /**
     * 拿到动态信息
     *
     * @param before
     * @param after
     * @param size
     */
    Observable<List<CalvitiaUpdateEntity>> requestCalvitiaUpdateItems(long before, long after, int size);

    /**
     * 请求Weavi支持的地址
     */
    Observable<CalvitiaAddrEntity> requestCalvitiaAddr();

    /**
     * 获取相同识别标示的用户数量
     */
    Observable<Map<String, Integer>> requestSameIdentityCount();
}
