/*
 * Builds Rx Observables for remote calls by creating a CalvitiaApi from RetrofitFactory.shared
 * with one of two base URLs. The subscription URL serves author listing and search, follow state,
 * follow and unfollow, and update paging. The stars URL serves the address and same-identity count
 * requests. The class keeps no state and needs no call order. Each method passes its arguments
 * through unchanged, except the update paging call, which first builds a query map.
 */
package com.calvitia.ahh.chat.repository;

import com.calvitia.ahh.chat.data.CalvitiaApi;
import com.calvitia.ahh.chat.data.protocol.CalvitiaAddrEntity;
import com.calvitia.ahh.data.protocol.matching.CalvitiaUpdateEntity;
import com.calvitia.ahh.data.protocol.matching.CalvitiaUser;
import com.calvitia.module.baselibrary.config.AppConfig;
import com.calvitia.module.baselibrary.data.net.RetrofitFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class CalvitiaRepository {

	@Inject
	public CalvitiaRepository() {

	}

	/**
	 * 获取推荐的作者列表
	 */
	public Observable<ArrayList<CalvitiaUser>> selectAllAuthor() {
		// Each call creates a new CalvitiaApi proxy and returns its Observable without subscribing,
		// so the request is left to the caller.
		return RetrofitFactory.shared(AppConfig.Network.getCalvitiaSubscriptionUrl())
				.create(CalvitiaApi.class).selectAllAuthor();
	}

	/**
	 * 查找作者
	 *
	 * @param search
	 */
	public Observable<List<CalvitiaUser>> search(String search) {
		return RetrofitFactory.shared(AppConfig.Network.getCalvitiaSubscriptionUrl())
				.create(CalvitiaApi.class).search(search);
	}

	/**
	 * 关注状态请求
	 *
	 * @param userId
	 */
	public Observable<Map<String, Boolean>> requestSubscriptionState(String userId) {
		return RetrofitFactory.shared(AppConfig.Network.getCalvitiaSubscriptionUrl())
				.create(CalvitiaApi.class).requestSubscriptionState(userId);
	}

	/**
	 * 关注作者
	 *
	 * @param authorId
	 */
	public Observable<Map<String, Boolean>> subscriptionAuthor(String authorId) {
		return RetrofitFactory.shared(AppConfig.Network.getCalvitiaSubscriptionUrl())
				.create(CalvitiaApi.class).subscriptionAuthor(authorId);
	}

	/**
	 * 取消关注作者
	 *
	 * @param authorId
	 */
	public Observable<Map<String, Boolean>> unSubscriptionAuthor(String authorId) {
		return RetrofitFactory.shared(AppConfig.Network.getCalvitiaSubscriptionUrl())
				.create(CalvitiaApi.class).unSubscriptionAuthor(authorId);
	}

	/**
	 * 拿到动态信息
	 *
	 * @param before
	 * @param after
	 * @param size
	 */
	public Observable<List<CalvitiaUpdateEntity>> requestCalvitiaUpdateItems(long before,
																	   long after, int size) {
		// The map holds Long values, so size is widened below. Using a map lets unset bounds be
		// left out of the request instead of being sent as zero.
		Map<String, Long> pair = new HashMap<>();
		// Only positive bounds are kept, and zero or negative values are dropped. Example:
		// before=0, after=500, size=20 gives {after=500, size=20}.
		if (before > 0) {
			pair.put("before", before);
		}
		if (after > 0) {
			pair.put("after", after);
		}
		// Size is always included, even when it is zero or negative.
		pair.put("size", (long) size);

		return RetrofitFactory.shared(AppConfig.Network.getCalvitiaSubscriptionUrl())
				.create(CalvitiaApi.class).requestCalvitiaUpdateItems(pair);
	}

	/**
	 * 请求Weavi支持的地址
	 */
	public Observable<CalvitiaAddrEntity> requestCalvitiaAddr() {
		// Unlike the subscription calls above, this call and the next use the stars base URL.
		return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
				.create(CalvitiaApi.class).requestCalvitiaAddr();
	}

	/**
	 * 获取相同识别标示的用户数量
	 */
	public Observable<Map<String, Integer>> requestSameIdentityCount() {
		return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
				.create(CalvitiaApi.class).requestSameIdentityCount();
	}
}
