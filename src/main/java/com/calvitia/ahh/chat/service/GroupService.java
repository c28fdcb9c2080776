package com.calvitia.ahh.chat.service;

import com.calvitia.ahh.data.protocol.GroupCreateEntity;
import com.calvitia.ahh.data.protocol.GroupEntity;
import com.calvitia.ahh.data.protocol.GroupReportResponse;
import com.calvitia.ahh.data.protocol.GroupUser;
import com.calvitia.ahh.data.protocol.LocationEntity;
import com.calvitia.ahh.data.protocol.RoomEntity;

import java.util.Map;

import rx.Observable;

/**
 * These are group room calls. requestAllGroupRoom pages by cursor, the last room id received,
 * together with a size. createRoomCapacity returns a raw Map, so its key and value types are not
 * checked at compile time. kickOutUser and setNotification both emit the affected GroupUser.
 */
public interface GroupService {
	
	/**
	 * 创建群组
	 * 
	 * @param entity
	 */
	Observable<RoomEntity> postGroup(GroupCreateEntity entity);
	
	/**
	 * 请求房间信息
	 * 
	 * @param roomId
	 *            房间id
	 */
	Observable<RoomEntity> requestRoomDetail(long roomId);
	
	/**
	 * 请求所有房间
	 * 
	 * @param groupTagId
	 *            标签id
	 * @param cursor
	 *            最后的房间id
	 * @param size
	 *            数量
	 */
	Observable<GroupEntity> requestAllGroupRoom(long groupTagId, int cursor,
			int size);
	
	/**
	 * 拿到推荐的群组标签
	 */
	Observable<Object> requestRecommendTags();
	
	/**
	 * 更新地理位置
	 * @param request
	 */
	Observable<LocationEntity> updateLocation(LocationEntity request);
	
	/**
	 * 设置是否接收通知
	 */
	Observable<GroupUser> setNotification(long groupId, boolean receiveNotice);
	
	/**
	 * 举报群组
	 * @param roomId
	 * @param desc
	 */
	public Observable<GroupReportResponse> reportRoom(long roomId,String desc);
	
	/**
	 * 退出群组
	 * @param roomId
	 */
	public Observable<Map<String,String>> leaveRoom(long roomId);
	
	/**
	 * 群主踢人
	 * @param roomId
	 * @param qUserId群成员id
	 */
	public Observable<GroupUser> kickOutUser(long roomId,long qUserId);
	
	/**
	 * 加入群聊
	 * @param roomId
	 */
	public Observable<GroupUser> joinRoom(long roomId,String relationship);
	
	/**
	 *  查询房间是否存在
	 */
	public Observable<Map> createRoomCapacity();
}
