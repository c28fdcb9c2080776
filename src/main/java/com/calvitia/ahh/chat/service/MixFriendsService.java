/*
 * Declares room, contact, recommendation, location, report and trend operations as Rx Observables.
 * Several results are raw Map or List<Map> types, so callers read their fields by key rather than
 * through typed entities. The interface holds no state and sets no order of calls.
 */
package com.calvitia.ahh.chat.service;

import com.calvitia.ahh.data.protocol.GroupReportResponse;
import com.calvitia.ahh.data.protocol.GroupUser;
import com.calvitia.ahh.data.protocol.LocationEntity;
import com.calvitia.ahh.data.protocol.TrendEntity;
import com.calvitia.ahh.usercenter.data.protocol.AllIdentitiesInfo;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * 灵魂天使服务接口
 *
 */
public interface MixFriendsService {
	/**
	 * 加入房间
	 * 
	 * @param roomId
	 *            房间号
	 * @param key
	 *            密钥
	 */
	Observable<GroupUser> joinRoom(long roomId, String key);

	/**
	 * 请求所有关系的信息
	 */
	Observable<AllIdentitiesInfo> requestAllIdentitiesInfo();

	/**
	 * 请求待开聊用户数量
	 */
	Observable<Integer> requestRecommendUserNum();

	/**
	 * 请求聊天联系人列表
	 * 
	 * @param pageSize
	 * @param pageNumber
	 */
	Observable<List<Map>> requestContactList(long pageSize, int pageNumber);

	/**
	 * 请求推荐的联系人列表
	 */
	Observable<List<Map>> requestRecommendList(long userId, long recommendFreq,
											   boolean recommendNumber, boolean recommendLocation, boolean recommendOnline);

	/**
	 * 判断房间是否存在和满员
	 */
	Observable<Map> createRoomCapacity();

	/**
	 * 隐藏房间
	 * 
	 * @param roomId
	 *            房间号
	 */
	Observable<Map> hideRoom(long roomId);

	/**
	 * 更新推荐历史
	 * 
	 * @param roomId
	 * @param type
	 */
	Observable<Map<String, String>> updateRecommendHistoryLog(long roomId,
			String type);

	/**
	 * 更新地理位置
	 */
	Observable<LocationEntity> updateLocation(LocationEntity request);

	/**
	 * Has the same signature and GroupReportResponse result as reportRoom in GroupService.
	 */
	Observable<GroupReportResponse> reportRoom(long roomId,String desc);

	/**
	 * Matches the leaveRoom declaration in GroupService and returns a string-to-string map.
	 */
	public Observable<Map<String,String>> leaveRoom(long roomId);
	
	/**
	 * 删除动态
	 */
	Observable<TrendEntity> deleteTrend(long tendsId);
}
